/*
 * Binding for the ViewMyProfileExtraInfoNz layout, with no variables and no views held by id. Its
 * constructor only tags the root view.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vallaro.auth.databinding.ViewMyProfileExtraInfoNzBinding;

public class ViewMyProfileExtraInfoNzBindingImpl extends ViewMyProfileExtraInfoNzBinding {
    public ViewMyProfileExtraInfoNzBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
