/*
 * Abstract binding that holds typed references to a navigator widget, a bottom-sheet layout and
 * two child bindings for included layouts. All four are final and are set once by the constructor,
 * which a concrete subclass calls after looking them up.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vallaro.core.widgets.bottomsheet.BottomSheetLayout;
import com.vallaro.localisation.databinding.IncludeCollectionMapBottomSheetPinBinding;
import com.vallaro.localisation.databinding.IncludeCollectionMapBottomSheetSearchBinding;
import com.vallaro.localisation.view.widgets.OutletNavigatorView;

/** Binding of layout/fragment_collection_map.xml: the arrow to the nearest store and the bottom sheet with the pin's stores and the address search. */
public abstract class FragmentCollectionMapBinding extends ViewDataBinding {
    public final OutletNavigatorView btnOutletNavigator;
    public final BottomSheetLayout viewBottomSheet;
    /**
     * These are child bindings, not views: their own views are reached through them, and
     * FragmentCollectionMapBindingImpl forwards lifecycle and rebind calls to them.
     */
    public final IncludeCollectionMapBottomSheetPinBinding layoutSearchPin;
    public final IncludeCollectionMapBottomSheetSearchBinding layoutSearchAddress;

    /**
     * localFieldCount goes straight to ViewDataBinding as the number of observable fields watched;
     * FragmentCollectionMapBindingImpl passes 0.
     */
    protected FragmentCollectionMapBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            OutletNavigatorView btnOutletNavigator,
            BottomSheetLayout viewBottomSheet,
            IncludeCollectionMapBottomSheetPinBinding layoutSearchPin,
            IncludeCollectionMapBottomSheetSearchBinding layoutSearchAddress) {
        super(bindingComponent, root, localFieldCount);
        this.btnOutletNavigator = btnOutletNavigator;
        this.viewBottomSheet = viewBottomSheet;
        this.layoutSearchPin = layoutSearchPin;
        this.layoutSearchAddress = layoutSearchAddress;
    }
}
