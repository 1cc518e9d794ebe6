/*
 * A shared no-op function with no arguments that only returns Unit; the detail fragment uses it as
 * the delete dialog's cancel action.
 */
package com.vallaro.notification.view.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
   public static final EmptyAction instance = new EmptyAction();

   public EmptyAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      return Unit.INSTANCE;
   }
}
