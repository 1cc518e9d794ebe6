/*
 * Declares the order-menu binding's public view fields and five variables. A subclass fills the
 * fields from its constructor and implements the setters, which store values into the protected
 * fields and apply them when bindings execute. The bottom-sheet field is a nested binding, not a
 * view, so its root and its own bindings are reached through it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.vallaro.menu.view.categorymenu.MainCategoryTabView;
import com.vallaro.menu.view.categorymenu.SubCategoryTabView;

/** Binding of layout/fragment_order_menu.xml: the order menu (header, category tabs, pages, cart summary). */
public abstract class FragmentOrderMenuBinding extends ViewDataBinding {
    public final ViewPager orderMenuViewPager;
    public final MainCategoryTabView orderMenuMainTab;
    public final SubCategoryTabView orderMenuSubCategoryTab;
    public final AppCompatImageView ivLeft;
    public final AppCompatImageView ivRight;
    public final View layoutLeft;
    public final View layoutRight;
    public final LayoutFloatingMenuBottomSheetBinding layoutFloatingMenuBottomSheetView;
    public final AppCompatImageView ivPizzaLoading;
    public final LinearLayout menuContainerToolbarHeaderWrapper;
    public final TextView tvCartNum;
    public final View favoriteDivider;
    /**
     * Boxed though the setters take a primitive: each stays null until first set, and the subclass
     * reads null as false when applying it.
     */
    protected Boolean mIsShowFavoriteDivider;
    protected Boolean mIsShowBottomButton;
    /**
     * Adapter for orderMenuViewPager; while it is null the subclass leaves the pager's current
     * adapter in place.
     */
    protected MenuViewPagerAdapter mMenuViewPagerAdapter;
    /**
     * Shown as given in tvCartNum; the binding applies no formatting to it.
     */
    protected String mTotalCart;
    protected Boolean mIsShowCartNum;

    /**
     * Takes the views in the order the subclass casts them; localFieldCount is the number of
     * observable fields the subclass tracks, which is 0 in the shown subclass.
     */
    protected FragmentOrderMenuBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ViewPager orderMenuViewPager, MainCategoryTabView orderMenuMainTab, SubCategoryTabView orderMenuSubCategoryTab,
            AppCompatImageView ivLeft, AppCompatImageView ivRight, View layoutLeft, View layoutRight,
            LayoutFloatingMenuBottomSheetBinding layoutFloatingMenuBottomSheetView, AppCompatImageView ivPizzaLoading,
            LinearLayout menuContainerToolbarHeaderWrapper, TextView tvCartNum, View favoriteDivider) {
        super(bindingComponent, root, localFieldCount);
        this.orderMenuViewPager = orderMenuViewPager;
        this.orderMenuMainTab = orderMenuMainTab;
        this.orderMenuSubCategoryTab = orderMenuSubCategoryTab;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.layoutFloatingMenuBottomSheetView = layoutFloatingMenuBottomSheetView;
        this.ivPizzaLoading = ivPizzaLoading;
        this.menuContainerToolbarHeaderWrapper = menuContainerToolbarHeaderWrapper;
        this.tvCartNum = tvCartNum;
        this.favoriteDivider = favoriteDivider;
    }

    /**
     * Takes a primitive so callers cannot pass null; the value is boxed into
     * mIsShowFavoriteDivider.
     */
    public abstract void setIsShowFavoriteDivider(boolean isShowFavoriteDivider);

    public abstract void setIsShowBottomButton(boolean isShowBottomButton);

    /**
     * Same adapter object on a later call triggers a data refresh rather than a reattach, as the
     * subclass's executeBindings shows.
     */
    public abstract void setMenuViewPagerAdapter(MenuViewPagerAdapter menuViewPagerAdapter);

    public abstract void setTotalCart(String totalCart);

    public abstract void setIsShowCartNum(boolean isShowCartNum);
}
