/*
 * Checks that the crust and size picker keeps the default crust marked when the same item is set
 * twice, and that tapping another crust moves the mark, reports the pick and shows the topping
 * view. The item is parsed from PIZZA with Gson, and chips reads the marks from the laid-out size
 * list.
 */
package com.vallaro.menu.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.vallaro.core.data.model.menu.MenuItem;
import com.vallaro.menu.R;
import com.vallaro.menu.model.curstnsize.CrustAndSize;
import com.vallaro.menu.widgets.topping.ToppingCrustNSizeView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class ToppingCrustNSizeViewTest {
    /**
     * Medium offers Pan, and Large (the default size) offers Pan and Thin (the default crust).
     * This gives three chips in the order Pan, Pan, Thin.
     */
    private static final String PIZZA = "{\"uuid\":\"p1\",\"first_layers\":["
            + "{\"uuid\":\"M\",\"name\":\"Medium\",\"second_layers\":[{\"uuid\":\"pan\",\"name\":\"Pan\"}]},"
            + "{\"uuid\":\"L\",\"name\":\"Large\",\"is_default\":1,\"second_layers\":[{\"uuid\":\"pan\",\"name\":\"Pan\"},"
            + "{\"uuid\":\"thin\",\"name\":\"Thin\",\"is_default\":1}]}]}";

    /** The crust chip texts of the size rows, the marked ones in brackets. */
    private static List<String> chips(ToppingCrustNSizeView view) {
        // RecyclerView creates its row views only during layout, so a pass is forced here with an
        // unspecified measure and a fixed 1000 by 2000 box.
        RecyclerView sizes = view.findViewById(R.id.rcSizeNCrust);
        sizes.measure(0, 0);
        sizes.layout(0, 0, 1000, 2000);
        List<String> chips = new ArrayList<>();
        for (int i = 0; i < sizes.getChildCount(); i++) {
            // In each size row, the child at index 1 is the group holding that size's crust chips.
            ViewGroup crusts = (ViewGroup) ((ViewGroup) sizes.getChildAt(i)).getChildAt(1);
            for (int j = 0; j < crusts.getChildCount(); j++) {
                TextView chip = (TextView) crusts.getChildAt(j);
                chips.add(chip.isSelected() ? "[" + chip.getText() + "]" : chip.getText().toString());
            }
        }
        return chips;
    }

    @Test
    public void rowsSetAgainKeepTheDefaultCrustMarked() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ToppingCrustNSizeView view = new ToppingCrustNSizeView(activity, null);
        // The view is placed under a content root so it is attached to the activity's window.
        FrameLayout root = new FrameLayout(activity);
        root.addView(view);
        activity.setContentView(root);
        List<CrustAndSize> picks = new ArrayList<>();
        // Records every reported pick; the Kotlin lambda must return Unit.
        view.setOnCrustNSizeSelectedListener(pick -> {
            picks.add(pick);
            return Unit.INSTANCE;
        });
        MenuItem item = new Gson().fromJson(PIZZA, MenuItem.class);

        view.setMenuItem(item);
        view.setMenuItem(item); // the screen sets the item again (new rows, same default)
        // Runs the posted updates so the rows and the title are drawn before they are read.
        ShadowLooper.idleMainLooper();
        // Only Thin in the Large row is marked, and the title joins the size name and crust name
        // as "Large - Thin".
        assertEquals(List.of("Pan", "Pan", "[Thin]"), chips(view));
        assertEquals("Large - Thin", ((TextView) view.findViewById(R.id.tvPizzaName)).getText().toString());

        // The topping view is hidden first, so the final check shows that the crust tap makes it
        // shown.
        view.showTopping(false);
        RecyclerView sizes = view.findViewById(R.id.rcSizeNCrust);
        ((ViewGroup) ((ViewGroup) sizes.getChildAt(0)).getChildAt(1)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("[Pan]", "Pan", "Thin"), chips(view));
        // The last pick reported carries size uuid M.
        assertEquals("M", picks.get(picks.size() - 1).size.getUuid());
        assertTrue(view.findViewById(R.id.viewTopping).isShown());
    }
}
