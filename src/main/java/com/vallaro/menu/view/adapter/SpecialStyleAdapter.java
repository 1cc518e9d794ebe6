/*
 * Keeps together the container that party-size badge rows are added to and one inflater built from
 * that container's context, so rows inflated through it take the container's theme.
 */
package com.vallaro.menu.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * The party-size badges of a product header: the container they are added to and the inflater of
 * their rows (item_view_special_style).
 */
public final class SpecialStyleAdapter {
    public final ViewGroup container;
    public final LayoutInflater inflater;

    public SpecialStyleAdapter(ViewGroup container) {
        this.container = container;
        this.inflater = LayoutInflater.from(container.getContext());
    }
}
