package com.vallaro.menu.widgets.topping;

import com.vallaro.menu.model.topping.ToppingSelector;

import unnamed.e08;
import unnamed.f08;
import unnamed.iz7;

/**
 * Keeps only special selectors that are not default specials, so defaults never show as added
 * toppings.
 */
public final class ToppingSpecialFilter extends f08 implements iz7 {
   public static final ToppingSpecialFilter INSTANCE = new ToppingSpecialFilter();

   public ToppingSpecialFilter() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      ToppingSelector selector = (ToppingSelector)o;
      e08.h(selector, "it");
      // Returns true for non-default specials, which the filter keeps; default specials are
      // dropped.
      return selector.isDefaultSpecial() ^ true;
   }
}
