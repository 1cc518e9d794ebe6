package com.vallaro.order_transaction.view.cart.customize.mapper;

import java.util.ArrayList;

import unnamed.AppConfig;
import kotlin.Metadata;

@Metadata(d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0013\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0007\u0018\0 #2\u00020\u0001:\u0001#BM\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\b\u0002\u0010\u0004\u001a\u00020\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b\u0012\u0006\u0010\n\u001a\u00020\u000b\u0012\u0006\u0010\f\u001a\u00020\u000b\u0012\u0006\u0010\r\u001a\u00020\u0003\u0012\u0006\u0010\u000e\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u000fJ\t\u0010\u001d\u001a\u00020\u0003H\u00d6\u0001J\u0019\u0010\u001e\u001a\u00020\u001f2\u0006\u0010 \u001a\u00020!2\u0006\u0010\"\u001a\u00020\u0003H\u00d6\u0001R\u0014\u0010\f\u001a\u00020\u000bX\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u0011R\u0014\u0010\u0002\u001a\u00020\u0003X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u0013R\u0014\u0010\n\u001a\u00020\u000bX\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u0011R\u001a\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\bX\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\u0015R\u0014\u0010\r\u001a\u00020\u0003X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0016\u0010\u0013R\u0014\u0010\u000e\u001a\u00020\u0003X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0017\u0010\u0013R\u0014\u0010\u0005\u001a\u00020\u0006X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0018\u0010\u0019R\u001a\u0010\u0004\u001a\u00020\u0003X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001a\u0010\u0013\"\u0004\b\u001b\u0010\u001c\u00a8\u0006$", d2 = {"Lcom/vallaro/order_transaction/view/cart/customize/mapper/MutableCustomiseOrderItem;", "Lcom/vallaro/order_transaction/view/cart/customize/mapper/CustomiseOrderItem;", "id", "", "quantity", "name", "", "listItem", "", "Lcom/vallaro/order_transaction/view/cart/customize/mapper/ItemDetail;", "isCondiment", "", "canCustomize", "maxQuantity", "minQuantity", "(IILjava/lang/String;Ljava/util/List;ZZII)V", "getCanCustomize", "()Z", "getId", "()I", "getListItem", "()Ljava/util/List;", "getMaxQuantity", "getMinQuantity", "getName", "()Ljava/lang/String;", "getQuantity", "setQuantity", "(I)V", "describeContents", "writeToParcel", "", "parcel", "Landroid/os/Parcel;", "flags", "Companion", "ph-order-transaction_release"}, mv = {1, 7, 1}, xi = 48)
public final class MutableCustomiseOrderItem implements com.vallaro.order_transaction.view.cart.customize.mapper.CustomiseOrderItem {
    public final int id;
    public int quantity;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String name;
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<com.vallaro.order_transaction.view.cart.customize.mapper.ItemDetail> listItem;
    public final boolean isCondiment;
    public final boolean canCustomize;
    public final int maxQuantity;
    public final int minQuantity;
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.vallaro.order_transaction.view.cart.customize.mapper.MutableCustomiseOrderItem> CREATOR = new Creator();
    
    @SuppressWarnings("unchecked")
    public MutableCustomiseOrderItem(int id, int quantity, @org.jetbrains.annotations.NotNull()
    java.lang.String name, @org.jetbrains.annotations.NotNull()
    java.util.List<? extends com.vallaro.order_transaction.view.cart.customize.mapper.ItemDetail> listItem, boolean isCondiment, boolean canCustomize, int maxQuantity, int minQuantity) {
        super();
        this.id = id;
        this.quantity = quantity;
        this.name = name;
        this.listItem = (java.util.List<com.vallaro.order_transaction.view.cart.customize.mapper.ItemDetail>) listItem;
        this.isCondiment = isCondiment;
        this.canCustomize = canCustomize;
        this.maxQuantity = maxQuantity;
        this.minQuantity = minQuantity;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.util.List<com.vallaro.order_transaction.view.cart.customize.mapper.ItemDetail> getListItem() {
        return listItem;
    }
    
    @java.lang.Override()
    public boolean canIncreaseQuantity() {
        return getQuantity() < getMaxQuantity();
    }
    
    @java.lang.Override()
    public boolean getCanCustomize() {
        return canCustomize;
    }
    
    @java.lang.Override()
    public boolean canDecreaseQuantity() {
        return getQuantity() > getMinQuantity();
    }
    
    public int getMaxQuantity() {
        return maxQuantity;
    }
    
    public int getMinQuantity() {
        return minQuantity;
    }
    
    public boolean isCondiment() {
        return isCondiment;
    }
    
    @java.lang.Override()
    public int getId() {
        return id;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String getName() {
        return name;
    }
    
    @java.lang.Override()
    public int getQuantity() {
        return quantity;
    }
    
    @java.lang.Override()
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
    
    // A zero quantity is only accepted for condiments when the config allows reducing to zero.
    @java.lang.Override()
    public boolean isZeroQuantityInvalid() {
        return getQuantity() == 0 && !(AppConfig.INSTANCE.getReduceQtyZero() && isCondiment());
    }
    
    @java.lang.Override()
    public int describeContents() {
        return 0;
    }
    
    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
        out.writeInt(id);
        out.writeInt(quantity);
        out.writeString(name);
        out.writeInt(listItem.size());
        for (com.vallaro.order_transaction.view.cart.customize.mapper.ItemDetail item : listItem) {
            out.writeParcelable(item, flags);
        }
        out.writeInt(isCondiment ? 1 : 0);
        out.writeInt(canCustomize ? 1 : 0);
        out.writeInt(maxQuantity);
        out.writeInt(minQuantity);
    }
    
    public static final class Creator implements android.os.Parcelable.Creator<com.vallaro.order_transaction.view.cart.customize.mapper.MutableCustomiseOrderItem> {
        
        public Creator() {
            super();
        }
        
        @org.jetbrains.annotations.NotNull()
        @java.lang.Override()
        public com.vallaro.order_transaction.view.cart.customize.mapper.MutableCustomiseOrderItem createFromParcel(@org.jetbrains.annotations.NotNull()
        android.os.Parcel parcel) {
            int id = parcel.readInt();
            int quantity = parcel.readInt();
            java.lang.String name = parcel.readString();
            int size = parcel.readInt();
            ArrayList<com.vallaro.order_transaction.view.cart.customize.mapper.ItemDetail> listItem = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                listItem.add(parcel.readParcelable(com.vallaro.order_transaction.view.cart.customize.mapper.MutableCustomiseOrderItem.class.getClassLoader()));
            }
            boolean isCondiment = parcel.readInt() != 0;
            boolean canCustomize = parcel.readInt() != 0;
            int maxQuantity = parcel.readInt();
            int minQuantity = parcel.readInt();
            return new com.vallaro.order_transaction.view.cart.customize.mapper.MutableCustomiseOrderItem(id, quantity, name, listItem, isCondiment, canCustomize, maxQuantity, minQuantity);
        }
        
        @org.jetbrains.annotations.NotNull()
        @java.lang.Override()
        public com.vallaro.order_transaction.view.cart.customize.mapper.MutableCustomiseOrderItem[] newArray(int size) {
            return new com.vallaro.order_transaction.view.cart.customize.mapper.MutableCustomiseOrderItem[size];
        }
    }
}
