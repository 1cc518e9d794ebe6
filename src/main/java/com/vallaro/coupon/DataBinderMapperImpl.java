/*
 * Turns layout resource ids and view tags for seven coupon layouts into their binding classes. The
 * static table maps a layout id to a case index from 1 to 7. getDataBinder then checks the root
 * view's tag against the expected "layout/..._0" string before it builds the binding. getLayoutId
 * goes the other way, from tag to layout id, through TagToLayoutIdMap. Both tables are filled in
 * static initializers, so they are complete before any method reads them, and they must list the
 * same layouts for a tag lookup to lead to a binding.
 */
package com.vallaro.coupon;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BottomSheetDispositionSelectorBindingImpl;
import unnamed.DialogDispositionSelectorBindingImpl;
import unnamed.FragmentCouponBindingImpl;
import unnamed.FragmentCouponDetailBindingImpl;
import unnamed.FragmentDialgBottomSheetCouponBindingImpl;
import unnamed.IncludeHeaderCouponListBindingImpl;
import unnamed.ItemCouponBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are the case indexes used by getDataBinder. Indexes start
     * at 1 because SparseIntArray.get returns 0 for an absent key, and both getDataBinder methods
     * read 0 as a layout this mapper does not handle.
     */
    public static final SparseIntArray layoutIndexByViewId = new SparseIntArray(7);

    static {
        // Each index put here needs a matching case in getDataBinder; an index with no case falls
        // through the switch and yields null instead of a binding.
        layoutIndexByViewId.put(R.layout.bottom_sheet_disposition_selector, 1);
        layoutIndexByViewId.put(R.layout.dialog_disposition_selector, 2);
        layoutIndexByViewId.put(R.layout.fragment_coupon, 3);
        layoutIndexByViewId.put(R.layout.fragment_coupon_detail, 4);
        layoutIndexByViewId.put(R.layout.fragment_dialg_bottom_sheet_coupon, 5);
        layoutIndexByViewId.put(R.layout.include_header_coupon_list, 6);
        layoutIndexByViewId.put(R.layout.item_coupon, 7);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list with new mapper instances is built on every call; its capacity of 4 matches
        // the four add calls below.
        ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(4);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.vallaro.analytics.DataBinderMapperImpl());
        list.add(new com.vallaro.common.DataBinderMapperImpl());
        list.add(new com.vallaro.core.DataBinderMapperImpl());
        return list;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.fragment_coupon gives 3. A layout id absent from the table gives 0 and
        // goes straight to return null without reading the view's tag.
        int localizedLayoutId = layoutIndexByViewId.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A null tag on a layout of this mapper throws rather than returning null, so an
            // untagged view is never mistaken for a layout handled elsewhere.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1:
                {
                    // The literal is the receiver of equals, so any tag that is not exactly this
                    // String, including a non-String object, compares false and reaches the throw
                    // below.
                    if("layout/bottom_sheet_disposition_selector_0".equals(tag)) {
                        return new BottomSheetDispositionSelectorBindingImpl(bindingComponent, view);
                    }
                    // The message names the layout and appends the received tag's string form, so
                    // a log shows which root view carried the mismatched tag.
                    throw new IllegalArgumentException("The tag for bottom_sheet_disposition_selector is invalid. Received: " + tag);
                }
                case  2:
                {
                    if("layout/dialog_disposition_selector_0".equals(tag)) {
                        return new DialogDispositionSelectorBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_disposition_selector is invalid. Received: " + tag);
                }
                case  3:
                {
                    if("layout/fragment_coupon_0".equals(tag)) {
                        return new FragmentCouponBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
                }
                case  4:
                {
                    if("layout/fragment_coupon_detail_0".equals(tag)) {
                        return new FragmentCouponDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_coupon_detail is invalid. Received: " + tag);
                }
                case  5:
                {
                    if("layout/fragment_dialg_bottom_sheet_coupon_0".equals(tag)) {
                        return new FragmentDialgBottomSheetCouponBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialg_bottom_sheet_coupon is invalid. Received: " + tag);
                }
                case  6:
                {
                    if("layout/include_header_coupon_list_0".equals(tag)) {
                        return new IncludeHeaderCouponListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_header_coupon_list is invalid. Received: " + tag);
                }
                case  7:
                {
                    if("layout/item_coupon_0".equals(tag)) {
                        return new ItemCouponBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for a layout id not in the table, since each of the seven cases either
        // returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This check comes before views[0] is read, so a null or empty array returns null instead
        // of throwing.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIndexByViewId.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no case labels, so a known layout with a tagged first view still ends
            // at return null; only a null tag on views[0] makes this method throw.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No BR variable table in this module (as in notification's mapper).
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Returning early keeps null out of the map lookup and gives the same 0 as an unknown tag.
        if(tag == null) {
            return 0;
        }
        // Example: "layout/item_coupon_0" yields R.layout.item_coupon, while a tag of another
        // module's layout is absent and yields 0.
        Integer tmpVal = TagToLayoutIdMap.tagToLayoutId.get(tag);
        // The value is unboxed only after the null check, so an absent tag returns 0 and cannot
        // cause a NullPointerException.
        return tmpVal == null?0:tmpVal;
    }

    public static class TagToLayoutIdMap {
        /**
         * Keys are the exact tag strings that getDataBinder compares against. Values are R.layout
         * ids, which are also the keys of layoutIndexByViewId, so a tag found here leads back to a
         * case there.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(7);

        static {
            tagToLayoutId.put("layout/bottom_sheet_disposition_selector_0", R.layout.bottom_sheet_disposition_selector);
            tagToLayoutId.put("layout/dialog_disposition_selector_0", R.layout.dialog_disposition_selector);
            tagToLayoutId.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
            tagToLayoutId.put("layout/fragment_coupon_detail_0", R.layout.fragment_coupon_detail);
            tagToLayoutId.put("layout/fragment_dialg_bottom_sheet_coupon_0", R.layout.fragment_dialg_bottom_sheet_coupon);
            tagToLayoutId.put("layout/include_header_coupon_list_0", R.layout.include_header_coupon_list);
            tagToLayoutId.put("layout/item_coupon_0", R.layout.item_coupon);
        }
    }
}
