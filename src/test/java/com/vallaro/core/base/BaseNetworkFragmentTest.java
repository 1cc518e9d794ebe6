/*
 * Hosts a minimal BaseNetworkFragment subclass in a Robolectric activity and drives its view
 * model's two network-error events. The retry event swaps the content for the error view until the
 * retry button calls onRetry. The snack-bar event shows an iOSDialog that its positive button
 * closes. Each step idles the main looper so posted work has run before the assertions.
 */
package com.vallaro.core.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.gdacciaro.iOSDialog.iOSDialog;
import com.vallaro.core.R;
import com.vallaro.core.base.networkfragment.BaseNetworkFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BaseNetworkFragmentTest {

    /**
     * A subclass that adds nothing; the error events used below come from AbstractViewModel.
     */
    public static class Model extends AbstractViewModel {
    }

    /**
     * The smallest concrete screen: it returns one fixed model, sets a toolbar title and counts
     * retries. The empty overrides are there only to complete the base class.
     */
    public static class Screen extends BaseNetworkFragment<ViewDataBinding, Model> {
        final Model model = new Model();
        int retries;

        @Override
        public int getLayoutId() {
            // The content of this layout is never checked; the test reads only the base fragment's
            // error and content views.
            return R.layout.view_title_left;
        }

        @Override
        public Model getViewModel() {
            return model;
        }

        @Override
        public void initToolBarView(View view) {
            getToolbar().setTitle("Orders");
        }

        @Override
        public void initBindingView(View view) {
        }

        @Override
        public void observeViewModel() {
        }

        @Override
        public void onRetry() {
            // The count lets the test prove that one click reached onRetry. hideErrorView is what
            // makes flContent VISIBLE again in the later assertion.
            retries++;
            hideErrorView();
        }
    }

    @Test
    public void networkErrorsShowTheRetryViewAndTheDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Screen screen = new Screen();
        // commitNow runs the transaction at once, so requireView works on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        View root = screen.requireView();
        View errorView = root.findViewById(R.id.errorView);
        View content = root.findViewById(R.id.flContent);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, errorView.getVisibility());

        // The base fragment reacts to this event by showing the error view. Idling lets any work
        // posted by its observer finish before the visibilities are read.
        screen.model.getRetryInternetErrorEvent().setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, errorView.getVisibility());
        assertEquals(View.GONE, content.getVisibility());

        root.findViewById(R.id.btnRetry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, screen.retries);
        assertEquals(View.VISIBLE, content.getVisibility());

        screen.model.getSnackBarInternetErrorEvent().setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog gives the most recently shown dialog, which here is the one raised by
        // the snack-bar event.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof iOSDialog && dialog.isShowing());
        ((iOSDialog) dialog).positive.performClick();
        assertTrue(!dialog.isShowing());
    }
}
