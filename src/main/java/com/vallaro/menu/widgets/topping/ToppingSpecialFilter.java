/*
 * A shared predicate that ToppingStatusView uses to filter the special addends, so default
 * specials stay out of the added-toppings list and out of its visibility check.
 */
package com.vallaro.menu.widgets.topping;

import com.vallaro.menu.model.topping.ToppingSelector;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToppingSpecialFilter extends Lambda implements Function1 {
   public static final ToppingSpecialFilter INSTANCE = new ToppingSpecialFilter();

   public ToppingSpecialFilter() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      ToppingSelector selector = (ToppingSelector)o;
      Intrinsics.checkNotNullParameter(selector, "it");
      // XOR with true negates the flag: a default special gives false and is dropped.
      return selector.isDefaultSpecial() ^ true;
   }
}
