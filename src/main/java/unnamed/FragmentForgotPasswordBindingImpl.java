package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vallaro.auth.databinding.FragmentForgotPasswordBinding;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding {
    public FragmentForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
