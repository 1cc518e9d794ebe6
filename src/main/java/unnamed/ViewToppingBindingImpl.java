package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vallaro.menu.databinding.ViewToppingBinding;

public class ViewToppingBindingImpl extends ViewToppingBinding {
    public ViewToppingBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0], 0);
        setRootTag(roots);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
