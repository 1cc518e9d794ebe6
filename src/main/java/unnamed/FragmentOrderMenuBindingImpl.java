/*
 * Implements the order-menu binding. mapBindings collects the views by id, and the bottom sheet
 * gets its own binding built on its included view. Each setter stores a value and requests a
 * rebind, and executeBindings applies all five variables before running the bottom sheet's
 * bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.vallaro.menu.R;
import com.vallaro.menu.view.categorymenu.MainCategoryTabView;
import com.vallaro.menu.view.categorymenu.SubCategoryTabView;

public class FragmentOrderMenuBindingImpl extends FragmentOrderMenuBinding {
    /**
     * Slot 8 is mapped but its array entry is never read; the bottom-sheet binding is built from
     * findViewById instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.orderMenuViewPager, 1);
        sViewsWithIds.put(R.id.orderMenuMainTab, 2);
        sViewsWithIds.put(R.id.orderMenuSubCategoryTab, 3);
        sViewsWithIds.put(R.id.ivLeft, 4);
        sViewsWithIds.put(R.id.ivRight, 5);
        sViewsWithIds.put(R.id.layoutLeft, 6);
        sViewsWithIds.put(R.id.layoutRight, 7);
        sViewsWithIds.put(R.id.layoutFloatingMenuBottomSheetView, 8);
        sViewsWithIds.put(R.id.ivPizzaLoading, 9);
        sViewsWithIds.put(R.id.menuContainerToolbarHeaderWrapper, 10);
        sViewsWithIds.put(R.id.tvCartNum, 11);
        sViewsWithIds.put(R.id.favoriteDivider, 12);
    }

    private MenuViewPagerAdapter boundAdapter;

    public FragmentOrderMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is one more than the top slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sViewsWithIds));
    }

    private FragmentOrderMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bottom sheet's binding is made here on its included view (no mapper names its layout).
        super(bindingComponent, root, 0, (ViewPager) bindings[1], (MainCategoryTabView) bindings[2],
                (SubCategoryTabView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5],
                (View) bindings[6], (View) bindings[7],
                new LayoutFloatingMenuBottomSheetBindingImpl(bindingComponent, root.findViewById(R.id.layoutFloatingMenuBottomSheetView)),
                (AppCompatImageView) bindings[9], (LinearLayout) bindings[10], (TextView) bindings[11], (View) bindings[12]);
        setRootTag(root);
        // The first pass applies the defaults: with all variables null, the divider, bottom sheet
        // and cart count are GONE and the pager's adapter is untouched.
        invalidateAll();
    }

    @Override
    public void setIsShowFavoriteDivider(boolean isShowFavoriteDivider) {
        mIsShowFavoriteDivider = isShowFavoriteDivider;
        // Setters only store a value and request a rebind, so several calls in one frame lead to a
        // single executeBindings pass.
        requestRebind();
    }

    @Override
    public void setIsShowBottomButton(boolean isShowBottomButton) {
        mIsShowBottomButton = isShowBottomButton;
        requestRebind();
    }

    @Override
    public void setMenuViewPagerAdapter(MenuViewPagerAdapter menuViewPagerAdapter) {
        mMenuViewPagerAdapter = menuViewPagerAdapter;
        requestRebind();
    }

    @Override
    public void setTotalCart(String totalCart) {
        mTotalCart = totalCart;
        requestRebind();
    }

    @Override
    public void setIsShowCartNum(boolean isShowCartNum) {
        mIsShowCartNum = isShowCartNum;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        favoriteDivider.setVisibility(safeUnbox(mIsShowFavoriteDivider) ? View.VISIBLE : View.GONE);
        // Hides the whole included bottom sheet through its root view, not through a view in this
        // layout.
        layoutFloatingMenuBottomSheetView.getRoot().setVisibility(safeUnbox(mIsShowBottomButton) ? View.VISIBLE : View.GONE);
        // Set on every pass, even while the count is hidden, so the text is current when it is
        // shown again.
        tvCartNum.setText(mTotalCart);
        tvCartNum.setVisibility(safeUnbox(mIsShowCartNum) ? View.VISIBLE : View.GONE);
        // A null adapter leaves whatever adapter the pager already has.
        if (mMenuViewPagerAdapter != null) {
            // Compares by reference: a new adapter object is attached, and the same one is told
            // its data changed. Because any setter triggers this pass, a call such as setTotalCart
            // with an unchanged adapter also calls notifyDataSetChanged.
            if (orderMenuViewPager.getAdapter() != mMenuViewPagerAdapter) {
                orderMenuViewPager.setAdapter(mMenuViewPagerAdapter);
            } else {
                mMenuViewPagerAdapter.notifyDataSetChanged();
            }
        }
        // Runs last, so the sheet's own pending bindings apply after its visibility has been set.
        executeBindingsOn(layoutFloatingMenuBottomSheetView);
    }
}
