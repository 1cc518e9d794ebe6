// Stand-in for androidx.databinding:databinding-runtime (not served by any registry): DataBinderMapper.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Builds the binding of a layout from its inflated root(s); one generated mapper per module. */
public abstract class DataBinderMapper {

    /** The binding of a single-root layout, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding of a layout inflated with several roots (a merge layout), or null when not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id of a root tag ("layout/<name>_0"), or 0 when unknown. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR variable id, or null when unknown. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
