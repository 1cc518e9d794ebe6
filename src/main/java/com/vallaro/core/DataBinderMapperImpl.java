/*
 * Maps each of twenty-three layouts to its binding class and builds that binding either from an
 * inflated root view or from an array of root views. getDataBinder(View) looks the layout id up in
 * layoutIdMap, checks the root view's tag against the one exact string for that layout, and
 * constructs the binding. Three layouts, at indices 7, 18 and 20, are built through their View[]
 * constructor even from a single view, and the View[] overload accepts only those three.
 * getLayoutId reverses the lookup through LayoutTagMap. collectDependencies names three further
 * mappers, including the common module's.
 */
package com.vallaro.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityBaseBindingImpl;
import unnamed.CustomDialogBindingImpl;
import unnamed.DialogThreeOptionsBindingImpl;
import unnamed.FragmentBaseNetworkBindingImpl;
import unnamed.FragmentPontaCardBindingImpl;
import unnamed.FragmentPontaRegistrationBindingImpl;
import unnamed.IncludeChangeItemQuantityBindingImpl;
import unnamed.IncludeHomeOrderTrackerBindingImpl;
import unnamed.IncludeLoadingInsideViewBindingImpl;
import unnamed.IncludePontaCardDetailBindingImpl;
import unnamed.IncludePontaCardUnregisterBindingImpl;
import unnamed.IncludeRequireLoginCouponBindingImpl;
import unnamed.IncludeToolbarBindingImpl;
import unnamed.LayoutTimePickerBindingImpl;
import unnamed.RequireLoginToPerformDialogBindingImpl;
import unnamed.ToolbarSimplestBindingImpl;
import unnamed.ViewDispositionBindingImpl;
import unnamed.ViewInputLayoutBindingImpl;
import unnamed.ViewInputPhoneNumberBindingImpl;
import unnamed.ViewInputWarningBindingImpl;
import unnamed.ViewNetworkErrorBindingImpl;
import unnamed.ViewSesssionAddressCheckoutBindingImpl;
import unnamed.ViewTitleLeftBindingImpl;

/**
 * Holds no instance state. Both lookup tables are static and filled once in static initializers,
 * so every instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the local binder index used in getDataBinder
    public static final SparseIntArray layoutIdMap;

    static {
        // Capacity 23 matches the number of put calls below, one per layout this module binds.
        SparseIntArray ids = new SparseIntArray(23);
        layoutIdMap = ids;
        // Indexes run from 1 to 23. 0 is never used because SparseIntArray.get returns 0 for an
        // absent key, and getDataBinder treats 0 as not handled here. A new layout needs a new
        // index here, a branch in getDataBinder and an entry in LayoutTagMap.
        ids.put(R.layout.activity_base, 1);
        ids.put(R.layout.custom_dialog, 2);
        ids.put(R.layout.dialog_three_options, 3);
        ids.put(R.layout.fragment_base_network, 4);
        ids.put(R.layout.fragment_ponta_card, 5);
        ids.put(R.layout.fragment_ponta_registration, 6);
        ids.put(R.layout.include_change_item_quantity, 7);
        ids.put(R.layout.include_home_order_tracker, 8);
        ids.put(R.layout.include_loading_inside_view, 9);
        ids.put(R.layout.include_ponta_card_detail, 10);
        ids.put(R.layout.include_ponta_card_unregister, 11);
        ids.put(R.layout.include_require_login_coupon, 12);
        ids.put(R.layout.include_toolbar, 13);
        ids.put(R.layout.layout_time_picker, 14);
        ids.put(R.layout.require_login_to_perform_dialog, 15);
        ids.put(R.layout.toolbar_simplest, 16);
        ids.put(R.layout.view_disposition, 17);
        ids.put(R.layout.view_input_layout, 18);
        ids.put(R.layout.view_input_phone_number, 19);
        ids.put(R.layout.view_input_warning, 20);
        ids.put(R.layout.view_network_error, 21);
        ids.put(R.layout.view_sesssion_address_checkout, 22);
        // Index 23 is tested on its own before the switch in getDataBinder, so it has no case
        // there.
        ids.put(R.layout.view_title_left, 23);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added: the base adapters one, analytics and common.
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(3);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new com.vallaro.analytics.DataBinderMapperImpl());
        dependencies.add(new com.vallaro.common.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: the id of include_toolbar maps to 13, so a root tagged
        // "layout/include_toolbar_0" yields an IncludeToolbarBindingImpl. An id absent from
        // layoutIdMap gives 0, skips the block and returns null.
        int mappedId = layoutIdMap.get(layoutId);
        if (mappedId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // A known layout whose root has no tag throws a RuntimeException rather than
                // returning null.
                throw new RuntimeException("view must have a tag");
            } else if (mappedId != 23) {
                // Each case accepts only the exact tag string of its layout. Otherwise it throws
                // IllegalArgumentException naming the received tag. The switch has no default, but
                // every index that reaches it has a case that returns or throws.
                switch (mappedId) {
                    case 1:
                        if ("layout/activity_base_0".equals(tag)) {
                            return new ActivityBaseBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
                    case 2:
                        if ("layout/custom_dialog_0".equals(tag)) {
                            return new CustomDialogBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for custom_dialog is invalid. Received: " + tag);
                    case 3:
                        if ("layout/dialog_three_options_0".equals(tag)) {
                            return new DialogThreeOptionsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_three_options is invalid. Received: " + tag);
                    case 4:
                        if ("layout/fragment_base_network_0".equals(tag)) {
                            return new FragmentBaseNetworkBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_base_network is invalid. Received: " + tag);
                    case 5:
                        if ("layout/fragment_ponta_card_0".equals(tag)) {
                            return new FragmentPontaCardBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_ponta_card is invalid. Received: " + tag);
                    case 6:
                        if ("layout/fragment_ponta_registration_0".equals(tag)) {
                            return new FragmentPontaRegistrationBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_ponta_registration is invalid. Received: " + tag);
                    case 7:
                        // This binding is built through its View[] constructor, so the single root
                        // is wrapped in a one-element array. The View[] overload uses the same
                        // constructor for index 7.
                        if ("layout/include_change_item_quantity_0".equals(tag)) {
                            return new IncludeChangeItemQuantityBindingImpl(component, new View[]{view});
                        }
                        throw new IllegalArgumentException("The tag for include_change_item_quantity is invalid. Received: " + tag);
                    case 8:
                        if ("layout/include_home_order_tracker_0".equals(tag)) {
                            return new IncludeHomeOrderTrackerBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for include_home_order_tracker is invalid. Received: " + tag);
                    case 9:
                        if ("layout/include_loading_inside_view_0".equals(tag)) {
                            return new IncludeLoadingInsideViewBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for include_loading_inside_view is invalid. Received: " + tag);
                    case 10:
                        if ("layout/include_ponta_card_detail_0".equals(tag)) {
                            return new IncludePontaCardDetailBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for include_ponta_card_detail is invalid. Received: " + tag);
                    case 11:
                        if ("layout/include_ponta_card_unregister_0".equals(tag)) {
                            return new IncludePontaCardUnregisterBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for include_ponta_card_unregister is invalid. Received: " + tag);
                    case 12:
                        if ("layout/include_require_login_coupon_0".equals(tag)) {
                            return new IncludeRequireLoginCouponBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for include_require_login_coupon is invalid. Received: " + tag);
                    case 13:
                        if ("layout/include_toolbar_0".equals(tag)) {
                            return new IncludeToolbarBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
                    case 14:
                        if ("layout/layout_time_picker_0".equals(tag)) {
                            return new LayoutTimePickerBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_time_picker is invalid. Received: " + tag);
                    case 15:
                        if ("layout/require_login_to_perform_dialog_0".equals(tag)) {
                            return new RequireLoginToPerformDialogBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for require_login_to_perform_dialog is invalid. Received: " + tag);
                    case 16:
                        if ("layout/toolbar_simplest_0".equals(tag)) {
                            return new ToolbarSimplestBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for toolbar_simplest is invalid. Received: " + tag);
                    case 17:
                        if ("layout/view_disposition_0".equals(tag)) {
                            return new ViewDispositionBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for view_disposition is invalid. Received: " + tag);
                    case 18:
                        if ("layout/view_input_layout_0".equals(tag)) {
                            // Wrapped in a one-element array as for index 7. The View[] overload
                            // builds the same class from the caller's array.
                            return new ViewInputLayoutBindingImpl(component, new View[]{view});
                        }
                        throw new IllegalArgumentException("The tag for view_input_layout is invalid. Received: " + tag);
                    case 19:
                        if ("layout/view_input_phone_number_0".equals(tag)) {
                            return new ViewInputPhoneNumberBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for view_input_phone_number is invalid. Received: " + tag);
                    case 20:
                        if ("layout/view_input_warning_0".equals(tag)) {
                            // The third layout built through its View[] constructor, matching the
                            // index 20 branch of the View[] overload.
                            return new ViewInputWarningBindingImpl(component, new View[]{view});
                        }
                        throw new IllegalArgumentException("The tag for view_input_warning is invalid. Received: " + tag);
                    case 21:
                        if ("layout/view_network_error_0".equals(tag)) {
                            return new ViewNetworkErrorBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for view_network_error is invalid. Received: " + tag);
                    case 22:
                        if ("layout/view_sesssion_address_checkout_0".equals(tag)) {
                            return new ViewSesssionAddressCheckoutBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for view_sesssion_address_checkout is invalid. Received: " + tag);
                }
            } else if ("layout/view_title_left_0".equals(tag)) {
                // Index 23 keeps the same exact-tag rule as the switch cases: a match builds the
                // binding and anything else throws.
                return new ViewTitleLeftBindingImpl(component, view);
            } else {
                throw new IllegalArgumentException("The tag for view_title_left is invalid. Received: " + tag);
            }
        }
        // Reached only when the layout id is not in layoutIdMap, since every stored index either
        // returns or throws above.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which would otherwise fail
        // on an empty array.
        if (views == null || views.length == 0) {
            return null;
        }
        // Unknown layouts return null, so an empty array and an unknown layout never throw.
        int mappedId = layoutIdMap.get(layoutId);
        if (mappedId <= 0) {
            return null;
        }
        // Only the first view's tag is checked. The rest of the array is passed to the binding as
        // it is.
        Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        } else if (mappedId == 7) {
            if ("layout/include_change_item_quantity_0".equals(tag)) {
                return new IncludeChangeItemQuantityBindingImpl(component, views);
            }
            throw new IllegalArgumentException("The tag for include_change_item_quantity is invalid. Received: " + tag);
        } else if (mappedId == 18) {
            if ("layout/view_input_layout_0".equals(tag)) {
                return new ViewInputLayoutBindingImpl(component, views);
            }
            throw new IllegalArgumentException("The tag for view_input_layout is invalid. Received: " + tag);
        } else if (mappedId != 20) {
            return null;
        } else {
            if ("layout/view_input_warning_0".equals(tag)) {
                return new ViewInputWarningBindingImpl(component, views);
            }
            throw new IllegalArgumentException("The tag for view_input_warning is invalid. Received: " + tag);
        }
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId;
        // The assignment inside the condition runs only when the tag is non-null, because || stops
        // at the first true test. A null or unlisted tag returns 0.
        if (tag == null || (layoutId = LayoutTagMap.tagLayoutIds.get(tag)) == null) {
            return 0;
        }
        return layoutId.intValue();
    }

    @Override
    public String convertBrIdToString(int id) {
        // No BR variable table in this module (as in notification's mapper).
        return null;
    }

    /**
     * Reverse table from a root view tag to its layout id. Its keys are the same strings both
     * getDataBinder overloads compare against, so a changed tag must change in both places.
     */
    public static class LayoutTagMap {
        public static final HashMap<String, Integer> tagLayoutIds;

        static {
            // Capacity 23, one entry per layout in layoutIdMap.
            HashMap<String, Integer> tagIds = new HashMap<>(23);
            tagLayoutIds = tagIds;
            // Every key has the form layout/ followed by the layout name and _0. Each key matches
            // exactly one tag string checked in getDataBinder.
            tagIds.put("layout/activity_base_0", Integer.valueOf(R.layout.activity_base));
            tagIds.put("layout/custom_dialog_0", Integer.valueOf(R.layout.custom_dialog));
            tagIds.put("layout/dialog_three_options_0", Integer.valueOf(R.layout.dialog_three_options));
            tagIds.put("layout/fragment_base_network_0", Integer.valueOf(R.layout.fragment_base_network));
            tagIds.put("layout/fragment_ponta_card_0", Integer.valueOf(R.layout.fragment_ponta_card));
            tagIds.put("layout/fragment_ponta_registration_0", Integer.valueOf(R.layout.fragment_ponta_registration));
            tagIds.put("layout/include_change_item_quantity_0", Integer.valueOf(R.layout.include_change_item_quantity));
            tagIds.put("layout/include_home_order_tracker_0", Integer.valueOf(R.layout.include_home_order_tracker));
            tagIds.put("layout/include_loading_inside_view_0", Integer.valueOf(R.layout.include_loading_inside_view));
            tagIds.put("layout/include_ponta_card_detail_0", Integer.valueOf(R.layout.include_ponta_card_detail));
            tagIds.put("layout/include_ponta_card_unregister_0", Integer.valueOf(R.layout.include_ponta_card_unregister));
            tagIds.put("layout/include_require_login_coupon_0", Integer.valueOf(R.layout.include_require_login_coupon));
            tagIds.put("layout/include_toolbar_0", Integer.valueOf(R.layout.include_toolbar));
            tagIds.put("layout/layout_time_picker_0", Integer.valueOf(R.layout.layout_time_picker));
            tagIds.put("layout/require_login_to_perform_dialog_0", Integer.valueOf(R.layout.require_login_to_perform_dialog));
            tagIds.put("layout/toolbar_simplest_0", Integer.valueOf(R.layout.toolbar_simplest));
            tagIds.put("layout/view_disposition_0", Integer.valueOf(R.layout.view_disposition));
            tagIds.put("layout/view_input_layout_0", Integer.valueOf(R.layout.view_input_layout));
            tagIds.put("layout/view_input_phone_number_0", Integer.valueOf(R.layout.view_input_phone_number));
            tagIds.put("layout/view_input_warning_0", Integer.valueOf(R.layout.view_input_warning));
            tagIds.put("layout/view_network_error_0", Integer.valueOf(R.layout.view_network_error));
            tagIds.put("layout/view_sesssion_address_checkout_0", Integer.valueOf(R.layout.view_sesssion_address_checkout));
            tagIds.put("layout/view_title_left_0", Integer.valueOf(R.layout.view_title_left));
        }
    }
}
