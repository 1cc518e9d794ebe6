package com.vallaro.order_transaction.model.data.orderprice;

import androidx.annotation.Keep;

import com.vallaro.order_transaction.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;
import kotlin.math.MathKt;
import unnamed.NumberExtensions;

@Keep()
@Metadata(d1 = {"\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\b\u0007\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u001e\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\u0006\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\tH\u0016J&\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\f\u001a\u00020\rH\u0016\u00a8\u0006\u000e"}, d2 = {"Lcom/vallaro/order_transaction/model/data/orderprice/DefaultOrderPriceProviderImpl;", "Lcom/vallaro/order_transaction/model/data/orderprice/OrderPriceProvider;", "()V", "getOrderPriceData", "", "Lcom/vallaro/order_transaction/model/data/orderprice/Price;", "cartData", "Lcom/vallaro/core/data/model/checkout/CartDetailItem;", "isTaxInclude", "", "orderDetail", "Lcom/vallaro/order_transaction/model/data/OrderDetail;", "taxPercent", "", "ph-order-transaction_release"}, mv = {1, 7, 1}, xi = 48)
public final class DefaultOrderPriceProviderImpl implements com.vallaro.order_transaction.model.data.orderprice.OrderPriceProvider {
    
    public DefaultOrderPriceProviderImpl() {
        super();
    }
    
    @java.lang.Override()
    public void addDeliveryFee(@org.jetbrains.annotations.NotNull()
    List<Price> prices, @org.jetbrains.annotations.NotNull()
    String deliveryTotal) {
        OrderPriceProvider.DefaultImpls.addDeliveryFee(this, prices, deliveryTotal);
    }
    
    @java.lang.Override()
    public void addDiscount(@org.jetbrains.annotations.NotNull()
    List<Price> prices, @org.jetbrains.annotations.NotNull()
    String discountTotal) {
        OrderPriceProvider.DefaultImpls.addDiscount(this, prices, discountTotal);
    }
    
    @java.lang.Override()
    public void addHutReward(@org.jetbrains.annotations.NotNull()
    List<Price> prices, @org.jetbrains.annotations.NotNull()
    String hutReward) {
        OrderPriceProvider.DefaultImpls.addHutReward(this, prices, hutReward);
    }
    
    @java.lang.Override()
    public void addServiceTax(@org.jetbrains.annotations.NotNull()
    List<Price> prices, @org.jetbrains.annotations.NotNull()
    String taxTotal, int taxResId, @org.jetbrains.annotations.Nullable()
    Integer taxPercent, boolean isShowParenthesis) {
        OrderPriceProvider.DefaultImpls.addServiceTax(this, prices, taxTotal, taxResId, taxPercent, isShowParenthesis);
    }
    
    @java.lang.Override()
    public void addSubtotal(@org.jetbrains.annotations.NotNull()
    List<Price> prices, @org.jetbrains.annotations.NotNull()
    String subTotal) {
        OrderPriceProvider.DefaultImpls.addSubtotal(this, prices, subTotal);
    }
    
    @java.lang.Override()
    public void addYourTotal(@org.jetbrains.annotations.NotNull()
    List<Price> prices, @org.jetbrains.annotations.NotNull()
    String yourTotal) {
        OrderPriceProvider.DefaultImpls.addYourTotal(this, prices, yourTotal);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public DisplayTotalPrice getDisplayTotalPrice() {
        return new DefaultDisplayTotalPrice();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.util.List<com.vallaro.order_transaction.model.data.orderprice.Price> getOrderPriceData(@org.jetbrains.annotations.NotNull()
    com.vallaro.order_transaction.model.data.OrderDetail orderDetail, boolean isTaxInclude, int taxPercent) {
        ArrayList<Price> list = new ArrayList<>();
        float serviceTax = NumberExtensions.floatOrDefault(orderDetail.serviceTaxPrice, 0.0F);
        float totalPrice = getDisplayTotalPrice().getDetailTotalPrice(orderDetail);
        float discount = NumberExtensions.floatOrDefault(orderDetail.totalDiscount, 0.0F);
        float subTotalPrice = NumberExtensions.floatOrDefault(orderDetail.subTotalPrice, 0.0F);
        double point = NumberExtensions.doubleOrDefault(orderDetail.point, 0.0);
        float deliveryFee = NumberExtensions.floatOrDefault(orderDetail.deliveryFee, 0.0F);
        // The subtotal line is only shown when it differs from the total
        if (subTotalPrice != totalPrice) {
            addSubtotal(list, NumberExtensions.formatPrice(subTotalPrice));
        }
        if (discount > 0.0F) {
            addDiscount(list, NumberExtensions.formatPrice(discount));
        }
        if (point > 0.0) {
            addHutReward(list, NumberExtensions.formatPoint(point));
        }
        if (deliveryFee > 0.0F) {
            addDeliveryFee(list, NumberExtensions.formatPrice(deliveryFee));
        }
        addYourTotal(list, NumberExtensions.formatPrice(totalPrice));
        if (serviceTax > 0.0F) {
            OrderPriceProvider.DefaultImpls.addServiceTax(this, list, NumberExtensions.formatPrice(serviceTax),
                    R.string.txt_consumption_tax, taxPercent, false);
        }
        return list;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.util.List<com.vallaro.order_transaction.model.data.orderprice.Price> getOrderPriceData(@org.jetbrains.annotations.NotNull()
    com.vallaro.core.data.model.checkout.CartDetailItem cartData, boolean isTaxInclude) {
        ArrayList<Price> list = new ArrayList<>();
        Double taxTotal = cartData.taxTotal;
        float tax = NumberExtensions.floatOrDefault(taxTotal != null ? Float.valueOf((float) taxTotal.doubleValue()) : null, 0.0F);
        Double total = cartData.total;
        float totalPrice = NumberExtensions.floatOrDefault(total != null ? Float.valueOf((float) total.doubleValue()) : null, 0.0F);
        Double totalDiscount = cartData.totalDiscount;
        float discount = NumberExtensions.floatOrDefault(totalDiscount != null ? Float.valueOf((float) totalDiscount.doubleValue()) : null, 0.0F);
        Double subTotal = cartData.subTotal;
        float subTotalPrice;
        if (subTotal != null) {
            subTotalPrice = (float) subTotal.doubleValue();
        } else {
            subTotalPrice = 0.0F;
        }
        float deliveryFee = NumberExtensions.floatOrDefault(cartData.deliveryFee, 0.0F);
        // The subtotal line is only shown when it differs from the total
        if (subTotalPrice != totalPrice) {
            addSubtotal(list, NumberExtensions.formatPrice(subTotalPrice));
        }
        if (discount > 0.0F) {
            addDiscount(list, NumberExtensions.formatPrice(discount));
        }
        if (deliveryFee > 0.0F) {
            addDeliveryFee(list, NumberExtensions.formatPrice(deliveryFee));
        }
        addYourTotal(list, NumberExtensions.formatPrice(totalPrice));
        if (tax > 0.0F) {
            String taxText = NumberExtensions.formatPrice(tax);
            int taxResId = R.string.txt_consumption_tax;
            Double taxPercent = cartData.taxPercent;
            OrderPriceProvider.DefaultImpls.addServiceTax(this, list, taxText, taxResId,
                    NumberExtensions.intOrDefault(taxPercent != null ? Integer.valueOf(MathKt.roundToInt(taxPercent.doubleValue())) : null, 0),
                    false);
        }
        return list;
    }
}
