/*
 * Binds the checkout bar: two final view references plus five layout variables. Callers change a
 * variable through its abstract setter, which a concrete subclass implements; the matching getter
 * then returns the protected m-field, the only state the getters read. The constructor stores only
 * the two views, so every variable stays null until its setter runs.
 */
package com.vallaro.order_transaction.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/include_bottom_checkout_button.xml: the total and the place-order button; variables
 * isShowTotalPrice, buttonStyle, totalPrices, isVisibleCheckoutView, isEnableCheckout.
 */
public abstract class IncludeBottomCheckoutButtonBinding extends ViewDataBinding {
    public final TextView tvCheckoutTotalPrice;
    public final Button btnCheckout;
    /**
     * These five fields are never set by the constructor, so each starts as null; a getter called
     * before its setter returns null, and unboxing it to a primitive would throw.
     */
    protected Boolean mIsShowTotalPrice;
    protected Integer mButtonStyle;
    protected String mTotalPrices;
    protected Boolean mIsVisibleCheckoutView;
    protected Boolean mIsEnableCheckout;

    protected IncludeBottomCheckoutButtonBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView tvCheckoutTotalPrice, Button btnCheckout) {
        super(bindingComponent, root, localFieldCount);
        this.tvCheckoutTotalPrice = tvCheckoutTotalPrice;
        this.btnCheckout = btnCheckout;
    }

    /**
     * Returns the stored field as is, with no default substituted for null.
     */
    public Boolean getIsShowTotalPrice() {
        return mIsShowTotalPrice;
    }

    public Integer getButtonStyle() {
        return mButtonStyle;
    }

    public String getTotalPrices() {
        return mTotalPrices;
    }

    public Boolean getIsVisibleCheckoutView() {
        return mIsVisibleCheckoutView;
    }

    public Boolean getIsEnableCheckout() {
        return mIsEnableCheckout;
    }

    /**
     * Abstract, so the class gives no behaviour for setting a variable; every getter above depends
     * on the subclass storing the value in its field.
     */
    public abstract void setIsShowTotalPrice(Boolean isShowTotalPrice);

    public abstract void setButtonStyle(Integer buttonStyle);

    public abstract void setTotalPrices(String totalPrices);

    public abstract void setIsVisibleCheckoutView(Boolean isVisibleCheckoutView);

    public abstract void setIsEnableCheckout(Boolean isEnableCheckout);
}
