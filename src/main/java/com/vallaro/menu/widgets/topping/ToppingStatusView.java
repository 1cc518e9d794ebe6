package com.vallaro.menu.widgets.topping;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallaro.core.helpers.ViewUtils;
import com.vallaro.menu.R;
import com.vallaro.menu.model.topping.PizzaForm;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ViewDecorator;
import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   d1 = {"\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000b\n\u0000\u0018\u00002\u00020\u0001B%\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0018\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f2\b\b\u0002\u0010\r\u001a\u00020\u000e\u00a8\u0006\u000f"},
   d2 = {"Lcom/vallaro/menu/widgets/topping/ToppingStatusView;", "Landroidx/constraintlayout/widget/ConstraintLayout;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "update", "", "form", "Lcom/vallaro/menu/model/topping/PizzaForm;", "isShowDivider", "", "ph-menu_release"},
   mv = {1, 7, 1},
   xi = 48
)
public final class ToppingStatusView extends ConstraintLayout {
   public Map<Integer, View> _$_findViewCache;

   public View _$_findCachedViewById(int id) {
      View cached = this._$_findViewCache.get(id);
      View result = cached;
      if (cached == null) {
         View found = this.findViewById(id);
         result = found;
         if (found != null) {
            this._$_findViewCache.put(id, found);
            result = found;
         }
      }

      return result;
   }

   public ToppingStatusView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(context, "context");
      this._$_findViewCache = new LinkedHashMap<>();
      ViewUtils.inflate(this, R.layout.view_topping_status);
      if (!this.isInEditMode()) {
         ViewDecorator.instance.decorate(this);
      }

   }

   // Bit 2 of the mask means the divider flag was left out and defaults to false
   public static void updateWithDefaults(ToppingStatusView view, PizzaForm form, boolean isShowDivider, int mask) {
      if ((mask & 2) != 0) {
         isShowDivider = false;
      }

      view.update(form, isShowDivider);
   }

   public final void update(PizzaForm form, boolean visible) {
      Intrinsics.checkNotNullParameter(form, "form");
      View divider = this._$_findCachedViewById(R.id.dividerToppingStatus);
      Intrinsics.checkNotNullExpressionValue(divider, "dividerToppingStatus");
      Space space = (Space)this._$_findCachedViewById(R.id.vSpace);
      Intrinsics.checkNotNullExpressionValue(space, "vSpace");
      ViewUtils.setAllVisible(visible, divider, space);
      Collection addends = CollectionsKt.plus(form.getAddends(), form.getSpecialAddends().filter(ToppingSpecialFilter.INSTANCE));
      ViewUtils.setVisible(this, !form.getRemoves().isEmpty() || !addends.isEmpty());
      visible = true ^ form.getRemoves().isEmpty();
      AppCompatTextView removedView = (AppCompatTextView)this._$_findCachedViewById(R.id.tvToppingRemoved);
      Intrinsics.checkNotNullExpressionValue(removedView, "tvToppingRemoved");
      AppCompatTextView labelView = (AppCompatTextView)this._$_findCachedViewById(R.id.tvRemove);
      Intrinsics.checkNotNullExpressionValue(labelView, "tvRemove");
      ViewUtils.setAllVisible(visible, removedView, labelView);
      visible = true ^ addends.isEmpty();
      AppCompatTextView addedView = (AppCompatTextView)this._$_findCachedViewById(R.id.tvToppingAdded);
      Intrinsics.checkNotNullExpressionValue(addedView, "tvToppingAdded");
      labelView = (AppCompatTextView)this._$_findCachedViewById(R.id.tvAdd);
      Intrinsics.checkNotNullExpressionValue(labelView, "tvAdd");
      ViewUtils.setAllVisible(visible, addedView, labelView);
      removedView = (AppCompatTextView)this._$_findCachedViewById(R.id.tvToppingRemoved);
      removedView.setText(form.getRemoves().toString());
      ((AppCompatTextView)this._$_findCachedViewById(R.id.tvToppingAdded)).setText((CharSequence)CollectionsKt.joinToString((Iterable)addends, ", ", "", "", -1, "...", ToppingNameExtractor.INSTANCE));
   }
}
