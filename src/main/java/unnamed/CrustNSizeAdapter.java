/*
 * Lists pizza sizes as rows built in code, each a vertical layout with the size name above a
 * flowing set of crust chips. The constructor makes the RecyclerView a vertical list that uses
 * this adapter. Every bind rebuilds the chips from the size's crusts. A chip tap passes its size,
 * its crust and the row's current position to itemSelectedCallback.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallaro.core.data.model.menu.MenuItem;
import com.vallaro.menu.widgets.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The sizes of a pizza, one row each with its crusts; the marked crust is bold. A crust tap reports
 * (size, crust, row).
 */
public final class CrustNSizeAdapter extends RecyclerView.Adapter<CrustNSizeAdapter.SizeHolder> {
    /**
     * While this is null, crust taps do nothing.
     */
    public Function3<? super ICrustSize, ? super ICrust, ? super Integer, Unit> itemSelectedCallback;
    public MenuItem menuItem;
    /**
     * Assigning a new list does not redraw it; the adapter has to be notified.
     */
    public List<? extends ICrustSize> items = new ArrayList<>();

    public CrustNSizeAdapter(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SizeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new SizeHolder(row);
    }

    @Override
    public void onBindViewHolder(SizeHolder holder, int position) {
        ICrustSize size = items.get(position);
        holder.name.setText(size.getSizeName());
        // Clears any chips left from the row this holder showed before.
        holder.crusts.removeAllViews();
        for (ICrust crust : size.getCrusts()) {
            TextView chip = new TextView(holder.itemView.getContext());
            chip.setText(crust.getName());
            // Padding is in raw pixels, not dp.
            chip.setPadding(16, 8, 16, 8);
            chip.setSelected(crust.isSelected());
            // Selected crusts are bold and carry the selected state for any state-based
            // background.
            chip.setTypeface(null, crust.isSelected() ? Typeface.BOLD : Typeface.NORMAL);
            chip.setOnClickListener(v -> {
                if (itemSelectedCallback != null) {
                    // The position is read at tap time, so it follows moves. It is -1
                    // (NO_POSITION) if the row is being removed.
                    itemSelectedCallback.invoke(size, crust, holder.getAdapterPosition());
                }
            });
            holder.crusts.addView(chip);
        }
    }

    public static final class SizeHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final FlowLayout crusts;

        SizeHolder(LinearLayout row) {
            super(row);
            name = new TextView(row.getContext());
            crusts = new FlowLayout(row.getContext());
            row.addView(name);
            row.addView(crusts);
        }
    }
}
