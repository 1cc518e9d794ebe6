/*
 * Turns order data objects into display models: rows for an order history list, a full order
 * detail, and item rows for products and toppings. toOrderDetail copies the scalar fields and
 * splits the raw items into three groups: main products, then condiments, then cutlery. Each item
 * is passed through OrderHistoryHelper.addOrderItems together with this mapper. It then builds a
 * per-tax-rate breakdown from the unfiltered items, spreads the order discount across the groups,
 * and extracts the tax included in each group. handleTax is invoked last, on the finished detail.
 */
package com.vallaro.order_transaction.view.history;

import android.util.SparseArray;

import androidx.annotation.Keep;

import com.vallaro.core.data.enum_.ProductType;
import com.vallaro.order_transaction.R;
import com.vallaro.order_transaction.model.data.Curbside;
import com.vallaro.order_transaction.model.data.HistoryOrder;
import com.vallaro.order_transaction.model.data.OrderDetail;
import com.vallaro.order_transaction.model.data.OrderItem;
import com.vallaro.order_transaction.model.dto.DeliveryAddress;
import com.vallaro.order_transaction.model.dto.FirstLayer;
import com.vallaro.order_transaction.model.dto.OrderDataDto;
import com.vallaro.order_transaction.model.dto.OrderDetailDto;
import com.vallaro.order_transaction.model.dto.OrderItemDetail;
import com.vallaro.order_transaction.model.dto.OrderItemDto;
import com.vallaro.order_transaction.model.dto.OrderItemTopping;
import com.vallaro.order_transaction.model.dto.OrderItemToppings;
import com.vallaro.order_transaction.model.dto.SecondLayer;
import com.vallaro.order_transaction.model.extensions.CartDetailHistoryTaxExtKt$taxByTaxRateList$$inlined$sortByDescending$1;
import com.vallaro.order_transaction.model.extensions.CartDetailHistoryTaxExtKt$totalPriceWithDiscount$$inlined$sortBy$1;
import com.vallaro.order_transaction.model.extensions.PriceByTax;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import unnamed.AppConfig;
import unnamed.NumberExtensions;
import unnamed.OrderHistoryHelper;
import unnamed.StringHelper;

/**
 * Kept under this name so it can be looked up by name. It holds no fields, so one instance can
 * serve any number of calls.
 */
@Keep
public class DefaultOrderHistoryMapperProviderImpl implements OrderHistoryMapper {
    /**
     * Appends the cutlery items of orderItemDtos to orderItems, preceded by a title row that
     * carries only txt_extra_cutlery. A null list or a list with no cutlery adds nothing, so the
     * title row never appears without items under it.
     */
    @Override
    public void bindCutleryOrderItem(ArrayList<OrderItemDto> orderItemDtos, ArrayList<OrderItem> orderItems, String currency) {
        Intrinsics.checkNotNullParameter(orderItems, "orderItems");
        ArrayList arrayList = null;
        if (orderItemDtos != null) {
            arrayList = new ArrayList();
            for (OrderItemDto itemDto : orderItemDtos) {
                Integer type = itemDto.type;
                // A null type never matches, so untyped items are never treated as cutlery.
                if ((type != null && type == ProductType.CUTLERY.getType())) {
                    arrayList.add(itemDto);
                }
            }
        }
        if (arrayList != null) {
            // An empty match list is turned into null here, which skips both the title row and the
            // loop below.
            if (NumberExtensions.intOrDefault(Integer.valueOf(arrayList.size()), 0) <= 0) {
                arrayList = null;
            }
            ArrayList<OrderItemDto> arrayListOf = arrayList;
            if (arrayListOf != null) {
                orderItems.add(new OrderItem(null, null,
                        null, null, null, null, null, null, null, null, null, 8,
                        null, null, null, null, null, null, Integer.valueOf(R.string.txt_extra_cutlery), null, null, false));
                // Each cutlery item goes through the shared helper with this mapper, so it is
                // expanded the same way as main items and condiments.
                for(OrderItemDto item : arrayListOf){
                    OrderHistoryHelper.INSTANCE.addOrderItems(this, orderItems, item, currency);
                }
            }
        }
    }

    /**
     * Only checks its argument in this class. toOrderDetail calls it as its very last step, after
     * every field is set, so an override sees the completed detail, including taxByTaxRateList.
     */
    @Override
    public void handleTax(OrderDetail orderDetails) {
        Intrinsics.checkNotNullParameter(orderDetails, "orderDetails");
    }

    /**
     * Builds an OrderDetail from a detail DTO. The item rows are ordered as main products, then a
     * condiment title row and its condiments, then a cutlery title row and its cutlery. A title
     * row is added only when its group is non-empty. taxByTaxRateList is computed from all raw
     * items, condiments and cutlery included, after the order discount is taken off.
     */
    @Override
    public OrderDetail toOrderDetail(OrderDetailDto orderDetailsDto) {
        Intrinsics.checkNotNullParameter(orderDetailsDto, "orderDetailsDto");
        OrderDetail orderDetail = new OrderDetail(null, null, null, null,
                null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, false, null, null, null,
                null, null, null, 0, null, null, null, null, null, null, null, null, null, false, null, null,
                null);

        orderDetail.orderId = orderDetailsDto.id;
        orderDetail.orderUUID = orderDetailsDto.uuid;
        orderDetail.orderNumber = orderDetailsDto.orderNumber;
        orderDetail.statusCode = orderDetailsDto.status;
        orderDetail.address = orderDetailsDto.address;
        orderDetail.orderCreatedTime = orderDetailsDto.createdAt;
        orderDetail.orderCollectionTime = orderDetailsDto.collectionTime;
        orderDetail.subTotalPrice = orderDetailsDto.subTotal;
        orderDetail.subTotalWithoutTax = orderDetailsDto.subTotalWithoutTax;
        orderDetail.totalPrice = orderDetailsDto.total;
        orderDetail.serviceTaxPrice = orderDetailsDto.taxTotal;
        orderDetail.totalDiscount = orderDetailsDto.totalDiscount;
        orderDetail.grantTotal = orderDetailsDto.grantTotal;
        orderDetail.currency = orderDetailsDto.currency;
        orderDetail.paymentMethod = orderDetailsDto.paymentMethod;
        orderDetail.paymentUrl = orderDetailsDto.paymentUrl;
        Long userId = orderDetailsDto.userId;
        // The numeric user id is kept as text, and null stays null.
        orderDetail.customerId = userId != null ? userId.toString() : null;
        orderDetail.customerName = orderDetailsDto.name;
        orderDetail.outletCode = orderDetailsDto.outletCode;
        orderDetail.outletName = orderDetailsDto.outletName;
        orderDetail.outletPhone = orderDetailsDto.outletPhone;
        orderDetail.outletAddress = orderDetailsDto.outletAddress;
        ArrayList<OrderItemDto> orderItemDtos = orderDetailsDto.orderItems;

        String currency = orderDetail.currency;
        ArrayList<OrderItem> newOrderItems = new ArrayList<>();
        ArrayList<OrderItemDto> newOrderItemDto = null;
        if(orderItemDtos !=null) {
            newOrderItemDto = new ArrayList();
            for(OrderItemDto o : orderItemDtos){
                Integer t = o.type;
                // Main items are those that are neither condiment nor cutlery. Items with a null
                // type fall here.
                if (!(t != null && t == ProductType.CONDIMENT.getType()) && !(t != null && t == ProductType.CUTLERY.getType())){
                    newOrderItemDto.add(o);
                }
            }
        }
        if(newOrderItemDto!=null){
            for(OrderItemDto item : newOrderItemDto){
                OrderHistoryHelper.INSTANCE.addOrderItems(this, newOrderItems, item, currency);
            }
        }
        ArrayList<OrderItemDto> condiments = null;
        if(orderItemDtos!=null){
            condiments = new ArrayList<>();
            for(OrderItemDto o : orderItemDtos){
                Integer t = o.type;
                if (t != null && t == ProductType.CONDIMENT.getType()){
                    condiments.add(o);
                }
            }
        }
        if(condiments!=null){
            // An empty condiment list becomes null, so no txt_extra_condiments title row is added
            // for an order without condiments.
            if (NumberExtensions.intOrDefault(Integer.valueOf(condiments.size()), 0) <= 0) {
                condiments = null;
            }
            ArrayList<OrderItemDto> list = condiments;
           if(list!=null){
                newOrderItems.add(new OrderItem(null, null, null, null,
                        null, null, null, null, null, null, null,
                        8, null, null, null, null, null, null,
                        Integer.valueOf(R.string.txt_extra_condiments), null, null, false));
                for(OrderItemDto item : list){
                    OrderHistoryHelper.INSTANCE.addOrderItems(this, newOrderItems, item, currency);
                }
           }
        }
        // Cutlery must be bound after condiments, because both append to newOrderItems and the
        // order of appends is the display order.
        bindCutleryOrderItem(orderItemDtos, newOrderItems, currency);
        orderDetail.orderItems = newOrderItems;
        orderDetail.orderPayment = orderDetailsDto.orderPayment;
        orderDetail.coupons = orderDetailsDto.orderCoupon;
        orderDetail.orderStatus = orderDetailsDto.orderStatus;
        orderDetail.orderType = orderDetailsDto.orderType;
        orderDetail.outletTimezone = orderDetailsDto.outletTimezone;
        orderDetail.interval = orderDetailsDto.interval;
        orderDetail.deliveryFee = orderDetailsDto.deliveryFee;
        orderDetail.roundingAdjustment = orderDetailsDto.roundingAdjustment;
        Integer d = orderDetailsDto.advanceOrder;
        // Only the value 1 marks an advance order. Null and any other number give false.
        orderDetail.isAdvanceOrder = d != null && d == 1;
        Intrinsics.checkNotNullParameter(orderDetailsDto, "<this>");
        // Sum the item prices per tax rate
        SparseArray taxByTaxRateMap = new SparseArray();
        // Iterates orderDetailsDto.orderItems, not the filtered groups, so condiments and cutlery
        // also count toward the tax totals.
        if (orderDetailsDto.orderItems != null) {
            for(OrderItemDto orderItemDto : orderDetailsDto.orderItems){

                ArrayList<OrderItemDetail> orderItemDetails = orderItemDto.itemDetails;
                if(orderItemDetails != null){
                    for(OrderItemDetail itemDetail : orderItemDetails){
                        // Details with no tax rate are grouped under key 0. That group ends up
                        // with zero tax, because the formula below divides by 1.
                        int taxRateKey = NumberExtensions.intOrDefault(itemDetail.taxRate, 0);
                        Intrinsics.checkNotNullParameter(itemDetail, "<this>");
                        double toppingExtraPrice = 0.0;
                        OrderItemToppings toppings = itemDetail.topping;
                        if (toppings != null) {
                            Double totalExtraTopping = null;
                            if (toppings.extra != null) {
                                double totalExtra = 0.0;
                                ArrayList<OrderItemTopping> extra = toppings.extra;
                                for(OrderItemTopping topping : extra){
                                    Float price = topping.price;
                                    Double priceValue = null;
                                    if (price != null) {
                                        priceValue = (double) price;
                                    }
                                    // Each topping price is multiplied by its quantity, which
                                    // falls back to 1 when missing.
                                    totalExtra += NumberExtensions.doubleOrDefault(priceValue, 0.0) * NumberExtensions.intOrElse(topping.quantity, 1);
                                }

                                totalExtraTopping = totalExtra;
                            }

                            Double totalRemove = null;
                            if (toppings.remove != null) {
                                double totalRemoveTmp = 0.0;
                                ArrayList<OrderItemTopping> remove = toppings.remove;
                                for(OrderItemTopping topping : remove){
                                    Float price = topping.price;
                                    Double priceValue = null;
                                    if (price != null) {
                                        priceValue = (double) price;
                                    }
                                    totalRemoveTmp += NumberExtensions.doubleOrDefault(priceValue, 0.0) * NumberExtensions.intOrElse(topping.quantity, 1);
                                }

                                totalRemove = totalRemoveTmp;
                            }

                            // Removed toppings lower the price. For example, extras totalling 100
                            // and removals totalling 20 give 80.
                            toppingExtraPrice = NumberExtensions.doubleOrDefault(totalExtraTopping, 0.0) - NumberExtensions.doubleOrDefault(totalRemove, 0.0);
                        }
                        double totalSubLayerPrice = 0.0;
                        FirstLayer firstLayer = itemDetail.firstLayer;
                        if(firstLayer != null) {
                            float firstLayerPrice = NumberExtensions.floatOrDefault(firstLayer.price, 0.0F);
                            float secondLayerPrice = NumberExtensions.floatOrDefault(firstLayer.secondLayer != null ? firstLayer.secondLayer.price : null, 0.0F);
                            // The first layer and second layer prices add onto the topping amount.
                            // A missing layer or price counts as 0.
                            totalSubLayerPrice = firstLayerPrice + secondLayerPrice;
                        }
                        double totalTopping = toppingExtraPrice + totalSubLayerPrice;
                        // For example, base 300, toppings 80 and first layer 30 give 410 per unit.
                        // With detail quantity 1 and item quantity 2, this is 820. Either quantity
                        // falls back to 0 here, so a missing quantity drops the detail from the
                        // total.
                        double itemPrice = (NumberExtensions.doubleOrDefault(itemDetail.basePrice, 0.0)
                                + totalTopping) * NumberExtensions.intOrDefault(itemDetail.quantity, 0)
                                * NumberExtensions.intOrDefault(orderItemDto.quantity, 0);
                        // Details with the same rate accumulate into one PriceByTax, so the map
                        // has one entry per distinct rate. The tax value starts at 0.0 and is
                        // computed further down.
                        if (taxByTaxRateMap.indexOfKey(taxRateKey) >= 0) {
                            PriceByTax itemTax = (PriceByTax) taxByTaxRateMap.get(taxRateKey);
                            Intrinsics.checkNotNullExpressionValue(itemTax, "taxValueByTaxRates.get(key)");
                            itemTax.totalPrice += itemPrice;
                        } else {
                            taxByTaxRateMap.put(taxRateKey, new PriceByTax(taxRateKey, 0.0, itemPrice));
                        }
                    }
                }


            }
        }

        // SparseArray keeps its keys in ascending order, so before sorting this list runs from the
        // lowest rate up. The list holds the same PriceByTax objects as the map, so changes made
        // through one are visible through the other.
        ArrayList<PriceByTax> taxByTaxRateList = new ArrayList();
        int size = taxByTaxRateMap.size();

        for(int index = 0; index < size; ++index) {
            taxByTaxRateMap.keyAt(index);
            PriceByTax priceByTax = (PriceByTax) taxByTaxRateMap.valueAt(index);
            taxByTaxRateList.add(priceByTax);
        }

        // A missing discount counts as 0.0, which leaves every group total unchanged below.
        double totalDiscount = NumberExtensions.doubleOrDefault(orderDetailsDto.totalDiscount != null
                ? Double.valueOf((double)orderDetailsDto.totalDiscount) : null, 0.0);
        Intrinsics.checkNotNullParameter(taxByTaxRateList, "<this>");
        // This sort decides which tax group absorbs the discount first. It is skipped for zero or
        // one group.
        if (taxByTaxRateList.size() > 1) {
            CollectionsKt.sortWith(taxByTaxRateList, new CartDetailHistoryTaxExtKt$totalPriceWithDiscount$$inlined$sortBy$1<>());
        }

        // Deduct the order discount from the tax groups one after another
        for (PriceByTax it: taxByTaxRateList) {
            // Each group absorbs as much of the remaining discount as it can, floored at zero. For
            // example, groups of 500 and 1000 with a discount of 600 become 0 and 900 when the 500
            // group comes first, and the remaining discount goes 600 → 100 → 0.
            double itemPrice = it.totalPrice;
            double itemDiscount = NumberExtensions.doubleOrElse(itemPrice - totalDiscount, 0.0);
            if (itemDiscount < 0.0) {
                itemDiscount = 0.0;
            }

            it.totalPrice = itemDiscount;
            // Once the discount is used up it stays at 0, so later groups keep their full totals.
            totalDiscount = NumberExtensions.doubleOrElse(totalDiscount - itemPrice, 0.0);
            if (totalDiscount < 0.0) {
                totalDiscount = 0.0;
            }
        }

        // Walks the map rather than the list. Both hold the same objects, so it reads the
        // discounted totals written by the loop above.
        size = taxByTaxRateMap.size();

        // Prices include tax, so extract the tax part per rate
        for (int index = 0; index < size; ++index) {
            taxByTaxRateMap.keyAt(index);
            PriceByTax priceByTax = (PriceByTax) taxByTaxRateMap.valueAt(index);
            double itemPrice = priceByTax.totalPrice;
            // Prices already contain tax, so the tax is the price minus the price divided by (1 +
            // rate/100), rounded down. For example, 900 at rate 10 gives 900 − 818.18 = 81.82,
            // floored to 81.
            priceByTax.taxValue = Math.floor(itemPrice - itemPrice / (1 + (double) priceByTax.taxRate / 100.0));
        }

        if (taxByTaxRateList.size() > 1) {
            // Sorted again with a second comparator. The resulting order is the one stored on the
            // detail and seen by handleTax.
            CollectionsKt.sortWith(taxByTaxRateList, new CartDetailHistoryTaxExtKt$taxByTaxRateList$$inlined$sortByDescending$1<>());
        }

        orderDetail.taxByTaxRateList = taxByTaxRateList;
        orderDetail.orderTicketNumber = orderDetailsDto.orderTicketNumber;
        orderDetail.gameInfo = orderDetailsDto.gameInfo;
        orderDetail.point = orderDetailsDto.point;
        orderDetail.note = orderDetailsDto.note;
        Integer p1 = null;
        Float p2 =  orderDetailsDto.taxPercent;
        if(p2 != null){
           // The float percent is truncated toward zero, so 8.9 becomes 8. A missing value becomes
           // 0 below.
           p1 = (int)((float) p2);
        }
        orderDetail.taxPercent = NumberExtensions.intOrDefault(p1, 0);
        DeliveryAddress deliveryAddress = orderDetailsDto.deliveryAddress;
        // Every address part is null when the DTO has no delivery address.
        orderDetail.streetName = deliveryAddress!=null ? deliveryAddress.streetName : null;
        orderDetail.houseNo = deliveryAddress!=null ? deliveryAddress.houseNo : null;
        orderDetail.companyName = deliveryAddress!=null ? deliveryAddress.companyName : null;
        orderDetail.blockNo = deliveryAddress!=null ? deliveryAddress.blockNo : null;
        orderDetail.landmark = deliveryAddress!=null ? deliveryAddress.landmark : null;
        orderDetail.city = deliveryAddress!=null ? deliveryAddress.city : null;
        orderDetail.state = deliveryAddress!=null ? deliveryAddress.state : null;
        orderDetail.email = orderDetailsDto.email;
        orderDetail.driverTrackerUrl = orderDetailsDto.driverTrackerUrl;
        orderDetail.bringgDriverTrackerUrl = orderDetailsDto.bringgDriverTrackerUrl;
        // Curbside data is attached only when a curbside number is present. Its other text fields
        // fall back to orEmpty when missing.
        if(!StringHelper.INSTANCE.isNullOrEmpty(orderDetailsDto.curbsideNumber)){
            // The configured dialing code is replaced by "0" in the outlet phone, case-sensitively
            // and at every occurrence. The interval falls back to 0, and the advance flag uses the
            // same "equals 1" rule as isAdvanceOrder.
            Curbside c = new Curbside(
                    StringsKt.replace(StringHelper.INSTANCE.orEmpty(orderDetailsDto.outletPhone), AppConfig.INSTANCE.getDialingCode(), "0", false),
                    StringHelper.INSTANCE.orEmpty(orderDetailsDto.curbsideColor),
                    StringHelper.INSTANCE.orEmpty(orderDetailsDto.curbsideNumber),
                    StringHelper.INSTANCE.orEmpty(orderDetailsDto.curbsideBrand),
                    StringHelper.INSTANCE.orEmpty(orderDetailsDto.collectionTime),
                    StringHelper.INSTANCE.orEmpty(orderDetailsDto.outletTimezone),
                    NumberExtensions.intOrDefault(orderDetailsDto.interval, 0),
                    orderDetailsDto.advanceOrder != null && orderDetailsDto.advanceOrder == 1);
             orderDetail.curbside = c;
        }

        Integer contactLess = orderDetailsDto.isContactLess;
        // A missing contactless flag counts as 0, so only 1 gives true.
        orderDetail.isContactLess = (contactLess != null ? contactLess : 0) == 1;
        orderDetail.orderSpecialTypes = orderDetailsDto.orderSpecialTypes;
        // Must stay last, so handleTax sees all the fields set above.
        this.handleTax(orderDetail);
        return orderDetail;
    }

    /**
     * Maps one product DTO to a row with item type 0. The name, uuid, coupon, category and layer
     * fields are taken from the DTO, its first item detail, and the first layer found by
     * OrderHistoryHelper.
     */
    @Override
    public OrderItem toOrderItem(OrderItemDto orderItemDto, String currency) {
        Intrinsics.checkNotNullParameter(orderItemDto, "orderItemDto");
        Integer type = orderItemDto.type;
        Integer taxRate = null;
        // Only SINGLE products take a tax rate, from their first detail. Every other type leaves
        // taxRate null, which also makes isReduceTaxItem false.
        if (type != null && type == ProductType.SINGLE.getType()) {
            if(orderItemDto.itemDetails != null){
                OrderItemDetail n = CollectionsKt.firstOrNull(orderItemDto.itemDetails);
                if(n != null){
                    taxRate = n.taxRate;
                }
            }
        }

        OrderItem newItem = new OrderItem(null, null, null,
                null, null, null, null, null,
                null, null, null, 0, null, null,
                null, null, null, null, null,
                null, null, false);
        newItem.originName = orderItemDto.name;
        String name2 = null;
        FirstLayer layer;
        // Combos never get a layer prefix. Other products get one only when the first layer has a
        // second layer. For example, layer "Large" and name "Pizza" give "Large Pizza". A null
        // layer name prints as empty, leaving a leading space.
        if (!(orderItemDto.type != null && orderItemDto.type == ProductType.COMBO.getType())) {
            layer = OrderHistoryHelper.INSTANCE.findFirstLayer(orderItemDto);
            if(layer != null){
                SecondLayer sl = layer.secondLayer;
                if (sl != null) {
                    name2 = StringHelper.INSTANCE.orEmpty(layer.name) + ' ' + orderItemDto.name;
                }
            }
        }
        // Without that prefix, the display name is the plain DTO name.
        newItem.name = name2 == null ? orderItemDto.name : name2;

        newItem.name_en = orderItemDto.name_en;

        String uuId = null;

        // The item uuid is preferred. The combo uuid is used only when the item uuid is null or
        // empty, and the result stays null if both are empty.
        if (!StringHelper.INSTANCE.isNullOrEmpty(orderItemDto.uuid)) {
            uuId = orderItemDto.uuid;
        } else if (!StringHelper.INSTANCE.isNullOrEmpty(orderItemDto.comboUUID)) {
            uuId = orderItemDto.comboUUID;
        }
        newItem.uuId = uuId;
        String productUuId = null;
        if(orderItemDto.itemDetails != null){
            OrderItemDetail od = CollectionsKt.firstOrNull(orderItemDto.itemDetails);
            if(od != null){
                productUuId = od.uuid;
            }
        }
        newItem.productUuId = productUuId;

        newItem.price = orderItemDto.total;
        // price keeps the raw total, while totalPrice is set from the nullable converter, so the
        // two can differ when total is null.
        newItem.setTotalPrice(NumberExtensions.nullablePriceToValue(orderItemDto.total));
        newItem.quantity = orderItemDto.quantity;
        newItem.currency = currency;
        // A missing type is passed as −1 to fromType.
        newItem.productType = ProductType.Companion.fromType(NumberExtensions.intOrElse(orderItemDto.type, -1));
        String coupon = null;
        if(orderItemDto.itemDetails!=null){
            OrderItemDetail cd = CollectionsKt.firstOrNull(orderItemDto.itemDetails);
            if(cd!=null){
                coupon = cd.couponCode;
            }
        }
        newItem.coupon = coupon;
        String category = null;
        if(orderItemDto.itemDetails != null){
            OrderItemDetail c = CollectionsKt.firstOrNull(orderItemDto.itemDetails);
            if(c != null){
                if(c.baseCategory != null){
                    category = c.baseCategory.shortSame;
                }
            }
        }
        newItem.category = category;
        // findFirstLayer is called once per layer field, so all four values come from the same
        // lookup on the same DTO.
        layer = OrderHistoryHelper.INSTANCE.findFirstLayer(orderItemDto);
        newItem.firstLayerUuid = layer != null ? layer.uuid : null;
        layer = OrderHistoryHelper.INSTANCE.findFirstLayer(orderItemDto);
        newItem.firstLayerName = layer != null ? layer.name : null;
        layer = OrderHistoryHelper.INSTANCE.findFirstLayer(orderItemDto);
        SecondLayer slUuid = layer != null ? layer.secondLayer : null;

        newItem.secondLayerUuid = slUuid != null ? slUuid.uuid : null;
        layer = OrderHistoryHelper.INSTANCE.findFirstLayer(orderItemDto);
        SecondLayer n = layer != null ? layer.secondLayer : null;

        newItem.secondLayerName = n != null ? n.name : null;
        newItem.itemType = 0;
        newItem.taxRate = taxRate;
        // True only when both the item rate and the configured standard rate are positive and the
        // item rate is lower. For example, rate 8 with standard 10 gives true, and rate 10 with
        // standard 10 gives false.
        boolean isReduceTax = NumberExtensions.intOrDefault(taxRate, 0) > 0 && NumberExtensions.intOrDefault(AppConfig.INSTANCE.getTaxStandard(), 0) > 0 && NumberExtensions.intOrDefault(taxRate, 0) < NumberExtensions.intOrDefault(AppConfig.INSTANCE.getTaxStandard(), 0);
        newItem.isReduceTaxItem = isReduceTax;

        Integer titleResId = null;
        // A fixed title is set only for half-and-half items, and only when the config asks for
        // hard-coded item names. Otherwise titleResId stays null.
        if (AppConfig.INSTANCE.isHardCodeItemName()) {
            Integer type2 = orderItemDto.type;
            if (type2 != null && type2 == ProductType.HALF_HALF.getType()) {
                titleResId = R.string.text_half_half_name;
            }
        }
        newItem.titleResId = titleResId;
        return newItem;
    }

    /**
     * Maps each order to one list row, keeping the input order. The result has one row per input
     * element.
     */
    @Override
    public List<HistoryOrder> toOrderListHistory(List<OrderDataDto> orderHistoryData) {
        Intrinsics.checkNotNullParameter(orderHistoryData, "orderHistoryData");
        // The size of the input is used to presize the list.
        ArrayList<HistoryOrder> orderHistory = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderHistoryData, 10));
        for(OrderDataDto historyData : orderHistoryData){
            // The address shown is the delivery address text when it is non-null and non-empty.
            // Otherwise it is the order's own address, and orEmpty turns a missing value into
            // text. Each address part is null when there is no delivery address.
            HistoryOrder history = new HistoryOrder(
                    historyData.id,
                    historyData.orderNumber,
                    historyData.uuid,
                    historyData.status,
                    historyData.createdAt,
                    historyData.subTotal,
                    historyData.taxTotal,
                    historyData.total,
                    historyData.currency,
                    historyData.orderStatus,
                    historyData.orderType,
                    historyData.outletName,
                    historyData.outletAddress,
                    historyData.outletTimezone,
                    historyData.isShowTrackOrder,
                    StringHelper.INSTANCE.orEmpty((historyData.deliveryAddress != null && historyData.deliveryAddress.address != null && !historyData.deliveryAddress.address.isEmpty()) ? historyData.deliveryAddress.address : historyData.address),
                    historyData.deliveryAddress!=null ? historyData.deliveryAddress.streetName : null,
                    historyData.deliveryAddress!=null ? historyData.deliveryAddress.houseNo : null,
                    historyData.deliveryAddress!=null ? historyData.deliveryAddress.companyName : null,
                    historyData.deliveryAddress!=null ? historyData.deliveryAddress.blockNo : null,
                    historyData.deliveryAddress!=null ? historyData.deliveryAddress.landmark : null,
                    historyData.deliveryAddress!=null ? historyData.deliveryAddress.city : null,
                    historyData.deliveryAddress!=null ? historyData.deliveryAddress.state : null
                    );
            orderHistory.add(history);
        }
        return orderHistory;
    }

    /**
     * Maps extra toppings to rows with item type 2 and the txt_add prefix, keeping their order. A
     * null input gives a new empty list.
     */
    @Override
    public ArrayList<OrderItem> toppingExtraToOrderItems(ArrayList<OrderItemTopping> extras, String currency) {
        Collection newList;
        if(extras!=null){
            newList = new ArrayList(CollectionsKt.collectionSizeOrDefault(extras, 10));

            for(OrderItemTopping obj : extras){
                newList.add(this.toOrderItem(obj, currency, 2, R.string.txt_add));
            }
        }

        else{
            newList = new ArrayList();
        }
        // The cast holds, because both branches create an ArrayList.
        return (ArrayList<OrderItem>) newList;
    }

    /**
     * Same mapping as for extras, but removed toppings get the txt_no prefix. A null input again
     * yields an empty list.
     */
    @Override
    public ArrayList<OrderItem> toppingRemoveToOrderItems(ArrayList<OrderItemTopping> removes, String currency) {
        Collection newList;
        if(removes!=null){
            newList = new ArrayList(CollectionsKt.collectionSizeOrDefault(removes, 10));

            for(OrderItemTopping obj : removes){
                newList.add(this.toOrderItem(obj, currency, 2, R.string.txt_no));
            }
        }

        else{
            newList = new ArrayList();
        }
        return (ArrayList<OrderItem>) newList;
    }

    /**
     * Builds a topping row from the caller's item type and prefix. Only the fields set below are
     * filled; the rest keep the constructor's values.
     */
    @Override
    public OrderItem toOrderItem(OrderItemTopping orderItemTopping, String currency, int itemType, Integer preFixResId) {
        Intrinsics.checkNotNullParameter(orderItemTopping, "orderItemTopping");
        OrderItem newItem = new OrderItem(null, null, null, null,
                null, null, null, null, null, null, null, 0, null, null,
                null, null, null, null, null, null, null, false);
        newItem.uuId = orderItemTopping.uuid;
        newItem.special = orderItemTopping.special;
        newItem.name = orderItemTopping.name;
        newItem.quantity = orderItemTopping.quantity;
        newItem.price = orderItemTopping.price;
        // The total is unit price times quantity. For example, 1.5 × 3 gives 4.5, and a missing
        // price or quantity counts as 0, giving a total of 0.
        newItem.setTotalPrice(NumberExtensions.priceToValue(NumberExtensions.floatOrDefault(orderItemTopping.price, 0.0F) * NumberExtensions.intOrDefault(orderItemTopping.quantity, 0)));

        newItem.currency = currency;
        newItem.itemType = itemType;
        newItem.preFixResId = preFixResId;
        return newItem;
    }
}
