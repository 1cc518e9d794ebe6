package com.vallaro.auth.widget.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.fullstory.FS;
import com.vallaro.auth.R;
import com.vallaro.auth.databinding.ViewInputBirthdayBinding;
import com.vallaro.auth.widget.component.InputBirthdayComponent;
import com.vallaro.core.widgets.BaseConstraintView;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.AppConfig;
import unnamed.InputViewHelper;
import unnamed.PlainTitleFormatter;
import unnamed.RequiredTitleFormatter;
import unnamed.ServiceLocator;

@Metadata(d1 = {"\u0000R\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0016\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003B%\b\u0007\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u0012\b\b\u0002\u0010\b\u001a\u00020\t¢\u0006\u0002\u0010\nJ\n\u0010\u0016\u001a\u0004\u0018\u00010\fH\u0016J\n\u0010\u0017\u001a\u0004\u0018\u00010\u0018H\u0016J\b\u0010\u0019\u001a\u00020\u001aH\u0016J\b\u0010\u001b\u001a\u00020\u001cH\u0016J\u0010\u0010\u001d\u001a\u00020\u001c2\b\b\u0002\u0010\u001e\u001a\u00020\u0012J\u0010\u0010\u001f\u001a\u00020\u001c2\u0006\u0010 \u001a\u00020\fH\u0016J\u0010\u0010!\u001a\u00020\u001c2\u0006\u0010\"\u001a\u00020\u0012H\u0016J\u0016\u0010#\u001a\u00020\u001c2\f\u0010$\u001a\b\u0012\u0004\u0012\u00020\u001c0%H\u0016J\u0010\u0010&\u001a\u00020\u001c2\u0006\u0010 \u001a\u00020\fH\u0002R\u001c\u0010\u000b\u001a\u0004\u0018\u00010\fX\u0084\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R\u000e\u0010\u0011\u001a\u00020\u0012X\u0082\u000e¢\u0006\u0002\n\u0000R\u0014\u0010\u0013\u001a\u00020\t8VX\u0096\u0004¢\u0006\u0006\u001a\u0004\b\u0014\u0010\u0015¨\u0006'"}, d2 = {"Lcom/vallaro/auth/widget/component/view/InputBirthdayView;", "Lcom/vallaro/core/widgets/BaseConstraintView;", "Lcom/vallaro/auth/databinding/ViewInputBirthdayBinding;", "Lcom/vallaro/auth/widget/component/InputBirthdayComponent;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "_birthday", "Ljava/util/Date;", "get_birthday", "()Ljava/util/Date;", "set_birthday", "(Ljava/util/Date;)V", "_hasRemoveSuffixTitle", "", "layoutId", "getLayoutId", "()I", "getBirthday", "getFormattedBirthday", "", "getView", "Landroid/view/View;", "onViewCreated", "", "removeSuffixTitle", "hasRemove", "setBirthday", "birthday", "setEnableBirthday", "enable", "setOnClickDatePickerListener", "onClickDatePickerListener", "Lkotlin/Function0;", "showBirthday", "ph-auth_release"}, mv = {1, 7, 1}, xi = 48)
public class InputBirthdayView extends BaseConstraintView<ViewInputBirthdayBinding> implements InputBirthdayComponent {
    public Date birthday;
    public boolean hasRemoveSuffixTitle;

    // The attribute set is not forwarded here; only the style default is applied.
    public InputBirthdayView(Context context, AttributeSet attributeSet, int i, int i2) {
        this(context, null, (i2 & 4) != 0 ? 0 : i);
    }

    public InputBirthdayView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public InputBirthdayView(Context context) {
        this(context, null, 0);
    }

    public InputBirthdayView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @Override
    public void setOnClickDatePickerListener(final Function0<Unit> onClickDatePickerListener) {
        Intrinsics.checkNotNullParameter(onClickDatePickerListener, "onClickDatePickerListener");
        ViewInputBirthdayBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            viewBinding.setOnClickDatePicker(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    InputBirthdayView.invokeDatePickerListener(onClickDatePickerListener, view);
                }
            });
        }
    }

    public static final void invokeDatePickerListener(Function0 onClickDatePickerListener, View view) {
        Intrinsics.checkNotNullParameter(onClickDatePickerListener, "$onClickDatePickerListener");
        onClickDatePickerListener.invoke();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public Date getBirthday() {
        return this.birthday;
    }

    @Override
    public String getFormattedBirthday() {
        String str = null;
        Date birthday = this.birthday;
        if (birthday != null) {
            Intrinsics.checkNotNullParameter(birthday, "<this>");
            String dateRequestFormat = ServiceLocator.Formatters.dateTimeFormatter.getDateRequestFormat();
            SimpleDateFormat format = new SimpleDateFormat(dateRequestFormat, ServiceLocator.Formatters.localeProvider.getLocale());
            try {
                str = format.format(birthday);
            } catch (Throwable e) {
                // a date that cannot be formatted gives null
            }
        }
        return str;
    }

    @Override
    public void setBirthday(Date birthday) {
        String str = null;
        Intrinsics.checkNotNullParameter(birthday, "birthday");
        this.birthday = birthday;
        ViewInputBirthdayBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            Intrinsics.checkNotNullParameter(birthday, "<this>");
            String dateFormat2 = ServiceLocator.Formatters.dateTimeFormatter.getDateFormat2();
            SimpleDateFormat format = new SimpleDateFormat(dateFormat2, ServiceLocator.Formatters.localeProvider.getLocale());
            try {
                str = format.format(birthday);
            } catch (Throwable e) {
                // a date that cannot be formatted is shown as null
            }
            viewBinding.setBirthday(str);
        }
    }

    public final Date get_birthday() {
        return this.birthday;
    }

    public final void set_birthday(Date date) {
        this.birthday = date;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_input_birthday;
    }

    @Override
    public void onViewCreated() {
        ViewInputBirthdayBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            FS.mask(viewBinding.tvBirthDate);
            AppCompatTextView appCompatTextView = viewBinding.tvBirthDateLabel;
            AppConfig appConfig = AppConfig.INSTANCE;
            appCompatTextView.setText((appConfig.getShowStarIconOnTitle() ? new RequiredTitleFormatter() : new PlainTitleFormatter()).format(viewBinding.tvBirthDateLabel.getText().toString()));
            if (this.hasRemoveSuffixTitle) {
                AppCompatTextView appCompatTextView2 = viewBinding.tvBirthDateLabel;
                CharSequence text = appCompatTextView2.getText();
                Intrinsics.checkNotNullExpressionValue(text, "tvBirthDateLabel.text");
                appCompatTextView2.setText(StringsKt.removeSuffix(text, "*"));
            }
        }
    }

    @Override
    public void setEnableBirthday(boolean enable) {
        ViewInputBirthdayBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            viewBinding.tvBirthDate.setEnabled(enable);
            if (enable) {
                TextView textView = viewBinding.tvBirthDate;
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                textView.setTextColor(ContextCompat.getColor(context, R.color.secondary1));
                return;
            }
            TextView textView2 = viewBinding.tvBirthDate;
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            textView2.setTextColor(ContextCompat.getColor(context2, R.color.graySilver));
        }
    }

    @Override
    public LinearLayout.LayoutParams getLinearLayoutParams(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return InputViewHelper.getLinearLayoutParams(this, context);
    }
}
