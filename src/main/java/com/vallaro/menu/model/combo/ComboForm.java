/*
 * Models the order form for a combo menu item, with one GroupComboItem per combo group and an
 * optional inner form in each. Callers choose a group's inner form through set, which notifies
 * observers through changed. Readiness, emptiness, prices and both request builders are computed
 * from the groups on each call. Each request builder keeps only the groups that have a form and
 * turns each one into a product through buildProduct, which accepts pizza, custom half-half and
 * variant forms.
 */
package com.vallaro.menu.model.combo;

import com.vallaro.core.data.enum_.ProductType;
import com.vallaro.core.data.model.checkout.UpdateItemRequest;
import com.vallaro.core.data.model.disposition.Disposition;
import com.vallaro.core.data.model.menu.ComboDetailGroup;
import com.vallaro.core.data.model.menu.MenuItem;
import com.vallaro.core.data.model.request.AddMenuRequestData;
import com.vallaro.core.data.model.request.AddMultipleMenuItemRequest;
import com.vallaro.core.data.model.request.MenuItemRequest;
import com.vallaro.core.data.model.request.ToppingRequest;
import com.vallaro.menu.model.menu.IMenuForm;
import com.vallaro.menu.model.topping.CustomHalfHalfForm;
import com.vallaro.menu.model.topping.PizzaForm;
import com.vallaro.menu.model.variant.VariantForm;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.vallaro.core.data.model.disposition.DispositionDeliveryKt;
import com.vallaro.core.helpers.OrderTransactionManager;
import com.vallaro.core.helpers.UpdateRequestHelper;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import unnamed.Extensions;
import unnamed.StringHelper;

public class ComboForm implements IMenuForm {
    /**
     * Always holds this form itself; it is set in the constructor and after each successful set,
     * so observers re-read the current state. LiveData's setValue must run on the main thread.
     */
    public final MutableLiveData<ComboForm> changed;
    public final List<GroupComboItem> groups;
    public final MenuItem item;
    /**
     * Starts at 1; it multiplies the total price and is sent in both requests.
     */
    public int quantity;

    public boolean isReadyToSubmit() {
        List<GroupComboItem> groups = this.groups;
        // An empty combo has no required group, so it counts as ready.
        if ((groups instanceof Collection) && groups.isEmpty()) {
            return true;
        }
        for (GroupComboItem it : groups) {
            // a group that requires a selection must have a form
            if (it.form == null && Extensions.orDefault(it.detail.min, 0) >= 1) {
                return false;
            }
        }
        return true;
    }

    public ComboForm(MenuItem item) {
        List<GroupComboItem> list;
        this.item = item;
        Iterable<ComboDetailGroup> groupsDetail = this.item.groups;
        if (groupsDetail != null) {
            // The size hint is the group count when the groups are a collection, otherwise 10.
            ArrayList<GroupComboItem> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groupsDetail, 10));
            for (ComboDetailGroup it : groupsDetail) {
                mapped.add(new GroupComboItem(it));
            }
            list = mapped;
        } else {
            // An item without groups gets an empty list, so the form is ready, its selection is
            // empty and it prices at the base price.
            list = new ArrayList<>();
        }
        this.groups = list;
        this.quantity = 1;
        this.changed = new MutableLiveData<>();
        // Emits an initial value so observers get the form as soon as they subscribe.
        this.changed.setValue(this);
    }

    @Override
    public MenuItem getMenuItem() {
        return this.item;
    }

    @Override
    public int getQuantity() {
        return this.quantity;
    }

    @Override
    public boolean isSelectionEmpty() {
        List<GroupComboItem> groups = this.groups;
        if ((groups instanceof Collection) && groups.isEmpty()) {
            return true;
        }
        for (GroupComboItem it : groups) {
            if (it.form != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Finds the first group whose detail id equals groupId, and a null id never matches. If no
     * group matches, it returns false and does not notify. Any other argument, including null or
     * an object that is not an IMenuForm, clears that group's selection, still returns true and
     * notifies observers.
     */
    public boolean set(int groupId, Object form) {
        GroupComboItem found;
        Iterator<GroupComboItem> it = this.groups.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            Integer id = found.detail.id;
            if (id != null && id.intValue() == groupId) {
                break;
            }
        }
        GroupComboItem group = found;
        if (group == null) {
            return false;
        }
        group.form = form instanceof IMenuForm ? (IMenuForm) form : null;
        this.changed.setValue(this);
        return true;
    }

    public final MenuItemRequest buildProduct(GroupComboItem group) {
        IMenuForm innerForm = group.form;
        // A null group uuid becomes an empty string, which is what gets sent.
        String groupUUID = StringHelper.INSTANCE.orEmpty(group.detail.uuid);
        if (innerForm instanceof PizzaForm) {
            return ((PizzaForm) innerForm).buildComboProduct(groupUUID);
        }
        if (innerForm instanceof CustomHalfHalfForm) {
            return new MenuItemRequest(groupUUID, "half-half", null, null, new ToppingRequest(EmptyList.INSTANCE, EmptyList.INSTANCE), ((CustomHalfHalfForm) innerForm).buildProduct(), 12);
        }
        if (innerForm instanceof VariantForm) {
            MenuItemRequest request = ((VariantForm) innerForm).buildProduct();
            // The variant form builds its request without the group, so the group uuid is set
            // afterwards.
            request.comboGroupUuid = groupUUID;
            return request;
        }
        // Any other form type throws, and so does a null form. Both request builders pass only
        // groups that have a form.
        throw new IllegalStateException("Not support".toString());
    }

    @Override
    public UpdateItemRequest buildUpdateRequest(OrderTransactionManager manager, Integer menuItemId) {
        UpdateItemRequest updateRequest = UpdateRequestHelper.createUpdateRequest(this, manager);
        AddMenuRequestData[] addMenuRequestDataArr = new AddMenuRequestData[1];
        Integer productType = this.item.productType;
        // The combo uuid is sent only when the item's product type equals the COMBO type;
        // otherwise it is null. buildRequest, by contrast, always sends the item uuid.
        String comboUuid = (productType == null || productType.intValue() != ProductType.COMBO.getType()) ? null : this.item.uuid;
        Integer quantityValue = Integer.valueOf(this.quantity);
        ArrayList<GroupComboItem> selectedGroups = new ArrayList<>();
        // Keeps the groups in their original order and skips groups with no selection.
        for (GroupComboItem group : this.groups) {
            if (group.form != null) {
                selectedGroups.add(group);
            }
        }
        ArrayList<MenuItemRequest> products = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedGroups, 10));
        for (GroupComboItem group : selectedGroups) {
            products.add(buildProduct(group));
        }
        addMenuRequestDataArr[0] = new AddMenuRequestData(menuItemId, productType, comboUuid, quantityValue, this.item.couponCode, products);
        updateRequest.items = CollectionsKt.arrayListOf(addMenuRequestDataArr);
        return updateRequest;
    }

    @Override
    public AddMultipleMenuItemRequest buildRequest(String cartId, Disposition disposition) {
        AddMultipleMenuItemRequest request = new AddMultipleMenuItemRequest();
        request.cartUuid = cartId;
        AddMenuRequestData[] addMenuRequestDataArr = new AddMenuRequestData[1];
        // Starts with all fields null and then fills them in; menuItemId is not set here, unlike
        // in the update request.
        AddMenuRequestData addMenuRequestData = new AddMenuRequestData(null, null, null, null, null, null);
        addMenuRequestData.productType = this.item.productType;
        addMenuRequestData.comboUuid = this.item.uuid;
        addMenuRequestData.quantity = this.quantity;
        addMenuRequestData.couponCode = this.item.couponCode;
        ArrayList<GroupComboItem> selectedGroups = new ArrayList<>();
        for (GroupComboItem group : this.groups) {
            if (group.form != null) {
                selectedGroups.add(group);
            }
        }
        ArrayList<MenuItemRequest> products = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedGroups, 10));
        for (GroupComboItem group : selectedGroups) {
            products.add(buildProduct(group));
        }
        addMenuRequestData.products = products;
        addMenuRequestDataArr[0] = addMenuRequestData;
        request.items = CollectionsKt.arrayListOf(addMenuRequestDataArr);
        // The coordinates come from the disposition and are sent with the cart request.
        request.addressLatitude = DispositionDeliveryKt.getLat(disposition);
        request.addressLongitude = DispositionDeliveryKt.getLng(disposition);
        return request;
    }

    @Override
    public boolean getHasCoupon() {
        return this.item.hasCoupon();
    }

    @Override
    public double getPrice() {
        // A null base price counts as 0. Each group with a form adds its form's price, and
        // unselected groups add nothing. For example, base 10 with group forms costing 3 and 2 and
        // one empty group gives 15.
        double price2 = Extensions.orDefault(this.item.price, 0.0d);
        double comboGroupPrice = 0.0d;
        for (GroupComboItem it : this.groups) {
            IMenuForm form = it.form;
            comboGroupPrice += Extensions.orDefault(form != null ? Double.valueOf(form.getPrice()) : null, 0.0d);
        }
        return price2 + comboGroupPrice;
    }

    @Override
    public double getTotalPrice() {
        double menuItemPrice;
        // In this mode the base item price is ignored.
        if (this.item.isGetPriceByGroupHighestPrice == 1) {
            // the combo costs as much as its most expensive selected group
            ArrayList<Double> groupPrices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.groups, 10));
            for (GroupComboItem group : this.groups) {
                IMenuForm form = group.form;
                groupPrices.add(form != null ? Double.valueOf(form.getPrice()) : null);
            }
            Double highest = null;
            Iterator<Double> iterator = groupPrices.iterator();
            // Takes the first group price, which may be null, as the starting maximum. A null
            // price compares as 0.
            if (iterator.hasNext()) {
                highest = iterator.next();
                if (iterator.hasNext()) {
                    double highestValue = Extensions.orDefault(highest, 0.0d);
                    do {
                        Double candidate = iterator.next();
                        double candidateValue = Extensions.orDefault(candidate, 0.0d);
                        // The strict comparison keeps the earlier price on a tie. For group prices
                        // null, 4 and 7, the highest is 7.
                        if (Double.compare(highestValue, candidateValue) < 0) {
                            highest = candidate;
                            highestValue = candidateValue;
                        }
                    } while (iterator.hasNext());
                }
            }
            // No groups, or only unselected groups, give 0.
            menuItemPrice = Extensions.orDefault(highest, 0.0d);
        } else {
            menuItemPrice = getPrice();
        }
        // For example, a unit price of 7 with quantity 2 gives 14.
        return menuItemPrice * ((double) this.quantity);
    }
}
