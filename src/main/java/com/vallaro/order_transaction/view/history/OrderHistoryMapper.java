/*
 * Declares the mapping contract that turns order DTOs into the model objects the order history
 * views use: order details, history order lists, order items and their topping extras and
 * removals. The interface holds no logic, and the annotation names
 * DefaultOrderHistoryMapperProviderImpl as its implementation class.
 */
package com.vallaro.order_transaction.view.history;

import com.vallaro.core.helpers.factory.Substitutable;
import com.vallaro.order_transaction.model.data.HistoryOrder;
import com.vallaro.order_transaction.model.data.OrderDetail;
import com.vallaro.order_transaction.model.data.OrderItem;
import com.vallaro.order_transaction.model.dto.OrderDataDto;
import com.vallaro.order_transaction.model.dto.OrderDetailDto;
import com.vallaro.order_transaction.model.dto.OrderItemDto;
import com.vallaro.order_transaction.model.dto.OrderItemTopping;

import java.util.ArrayList;
import java.util.List;

import unnamed.DefaultImplementation;

@DefaultImplementation(clazz = DefaultOrderHistoryMapperProviderImpl.class)
public interface OrderHistoryMapper extends Substitutable {
    OrderDetail toOrderDetail(OrderDetailDto orderDetailsDto);

    List<HistoryOrder> toOrderListHistory(List<OrderDataDto> orderHistoryData);

    /**
     * Returns nothing, so the mapping result can only show up in the passed lists or the objects
     * inside them.
     */
    void bindCutleryOrderItem(ArrayList<OrderItemDto> orderItemDtos, ArrayList<OrderItem> orderItems,
                              String currencyString);

    /**
     * Returns nothing, so its effect is seen only through changes to the given orderDetails.
     */
    void handleTax(OrderDetail orderDetails);

    OrderItem toOrderItem(OrderItemDto orderItemDto, String currency);

    /**
     * Unlike the DTO overload, the caller supplies the item type and an optional prefix resource
     * id, which may be null.
     */
    OrderItem toOrderItem(OrderItemTopping orderItemTopping, String currency, int itemType, Integer preFixResId);

    ArrayList<OrderItem> toppingExtraToOrderItems(ArrayList<OrderItemTopping> extras, String currency);

    ArrayList<OrderItem> toppingRemoveToOrderItems(ArrayList<OrderItemTopping> removes, String currency);
}
