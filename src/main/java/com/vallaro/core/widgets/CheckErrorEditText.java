/*
 * Builds a labelled text field with clear, password-reveal and dialing-code controls, and with an
 * error area under the input, all inflated into this ConstraintLayout. The XML attributes give the
 * title, hint and Android input type, and the input type then picks the input filter, the icons
 * and the validation rule. When the field loses focus, checkError runs validateInputData, which
 * records inputError, and then showValidationResult, which sets isValidField, swaps the border
 * drawable, shows or hides the error texts and tells the OnTextChangeListener. Child views are
 * reached through findCachedView, so they resolve only after the constructor has inflated the
 * layout.
 */
package com.vallaro.core.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.vallaro.core.R;
import com.vallaro.core.data.enum_.LoginEndIconAction;
import com.vallaro.core.data.model.InputError;
import com.vallaro.core.helpers.validation.Validator;
import com.vallaro.core.helpers.validation.validator.ValidatorProvider;
import com.vallaro.core.widgets.component.password.view.PasswordFilters;
import com.vallaro.core.widgets.saveSate.AppEditTextSaveState;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import unnamed.EditTextWatcher;
import unnamed.RxTextViewHelper;
import unnamed.Validators;

public final class CheckErrorEditText extends ConstraintLayout implements View.OnFocusChangeListener {
   /**
    * The error from the last failed validation; null once validation succeeds or the field is
    * reset. Its name and description fill the error texts.
    */
   public InputError inputError;
   /**
    * When true, checkError does nothing, and validateInputData only checks that the text is not
    * empty.
    */
   public boolean isNoneValidationField;
   /**
    * The result of the last validation, written by setText, showValidationResult, setEditMode and
    * resetView.
    */
   public boolean isValidField;
   public String title;
   /**
    * Tells whether the end icon currently means the password is hidden or shown;
    * togglepasswordVisibility reads it to choose the next state.
    */
   public int endIconActionType;
   public String hint;
   public boolean isPerformSetText;
   public CheckErrorEditText.OnTextChangeListener listener;
   public int inputType;
   /**
    * When false, a failed validation still turns the border red and tells the listener, but leaves
    * the error texts hidden.
    */
   public boolean isErrorSectionVisible;
   /**
    * 129 is the Android input type for text with the password variation (1 + 128).
    */
   public final int TYPE_TEXT_PASSWORD;
   /**
    * When set, it supplies the validator for phone fields in place of Validators.phone.
    */
   public Function1<? super String, ? extends Validator<String>> onRequestValidatorListener;
   public Function1<? super String, Unit> onPhoneCodeClickListener;
   public InputFilter loginFilter;
   public InputFilter nameFilter;
   public InputFilter phoneFilter;
   /**
    * Child views by id, filled on the first successful lookup.
    */
   public Map<Integer, View> viewCache;

   public CheckErrorEditText(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.viewCache = new LinkedHashMap<>();
      // The attribute read in setAttrs overwrites this value, so -1 is never used after
      // construction.
      this.inputType = -1;
      this.isErrorSectionVisible = true;
      this.TYPE_TEXT_PASSWORD = 129;
      this.loginFilter = CheckErrorEditText::filterLoginInput;
      this.nameFilter = CheckErrorEditText::filterNameInput;
      this.phoneFilter = CheckErrorEditText::filterPhoneInput;
      // Attributes are read before inflating because the hint, input type and title below are
      // applied straight from these fields.
      this.setAttrs(attrs);
      // Inflates the children into this view; every findCachedView call before this line would
      // return null.
      View.inflate(context, R.layout.layout_check_error_edit_text, this);
      EditText input = (AppEditTextSaveState) this.findCachedView(R.id.etInput);
      if (input != null) {
         input.setHint(this.hint);
      }

      input = (AppEditTextSaveState) this.findCachedView(R.id.etInput);
      if (input != null) {
         input.setInputType(this.inputType);
      }

      TextView label;
      if (!TextUtils.isEmpty(this.title)) {
         label = (AppCompatTextView) this.findCachedView(R.id.tvLabel);
         if (label != null) {
            label.setText(this.title);
         }

         label = (AppCompatTextView) this.findCachedView(R.id.tvLabel);
         if (label != null) {
            label.setVisibility(View.VISIBLE);
         }
      }

      input = (AppEditTextSaveState) this.findCachedView(R.id.etInput);
      if (input != null) {
         // 5 is View.TEXT_ALIGNMENT_VIEW_START.
         input.setTextAlignment(5);
      }

      int type = this.inputType;
      // 3 is the Android phone input class, which shows the dialing-code selector. 0 is
      // View.VISIBLE.
      if (type == 3) {
         this.setPhoneCodeVisibility(0);
      } else if (type == this.TYPE_TEXT_PASSWORD) {
         this.setEndIconVisibility(0);
         this.setIconInputType(R.drawable.ic_lock);
         // The icon starts in the PASSWORD_INVISIBLE state, which matches the masked text that
         // input type 129 gives.
         this.setEndIcon(R.drawable.ic_unseen, LoginEndIconAction.PASSWORD_INVISIBLE.getType());
      }

      ((LinearLayout) this.findCachedView(R.id.viewDialingCode)).setOnClickListener(view -> onPhoneCodeClick(this, view));
      // The filter is chosen from the type the EditText reports after setInputType above. Password
      // (129) takes the password filter (no whitespace, no emoji), email (33) the whitespace-rejecting
      // login filter. Types with no branch here keep their default filters.
      input = (AppEditTextSaveState) this.findCachedView(R.id.etInput);
      if (input != null) {
         if (input.getInputType() != 33) {
            // 97 is text with the person-name variation and takes the name filter. The phone class
            // 3 takes the phone filter.
            if (input.getInputType() == 97) {
               input.setFilters(new InputFilter[]{this.nameFilter});
            } else if (input.getInputType() == this.TYPE_TEXT_PASSWORD) {
               input.setFilters(new InputFilter[]{PasswordFilters.passwordFilter});
            } else if (input.getInputType() == 3) {
               input.setFilters(new InputFilter[]{this.phoneFilter});
            }
         } else {
            input.setFilters(new InputFilter[]{this.loginFilter});
         }
      }

      input = (AppEditTextSaveState) this.findCachedView(R.id.etInput);
      if (input != null) {
         // This view handles focus changes of its own input, which drives validation in
         // onFocusChange.
         input.setOnFocusChangeListener(this);
      }

      ImageView icon = (AppCompatImageView) this.findCachedView(R.id.ivClearText);
      if (icon != null) {
         icon.setOnClickListener(view -> clearInput(this, view));
      }

      icon = (AppCompatImageView) this.findCachedView(R.id.ivEndInput);
      if (icon != null) {
         icon.setOnClickListener(view -> togglepasswordVisibility(this, view));
      }

      input = (AppEditTextSaveState) this.findCachedView(R.id.etInput);
      if (input != null) {
         input.addTextChangedListener(new EditTextWatcher(this));
      }

   }

   private final void setAttrs(AttributeSet attrs) {
      // The TypedArray must be recycled after reading, and that is done at the end.
      TypedArray a = this.getContext().obtainStyledAttributes(attrs, R.styleable.CheckErrorEditText);
      this.title = a.getString(R.styleable.CheckErrorEditText_title);
      this.hint = a.getString(R.styleable.CheckErrorEditText_android_hint);
      // When android:inputType is absent, it defaults to 1, plain text, and plain text gets no
      // filter and always passes validation past the empty check.
      this.inputType = a.getInt(R.styleable.CheckErrorEditText_android_inputType, 1);
      a.recycle();
   }

   public final void setEndIcon(int resource, int actionType) {
      // Records the action type before changing the image so that the next toggle reads the new
      // state.
      this.endIconActionType = actionType;
      AppCompatImageView endIcon = (AppCompatImageView) this.findCachedView(R.id.ivEndInput);
      if (endIcon != null) {
         endIcon.setImageResource(resource);
      }
   }

   public final void checkError() {
      // Fields marked as needing no validation never show errors through this path.
      if (!this.isNoneValidationField) {
         this.showValidationResult(this.validateInputData());
      }

   }

   public final void showValidationResult(boolean isValidInput) {
      ViewGroup inputContainer;
      // Invalid: red border, then the error texts if there is an error and the section is enabled,
      // then the listener gets the error name (null if inputError is unset).
      if (!isValidInput) {
         inputContainer = (ConstraintLayout) this.findCachedView(R.id.clInput);
         if (inputContainer != null) {
            inputContainer.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.bg_white_border_red_5dp));
         }

         this.setValidField(false);
         InputError error = this.inputError;
         if (error != null && this.isErrorSectionVisible) {
            TextView errorMessage = (AppCompatTextView) this.findCachedView(R.id.tvErrorMessage);
            if (errorMessage != null) {
               errorMessage.setText(error.name);
            }

            errorMessage = (AppCompatTextView) this.findCachedView(R.id.tvErrorMessage);
            if (errorMessage != null) {
               errorMessage.setVisibility(View.VISIBLE);
            }

            ImageView warning = (AppCompatImageView) this.findCachedView(R.id.ivWarning);
            if (warning != null) {
               warning.setVisibility(View.VISIBLE);
            }

            // The description view is shown only for a non-empty description, such as the password
            // length message; the required and email errors carry "".
            if (!TextUtils.isEmpty(error.description)) {
               TextView errorDescription = (AppCompatTextView) this.findCachedView(R.id.tvErrorDescription);
               if (errorDescription != null) {
                  errorDescription.setText(error.description);
               }

               errorDescription = (AppCompatTextView) this.findCachedView(R.id.tvErrorDescription);
               if (errorDescription != null) {
                  errorDescription.setVisibility(View.VISIBLE);
               }
            }
         }

         CheckErrorEditText.OnTextChangeListener currentListener = this.listener;
         if (currentListener != null) {
            InputError currentError = this.inputError;
            currentListener.onValidationError(this, currentError != null ? currentError.name : null);
         }

      } else {
         inputContainer = (ConstraintLayout) this.findCachedView(R.id.clInput);
         if (inputContainer != null) {
            inputContainer.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.bg_white_border_gray_5dp));
         }

         // Valid: the error is dropped before hideErrorMessage, so a later setEditMode(true) keeps
         // the gray border.
         this.inputError = null;
         this.setValidField(true);
         this.hideErrorMessage();
         CheckErrorEditText.OnTextChangeListener currentListener = this.listener;
         if (currentListener != null) {
            currentListener.onValidationSuccess(this);
         }

      }
   }

   public final void hideErrorMessage() {
      ImageView warning = (AppCompatImageView) this.findCachedView(R.id.ivWarning);
      if (warning != null) {
         warning.setVisibility(View.GONE);
      }

      TextView errorMessage = (AppCompatTextView) this.findCachedView(R.id.tvErrorMessage);
      if (errorMessage != null) {
         errorMessage.setVisibility(View.GONE);
      }

      TextView errorDescription = (AppCompatTextView) this.findCachedView(R.id.tvErrorDescription);
      if (errorDescription != null) {
         errorDescription.setVisibility(View.GONE);
      }

   }

   // The clear icon shows only while a focused, enabled, non-password input holds text.
   public final void updateClearIcon() {
      ImageView clearIcon = (AppCompatImageView) this.findCachedView(R.id.ivClearText);
      if (clearIcon != null) {
         // The input is read through the cache on every call, so the icon follows the current
         // focus, text and enabled state.
         boolean focused = ((AppEditTextSaveState) this.findCachedView(R.id.etInput)).isFocused();
         int visibility = 0;
         if (focused) {
            AppCompatEditText input = (AppEditTextSaveState) this.findCachedView(R.id.etInput);
            Editable editable;
            // isEmpty is true only when the input and its Editable both exist and the length is 0.
            boolean isEmpty = input != null && (editable = input.getText()) != null && editable.length() == 0;
            // Password fields never show the clear icon. Otherwise it stays VISIBLE (0) only while
            // the input is enabled. 8 is View.GONE.
            if (!isEmpty && this.inputType != this.TYPE_TEXT_PASSWORD) {
               EditText enabledInput = (AppEditTextSaveState) this.findCachedView(R.id.etInput);
               if (enabledInput == null || !enabledInput.isEnabled()) {
                  visibility = 8;
               }
            } else {
               visibility = 8;
            }
         } else {
            visibility = 8;
         }

         clearIcon.setVisibility(visibility);
      }
   }

   public final void setEndIconVisibility(int visibility) {
      ImageView endIcon = (AppCompatImageView) this.findCachedView(R.id.ivEndInput);
      if (endIcon != null) {
         endIcon.setVisibility(visibility);
      }

   }

   public final void setValidField(boolean isValidField) {
      this.isValidField = isValidField;
   }

   public final void setRetypePasswordField(boolean isRetypePasswordField) {
   }

   public final Function1<String, Validator<String>> getOnRequestValidatorListener() {
      return (Function1<String, Validator<String>>) (Function1) this.onRequestValidatorListener;
   }

   public final void setOnRequestValidatorListener(Function1<? super String, ? extends Validator<String>> onRequestValidatorListener) {
      this.onRequestValidatorListener = onRequestValidatorListener;
   }

   public final Function1<String, Unit> getOnPhoneCodeClickListener() {
      return (Function1<String, Unit>) this.onPhoneCodeClickListener;
   }

   public final void setOnPhoneCodeClickListener(Function1<? super String, Unit> onPhoneCodeClickListener) {
      this.onPhoneCodeClickListener = onPhoneCodeClickListener;
   }

   public final InputError getInputError() {
      return this.inputError;
   }

   public final void setInputError(InputError inputError) {
      this.inputError = inputError;
   }

   public static final void onPhoneCodeClick(CheckErrorEditText self, View view) {
      // Nothing happens on a tap until a listener is set.
      Function1<? super String, Unit> clickListener = self.onPhoneCodeClickListener;
      if (clickListener != null) {
         clickListener.invoke(self.getPhoneCode());
      }

   }

   // Rejects any input that contains whitespace.
   public static final CharSequence filterLoginInput(CharSequence source, int start, int end, Spanned dest, int destStart, int destEnd) {
      // Only the inserted chunk is scanned. Returning "" drops the whole chunk, and null keeps it
      // as typed. For example, pasting "a b" inserts nothing.
      for (; start < end; start++) {
         if (Character.isWhitespace(source.charAt(start))) {
            return "";
         }
      }
      return null;
   }

   // Rejects an inserted chunk that holds a special character or a digit.
   public static final CharSequence filterNameInput(CharSequence source, int start, int end, Spanned dest, int destStart, int destEnd) {
      for (; start < end; start++) {
         // Each inserted character is checked against the listed characters and Character.isDigit.
         // Typing "Ann2" key by key drops only the "2", but pasting "Ann2" drops all of it.
         if (StringsKt.contains("~#^|$%&*!@+\u00a3,\u20ac?:/%", source.charAt(start), false)
                 || Character.isDigit(source.charAt(start))) {
            return "";
         }
      }
      return null;
   }

   // Accepts only digits with an optional leading plus sign.
   public static final CharSequence filterPhoneInput(CharSequence source, int start, int end, Spanned dest, int destStart, int destEnd) {
      // The pattern is applied to the whole field as it would read after the insertion, so a "+"
      // passes only at the start and only once. A rejected chunk is dropped.
      Regex phonePattern = new Regex("^\\+?\\d*$");
      // The text that would result is the part of dest before the replaced range, then the new
      // chunk, then the rest of dest. With dest "+12" and "3" typed at the end, this gives "+123",
      // which matches. Typing "+" there gives "+12+", which is dropped.
      String result = "" + dest.subSequence(0, destStart) + source.subSequence(start, end) + dest.subSequence(destEnd, dest.length());
      return phonePattern.matches(result) ? null : "";
   }

   public static final void clearInput(CheckErrorEditText self, View view) {
      ((AppEditTextSaveState) self.findCachedView(R.id.etInput)).setText("");
   }

   public static final void togglepasswordVisibility(CheckErrorEditText self, View view) {
      // The icon does nothing unless the field is of the password type.
      if (self.inputType == self.TYPE_TEXT_PASSWORD) {
         int actionType = self.endIconActionType;
         EditText input;
         // Hidden to shown: HideReturnsTransformationMethod shows the characters. The cursor is
         // then put after the last character, so for "abc" the selection becomes 3.
         if (actionType == LoginEndIconAction.PASSWORD_INVISIBLE.getType()) {
            self.setEndIcon(R.drawable.ic_seen, LoginEndIconAction.PASSWORD_VISIBLE.getType());
            input = (AppEditTextSaveState) self.findCachedView(R.id.etInput);
            if (input != null) {
               input.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }

            input = (AppEditTextSaveState) self.findCachedView(R.id.etInput);
            if (input != null) {
               input.setSelection(((AppEditTextSaveState) self.findCachedView(R.id.etInput)).length());
            }
         } else if (actionType == LoginEndIconAction.PASSWORD_VISIBLE.getType()) {
            // Shown to hidden: PasswordTransformationMethod masks the text again, and the cursor
            // goes back to the end.
            self.setEndIcon(R.drawable.ic_unseen, LoginEndIconAction.PASSWORD_INVISIBLE.getType());
            input = (AppEditTextSaveState) self.findCachedView(R.id.etInput);
            if (input != null) {
               input.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            input = (AppEditTextSaveState) self.findCachedView(R.id.etInput);
            if (input != null) {
               input.setSelection(((AppEditTextSaveState) self.findCachedView(R.id.etInput)).length());
            }
         }
      }

   }

   @Override
   public void onFinishInflate() {
      super.onFinishInflate();
      EditText editText = this.getEditText(this);
      if (editText != null) {
         // Moves the content description from this container to the inner EditText and clears it
         // here, so the description is set on the text field and not on the wrapper.
         editText.setContentDescription(this.getContentDescription());
         this.setContentDescription(null);
      }
   }

   /**
    * Depth-first search in child order; returns the first EditText found, or null if the tree has
    * none.
    */
   public final EditText getEditText(ViewGroup group) {
      int childCount = group.getChildCount();

      for (int i = 0; i < childCount; ++i) {
         View child = group.getChildAt(i);
         if (child instanceof EditText) {
            return (EditText) child;
         }

         if (child instanceof ViewGroup) {
            EditText nested = this.getEditText((ViewGroup) child);
            if (nested != null) {
               return nested;
            }
         }
      }

      return null;
   }

   @Override
   public void onFocusChange(View v, boolean hasFocus) {
      // On focus loss the field is validated and the error is shown before the listener is told.
      // On focus gain the normal colours come back first.
      if (!hasFocus) {
         this.checkError();
         OnTextChangeListener currentListener = this.listener;
         if (currentListener != null) {
            // This callback gets the EditText that lost focus, while onEditTextFocusing gets this
            // container.
            currentListener.onEditTextLostFocusing(v);
         }
      } else if (hasFocus) {
         this.setEditMode(true);
         OnTextChangeListener currentListener = this.listener;
         if (currentListener != null) {
            currentListener.onEditTextFocusing(this);
         }
      }

      // Runs after either branch, so the clear icon follows the new focus.
      this.updateClearIcon();
   }

   public final void performSetText(String text) {
      // The public flag is raised before the text changes, so any code that reacts to the change
      // can already read it.
      this.isPerformSetText = true;
      this.setText(text);
   }

   public final AppCompatEditText getEditTextInput() {
      return (AppEditTextSaveState) this.findCachedView(R.id.etInput);
   }

   public final EditText getInput() {
      // Unlike getEditTextInput, this lookup skips the view cache.
      View view = this.findViewById(R.id.etInput);
      return (EditText) view;
   }

   public final String getPhoneCode() {
      return ((AppCompatTextView) this.findCachedView(R.id.tvDialingCode)).getText().toString();
   }

   public final String getText() {
      // Returns null when the input or its Editable is missing. An empty field gives "".
      AppCompatEditText input = (AppEditTextSaveState) this.findCachedView(R.id.etInput);
      if (input != null) {
         Editable editable = input.getText();
         if (editable != null) {
            return editable.toString();
         }
      }
      return null;
   }

   public final void resetView() {
      EditText input = (AppEditTextSaveState) this.findCachedView(R.id.etInput);
      if (input != null) {
         // Focus is cleared first because losing focus runs checkError; the error state it may set
         // is discarded by the steps below.
         input.clearFocus();
      }

      this.inputError = null;
      // After a reset the field counts as not valid, unlike setEditMode(false), which marks it
      // valid.
      this.setValidField(false);
      input = (AppEditTextSaveState) this.findCachedView(R.id.etInput);
      if (input != null) {
         input.setText("");
      }

      ImageView warning = (AppCompatImageView) this.findCachedView(R.id.ivWarning);
      if (warning != null) {
         warning.setVisibility(View.GONE);
      }

      TextView errorMessage = (AppCompatTextView) this.findCachedView(R.id.tvErrorMessage);
      if (errorMessage != null) {
         errorMessage.setVisibility(View.GONE);
      }

      TextView errorDescription = (AppCompatTextView) this.findCachedView(R.id.tvErrorDescription);
      if (errorDescription != null) {
         errorDescription.setVisibility(View.GONE);
      }

      ViewGroup inputContainer = (ConstraintLayout) this.findCachedView(R.id.clInput);
      if (inputContainer != null) {
         inputContainer.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.bg_white_border_gray_5dp));
      }
   }

   public final void setPhoneCode(String code) {
      // A null code keeps the code already shown.
      if (code == null) {
         return;
      }

      TextView dialingCode = (AppCompatTextView) this.findCachedView(R.id.tvDialingCode);
      if (dialingCode != null) {
         dialingCode.setText(code);
      }

   }

   public final void setText(String text) {
      EditText input = (AppEditTextSaveState) this.findCachedView(R.id.etInput);
      if (input != null) {
         input.setText(text);
      }

      // Validates the new text and updates isValidField and inputError without touching the border
      // or the error texts.
      this.setValidField(this.validateInputData());
      input = (AppEditTextSaveState) this.findCachedView(R.id.etInput);
      if (input != null) {
         // Ends any pending IME composition after the text is replaced.
         input.clearComposingText();
      }
   }

   public final void setHint(int resId) {
      EditText input = (AppEditTextSaveState) this.findCachedView(R.id.etInput);
      if (input != null) {
         input.setHint(resId);
      }

   }

   public final void setHint(String hint) {
      EditText input = (AppEditTextSaveState) this.findCachedView(R.id.etInput);
      if (input != null) {
         input.setHint(hint);
      }

   }

   public final CharSequence getTitle() {
      AppCompatTextView it = (AppCompatTextView) this.findCachedView(R.id.tvLabel);
      return it != null ? it.getText() : null;
   }

   public final void setTitle(String title) {
      TextView label = (AppCompatTextView) this.findCachedView(R.id.tvLabel);
      if (label != null) {
         label.setText(title);
      }
   }

   public final void setTitle(Spannable text) {
      TextView label = (AppCompatTextView) this.findCachedView(R.id.tvLabel);
      if (label != null) {
         label.setText(text);
      }
   }

   public final void setIconInputVisibility(int visibility) {
      ImageView inputTypeIcon = (AppCompatImageView) this.findCachedView(R.id.ivInputType);
      if (inputTypeIcon != null) {
         inputTypeIcon.setVisibility(visibility);
      }
   }

   public final void setIconInputType(int resId) {
      AppCompatImageView inputTypeIcon = (AppCompatImageView) this.findCachedView(R.id.ivInputType);
      if (inputTypeIcon != null) {
         inputTypeIcon.setImageResource(resId);
      }
   }

   public final void setImeOptions(int imeOptions) {
      EditText input = (AppEditTextSaveState) this.findCachedView(R.id.etInput);
      if (input != null) {
         input.setImeOptions(imeOptions);
      }

   }

   public final void setActionListener(TextView.OnEditorActionListener listener) {
      EditText input = (AppEditTextSaveState) this.findCachedView(R.id.etInput);
      if (input != null) {
         input.setOnEditorActionListener(listener);
      }

   }

   public final void setListener(OnTextChangeListener listener) {
      this.listener = listener;
   }

   public final void setEditMode(boolean status) {
      if (status) {
         EditText input = (AppEditTextSaveState) this.findCachedView(R.id.etInput);
         if (input != null) {
            // Entering edit mode keeps a red border when an error is still recorded, and resets it
            // to gray only when inputError is null.
            input.setTextColor(ContextCompat.getColor(this.getContext(), R.color.blackSoft));
         }

         if (this.inputError == null) {
            ViewGroup inputContainer = (ConstraintLayout) this.findCachedView(R.id.clInput);
            if (inputContainer != null) {
               inputContainer.setBackgroundResource(R.drawable.bg_white_border_gray_5dp);
            }
         }
      } else {
         // Focus goes first: the validation its loss runs must not bring back the error discarded next.
         EditText input = (AppEditTextSaveState) this.findCachedView(R.id.etInput);
         if (input != null) {
            input.clearFocus();
         }

         this.hideErrorMessage();
         this.inputError = null;
         this.setValidField(true);
         input = (AppEditTextSaveState) this.findCachedView(R.id.etInput);
         if (input != null) {
            input.clearComposingText();
         }

         input = (AppEditTextSaveState) this.findCachedView(R.id.etInput);
         if (input != null) {
            input.setTextColor(ContextCompat.getColor(this.getContext(), R.color.graySilver));
         }

         ViewGroup inputContainer = (ConstraintLayout) this.findCachedView(R.id.clInput);
         if (inputContainer != null) {
            inputContainer.setBackgroundResource(R.drawable.bg_white_border_gray_5dp);
         }
      }

   }

   /**
    * Enabled fields get blackSoft text, disabled ones graySilver; updateClearIcon also reads the
    * enabled state.
    */
   public final void setEnable(boolean status) {
      EditText input = (AppEditTextSaveState) this.findCachedView(R.id.etInput);
      if (input != null) {
         input.setEnabled(status);
      }

      input = (AppEditTextSaveState) this.findCachedView(R.id.etInput);
      if (input != null) {
         input.setTextColor(ContextCompat.getColor(this.getContext(), status ? R.color.blackSoft : R.color.graySilver));
      }
   }

   public final void setErrorSectionVisibility(boolean visible) {
      this.isErrorSectionVisible = visible;
   }

   /**
    * The dialing code and its divider are always shown or hidden together.
    */
   public final void setPhoneCodeVisibility(int visibility) {
      LinearLayout dialingCode = (LinearLayout) this.findCachedView(R.id.viewDialingCode);
      if (dialingCode != null) {
         dialingCode.setVisibility(visibility);
      }

      View divider = this.findCachedView(R.id.viewPhoneDivider);
      if (divider != null) {
         divider.setVisibility(visibility);
      }

   }

   public final void setTextColor(int colorId) {
      EditText input = (AppEditTextSaveState) this.findCachedView(R.id.etInput);
      if (input != null) {
         // The argument is used directly as a colour value and is not resolved as a resource id.
         input.setTextColor(colorId);
      }

   }

   public final boolean validateInputData() {
      int errorMessageRes = R.string.msg_required;
      String text = this.getText();
      // The text is trimmed first, so "   " fails with the required message and an empty
      // description.
      boolean isEmpty = TextUtils.isEmpty(text != null ? StringsKt.trim(text).toString() : null);
      if (isEmpty) {
         String message = this.getContext().getString(errorMessageRes);
         this.inputError = new InputError(message, "");
         return false;
      }

      AppCompatEditText input = (AppEditTextSaveState) this.findCachedView(R.id.etInput);
      // Past the empty check the input exists, so this is the raw text with its spaces.
      String inputText = String.valueOf(input != null ? input.getText() : null);
      if (this.isNoneValidationField) {
         return !TextUtils.isEmpty(inputText);
      }

      int type = this.inputType;
      if (type == this.TYPE_TEXT_PASSWORD) {
         // Passwords need at least 6 characters: "abc12" (5) fails with the wrong-format name and
         // the length description, while "abc123" passes.
         boolean isValid = !TextUtils.isEmpty(inputText) && inputText.length() >= 6;
         if (!isValid) {
            String wrongFormat = this.getContext().getString(R.string.txt_wrong_format);
            String lengthError = this.getContext().getString(R.string.msg_password_error_length);
            this.inputError = new InputError(wrongFormat, lengthError);
         }
         return isValid;
      }

      if (type == 33) {
         // Email fields (type 33) must match Patterns.EMAIL_ADDRESS. A failure records only the
         // wrong-format name.
         boolean isValid = inputText.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(inputText).matches();
         if (!isValid) {
            String wrongFormat = this.getContext().getString(R.string.txt_wrong_format);
            this.inputError = new InputError(wrongFormat, "");
         }
         return isValid;
      }

      if (type == 3) {
         Function1<? super String, ? extends Validator<String>> validatorListener = this.onRequestValidatorListener;
         Validator<String> result;
         if (validatorListener != null) {
            // A validator from the listener takes precedence over the default phone validator.
            result = validatorListener.invoke(inputText);
         } else {
            result = Validators.INSTANCE.phone(inputText);
         }

         InputError error = null;
         if (!result.isValid()) {
            ValidatorProvider provider = Validators.INSTANCE;
            error = provider.getInputError(this.getContext(), result.getError());
         }

         // On success the phone branch clears inputError here; the password and email branches
         // leave it unchanged.
         this.inputError = error;
         return result.isValid();
      }

      // Any other input type passes once it is not empty.
      return true;
   }

   public final Observable<String> getTextChangeObserver() {
      AppEditTextSaveState input = (AppEditTextSaveState) this.findCachedView(R.id.etInput);
      // Returns null when the input view is not available.
      return input != null ? RxTextViewHelper.INSTANCE.textChanges(input) : null;
   }

   public final void setNoneValidationField(boolean isNoneValidationField) {
      this.isNoneValidationField = isNoneValidationField;
   }

   // Looks up a child view by id once and remembers it.
   public View findCachedView(int id) {
      Map<Integer, View> cache = this.viewCache;
      View view = cache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         // Misses are not stored, so a later call retries findViewById once the view exists.
         if (view != null) {
            cache.put(id, view);
         } else {
            view = null;
         }
      }

      return view;
   }

   /**
    * Receives the validation results and the focus changes from this field. onValidationError gets
    * the error name, which may be null.
    */
   public interface OnTextChangeListener {
      void onCheckError(String text, View view);

      void onEditTextFocusing(View view);

      void onEditTextLostFocusing(View view);

      void onValidationError(View view, String error);

      void onValidationSuccess(View view);
   }
}
