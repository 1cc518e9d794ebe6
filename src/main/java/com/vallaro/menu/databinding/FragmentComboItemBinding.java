/*
 * A bare ViewDataBinding subtype: the constructor passes everything to super and keeps nothing,
 * leaving getRoot() as the sole entry into the layout.
 */
package com.vallaro.menu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_combo_item.xml: no code binds its views yet, so it has the root only. */
public abstract class FragmentComboItemBinding extends ViewDataBinding {
    protected FragmentComboItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
