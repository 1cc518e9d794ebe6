package com.vallaro.menu.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.vallaro.common.custom.RatioImageView;
import com.vallaro.core.data.model.menu.ItemImage;
import com.vallaro.core.data.model.menu.MenuItem;
import com.vallaro.core.data.model.menu.partysize.IPartySize;
import com.vallaro.menu.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.vallaro.core.helpers.ViewUtils;
import com.vallaro.menu.view.adapter.SpecialStyleAdapter;

import unnamed.NutritionConfig;
import unnamed.MenuFormatters;
import unnamed.StringHelper;

@Metadata(d1 = {"\0R\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u000b\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B%\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0010\u0010\u001b\u001a\u00020\u00102\u0006\u0010\u001c\u001a\u00020\nH\u0002J\u000e\u0010\u001d\u001a\u00020\u00102\u0006\u0010\u001c\u001a\u00020\nJ\u000e\u0010\u001e\u001a\u00020\u00102\u0006\u0010\u001f\u001a\u00020 J\u000e\u0010!\u001a\u00020\u00102\u0006\u0010\"\u001a\u00020\nJ\u000e\u0010#\u001a\u00020\u00102\u0006\u0010$\u001a\u00020\u000fJ\u000e\u0010%\u001a\u00020\u00102\u0006\u0010&\u001a\u00020'J\u0018\u0010(\u001a\u00020\u00102\b\b\u0001\u0010)\u001a\u00020\u00072\u0006\u0010&\u001a\u00020'R\u0010\u0010\t\u001a\u0004\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\0R(\u0010\r\u001a\u0010\u0012\u0004\u0012\u00020\u000f\u0012\u0004\u0012\u00020\u0010\u0018\u00010\u000eX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014R\"\u0010\u0015\u001a\n\u0012\u0004\u0012\u00020\u0010\u0018\u00010\u0016X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0017\u0010\u0018\"\u0004\b\u0019\u0010\u001a\u00a8\u0006*"},
	d2 = {"Lcom/vallaro/menu/widgets/HeaderOrderPizzaView;",
	"Landroid/widget/FrameLayout;",
	"context",
	"Landroid/content/Context;",
	"attrs",
	"Landroid/util/AttributeSet;",
	"defStyleAttr",
	"",
	"(Landroid/content/Context;Landroid/util/AttributeSet;I)V",
	"mItem",
	"Lcom/vallaro/core/data/model/menu/MenuItem;",
	"mSpecialStyleAdapter",
	"Lcom/vallaro/menu/view/adapter/SpecialStyleAdapter;",
	"onAllergyClickListener",
	"Lkotlin/Function1;",
	"",
	"",
	"getOnAllergyClickListener",
	"()Lkotlin/jvm/functions/Function1;",
	"setOnAllergyClickListener",
	"(Lkotlin/jvm/functions/Function1;)V",
	"onViewDetailDescriptionClickListener",
	"Lkotlin/Function0;",
	"getOnViewDetailDescriptionClickListener",
	"()Lkotlin/jvm/functions/Function0;",
	"setOnViewDetailDescriptionClickListener",
	"(Lkotlin/jvm/functions/Function0;)V",
	"doSubmit",
	"menuItem",
	"setMenuItem",
	"setPizza",
	"b",
	"",
	"setPizzaMenuItem",
	"item",
	"setTextTermsAndConditions",
	"text",
	"setupShowWith",
	"view",
	"Lcom/vallaro/menu/widgets/TermAndConditionView;",
	"setupViewDetail",
	"title",
	"ph-menu_release"},
	mv = {1, 7, 1},
	xi = 48
)
public final class HeaderOrderPizzaView extends FrameLayout {
	public MenuItem item;
	public SpecialStyleAdapter specialStyleAdapter;
	public Function0<Unit> onViewDetailDescriptionClickListener;
	public Function1<? super String, Unit> onAllergyClickListener;
	public Map<Integer, View> viewCache = new LinkedHashMap<>();
	
	public HeaderOrderPizzaView(final Context context, final AttributeSet attrs) {
		super(context, attrs, 0);
		Intrinsics.checkNotNullParameter(context, "context");
		ViewUtils.inflate(this, R.layout.view_header_order_pizza);
		final FlowLayout groupSpecialStyle = (FlowLayout) this.findCachedView(R.id.groupSpecialStyle);
		Intrinsics.checkNotNullExpressionValue(groupSpecialStyle, "groupSpecialStyle");
		this.specialStyleAdapter = new SpecialStyleAdapter(groupSpecialStyle);
	}
	
	// Click handler of the allergy button: passes the item's SKU to the listener.
	public static final void onAllergyClick(MenuItem menuItem, HeaderOrderPizzaView headerView, View clickedView) {
		Intrinsics.checkNotNullParameter(menuItem, "$item");
		Intrinsics.checkNotNullParameter(headerView, "this$0");
		String sku = menuItem.sku;
		if (sku != null) {
			Function1<? super String, Unit> listener = headerView.onAllergyClickListener;
			if (listener != null) {
				listener.invoke(sku);
			}
		}
	}
	
	public static final void onViewDetailClick(TermAndConditionView termAndConditionView, HeaderOrderPizzaView headerView, View clickedView) {
		Intrinsics.checkNotNullParameter(termAndConditionView, "$view");
		Intrinsics.checkNotNullParameter(headerView, "this$0");
		MenuItem currentItem = headerView.item;
		termAndConditionView.showContent(R.string.txt_customise_product_detail, StringHelper.INSTANCE.orEmpty(currentItem != null ? currentItem.mainDescription : null));
		Function0<Unit> listener = headerView.onViewDetailDescriptionClickListener;
		if (listener != null) {
			listener.invoke();
		}
	}
	
	public static final void onTermsClick(TermAndConditionView termAndConditionView, HeaderOrderPizzaView headerView, View clickedView) {
		Intrinsics.checkNotNullParameter(termAndConditionView, "$view");
		Intrinsics.checkNotNullParameter(headerView, "this$0");
		MenuItem currentItem = headerView.item;
		termAndConditionView.showContent(R.string.txt_term_conditions, StringHelper.INSTANCE.orEmpty(currentItem != null ? currentItem.tAndC : null));
	}
	
	public static final void onTermsTextClick(TermAndConditionView termAndConditionView, int textRes, HeaderOrderPizzaView headerView, View clickedView) {
		Intrinsics.checkNotNullParameter(termAndConditionView, "$view");
		Intrinsics.checkNotNullParameter(headerView, "this$0");
		MenuItem currentItem = headerView.item;
		termAndConditionView.showContent(textRes, StringHelper.INSTANCE.orEmpty(currentItem != null ? currentItem.tAndC : null));
	}
	
	// Binds image, texts, section visibility and party size badges of the given item.
	public final void bindMenuItem(MenuItem menuItem) {
		this.item = menuItem;
		RatioImageView ivHeaderOrder = (RatioImageView) this.findCachedView(R.id.ivHeaderOrder);
		Intrinsics.checkNotNullExpressionValue(ivHeaderOrder, "ivHeaderOrder");
		ItemImage image = menuItem.image;
		ViewUtils.loadImage(ivHeaderOrder, StringHelper.INSTANCE.orEmpty(image != null ? image.mobileDetail : null));
		((AppCompatTextView) this.findCachedView(R.id.tvMenuName)).setText(MenuFormatters.INSTANCE.formatter.formatMenuItemName(StringHelper.INSTANCE.orEmpty(menuItem.name)));
		String marketingDescription = StringHelper.INSTANCE.orEmpty(menuItem.marketingDescription);
		boolean hasMarketingDescription = marketingDescription.length() > 0;
		AppCompatTextView tvMarketingDescription = (AppCompatTextView) this.findCachedView(R.id.tvMarketingDescription);
		Intrinsics.checkNotNullExpressionValue(tvMarketingDescription, "tvMarketingDescription");
		ViewUtils.setVisible(tvMarketingDescription, hasMarketingDescription);
		((AppCompatTextView) this.findCachedView(R.id.tvMarketingDescription)).setText(marketingDescription);
		LinearLayout groupProductDetail = (LinearLayout) this.findCachedView(R.id.groupProductDetail);
		Intrinsics.checkNotNullExpressionValue(groupProductDetail, "groupProductDetail");
		String mainDescription = menuItem.mainDescription;
		ViewUtils.setVisible(groupProductDetail, !(mainDescription == null || StringsKt.isBlank(mainDescription)));
		String tAndC = menuItem.tAndC;
		boolean hasTAndC = !(tAndC == null || StringsKt.isBlank(tAndC));
		LinearLayout groupTAndC = (LinearLayout) this.findCachedView(R.id.groupTAndC);
		Intrinsics.checkNotNullExpressionValue(groupTAndC, "groupTAndC");
		ViewUtils.setVisible(groupTAndC, hasTAndC);
		SpecialStyleAdapter adapter = this.specialStyleAdapter;
		List<IPartySize> partySizes = menuItem.getPartySizes();
		Intrinsics.checkNotNullParameter(partySizes, "items");
		adapter.container.removeAllViews();
		if (partySizes.isEmpty()) {
			ViewUtils.hide(adapter.container);
		} else {
			ViewUtils.show(adapter.container);
			for (IPartySize partySize : partySizes) {
				ViewGroup container = adapter.container;
				View itemView = adapter.inflater.inflate(R.layout.item_view_special_style, container, false);
				AppCompatImageView imgSpecialStyle = (AppCompatImageView) itemView.findViewById(R.id.imgSpecialStyle);
				Intrinsics.checkNotNullExpressionValue(imgSpecialStyle, "imgSpecialStyle");
				ViewUtils.loadImage(imgSpecialStyle, partySize.getImage());
				((TextView) itemView.findViewById(R.id.txtSpecialStyle)).setText(partySize.getName());
				Intrinsics.checkNotNullExpressionValue(itemView, "mInflater.inflate(R.layo\u2026ext = item.name\n        }");
				container.addView(itemView);
			}
		}
	}
	
	public final Function1<String, Unit> getOnAllergyClickListener() {
		return (Function1<String, Unit>) this.onAllergyClickListener;
	}
	
	public final Function0<Unit> getOnViewDetailDescriptionClickListener() {
		return this.onViewDetailDescriptionClickListener;
	}
	
	public final void setMenuItem(final MenuItem menuItem) {
		Intrinsics.checkNotNullParameter(menuItem, "menuItem");
		this.bindMenuItem(menuItem);
	}
	
	public final void setOnAllergyClickListener(final Function1<? super String, Unit> listener) {
		this.onAllergyClickListener = listener;
	}
	
	public final void setOnViewDetailDescriptionClickListener(final Function0<Unit> listener) {
		this.onViewDetailDescriptionClickListener = listener;
	}
	
	public final void setPizza(boolean b) {
		if (b) {
			boolean showAllergyAndNutrition = NutritionConfig.INSTANCE.getShowAllegriAndNutrition();
			View btnAllergy = this.findCachedView(R.id.btnAllergy);
			Intrinsics.checkNotNullExpressionValue(btnAllergy, "btnAllergy");
			ViewUtils.setVisible(btnAllergy, showAllergyAndNutrition);
		} else {
			View btnAllergy = this.findCachedView(R.id.btnAllergy);
			Intrinsics.checkNotNullExpressionValue(btnAllergy, "btnAllergy");
			ViewUtils.setVisible(btnAllergy, false);
		}
	}
	
	public final void setPizzaMenuItem(final MenuItem item) {
		Intrinsics.checkNotNullParameter(item, "item");
		this.bindMenuItem(item);
		((AppCompatTextView) this.findCachedView(R.id.tvMenuName)).setText(MenuFormatters.INSTANCE.formatter.formatPizzaName(StringHelper.INSTANCE.orEmpty(item.name)));
		((AppCompatTextView) this.findCachedView(R.id.btnAllergy)).setOnClickListener(new View.OnClickListener() {
			public final void onClick(View clickedView) {
				HeaderOrderPizzaView.onAllergyClick(item, HeaderOrderPizzaView.this, clickedView);
			}
		});
	}
	
	public final void setTextTermsAndConditions(final String text) {
		Intrinsics.checkNotNullParameter(text, "text");
		((AppCompatTextView) this.findCachedView(R.id.tvTAndC)).setText(text);
	}
	
	public final void setupShowWith(final TermAndConditionView view) {
		Intrinsics.checkNotNullParameter(view, "view");
		((AppCompatTextView) this.findCachedView(R.id.btnViewDetailDescription)).setOnClickListener(new View.OnClickListener() {
			public final void onClick(View clickedView) {
				HeaderOrderPizzaView.onViewDetailClick(view, HeaderOrderPizzaView.this, clickedView);
			}
		});
		((AppCompatTextView) this.findCachedView(R.id.btnViewDetailTAndC)).setOnClickListener(new View.OnClickListener() {
			public final void onClick(View clickedView) {
				HeaderOrderPizzaView.onTermsClick(view, HeaderOrderPizzaView.this, clickedView);
			}
		});
	}
	
	// Looks up a child view by id, caching views that were found.
	public View findCachedView(int id) {
		Map<Integer, View> viewCache = this.viewCache;
		View view = viewCache.get(id);
		if (view == null) {
			view = findViewById(id);
			if (view != null) {
				viewCache.put(id, view);
			}
		}
		return view;
	}
}
