/*
 * Drives the cart summary of the order menu. The id table fills the three views, the setters store
 * a flag and two display strings and each schedules a rebind, and executeBindings shows or hides
 * both text views by the flag and writes both strings into them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.vallaro.menu.R;

public class LayoutFloatingMenuBottomSheetBindingImpl extends LayoutFloatingMenuBottomSheetBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 of the array of found views. The private constructor casts the same slots
        // in this order: layoutTax as a plain View, the other two as TextView.
        sViewsWithIds.put(R.id.layoutTax, 1);
        sViewsWithIds.put(R.id.tvOrderSummaryCartQuantity, 2);
        sViewsWithIds.put(R.id.tvOrderSummaryTotalPriceCart, 3);
    }

    public LayoutFloatingMenuBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the highest slot, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private LayoutFloatingMenuBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        setRootTag(root);
        // Schedules a first pass, which hides both texts, since the flag is still null then.
        invalidateAll();
    }

    @Override
    public void setIsHasItemInCart(boolean isHasItemInCart) {
        mIsHasItemInCart = isHasItemInCart;
        // Each setter only schedules a rebind. Setting all three in a row leaves the views to be
        // updated on the rebind, not at once.
        requestRebind();
    }

    @Override
    public void setOrderSummaryCartQuantity(String orderSummaryCartQuantity) {
        mOrderSummaryCartQuantity = orderSummaryCartQuantity;
        requestRebind();
    }

    @Override
    public void setOrderSummaryTotalPriceCart(String orderSummaryTotalPriceCart) {
        mOrderSummaryTotalPriceCart = orderSummaryTotalPriceCart;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // safeUnbox turns a null flag into false. So before setIsHasItemInCart runs, or with
        // false, both texts are GONE, and with true both are VISIBLE; they never differ.
        int visibility = safeUnbox(mIsHasItemInCart) ? View.VISIBLE : View.GONE;
        tvOrderSummaryCartQuantity.setVisibility(visibility);
        tvOrderSummaryTotalPriceCart.setVisibility(visibility);
        // The texts are written even while hidden, so they are already current when the flag turns
        // true.
        tvOrderSummaryCartQuantity.setText(mOrderSummaryCartQuantity);
        tvOrderSummaryTotalPriceCart.setText(mOrderSummaryTotalPriceCart);
    }
}
