package com.vallaro.notification.view.detail;

import androidx.fragment.app.Fragment;

import unnamed.ab9;
import unnamed.f08;
import unnamed.lv8;
import unnamed.NotificationViewModel;
import unnamed.s08;
import unnamed.xy7;

public final class ViewModelResolver extends f08 implements xy7 {
   public final Fragment fragment;
   public final ab9 qualifier;
   public final xy7 parameters;

   public ViewModelResolver(Fragment fragment, ab9 qualifier, xy7 parameters) {
      super(0);
      this.fragment = fragment;
      // Both qualifier and parameters are stored as null whatever the caller passes, so the lookup
      // always uses the unqualified, parameterless binding.
      this.qualifier = null;
      this.parameters = null;
   }

   @Override
   public Object invoke() {
      // Resolves the fragment's NotificationViewModel on each call; the caller wraps this in a
      // lazy delegate so it runs once.
      Fragment fragment = this.fragment;
      ab9 qualifier = this.qualifier;
      xy7 parameters = this.parameters;
      return lv8.S(fragment, s08.a(NotificationViewModel.class), qualifier, parameters);
   }
}
