/*
 * Binds the online payment layout. The constructor maps four views with ids into final fields, and
 * three variables drive those views. Each setter stores its value and requests a rebind.
 * executeBindings then applies all three values to the views on the next rebind pass.
 */
package com.vallaro.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallaro.payment.R;
import com.vallaro.payment.widgets.PaymentWebView;

/**
 * Binding of layout/fragment_online_payment.xml (the payment mapper makes it by this name): back, the progress bar,
 * the payment web view, the loader; variables onBackClickListener, loadingImage, loading.
 */
public class FragmentOnlinePaymentBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to a slot in the array that mapBindings fills. The casts in the private
        // constructor read the same slots, so the numbers must agree.
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.wvPayment, 3);
        sViewsWithIds.put(R.id.ivLoading, 4);
    }

    public final Button btnBack;
    public final ProgressBar progressBar;
    public final PaymentWebView wvPayment;
    public final ImageView ivLoading;
    private View.OnClickListener mOnBackClickListener;
    private int mLoadingImage;
    private Boolean mLoading;

    public FragmentOnlinePaymentBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the length of the bindings array, one more than the highest slot used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private FragmentOnlinePaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The final 0 declares no observed fields, so only the setters below trigger a rebind.
        super(bindingComponent, root, 0);
        btnBack = (Button) bindings[1];
        progressBar = (ProgressBar) bindings[2];
        wvPayment = (PaymentWebView) bindings[3];
        ivLoading = (ImageView) bindings[4];
        setRootTag(root);
        // Marks everything dirty so the first pass applies the starting values: no click listener,
        // no image, and a hidden loader.
        invalidateAll();
    }

    public View.OnClickListener getOnBackClickListener() {
        return mOnBackClickListener;
    }

    public void setOnBackClickListener(View.OnClickListener onBackClickListener) {
        mOnBackClickListener = onBackClickListener;
        requestRebind();
    }

    public int getLoadingImage() {
        return mLoadingImage;
    }

    public void setLoadingImage(int loadingImage) {
        mLoadingImage = loadingImage;
        requestRebind();
    }

    public Boolean getLoading() {
        return mLoading;
    }

    public void setLoading(Boolean loading) {
        mLoading = loading;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        btnBack.setOnClickListener(mOnBackClickListener);
        // 0 means no image, and then the view keeps what it already shows; setting 0 later does
        // not remove an image set before.
        if (mLoadingImage != 0) {
            ivLoading.setImageResource(mLoadingImage);
        }
        // safeUnbox turns a null mLoading into false, so the loader stays GONE until
        // setLoading(true) is called.
        ivLoading.setVisibility(safeUnbox(mLoading) ? View.VISIBLE : View.GONE);
    }
}
