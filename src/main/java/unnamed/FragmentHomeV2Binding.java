/*
 * Abstract binding with final references to two included layout bindings, an entry-point item and
 * a RecyclerView, all supplied once through the constructor by a concrete subclass.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallaro.core.databinding.IncludeHomeOrderTrackerBinding;
import com.vallaro.extra.databinding.IncludeToolbarHomeBinding;

/**
 * Binding of layout/fragment_home_v2.xml: the home screen: the toolbar, the order-tracker entry point, the card
 * list and the order-tracker bar.
 */
public abstract class FragmentHomeV2Binding extends ViewDataBinding {
    public final IncludeToolbarHomeBinding clHomeToolbar;
    public final IncludeHomeOrderTrackerBinding clHomeOrderTracker;
    /**
     * Typed as ItemHomeButtonBindingImpl rather than a base class, so the object in its slot must
     * be exactly that implementation or a subclass of it.
     */
    public final ItemHomeButtonBindingImpl orderTrackerEntryPoint;
    public final RecyclerView rvHome;

    /**
     * localFieldCount is forwarded to ViewDataBinding unchanged; FragmentHomeV2BindingImpl passes
     * 0.
     */
    protected FragmentHomeV2Binding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            IncludeToolbarHomeBinding clHomeToolbar, IncludeHomeOrderTrackerBinding clHomeOrderTracker,
            ItemHomeButtonBindingImpl orderTrackerEntryPoint, RecyclerView rvHome) {
        super(bindingComponent, root, localFieldCount);
        this.clHomeToolbar = clHomeToolbar;
        this.clHomeOrderTracker = clHomeOrderTracker;
        this.orderTrackerEntryPoint = orderTrackerEntryPoint;
        this.rvHome = rvHome;
    }
}
