package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vallaro.order_transaction.databinding.ItemMainCartAddCouponBinding;

public class ItemMainCartAddCouponBindingImpl extends ItemMainCartAddCouponBinding {
    public ItemMainCartAddCouponBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
