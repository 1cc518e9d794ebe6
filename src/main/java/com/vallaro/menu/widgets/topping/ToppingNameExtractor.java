package com.vallaro.menu.widgets.topping;

import com.vallaro.menu.model.topping.ToppingItem;

import unnamed.e08;
import unnamed.f08;
import unnamed.iz7;

/**
 * Maps each added topping to its name, so the joined added-toppings text lists names rather than
 * item objects.
 */
public final class ToppingNameExtractor extends f08 implements iz7 {
   public static final ToppingNameExtractor INSTANCE = new ToppingNameExtractor();

   public ToppingNameExtractor() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      ToppingItem item = (ToppingItem)o;
      e08.h(item, "it");
      return item.getName();
   }
}
