/*
 * Robolectric tests that parse OrderDetailDto JSON with Gson, pass it through the
 * OrderHistoryMapper that Koin provides, and check the resulting OrderDetail. Koin starts only
 * when map() first asks for the application, and endApp() ends the app process after each test.
 */
package com.vallaro.order_transaction.view.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.vallaro.controller.AppProcess;
import com.vallaro.controller.VallaroApplication;
import com.vallaro.order_transaction.model.data.OrderDetail;
import com.vallaro.order_transaction.model.dto.OrderDetailDto;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** The app's OrderHistoryMapper: curbside only with a car number (D22), an item's own uuid before its combo's (D23). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = VallaroApplication.class)
public class OrderHistoryMapperTest {

    @After
    public void endApp() throws Exception {
        AppProcess.end();
    }

    @Test
    public void curbsideIsFilledOnlyForAnOrderWithACarNumber() {
        // The outlet phone's +81 prefix becomes a leading 0. Without curbside_number the curbside
        // stays null, even though a phone is present.
        OrderDetail curbside = map("{curbside_number: 'KL 12', curbside_color: 'red', outlet_phone: '+81312345678'}");
        assertEquals("KL 12", curbside.curbside.getNumber());
        assertEquals("0312345678", curbside.curbside.getPhone());
        assertNull(map("{outlet_phone: '+81312345678'}").curbside);
    }

    @Test
    public void anItemKeepsItsOwnUuidAndFallsBackToItsCombosUuid() {
        // The first item keeps its own uuid over its combo's; the second has no uuid and so takes
        // combo-2.
        OrderDetail order = map("{order_items: [{type: 1, uuid: 'item-1', combo_uuid: 'combo-1'}, {type: 2, combo_uuid: 'combo-2'}]}");
        assertEquals("item-1", order.orderItems.get(0).uuId);
        assertEquals("combo-2", order.orderItems.get(1).uuId);
    }

    private static OrderDetail map(String json) {
        RuntimeEnvironment.getApplication(); // starts Koin
        OrderHistoryMapper mapper = KoinJavaComponent.get(OrderHistoryMapper.class);
        return mapper.toOrderDetail(new Gson().fromJson(json, OrderDetailDto.class));
    }
}
