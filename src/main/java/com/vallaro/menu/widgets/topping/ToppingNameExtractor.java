/*
 * A shared one-argument function that maps a ToppingItem to its name; ToppingStatusView passes
 * INSTANCE to joinToString to build the added-toppings text.
 */
package com.vallaro.menu.widgets.topping;

import com.vallaro.menu.model.topping.ToppingItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToppingNameExtractor extends Lambda implements Function1 {
   public static final ToppingNameExtractor INSTANCE = new ToppingNameExtractor();

   public ToppingNameExtractor() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      ToppingItem item = (ToppingItem)o;
      // A null argument fails here, reporting the parameter as "it", before getName is reached.
      Intrinsics.checkNotNullParameter(item, "it");
      return item.getName();
   }
}
