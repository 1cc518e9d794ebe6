/*
 * Resolves Android data-binding requests for this module's layouts. Given a layout resource id and
 * an inflated root view, it returns a new instance of the matching ViewDataBinding subclass; given
 * a root tag string, it returns the layout id. Two static tables do the work. A SparseIntArray
 * maps each R.layout id to a dense code from 1 to 76, and the switch in each getDataBinder runs on
 * that code. LayoutTagLookup, a HashMap, maps each tag string back to its R.layout id. Both tables
 * are filled once during class initialization and must list the same layouts with the same tags.
 * For ids it does not own, the mapper returns null or 0, and collectDependencies names five other
 * mappers that can take them.
 */
package com.vallaro.order_transaction;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import unnamed.DialogInputCouponCodeBindingImpl;
import unnamed.DialogLimitHighValueOrderBindingImpl;
import unnamed.DialogOnlinePaymentFailBindingImpl;
import unnamed.DialogOrderErrorLayoutBindingImpl;
import unnamed.DialogRatingBindingImpl;
import unnamed.FeatureBottomCheckoutButtonBindingImpl;
import unnamed.FeatureCardDetailBindingImpl;
import unnamed.FeatureContactLessCheckoutBindingImpl;
import unnamed.FeatureCurbsideCheckoutBindingImpl;
import unnamed.FragmentCardBindingImpl;
import unnamed.FragmentCardDetailBindingImpl;
import unnamed.FragmentMainCartBindingImpl;
import unnamed.FragmentOrderConfirmationBindingImpl;
import unnamed.FragmentOrderDetailBindingImpl;
import unnamed.FragmentOrderHistoryBindingImpl;
import unnamed.FragmentOrderTrackerBindingImpl;
import unnamed.FragmentSecureCheckoutBindingImpl;
import unnamed.FragmentTabHistoryOrderBindingImpl;
import unnamed.IncludeBottomCheckoutButtonBindingImpl;
import unnamed.IncludeBottomTotalPrice2BindingImpl;
import unnamed.IncludeBottomTotalPriceBindingImpl;
import unnamed.IncludeBottomTotalPriceDetailBindingImpl;
import unnamed.IncludeBtnCheckoutBindingImpl;
import unnamed.IncludeCartEmptyBindingImpl;
import unnamed.IncludeCartMenuItemDetailInfoBindingImpl;
import unnamed.IncludeCartMenuItemDetailSubTitleBindingImpl;
import unnamed.IncludeCartMenuItemInfoBindingImpl;
import unnamed.IncludeDeliveryCheckoutAddressNoteBindingImpl;
import unnamed.IncludeLayoutAddonBindingImpl;
import unnamed.IncludeLayoutCustomizeOrderItemBindingImpl;
import unnamed.IncludeOrderDetailBindingImpl;
import unnamed.IncludeOrderDetailQuantityBindingImpl;
import unnamed.IncludeOrderMenuQuantityBindingImpl;
import unnamed.IncludeTabHistoryOrderBindingImpl;
import unnamed.ItemAddonBindingImpl;
import unnamed.ItemCartDetailMenuItemBindingImpl;
import unnamed.ItemCouponInCardBindingImpl;
import unnamed.ItemHistoryOrderDetailDividerBindingImpl;
import unnamed.ItemHistoryOrderDetailTextBindingImpl;
import unnamed.ItemMainCartAddCouponBindingImpl;
import unnamed.ItemMainCartCheckBoxBindingImpl;
import unnamed.ItemMainCartCouponBindingImpl;
import unnamed.ItemMainCartDeliveryFeeBindingImpl;
import unnamed.ItemMainCartDividerBindingImpl;
import unnamed.ItemMainCartEmtpyBindingImpl;
import unnamed.ItemMainCartHungryBindingImpl;
import unnamed.ItemMainCartHungryForMoreBindingImpl;
import unnamed.ItemMainCartItemBindingImpl;
import unnamed.ItemMainCartMinimumPriceWarningBindingImpl;
import unnamed.ItemMainCartOrderListBindingImpl;
import unnamed.ItemMainCartOrderTimeBindingImpl;
import unnamed.ItemMainCartPriceBindingImpl;
import unnamed.ItemMainCartSubItemBindingImpl;
import unnamed.ItemMainCartTextBindingImpl;
import unnamed.ItemMainCartTotalPriceBindingImpl;
import unnamed.ItemOrderCondimentTitleInCardBindingImpl;
import unnamed.ItemOrderDetailInCardBindingImpl;
import unnamed.ItemOrderDetailInCardBottomBindingImpl;
import unnamed.ItemOrderDetailTitleInCardBindingImpl;
import unnamed.ItemOrderHistoryBindingImpl;
import unnamed.ItemOrderInCardBindingImpl;
import unnamed.ItemOrderInCardBottomBindingImpl;
import unnamed.ItemOrderInCardTitleBindingImpl;
import unnamed.ItemOrderMainBindingImpl;
import unnamed.ItemOrderMainItemBindingImpl;
import unnamed.ItemOrderProcessBindingImpl;
import unnamed.ItemOrderToppingBindingImpl;
import unnamed.LayoutOrderTrackerCollectionBindingImpl;
import unnamed.LayoutOrderTrackerDeliveryBindingImpl;
import unnamed.PartialHeaderConfirmationPageBindingImpl;
import unnamed.PartialOrderErrorLayoutBindingImpl;
import unnamed.ViewCheckoutExtendNoteBindingImpl;
import unnamed.ViewCheckoutNoteBindingImpl;
import unnamed.ViewCheckoutOrderReceiptBindingImpl;
import unnamed.ViewHutRewardBindingImpl;
import unnamed.ViewOrderingAddressBindingImpl;

/**
 * Apart from reading the two static tables, every method here is stateless, so one instance can
 * serve any number of calls. For an owned layout the flow is always the same: lookup, then tag
 * check, then construction of a fresh binding object. Nothing is cached, so two calls with the
 * same view build two separate bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal codes start at 1, not 0. SparseIntArray.get returns 0 for an absent key, so 0 must
   * stay free to mean "not a layout of this module". Each code must be unique, because the switch
   * in getDataBinder dispatches on it.
   */
  private static final int LAYOUT_DIALOGINPUTCOUPONCODE = 1;
  /**
   * The codes rise one step at a time in alphabetical order of the layout names, from 1 for
   * dialog_input_coupon_code to 76 for view_ordering_address. The switch only needs them distinct
   * and positive. Their order carries no meaning, so a new layout can take the next free code, 77,
   * without renumbering these.
   */
  private static final int LAYOUT_DIALOGLIMITHIGHVALUEORDER = 2;
  private static final int LAYOUT_DIALOGONLINEPAYMENTFAIL = 3;
  private static final int LAYOUT_DIALOGORDERERRORLAYOUT = 4;
  private static final int LAYOUT_DIALOGRATING = 5;
  private static final int LAYOUT_FEATUREBOTTOMCHECKOUTBUTTON = 6;
  private static final int LAYOUT_FEATURECARDDETAIL = 7;
  private static final int LAYOUT_FEATURECONTACTLESSCHECKOUT = 8;
  private static final int LAYOUT_FEATURECURBSIDECHECKOUT = 9;
  private static final int LAYOUT_FRAGMENTCARD = 10;
  private static final int LAYOUT_FRAGMENTCARDDETAIL = 11;
  private static final int LAYOUT_FRAGMENTMAINCART = 12;
  private static final int LAYOUT_FRAGMENTORDERCONFIRMATION = 13;
  private static final int LAYOUT_FRAGMENTORDERDETAIL = 14;
  private static final int LAYOUT_FRAGMENTORDERHISTORY = 15;
  private static final int LAYOUT_FRAGMENTORDERTRACKER = 16;
  private static final int LAYOUT_FRAGMENTSECURECHECKOUT = 17;
  private static final int LAYOUT_FRAGMENTTABHISTORYORDER = 18;
  private static final int LAYOUT_INCLUDEBOTTOMCHECKOUTBUTTON = 19;
  private static final int LAYOUT_INCLUDEBOTTOMTOTALPRICE = 20;
  private static final int LAYOUT_INCLUDEBOTTOMTOTALPRICE2 = 21;
  /**
   * LAYOUT_INCLUDEBOTTOMTOTALPRICE (20) and LAYOUT_INCLUDEBOTTOMTOTALPRICE2 (21) differ only by
   * the trailing 2, and so do their layout names, tags and binding classes. Swapping the two in
   * any one table would bind the wrong class or reject a valid tag.
   */
  private static final int LAYOUT_INCLUDEBOTTOMTOTALPRICEDETAIL = 22;
  private static final int LAYOUT_INCLUDEBTNCHECKOUT = 23;
  private static final int LAYOUT_INCLUDECARTEMPTY = 24;
  private static final int LAYOUT_INCLUDECARTMENUITEMDETAILINFO = 25;
  private static final int LAYOUT_INCLUDECARTMENUITEMDETAILSUBTITLE = 26;
  private static final int LAYOUT_INCLUDECARTMENUITEMINFO = 27;
  private static final int LAYOUT_INCLUDEDELIVERYCHECKOUTADDRESSNOTE = 28;
  private static final int LAYOUT_INCLUDELAYOUTADDON = 29;
  private static final int LAYOUT_INCLUDELAYOUTCUSTOMIZEORDERITEM = 30;
  private static final int LAYOUT_INCLUDEORDERDETAIL = 31;
  private static final int LAYOUT_INCLUDEORDERDETAILQUANTITY = 32;
  private static final int LAYOUT_INCLUDEORDERMENUQUANTITY = 33;
  private static final int LAYOUT_INCLUDETABHISTORYORDER = 34;
  private static final int LAYOUT_ITEMADDON = 35;
  private static final int LAYOUT_ITEMCARTDETAILMENUITEM = 36;
  private static final int LAYOUT_ITEMCOUPONINCARD = 37;
  private static final int LAYOUT_ITEMHISTORYORDERDETAILDIVIDER = 38;
  private static final int LAYOUT_ITEMHISTORYORDERDETAILTEXT = 39;
  private static final int LAYOUT_ITEMMAINCARTADDCOUPON = 40;
  private static final int LAYOUT_ITEMMAINCARTCHECKBOX = 41;
  private static final int LAYOUT_ITEMMAINCARTCOUPON = 42;
  private static final int LAYOUT_ITEMMAINCARTDELIVERYFEE = 43;
  private static final int LAYOUT_ITEMMAINCARTDIVIDER = 44;
  /**
   * The name keeps the spelling emtpy in four places: this constant, the R.layout field
   * item_main_cart_emtpy, the tag literal, and ItemMainCartEmtpyBindingImpl. Tag comparison is
   * exact, so changing the spelling in one place but not the others makes this layout fail its tag
   * check or drop out of LayoutTagLookup.
   */
  private static final int LAYOUT_ITEMMAINCARTEMTPY = 45;
  private static final int LAYOUT_ITEMMAINCARTHUNGRY = 46;
  private static final int LAYOUT_ITEMMAINCARTHUNGRYFORMORE = 47;
  private static final int LAYOUT_ITEMMAINCARTITEM = 48;
  private static final int LAYOUT_ITEMMAINCARTMINIMUMPRICEWARNING = 49;
  private static final int LAYOUT_ITEMMAINCARTORDERLIST = 50;
  private static final int LAYOUT_ITEMMAINCARTORDERTIME = 51;
  private static final int LAYOUT_ITEMMAINCARTPRICE = 52;
  private static final int LAYOUT_ITEMMAINCARTSUBITEM = 53;
  private static final int LAYOUT_ITEMMAINCARTTEXT = 54;
  private static final int LAYOUT_ITEMMAINCARTTOTALPRICE = 55;
  private static final int LAYOUT_ITEMORDERCONDIMENTTITLEINCARD = 56;
  private static final int LAYOUT_ITEMORDERDETAILINCARD = 57;
  private static final int LAYOUT_ITEMORDERDETAILINCARDBOTTOM = 58;
  private static final int LAYOUT_ITEMORDERDETAILTITLEINCARD = 59;
  private static final int LAYOUT_ITEMORDERHISTORY = 60;
  private static final int LAYOUT_ITEMORDERINCARD = 61;
  private static final int LAYOUT_ITEMORDERINCARDBOTTOM = 62;
  private static final int LAYOUT_ITEMORDERINCARDTITLE = 63;
  private static final int LAYOUT_ITEMORDERMAIN = 64;
  private static final int LAYOUT_ITEMORDERMAINITEM = 65;
  private static final int LAYOUT_ITEMORDERPROCESS = 66;
  private static final int LAYOUT_ITEMORDERTOPPING = 67;
  private static final int LAYOUT_LAYOUTORDERTRACKERCOLLECTION = 68;
  private static final int LAYOUT_LAYOUTORDERTRACKERDELIVERY = 69;
  private static final int LAYOUT_PARTIALHEADERCONFIRMATIONPAGE = 70;
  private static final int LAYOUT_PARTIALORDERERRORLAYOUT = 71;
  private static final int LAYOUT_VIEWCHECKOUTEXTENDNOTE = 72;
  /**
   * Codes 73 and 76 are the only ones whose single-view cases build their binding from a View
   * array. Every other code calls a constructor that takes one View.
   */
  private static final int LAYOUT_VIEWCHECKOUTNOTE = 73;
  private static final int LAYOUT_VIEWCHECKOUTORDERRECEIPT = 74;
  private static final int LAYOUT_VIEWHUTREWARD = 75;
  /**
   * Codes 1 through 76 are each used once, so the highest code equals the number of layouts. A gap
   * in the numbering would break that equality without breaking any lookup.
   */
  private static final int LAYOUT_VIEWORDERINGADDRESS = 76;

  /**
   * Maps each layout resource id of this module to a small internal code from 1 to 76. The
   * capacity of 76 equals the number of entries below. Any layout added here also needs a constant
   * above, a case in getDataBinder, and a tag entry in LayoutTagLookup.
   */
  public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(76);

  static {
    // This block runs exactly once, when the class is initialized, so the table is complete before
    // any getDataBinder call can read it. Each key is a distinct R.layout resource id, so every
    // put adds a new entry and the table ends with size 76. SparseIntArray keeps its keys sorted
    // and get uses a binary search, so a lookup among 76 keys takes at most about seven
    // comparisons.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.dialog_input_coupon_code, LAYOUT_DIALOGINPUTCOUPONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.dialog_limit_high_value_order, LAYOUT_DIALOGLIMITHIGHVALUEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.dialog_online_payment_fail, LAYOUT_DIALOGONLINEPAYMENTFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.dialog_order_error_layout, LAYOUT_DIALOGORDERERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.dialog_rating, LAYOUT_DIALOGRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.feature_bottom_checkout_button, LAYOUT_FEATUREBOTTOMCHECKOUTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.feature_card_detail, LAYOUT_FEATURECARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.feature_contact_less_checkout, LAYOUT_FEATURECONTACTLESSCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.feature_curbside_checkout, LAYOUT_FEATURECURBSIDECHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.fragment_card, LAYOUT_FRAGMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.fragment_card_detail, LAYOUT_FRAGMENTCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.fragment_main_cart, LAYOUT_FRAGMENTMAINCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.fragment_order_confirmation, LAYOUT_FRAGMENTORDERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.fragment_order_history, LAYOUT_FRAGMENTORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.fragment_order_tracker, LAYOUT_FRAGMENTORDERTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.fragment_secure_checkout, LAYOUT_FRAGMENTSECURECHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.fragment_tab_history_order, LAYOUT_FRAGMENTTABHISTORYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.include_bottom_checkout_button, LAYOUT_INCLUDEBOTTOMCHECKOUTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.include_bottom_total_price, LAYOUT_INCLUDEBOTTOMTOTALPRICE);
    // include_bottom_total_price2 maps to code 21, one above include_bottom_total_price at 20.
    // Both keys must stay present: without its key, getDataBinder returns null for that layout
    // instead of building or rejecting anything.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.include_bottom_total_price2, LAYOUT_INCLUDEBOTTOMTOTALPRICE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.include_bottom_total_price_detail, LAYOUT_INCLUDEBOTTOMTOTALPRICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.include_btn_checkout, LAYOUT_INCLUDEBTNCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.include_cart_empty, LAYOUT_INCLUDECARTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.include_cart_menu_item_detail_info, LAYOUT_INCLUDECARTMENUITEMDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.include_cart_menu_item_detail_sub_title, LAYOUT_INCLUDECARTMENUITEMDETAILSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.include_cart_menu_item_info, LAYOUT_INCLUDECARTMENUITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.include_delivery_checkout_address_note, LAYOUT_INCLUDEDELIVERYCHECKOUTADDRESSNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.include_layout_addon, LAYOUT_INCLUDELAYOUTADDON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.include_layout_customize_order_item, LAYOUT_INCLUDELAYOUTCUSTOMIZEORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.include_order_detail, LAYOUT_INCLUDEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.include_order_detail_quantity, LAYOUT_INCLUDEORDERDETAILQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.include_order_menu_quantity, LAYOUT_INCLUDEORDERMENUQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.include_tab_history_order, LAYOUT_INCLUDETABHISTORYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.item_addon, LAYOUT_ITEMADDON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.item_cart_detail_menu_item, LAYOUT_ITEMCARTDETAILMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.item_coupon_in_card, LAYOUT_ITEMCOUPONINCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.item_history_order_detail_divider, LAYOUT_ITEMHISTORYORDERDETAILDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.item_history_order_detail_text, LAYOUT_ITEMHISTORYORDERDETAILTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.item_main_cart_add_coupon, LAYOUT_ITEMMAINCARTADDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.item_main_cart_check_box, LAYOUT_ITEMMAINCARTCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.item_main_cart_coupon, LAYOUT_ITEMMAINCARTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.item_main_cart_delivery_fee, LAYOUT_ITEMMAINCARTDELIVERYFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.item_main_cart_divider, LAYOUT_ITEMMAINCARTDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.item_main_cart_emtpy, LAYOUT_ITEMMAINCARTEMTPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.item_main_cart_hungry, LAYOUT_ITEMMAINCARTHUNGRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.item_main_cart_hungry_for_more, LAYOUT_ITEMMAINCARTHUNGRYFORMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.item_main_cart_item, LAYOUT_ITEMMAINCARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.item_main_cart_minimum_price_warning, LAYOUT_ITEMMAINCARTMINIMUMPRICEWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.item_main_cart_order_list, LAYOUT_ITEMMAINCARTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.item_main_cart_order_time, LAYOUT_ITEMMAINCARTORDERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.item_main_cart_price, LAYOUT_ITEMMAINCARTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.item_main_cart_sub_item, LAYOUT_ITEMMAINCARTSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.item_main_cart_text, LAYOUT_ITEMMAINCARTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.item_main_cart_total_price, LAYOUT_ITEMMAINCARTTOTALPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.item_order_condiment_title_in_card, LAYOUT_ITEMORDERCONDIMENTTITLEINCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.item_order_detail_in_card, LAYOUT_ITEMORDERDETAILINCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.item_order_detail_in_card_bottom, LAYOUT_ITEMORDERDETAILINCARDBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.item_order_detail_title_in_card, LAYOUT_ITEMORDERDETAILTITLEINCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.item_order_history, LAYOUT_ITEMORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.item_order_in_card, LAYOUT_ITEMORDERINCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.item_order_in_card_bottom, LAYOUT_ITEMORDERINCARDBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.item_order_in_card_title, LAYOUT_ITEMORDERINCARDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.item_order_main, LAYOUT_ITEMORDERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.item_order_main_item, LAYOUT_ITEMORDERMAINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.item_order_process, LAYOUT_ITEMORDERPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.item_order_topping, LAYOUT_ITEMORDERTOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.layout_order_tracker_collection, LAYOUT_LAYOUTORDERTRACKERCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.layout_order_tracker_delivery, LAYOUT_LAYOUTORDERTRACKERDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.partial_header_confirmation_page, LAYOUT_PARTIALHEADERCONFIRMATIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.partial_order_error_layout, LAYOUT_PARTIALORDERERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.view_checkout_extend_note, LAYOUT_VIEWCHECKOUTEXTENDNOTE);
    // view_checkout_note and view_ordering_address are registered here like any other layout. What
    // sets them apart lies only in the switch cases, which pass a View array to their binding
    // constructors.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.view_checkout_note, LAYOUT_VIEWCHECKOUTNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.view_checkout_order_receipt, LAYOUT_VIEWCHECKOUTORDERRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.view_hut_reward, LAYOUT_VIEWHUTREWARD);
    // Last of the 76 puts. The getDataBinder switch relies on each value here having a matching
    // case label. A value without one would make the single-view method leave the switch and
    // return null even though the layout is owned.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallaro.order_transaction.R.layout.view_ordering_address, LAYOUT_VIEWORDERINGADDRESS);
  }

  /**
   * Returns null for every localId. This mapper holds no table from binding-variable ids to names,
   * so a caller asking it for a name gets none.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Builds a fresh list of five fresh mapper instances on each call; nothing is kept between
   * calls. The listed mappers cover the library's base adapters and four other packages. This
   * class does not own their layouts, so its own getDataBinder returns null for their ids.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 equals the number of add calls below, so the backing array never has to
    // grow for this list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // This entry is the data binding library's own mapper for its base adapters, and it is added
    // first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Layouts declared in the packages listed from here on belong to these mappers. For their ids,
    // this class's INTERNAL_LAYOUT_ID_LOOKUP returns 0.
    result.add(new com.vallaro.analytics.DataBinderMapperImpl());
    result.add(new com.vallaro.common.DataBinderMapperImpl());
    result.add(new com.vallaro.core.DataBinderMapperImpl());
    // Adding or removing a dependency means changing this group and, to keep it exact, the
    // capacity of 5 above. ArrayList would still grow past 5 without error.
    result.add(new com.vallaro.payment.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a layout id and an inflated root view into a binding in three steps. It translates the
   * id to a local code, requires a tag on the root, then compares that tag with the single literal
   * expected for that code. The result is a new binding, or null when the id is not owned here, or
   * an exception when the id is owned but the tag is absent or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. For example, R.layout.item_order_main gives
    // 64, while a layout id from one of the modules in collectDependencies gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive code means this mapper owns the layout. A code of 0 skips straight to the
    // final return null without touching the view, so for a foreign layout a caller can pass a
    // view with no tag.
    if(localizedLayoutId > 0) {
      // The tag is read only after ownership is known, so a missing tag only matters for layouts
      // of this module.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a RuntimeException instead of returning null. That lets a caller
        // tell a broken root view of an owned layout apart from a layout this mapper does not own,
        // which gives null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case holds exactly one tag literal and one binding class. Every block ends in either
      // return or throw, so control never falls from one case into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGINPUTCOUPONCODE: {
          // equals is called on the literal, so the tag can be any Object. A non-String tag makes
          // equals return false and leads to the IllegalArgumentException below, never to a
          // ClassCastException.
          if ("layout/dialog_input_coupon_code_0".equals(tag)) {
            // The binding is constructed only after the tag has matched. A mismatching tag reaches
            // the throw below without creating any binding object.
            return new DialogInputCouponCodeBindingImpl(bindingComponent, view);
          }
          // String concatenation calls the received tag's toString and appends it to the message.
          // That shows which tag the view actually carries instead of
          // layout/dialog_input_coupon_code_0.
          throw new IllegalArgumentException("The tag for dialog_input_coupon_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIMITHIGHVALUEORDER: {
          if ("layout/dialog_limit_high_value_order_0".equals(tag)) {
            return new DialogLimitHighValueOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_limit_high_value_order is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONLINEPAYMENTFAIL: {
          if ("layout/dialog_online_payment_fail_0".equals(tag)) {
            return new DialogOnlinePaymentFailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_online_payment_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERERRORLAYOUT: {
          if ("layout/dialog_order_error_layout_0".equals(tag)) {
            return new DialogOrderErrorLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_error_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATING: {
          if ("layout/dialog_rating_0".equals(tag)) {
            // Trace: getLayoutId("layout/dialog_rating_0") gives R.layout.dialog_rating. Passing
            // that id here with the same view gives code 5, this case, a matching tag, and a new
            // DialogRatingBindingImpl.
            return new DialogRatingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREBOTTOMCHECKOUTBUTTON: {
          if ("layout/feature_bottom_checkout_button_0".equals(tag)) {
            return new FeatureBottomCheckoutButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for feature_bottom_checkout_button is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATURECARDDETAIL: {
          if ("layout/feature_card_detail_0".equals(tag)) {
            return new FeatureCardDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for feature_card_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATURECONTACTLESSCHECKOUT: {
          if ("layout/feature_contact_less_checkout_0".equals(tag)) {
            return new FeatureContactLessCheckoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for feature_contact_less_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATURECURBSIDECHECKOUT: {
          if ("layout/feature_curbside_checkout_0".equals(tag)) {
            return new FeatureCurbsideCheckoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for feature_curbside_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARD: {
          if ("layout/fragment_card_0".equals(tag)) {
            return new FragmentCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDDETAIL: {
          if ("layout/fragment_card_detail_0".equals(tag)) {
            return new FragmentCardDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINCART: {
          if ("layout/fragment_main_cart_0".equals(tag)) {
            // bindingComponent is passed through unchanged; this method neither reads nor checks
            // it. The new FragmentMainCartBindingImpl receives exactly the caller's argument.
            return new FragmentMainCartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERCONFIRMATION: {
          if ("layout/fragment_order_confirmation_0".equals(tag)) {
            return new FragmentOrderConfirmationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAIL: {
          if ("layout/fragment_order_detail_0".equals(tag)) {
            return new FragmentOrderDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERHISTORY: {
          if ("layout/fragment_order_history_0".equals(tag)) {
            return new FragmentOrderHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERTRACKER: {
          if ("layout/fragment_order_tracker_0".equals(tag)) {
            return new FragmentOrderTrackerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECURECHECKOUT: {
          if ("layout/fragment_secure_checkout_0".equals(tag)) {
            return new FragmentSecureCheckoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_secure_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABHISTORYORDER: {
          if ("layout/fragment_tab_history_order_0".equals(tag)) {
            return new FragmentTabHistoryOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_history_order is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBOTTOMCHECKOUTBUTTON: {
          if ("layout/include_bottom_checkout_button_0".equals(tag)) {
            return new IncludeBottomCheckoutButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_bottom_checkout_button is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBOTTOMTOTALPRICE: {
          if ("layout/include_bottom_total_price_0".equals(tag)) {
            return new IncludeBottomTotalPriceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_bottom_total_price is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBOTTOMTOTALPRICE2: {
          // The literal here is layout/include_bottom_total_price2_0, while code 20 expects
          // layout/include_bottom_total_price_0. A view tagged with the latter but passed with
          // this id fails here with IllegalArgumentException.
          if ("layout/include_bottom_total_price2_0".equals(tag)) {
            return new IncludeBottomTotalPrice2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_bottom_total_price2 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBOTTOMTOTALPRICEDETAIL: {
          if ("layout/include_bottom_total_price_detail_0".equals(tag)) {
            return new IncludeBottomTotalPriceDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_bottom_total_price_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBTNCHECKOUT: {
          if ("layout/include_btn_checkout_0".equals(tag)) {
            return new IncludeBtnCheckoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_btn_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECARTEMPTY: {
          if ("layout/include_cart_empty_0".equals(tag)) {
            return new IncludeCartEmptyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_cart_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECARTMENUITEMDETAILINFO: {
          if ("layout/include_cart_menu_item_detail_info_0".equals(tag)) {
            return new IncludeCartMenuItemDetailInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_cart_menu_item_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECARTMENUITEMDETAILSUBTITLE: {
          if ("layout/include_cart_menu_item_detail_sub_title_0".equals(tag)) {
            return new IncludeCartMenuItemDetailSubTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_cart_menu_item_detail_sub_title is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECARTMENUITEMINFO: {
          if ("layout/include_cart_menu_item_info_0".equals(tag)) {
            return new IncludeCartMenuItemInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_cart_menu_item_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEDELIVERYCHECKOUTADDRESSNOTE: {
          if ("layout/include_delivery_checkout_address_note_0".equals(tag)) {
            return new IncludeDeliveryCheckoutAddressNoteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_delivery_checkout_address_note is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELAYOUTADDON: {
          if ("layout/include_layout_addon_0".equals(tag)) {
            return new IncludeLayoutAddonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_layout_addon is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELAYOUTCUSTOMIZEORDERITEM: {
          if ("layout/include_layout_customize_order_item_0".equals(tag)) {
            return new IncludeLayoutCustomizeOrderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_layout_customize_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDERDETAIL: {
          if ("layout/include_order_detail_0".equals(tag)) {
            return new IncludeOrderDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDERDETAILQUANTITY: {
          if ("layout/include_order_detail_quantity_0".equals(tag)) {
            return new IncludeOrderDetailQuantityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_order_detail_quantity is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDERMENUQUANTITY: {
          if ("layout/include_order_menu_quantity_0".equals(tag)) {
            return new IncludeOrderMenuQuantityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_order_menu_quantity is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETABHISTORYORDER: {
          if ("layout/include_tab_history_order_0".equals(tag)) {
            return new IncludeTabHistoryOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_tab_history_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDON: {
          if ("layout/item_addon_0".equals(tag)) {
            return new ItemAddonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_addon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARTDETAILMENUITEM: {
          if ("layout/item_cart_detail_menu_item_0".equals(tag)) {
            return new ItemCartDetailMenuItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_detail_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPONINCARD: {
          if ("layout/item_coupon_in_card_0".equals(tag)) {
            return new ItemCouponInCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon_in_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYORDERDETAILDIVIDER: {
          if ("layout/item_history_order_detail_divider_0".equals(tag)) {
            return new ItemHistoryOrderDetailDividerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history_order_detail_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYORDERDETAILTEXT: {
          if ("layout/item_history_order_detail_text_0".equals(tag)) {
            return new ItemHistoryOrderDetailTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history_order_detail_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINCARTADDCOUPON: {
          if ("layout/item_main_cart_add_coupon_0".equals(tag)) {
            return new ItemMainCartAddCouponBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_main_cart_add_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINCARTCHECKBOX: {
          if ("layout/item_main_cart_check_box_0".equals(tag)) {
            return new ItemMainCartCheckBoxBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_main_cart_check_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINCARTCOUPON: {
          if ("layout/item_main_cart_coupon_0".equals(tag)) {
            return new ItemMainCartCouponBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_main_cart_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINCARTDELIVERYFEE: {
          if ("layout/item_main_cart_delivery_fee_0".equals(tag)) {
            return new ItemMainCartDeliveryFeeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_main_cart_delivery_fee is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINCARTDIVIDER: {
          if ("layout/item_main_cart_divider_0".equals(tag)) {
            return new ItemMainCartDividerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_main_cart_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINCARTEMTPY: {
          if ("layout/item_main_cart_emtpy_0".equals(tag)) {
            return new ItemMainCartEmtpyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_main_cart_emtpy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINCARTHUNGRY: {
          if ("layout/item_main_cart_hungry_0".equals(tag)) {
            return new ItemMainCartHungryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_main_cart_hungry is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINCARTHUNGRYFORMORE: {
          if ("layout/item_main_cart_hungry_for_more_0".equals(tag)) {
            return new ItemMainCartHungryForMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_main_cart_hungry_for_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINCARTITEM: {
          if ("layout/item_main_cart_item_0".equals(tag)) {
            return new ItemMainCartItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_main_cart_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINCARTMINIMUMPRICEWARNING: {
          if ("layout/item_main_cart_minimum_price_warning_0".equals(tag)) {
            return new ItemMainCartMinimumPriceWarningBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_main_cart_minimum_price_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINCARTORDERLIST: {
          if ("layout/item_main_cart_order_list_0".equals(tag)) {
            return new ItemMainCartOrderListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_main_cart_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINCARTORDERTIME: {
          if ("layout/item_main_cart_order_time_0".equals(tag)) {
            return new ItemMainCartOrderTimeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_main_cart_order_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINCARTPRICE: {
          if ("layout/item_main_cart_price_0".equals(tag)) {
            return new ItemMainCartPriceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_main_cart_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINCARTSUBITEM: {
          if ("layout/item_main_cart_sub_item_0".equals(tag)) {
            return new ItemMainCartSubItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_main_cart_sub_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINCARTTEXT: {
          if ("layout/item_main_cart_text_0".equals(tag)) {
            return new ItemMainCartTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_main_cart_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINCARTTOTALPRICE: {
          if ("layout/item_main_cart_total_price_0".equals(tag)) {
            return new ItemMainCartTotalPriceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_main_cart_total_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERCONDIMENTTITLEINCARD: {
          if ("layout/item_order_condiment_title_in_card_0".equals(tag)) {
            return new ItemOrderCondimentTitleInCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_condiment_title_in_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILINCARD: {
          if ("layout/item_order_detail_in_card_0".equals(tag)) {
            return new ItemOrderDetailInCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail_in_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILINCARDBOTTOM: {
          if ("layout/item_order_detail_in_card_bottom_0".equals(tag)) {
            return new ItemOrderDetailInCardBottomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail_in_card_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILTITLEINCARD: {
          if ("layout/item_order_detail_title_in_card_0".equals(tag)) {
            return new ItemOrderDetailTitleInCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail_title_in_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERHISTORY: {
          if ("layout/item_order_history_0".equals(tag)) {
            return new ItemOrderHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERINCARD: {
          if ("layout/item_order_in_card_0".equals(tag)) {
            return new ItemOrderInCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_in_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERINCARDBOTTOM: {
          if ("layout/item_order_in_card_bottom_0".equals(tag)) {
            return new ItemOrderInCardBottomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_in_card_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERINCARDTITLE: {
          if ("layout/item_order_in_card_title_0".equals(tag)) {
            return new ItemOrderInCardTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_in_card_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERMAIN: {
          // Trace: R.layout.item_order_main gives code 64 and lands in this case. A root tagged
          // layout/item_order_main_0 gets a new ItemOrderMainBindingImpl. A root tagged
          // layout/item_order_main_item_0, which is code 65's tag, is rejected even though the
          // names share a prefix, because equals compares whole strings.
          if ("layout/item_order_main_0".equals(tag)) {
            return new ItemOrderMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERMAINITEM: {
          if ("layout/item_order_main_item_0".equals(tag)) {
            return new ItemOrderMainItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_main_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERPROCESS: {
          if ("layout/item_order_process_0".equals(tag)) {
            return new ItemOrderProcessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_process is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERTOPPING: {
          if ("layout/item_order_topping_0".equals(tag)) {
            return new ItemOrderToppingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_topping is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERTRACKERCOLLECTION: {
          if ("layout/layout_order_tracker_collection_0".equals(tag)) {
            return new LayoutOrderTrackerCollectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_tracker_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERTRACKERDELIVERY: {
          if ("layout/layout_order_tracker_delivery_0".equals(tag)) {
            return new LayoutOrderTrackerDeliveryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_tracker_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALHEADERCONFIRMATIONPAGE: {
          if ("layout/partial_header_confirmation_page_0".equals(tag)) {
            return new PartialHeaderConfirmationPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for partial_header_confirmation_page is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALORDERERRORLAYOUT: {
          if ("layout/partial_order_error_layout_0".equals(tag)) {
            return new PartialOrderErrorLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for partial_order_error_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHECKOUTEXTENDNOTE: {
          if ("layout/view_checkout_extend_note_0".equals(tag)) {
            return new ViewCheckoutExtendNoteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_checkout_extend_note is invalid. Received: " + tag);
        }
        // This layout is one of only two that the View[] getDataBinder also accepts as an array of root views.
        case  LAYOUT_VIEWCHECKOUTNOTE: {
          if ("layout/view_checkout_note_0".equals(tag)) {
            // The single root is wrapped in a one-element array because this binding's constructor
            // takes a View array. The outcome equals calling the array overload with an array
            // holding just this view, since that overload makes the same tag check and the same
            // constructor call.
            return new ViewCheckoutNoteBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_checkout_note is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHECKOUTORDERRECEIPT: {
          if ("layout/view_checkout_order_receipt_0".equals(tag)) {
            return new ViewCheckoutOrderReceiptBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_checkout_order_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHUTREWARD: {
          if ("layout/view_hut_reward_0".equals(tag)) {
            return new ViewHutRewardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_hut_reward is invalid. Received: " + tag);
        }
        // Like view_checkout_note, this layout is also handled by the View[] getDataBinder with several roots.
        case  LAYOUT_VIEWORDERINGADDRESS: {
          if ("layout/view_ordering_address_0".equals(tag)) {
            // Same wrapping as for view_checkout_note: one root becomes an array of length 1 for
            // ViewOrderingAddressBindingImpl.
            return new ViewOrderingAddressBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_ordering_address is invalid. Received: " + tag);
        }
      }
    }
    // With the table as filled above, this line is reached only when the lookup gave 0, because
    // every case for codes 1 to 76 either returns or throws. Null tells the caller that this
    // mapper does not own the layout.
    return null;
  }

  /**
   * The array form serves layouts whose binding takes several root views, and only
   * view_checkout_note and view_ordering_address have cases. Any other owned id whose first view
   * has a tag gives null, and an unowned id always gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns before any lookup, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
        // Returning null here rather than throwing treats an empty root list the same way as a
        // layout this mapper does not own.
        return null;
    }
    // The same 0-means-absent rule applies as in the single-view getDataBinder.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // As in the single-view method, a code of 0 skips the tag check entirely.
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read and compared; the tags from views[1] onward are not
      // checked here. views[0] must be non-null, because getTag is called on it.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // This throws for any owned id whose views[0] carries no tag, including ids that have no
        // case in this overload, because the check comes before the switch.
        throw new RuntimeException("view must have a tag");
      }
      // Only codes 73 and 76 have cases here. Another owned code, such as 64 for item_order_main,
      // passes the tag check if views[0] has any tag, matches no case, and reaches return null
      // rather than an exception.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWCHECKOUTNOTE: {
          if ("layout/view_checkout_note_0".equals(tag)) {
            // The caller's array is handed to the constructor as it is. This method makes no copy
            // and checks no length beyond the non-empty test above.
            return new ViewCheckoutNoteBindingImpl(bindingComponent, views);
          }
          // The message uses the same words as the single-view case, so both overloads report a
          // wrong view_checkout_note tag identically.
          throw new IllegalArgumentException("The tag for view_checkout_note is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERINGADDRESS: {
          if ("layout/view_ordering_address_0".equals(tag)) {
            // The same check on views[0] as for view_checkout_note, against this layout's own
            // literal.
            return new ViewOrderingAddressBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_ordering_address is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a code of 0, and for an owned code other than 73 or 76 once the tag check has
    // passed.
    return null;
  }

  /**
   * Looks up a root view's tag in LayoutTagLookup to get its R.layout id. For anything not
   * registered it returns 0, never null, which matches the 0-means-absent rule used by
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, so a view with no tag maps to no layout.
    if (tag == null) {
      return 0;
    }
    // The first use of LayoutTagLookup triggers its class initialization, which runs its static
    // block and fills all 76 entries before get executes. The lookup is exact:
    // layout/dialog_rating_0 finds R.layout.dialog_rating, but layout/dialog_rating, or the same
    // text in different case, finds nothing.
    Integer tmpVal = LayoutTagLookup.layoutIds.get(tag);
    // The Integer is unboxed only when it is non-null. An unknown tag therefore yields 0 instead
    // of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This is the reverse table for getLayoutId, from tag string to R.layout id. It holds the same 76 layouts
   * as INTERNAL_LAYOUT_ID_LOOKUP, and its capacity matches that count.
   */
  public static class LayoutTagLookup {
    /**
     * The keys must equal, character for character, the tag literals tested in both getDataBinder methods. A renamed
     * layout has to be changed in every one of these places, or getLayoutId returns 0 for it.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(76);

    static {
      // Each value is this module's R.layout id, the same id used as the key of
      // INTERNAL_LAYOUT_ID_LOOKUP. A tag resolved here therefore maps back to a code that getDataBinder
      // recognises.
      layoutIds.put("layout/dialog_input_coupon_code_0", R.layout.dialog_input_coupon_code);
      // put replaces the value for an equal key, but all 76 tag strings here are distinct, so the
      // map ends with 76 entries. With the default load factor of 0.75, HashMap rounds the
      // requested 76 up to a table of 128 slots and resizes only after 96 entries, so filling it
      // causes no rehash.
      layoutIds.put("layout/dialog_limit_high_value_order_0", R.layout.dialog_limit_high_value_order);
      layoutIds.put("layout/dialog_online_payment_fail_0", R.layout.dialog_online_payment_fail);
      layoutIds.put("layout/dialog_order_error_layout_0", R.layout.dialog_order_error_layout);
      layoutIds.put("layout/dialog_rating_0", R.layout.dialog_rating);
      layoutIds.put("layout/feature_bottom_checkout_button_0", R.layout.feature_bottom_checkout_button);
      layoutIds.put("layout/feature_card_detail_0", R.layout.feature_card_detail);
      layoutIds.put("layout/feature_contact_less_checkout_0", R.layout.feature_contact_less_checkout);
      layoutIds.put("layout/feature_curbside_checkout_0", R.layout.feature_curbside_checkout);
      layoutIds.put("layout/fragment_card_0", R.layout.fragment_card);
      layoutIds.put("layout/fragment_card_detail_0", R.layout.fragment_card_detail);
      layoutIds.put("layout/fragment_main_cart_0", R.layout.fragment_main_cart);
      layoutIds.put("layout/fragment_order_confirmation_0", R.layout.fragment_order_confirmation);
      layoutIds.put("layout/fragment_order_detail_0", R.layout.fragment_order_detail);
      layoutIds.put("layout/fragment_order_history_0", R.layout.fragment_order_history);
      layoutIds.put("layout/fragment_order_tracker_0", R.layout.fragment_order_tracker);
      layoutIds.put("layout/fragment_secure_checkout_0", R.layout.fragment_secure_checkout);
      layoutIds.put("layout/fragment_tab_history_order_0", R.layout.fragment_tab_history_order);
      layoutIds.put("layout/include_bottom_checkout_button_0", R.layout.include_bottom_checkout_button);
      layoutIds.put("layout/include_bottom_total_price_0", R.layout.include_bottom_total_price);
      // include_bottom_total_price2 has its own key. Its value is the id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to code 21, not the id of include_bottom_total_price.
      layoutIds.put("layout/include_bottom_total_price2_0", R.layout.include_bottom_total_price2);
      layoutIds.put("layout/include_bottom_total_price_detail_0", R.layout.include_bottom_total_price_detail);
      layoutIds.put("layout/include_btn_checkout_0", R.layout.include_btn_checkout);
      layoutIds.put("layout/include_cart_empty_0", R.layout.include_cart_empty);
      layoutIds.put("layout/include_cart_menu_item_detail_info_0", R.layout.include_cart_menu_item_detail_info);
      layoutIds.put("layout/include_cart_menu_item_detail_sub_title_0", R.layout.include_cart_menu_item_detail_sub_title);
      layoutIds.put("layout/include_cart_menu_item_info_0", R.layout.include_cart_menu_item_info);
      layoutIds.put("layout/include_delivery_checkout_address_note_0", R.layout.include_delivery_checkout_address_note);
      layoutIds.put("layout/include_layout_addon_0", R.layout.include_layout_addon);
      layoutIds.put("layout/include_layout_customize_order_item_0", R.layout.include_layout_customize_order_item);
      layoutIds.put("layout/include_order_detail_0", R.layout.include_order_detail);
      layoutIds.put("layout/include_order_detail_quantity_0", R.layout.include_order_detail_quantity);
      layoutIds.put("layout/include_order_menu_quantity_0", R.layout.include_order_menu_quantity);
      layoutIds.put("layout/include_tab_history_order_0", R.layout.include_tab_history_order);
      layoutIds.put("layout/item_addon_0", R.layout.item_addon);
      layoutIds.put("layout/item_cart_detail_menu_item_0", R.layout.item_cart_detail_menu_item);
      layoutIds.put("layout/item_coupon_in_card_0", R.layout.item_coupon_in_card);
      layoutIds.put("layout/item_history_order_detail_divider_0", R.layout.item_history_order_detail_divider);
      layoutIds.put("layout/item_history_order_detail_text_0", R.layout.item_history_order_detail_text);
      layoutIds.put("layout/item_main_cart_add_coupon_0", R.layout.item_main_cart_add_coupon);
      layoutIds.put("layout/item_main_cart_check_box_0", R.layout.item_main_cart_check_box);
      layoutIds.put("layout/item_main_cart_coupon_0", R.layout.item_main_cart_coupon);
      layoutIds.put("layout/item_main_cart_delivery_fee_0", R.layout.item_main_cart_delivery_fee);
      layoutIds.put("layout/item_main_cart_divider_0", R.layout.item_main_cart_divider);
      // This key spells emtpy like the R.layout field, the case literal and the binding class
      // name. A tag spelled any other way makes getLayoutId return 0.
      layoutIds.put("layout/item_main_cart_emtpy_0", R.layout.item_main_cart_emtpy);
      layoutIds.put("layout/item_main_cart_hungry_0", R.layout.item_main_cart_hungry);
      layoutIds.put("layout/item_main_cart_hungry_for_more_0", R.layout.item_main_cart_hungry_for_more);
      layoutIds.put("layout/item_main_cart_item_0", R.layout.item_main_cart_item);
      layoutIds.put("layout/item_main_cart_minimum_price_warning_0", R.layout.item_main_cart_minimum_price_warning);
      layoutIds.put("layout/item_main_cart_order_list_0", R.layout.item_main_cart_order_list);
      layoutIds.put("layout/item_main_cart_order_time_0", R.layout.item_main_cart_order_time);
      layoutIds.put("layout/item_main_cart_price_0", R.layout.item_main_cart_price);
      layoutIds.put("layout/item_main_cart_sub_item_0", R.layout.item_main_cart_sub_item);
      layoutIds.put("layout/item_main_cart_text_0", R.layout.item_main_cart_text);
      layoutIds.put("layout/item_main_cart_total_price_0", R.layout.item_main_cart_total_price);
      layoutIds.put("layout/item_order_condiment_title_in_card_0", R.layout.item_order_condiment_title_in_card);
      layoutIds.put("layout/item_order_detail_in_card_0", R.layout.item_order_detail_in_card);
      layoutIds.put("layout/item_order_detail_in_card_bottom_0", R.layout.item_order_detail_in_card_bottom);
      layoutIds.put("layout/item_order_detail_title_in_card_0", R.layout.item_order_detail_title_in_card);
      layoutIds.put("layout/item_order_history_0", R.layout.item_order_history);
      layoutIds.put("layout/item_order_in_card_0", R.layout.item_order_in_card);
      layoutIds.put("layout/item_order_in_card_bottom_0", R.layout.item_order_in_card_bottom);
      layoutIds.put("layout/item_order_in_card_title_0", R.layout.item_order_in_card_title);
      layoutIds.put("layout/item_order_main_0", R.layout.item_order_main);
      layoutIds.put("layout/item_order_main_item_0", R.layout.item_order_main_item);
      layoutIds.put("layout/item_order_process_0", R.layout.item_order_process);
      layoutIds.put("layout/item_order_topping_0", R.layout.item_order_topping);
      layoutIds.put("layout/layout_order_tracker_collection_0", R.layout.layout_order_tracker_collection);
      layoutIds.put("layout/layout_order_tracker_delivery_0", R.layout.layout_order_tracker_delivery);
      layoutIds.put("layout/partial_header_confirmation_page_0", R.layout.partial_header_confirmation_page);
      layoutIds.put("layout/partial_order_error_layout_0", R.layout.partial_order_error_layout);
      layoutIds.put("layout/view_checkout_extend_note_0", R.layout.view_checkout_extend_note);
      // view_checkout_note appears here as a plain tag like any other. Whether it has one root or
      // several, getLayoutId maps layout/view_checkout_note_0 to the same id, and both
      // getDataBinder methods accept that id.
      layoutIds.put("layout/view_checkout_note_0", R.layout.view_checkout_note);
      layoutIds.put("layout/view_checkout_order_receipt_0", R.layout.view_checkout_order_receipt);
      layoutIds.put("layout/view_hut_reward_0", R.layout.view_hut_reward);
      // This map and INTERNAL_LAYOUT_ID_LOOKUP are filled in static blocks of two separate
      // classes. The sparse table is ready as soon as DataBinderMapperImpl initializes, while this
      // map waits until the first getLayoutId call reaches it.
      layoutIds.put("layout/view_ordering_address_0", R.layout.view_ordering_address);
    }
  }
}
