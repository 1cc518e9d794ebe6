/*
 * A holder with no logic. The target is fixed at construction; the callback and both view arrays
 * are public, mutable and null until assigned.
 */
package com.vallaro.menu.widgets;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The views whose visibility follows the target's (or its opposite), and who hears of it.
 */
public final class VisibleTogetherDelegate {
    public final View target;
    public Function1<? super Boolean, Unit> callback;
    public View[] showWithViews;
    public View[] negativeShowWithViews;

    public VisibleTogetherDelegate(View target) {
        this.target = target;
    }
}
