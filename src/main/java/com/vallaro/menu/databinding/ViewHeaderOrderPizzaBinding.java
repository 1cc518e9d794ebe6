/*
 * Gives final, typed handles to the ten views of the product header: a ratio image, the name and
 * marketing texts, a FlowLayout, two LinearLayout groups and several text views acting as buttons.
 * A subclass finds them in the root and passes them to the constructor. The constructor sets each
 * field exactly once, so a field can be null only if the subclass passed null.
 */
package com.vallaro.menu.databinding;

import android.view.View;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import com.vallaro.common.custom.RatioImageView;
import com.vallaro.menu.widgets.FlowLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_header_order_pizza.xml: the product header: picture, name, texts, party sizes, allergy, detail and T&C buttons. */
public abstract class ViewHeaderOrderPizzaBinding extends ViewDataBinding {
    public final RatioImageView ivHeaderOrder;
    public final AppCompatTextView tvMenuName;
    public final AppCompatTextView tvMarketingDescription;
    public final FlowLayout groupSpecialStyle;
    public final AppCompatTextView btnAllergy;
    public final LinearLayout groupProductDetail;
    public final AppCompatTextView btnViewDetailDescription;
    public final LinearLayout groupTAndC;
    public final AppCompatTextView tvTAndC;
    public final AppCompatTextView btnViewDetailTAndC;

    /**
     * The arguments must come in field order. Four of them (btnAllergy, btnViewDetailDescription,
     * tvTAndC, btnViewDetailTAndC) and also tvMenuName and tvMarketingDescription are all
     * AppCompatTextView, and the two groups are both LinearLayout, so swapping two of them still
     * compiles but binds the wrong view.
     */
    protected ViewHeaderOrderPizzaBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RatioImageView ivHeaderOrder,
            AppCompatTextView tvMenuName,
            AppCompatTextView tvMarketingDescription,
            FlowLayout groupSpecialStyle,
            AppCompatTextView btnAllergy,
            LinearLayout groupProductDetail,
            AppCompatTextView btnViewDetailDescription,
            LinearLayout groupTAndC,
            AppCompatTextView tvTAndC,
            AppCompatTextView btnViewDetailTAndC) {
        // ViewDataBinding must be constructed before any field is assigned, since Java requires
        // super() to come first.
        super(bindingComponent, root, localFieldCount);
        this.ivHeaderOrder = ivHeaderOrder;
        this.tvMenuName = tvMenuName;
        this.tvMarketingDescription = tvMarketingDescription;
        this.groupSpecialStyle = groupSpecialStyle;
        this.btnAllergy = btnAllergy;
        this.groupProductDetail = groupProductDetail;
        this.btnViewDetailDescription = btnViewDetailDescription;
        this.groupTAndC = groupTAndC;
        this.tvTAndC = tvTAndC;
        this.btnViewDetailTAndC = btnViewDetailTAndC;
    }
}
