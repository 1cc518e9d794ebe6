/*
 * Builds the binding object for each of ten payment layouts from a layout resource id and its
 * inflated root view, and resolves layout tag strings back to resource ids. PaymentLayoutIdMap
 * holds the tag-to-resource table used by getLayoutId, and INTERNAL_LAYOUT_ID_LOOKUP turns a
 * resource id into a local number from 1 to 10 that picks a case in getDataBinder. Both tables are
 * fixed in static initializers and never changed afterwards. A tag check on the root view guards
 * every binding built here. Layouts not listed are handled by the four mappers from
 * collectDependencies.
 */
package com.vallaro.payment;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DialogPaymentStatusCheckingBinding;
import unnamed.FeaturePaymentMethodBinding;
import unnamed.FragmentDialogTokenizedCardBinding;
import com.vallaro.payment.databinding.FragmentOnlinePaymentBinding;
import com.vallaro.payment.databinding.FragmentPaymentMethodBinding;
import unnamed.ItemMaxValueOrderWarningBinding;
import unnamed.ItemPaymentMethodBinding;
import unnamed.ItemPaymentMethodHasTokenizedCardBinding;
import unnamed.ItemSectionPaymentBinding;
import unnamed.ItemTokenizedCardBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holder class, so its table is created only when getLayoutId first touches tagToLayoutId.
   */
  public static class PaymentLayoutIdMap {
    public static final HashMap<String, Integer> tagToLayoutId;

    static {
      // Sized for the ten tag entries below; each key pairs with exactly one layout resource.
      tagToLayoutId = new HashMap<String, Integer>(10);
      tagToLayoutId.put("layout/dialog_payment_status_checking_0", R.layout.dialog_payment_status_checking);
      tagToLayoutId.put("layout/feature_payment_method_0", R.layout.feature_payment_method);
      tagToLayoutId.put("layout/fragment_dialog_tokenized_card_0", R.layout.fragment_dialog_tokenized_card);
      tagToLayoutId.put("layout/fragment_online_payment_0", R.layout.fragment_online_payment);
      tagToLayoutId.put("layout/fragment_payment_method_0", R.layout.fragment_payment_method);
      tagToLayoutId.put("layout/item_max_value_order_warning_0", R.layout.item_max_value_order_warning);
      tagToLayoutId.put("layout/item_payment_method_0", R.layout.item_payment_method);
      tagToLayoutId.put("layout/item_payment_method_has_tokenized_card_0", R.layout.item_payment_method_has_tokenized_card);
      tagToLayoutId.put("layout/item_section_payment_0", R.layout.item_section_payment);
      tagToLayoutId.put("layout/item_tokenized_card_0", R.layout.item_tokenized_card);
    }
  }

  /**
   * These numbers run from 1 to 10 without gaps; 0 is kept free because SparseIntArray.get reports
   * a missing key as 0.
   */
  private static final int LAYOUT_DIALOGPAYMENTSTATUSCHECKING = 1;

  private static final int LAYOUT_FEATUREPAYMENTMETHOD = 2;

  private static final int LAYOUT_FRAGMENTDIALOGTOKENIZEDCARD = 3;

  private static final int LAYOUT_FRAGMENTONLINEPAYMENT = 4;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHOD = 5;

  private static final int LAYOUT_ITEMMAXVALUEORDERWARNING = 6;

  private static final int LAYOUT_ITEMPAYMENTMETHOD = 7;

  private static final int LAYOUT_ITEMPAYMENTMETHODHASTOKENIZEDCARD = 8;

  private static final int LAYOUT_ITEMSECTIONPAYMENT = 9;

  private static final int LAYOUT_ITEMTOKENIZEDCARD = 10;

  /**
   * Capacity 10 matches the ten put calls below; a layout added to the tag table also needs an
   * entry here and a case in getDataBinder.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_status_checking, LAYOUT_DIALOGPAYMENTSTATUSCHECKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_payment_method, LAYOUT_FEATUREPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_tokenized_card, LAYOUT_FRAGMENTDIALOGTOKENIZEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_payment, LAYOUT_FRAGMENTONLINEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_method, LAYOUT_FRAGMENTPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_max_value_order_warning, LAYOUT_ITEMMAXVALUEORDERWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method, LAYOUT_ITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method_has_tokenized_card, LAYOUT_ITEMPAYMENTMETHODHASTOKENIZEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_payment, LAYOUT_ITEMSECTIONPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tokenized_card, LAYOUT_ITEMTOKENIZEDCARD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_tokenized_card maps to 10 and reaches the last case, while any
    // resource id not put above maps to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag throws RuntimeException here, before the switch
      // compares tag strings.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case builds one binding type; no case falls through, because every branch either
      // returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGPAYMENTSTATUSCHECKING: {
          // The check uses equals on the literal, so a null-safe comparison still holds and only
          // this exact tag passes.
          if("layout/dialog_payment_status_checking_0".equals(tag)) {
            return new DialogPaymentStatusCheckingBinding(component, view);
          }
          // The message names the layout and the tag received, which shows which view was bound to
          // the wrong layout id.
          throw new IllegalArgumentException("The tag for dialog_payment_status_checking is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREPAYMENTMETHOD: {
          if("layout/feature_payment_method_0".equals(tag)) {
            return new FeaturePaymentMethodBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGTOKENIZEDCARD: {
          if("layout/fragment_dialog_tokenized_card_0".equals(tag)) {
            return new FragmentDialogTokenizedCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_tokenized_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONLINEPAYMENT: {
          if("layout/fragment_online_payment_0".equals(tag)) {
            return new FragmentOnlinePaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_online_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTMETHOD: {
          if("layout/fragment_payment_method_0".equals(tag)) {
            return new FragmentPaymentMethodBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAXVALUEORDERWARNING: {
          if("layout/item_max_value_order_warning_0".equals(tag)) {
            return new ItemMaxValueOrderWarningBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_max_value_order_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTMETHOD: {
          if("layout/item_payment_method_0".equals(tag)) {
            return new ItemPaymentMethodBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTMETHODHASTOKENIZEDCARD: {
          if("layout/item_payment_method_has_tokenized_card_0".equals(tag)) {
            return new ItemPaymentMethodHasTokenizedCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_method_has_tokenized_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONPAYMENT: {
          if("layout/item_section_payment_0".equals(tag)) {
            return new ItemSectionPaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOKENIZEDCARD: {
          if("layout/item_tokenized_card_0".equals(tag)) {
            return new ItemTokenizedCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tokenized_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning this mapper leaves the layout to another
    // mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // A null or empty array returns null at once, which keeps view[0] below from going out of
    // range.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is examined; a missing tag there throws.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw returns null, so this mapper builds no binding from a view
    // array.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if(tag == null) {
      return 0;
    }
    // Unboxes the stored resource id, or gives 0 when no entry exists; for instance
    // "layout/item_section_payment_0" gives R.layout.item_section_payment.
    Integer tmpVal = PaymentLayoutIdMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No id is converted; every call gives null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The returned list holds four mappers, matching the capacity given here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.vallaro.analytics.DataBinderMapperImpl());
    result.add(new com.vallaro.common.DataBinderMapperImpl());
    result.add(new com.vallaro.core.DataBinderMapperImpl());
    return result;
  }
}
