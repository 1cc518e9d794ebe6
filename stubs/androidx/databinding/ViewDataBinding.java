// Stand-in for androidx.databinding:databinding-runtime (not served by any registry): ViewDataBinding,
// the base of every generated binding. It holds the root, the component and the lifecycle owner,
// keeps one "pending bindings" flag and runs the subclass's executeBindings on the main thread.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding {
    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    /**
     * Rebinds go to a Handler on the main looper, where the library schedules them as a
     * Choreographer frame callback, so here they run on the next looper turn, not the next frame.
     */
    private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());
    /**
     * The library's runnable holds a rebind while the root is detached and runs it on reattach;
     * this one runs at once, skipping only an owner below STARTED.
     */
    private final Runnable mRebindRunnable = () -> {
        mPendingRebind = false;
        if (isStarted()) {
            executePendingBindings();
        }
    };
    private final LifecycleEventObserver mOnStartListener = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) {
            executePendingBindings();
        }
    };
    private boolean mDirty;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private LifecycleOwner mLifecycleOwner;

    /** localFieldCount: the number of observable fields the binding watches (none here, kept for the shape). */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
    }

    /** The outermost view of the layout (the first one for a merge layout). */
    public View getRoot() {
        return mRoot;
    }

    /**
     * Binds to a lifecycle: while the owner is not at least STARTED, a rebind waits for its
     * ON_START instead of running on the next main-thread turn.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** Sets a variable by its BR id. The app's modules have no BR tables, so no binding knows an id: false. */
    public boolean setVariable(int variableId, Object value) {
        // Abstract in the library, where each generated binding answers true for the variables it
        // declares.
        return false;
    }

    /** Marks every expression dirty and schedules a rebind. */
    public void invalidateAll() {
        requestRebind();
    }

    public boolean hasPendingBindings() {
        return mDirty;
    }

    /** Runs the pending bindings now (called again from inside executeBindings, it reschedules instead). */
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        mDirty = false;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Writes the variables into the views. */
    protected abstract void executeBindings();

    /** Marks the binding dirty and posts executePendingBindings to the main thread (or waits for ON_START). */
    protected void requestRebind() {
        mDirty = true;
        if (isStarted() && !mPendingRebind) {
            mPendingRebind = true;
            mUIThreadHandler.post(mRebindRunnable);
        }
    }

    /** No lifecycle owner, or one that is at least STARTED. */
    private boolean isStarted() {
        return mLifecycleOwner == null
                || mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    /** Runs the pending bindings of an included layout's binding. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executePendingBindings();
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    /** Marks a root as belonging to this binding (replaces its "layout/<name>_0" tag). */
    protected void setRootTag(View view) {
        // Stored in the view's plain tag; the library keeps the binding under the keyed tag
        // R.id.dataBinding instead.
        view.setTag(this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(this);
        }
    }

    /** The binding whose root the view is, or null. */
    public static ViewDataBinding getBinding(View view) {
        Object tag = view == null ? null : view.getTag();
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    /**
     * Maps the views of an inflated layout for a binding's constructor: slot 0 holds the root, and
     * each view whose id is a key of viewsWithIds goes to the slot it maps to (the first one found,
     * depth first). A mapped view that is the root of an included binding layout (its tag is
     * "layout/<name>_0" of a layout the mappers know) is bound, and its binding fills the slot. The root
     * itself is slot 0 only: the id an include gives it maps it nowhere else.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            SparseIntArray viewsWithIds) {
        // The library also maps views tagged binding_<n> and reads includes from a table; this
        // stub maps by view id alone.
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapView(bindingComponent, group.getChildAt(i), false, bindings, viewsWithIds);
            }
        }
        return bindings;
    }

    /** The same for the roots of a merge layout; slot 0 holds the first root. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = roots[0];
        for (View root : roots) {
            mapView(bindingComponent, root, true, bindings, viewsWithIds);
        }
        return bindings;
    }

    private static void mapView(DataBindingComponent bindingComponent, View view, boolean isRoot, Object[] bindings,
            SparseIntArray viewsWithIds) {
        int index = view.getId() == View.NO_ID ? -1 : viewsWithIds.get(view.getId(), -1);
        if (index >= 0 && bindings[index] == null) {
            Object tag = view.getTag();
            if (!isRoot && tag instanceof String) {
                int layoutId = DataBindingUtil.getMapper().getLayoutId((String) tag);
                if (layoutId != 0) {
                    bindings[index] = DataBindingUtil.bind(bindingComponent, view, layoutId);
                    return;
                }
            }
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapView(bindingComponent, group.getChildAt(i), false, bindings, viewsWithIds);
            }
        }
    }
}
