/*
 * Declares the bound views and variables of the menu's cart-summary sheet. The subclass fills in
 * the setters and the writing to the views.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/layout_floating_menu_bottom_sheet.xml: the order menu's cart summary. */
public abstract class LayoutFloatingMenuBottomSheetBinding extends ViewDataBinding {
    /**
     * Found by id at construction and final from then on. The subclass hands these in from its
     * array of found views.
     */
    public final View layoutTax;
    public final TextView tvOrderSummaryCartQuantity;
    public final TextView tvOrderSummaryTotalPriceCart;
    /**
     * Boxed, so it stays null until setIsHasItemInCart runs, even though the setter takes a
     * primitive.
     */
    protected Boolean mIsHasItemInCart;
    /**
     * Held as ready-made display text. Nothing here formats the quantity or the price.
     */
    protected String mOrderSummaryCartQuantity;
    protected String mOrderSummaryTotalPriceCart;

    /**
     * localFieldCount is the number of observable fields the binding watches. The one subclass
     * shown passes 0.
     */
    protected LayoutFloatingMenuBottomSheetBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            View layoutTax, TextView tvOrderSummaryCartQuantity, TextView tvOrderSummaryTotalPriceCart) {
        super(bindingComponent, root, localFieldCount);
        this.layoutTax = layoutTax;
        this.tvOrderSummaryCartQuantity = tvOrderSummaryCartQuantity;
        this.tvOrderSummaryTotalPriceCart = tvOrderSummaryTotalPriceCart;
    }

    public abstract void setIsHasItemInCart(boolean isHasItemInCart);

    public abstract void setOrderSummaryCartQuantity(String orderSummaryCartQuantity);

    public abstract void setOrderSummaryTotalPriceCart(String orderSummaryTotalPriceCart);
}
