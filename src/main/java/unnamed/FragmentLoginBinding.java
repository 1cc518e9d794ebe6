/*
 * Abstract binding with final references to a button, two EditTexts, a LinearLayout and seven
 * TextViews, plus two bindable variables. The views are fixed at construction; the variables are
 * set through abstract setters that a concrete subclass implements, and sit in protected fields it
 * can read.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_login.xml: the e-mail and password sign-in with its links and social sign-in. */
public abstract class FragmentLoginBinding extends ViewDataBinding {
    public final Button btnLogin;
    public final EditText etEmail;
    public final EditText etPassword;
    public final TextView ivBack;
    public final TextView ivFacebookLogin;
    public final TextView ivGoogleLogin;
    public final LinearLayout llSocialLogin;
    public final TextView txtErrorEmail;
    public final TextView txtErrorPassword;
    public final TextView txtForgotPassword;
    public final TextView txtSignUp;
    /**
     * Boxed Boolean, so it can be null as well as true or false; unboxing it while null throws
     * NullPointerException.
     */
    protected Boolean mHideSocialLogin;
    /**
     * Protected like mHideSocialLogin so the concrete subclass can read it; as a Java field it
     * defaults to null.
     */
    protected OnClickListener mOnBackClick;

    /**
     * The eleven views arrive in alphabetical order of field name; a subclass must pass them in
     * exactly this order, since several share the type TextView and a swap would still compile.
     */
    protected FragmentLoginBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            Button btnLogin,
            EditText etEmail,
            EditText etPassword,
            TextView ivBack,
            TextView ivFacebookLogin,
            TextView ivGoogleLogin,
            LinearLayout llSocialLogin,
            TextView txtErrorEmail,
            TextView txtErrorPassword,
            TextView txtForgotPassword,
            TextView txtSignUp) {
        super(bindingComponent, root, localFieldCount);
        this.btnLogin = btnLogin;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.ivBack = ivBack;
        this.ivFacebookLogin = ivFacebookLogin;
        this.ivGoogleLogin = ivGoogleLogin;
        this.llSocialLogin = llSocialLogin;
        this.txtErrorEmail = txtErrorEmail;
        this.txtErrorPassword = txtErrorPassword;
        this.txtForgotPassword = txtForgotPassword;
        this.txtSignUp = txtSignUp;
    }

    public abstract void setHideSocialLogin(Boolean hideSocialLogin);

    public abstract void setOnBackClick(OnClickListener onBackClick);
}
