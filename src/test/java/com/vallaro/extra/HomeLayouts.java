package com.vallaro.extra;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * Test support until the extra module's DataBinderMapperImpl joins the build: maps the home part's layouts
 * (the ones that mapper lists, plus fragment_not_found_order) to their bindings, and adds itself to the
 * app-level mapper that DataBindingUtil asks.
 */
public final class HomeLayouts extends DataBinderMapper {
    private static final Map<Integer, BiFunction<DataBindingComponent, View, ViewDataBinding>> bindings =
            new HashMap<>();

    static {
        bindings.put(R.layout.fragment_home_v2, (c, v) -> new unnamed.FragmentHomeV2BindingImpl(c, v));
        bindings.put(R.layout.fragment_not_found_order, (c, v) -> new unnamed.FragmentNotFoundOrderBindingImpl(c, v));
        bindings.put(R.layout.include_hut_reward, (c, v) -> new unnamed.IncludeHutRewardBindingImpl(c, v));
        bindings.put(R.layout.include_toolbar_home, (c, v) -> new unnamed.IncludeToolbarHomeBindingImpl(c, v));
        bindings.put(R.layout.item_banner, (c, v) -> new unnamed.ItemBannerBindingImpl(c, v));
        bindings.put(R.layout.item_banner_with_name, (c, v) -> new unnamed.ItemBannerWithNameBindingImpl(c, v));
        bindings.put(R.layout.item_home_button, (c, v) -> new unnamed.ItemHomeButtonBindingImpl(c, v));
        bindings.put(R.layout.item_home_carousel, (c, v) -> new unnamed.ItemHomeCarouselBindingImpl(c, v));
        bindings.put(R.layout.item_home_cover, (c, v) -> new unnamed.ItemHomeCoverBindingImpl(c, v));
        bindings.put(R.layout.item_home_dine_in, (c, v) -> new unnamed.ItemHomeDineInBindingImpl(c, v));
        bindings.put(R.layout.item_home_dine_in_v2, (c, v) -> new unnamed.ItemHomeDineInV2BindingImpl(c, v));
        bindings.put(R.layout.item_home_disposition, (c, v) -> new unnamed.ItemHomeDispositionBindingImpl(c, v));
        bindings.put(R.layout.item_home_hello, (c, v) -> new unnamed.ItemHomeHelloBindingImpl(c, v));
        bindings.put(R.layout.item_home_hut_reward, (c, v) -> new unnamed.ItemHomeHutRewardBindingImpl(c, v));
        bindings.put(R.layout.item_home_shake_game, (c, v) -> new unnamed.ItemHomeShakeGameBindingImpl(c, v));
        bindings.put(R.layout.item_home_spin_game, (c, v) -> new unnamed.ItemHomeSpinGameBindingImpl(c, v));
        bindings.put(R.layout.item_home_view_menu, (c, v) -> new unnamed.ItemHomeViewMenuBindingImpl(c, v));
    }

    public static void install() throws Exception {
        Method mapper = DataBindingUtil.class.getDeclaredMethod("getMapper");
        mapper.setAccessible(true);
        ((MergedDataBinderMapper) mapper.invoke(null)).addMapper(new HomeLayouts());
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        BiFunction<DataBindingComponent, View, ViewDataBinding> binding = bindings.get(layoutId);
        return binding == null ? null : binding.apply(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        String name = tag.startsWith("layout/") && tag.endsWith("_0") ? tag.substring(7, tag.length() - 2) : "";
        try {
            int id = R.layout.class.getField(name).getInt(null);
            return bindings.containsKey(id) ? id : 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
