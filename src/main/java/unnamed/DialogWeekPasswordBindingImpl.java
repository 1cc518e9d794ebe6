package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vallaro.auth.databinding.DialogWeekPasswordBinding;

public class DialogWeekPasswordBindingImpl extends DialogWeekPasswordBinding {
    public DialogWeekPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
