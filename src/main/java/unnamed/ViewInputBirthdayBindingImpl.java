/*
 * Binds a birthday field. Two views are found by id, and the two setters store a date string and a
 * click listener. Each setter then asks for a rebind, and executeBindings copies both values onto
 * the date text view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.vallaro.auth.R;
import com.vallaro.auth.databinding.ViewInputBirthdayBinding;

public class ViewInputBirthdayBindingImpl extends ViewInputBirthdayBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvBirthDate, 1);
        sViewsWithIds.put(R.id.tvBirthDateLabel, 2);
    }

    public ViewInputBirthdayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private ViewInputBirthdayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (AppCompatTextView) bindings[2]);
        setRootTag(root);
        // Marks the whole binding dirty, so the first binding pass runs even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void setBirthday(String birthday) {
        mBirthday = birthday;
        requestRebind();
    }

    @Override
    public void setOnClickDatePicker(View.OnClickListener onClickDatePicker) {
        mOnClickDatePicker = onClickDatePicker;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Both setters feed this one pass. The label in slot 2 is never written here.
        tvBirthDate.setText(mBirthday);
        tvBirthDate.setOnClickListener(mOnClickDatePicker);
    }
}
