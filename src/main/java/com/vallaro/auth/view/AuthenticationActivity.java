package com.vallaro.auth.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.vallaro.auth.R;
import com.vallaro.auth.view.myprofile.OnUpdatePhoneListener;
import com.vallaro.auth.viewmodel.authentication.AuthenticationViewModel;
import com.vallaro.common.listener.OnClickBackListener;
import com.vallaro.core.base.BaseActivity;
import com.vallaro.core.base.BaseFragment.BaseFragmentCallback;
import com.vallaro.core.data.model.ActionOpenAuthentication;
import com.vallaro.core.helpers.workermanager.notification.DeviceTokenSender;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import timber.log.Timber;
import unnamed.BaseAuthenticationViewModel;
import unnamed.KoinHelper;
import unnamed.Router;
import unnamed.ScopeHelper;

@Metadata(d1 = "\0`\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u0016\u0018\0 /2\u00020\u00012\u00020\u00022\u00020\u00032\u00020\u00042\u00020\u0005:\u0001/B\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u001c\u001a\u00020\u001dH\u0016J\u0012\u0010\u001e\u001a\u00020\u001d2\b\u0010\u001f\u001a\u0004\u0018\u00010 H\u0002J\"\u0010!\u001a\u00020\u001d2\u0006\u0010\"\u001a\u00020\u00182\u0006\u0010#\u001a\u00020\u00182\b\u0010\u001f\u001a\u0004\u0018\u00010$H\u0014J\b\u0010%\u001a\u00020\u001dH\u0002J\b\u0010&\u001a\u00020\u001dH\u0016J\u0012\u0010'\u001a\u00020\u001d2\b\u0010(\u001a\u0004\u0018\u00010)H\u0014J\b\u0010*\u001a\u00020\u001dH\u0016J\u0012\u0010+\u001a\u00020\u001d2\b\u0010,\u001a\u0004\u0018\u00010$H\u0014J\b\u0010-\u001a\u00020\u001dH\u0016J\b\u0010.\u001a\u00020\u001dH\u0002R\u001c\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u000e\u0010\r\u001a\u00020\u000eX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\u0010X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001b\u0010\u0011\u001a\u00020\u00128BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0015\u0010\u0016\u001a\u0004\b\u0013\u0010\u0014R\u0014\u0010\u0017\u001a\u00020\u00188TX\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0019\u0010\u001aR\u000e\u0010\u001b\u001a\u00020\u000eX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u00060", d2 = {"Lcom/vallaro/auth/view/AuthenticationActivity;",
        "Lcom/vallaro/core/base/BaseActivity;", "Lcom/vallaro/common/listener/OnClickBackListener;",
        "Lcom/vallaro/core/base/BaseFragment$BaseFragmentCallback;", "Lcom/vallaro/auth/view/AuthenCallback;",
        "Lcom/vallaro/auth/view/myprofile/OnUpdatePhoneListener;", "()V", "actionOpenAuthentication",
        "Lcom/vallaro/core/data/model/ActionOpenAuthentication;", "getActionOpenAuthentication",
        "()Lcom/vallaro/core/data/model/ActionOpenAuthentication;", "setActionOpenAuthentication",
        "(Lcom/vallaro/core/data/model/ActionOpenAuthentication;)V", "authenticationScope",
        "Lorg/koin/core/scope/Scope;", "authenticationViewModel",
        "Lcom/vallaro/auth/viewmodel/authentication/AuthenticationViewModel;", "deviceTokenSender",
        "Lcom/vallaro/core/helpers/workermanager/notification/DeviceTokenSender;", "getDeviceTokenSender",
        "()Lcom/vallaro/core/helpers/workermanager/notification/DeviceTokenSender;", "deviceTokenSender$delegate",
        "Lkotlin/Lazy;", "layout", "", "getLayout", "()I", "registerScope", "authenSuccess", "", "handleDeepLinkData",
        "data", "Landroid/net/Uri;", "onActivityResult", "requestCode", "resultCode", "Landroid/content/Intent;",
        "onBindScope", "onClickBack", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onInvalidToken",
        "onNewIntent", "intent", "onUpdatePhoneCanceled", "startMain", "Companion", "ph-auth_release"}, mv = {1, 7, 1}, xi = 48)
public class AuthenticationActivity extends BaseActivity implements OnClickBackListener, BaseFragmentCallback, AuthenCallback, OnUpdatePhoneListener {
    public final Scope authenticationScope = ScopeHelper.getOrCreateScope(this, "authentication_scope_id", "authentication_scope");
    public final Scope registerScope = ScopeHelper.getOrCreateScope(this, "register_scope_id", "register_scope");
    public final AuthenticationViewModel authenticationViewModel = (AuthenticationViewModel) authenticationScope.get(Reflection.getOrCreateKotlinClass(AuthenticationViewModel.class), null, null);
    public final Lazy deviceTokenSender = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DeviceTokenSenderProvider(this, null, null));
    @org.jetbrains.annotations.Nullable()
    public ActionOpenAuthentication actionOpenAuthentication;
    @org.jetbrains.annotations.NotNull()
    public static final Companion Companion = new Companion(null);
    
    public AuthenticationActivity() {
        super();
        new LinkedHashMap<>();
    }
    
    @java.lang.Override()
    public void onClickBack() {
        onBackPressed();
    }
    
    @java.lang.Override()
    public void authenSuccess() {
        if (actionOpenAuthentication != null) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            Intent intent = new Intent(this, Router.INSTANCE.navigator.getMainPageActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            Pair pair = Pair.create(com.vallaro.common.R.anim.slide_in_right, com.vallaro.common.R.anim.slide_out_left);
            Object first = pair.first;
            int enterAnim = ((Number) first).intValue();
            Object second = pair.second;
            overridePendingTransition(enterAnim, ((Number) second).intValue());
            setResult(RESULT_OK);
            finish();
        }
        ((DeviceTokenSender) deviceTokenSender.getValue()).sendDeviceToken();
    }
    
    @java.lang.Override()
    public void onInvalidToken() {
        if (Timber.treeCount() > 0) {
            Object[] args = new Object[0];
            Timber.d((Throwable) null, "AuthenticationActivity: Token is invalid or expired", args);
        }
    }
    
    @java.lang.Override()
    public void onUpdatePhoneCanceled() {
        ((BaseAuthenticationViewModel) authenticationViewModel).getPhoneUpdate().setValue(null);
    }
    
    @java.lang.Override()
    public int getLayout() {
        return R.layout.activity_authentication;
    }
    
    @java.lang.Override()
    public void onActivityResult(int requestCode, int resultCode, @org.jetbrains.annotations.Nullable()
    android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int treeCount = Timber.treeCount();
        Fragment fragment = null;
        if (treeCount > 0) {
            String message = "onActivityResult: " + requestCode + " " + resultCode;
            Object[] args = new Object[0];
            Timber.d((Throwable) null, message, args);
        }
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        Object first = CollectionsKt.firstOrNull(fragments);
        if (first instanceof NavHostFragment) {
            fragment = (NavHostFragment) first;
        }
        if (fragment != null) {
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            if (childFragmentManager != null) {
                Iterable childFragments = childFragmentManager.getFragments();
                if (childFragments != null) {
                    for (Fragment child : (Iterable<Fragment>) childFragments) {
                        if (child instanceof LoginFragment) {
                            child.onActivityResult(requestCode, resultCode, data);
                        }
                    }
                }
            }
        }
    }
    
    @java.lang.Override()
    public void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Serializable serializableExtra = getIntent().getSerializableExtra("arg_action_open_authentication");
        actionOpenAuthentication = serializableExtra instanceof ActionOpenAuthentication ? (ActionOpenAuthentication) serializableExtra : null;
        KoinHelper.bindScope(this, authenticationScope);
        KoinHelper.bindScope(this, registerScope);
    }
    
    @java.lang.Override()
    public void onNewIntent(@org.jetbrains.annotations.Nullable()
    android.content.Intent intent) {
        super.onNewIntent(intent);
        Fragment fragment = null;
        Uri data;
        if (intent != null) {
            data = intent.getData();
        } else {
            data = null;
        }
        String token;
        if (data != null) {
            token = data.getQueryParameter("token");
        } else {
            token = null;
        }
        if (Timber.treeCount() > 0) {
            String message = Intrinsics.stringPlus("Login onNewIntent: ", token != null ? "[hidden]" : null);
            Object[] args = new Object[0];
            Timber.d((Throwable) null, message, args);
        }
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        Object first = CollectionsKt.firstOrNull(fragments);
        if (first instanceof NavHostFragment) {
            fragment = (NavHostFragment) first;
        }
        if (fragment != null) {
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            if (childFragmentManager != null) {
                Iterable childFragments = childFragmentManager.getFragments();
                if (childFragments != null) {
                    for (Fragment child : (Iterable<Fragment>) childFragments) {
                        if (child instanceof LoginFragment) {
                            ((LoginFragment) child).confirmEmail(token);
                        }
                    }
                }
            }
        }
    }
    
    public static final class Companion {
        
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
