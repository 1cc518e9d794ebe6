/*
 * Gives a ConstraintLayout subclass its data-binding layout inflated and attached to itself during
 * construction, then calls the onViewCreated hook. getLayoutId and onViewCreated run inside the
 * superclass constructor, before the subclass's own fields are initialized. They must not depend
 * on those fields.
 */
package com.vallaro.core.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** A custom view that inflates its binding layout into itself, then calls onViewCreated. */
public abstract class BaseConstraintView<B extends ViewDataBinding> extends ConstraintLayout {
    private final B viewBinding;

    public BaseConstraintView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseConstraintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attach set to true, the layout's views become children of this view. The binding is
        // ready before onViewCreated runs.
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), this, true);
        onViewCreated();
    }

    public B getViewBinding() {
        return viewBinding;
    }

    public abstract int getLayoutId();

    public void onViewCreated() {
    }
}
