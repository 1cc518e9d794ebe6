package com.vallaro.order_transaction.model.request;

import unnamed.AppConfig;
import kotlin.Metadata;
import kotlin.Pair;
import kotlin.collections.MapsKt;

@Metadata(d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0015\n\u0002\u0010$\n\u0002\u0010\0\n\u0002\b\u0003\b\u0016\u0018\u00002\u00020\u0001BG\u0012\b\b\u0002\u0010\u0002\u001a\u00020\u0003\u0012\b\b\u0002\u0010\u0004\u001a\u00020\u0003\u0012\b\b\u0002\u0010\u0005\u001a\u00020\u0006\u0012\n\b\u0002\u0010\u0007\u001a\u0004\u0018\u00010\u0006\u0012\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u0006\u0012\n\b\u0002\u0010\t\u001a\u0004\u0018\u00010\u0006\u00a2\u0006\u0002\u0010\nJ\u0016\u0010\u001b\u001a\u0010\u0012\u0004\u0012\u00020\u0006\u0012\u0006\u0012\u0004\u0018\u00010\u001d0\u001cH\u0016J\u0016\u0010\u001e\u001a\u0010\u0012\u0004\u0012\u00020\u0006\u0012\u0006\u0012\u0004\u0018\u00010\u001d0\u001cH\u0016J\u0016\u0010\u001f\u001a\u0010\u0012\u0004\u0012\u00020\u0006\u0012\u0006\u0012\u0004\u0018\u00010\u001d0\u001cH\u0016R\u001a\u0010\u0002\u001a\u00020\u0003X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001c\u0010\b\u001a\u0004\u0018\u00010\u0006X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012R\u001a\u0010\u0005\u001a\u00020\u0006X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\u0010\"\u0004\b\u0014\u0010\u0012R\u001a\u0010\u0004\u001a\u00020\u0003X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0015\u0010\f\"\u0004\b\u0016\u0010\u000eR\u001c\u0010\u0007\u001a\u0004\u0018\u00010\u0006X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0017\u0010\u0010\"\u0004\b\u0018\u0010\u0012R\u001c\u0010\t\u001a\u0004\u0018\u00010\u0006X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0019\u0010\u0010\"\u0004\b\u001a\u0010\u0012\u00a8\u0006 ", d2 = {"Lcom/vallaro/order_transaction/model/request/DefaultOrderHistoryParams;", "Lcom/vallaro/order_transaction/model/request/OrderHistoryParams;", "limit", "", "page", "orderType", "", "sortBy", "orderBy", "status", "(IILjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", "getLimit", "()I", "setLimit", "(I)V", "getOrderBy", "()Ljava/lang/String;", "setOrderBy", "(Ljava/lang/String;)V", "getOrderType", "setOrderType", "getPage", "setPage", "getSortBy", "setSortBy", "getStatus", "setStatus", "getLastOrderParams", "", "", "getOrderHistoryParams", "getOrderTrackerParams", "ph-order-transaction_release"}, mv = {1, 7, 1}, xi = 48)
public class DefaultOrderHistoryParams implements OrderHistoryParams {
    
    /**
     * Number of items to fetch per page
     */
    public int limit;
    
    /**
     * Current page number
     */
    public int page;
    
    /**
     * Type of order
     */
    @org.jetbrains.annotations.NotNull
    public java.lang.String orderType;
    
    /**
     * Field to sort by
     */
    @org.jetbrains.annotations.Nullable
    public java.lang.String sortBy;
    
    /**
     * Sort order (e.g. "desc")
     */
    @org.jetbrains.annotations.Nullable
    public java.lang.String orderBy;
    
    /**
     * Status of the order
     */
    @org.jetbrains.annotations.Nullable
    public java.lang.String status;
    
    public DefaultOrderHistoryParams(int limit, int page, @org.jetbrains.annotations.Nullable()
    java.lang.String orderType, @org.jetbrains.annotations.Nullable()
    java.lang.String sortBy, @org.jetbrains.annotations.Nullable()
    java.lang.String orderBy, @org.jetbrains.annotations.Nullable()
    java.lang.String status, int defaultsMask) {
        super();
        // Each set bit of defaultsMask selects the default for one parameter; otherwise the passed value is used.
        if ((defaultsMask & 1) != 0) {
            limit = 10;
        }
        if ((defaultsMask & 2) != 0) {
            page = 1;
        }
        orderType = (defaultsMask & 4) != 0 ? "D" : orderType;
        status = (defaultsMask & 0x20) != 0 ? AppConfig.INSTANCE.getOrderHistoryStatusCode() : status;
        sortBy = (defaultsMask & 8) != 0 ? "updated_at" : sortBy;
        orderBy = (defaultsMask & 0x10) != 0 ? "desc" : orderBy;
        this.limit = limit;
        this.page = page;
        this.orderType = orderType;
        this.sortBy = sortBy;
        this.orderBy = orderBy;
        this.status = status;
    }
    
    public DefaultOrderHistoryParams() {
        this(0, 0, null, null, null, null, 63);
    }
    
    @java.lang.Override()
    public int getPage() {
        return page;
    }
    
    @java.lang.Override()
    public void setPage(int page) {
        this.page = page;
    }
    
    @java.lang.Override()
    public void setOrderType(@org.jetbrains.annotations.NotNull()
    java.lang.String orderType) {
        this.orderType = orderType;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.util.Map<java.lang.String, java.lang.Object> getLastOrderParams() {
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair<>("limit", 1);
        pairs[1] = new Pair<>("page", 0);
        pairs[2] = new Pair<>("order_type", "");
        return MapsKt.mutableMapOf(pairs);
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.util.Map<java.lang.String, java.lang.Object> getOrderHistoryParams() {
        Pair[] pairs = new Pair[5];
        pairs[0] = new Pair<>("limit", limit);
        pairs[1] = new Pair<>("page", page);
        pairs[2] = new Pair<>("order_type", orderType);
        pairs[3] = new Pair<>("sort_by", sortBy);
        pairs[4] = new Pair<>("order_by", orderBy);
        java.util.Map<java.lang.String, java.lang.Object> params = MapsKt.mutableMapOf(pairs);
        java.lang.String status = this.status;
        if (status != null) {
            params.put("status", status);
        }
        return params;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.util.Map<java.lang.String, java.lang.Object> getOrderTrackerParams() {
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair<>("limit", 1);
        pairs[1] = new Pair<>("page", 0);
        pairs[2] = new Pair<>("order_type", "");
        return MapsKt.mutableMapOf(pairs);
    }
}
