package com.vallaro.extra.view.ordertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonParser;
import com.vallaro.backend.BackendServer;
import com.vallaro.controller.AppProcess;
import com.vallaro.controller.VallaroApplication;
import com.vallaro.core.helpers.session.SessionManager;
import com.vallaro.extra.R;
import com.vallaro.testing.Await;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = VallaroApplication.class)
public class NotFoundOrderFragmentTest {
    @After
    public void end() throws Exception {
        AppProcess.end();
    }

    @Test
    public void showsTheTitleAndPictureAndLoadsTheProcessingOrders() throws Exception {
        BackendServer backend = AppProcess.startBackend();
        RuntimeEnvironment.getApplication();
        backend.endpoints().get("/orders").post(Map.of(), JsonParser.parseString(
                "[{id: 1, customer_id: '7', status: 'processing'}, {id: 2, customer_id: '7', status: 'delivered'}]"));
        KoinJavaComponent.<SessionManager>get(SessionManager.class).login("7", "token", null);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NotFoundOrderFragment screen = new NotFoundOrderFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();

        assertEquals(host.getString(R.string.txt_order_tracker),
                ((TextView) host.findViewById(R.id.tvTitle)).getText().toString());
        assertNotNull(((ImageView) host.findViewById(R.id.imgNoTrackOrder)).getDrawable());
        Await.until(() -> screen.getViewModel().getProcessingOrders().getValue() != null);
        assertEquals(1, screen.getViewModel().getProcessingOrders().getValue().size());
    }
}
