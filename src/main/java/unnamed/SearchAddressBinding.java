/*
 * An abstract data binding for the address search bar. It holds the four views found in the layout
 * and the four variables, whose setters the implementation overrides to store a value and schedule
 * a rebind. The views are final and are set once in the constructor, while the variables are
 * protected so that only the implementation reads them. The Boolean variables are boxed and stay
 * null until they are set.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/search_address.xml: the search icon, the text field, the searching ring and the clear button; variables showIconSearch, showBtnClear, clearClickListener, loading. */
public abstract class SearchAddressBinding extends ViewDataBinding {
    public final ImageView ivSearchIcon;
    public final AppCompatEditText etSearchAddress;
    public final ProgressBar pbSearching;
    public final TextView btnClear;
    protected Boolean mShowIconSearch;
    protected Boolean mShowBtnClear;
    protected View.OnClickListener mClearClickListener;
    protected Boolean mLoading;

    /**
     * localFieldCount is the number of observable fields the binding watches; the views come from
     * the implementation's mapping of the layout.
     */
    protected SearchAddressBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView ivSearchIcon,
            AppCompatEditText etSearchAddress,
            ProgressBar pbSearching,
            TextView btnClear) {
        super(bindingComponent, root, localFieldCount);
        this.ivSearchIcon = ivSearchIcon;
        this.etSearchAddress = etSearchAddress;
        this.pbSearching = pbSearching;
        this.btnClear = btnClear;
    }

    public abstract void setShowIconSearch(Boolean showIconSearch);

    public abstract void setShowBtnClear(Boolean showBtnClear);

    public abstract void setClearClickListener(View.OnClickListener clearClickListener);

    public abstract void setLoading(Boolean loading);
}
