/*
 * Builds a text field in its constructor from view_input_layout through a fixed sequence of
 * overridable hooks. The sequence is: hint, input type and filters, then end components, then
 * onComponentAttached, then the text watcher, and onViewCreated last. All of these run during the
 * superclass constructor, so an override cannot rely on the subclass's own fields being set. The
 * title starts hidden, as do both error texts. Each text change sets isDirty before calling
 * onTextChanged.
 */
package com.vallaro.core.widgets.component.inputlayout;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.vallaro.core.R;
import com.vallaro.core.databinding.ViewInputLayoutBinding;
import com.vallaro.core.helpers.ViewUtils;
import com.vallaro.core.widgets.component.common.component.ViewComponent;
import com.vallaro.core.widgets.input.TextChangeCallback;

import java.util.List;

import kotlin.Unit;

/**
 * An input field laid out from view_input_layout: the subclass gives the hint, input type, filters and
 * end components (icons after the field), hears each text change, and shows its error state and texts.
 */
public abstract class BaseInputLayout extends LinearLayout {
    /** Set once the user or the code has changed the text. */
    public boolean isDirty;
    private final ViewInputLayoutBinding viewBinding;

    public BaseInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_input_layout, this, true);
        ViewUtils.hide(viewBinding.tvTitle);
        // A hint of 0 means none, so any hint set in the layout is kept.
        if (getHint() != 0) {
            viewBinding.editText.setHint(getHint());
        }
        viewBinding.editText.setInputType(getInputType());
        // A subclass's filters replace the EditText's existing ones; by default that is an empty
        // array.
        viewBinding.editText.setFilters(filterInput());
        List<ViewComponent> components = getEndInputComponents();
        // Null means no end components. Any views returned are added in list order after the
        // field.
        if (components != null) {
            for (ViewComponent component : components) {
                viewBinding.endContainer.addView(component.getView());
            }
        }
        onComponentAttached();
        // Both error texts start hidden until a subclass shows them.
        hideErrorMessage();
        hideErrorDescription();
        viewBinding.editText.addTextChangedListener(new TextChangeCallback(text -> {
            // This is set before the subclass's callback, so onTextChanged already sees isDirty as
            // true. A setText from code also sets it.
            isDirty = true;
            onTextChanged(text);
            return Unit.INSTANCE;
        }));
        // The last hook to run, after the binding, the components and the text watcher are all in
        // place.
        onViewCreated();
    }

    public ViewInputLayoutBinding getViewBinding() {
        return viewBinding;
    }

    public String getText() {
        return ViewUtils.textOf(viewBinding.editText);
    }

    public void setText(String text) {
        viewBinding.editText.setText(text);
    }

    /** Views added after the field, in order; none by default. */
    public List<ViewComponent> getEndInputComponents() {
        return null;
    }

    /** Called once the end components are in place. */
    public void onComponentAttached() {
    }

    /** Called at the end of construction. */
    public void onViewCreated() {
    }

    public void onTextChanged(String text) {
    }

    /** The hint's string resource; 0 for none. */
    public int getHint() {
        return 0;
    }

    public int getInputType() {
        return InputType.TYPE_CLASS_TEXT;
    }

    public InputFilter[] filterInput() {
        return new InputFilter[0];
    }

    /**
     * Accepts any text by default; subclasses override this to apply their own check.
     */
    public boolean isValid() {
        return true;
    }

    /** A red border round the field while in error, the plain one otherwise. */
    public void setErrorState(boolean isError) {
        ((View) viewBinding.editText.getParent()).setBackgroundResource(
                isError ? R.drawable.bg_white_border_red_5dp : R.drawable.bg_input_field);
    }

    public void showErrorMessage(String message) {
        viewBinding.tvErrorMessage.setText(message);
        // A null or empty message leaves the error text hidden, so passing "" works like calling
        // hideErrorMessage.
        ViewUtils.setVisible(viewBinding.tvErrorMessage, ViewUtils.hasText(message));
    }

    public void hideErrorMessage() {
        ViewUtils.hide(viewBinding.tvErrorMessage);
    }

    public void showErrorDescription(String description) {
        viewBinding.tvErrorDescription.setText(description);
        // As with the message, an empty description keeps the view hidden.
        ViewUtils.setVisible(viewBinding.tvErrorDescription, ViewUtils.hasText(description));
    }

    public void hideErrorDescription() {
        ViewUtils.hide(viewBinding.tvErrorDescription);
    }
}
