/*
 * Binds the input layout's text field, end container, subtitle row, error texts and title. Every
 * field is final and set once in the constructor.
 */
package com.vallaro.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallaro.core.widgets.saveSate.AppEditTextSaveState;

/**
 * Binding of layout/view_input_layout.xml (a merge layout) for the input layouts. The text field is
 * read as editText (BaseInputPasswordLayout) and as inputField (InputClearableLayout, whose focus
 * listener needs the field itself): both fields hold the same view.
 */
public abstract class ViewInputLayoutBinding extends ViewDataBinding {
    public final AppEditTextSaveState editText;
    public final AppEditTextSaveState inputField;
    public final LinearLayout endContainer;
    public final LinearLayout subTitleLayout;
    public final TextView tvErrorDescription;
    public final TextView tvErrorMessage;
    public final TextView tvTitle;

    /**
     * There is no inputField parameter; callers pass six views, and the alias is derived here.
     */
    protected ViewInputLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            AppEditTextSaveState editText, LinearLayout endContainer, LinearLayout subTitleLayout,
            TextView tvErrorDescription, TextView tvErrorMessage, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        // Aliases editText rather than taking a view of its own, so both fields always reference
        // the same AppEditTextSaveState, and a listener or text set through one is seen through
        // the other.
        this.inputField = editText;
        this.endContainer = endContainer;
        this.subTitleLayout = subTitleLayout;
        this.tvErrorDescription = tvErrorDescription;
        this.tvErrorMessage = tvErrorMessage;
        this.tvTitle = tvTitle;
    }
}
