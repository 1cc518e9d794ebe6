package com.vallaro.core.widgets.picker;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.vallaro.core.R;
import com.vallaro.core.helpers.ViewUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0011\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\n\n\u0002\u0010\u000b\n\u0002\b\f\u0018\u00002\u00020\u0001B%\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\b\u0010\u0017\u001a\u00020\u000fH\u0002J0\u0010\u0018\u001a\u00020\u000f2\u0006\u0010\u0019\u001a\u00020\u001a2\u0006\u0010\u001b\u001a\u00020\u00072\u0006\u0010\u001c\u001a\u00020\u00072\u0006\u0010\u001d\u001a\u00020\u00072\u0006\u0010\u001e\u001a\u00020\u0007H\u0014J\u001f\u0010\u001f\u001a\u00020\u000f2\u0012\u0010 \u001a\n\u0012\u0006\b\u0001\u0012\u00020\u000b0\n\"\u00020\u000b\u00a2\u0006\u0002\u0010!J\b\u0010\"\u001a\u00020\u000fH\u0002J!\u0010#\u001a\u00020\u000f*\n\u0012\u0006\b\u0001\u0012\u00020\u000b0\n2\u0006\u0010$\u001a\u00020\u000bH\u0002\u00a2\u0006\u0002\u0010%R\u001a\u0010\t\u001a\f\u0012\u0006\b\u0001\u0012\u00020\u000b\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0004\n\u0002\u0010\fR(\u0010\r\u001a\u0010\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\u000f\u0018\u00010\u000eX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013R\u0016\u0010\u0014\u001a\u0004\u0018\u00010\u000b8BX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0015\u0010\u0016\u00a8\u0006&", d2 = {"Lcom/vallaro/core/widgets/picker/DateTimePickerView;", "Landroid/widget/LinearLayout;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "mRelatedViews", "", "Lcom/vallaro/core/widgets/picker/DropDownHolder;", "[Lcom/vallaro/core/widgets/picker/DropDownHolder;", "onDoneListener", "Lkotlin/Function1;", "", "getOnDoneListener", "()Lkotlin/jvm/functions/Function1;", "setOnDoneListener", "(Lkotlin/jvm/functions/Function1;)V", "relatedViewSelected", "getRelatedViewSelected", "()Lcom/vallaro/core/widgets/picker/DropDownHolder;", "hideSlideDown", "onLayout", "changed", "", "l", "t", "r", "b", "setupShowWith", "views", "([Lcom/vallaro/core/widgets/picker/DropDownHolder;)V", "showSlideUp", "showLoop", "view", "([Lcom/vallaro/core/widgets/picker/DropDownHolder;Lcom/vallaro/core/widgets/picker/DropDownHolder;)V", "ph-core_release"}, k = 1, mv = {1, 7, 1}, xi = 48)
public final class DateTimePickerView extends LinearLayout {
    public Function1<? super DropDownHolder, Unit> onDoneListener;
    public DropDownHolder[] mRelatedViews;
    public Map<Integer, View> viewCache;
    private boolean isShowing;

    private final DropDownHolder getRelatedViewSelected() {
        boolean z;
        DropDownHolder dropDownHolder = null;
        DropDownHolder[] dropDownHolderArr = this.mRelatedViews;
        if (dropDownHolderArr != null) {
            int length = dropDownHolderArr.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    DropDownHolder dropDownHolder2 = dropDownHolderArr[i];
                    if (dropDownHolder2.selected) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (z) {
                        dropDownHolder = dropDownHolder2;
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
        }
        return dropDownHolder;
    }

    public static final void onLoopItemChanged(DateTimePickerView this$0, int index) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        DropDownHolder relatedViewSelected = this$0.getRelatedViewSelected();
        if (relatedViewSelected != null) {
            if ((relatedViewSelected.data = ((DateTimeLoopView) this$0.getCachedView(R.id.viewDateTimeLoop)).getItemSelected()) == null) {
                return;
            }
            relatedViewSelected.setSelected(false);
            relatedViewSelected.setSelected(true);
            Function1<? super DropDownHolder, Unit> function1 = this$0.onDoneListener;
            if (function1 != null) {
                function1.invoke(relatedViewSelected);
            }
        }
    }

    public View getCachedView(int i) {
        View content;
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null || (content = findViewById(i)) == null) {
            return view;
        }
        this.viewCache.put(Integer.valueOf(i), content);
        return content;
    }

    public DateTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        this.viewCache = new LinkedHashMap<>();
        ViewUtils.inflate(this, R.layout.view_date_time_picker);
        ((TextView) getCachedView(R.id.btnCancel)).setOnClickListener(view -> onCancelClick(this, view));
        ((AppCompatTextView) getCachedView(R.id.btnDone)).setOnClickListener(view -> onDoneClick(this, view));
        ((DateTimeLoopView) getCachedView(R.id.viewDateTimeLoop)).setListener(index -> onLoopItemChanged(this, index));
    }

    public static final void onCancelClick(DateTimePickerView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        DropDownHolder relatedViewSelected = this$0.getRelatedViewSelected();
        if (relatedViewSelected != null) {
            relatedViewSelected.setSelected(false);
        }
        this$0.hideSlideDown();
    }

    public static final void onDoneClick(DateTimePickerView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        DropDownHolder relatedViewSelected = this$0.getRelatedViewSelected();
        if (relatedViewSelected != null) {
            relatedViewSelected.setSelected(false);
            if ((relatedViewSelected.data = ((DateTimeLoopView) this$0.getCachedView(R.id.viewDateTimeLoop)).getItemSelected()) == null) {
                this$0.hideSlideDown();
                return;
            }
            relatedViewSelected.setSelected(false);
            Function1<? super DropDownHolder, Unit> function1 = this$0.onDoneListener;
            if (function1 != null) {
                function1.invoke(relatedViewSelected);
            }
        }
        this$0.hideSlideDown();
    }

    public final Function1<DropDownHolder, Unit> getOnDoneListener() {
        return (Function1<DropDownHolder, Unit>) this.onDoneListener;
    }

    public final void setOnDoneListener(Function1<? super DropDownHolder, Unit> function1) {
        this.onDoneListener = function1;
    }

    // Keeps the picker hidden below its own bottom edge after each layout pass, unless it is shown.
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        setTranslationY(isShowing ? 0f : (float) getMeasuredHeight());
    }

    public final void setupShowWith(DropDownHolder... views) {
        Intrinsics.checkNotNullParameter(views, "views");
        this.mRelatedViews = views;
        int length = views.length;
        int i = 0;
        while (i < length) {
            DropDownHolder dropDownHolder = views[i];
            i++;
            final class SelectionListener extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    DropDownHolder it = (DropDownHolder) o;
                    Intrinsics.checkNotNullParameter(it, "it");
                    DateTimePickerView.showLoop(DateTimePickerView.this, views, it);
                    return Unit.INSTANCE;
                }

                public SelectionListener() {
                    super(1);
                }
            }
            SelectionListener listener = new SelectionListener();
            if (dropDownHolder == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(listener, "<set-?>");
            dropDownHolder.selectionListener = listener;
        }
    }

    private void showSlideUp() {
        isShowing = true;
        ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, new float[]{0f}).start();
    }

    public final void hideSlideDown() {
        isShowing = false;
        ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, new float[]{(float) getMeasuredHeight()}).start();
    }

    // Deselects every holder except the given one and slides the picker up.
    public static final void showLoop(DateTimePickerView pickerView, DropDownHolder[] holders, DropDownHolder view) {
        if (pickerView == null) {
            throw null;
        }
        for (DropDownHolder dropDownHolder : holders) {
            if (Intrinsics.areEqual(dropDownHolder, view)) {
                if (dropDownHolder == null) {
                    throw null;
                }
            } else {
                dropDownHolder.setSelected(false);
            }
        }
        pickerView.showSlideUp();
    }
}
