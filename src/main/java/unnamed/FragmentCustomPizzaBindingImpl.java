package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vallaro.menu.databinding.FragmentCustomPizzaBinding;

public class FragmentCustomPizzaBindingImpl extends FragmentCustomPizzaBinding {
    public FragmentCustomPizzaBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
