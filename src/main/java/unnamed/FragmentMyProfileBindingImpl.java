package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vallaro.auth.databinding.FragmentMyProfileBinding;

public class FragmentMyProfileBindingImpl extends FragmentMyProfileBinding {
    public FragmentMyProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
