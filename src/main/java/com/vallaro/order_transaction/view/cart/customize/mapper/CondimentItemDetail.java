package com.vallaro.order_transaction.view.cart.customize.mapper;

import kotlin.Metadata;

@Metadata(d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0007\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\t\u0010\u0005\u001a\u00020\u0003H\u00d6\u0001J\u0010\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\tH\u0016J\u0019\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u0003H\u00d6\u0001R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f", d2 = {"Lcom/vallaro/order_transaction/view/cart/customize/mapper/CondimentItemDetail;", "Lcom/vallaro/order_transaction/view/cart/customize/mapper/ItemDetail;", "resDetailId", "", "(I)V", "describeContents", "getName", "", "context", "Landroid/content/Context;", "writeToParcel", "", "parcel", "Landroid/os/Parcel;", "flags", "ph-order-transaction_release"}, mv = {1, 7, 1}, xi = 48)
public final class CondimentItemDetail implements com.vallaro.order_transaction.view.cart.customize.mapper.ItemDetail {
    public final int resDetailId;
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.vallaro.order_transaction.view.cart.customize.mapper.CondimentItemDetail> CREATOR = new Creator();
    
    public CondimentItemDetail(int resDetailId) {
        super();
        this.resDetailId = resDetailId;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String getName(@org.jetbrains.annotations.NotNull()
    android.content.Context context) {
        return context.getString(resDetailId);
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String getDetail() {
        return "";
    }
    
    @java.lang.Override()
    public int describeContents() {
        return 0;
    }
    
    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel parcel, int flags) {
        parcel.writeInt(resDetailId);
    }
    
    public static final class Creator implements android.os.Parcelable.Creator<com.vallaro.order_transaction.view.cart.customize.mapper.CondimentItemDetail> {
        
        public Creator() {
            super();
        }
        
        @org.jetbrains.annotations.NotNull()
        @java.lang.Override()
        public com.vallaro.order_transaction.view.cart.customize.mapper.CondimentItemDetail createFromParcel(@org.jetbrains.annotations.NotNull()
        android.os.Parcel parcel) {
            return new com.vallaro.order_transaction.view.cart.customize.mapper.CondimentItemDetail(parcel.readInt());
        }
        
        @org.jetbrains.annotations.NotNull()
        @java.lang.Override()
        public com.vallaro.order_transaction.view.cart.customize.mapper.CondimentItemDetail[] newArray(int size) {
            return new com.vallaro.order_transaction.view.cart.customize.mapper.CondimentItemDetail[size];
        }
    }
}
