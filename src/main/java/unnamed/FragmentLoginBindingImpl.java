/*
 * Binds the login screen's layout. A static id table tells mapBindings which views to collect, and
 * the private constructor hands them to the parent's fields. Two variables, hideSocialLogin and
 * onBackClick, are stored by setters and applied to the views in executeBindings on the next
 * rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.vallaro.auth.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {
    /**
     * Maps each view id to its slot in the bindings array; slots run 1 to 11, and slot 0 is never
     * read here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnLogin, 1);
        sViewsWithIds.put(R.id.etEmail, 2);
        sViewsWithIds.put(R.id.etPassword, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.ivFacebookLogin, 5);
        sViewsWithIds.put(R.id.ivGoogleLogin, 6);
        sViewsWithIds.put(R.id.llSocialLogin, 7);
        sViewsWithIds.put(R.id.txtErrorEmail, 8);
        sViewsWithIds.put(R.id.txtErrorPassword, 9);
        sViewsWithIds.put(R.id.txtForgotPassword, 10);
        sViewsWithIds.put(R.id.txtSignUp, 11);
    }

    public FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is one more than the highest slot, 11, so the array holds indexes 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (EditText) bindings[2], (EditText) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (LinearLayout) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11]);
        setRootTag(root);
        // Marks every binding dirty so the first pass applies the initial values: with both
        // variables null, the social row is shown and the back view gets a null listener.
        invalidateAll();
    }

    @Override
    public void setHideSocialLogin(Boolean hideSocialLogin) {
        mHideSocialLogin = hideSocialLogin;
        // Only stores the value and schedules a rebind; the view changes when executeBindings
        // runs.
        requestRebind();
    }

    @Override
    public void setOnBackClick(OnClickListener onBackClick) {
        mOnBackClick = onBackClick;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // safeUnbox reads null as false, so the social row is hidden only when hideSocialLogin is
        // TRUE.
        llSocialLogin.setVisibility(safeUnbox(mHideSocialLogin) ? View.GONE : View.VISIBLE);
        ivBack.setOnClickListener(mOnBackClick);
    }
}
