/*
 * Binds the secure checkout screen's layout. Seven views are found by id and put into fixed slots,
 * and two Boolean variables decide whether the order receipt and the reward view are shown. Each
 * setter stores its value and asks for a rebind. executeBindings then applies both visibilities
 * and runs the included checkout button's own bindings in the same pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.vallaro.order_transaction.R;
import com.vallaro.order_transaction.databinding.IncludeBottomCheckoutButtonBinding;
import com.vallaro.order_transaction.view.checkout.widget.CheckoutOrderReceiptView;
import com.vallaro.order_transaction.view.checkout.widget.CheckoutToolbar;
import com.vallaro.order_transaction.view.checkout.widget.OrderingAddressView;
import com.vallaro.order_transaction.view.checkout.widget.hutreward.HutRewardView;

public class FragmentSecureCheckoutBindingImpl extends FragmentSecureCheckoutBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. The constructor casts
     * slots 1 to 7 in this order, so a slot number changed here must also change there.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.llCheckoutContent, 2);
        sViewsWithIds.put(R.id.viewAddress, 3);
        sViewsWithIds.put(R.id.viewHutReward, 4);
        sViewsWithIds.put(R.id.viewCheckOutOrderReceipt, 5);
        sViewsWithIds.put(R.id.tvGreenChili, 6);
        sViewsWithIds.put(R.id.checkoutButtonView, 7);
    }

    public FragmentSecureCheckoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count, one more than the highest slot mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }

    private FragmentSecureCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckoutToolbar) bindings[1], (LinearLayout) bindings[2],
                (OrderingAddressView) bindings[3], (HutRewardView) bindings[4], (CheckoutOrderReceiptView) bindings[5],
                (TextView) bindings[6], (IncludeBottomCheckoutButtonBinding) bindings[7]);
        setRootTag(root);
        // Queues a first binding pass, so both optional views start hidden (a null flag counts as
        // not shown) before any setter is called.
        invalidateAll();
    }

    @Override
    public void setIsShowCheckOutOrderReceipt(Boolean isShowCheckOutOrderReceipt) {
        mIsShowCheckOutOrderReceipt = isShowCheckOutOrderReceipt;
        requestRebind();
    }

    @Override
    public void setIsShowHutRewardView(Boolean isShowHutRewardView) {
        mIsShowHutRewardView = isShowHutRewardView;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        viewCheckOutOrderReceipt.setVisibility(Boolean.TRUE.equals(mIsShowCheckOutOrderReceipt) ? View.VISIBLE : View.GONE);
        viewHutReward.setVisibility(Boolean.TRUE.equals(mIsShowHutRewardView) ? View.VISIBLE : View.GONE);
        executeBindingsOn(checkoutButtonView);
    }
}
