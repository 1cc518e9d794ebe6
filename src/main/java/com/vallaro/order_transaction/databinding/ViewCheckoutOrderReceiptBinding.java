/*
 * Gives typed, final references to the receipt layout's checkbox and its two text inputs, so code
 * that reads or fills the receipt uses them directly instead of searching the view tree.
 */
package com.vallaro.order_transaction.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_checkout_order_receipt.xml: the receipt box, the name and the tax number. */
public abstract class ViewCheckoutOrderReceiptBinding extends ViewDataBinding {
    public final CheckBox cbOrderReceipt;
    public final EditText edtReceiptName;
    public final EditText edtReceiptTaxNumber;

    protected ViewCheckoutOrderReceiptBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            CheckBox cbOrderReceipt, EditText edtReceiptName, EditText edtReceiptTaxNumber) {
        super(bindingComponent, root, localFieldCount);
        // The views arrive already found inside root; each is stored once here and never
        // reassigned.
        this.cbOrderReceipt = cbOrderReceipt;
        this.edtReceiptName = edtReceiptName;
        this.edtReceiptTaxNumber = edtReceiptTaxNumber;
    }
}
