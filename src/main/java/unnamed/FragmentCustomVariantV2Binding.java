/*
 * Abstract binding holding final, typed references to six views: an included toolbar binding, a
 * header widget, a LinearLayout group with a RecyclerView, a terms widget and a basket widget. A
 * subclass finds them by id and passes them to the constructor once.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.vallaro.core.databinding.IncludeToolbarBinding;
import com.vallaro.menu.widgets.HeaderOrderPizzaView;
import com.vallaro.menu.widgets.TermAndConditionView;
import com.vallaro.menu.widgets.halfhalf.AddBasketView;

/** Binding of layout/fragment_custom_variant_v2.xml: the toolbar, the product's header and terms, its sizes and the add-to-basket bar. */
public abstract class FragmentCustomVariantV2Binding extends ViewDataBinding {
    /**
     * A child binding rather than a view; FragmentCustomVariantV2BindingImpl forwards lifecycle,
     * pending-work checks and binding passes to it.
     */
    public final IncludeToolbarBinding includeToolbar;
    public final HeaderOrderPizzaView viewHeaderOrderPizza;
    public final LinearLayout groupChooseSize;
    public final RecyclerView rcSize;
    public final TermAndConditionView viewTermAndCondition;
    public final AddBasketView viewAddBasket;

    /**
     * localFieldCount is handed to ViewDataBinding as the count of observed fields; the Impl
     * passes 0.
     */
    protected FragmentCustomVariantV2Binding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            IncludeToolbarBinding includeToolbar, HeaderOrderPizzaView viewHeaderOrderPizza, LinearLayout groupChooseSize, RecyclerView rcSize, TermAndConditionView viewTermAndCondition, AddBasketView viewAddBasket) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.viewHeaderOrderPizza = viewHeaderOrderPizza;
        this.groupChooseSize = groupChooseSize;
        this.rcSize = rcSize;
        this.viewTermAndCondition = viewTermAndCondition;
        this.viewAddBasket = viewAddBasket;
    }
}
