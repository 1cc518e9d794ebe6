/*
 * Resolves the layouts of this package to their binding classes for the data binding library. For
 * a layout id, layoutIds gives a local index, and the switch in getDataBinder checks the root
 * view's tag and builds the matching binding. getLayoutId goes the other way, from a tag to a
 * layout id, through TagLookup. Both tables are static and shared by every instance. layoutIds is
 * filled when the outer class loads, and TagLookup's map is filled only when getLayoutId first
 * reads it. Layouts not listed here fall to the mappers that collectDependencies returns.
 */
package com.vallaro.auth;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DialogBottomSheetTermsOfUseBindingImpl;
import unnamed.DialogFragmentDeleteSavedCardBindingImpl;
import unnamed.DialogWeekPasswordBindingImpl;
import unnamed.FragmentContactUsBindingImpl;
import unnamed.FragmentDialogBottomSheetWebviewBindingImpl;
import unnamed.FragmentFaqBindingImpl;
import unnamed.FragmentForgotPasswordBindingImpl;
import unnamed.FragmentLoginBindingImpl;
import unnamed.FragmentMyAccountAndSettingBindingImpl;
import unnamed.FragmentMyAccountBindingImpl;
import unnamed.FragmentMyProfileBindingImpl;
import unnamed.FragmentOtpBindingImpl;
import unnamed.FragmentPreferredPaymentBindingImpl;
import unnamed.FragmentRegisterBindingImpl;
import unnamed.FragmentTermConditionsBindingImpl;
import unnamed.FragmentUpdateUserInfoBindingImpl;
import unnamed.IncludeAccountRegisterCouponConditionBindingImpl;
import unnamed.IncludeLayoutContactUsAfterLoggedInBindingImpl;
import unnamed.IncludeTipErrorBindingImpl;
import unnamed.ItemAccountFunctionBindingImpl;
import unnamed.ItemAccountSettingBindingImpl;
import unnamed.ItemAccountSettingGuestBindingImpl;
import unnamed.ItemAccountSettingImageBindingImpl;
import unnamed.ItemAccountSettingMiniGameBindingImpl;
import unnamed.ItemAccountSettingShakeGameBindingImpl;
import unnamed.ItemAppVersionBindingImpl;
import unnamed.ItemPaymentMethodAuthBindingImpl;
import unnamed.ItemPaymentMethodTokenizedCardBindingImpl;
import unnamed.ItemPizzaPreferenceOptionBindingImpl;
import unnamed.ItemSavedCardBindingImpl;
import unnamed.ItemTokenizedCardPreferredBindingImpl;
import unnamed.LayoutOtpKeyPadBindingImpl;
import unnamed.ViewCheckBoxPromosAndNewsBindingImpl;
import unnamed.ViewCheckBoxSpecialCouponBindingImpl;
import unnamed.ViewCheckBoxTermOfUseBindingImpl;
import unnamed.ViewDeteteAccountBindingImpl;
import unnamed.ViewGenderSelectorBindingImpl;
import unnamed.ViewHutLoverBindingImpl;
import unnamed.ViewInputBirthdayBindingImpl;
import unnamed.ViewInputEmailBindingImpl;
import unnamed.ViewInputLocalNameJapanBindingImpl;
import unnamed.ViewInputNameBindingImpl;
import unnamed.ViewInputNameJapanBindingImpl;
import unnamed.ViewInputNoteBindingImpl;
import unnamed.ViewInputPasswordBindingImpl;
import unnamed.ViewMyProfileExtraInfoNzBindingImpl;
import unnamed.ViewTermnsNewsBindingImpl;
import unnamed.ViewUserInfoBindingImpl;

/**
 * Holds no instance state, so every instance reads the same two static tables and creating several
 * mappers costs nothing beyond the objects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are local indexes 1 to 48, and each value must equal a case
   * label in getDataBinder. SparseIntArray.get returns 0 for a key that is absent, so 0 means "not ours" and
   * no layout may be given index 0. The initial capacity of 48 matches the entry count; more
   * entries still work because the array grows.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(48);

    static {
        // Each index must stay unique and in step with the switch in getDataBinder. Renumbering one entry
        // without its case makes getDataBinder build the wrong binding or reject a valid tag.
        layoutIds.put(R.layout.dialog_bottom_sheet_terms_of_use, 1);
        // Worked example: getDataBinder(c, v, R.layout.dialog_fragment_delete_saved_card) reads 2
        // from here and enters case 2. It builds DialogFragmentDeleteSavedCardBindingImpl only if
        // v's tag is "layout/dialog_fragment_delete_saved_card_0".
        layoutIds.put(R.layout.dialog_fragment_delete_saved_card, 2);
        // SparseIntArray.put on a key that is already present replaces its value, so listing one
        // layout twice keeps only the later index and leaves the earlier case unreachable.
        layoutIds.put(R.layout.dialog_week_password, 3);
        layoutIds.put(R.layout.fragment_contact_us, 4);
        layoutIds.put(R.layout.fragment_dialog_bottom_sheet_webview, 5);
        layoutIds.put(R.layout.fragment_faq, 6);
        layoutIds.put(R.layout.fragment_forgot_password, 7);
        // Round trip: getLayoutId("layout/fragment_login_0") yields R.layout.fragment_login, and
        // reading that id here gives 8, the case that builds FragmentLoginBindingImpl.
        layoutIds.put(R.layout.fragment_login, 8);
        layoutIds.put(R.layout.fragment_my_account, 9);
        // SparseIntArray keeps its keys sorted by id rather than by insertion order, so the order
        // of these calls has no effect on lookups; only the id-to-index pairs matter.
        layoutIds.put(R.layout.fragment_my_account_and_setting, 10);
        layoutIds.put(R.layout.fragment_my_profile, 11);
        layoutIds.put(R.layout.fragment_otp, 12);
        layoutIds.put(R.layout.fragment_preferred_payment, 13);
        layoutIds.put(R.layout.fragment_register, 14);
        layoutIds.put(R.layout.fragment_term_conditions, 15);
        layoutIds.put(R.layout.fragment_update_user_info, 16);
        layoutIds.put(R.layout.include_account_register_coupon_condition, 17);
        layoutIds.put(R.layout.include_layout_contact_us_after_logged_in, 18);
        layoutIds.put(R.layout.include_tip_error, 19);
        layoutIds.put(R.layout.item_account_function, 20);
        layoutIds.put(R.layout.item_account_setting, 21);
        // item_account_setting and its four variants at 22 to 25 sit on consecutive indexes, but
        // nothing relies on that; the switch matches each index by value.
        layoutIds.put(R.layout.item_account_setting_guest, 22);
        layoutIds.put(R.layout.item_account_setting_image, 23);
        layoutIds.put(R.layout.item_account_setting_mini_game, 24);
        layoutIds.put(R.layout.item_account_setting_shake_game, 25);
        layoutIds.put(R.layout.item_app_version, 26);
        layoutIds.put(R.layout.item_payment_method_auth, 27);
        layoutIds.put(R.layout.item_payment_method_tokenized_card, 28);
        layoutIds.put(R.layout.item_pizza_preference_option, 29);
        layoutIds.put(R.layout.item_saved_card, 30);
        layoutIds.put(R.layout.item_tokenized_card_preferred, 31);
        layoutIds.put(R.layout.layout_otp_key_pad, 32);
        layoutIds.put(R.layout.view_check_box_promos_and_news, 33);
        layoutIds.put(R.layout.view_check_box_special_coupon, 34);
        layoutIds.put(R.layout.view_check_box_term_of_use, 35);
        layoutIds.put(R.layout.view_detete_account, 36);
        layoutIds.put(R.layout.view_gender_selector, 37);
        layoutIds.put(R.layout.view_hut_lover, 38);
        layoutIds.put(R.layout.view_input_birthday, 39);
        layoutIds.put(R.layout.view_input_email, 40);
        layoutIds.put(R.layout.view_input_local_name_japan, 41);
        layoutIds.put(R.layout.view_input_name, 42);
        layoutIds.put(R.layout.view_input_name_japan, 43);
        layoutIds.put(R.layout.view_input_note, 44);
        layoutIds.put(R.layout.view_input_password, 45);
        layoutIds.put(R.layout.view_my_profile_extra_info_nz, 46);
        layoutIds.put(R.layout.view_termns_news, 47);
        // 48 is the highest index. A new layout would take 49 and would need a matching case 49 in
        // getDataBinder and a TagLookup entry, so that every index from 1 up stays unique.
        layoutIds.put(R.layout.view_user_info, 48);
    }

    /**
     * Used only by getLayoutId, which maps a root view tag such as "layout/fragment_login_0" back to its
     * R.layout id. This map and layoutIds must list the same layouts, or a layout found by one
     * lookup is missing from the other.
     */
    public static class TagLookup {
    /**
     * The initial capacity of 48 is rounded up to 64 buckets with a resize threshold of 64 × 0.75
     * = 48, so the 48 entries below fit without a rehash; a 49th entry would trigger one.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(48);

        static {
            // Every key is "layout/", the layout file name, then "_0", and it must match exactly
            // the string tested in that layout's case in getDataBinder.
            tagToLayoutId.put("layout/dialog_bottom_sheet_terms_of_use_0", R.layout.dialog_bottom_sheet_terms_of_use);
            // HashMap.put with an existing key replaces the value, so a duplicated tag string
            // would keep only the later layout id.
            tagToLayoutId.put("layout/dialog_fragment_delete_saved_card_0", R.layout.dialog_fragment_delete_saved_card);
            tagToLayoutId.put("layout/dialog_week_password_0", R.layout.dialog_week_password);
            tagToLayoutId.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
            tagToLayoutId.put("layout/fragment_dialog_bottom_sheet_webview_0", R.layout.fragment_dialog_bottom_sheet_webview);
            tagToLayoutId.put("layout/fragment_faq_0", R.layout.fragment_faq);
            tagToLayoutId.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
            // Keys match whole strings only. "layout/fragment_login_0" hits here, while
            // "layout/fragment_login_1" or "Layout/fragment_login_0" miss and getLayoutId returns
            // 0.
            tagToLayoutId.put("layout/fragment_login_0", R.layout.fragment_login);
            // fragment_my_account and fragment_my_account_and_setting are separate keys; one being
            // a prefix of the other makes no difference to a HashMap lookup.
            tagToLayoutId.put("layout/fragment_my_account_0", R.layout.fragment_my_account);
            tagToLayoutId.put("layout/fragment_my_account_and_setting_0", R.layout.fragment_my_account_and_setting);
            tagToLayoutId.put("layout/fragment_my_profile_0", R.layout.fragment_my_profile);
            tagToLayoutId.put("layout/fragment_otp_0", R.layout.fragment_otp);
            tagToLayoutId.put("layout/fragment_preferred_payment_0", R.layout.fragment_preferred_payment);
            tagToLayoutId.put("layout/fragment_register_0", R.layout.fragment_register);
            tagToLayoutId.put("layout/fragment_term_conditions_0", R.layout.fragment_term_conditions);
            tagToLayoutId.put("layout/fragment_update_user_info_0", R.layout.fragment_update_user_info);
            tagToLayoutId.put("layout/include_account_register_coupon_condition_0", R.layout.include_account_register_coupon_condition);
            tagToLayoutId.put("layout/include_layout_contact_us_after_logged_in_0", R.layout.include_layout_contact_us_after_logged_in);
            tagToLayoutId.put("layout/include_tip_error_0", R.layout.include_tip_error);
            tagToLayoutId.put("layout/item_account_function_0", R.layout.item_account_function);
            tagToLayoutId.put("layout/item_account_setting_0", R.layout.item_account_setting);
            tagToLayoutId.put("layout/item_account_setting_guest_0", R.layout.item_account_setting_guest);
            tagToLayoutId.put("layout/item_account_setting_image_0", R.layout.item_account_setting_image);
            tagToLayoutId.put("layout/item_account_setting_mini_game_0", R.layout.item_account_setting_mini_game);
            tagToLayoutId.put("layout/item_account_setting_shake_game_0", R.layout.item_account_setting_shake_game);
            tagToLayoutId.put("layout/item_app_version_0", R.layout.item_app_version);
            tagToLayoutId.put("layout/item_payment_method_auth_0", R.layout.item_payment_method_auth);
            tagToLayoutId.put("layout/item_payment_method_tokenized_card_0", R.layout.item_payment_method_tokenized_card);
            tagToLayoutId.put("layout/item_pizza_preference_option_0", R.layout.item_pizza_preference_option);
            tagToLayoutId.put("layout/item_saved_card_0", R.layout.item_saved_card);
            tagToLayoutId.put("layout/item_tokenized_card_preferred_0", R.layout.item_tokenized_card_preferred);
            tagToLayoutId.put("layout/layout_otp_key_pad_0", R.layout.layout_otp_key_pad);
            tagToLayoutId.put("layout/view_check_box_promos_and_news_0", R.layout.view_check_box_promos_and_news);
            tagToLayoutId.put("layout/view_check_box_special_coupon_0", R.layout.view_check_box_special_coupon);
            tagToLayoutId.put("layout/view_check_box_term_of_use_0", R.layout.view_check_box_term_of_use);
            tagToLayoutId.put("layout/view_detete_account_0", R.layout.view_detete_account);
            tagToLayoutId.put("layout/view_gender_selector_0", R.layout.view_gender_selector);
            tagToLayoutId.put("layout/view_hut_lover_0", R.layout.view_hut_lover);
            tagToLayoutId.put("layout/view_input_birthday_0", R.layout.view_input_birthday);
            tagToLayoutId.put("layout/view_input_email_0", R.layout.view_input_email);
            tagToLayoutId.put("layout/view_input_local_name_japan_0", R.layout.view_input_local_name_japan);
            tagToLayoutId.put("layout/view_input_name_0", R.layout.view_input_name);
            tagToLayoutId.put("layout/view_input_name_japan_0", R.layout.view_input_name_japan);
            tagToLayoutId.put("layout/view_input_note_0", R.layout.view_input_note);
            tagToLayoutId.put("layout/view_input_password_0", R.layout.view_input_password);
            tagToLayoutId.put("layout/view_my_profile_extra_info_nz_0", R.layout.view_my_profile_extra_info_nz);
            tagToLayoutId.put("layout/view_termns_news_0", R.layout.view_termns_news);
            // Every value here is also a key of layoutIds, so a layout id resolved from a tag can
            // be passed straight back to getDataBinder.
            tagToLayoutId.put("layout/view_user_info_0", R.layout.view_user_info);
        }
    }

  /**
   * Returns null when layoutId is not in layoutIds, so the caller can ask the other mappers listed
   * in collectDependencies. For a listed layout it returns a binding or throws, and never returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get binary-searches the sorted keys, so with 48 entries a lookup takes at
    // most about 6 comparisons; an absent key returns the default 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // The test is > 0, so only indexes 1 to 48 reach the tag check; an unknown layout skips
    // straight to return null without reading the view.
    if(localizedLayoutId > 0) {
      // The view is read only after the layout is known to be listed, so an unlisted id with a
      // null view returns null instead of throwing NullPointerException.
      final Object tag = view.getTag();
      // A missing tag on a listed layout is treated as an error rather than a miss: the
      // RuntimeException ends the lookup instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
            // Every case block ends in return or throw, so no case falls through into the next.
            // There is no default, so an index outside 1 to 48 would leave the switch and reach
            // return null.
            switch(localizedLayoutId) {
                  // Example: layoutId R.layout.dialog_bottom_sheet_terms_of_use maps to 1 above,
                  // so a view tagged "layout/dialog_bottom_sheet_terms_of_use_0" gets a
                  // DialogBottomSheetTermsOfUseBindingImpl built from component and view.
                  case  1: {
            // The literal sits on the left of equals and tag is an Object, so a tag that is not a
            // String never matches and goes to the exception below.
            if ("layout/dialog_bottom_sheet_terms_of_use_0".equals(tag)) {
                            return new DialogBottomSheetTermsOfUseBindingImpl(component, view);
            }
            // Reached when a listed layout carries another layout's tag, for example
            // "layout/fragment_faq_0" with this id. The message names the expected layout and
            // appends the received tag through string concatenation.
            throw new IllegalArgumentException("The tag for dialog_bottom_sheet_terms_of_use is invalid. Received: " + tag);
          }
                  // Every case follows the same pattern: an exact tag test, then either a new
                  // binding for this one layout or an IllegalArgumentException. Adding a layout
                  // means copying this block with its own index, tag and class.
                  case  2: {
            if ("layout/dialog_fragment_delete_saved_card_0".equals(tag)) {
                            return new DialogFragmentDeleteSavedCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_delete_saved_card is invalid. Received: " + tag);
          }
                  case  3: {
            if ("layout/dialog_week_password_0".equals(tag)) {
                            return new DialogWeekPasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_week_password is invalid. Received: " + tag);
          }
                  // fragment_contact_us (4) and include_layout_contact_us_after_logged_in (18) are
                  // different layouts, and each binding class is built only from its own index.
                  case  4: {
            if ("layout/fragment_contact_us_0".equals(tag)) {
                            return new FragmentContactUsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
          }
                  // This layout and dialog_bottom_sheet_terms_of_use (case 1) both contain
                  // "dialog_bottom_sheet", but each case compares the full tag, so neither accepts
                  // the other's.
                  case  5: {
            if ("layout/fragment_dialog_bottom_sheet_webview_0".equals(tag)) {
                            return new FragmentDialogBottomSheetWebviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_dialog_bottom_sheet_webview is invalid. Received: " + tag);
          }
                  case  6: {
            if ("layout/fragment_faq_0".equals(tag)) {
                            return new FragmentFaqBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
          }
                  case  7: {
            if ("layout/fragment_forgot_password_0".equals(tag)) {
                            return new FragmentForgotPasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
          }
                  case  8: {
            if ("layout/fragment_login_0".equals(tag)) {
                            return new FragmentLoginBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
          }
                  case  9: {
            if ("layout/fragment_my_account_0".equals(tag)) {
                            return new FragmentMyAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
          }
                  // Case 9 expects "layout/fragment_my_account_0" and this case expects
                  // "layout/fragment_my_account_and_setting_0". Passing the longer tag with case
                  // 9's id throws there, because equals needs an exact match.
                  case  10: {
            if ("layout/fragment_my_account_and_setting_0".equals(tag)) {
                            return new FragmentMyAccountAndSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_account_and_setting is invalid. Received: " + tag);
          }
                  case  11: {
            if ("layout/fragment_my_profile_0".equals(tag)) {
                            return new FragmentMyProfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
          }
                  // fragment_otp (case 12) and layout_otp_key_pad (case 32) are separate layouts
                  // with separate tags; a view tagged for 32 but passed with this id fails this
                  // test and throws.
                  case  12: {
            if ("layout/fragment_otp_0".equals(tag)) {
                            return new FragmentOtpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
          }
                  case  13: {
            if ("layout/fragment_preferred_payment_0".equals(tag)) {
                            return new FragmentPreferredPaymentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_preferred_payment is invalid. Received: " + tag);
          }
                  case  14: {
            if ("layout/fragment_register_0".equals(tag)) {
                            return new FragmentRegisterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
          }
                  case  15: {
            if ("layout/fragment_term_conditions_0".equals(tag)) {
                            return new FragmentTermConditionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_term_conditions is invalid. Received: " + tag);
          }
                  case  16: {
            if ("layout/fragment_update_user_info_0".equals(tag)) {
                            return new FragmentUpdateUserInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_update_user_info is invalid. Received: " + tag);
          }
                  case  17: {
            if ("layout/include_account_register_coupon_condition_0".equals(tag)) {
                            return new IncludeAccountRegisterCouponConditionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for include_account_register_coupon_condition is invalid. Received: " + tag);
          }
                  case  18: {
            if ("layout/include_layout_contact_us_after_logged_in_0".equals(tag)) {
                            return new IncludeLayoutContactUsAfterLoggedInBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for include_layout_contact_us_after_logged_in is invalid. Received: " + tag);
          }
                  case  19: {
            if ("layout/include_tip_error_0".equals(tag)) {
                            return new IncludeTipErrorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for include_tip_error is invalid. Received: " + tag);
          }
                  case  20: {
            if ("layout/item_account_function_0".equals(tag)) {
                            return new ItemAccountFunctionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_account_function is invalid. Received: " + tag);
          }
                  // item_account_setting shares its prefix with cases 22 to 25, but
                  // "layout/item_account_setting_guest_0" does not equal
                  // "layout/item_account_setting_0". A view tagged for case 22 but passed with
                  // this id therefore throws.
                  case  21: {
            if ("layout/item_account_setting_0".equals(tag)) {
                            return new ItemAccountSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_account_setting is invalid. Received: " + tag);
          }
                  case  22: {
            if ("layout/item_account_setting_guest_0".equals(tag)) {
                            return new ItemAccountSettingGuestBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_account_setting_guest is invalid. Received: " + tag);
          }
                  case  23: {
            if ("layout/item_account_setting_image_0".equals(tag)) {
                            return new ItemAccountSettingImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_account_setting_image is invalid. Received: " + tag);
          }
                  case  24: {
            if ("layout/item_account_setting_mini_game_0".equals(tag)) {
                            return new ItemAccountSettingMiniGameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_account_setting_mini_game is invalid. Received: " + tag);
          }
                  case  25: {
            if ("layout/item_account_setting_shake_game_0".equals(tag)) {
                            return new ItemAccountSettingShakeGameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_account_setting_shake_game is invalid. Received: " + tag);
          }
                  case  26: {
            if ("layout/item_app_version_0".equals(tag)) {
                            return new ItemAppVersionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_app_version is invalid. Received: " + tag);
          }
                  // item_payment_method_auth (27), item_payment_method_tokenized_card (28) and
                  // item_tokenized_card_preferred (31) each need their own exact tag; a view
                  // tagged for one cannot be bound with another's id.
                  case  27: {
            if ("layout/item_payment_method_auth_0".equals(tag)) {
                            return new ItemPaymentMethodAuthBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_payment_method_auth is invalid. Received: " + tag);
          }
                  case  28: {
            if ("layout/item_payment_method_tokenized_card_0".equals(tag)) {
                            return new ItemPaymentMethodTokenizedCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_payment_method_tokenized_card is invalid. Received: " + tag);
          }
                  case  29: {
            if ("layout/item_pizza_preference_option_0".equals(tag)) {
                            return new ItemPizzaPreferenceOptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pizza_preference_option is invalid. Received: " + tag);
          }
                  // item_saved_card here and dialog_fragment_delete_saved_card (case 2) are
                  // unrelated in this switch; each checks only its own tag.
                  case  30: {
            if ("layout/item_saved_card_0".equals(tag)) {
                            return new ItemSavedCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_saved_card is invalid. Received: " + tag);
          }
                  case  31: {
            if ("layout/item_tokenized_card_preferred_0".equals(tag)) {
                            return new ItemTokenizedCardPreferredBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_tokenized_card_preferred is invalid. Received: " + tag);
          }
                  case  32: {
            if ("layout/layout_otp_key_pad_0".equals(tag)) {
                            return new LayoutOtpKeyPadBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_otp_key_pad is invalid. Received: " + tag);
          }
                  case  33: {
            if ("layout/view_check_box_promos_and_news_0".equals(tag)) {
                            return new ViewCheckBoxPromosAndNewsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_check_box_promos_and_news is invalid. Received: " + tag);
          }
                  case  34: {
            if ("layout/view_check_box_special_coupon_0".equals(tag)) {
                            return new ViewCheckBoxSpecialCouponBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_check_box_special_coupon is invalid. Received: " + tag);
          }
                  // Three layouts have names about terms: this one,
                  // dialog_bottom_sheet_terms_of_use (1) and fragment_term_conditions (15). The
                  // file name embedded in each tag, not the wording, decides the case.
                  case  35: {
            if ("layout/view_check_box_term_of_use_0".equals(tag)) {
                            return new ViewCheckBoxTermOfUseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_check_box_term_of_use is invalid. Received: " + tag);
          }
                  case  36: {
            if ("layout/view_detete_account_0".equals(tag)) {
                            return new ViewDeteteAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_detete_account is invalid. Received: " + tag);
          }
                  case  37: {
            if ("layout/view_gender_selector_0".equals(tag)) {
                            return new ViewGenderSelectorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_gender_selector is invalid. Received: " + tag);
          }
                  case  38: {
            if ("layout/view_hut_lover_0".equals(tag)) {
                            return new ViewHutLoverBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_hut_lover is invalid. Received: " + tag);
          }
                  case  39: {
            if ("layout/view_input_birthday_0".equals(tag)) {
                            return new ViewInputBirthdayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_input_birthday is invalid. Received: " + tag);
          }
                  case  40: {
            if ("layout/view_input_email_0".equals(tag)) {
                            return new ViewInputEmailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_input_email is invalid. Received: " + tag);
          }
                  case  41: {
            if ("layout/view_input_local_name_japan_0".equals(tag)) {
                            return new ViewInputLocalNameJapanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_input_local_name_japan is invalid. Received: " + tag);
          }
                  // view_input_name (42), view_input_name_japan (43) and
                  // view_input_local_name_japan (41) differ only by an added word, and the exact
                  // equals keeps each tag tied to one case.
                  case  42: {
            if ("layout/view_input_name_0".equals(tag)) {
                            return new ViewInputNameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_input_name is invalid. Received: " + tag);
          }
                  case  43: {
            if ("layout/view_input_name_japan_0".equals(tag)) {
                            return new ViewInputNameJapanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_input_name_japan is invalid. Received: " + tag);
          }
                  case  44: {
            if ("layout/view_input_note_0".equals(tag)) {
                            return new ViewInputNoteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_input_note is invalid. Received: " + tag);
          }
                  case  45: {
            if ("layout/view_input_password_0".equals(tag)) {
                            return new ViewInputPasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_input_password is invalid. Received: " + tag);
          }
                  case  46: {
            if ("layout/view_my_profile_extra_info_nz_0".equals(tag)) {
                            return new ViewMyProfileExtraInfoNzBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_my_profile_extra_info_nz is invalid. Received: " + tag);
          }
                  case  47: {
            if ("layout/view_termns_news_0".equals(tag)) {
                            return new ViewTermnsNewsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_termns_news is invalid. Received: " + tag);
          }
                  // Last case, index 48. Any index added to layoutIds needs its own case after
                  // this one; otherwise its views would pass the tag check above, fall out of the
                  // switch and get null.
                  case  48: {
            if ("layout/view_user_info_0".equals(tag)) {
                            return new ViewUserInfoBindingImpl(component, view);
            }
            // The message carries the received tag, so a log shows which layout's tag arrived with
            // the wrong id.
            throw new IllegalArgumentException("The tag for view_user_info is invalid. Received: " + tag);
          }
              }
    }
    // Reached for layout ids never put in layoutIds, including 0 and negative ids, because get
    // returns 0 for them.
    return null;
  }

  /**
   * Reads only views[0] and never builds a binding. A listed layout whose first view is tagged
   * still gets null, so none of the 48 layouts is bound through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before any indexing so that views[0] below cannot throw
    // ArrayIndexOutOfBoundsException; a null or empty array returns null even for a listed layout.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 for an unlisted id, 1 to 48 for a listed one.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined; tags on later views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unlisted layouts and for listed ones whose first view has a tag.
    return null;
  }

  /**
   * Example: "layout/fragment_otp_0" gives R.layout.fragment_otp, and passing that to
   * getDataBinder with the same view then reaches case 12.
   */
  @Override
  public int getLayoutId(String tag) {
    // For a null tag the ternary never touches TagLookup, so its static table is not built; the
    // first non-null tag loads TagLookup and fills all 48 entries once.
    Integer tmpVal = tag == null ? null : TagLookup.tagToLayoutId.get(tag);
    // Unboxing happens only after the null test, so an unknown tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This mapper names no binding variables, so every id, valid or not, gives null.
   */
  @Override
  public String convertBrIdToString(int id) {
    return null;
  }

  /**
   * A fresh list and fresh mapper objects are created on each call, so a caller that changes the
   * returned list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 equals the four add calls below. The analytics mapper among them has empty tables
    // and itself lists only the base adapters mapper, which also appears first here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Listed first; nothing in this class depends on the order of the entries.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A layout from one of these mappers is handled there; getDataBinder here returns null for it because it
    // is not in layoutIds.
    result.add(new com.vallaro.analytics.DataBinderMapperImpl());
    result.add(new com.vallaro.common.DataBinderMapperImpl());
    result.add(new com.vallaro.core.DataBinderMapperImpl());
    return result;
  }
}
