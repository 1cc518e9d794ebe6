/*
 * Abstract base for the order tracker fragment, generic over its data binding and view model, plus
 * a callback that adds a tick event to the view cart listener.
 */
package com.vallaro.order_transaction.view.ordertracker;

import androidx.databinding.ViewDataBinding;

import com.vallaro.core.base.AbstractViewModel;
import com.vallaro.core.base.BaseFragment;

import unnamed.DefaultImplementation;
import com.vallaro.common.listener.OnViewCartListener;

@DefaultImplementation(clazz = DefaultOrderTrackerFragment.class)
public abstract class OrderTrackerFragment<T extends ViewDataBinding, V extends AbstractViewModel>
        extends BaseFragment<T, V> {
    public interface OnOrderTrackerCallback extends OnViewCartListener {
        void onTick();
    }
}
