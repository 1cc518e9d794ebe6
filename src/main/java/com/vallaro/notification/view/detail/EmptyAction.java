package com.vallaro.notification.view.detail;

import unnamed.f08;
import unnamed.pw7;
import unnamed.xy7;

/**
 * No-op callback for the cancel button of the delete dialog; it only returns unit.
 */
public final class EmptyAction extends f08 implements xy7 {
   public static final EmptyAction instance = new EmptyAction();

   public EmptyAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      return pw7.a;
   }
}
