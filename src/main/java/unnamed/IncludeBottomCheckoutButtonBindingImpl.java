/*
 * Binds the bottom checkout bar. The total-price text and the checkout button are found by id, and
 * five nullable variables set their text, visibility, enabled state and text appearance. Each
 * setter stores its value and asks for a rebind. executeBindings applies them all at once, and
 * each view treats a null Boolean in its own way.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.vallaro.order_transaction.R;
import com.vallaro.order_transaction.databinding.IncludeBottomCheckoutButtonBinding;

public class IncludeBottomCheckoutButtonBindingImpl extends IncludeBottomCheckoutButtonBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvCheckoutTotalPrice, 1);
        sViewsWithIds.put(R.id.btnCheckout, 2);
    }

    public IncludeBottomCheckoutButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private IncludeBottomCheckoutButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (Button) bindings[2]);
        setRootTag(root);
        // Runs a first binding pass so the defaults apply before any setter: the price hidden, the
        // bar shown and the button disabled.
        invalidateAll();
    }

    @Override
    public void setIsShowTotalPrice(Boolean isShowTotalPrice) {
        mIsShowTotalPrice = isShowTotalPrice;
        requestRebind();
    }

    @Override
    public void setButtonStyle(Integer buttonStyle) {
        mButtonStyle = buttonStyle;
        requestRebind();
    }

    @Override
    public void setTotalPrices(String totalPrices) {
        mTotalPrices = totalPrices;
        requestRebind();
    }

    @Override
    public void setIsVisibleCheckoutView(Boolean isVisibleCheckoutView) {
        mIsVisibleCheckoutView = isVisibleCheckoutView;
        requestRebind();
    }

    @Override
    public void setIsEnableCheckout(Boolean isEnableCheckout) {
        mIsEnableCheckout = isEnableCheckout;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        tvCheckoutTotalPrice.setText(mTotalPrices);
        // Shown only for TRUE; null hides the price, like FALSE.
        tvCheckoutTotalPrice.setVisibility(Boolean.TRUE.equals(mIsShowTotalPrice) ? View.VISIBLE : View.GONE);
        // Hidden only for an explicit FALSE, so a bar whose flag was never set (null) stays
        // visible.
        getRoot().setVisibility(Boolean.FALSE.equals(mIsVisibleCheckoutView) ? View.GONE : View.VISIBLE);
        // null disables the button, just as FALSE does.
        btnCheckout.setEnabled(Boolean.TRUE.equals(mIsEnableCheckout));
        // With no style set, the button keeps the text appearance it already has.
        if (mButtonStyle != null) {
            btnCheckout.setTextAppearance(mButtonStyle);
        }
    }
}
