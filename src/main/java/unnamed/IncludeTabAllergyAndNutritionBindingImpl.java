/*
 * Binds a layout with no variables: the constructor tags root with this binding, and
 * executeBindings has nothing to apply.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vallaro.menu.databinding.IncludeTabAllergyAndNutritionBinding;

public class IncludeTabAllergyAndNutritionBindingImpl extends IncludeTabAllergyAndNutritionBinding {
    public IncludeTabAllergyAndNutritionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
