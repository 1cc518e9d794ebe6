/*
 * Builds a topping editor from view_topping: the pizza name, a change button and a RecyclerView of
 * toppings. setForm hands the form to the adapter, which flattens it into rows. Each tap changes
 * the form, reads it back into rows and, for toppings, reports the change through
 * onToppingClicked. setAdapter can swap in another IToppingAdapter, which then receives the
 * current form.
 */
package com.vallaro.menu.widgets.topping;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallaro.core.helpers.ViewUtils;
import com.vallaro.menu.R;
import com.vallaro.menu.model.topping.AddableDefaultTopping;
import com.vallaro.menu.model.topping.PizzaForm;
import com.vallaro.menu.model.topping.ToppingExtra;
import com.vallaro.menu.model.topping.ToppingItem;
import com.vallaro.menu.model.topping.ToppingSelector;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.IToppingAdapter;

/**
 * The topping editor of a pizza form: its name with a "change" button (the size or pizza picker) and
 * the toppings on it, the addable ones and the cheese and sauce picks. A tap on a topping adds or
 * removes it and is reported as (topping, isAdded).
 */
public final class ToppingView extends LinearLayout {
    public final TextView tvPizzaName;
    public final RecyclerView rcTopping;
    public Function1<? super Boolean, Unit> onChangeSizeClickListener;
    public Function2<? super ToppingExtra, ? super Boolean, Unit> onToppingClicked;
    public IToppingAdapter adapter;
    public PizzaForm form;

    public ToppingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        ViewUtils.inflate(this, R.layout.view_topping);
        tvPizzaName = findViewById(R.id.tvPizzaName);
        rcTopping = findViewById(R.id.rcTopping);
        rcTopping.setLayoutManager(new LinearLayoutManager(context));
        // The button always reports true. If no listener is set, the tap does nothing.
        findViewById(R.id.btnChangeSize).setOnClickListener(v -> {
            if (onChangeSizeClickListener != null) {
                onChangeSizeClickListener.invoke(true);
            }
        });
        adapter = new ToppingAdapter();
        // The cast is needed because the field is typed as IToppingAdapter, not as a RecyclerView
        // adapter.
        rcTopping.setAdapter((ToppingAdapter) adapter);
    }

    public void setPizzaName(String name) {
        tvPizzaName.setText(name);
    }

    /** The form to edit; [isHalfHalf] when it is a half of a half-half pizza (the list is the same). */
    public void setForm(PizzaForm form, boolean isHalfHalf) {
        this.form = form;
        adapter.setForm(form);
    }

    public void setOnChangeSizeClickListener(Function1<? super Boolean, Unit> listener) {
        onChangeSizeClickListener = listener;
    }

    public void setOnToppingClicked(Function2<? super ToppingExtra, ? super Boolean, Unit> listener) {
        onToppingClicked = listener;
    }

    /** Another adapter, made for the topping list. */
    public void setAdapter(Function1<? super RecyclerView, ? extends IToppingAdapter> factory) {
        // Only the factory receives rcTopping. This method replaces the field and, once a form is
        // set, passes that form to the new adapter so it starts with the same rows.
        adapter = factory.invoke(rcTopping);
        if (form != null) {
            adapter.setForm(form);
        }
    }

    /** One row per topping: on the pizza (tap removes), addable (tap adds), cheese and sauce (tap picks). */
    final class ToppingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IToppingAdapter {
        /**
         * The rows come in this order: the form's own toppings, then the extras, the cheeses and
         * the sauces. refresh rebuilds them in full.
         */
        private final List<ToppingItem> rows = new ArrayList<>();
        private PizzaForm shown;

        @Override
        public void setForm(PizzaForm form) {
            shown = form;
            refresh();
        }

        /**
         * Needs a form, so it runs only after setForm. Until then rows stay empty and the list
         * shows nothing, so no tap can reach onTap.
         */
        private void refresh() {
            rows.clear();
            rows.addAll(shown.getYours());
            rows.addAll(shown.getExtras());
            rows.addAll(shown.getCheeses());
            rows.addAll(shown.getSauces());
            // Redraws every row, so the rows always match the form as it stands after the change.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setPadding(16, 12, 16, 12);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ToppingItem item = rows.get(position);
            // A row that is on is marked both by its selected state and by bold text.
            boolean on = isOn(item);
            TextView row = (TextView) holder.itemView;
            row.setText(item.getName());
            row.setSelected(on);
            row.setTypeface(null, on ? Typeface.BOLD : Typeface.NORMAL);
            row.setOnClickListener(v -> onTap(item));
        }

        /**
         * A selector answers by its own flag, an addable default by mAdded, and any other topping
         * by whether the form's own list holds it.
         */
        private boolean isOn(ToppingItem item) {
            if (item instanceof ToppingSelector) {
                return ((ToppingSelector) item).isSelected();
            }
            if (item instanceof AddableDefaultTopping) {
                return ((AddableDefaultTopping) item).mAdded;
            }
            return shown.getYours().contains(item);
        }

        private void onTap(ToppingItem item) {
            if (item instanceof ToppingSelector) {
                // A selector counts as a cheese only if the form's cheese list holds it; any other
                // selector is taken as a sauce. Selector taps are never reported to
                // onToppingClicked.
                if (shown.getCheeses().contains(item)) {
                    shown.selectCheese((ToppingSelector) item);
                } else {
                    shown.selectSauce((ToppingSelector) item);
                }
            } else {
                // Every row that is not a selector must be a ToppingExtra, or this cast throws.
                ToppingExtra extra = (ToppingExtra) item;
                // Example: an extra that is not in the form's own list reads as off, so the tap
                // adds it and reports (extra, true). The listener runs after the form has changed.
                boolean isAdded = !isOn(item);
                if (isAdded) {
                    shown.addToYour(extra);
                } else {
                    shown.removeYour(extra);
                }
                if (onToppingClicked != null) {
                    onToppingClicked.invoke(extra, isAdded);
                }
            }
            refresh();
        }
    }
}
