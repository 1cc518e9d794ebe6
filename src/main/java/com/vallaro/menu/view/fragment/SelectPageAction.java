/*
 * Deferred pager move that the selectedPage observer schedules 300 ms ahead. It sets the
 * ViewPager's current item to the stored position and, when at least one Timber tree is planted,
 * logs the position with the opening menu's item uuid. position must be non-null, because it is
 * unboxed.
 */
package com.vallaro.menu.view.fragment;

import androidx.viewpager.widget.ViewPager;

import com.vallaro.core.data.model.order_time.OpeningMenuParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class SelectPageAction extends Lambda implements Function0 {
    public final OrderMenuFragmentBase fragment;
    public final Integer position;

    @Override
    public Object invoke() {
        ViewPager pager = fragment.getViewBinding().orderMenuViewPager;
        Number number = position;
        pager.setCurrentItem(number.intValue());
        // The debug message is built only when some Timber tree would receive it.
        if (Timber.treeCount() > 0) {
            StringBuilder builder = new StringBuilder().append("onPageSelectedLiveData: ").append(position).append(" - ");
            OpeningMenuParam param = fragment.getViewModel().openingMenuParam;
            String message = builder.append(param != null ? param.itemUuid : null).toString();
            Object[] args = new Object[0];
            Timber.d((Throwable) null, message, args);
        }
        return Unit.INSTANCE;
    }

    public SelectPageAction(OrderMenuFragmentBase fragment, Integer position) {
        super(0);
        this.fragment = fragment;
        this.position = position;
    }
}
