/*
 * Inflates a fixed list of layouts by resource name through DataBindingUtil in a Robolectric
 * application. For each layout it checks that the result is the expected generated binding class,
 * so one test covers every layout the app-level mapper must reach.
 */
package com.vallaro.controller;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app-level mapper holds controller's mapper only: it binds controller's, coupon's and game's layouts, and
 * through controller's dependency list one layout of each other module's mapper.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingChainTest {

    @Test
    public void controllersChainReachesEveryModuleMapper() {
        // Each pair is a layout resource name and the simple class name its binding must have.
        // Most names end in Impl, but two end in plain Binding. Both names must match the resource
        // and class names exactly as they are spelled.
        String[][] layouts = {
            {"maintenance_mode_layout", "MaintenanceModeLayoutBindingImpl"},
            {"bottom_sheet_disposition_selector", "BottomSheetDispositionSelectorBindingImpl"},
            {"dialog_disposition_selector", "DialogDispositionSelectorBindingImpl"},
            {"fragment_coupon", "FragmentCouponBindingImpl"},
            {"fragment_coupon_detail", "FragmentCouponDetailBindingImpl"},
            {"fragment_dialg_bottom_sheet_coupon", "FragmentDialgBottomSheetCouponBindingImpl"},
            {"include_header_coupon_list", "IncludeHeaderCouponListBindingImpl"},
            {"item_coupon", "ItemCouponBindingImpl"},
            {"fragment_mini_game", "FragmentMiniGameBindingImpl"},
            {"dialog_bottom_sheet_terms_of_use", "DialogBottomSheetTermsOfUseBindingImpl"},
            {"custom_gif_progessbar", "CustomGifProgessbarBindingImpl"},
            {"custom_dialog", "CustomDialogBindingImpl"},
            {"activity_splash", "ActivitySplashBindingImpl"},
            {"dialog_saved_address", "DialogSavedAddressBindingImpl"},
            {"fragment_allergy", "FragmentAllergyBindingImpl"},
            {"fragment_notification", "FragmentNotificationBinding"},
            {"dialog_input_coupon_code", "DialogInputCouponCodeBindingImpl"},
            {"dialog_payment_status_checking", "DialogPaymentStatusCheckingBinding"},
        };
        android.content.Context context = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (String[] layout : layouts) {
            // getIdentifier looks the layout up by name at run time, so a renamed or missing
            // layout gives id 0 and the test fails when it inflates, not at compile time.
            int id = context.getResources().getIdentifier(layout[0], "layout", context.getPackageName());
            // The layout name is the assertion message, so a failure names the layout whose
            // binding class differs. A null parent with attach false returns the binding of a
            // detached root.
            assertEquals(layout[0], layout[1], DataBindingUtil.inflate(inflater, id, null, false).getClass().getSimpleName());
        }
    }
}
