/*
 * Declares the checkout screen's binding: public final view fields set once in the constructor,
 * and two Boolean variables with public getters and abstract setters that a subclass implements to
 * store and apply them. The checkout button field is a nested binding rather than a view, so its
 * views are reached through it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallaro.order_transaction.databinding.IncludeBottomCheckoutButtonBinding;
import com.vallaro.order_transaction.view.checkout.widget.CheckoutOrderReceiptView;
import com.vallaro.order_transaction.view.checkout.widget.CheckoutToolbar;
import com.vallaro.order_transaction.view.checkout.widget.OrderingAddressView;
import com.vallaro.order_transaction.view.checkout.widget.hutreward.HutRewardView;

/**
 * Binding of layout/fragment_secure_checkout.xml: toolbar, llCheckoutContent, viewAddress, viewHutReward,
 * viewCheckOutOrderReceipt, tvGreenChili, checkoutButtonView; variables isShowCheckOutOrderReceipt, isShowHutRewardView.
 */
public abstract class FragmentSecureCheckoutBinding extends ViewDataBinding {
    public final CheckoutToolbar toolbar;
    public final LinearLayout llCheckoutContent;
    public final OrderingAddressView viewAddress;
    public final HutRewardView viewHutReward;
    public final CheckoutOrderReceiptView viewCheckOutOrderReceipt;
    public final TextView tvGreenChili;
    public final IncludeBottomCheckoutButtonBinding checkoutButtonView;
    /**
     * Boxed, so both start as null until something assigns them; the getters return that null as
     * is rather than false.
     */
    protected Boolean mIsShowCheckOutOrderReceipt;
    protected Boolean mIsShowHutRewardView;

    /**
     * Arguments are taken in field order; localFieldCount goes straight to the parent and counts
     * the observable fields the subclass tracks.
     */
    protected FragmentSecureCheckoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            CheckoutToolbar toolbar, LinearLayout llCheckoutContent, OrderingAddressView viewAddress,
            HutRewardView viewHutReward, CheckoutOrderReceiptView viewCheckOutOrderReceipt, TextView tvGreenChili,
            IncludeBottomCheckoutButtonBinding checkoutButtonView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.llCheckoutContent = llCheckoutContent;
        this.viewAddress = viewAddress;
        this.viewHutReward = viewHutReward;
        this.viewCheckOutOrderReceipt = viewCheckOutOrderReceipt;
        this.tvGreenChili = tvGreenChili;
        this.checkoutButtonView = checkoutButtonView;
    }

    /**
     * Returns the field unchanged, which may be null.
     */
    public Boolean getIsShowCheckOutOrderReceipt() {
        return mIsShowCheckOutOrderReceipt;
    }

    public Boolean getIsShowHutRewardView() {
        return mIsShowHutRewardView;
    }

    /**
     * Left to the subclass; this type only reads the field back through the getter.
     */
    public abstract void setIsShowCheckOutOrderReceipt(Boolean isShowCheckOutOrderReceipt);

    public abstract void setIsShowHutRewardView(Boolean isShowHutRewardView);
}
