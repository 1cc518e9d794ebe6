/*
 * Adapts a Kotlin function to Android's TextWatcher for RequireInputView.addOnTextChangeListener;
 * only onTextChanged acts, passing the new text as a String.
 */
package com.vallaro.core.widgets.input;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextChangeCallback implements TextWatcher {
   public final Function1<String, Unit> function;

   public TextChangeCallback(Function1<? super String, Unit> function) {
      this.function = (Function1<String, Unit>)function;
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      // String.valueOf gives the function a String rather than the raw CharSequence.
      this.function.invoke(String.valueOf(s));
   }

   @Override
   public void afterTextChanged(Editable s) {
   }
}
