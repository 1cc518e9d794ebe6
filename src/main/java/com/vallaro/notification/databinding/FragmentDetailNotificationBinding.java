/*
 * A data binding for the notification detail layout, with the included toolbar as a nested
 * binding. The setters store a value and call requestRebind; executeBindings later pushes the
 * title to the toolbar and the delete listener to its button. The lifecycle owner and the
 * pending-binding check are passed on to the toolbar, so the nested binding stays in step.
 */
package com.vallaro.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallaro.notification.R;
import com.vallaro.notification.model.ItemNotification;

import unnamed.IncludeToolbar2Binding;

/**
 * Binding of layout/fragment_detail_notification.xml: the toolbar titled with the notification's title,
 * the content's WebView under a pull-to-refresh, and the delete button.
 */
public class FragmentDetailNotificationBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // the <include> of include_toolbar_2 carries the id "toolbar": its slot gets the included binding
        sViewsWithIds.put(R.id.toolbar, 1);
        // Each id's number is its slot in the array that mapBindings fills, which the private
        // constructor reads back.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.btnDelete, 4);
    }

    public final IncludeToolbar2Binding toolbar;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final WebView webView;
    public final Button btnDelete;
    private ItemNotification mNotification;
    private View.OnClickListener mOnDeleteClick;

    public FragmentDetailNotificationBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gets 5 slots, enough for the highest index, 4, used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private FragmentDetailNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, so values change only through the setters.
        super(bindingComponent, root, 0);
        this.toolbar = (IncludeToolbar2Binding) bindings[1];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[2];
        this.webView = (WebView) bindings[3];
        this.btnDelete = (Button) bindings[4];
        setRootTag(root);
        // invalidateAll marks everything dirty, so the first executeBindings runs even before any
        // setter is called.
        invalidateAll();
    }

    /** The notification shown: its title goes into the toolbar. */
    public void setNotification(ItemNotification notification) {
        mNotification = notification;
        requestRebind();
    }

    /** The delete action; the delete button shows only while one is set. */
    public void setOnDeleteClick(View.OnClickListener onDeleteClick) {
        mOnDeleteClick = onDeleteClick;
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // A pending change in the toolbar alone still counts, so a caller that waits for bindings
        // also waits for the title.
        return super.hasPendingBindings() || toolbar.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        // With no notification, the title is set to null.
        toolbar.setTitle(mNotification != null ? mNotification.title : null);
        btnDelete.setOnClickListener(mOnDeleteClick);
        btnDelete.setVisibility(mOnDeleteClick != null ? View.VISIBLE : View.GONE);
        // Flushes the toolbar in the same pass, so its new title appears together with the button
        // state.
        executeBindingsOn(toolbar);
    }
}
