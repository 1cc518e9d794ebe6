/*
 * Binding for the ViewInputNameJapan layout, with no variables and no views held by id.
 * Construction only tags the root view.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vallaro.auth.databinding.ViewInputNameJapanBinding;

public class ViewInputNameJapanBindingImpl extends ViewInputNameJapanBinding {
    public ViewInputNameJapanBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
