package com.vallaro.menu.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Arrays;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


@Metadata(d1 = {"\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0010\u0011\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0016\u0018\u00002\u00020\u00012\u00020\u0002B%\b\u0007\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\b\b\u0002\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\u001c\u0010\f\u001a\u00020\r2\u0012\u0010\u000e\u001a\u000e\u0012\u0004\u0012\u00020\u0010\u0012\u0004\u0012\u00020\r0\u000fH\u0016J\u0010\u0010\u0011\u001a\u00020\r2\u0006\u0010\u0012\u001a\u00020\bH\u0016J!\u0010\u0013\u001a\u00020\r2\u0012\u0010\u0014\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u00160\u0015\"\u00020\u0016H\u0016\u00a2\u0006\u0002\u0010\u0017J!\u0010\u0018\u001a\u00020\r2\u0012\u0010\u0014\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u00160\u0015\"\u00020\u0016H\u0016\u00a2\u0006\u0002\u0010\u0017R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0019"},
	d2 = {"Lcom/vallaro/menu/widgets/VisibleFrameLayout;",
	"Landroid/widget/FrameLayout;",
	"Lcom/vallaro/menu/widgets/VisibleTogether;",
	"context",
	"Landroid/content/Context;",
	"attrs",
	"Landroid/util/AttributeSet;",
	"defStyleAttr",
	"",
	"(Landroid/content/Context;Landroid/util/AttributeSet;I)V",
	"mDelegate",
	"Lcom/vallaro/menu/widgets/VisibleTogetherDelegate;",
	"setOnVisibleChangedListener",
	"",
	"callback",
	"Lkotlin/Function1;",
	"",
	"setVisibility",
	"visibility",
	"setupNegativeShowWith",
	"views",
	"",
	"Landroid/view/View;",
	"([Landroid/view/View;)V",
	"setupShowWith",
	"ph-menu_release"},
	mv = {1, 7, 1},
	xi = 48
)
public class VisibleFrameLayout extends FrameLayout {
	public final VisibleTogetherDelegate delegate = new VisibleTogetherDelegate(this);
	
	public VisibleFrameLayout(final Context context, final AttributeSet attrs) {
		super(context, attrs, 0);
		Intrinsics.checkNotNullParameter(context, "context");
	}
	
	public VisibleFrameLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		Intrinsics.checkNotNullParameter(context, "context");
	}
	
	public void setOnVisibleChangedListener(final Function1<? super Boolean, Unit> callback) {
		Intrinsics.checkNotNullParameter(callback, "callback");
		VisibleTogetherDelegate delegate = this.delegate;
		Intrinsics.checkNotNullParameter(callback, "callback");
		delegate.callback = callback;
	}
	
	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		VisibleTogetherDelegate delegate = this.delegate;
		Function1<? super Boolean, Unit> callback = delegate.callback;
		if (callback != null) {
			callback.invoke(delegate.target.getVisibility() == 0);
		}
		
		View[] showWithViews = delegate.showWithViews;
		if (showWithViews != null) {
			for (View view : showWithViews) {
				view.setVisibility(visibility);
			}
		}
		
		View[] negativeShowWithViews = delegate.negativeShowWithViews;
		if (negativeShowWithViews != null) {
			for (View view : negativeShowWithViews) {
				// Views linked negatively are shown only while this layout is gone.
				int negativeVisibility;
				if (visibility == 8) {
					negativeVisibility = 0;
				} else {
					negativeVisibility = 8;
				}
				
				view.setVisibility(negativeVisibility);
			}
		}
		
	}
	
	public void setupNegativeShowWith(final View... views) {
		Intrinsics.checkNotNullParameter(views, "views");
		VisibleTogetherDelegate delegate = this.delegate;
		View[] viewsCopy = Arrays.copyOf(views, views.length);
		Intrinsics.checkNotNullParameter(viewsCopy, "views");
		delegate.negativeShowWithViews = viewsCopy;
	}
	
	public void setupShowWith(final View... views) {
		Intrinsics.checkNotNullParameter(views, "views");
		VisibleTogetherDelegate delegate = this.delegate;
		View[] viewsCopy = Arrays.copyOf(views, views.length);
		Intrinsics.checkNotNullParameter(viewsCopy, "views");
		delegate.showWithViews = viewsCopy;
	}
}
