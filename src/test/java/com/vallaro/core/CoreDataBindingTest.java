/*
 * Checks core-module layouts through DataBindingUtil. It confirms that each layout inflates to the
 * expected generated binding class, that binding fields are the same views findViewById returns,
 * and that variables set on a binding reach their views once bindings run. One test drives the
 * base-network layout through a hand-made lifecycle owner to show that a rebind waits until
 * STARTED. Others cover click variables, the retry listener of NetworkErrorView and a merge layout
 * attached to a host. All inflation uses one themed context and inflater per test instance.
 */
package com.vallaro.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.vallaro.core.databinding.FragmentBaseNetworkBinding;
import com.vallaro.core.databinding.ViewDispositionBinding;
import com.vallaro.core.databinding.ViewInputLayoutBinding;
import com.vallaro.core.widgets.NetworkErrorView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FragmentBaseNetworkBindingImpl;
import unnamed.FragmentAllergyBindingImpl;
import unnamed.FragmentFaqBindingImpl;
import unnamed.IncludeToolbarBindingImpl;
import unnamed.ItemHistoryOrderDetailDividerBindingImpl;
import unnamed.ItemMaxValueOrderWarningBinding;
import unnamed.ViewInputLayoutBindingImpl;

@RunWith(RobolectricTestRunner.class)
public class CoreDataBindingTest {
    /**
     * A minimal LifecycleOwner whose registry the test moves by hand, so the test decides when the
     * binding may apply pending changes.
     */
    private static final class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    /**
     * Wrapping the application in Theme.AppCompat.Light.NoActionBar makes inflated views resolve
     * attributes against that theme. JUnit builds a new instance, and so a new context and
     * inflater, for each test.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void baseNetworkLayoutBindsThroughTheAppMapperAndShowsTheErrorView() {
        FragmentBaseNetworkBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_base_network, null, false);

        assertTrue(binding instanceof FragmentBaseNetworkBindingImpl);
        View root = binding.getRoot();
        // getBinding on the root returns this same binding object, which shows the binding was
        // stored on its root view.
        assertSame(binding, DataBindingUtil.getBinding(root));
        assertSame(root.findViewById(R.id.flContent), binding.flContent);
        assertSame(root.findViewById(R.id.errorView), binding.errorView);
        // The toolbar field holds the binding of an included layout, and that binding's root is
        // the view found by the include's id.
        assertTrue(binding.toolbar instanceof IncludeToolbarBindingImpl);
        assertSame(root.findViewById(R.id.toolbar), binding.toolbar.getRoot());

        // A rebind waits for the lifecycle owner's start.
        Owner owner = new Owner();
        // CREATED is below STARTED, so the binding holds back the rebind that the setters below
        // request.
        owner.registry.setCurrentState(Lifecycle.State.CREATED);
        binding.setLifecycleOwner(owner);
        binding.setShowNetworkError(true);
        binding.toolbar.setTitle("Menu");
        // Idling the main looper runs any posted work. The error view staying GONE afterwards
        // shows the rebind is held back by the lifecycle, not just waiting its turn.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, binding.errorView.getVisibility());
        // Moving to STARTED lets the held rebind run with no executePendingBindings call. The
        // assertions right after it show the rebind ran inside setCurrentState itself.
        owner.registry.setCurrentState(Lifecycle.State.STARTED);
        assertEquals(View.VISIBLE, binding.errorView.getVisibility());
        // The one flag drives both views in opposite ways: true shows errorView and hides
        // flContent.
        assertEquals(View.GONE, binding.flContent.getVisibility());
        assertEquals("Menu", binding.toolbar.tvTitle.getText().toString());

        binding.setShowNetworkError(false);
        // The owner is already STARTED, so executePendingBindings applies the false flag at once
        // and swaps the two visibilities back.
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.errorView.getVisibility());
        assertEquals(View.VISIBLE, binding.flContent.getVisibility());
    }

    @Test
    public void authLayoutBindsThroughTheAppMapper() {
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.fragment_faq, null, false) instanceof FragmentFaqBindingImpl);
    }

    @Test
    public void menuLayoutBindsThroughTheAppMapper() {
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.fragment_allergy, null, false) instanceof FragmentAllergyBindingImpl);
    }

    @Test
    public void orderTransactionAndPaymentLayoutsBindThroughTheAppMapper() {
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.item_history_order_detail_divider, null, false) instanceof ItemHistoryOrderDetailDividerBindingImpl);
        // This layout's binding class has no Impl suffix, so the check is against
        // ItemMaxValueOrderWarningBinding itself.
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.item_max_value_order_warning, null, false) instanceof ItemMaxValueOrderWarningBinding);
    }

    @Test
    public void networkErrorViewRetryCallsTheListener() {
        // The view is built in code, not inflated, so its own constructor has to supply the title
        // and retry button found below.
        NetworkErrorView view = new NetworkErrorView(context);
        List<String> calls = new ArrayList<>();
        view.setOnNetworkErrorListener(() -> calls.add("retry"));

        assertEquals("No internet connection",
                ((TextView) view.findViewById(R.id.tvNetworkErrorTitle)).getText().toString());
        // The list records every listener call, so the equality below proves one click gave
        // exactly one call.
        view.findViewById(R.id.btnRetry).performClick();
        assertEquals(List.of("retry"), calls);
    }

    @Test
    public void dispositionClickVariablesReachTheCards() {
        ViewDispositionBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_disposition, null, false);
        List<String> clicks = new ArrayList<>();
        binding.setOnDeliveryClick(v -> clicks.add("delivery"));
        binding.setOnCollectionClick(v -> clicks.add("collection"));
        binding.setOnChangeClick(v -> clicks.add("change"));
        // Click variables only take effect once bindings run, so executePendingBindings has to
        // come before the clicks below.
        binding.executePendingBindings();

        binding.cvDelivery.performClick();
        binding.cvCollection.performClick();
        binding.cvSelected.performClick();
        // The order of the entries shows each card got its own listener: cvDelivery, then
        // cvCollection, then cvSelected with the change listener.
        assertEquals(List.of("delivery", "collection", "change"), clicks);
    }

    @Test
    public void mergeLayoutBindsTheRootsAddedToItsHost() {
        LinearLayout host = new LinearLayout(context);
        host.setOrientation(LinearLayout.VERTICAL);
        // A placeholder child goes in first, so the merged views land at indices 1 to 3 rather
        // than from 0.
        host.addView(new View(context));

        // A merge layout has no root view of its own, so it can only be inflated with
        // attachToParent true, which adds its views straight to host.
        ViewInputLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_input_layout, host, true);

        assertTrue(binding instanceof ViewInputLayoutBindingImpl);
        // One placeholder plus three merged roots gives four children.
        assertEquals(4, host.getChildCount());
        assertSame(host.getChildAt(1), binding.getRoot());
        // For a merge layout, the binding's root is its first merged view, here tvTitle at index
        // 1.
        assertSame(binding.tvTitle, binding.getRoot());
        assertSame(host.findViewById(R.id.editText), binding.editText);
        // editText and inputField are two binding fields that refer to the same view.
        assertSame(binding.editText, binding.inputField);
        assertSame(host.getChildAt(3), binding.subTitleLayout);
        // tvErrorMessage sits inside subTitleLayout, the last merged root at index 3.
        assertSame(binding.subTitleLayout, binding.tvErrorMessage.getParent());
    }
}
