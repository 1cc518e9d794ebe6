/*
 * Turns a layout resource id and its inflated root view into the matching binding object for four
 * notification layouts, and maps layout tag strings back to resource ids. Two tables work
 * together: tagToLayoutId goes from tag string to resource id, and INTERNAL_LAYOUT_ID_LOOKUP goes
 * from resource id to a small local number that getDataBinder switches on. Both are filled in
 * static initializers, so they are ready before any method runs. Layout ids this class does not
 * know are left to the mappers returned by collectDependencies.
 */
package com.vallaro.notification;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.vallaro.notification.databinding.FragmentDetailNotificationBinding;
import unnamed.FragmentNotificationBinding;
import unnamed.IncludeToolbar2Binding;
import unnamed.ItemNotificationBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nested holder, so this tag table is built when getLayoutId first reads it, not when the outer
   * class loads.
   */
  public static class NotificationLayoutIdMap {
    public static final HashMap<String, Integer> tagToLayoutId;

    static {
      tagToLayoutId = new HashMap<String, Integer>(4);
      tagToLayoutId.put("layout/fragment_detail_notification_0", R.layout.fragment_detail_notification);
      tagToLayoutId.put("layout/fragment_notification_0", R.layout.fragment_notification);
      tagToLayoutId.put("layout/include_toolbar_2_0", R.layout.include_toolbar_2);
      tagToLayoutId.put("layout/item_notification_0", R.layout.item_notification);
    }
  }

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of these four.
   */
  private static final int LAYOUT_FRAGMENTDETAILNOTIFICATION = 1;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 2;

  private static final int LAYOUT_INCLUDETOOLBAR2 = 3;

  private static final int LAYOUT_ITEMNOTIFICATION = 4;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_notification, LAYOUT_FRAGMENTDETAILNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_2, LAYOUT_INCLUDETOOLBAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_notification yields 4 here and reaches the
    // LAYOUT_ITEMNOTIFICATION case, while a layout id from another module yields 0 and goes
    // straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must carry a tag; a view with none fails fast here, before any case is
      // tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDETAILNOTIFICATION: {
          // The tag must match this exact string; any other tag under the same layout id throws
          // instead of building a binding.
          if("layout/fragment_detail_notification_0".equals(tag)) {
            return new FragmentDetailNotificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBAR2: {
          if("layout/include_toolbar_2_0".equals(tag)) {
            return new IncludeToolbar2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
      }
    }
    // A null result tells the caller that this mapper does not own the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // Null or empty arrays return before the lookup, so view[0] below is always in range.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and even a known layout with a tagged first view still
    // ends in null, since this overload has no cases.
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // A tag with no entry gives 0, the same as a null tag: "layout/item_notification_0" returns
    // R.layout.item_notification, and "layout/other_0" returns 0.
    Integer tmpVal = NotificationLayoutIdMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for every id.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added, each covering its own set of layouts.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.vallaro.analytics.DataBinderMapperImpl());
    result.add(new com.vallaro.common.DataBinderMapperImpl());
    result.add(new com.vallaro.core.DataBinderMapperImpl());
    return result;
  }
}
