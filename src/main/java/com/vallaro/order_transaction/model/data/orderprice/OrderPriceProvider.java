package com.vallaro.order_transaction.model.data.orderprice;

import com.vallaro.core.helpers.factory.Substitutable;
import com.vallaro.order_transaction.R;
import kotlin.Metadata;
import unnamed.DefaultImplementation;

@DefaultImplementation(clazz = DefaultOrderPriceProviderImpl.class)
@Metadata(d1 = {"\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\u0010!\n\0\n\u0002\u0010\u000e\n\u0002\b\u000e\bg\u0018\u00002\u00020\u0001J \u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u00072\u0006\u0010\t\u001a\u00020\n2\b\b\u0002\u0010\u000b\u001a\u00020\fH&J(\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u00072\u0006\u0010\r\u001a\u00020\u000e2\b\b\u0002\u0010\u000b\u001a\u00020\f2\u0006\u0010\u000f\u001a\u00020\u0010H&J\u001a\u0010\u0011\u001a\u00020\u0012*\b\u0012\u0004\u0012\u00020\b0\u00132\u0006\u0010\u0014\u001a\u00020\u0015H\u0016J\u001a\u0010\u0016\u001a\u00020\u0012*\b\u0012\u0004\u0012\u00020\b0\u00132\u0006\u0010\u0017\u001a\u00020\u0015H\u0016J\u001a\u0010\u0018\u001a\u00020\u0012*\b\u0012\u0004\u0012\u00020\b0\u00132\u0006\u0010\u0019\u001a\u00020\u0015H\u0016J=\u0010\u001a\u001a\u00020\u0012*\b\u0012\u0004\u0012\u00020\b0\u00132\u0006\u0010\u001b\u001a\u00020\u00152\u0006\u0010\u001c\u001a\u00020\u00102\n\b\u0002\u0010\u000f\u001a\u0004\u0018\u00010\u00102\b\b\u0002\u0010\u001d\u001a\u00020\fH\u0016\u00a2\u0006\u0002\u0010\u001eJ\u001a\u0010\u001f\u001a\u00020\u0012*\b\u0012\u0004\u0012\u00020\b0\u00132\u0006\u0010 \u001a\u00020\u0015H\u0016J\u001a\u0010!\u001a\u00020\u0012*\b\u0012\u0004\u0012\u00020\b0\u00132\u0006\u0010\"\u001a\u00020\u0015H\u0016R\u0014\u0010\u0002\u001a\u00020\u00038VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0004\u0010\u0005\u00a8\u0006#"}, d2 = {"Lcom/vallaro/order_transaction/model/data/orderprice/OrderPriceProvider;", "Lcom/vallaro/core/helpers/factory/Substitutable;", "displayTotalPrice", "Lcom/vallaro/order_transaction/model/data/orderprice/DisplayTotalPrice;", "getDisplayTotalPrice", "()Lcom/vallaro/order_transaction/model/data/orderprice/DisplayTotalPrice;", "getOrderPriceData", "", "Lcom/vallaro/order_transaction/model/data/orderprice/Price;", "cartData", "Lcom/vallaro/core/data/model/checkout/CartDetailItem;", "isTaxInclude", "", "orderDetail", "Lcom/vallaro/order_transaction/model/data/OrderDetail;", "taxPercent", "", "addDeliveryFee", "", "", "deliveryTotal", "", "addDiscount", "discountTotal", "addHutReward", "hutReward", "addServiceTax", "taxTotal", "taxResId", "isShowParenthesis", "(Ljava/util/List;Ljava/lang/String;ILjava/lang/Integer;Z)V", "addSubtotal", "subTotal", "addYourTotal", "yourTotal", "ph-order-transaction_release"}, mv = {1, 7, 1}, xi = 48)
public abstract interface OrderPriceProvider extends Substitutable {
    
    @org.jetbrains.annotations.NotNull()
    public abstract com.vallaro.order_transaction.model.data.orderprice.DisplayTotalPrice getDisplayTotalPrice();
    
    @org.jetbrains.annotations.NotNull()
    public abstract java.util.List<com.vallaro.order_transaction.model.data.orderprice.Price> getOrderPriceData(@org.jetbrains.annotations.NotNull()
    com.vallaro.core.data.model.checkout.CartDetailItem cartData, boolean isTaxInclude);
    
    @org.jetbrains.annotations.NotNull()
    public abstract java.util.List<com.vallaro.order_transaction.model.data.orderprice.Price> getOrderPriceData(@org.jetbrains.annotations.NotNull()
    com.vallaro.order_transaction.model.data.OrderDetail orderDetail, boolean isTaxInclude, int taxPercent);
    
    public abstract void addDeliveryFee(@org.jetbrains.annotations.NotNull()
    java.util.List<com.vallaro.order_transaction.model.data.orderprice.Price> prices, @org.jetbrains.annotations.NotNull()
    java.lang.String deliveryTotal);
    
    public abstract void addHutReward(@org.jetbrains.annotations.NotNull()
    java.util.List<com.vallaro.order_transaction.model.data.orderprice.Price> prices, @org.jetbrains.annotations.NotNull()
    java.lang.String hutReward);
    
    public abstract void addServiceTax(@org.jetbrains.annotations.NotNull()
    java.util.List<com.vallaro.order_transaction.model.data.orderprice.Price> prices, @org.jetbrains.annotations.NotNull()
    java.lang.String taxTotal, int taxResId, @org.jetbrains.annotations.Nullable()
    java.lang.Integer taxPercent, boolean isShowParenthesis);
    
    public abstract void addSubtotal(@org.jetbrains.annotations.NotNull()
    java.util.List<com.vallaro.order_transaction.model.data.orderprice.Price> prices, @org.jetbrains.annotations.NotNull()
    java.lang.String subTotal);
    
    public abstract void addYourTotal(@org.jetbrains.annotations.NotNull()
    java.util.List<com.vallaro.order_transaction.model.data.orderprice.Price> prices, @org.jetbrains.annotations.NotNull()
    java.lang.String yourTotal);
    
    public abstract void addDiscount(@org.jetbrains.annotations.NotNull()
    java.util.List<com.vallaro.order_transaction.model.data.orderprice.Price> prices, @org.jetbrains.annotations.NotNull()
    java.lang.String discountTotal);
    
    @Metadata(mv = {1, 7, 1}, xi = 48)
    public final class DefaultImpls {
        public static void addSubtotal(OrderPriceProvider provider, java.util.List<Price> prices, String subTotal) {
            prices.add(new Price(R.string.txt_subtotal, subTotal));
        }

        public static void addDiscount(OrderPriceProvider provider, java.util.List<Price> prices, String discountTotal) {
            prices.add(new Price(R.string.txt_discount, "-" + discountTotal));
        }

        public static void addHutReward(OrderPriceProvider provider, java.util.List<Price> prices, String hutReward) {
            prices.add(new Price(R.string.txt_hut_reward, "-" + hutReward));
        }

        public static void addDeliveryFee(OrderPriceProvider provider, java.util.List<Price> prices, String deliveryTotal) {
            prices.add(new Price(R.string.txt_delivery_fee, deliveryTotal));
        }

        public static void addYourTotal(OrderPriceProvider provider, java.util.List<Price> prices, String yourTotal) {
            prices.add(new Price(R.string.txt_your_total, yourTotal));
        }

        public static void addServiceTax(OrderPriceProvider provider, java.util.List<Price> prices, String taxTotal,
                int taxResId, Integer taxPercent, boolean isShowParenthesis) {
            prices.add(new Price(taxResId, isShowParenthesis ? "(" + taxTotal + ")" : taxTotal, taxPercent));
        }
    }
}
