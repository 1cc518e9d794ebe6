/*
 * Shows a title and a selected state on a root view that is itself a TextView. Each setter stores
 * its value and requests a rebind, and the binding pass then copies both stored values onto that
 * view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.vallaro.extra.databinding.ItemLeftMenuBinding;

public class ItemLeftMenuBindingImpl extends ItemLeftMenuBinding {
    public ItemLeftMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The root is cast to TextView, so a layout whose root is another view type throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (TextView) root);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle = title;
        requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        mSelected = selected;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Both fields are written on every pass. A null title shows an empty TextView, and the
        // default selection is false.
        tvLeftMenuTitle.setText(mTitle);
        tvLeftMenuTitle.setSelected(mSelected);
    }
}
