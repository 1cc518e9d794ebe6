/*
 * Acts as a NavHostFragment whose fragment destinations are handled by a VariantFragmentNavigator
 * instead of the standard FragmentNavigator. The navigator is built from this fragment's context,
 * its child fragment manager and its own id. A view map is cleared each time the view is
 * destroyed.
 */
package com.vallaro.core.helpers.factory;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import unnamed.VariantFragmentNavigator;

public final class VariantHostFragment extends NavHostFragment {

	public Map<Integer, View> viewCache = (Map<Integer, View>) new LinkedHashMap();

	@Override
	public Navigator<? extends FragmentNavigator.Destination> createFragmentNavigator() {
		Context context = this.requireContext();
		Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
		FragmentManager child = this.getChildFragmentManager();
		Intrinsics.checkNotNullExpressionValue(child, "childFragmentManager");
		int id = this.getId();
		// Passing getId() makes the navigator place destination fragments in this fragment's own
		// container, managed by its child fragment manager.
		Navigator navigator = new VariantFragmentNavigator(context, child, id);
		return navigator;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clearing after super.onDestroyView() drops the references to views that have just been
		// destroyed.
		this.viewCache.clear();
	}
}
