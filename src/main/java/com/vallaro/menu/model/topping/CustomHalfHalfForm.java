package com.vallaro.menu.model.topping;

import com.vallaro.core.data.enum_.ProductType;
import com.vallaro.core.data.model.checkout.UpdateItemRequest;
import com.vallaro.core.data.model.request.AddMenuRequestData;
import com.vallaro.core.data.model.request.AddMultipleMenuItemRequest;
import com.vallaro.core.data.model.request.MenuItemRequest;
import com.vallaro.menu.model.menu.IMenuForm;

import com.vallaro.core.data.model.disposition.DispositionDeliveryKt;
import com.vallaro.core.helpers.OrderTransactionManager;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import unnamed.Extensions;
import kotlin.Metadata;

@Metadata(d1 = "\0x\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0006\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\n\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005¢\u0006\u0002\u0010\u0006J\u000e\u0010)\u001a\u00020*2\u0006\u0010+\u001a\u00020,J\u0018\u0010-\u001a\u0012\u0012\u0004\u0012\u00020*0.j\b\u0012\u0004\u0012\u00020*`/H\u0002J\u001a\u00100\u001a\u0002012\u0006\u00102\u001a\u00020,2\b\u00103\u001a\u0004\u0018\u000104H\u0016J\u001f\u00105\u001a\u0002062\u0006\u00107\u001a\u0002082\b\u00109\u001a\u0004\u0018\u00010\u001fH\u0016¢\u0006\u0002\u0010:J\u0014\u0010;\u001a\u0004\u0018\u00010\u00152\b\u0010<\u001a\u0004\u0018\u00010=H\u0002J\u0010\u0010>\u001a\u00020?2\b\u0010<\u001a\u0004\u0018\u00010=J\u0010\u0010@\u001a\u00020?2\b\u0010<\u001a\u0004\u0018\u00010=R\u0017\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00000\b¢\u0006\b\n\u0000\u001a\u0004\b\t\u0010\nR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004¢\u0006\u0002\n\u0000R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004¢\u0006\u0002\n\u0000R\u0014\u0010\u000b\u001a\u00020\u0005X\u0096D¢\u0006\b\n\u0000\u001a\u0004\b\f\u0010\rR\u0011\u0010\u000e\u001a\u00020\u00058F¢\u0006\u0006\u001a\u0004\b\u000f\u0010\rR\u0011\u0010\u0010\u001a\u00020\u00058F¢\u0006\u0006\u001a\u0004\b\u0011\u0010\rR\u0014\u0010\u0012\u001a\u00020\u00058VX\u0096\u0004¢\u0006\u0006\u001a\u0004\b\u0012\u0010\rR\u0014\u0010\u0013\u001a\u00020\u00058VX\u0096\u0004¢\u0006\u0006\u001a\u0004\b\u0013\u0010\rR\u0013\u0010\u0014\u001a\u0004\u0018\u00010\u00158F¢\u0006\u0006\u001a\u0004\b\u0016\u0010\u0017R\u0010\u0010\u0018\u001a\u0004\u0018\u00010\u0015X\u0082\u000e¢\u0006\u0002\n\u0000R\u0010\u0010\u0019\u001a\u0004\u0018\u00010\u0015X\u0082\u000e¢\u0006\u0002\n\u0000R\u0014\u0010\u001a\u001a\u00020\u001b8VX\u0096\u0004¢\u0006\u0006\u001a\u0004\b\u001c\u0010\u001dR$\u0010 \u001a\u00020\u001f2\u0006\u0010\u001e\u001a\u00020\u001f@VX\u0096\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b!\u0010\"\"\u0004\b#\u0010$R\u0013\u0010%\u001a\u0004\u0018\u00010\u00158F¢\u0006\u0006\u001a\u0004\b&\u0010\u0017R\u0014\u0010\'\u001a\u00020\u001b8VX\u0096\u0004¢\u0006\u0006\u001a\u0004\b(\u0010\u001d¨\u0006A", d2 = {"Lcom/vallaro/menu/model/topping/CustomHalfHalfForm;", "Lcom/vallaro/menu/model/menu/IMenuForm;", "crustNSize", "Lcom/vallaro/menu/model/curstnsize/CrustAndSize;", "halfHalfFullPrice", "", "(Lcom/vallaro/menu/model/curstnsize/CrustAndSize;Z)V", "changed", "Landroidx/lifecycle/MutableLiveData;", "getChanged", "()Landroidx/lifecycle/MutableLiveData;", "hasCoupon", "getHasCoupon", "()Z", "hasLeft", "getHasLeft", "hasRight", "getHasRight", "isReadyToSubmit", "isSelectionEmpty", "left", "Lcom/vallaro/menu/model/topping/PizzaForm;", "getLeft", "()Lcom/vallaro/menu/model/topping/PizzaForm;", "mLeft", "mRight", "price", "", "getPrice", "()D", "value", "", "quantity", "getQuantity", "()I", "setQuantity", "(I)V", "right", "getRight", "totalPrice", "getTotalPrice", "buildComboProduct", "Lcom/vallaro/core/data/model/request/MenuItemRequest;", "groupUUID", "", "buildProduct", "Ljava/util/ArrayList;", "Lkotlin/collections/ArrayList;", "buildRequest", "Lcom/vallaro/core/data/model/request/AddMultipleMenuItemRequest;", "cartId", "disposition", "Lcom/vallaro/core/data/model/disposition/Disposition;", "buildUpdateRequest", "Lcom/vallaro/core/data/model/checkout/UpdateItemRequest;", "manager", "Lcom/vallaro/core/helpers/OrderTransactionManager;", "menuItemId", "(Lcom/vallaro/core/helpers/OrderTransactionManager;Ljava/lang/Integer;)Lcom/vallaro/core/data/model/checkout/UpdateItemRequest;", "createPizzaForm", "item", "Lcom/vallaro/core/data/model/menu/MenuItem;", "setLeft", "", "setRight", "ph-menu_release"}, mv = {1, 7, 1}, xi = 48)
public final class CustomHalfHalfForm implements IMenuForm {
    public boolean hasCoupon;
    @org.jetbrains.annotations.NotNull()
    public final com.vallaro.menu.model.curstnsize.CrustAndSize crustNSize;
    public final boolean halfHalfFullPrice;
    public int quantity;
    @org.jetbrains.annotations.Nullable()
    public com.vallaro.menu.model.topping.PizzaForm mLeft;
    @org.jetbrains.annotations.Nullable()
    public com.vallaro.menu.model.topping.PizzaForm mRight;
    @org.jetbrains.annotations.NotNull()
    public final MutableLiveData<com.vallaro.menu.model.topping.CustomHalfHalfForm> changed;
    
    public CustomHalfHalfForm(@org.jetbrains.annotations.NotNull()
    com.vallaro.menu.model.curstnsize.CrustAndSize crustNSize, boolean halfHalfFullPrice) {
        super();
        this.crustNSize = crustNSize;
        this.halfHalfFullPrice = halfHalfFullPrice;
        quantity = 1;
        changed = new MutableLiveData<>();
        changed.setValue(this);
    }
    
    @java.lang.Override()
    public int getQuantity() {
        return quantity;
    }
    
    @java.lang.Override()
    public boolean getHasCoupon() {
        return hasCoupon;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public com.vallaro.core.data.model.menu.MenuItem getMenuItem() {
        return null;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public com.vallaro.core.data.model.request.AddMultipleMenuItemRequest buildRequest(@org.jetbrains.annotations.NotNull()
    java.lang.String cartId, @org.jetbrains.annotations.Nullable()
    com.vallaro.core.data.model.disposition.Disposition disposition) {
        AddMultipleMenuItemRequest request = new AddMultipleMenuItemRequest();
        request.cartUuid = cartId;
        AddMenuRequestData[] datas = new AddMenuRequestData[1];
        AddMenuRequestData data = new AddMenuRequestData(null, null, null, null, null, null);
        data.productType = ProductType.HALF_HALF.getType();
        data.quantity = quantity;
        data.products = buildProduct();
        datas[0] = data;
        request.items = CollectionsKt.arrayListOf(datas);
        request.addressLatitude = DispositionDeliveryKt.getLat(disposition);
        request.addressLongitude = DispositionDeliveryKt.getLng(disposition);
        return request;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public com.vallaro.core.data.model.checkout.UpdateItemRequest buildUpdateRequest(@org.jetbrains.annotations.NotNull()
    OrderTransactionManager manager, @org.jetbrains.annotations.Nullable()
    java.lang.Integer menuItemId) {
        return new UpdateItemRequest();
    }
    
    @java.lang.Override()
    public boolean isSelectionEmpty() {
        return !getHasLeft() && !getHasRight();
    }
    
    @java.lang.Override()
    public double getTotalPrice() {
        return getPrice() * quantity;
    }
    
    public final com.vallaro.menu.model.topping.PizzaForm createPizzaForm(com.vallaro.core.data.model.menu.MenuItem item) {
        if (item == null) {
            return null;
        }
        PizzaForm form = PizzaForm.Companion.create(item, crustNSize);
        // Re-publish this form whenever one of its halves changes
        form.addOnChangedListener(it -> {
            changed.setValue(this);
            return Unit.INSTANCE;
        });
        return form;
    }
    
    public final boolean isReadyToSubmit() {
        return getHasLeft() && getHasRight();
    }

    public final void setQuantity(int value) {
        quantity = value;
        changed.setValue(this);
    }

    public final PizzaForm getLeft() {
        return mLeft;
    }

    public final PizzaForm getRight() {
        return mRight;
    }

    /** The left half becomes [item] in this crust and size (null clears it). */
    public final void setLeft(com.vallaro.core.data.model.menu.MenuItem item) {
        mLeft = createPizzaForm(item);
        changed.setValue(this);
    }

    public final void setRight(com.vallaro.core.data.model.menu.MenuItem item) {
        mRight = createPizzaForm(item);
        changed.setValue(this);
    }

    public final boolean getHasLeft() {
        return mLeft != null;
    }
    
    public final boolean getHasRight() {
        return mRight != null;
    }
    
    // Both halves must be chosen before the products can be built
    public final java.util.ArrayList<com.vallaro.core.data.model.request.MenuItemRequest> buildProduct() {
        MenuItemRequest[] requests = new MenuItemRequest[2];
        PizzaForm left = mLeft;
        if (left != null) {
            MenuItemRequest leftRequest = left.buildHalfHalfProduct(halfHalfFullPrice);
            if (leftRequest != null) {
                requests[0] = leftRequest;
                PizzaForm right = mRight;
                if (right != null) {
                    MenuItemRequest rightRequest = right.buildHalfHalfProduct(halfHalfFullPrice);
                    if (rightRequest != null) {
                        requests[1] = rightRequest;
                        return CollectionsKt.arrayListOf(requests);
                    }
                }
                throw new IllegalStateException("Right not be set yet");
            }
        }
        throw new IllegalStateException("Left not be set yet");
    }
    
    @java.lang.Override()
    public double getPrice() {
        PizzaForm left = mLeft;
        double leftPrice = Extensions.orDefault(left != null ? Double.valueOf(left.getPrice()) : null, 0.0);
        PizzaForm right = mRight;
        return Extensions.orDefault(right != null ? Double.valueOf(right.getPrice()) : null, 0.0) + leftPrice;
    }
}
