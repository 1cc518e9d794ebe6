/*
 * Holds string keys for app-event parameters, reachable as static constants or through the shared
 * INSTANCE field.
 */
package com.vallaro.analytics.model.facebook;

public final class FaceBookAppEventsConstants {

    public static final FaceBookAppEventsConstants INSTANCE = new FaceBookAppEventsConstants();

    public static final String EVENT_PARAM_PRODUCTS = "Products";
    public static final String EVENT_PARAM_COUPON_CODE = "CouponCode";
    public static final String EVENT_PARAM_ORDER_ID = "OrderId";
}
