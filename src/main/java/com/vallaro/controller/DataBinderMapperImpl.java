/*
 * Builds the binding for this module's single layout, maintenance_mode_layout, from its tagged
 * root view. It also returns other modules' mappers so that layouts listed elsewhere can be
 * resolved too. A layout id becomes index 1 through layoutIdMap, and the root's tag must equal the
 * exact expected string. LayoutTagMap maps that string back to the layout id.
 */
package com.vallaro.controller;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.MaintenanceModeLayoutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the local binder index used in getDataBinder
    public static final SparseIntArray layoutIdMap;

    static {
        SparseIntArray ids = new SparseIntArray(1);
        layoutIdMap = ids;
        // Index 1 rather than 0, since SparseIntArray.get returns 0 for a missing id and
        // getDataBinder reads 0 as not handled here.
        ids.put(R.layout.maintenance_mode_layout, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 13 matches the thirteen mappers added below: the base adapters mapper and
        // twelve project modules, including common and core.
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(13);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new com.vallaro.analytics.DataBinderMapperImpl());
        dependencies.add(new com.vallaro.auth.DataBinderMapperImpl());
        dependencies.add(new com.vallaro.common.DataBinderMapperImpl());
        dependencies.add(new com.vallaro.core.DataBinderMapperImpl());
        dependencies.add(new com.vallaro.coupon.DataBinderMapperImpl());
        dependencies.add(new com.vallaro.extra.DataBinderMapperImpl());
        dependencies.add(new com.vallaro.game.DataBinderMapperImpl());
        dependencies.add(new com.vallaro.localisation.DataBinderMapperImpl());
        dependencies.add(new com.vallaro.menu.DataBinderMapperImpl());
        dependencies.add(new com.vallaro.notification.DataBinderMapperImpl());
        dependencies.add(new com.vallaro.order_transaction.DataBinderMapperImpl());
        dependencies.add(new com.vallaro.payment.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id not in layoutIdMap gives 0, skips the block and falls through to return null.
        int mappedId = layoutIdMap.get(layoutId);
        if (mappedId > 0) {
            Object tag = view.getTag();
            // A known layout whose root has no tag throws a RuntimeException instead of returning
            // null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else if (mappedId == 1) {
                if ("layout/maintenance_mode_layout_0".equals(tag)) {
                    return new MaintenanceModeLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for maintenance_mode_layout is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for a null or empty array, an unknown layout or a tagged first view. Only a
        // known layout with an untagged first view throws, so this module never builds a binding
        // from several views.
        if (views == null || views.length == 0 || layoutIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public String convertBrIdToString(int id) {
        // No BR variable table in this module (as in notification's mapper).
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId;
        // A null tag short-circuits before the map lookup. A null or unlisted tag gives 0, while
        // "layout/maintenance_mode_layout_0" gives maintenance_mode_layout's id.
        if (tag == null || (layoutId = LayoutTagMap.tagLayoutIds.get(tag)) == null) {
            return 0;
        }
        return layoutId.intValue();
    }

    public static class LayoutTagMap {
        public static final HashMap<String, Integer> tagLayoutIds;

        static {
            HashMap<String, Integer> tagIds = new HashMap<>(1);
            tagLayoutIds = tagIds;
            // The key is the same string getDataBinder compares the root tag against, so changing
            // one means changing both.
            tagIds.put("layout/maintenance_mode_layout_0", Integer.valueOf(R.layout.maintenance_mode_layout));
        }
    }
}
