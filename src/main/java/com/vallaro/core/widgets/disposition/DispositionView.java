package com.vallaro.core.widgets.disposition;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.fullstory.FS;
import com.vallaro.core.R;
import com.vallaro.core.data.model.disposition.Disposition;
import com.vallaro.core.databinding.ViewDispositionBinding;
import com.vallaro.core.helpers.ViewUtils;
import com.vallaro.core.widgets.BaseConstraintView;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B%\b\u0007\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\b\b\u0002\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\b\u0010\"\u001a\u00020\u0015H\u0016J\u001a\u0010#\u001a\u00020\u00152\b\u0010\n\u001a\u0004\u0018\u00010\u000b2\b\b\u0002\u0010$\u001a\u00020%R\u001c\u0010\n\u001a\u0004\u0018\u00010\u000bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR\u0014\u0010\u0010\u001a\u00020\b8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0011\u0010\u0012R\"\u0010\u0013\u001a\n\u0012\u0004\u0012\u00020\u0015\u0018\u00010\u0014X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\u0017\"\u0004\b\u0018\u0010\u0019R\"\u0010\u001a\u001a\n\u0012\u0004\u0012\u00020\u0015\u0018\u00010\u0014X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001b\u0010\u0017\"\u0004\b\u001c\u0010\u0019R\"\u0010\u001d\u001a\n\u0012\u0004\u0012\u00020\u0015\u0018\u00010\u0014X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001e\u0010\u0017\"\u0004\b\u001f\u0010\u0019R\u0010\u0010 \u001a\u0004\u0018\u00010!X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006&", d2 = {"Lcom/vallaro/core/widgets/disposition/DispositionView;",
        "Lcom/vallaro/core/widgets/BaseConstraintView;", "Lcom/vallaro/core/databinding/ViewDispositionBinding;",
        "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "",
        "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "disposition",
        "Lcom/vallaro/core/data/model/disposition/Disposition;", "getDisposition",
        "()Lcom/vallaro/core/data/model/disposition/Disposition;", "setDisposition",
        "(Lcom/vallaro/core/data/model/disposition/Disposition;)V", "layoutId", "getLayoutId", "()I", "onClickChange",
        "Lkotlin/Function0;", "", "getOnClickChange", "()Lkotlin/jvm/functions/Function0;", "setOnClickChange",
        "(Lkotlin/jvm/functions/Function0;)V", "onClickCollection", "getOnClickCollection", "setOnClickCollection",
        "onClickDelivery", "getOnClickDelivery", "setOnClickDelivery", "state",
        "Lcom/vallaro/core/widgets/disposition/State;", "onViewCreated", "show", "isOrderAdvance", "",
        "ph-core_release"}, mv = {1, 7, 1}, xi = 48)
public final class DispositionView extends BaseConstraintView<ViewDispositionBinding> {
    public Function0<Unit> onClickChange;
    public Function0<Unit> onClickCollection;
    public Function0<Unit> onClickDelivery;
    public Disposition disposition;

    public DispositionView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public static final void handleDeliveryClick(final DispositionView owner, final View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        final Function0<Unit> onClickDelivery = owner.onClickDelivery;
        if (onClickDelivery == null) {
            return;
        }
        onClickDelivery.invoke();
    }

    public static final void handleCollectionClick(final DispositionView owner, final View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        final Function0<Unit> onClickCollection = owner.onClickCollection;
        if (onClickCollection == null) {
            return;
        }
        onClickCollection.invoke();
    }

    public static final void handleChangeClick(final DispositionView owner, final View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        final Function0<Unit> onClickChange = owner.onClickChange;
        if (onClickChange == null) {
            return;
        }
        onClickChange.invoke();
    }

    @Override
    public void onViewCreated() {
        ViewDispositionBinding binding = this.getViewBinding();
        if (binding != null) {
            final CardView cvDelivery = binding.cvDelivery;
            Intrinsics.checkNotNullExpressionValue(cvDelivery, "cvDelivery");
            ViewUtils.show(cvDelivery);
            final CardView cvCollection = binding.cvCollection;
            Intrinsics.checkNotNullExpressionValue(cvCollection, "cvCollection");
            ViewUtils.show(cvCollection);
            final CardView cvSelected = binding.cvSelected;
            Intrinsics.checkNotNullExpressionValue(cvSelected, "cvSelected");
            ViewUtils.hide(cvSelected);
            final AppCompatImageView ivDelivery = binding.ivDelivery;
            Intrinsics.checkNotNullExpressionValue(ivDelivery, "ivDelivery");
            ViewUtils.loadGif(ivDelivery, R.drawable.delivery_bike_gif);
            final AppCompatImageView ivCollection = binding.ivCollection;
            Intrinsics.checkNotNullExpressionValue(ivCollection, "ivCollection");
            ViewUtils.loadGif(ivCollection, R.drawable.collection_gif);
        }
        binding = this.getViewBinding();
        if (binding == null) {
            return;
        }
        FS.unmask(binding.getRoot());
        binding.setOnDeliveryClick(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                handleDeliveryClick(DispositionView.this, view);
            }
        });
        binding.setOnCollectionClick(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                handleCollectionClick(DispositionView.this, view);
            }
        });
        binding.setOnChangeClick(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                handleChangeClick(DispositionView.this, view);
            }
        });
    }

    public final Disposition getDisposition() {
        return this.disposition;
    }

    public final void setDisposition(final Disposition disposition) {
        this.disposition = disposition;
    }

    public final Function0<Unit> getOnClickDelivery() {
        return this.onClickDelivery;
    }

    public final void setOnClickDelivery(final Function0<Unit> onClickDelivery) {
        this.onClickDelivery = onClickDelivery;
    }

    public final Function0<Unit> getOnClickCollection() {
        return this.onClickCollection;
    }

    public final void setOnClickCollection(final Function0<Unit> onClickCollection) {
        this.onClickCollection = onClickCollection;
    }

    public final Function0<Unit> getOnClickChange() {
        return this.onClickChange;
    }

    public final void setOnClickChange(final Function0<Unit> onClickChange) {
        this.onClickChange = onClickChange;
    }

    @Override
    public int getLayoutId() {
        final int layoutId = R.layout.view_disposition;
        return layoutId;
    }
}
