/*
 * Exposes the sheet's title, close control and web view as final fields, filled once in the
 * constructor. btnClose is declared as a TextView, not a Button, so code using it gets TextView
 * methods only, whatever its name suggests.
 */
package com.vallaro.auth.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_dialog_bottom_sheet_webview.xml: the web page sheet (tvTitle, btnClose, webView). */
public abstract class FragmentDialogBottomSheetWebviewBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView btnClose;
    public final WebView webView;

    protected FragmentDialogBottomSheetWebviewBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, TextView tvTitle, TextView btnClose, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.btnClose = btnClose;
        this.webView = webView;
    }
}
