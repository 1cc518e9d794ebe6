/*
 * Builds the binding objects for two layouts, custom_gif_progessbar and item_load_more, from their
 * tagged root views. A layout id becomes index 1 or 2 through layoutIdMap, and the root view's tag
 * must equal the one exact string for that layout before its binding is built. LayoutTagMap maps
 * those same strings back to layout ids, and collectDependencies returns only the base adapters
 * mapper.
 */
package com.vallaro.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CustomGifProgessbarBindingImpl;
import unnamed.ItemLoadMoreBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the local binder index used in getDataBinder
    public static final SparseIntArray layoutIdMap;

    static {
        SparseIntArray ids = new SparseIntArray(2);
        layoutIdMap = ids;
        // Indexes start at 1 because SparseIntArray.get returns 0 for a missing id, and
        // getDataBinder reads 0 as not handled here.
        ids.put(R.layout.custom_gif_progessbar, 1);
        ids.put(R.layout.item_load_more, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(1);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: item_load_more's id gives 2, so a root tagged "layout/item_load_more_0" yields
        // an ItemLoadMoreBindingImpl. An unlisted id gives 0 and ends in return null.
        int mappedId = layoutIdMap.get(layoutId);
        if (mappedId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else if (mappedId != 1) {
                if (mappedId == 2) {
                    if ("layout/item_load_more_0".equals(tag)) {
                        return new ItemLoadMoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_load_more is invalid. Received: " + tag);
                }
            } else if ("layout/custom_gif_progessbar_0".equals(tag)) {
                return new CustomGifProgessbarBindingImpl(component, view);
            } else {
                throw new IllegalArgumentException("The tag for custom_gif_progessbar is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for a null or empty array, an unknown layout or a tagged first view. Only a
        // known layout whose first view has no tag throws.
        if (views == null || views.length == 0 || layoutIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId;
        // The assignment inside the condition runs only for a non-null tag, because || stops at
        // the first true test. A null or unlisted tag returns 0.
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

    public static class LayoutTagMap {
        public static final HashMap<String, Integer> tagLayoutIds;

        static {
            // Capacity 2 matches the two entries, one per layout in layoutIdMap, keyed by the same
            // strings getDataBinder compares.
            HashMap<String, Integer> tagIds = new HashMap<>(2);
            tagLayoutIds = tagIds;
            tagIds.put("layout/custom_gif_progessbar_0", Integer.valueOf(R.layout.custom_gif_progessbar));
            tagIds.put("layout/item_load_more_0", Integer.valueOf(R.layout.item_load_more));
        }
    }
}
