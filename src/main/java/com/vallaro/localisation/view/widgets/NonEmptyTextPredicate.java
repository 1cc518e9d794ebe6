/*
 * Shared predicate that SearchAddressView uses to keep only non-empty submitted search texts.
 */
package com.vallaro.localisation.view.widgets;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NonEmptyTextPredicate extends Lambda implements Function1 {
   public static final NonEmptyTextPredicate INSTANCE = new NonEmptyTextPredicate();

   public NonEmptyTextPredicate() {
      super(1);
   }

   /**
    * Lets only non-empty text through.
    */
   @Override
   public Object invoke(Object value) {
      String text = (String)value;
      // Returns a boxed Boolean: "" gives false, while " " gives true because spaces are not
      // trimmed.
      return text.length() > 0;
   }
}
