/*
 * Resolves the generated data binding for this module's one layout. layoutIds turns the R.layout
 * id into a local code, getDataBinder checks the root view's tag and builds the binding, and
 * getLayoutId maps the tag string back to the resource id. Layout ids that are not in the table
 * give null, so the mappers listed by collectDependencies can handle them.
 */
package com.vallaro.game;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.FragmentMiniGameBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a key that was never put, and
   * getDataBinder reads 0 as a layout this module does not own.
   */
  private static final int LAYOUT_FRAGMENTMINIGAME = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.fragment_mini_game, LAYOUT_FRAGMENTMINIGAME);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.vallaro.analytics.DataBinderMapperImpl());
    result.add(new com.vallaro.common.DataBinderMapperImpl());
    result.add(new com.vallaro.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMINIGAME: {
          // Any other non-null tag reaches the throw below rather than returning null, so the
          // wrong binding is never built for this layout.
          if ("layout/fragment_mini_game_0".equals(tag)) {
            return new FragmentMiniGameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mini_game is invalid. Received: " + tag);
        }
      }
    }
    // For example, a layout owned by a dependency gives 0 from layoutIds.get and skips straight
    // here, so the merged mapper can try another mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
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
  public String convertBrIdToString(int id) {
    // No BR variable table in this module (as in notification's mapper).
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_mini_game_0", R.layout.fragment_mini_game);
    }
  }
}
