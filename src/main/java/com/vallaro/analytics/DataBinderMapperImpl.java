/*
 * Acts as the data binding mapper for a module with no bound layouts. Both lookup tables stay
 * empty, so getDataBinder returns null for every layout id, getLayoutId returns 0 for every tag,
 * and convertBrIdToString returns null. Its one contribution is the list from collectDependencies,
 * which holds the base adapters mapper.
 */
package com.vallaro.analytics;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Capacity 0 and nothing is ever put, so get returns 0 for any id and the tag checks in both
   * getDataBinder overloads never run.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

    public static class TagLookup {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Because the table is empty, the view is never read, and even a null view returns null.
    if (layoutIds.get(layoutId) > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer tmpVal = tag == null ? null : TagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // No BR variable table in this module (as in notification's mapper).
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
