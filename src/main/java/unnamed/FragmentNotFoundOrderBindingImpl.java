/*
 * Collects the single image view of the order-not-found screen and hands it to the parent binding;
 * there are no variables to bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.vallaro.extra.R;
import com.vallaro.extra.databinding.FragmentNotFoundOrderBinding;

public class FragmentNotFoundOrderBindingImpl extends FragmentNotFoundOrderBinding {
    /**
     * Holds one entry, slot 1, which the private constructor casts to AppCompatImageView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgNoTrackOrder, 1);
    }

    public FragmentNotFoundOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With one mapped view in slot 1 the array size is 2; index 0 is left unread.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }

    private FragmentNotFoundOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
