package com.vallaro.notification.view.detail;

import androidx.fragment.app.Fragment;

import com.vallaro.notification.viewmodel.NotificationViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.FragmentStateVMKt;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;
import org.koin.core.qualifier.Qualifier;

public final class ViewModelResolver extends Lambda implements Function0 {
   public final Fragment fragment;
   public final Qualifier qualifier;
   public final Function0 parameters;

   public ViewModelResolver(Fragment fragment, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.fragment = fragment;
      // Both qualifier and parameters are stored as the caller passes them, so the lookup
      // uses the requested binding and its parameters.
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public Object invoke() {
      // Resolves the fragment's NotificationViewModel on each call; the caller wraps this in a
      // lazy delegate so it runs once.
      Fragment fragment = this.fragment;
      Qualifier qualifier = this.qualifier;
      Function0 parameters = this.parameters;
      // Koin 3.1's Fragment getViewModel is inline (reified), so Java takes the one that is given the class
      return FragmentStateVMKt.getStateViewModel(fragment, qualifier, Reflection.getOrCreateKotlinClass(NotificationViewModel.class),
            ScopeExtKt.emptyState(), () -> ViewModelOwner.Companion.from(fragment, fragment), parameters);
   }
}
