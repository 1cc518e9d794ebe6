package com.vallaro.menu.widgets.topping;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallaro.menu.R$id;
import com.vallaro.menu.R$layout;
import com.vallaro.menu.model.topping.PizzaForm;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ViewDecorator;
import unnamed.ViewExtensions;
import unnamed.e08;
import unnamed.ew7;
import unnamed.iz7;
import unnamed.yw7;

@ew7(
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
      e08.h(context, "context");
      e08.h(context, "context");
      this._$_findViewCache = new LinkedHashMap<>();
      ViewExtensions.inflate(this, R$layout.view_topping_status);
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
      e08.h(form, "form");
      View divider = this._$_findCachedViewById(R$id.dividerToppingStatus);
      e08.g(divider, "dividerToppingStatus");
      Space space = (Space)this._$_findCachedViewById(R$id.vSpace);
      e08.g(space, "vSpace");
      ViewExtensions.setAllVisible(visible, ViewExtensions.viewsOf(divider, space));
      Collection addends = yw7.H(form.getAddends(), form.getSpecialAddends().filter(ToppingSpecialFilter.INSTANCE));
      ViewExtensions.setVisible(!form.getRemoves().isEmpty() || !addends.isEmpty(), this);
      visible = true ^ form.getRemoves().isEmpty();
      AppCompatTextView removedView = (AppCompatTextView)this._$_findCachedViewById(R$id.tvToppingRemoved);
      e08.g(removedView, "tvToppingRemoved");
      AppCompatTextView labelView = (AppCompatTextView)this._$_findCachedViewById(R$id.tvRemove);
      e08.g(labelView, "tvRemove");
      ViewExtensions.setAllVisible(visible, ViewExtensions.viewsOf(removedView, labelView));
      visible = true ^ addends.isEmpty();
      AppCompatTextView addedView = (AppCompatTextView)this._$_findCachedViewById(R$id.tvToppingAdded);
      e08.g(addedView, "tvToppingAdded");
      labelView = (AppCompatTextView)this._$_findCachedViewById(R$id.tvAdd);
      e08.g(labelView, "tvAdd");
      ViewExtensions.setAllVisible(visible, ViewExtensions.viewsOf(addedView, labelView));
      removedView = (AppCompatTextView)this._$_findCachedViewById(R$id.tvToppingRemoved);
      removedView.setText(form.getRemoves().toString());
      ((AppCompatTextView)this._$_findCachedViewById(R$id.tvToppingAdded)).setText((CharSequence)yw7.A((Iterable)addends, (CharSequence)null, (CharSequence)null, (CharSequence)null, 0, (CharSequence)null, (iz7)ToppingNameExtractor.INSTANCE, 31));
   }
}
