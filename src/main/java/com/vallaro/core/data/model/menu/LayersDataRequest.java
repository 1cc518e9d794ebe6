package com.vallaro.core.data.model.menu;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import unnamed.ServiceLocator;
import unnamed.StringHelper;

@Metadata(d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0017\n\u0002\u0010$\n\u0002\b\u0002\u0018\0 \u001e2\u00020\u0001:\u0001\u001eBM\u0012\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u0003\u0012\n\b\u0002\u0010\u0007\u001a\u0004\u0018\u00010\u0003\u0012\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u0003\u0012\n\b\u0002\u0010\t\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\nJ\u0012\u0010\u001c\u001a\u000e\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u00030\u001dR\u001c\u0010\t\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001c\u0010\u0002\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\f\"\u0004\b\u0010\u0010\u000eR\u001e\u0010\u0004\u001a\u0004\u0018\u00010\u0005X\u0086\u000e\u00a2\u0006\u0010\n\u0002\u0010\u0015\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014R\u001c\u0010\u0007\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\f\"\u0004\b\u0017\u0010\u000eR\u001c\u0010\b\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0018\u0010\f\"\u0004\b\u0019\u0010\u000eR\u001c\u0010\u0006\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001a\u0010\f\"\u0004\b\u001b\u0010\u000e\u00a8\u0006\u001f"}, d2 = {"Lcom/vallaro/core/data/model/menu/LayersDataRequest;", "", "halfHalf", "", "onlyLunch", "", "outletCode", "orderTime", "orderType", "categoryId", "(Ljava/lang/String;Ljava/lang/Integer;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", "getCategoryId", "()Ljava/lang/String;", "setCategoryId", "(Ljava/lang/String;)V", "getHalfHalf", "setHalfHalf", "getOnlyLunch", "()Ljava/lang/Integer;", "setOnlyLunch", "(Ljava/lang/Integer;)V", "Ljava/lang/Integer;", "getOrderTime", "setOrderTime", "getOrderType", "setOrderType", "getOutletCode", "setOutletCode", "toMap", "", "Companion", "ph-core_release"}, mv = {1, 7, 1}, xi = 48)
public final class LayersDataRequest {
    public static final String CATEGORY_ID = "category_id";
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final String HALF_HALF = "half_half";
    public static final String ONLY_LUNCH = "only_lunch";
    public static final String ORDER_TIME = "order_time";
    public static final String ORDER_TYPE = "order_type";
    public static final String OUTLET_CODE = "outlet_code";
    public String halfHalf;
    public Integer onlyLunch;
    public String outletCode;
    public String orderTime;
    public String orderType;
    public String categoryId;

    public LayersDataRequest() {
        this.halfHalf = "";
        this.onlyLunch = null;
        this.outletCode = "";
        this.orderTime = "";
        this.orderType = "";
        this.categoryId = "";
    }

    public LayersDataRequest(String halfHalf, Integer onlyLunch, String outletCode, String orderTime, String orderType, String categoryId) {
        this.halfHalf = halfHalf;
        this.onlyLunch = onlyLunch;
        this.outletCode = outletCode;
        this.orderTime = orderTime;
        this.orderType = orderType;
        this.categoryId = categoryId;
    }

    public final Map<String, String> toMap() {
        Map query = new LinkedHashMap();
        String outletCode = this.outletCode;
        boolean outletCodeBlank = true;
        if (!(outletCode == null || StringsKt.isBlank(outletCode))) {
            outletCodeBlank = false;
        }
        if (!outletCodeBlank) {
            query.put(OUTLET_CODE, this.outletCode);
        }
        String categoryId = this.categoryId;
        boolean categoryIdBlank = true;
        if (!(categoryId == null || StringsKt.isBlank(categoryId))) {
            categoryIdBlank = false;
        }
        if (!categoryIdBlank) {
            query.put(CATEGORY_ID, this.categoryId);
        }
        String orderType = this.orderType;
        boolean orderTypeBlank = true;
        if (!(orderType == null || StringsKt.isBlank(orderType))) {
            orderTypeBlank = false;
        }
        if (!orderTypeBlank) {
            query.put(ORDER_TYPE, this.orderType);
        }
        if (StringHelper.INSTANCE.isNotNullOrEmpty(this.halfHalf)) {
            query.put(HALF_HALF, this.halfHalf);
        }
        Integer onlyLunch = this.onlyLunch;
        if (onlyLunch != null) {
            query.put("only_lunch", String.valueOf(onlyLunch.intValue()));
        }
        String orderTime = this.orderTime;
        boolean orderTimeBlank = true;
        if (orderTime != null) {
            if (!StringsKt.isBlank(orderTime)) {
                orderTimeBlank = false;
            }
        }
        if (orderTimeBlank) {
            Date date = new Date();
            String dateTimeFormat2 = ServiceLocator.Formatters.dateTimeFormatter.getDateTimeFormat2();
            String formatted = null;
            SimpleDateFormat format = new SimpleDateFormat(dateTimeFormat2,
                    ServiceLocator.Formatters.localeProvider.getLocale());
            try {
                formatted = format.format(date);
            } catch (Throwable e) {
                // a formatting failure leaves the order time unset
            }
            this.orderTime = formatted;
        }
        query.put(ORDER_TIME, this.orderTime);
        return query;
    }

    @Metadata(d1 = {"\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0006\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\n"}, d2 = {"Lcom/vallaro/core/data/model/menu/LayersDataRequest$Companion;", "", "()V", "CATEGORY_ID", "", "HALF_HALF", "ONLY_LUNCH", "ORDER_TIME", "ORDER_TYPE", "OUTLET_CODE", "ph-core_release"}, mv = {1, 7, 1}, xi = 48)
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
