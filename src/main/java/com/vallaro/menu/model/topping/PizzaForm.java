/*
 * Holds the editable state of one pizza product for a chosen crust and size. The constructor sorts
 * the item's toppings into cheeses, sauces, extras and yours. Concrete subclasses supply the edit
 * rules through the on* hooks and compute the picked, removed and added lists. Each public edit
 * runs its hook and then publishes the form through the changed LiveData and the registered
 * listeners. buildProduct turns the current lists into a MenuItemRequest, which wraps into cart
 * add, cart update, combo or half-half requests.
 */
package com.vallaro.menu.model.topping;

import androidx.lifecycle.MutableLiveData;

import com.vallaro.core.data.enum_.ProductType;
import com.vallaro.core.data.model.checkout.UpdateItemRequest;
import com.vallaro.core.data.model.disposition.Disposition;
import com.vallaro.core.data.model.disposition.DispositionDeliveryKt;
import com.vallaro.core.data.model.menu.MenuItem;
import com.vallaro.core.data.model.menu.Topping;
import com.vallaro.core.data.model.menu.ToppingSpecial;
import com.vallaro.core.data.model.menu.ToppingStatus;
import com.vallaro.core.data.model.request.AddMenuRequestData;
import com.vallaro.core.data.model.request.AddMultipleMenuItemRequest;
import com.vallaro.core.data.model.request.MenuItemRequest;
import com.vallaro.core.data.model.request.ToppingRequest;
import com.vallaro.core.helpers.OrderTransactionManager;
import com.vallaro.core.helpers.UpdateRequestHelper;
import com.vallaro.menu.model.curstnsize.CrustAndSize;
import com.vallaro.menu.model.menu.IMenuForm;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import unnamed.ICrust;

/**
 * A pizza in one crust and size: the item's toppings sorted into the ones on it (yours), the addable
 * ones (extras) and the one-of-a-kind cheese and sauce selectors, priced by the size. Every edit emits
 * the form on changed and to the listeners; it builds the cart, combo and half-half products.
 */
public abstract class PizzaForm implements IMenuForm {
    /**
     * Mirrors a Kotlin companion, so callers write PizzaForm.Companion.create(...).
     */
    public static final Companion Companion = new Companion();

    public final MenuItem item;
    public final CrustAndSize layer;
    /**
     * Toppings that can be added, from toppings whose status is EXTRA and that are neither cheese
     * nor sauce.
     */
    public final ToppingList<ToppingExtra> extras = new ToppingList<>();
    /**
     * Toppings that start on the pizza, filled in the constructor's second pass.
     */
    public final ToppingList<ToppingExtra> yours = new ToppingList<>();
    public final ToppingList<ToppingSelector> cheeses = new ToppingList<>();
    public final ToppingList<ToppingSelector> sauces = new ToppingList<>();
    /**
     * Set in the constructor, after every edit and on quantity changes. LiveData's setValue must
     * run on the main thread, so all of these must too.
     */
    public final MutableLiveData<PizzaForm> changed = new MutableLiveData<>();
    /**
     * Called after changed for topping and crust edits, in the order they were added. setQuantity
     * does not call them.
     */
    private final List<Function1<? super PizzaForm, Unit>> listeners = new ArrayList<>();
    /**
     * Starts at 1. The setter does not check its range.
     */
    private int quantity = 1;

    public PizzaForm(MenuItem item, CrustAndSize layer) {
        this.item = item;
        this.layer = layer;
        // An item with null toppings gives a form with four empty lists.
        List<Topping> toppings = item.toppings != null ? item.toppings : new ArrayList<>();
        for (Topping topping : toppings) {
            Integer special = topping.special;
            // A null special matches neither cheese nor sauce, so the topping falls through to the
            // status test.
            if (special != null && special == ToppingSpecial.CHEESE) {
                cheeses.add(onCreateSpecial(topping, layer));
            } else if (special != null && (special == ToppingSpecial.SAUCE || special == ToppingSpecial.NEW_SAUCE)) {
                sauces.add(onCreateSpecial(topping, layer));
            } else if (topping.status == ToppingStatus.EXTRA) {
                extras.add(onCreateExtra(topping, layer));
            }
        }
        // Defaults last: how a default is made depends on whether the item has extras
        for (Topping topping : toppings) {
            Integer special = topping.special;
            // A topping whose special is CHEESE and whose status is DEFAULT lands only in cheeses,
            // because this test needs special to be null or DEFAULT.
            if ((special == null || special == ToppingSpecial.DEFAULT) && topping.status == ToppingStatus.DEFAULT) {
                yours.add(onCreateDefaultExtra(topping, layer));
            }
        }
        // Publishes the first state. No listener can be registered yet, so only changed observers
        // see it.
        changed.setValue(this);
    }

    public final MenuItem getItem() {
        return item;
    }

    public final CrustAndSize getLayer() {
        return layer;
    }

    public final ToppingList<ToppingExtra> getExtras() {
        return extras;
    }

    public final ToppingList<ToppingExtra> getYours() {
        return yours;
    }

    public final ToppingList<ToppingSelector> getCheeses() {
        return cheeses;
    }

    public final ToppingList<ToppingSelector> getSauces() {
        return sauces;
    }

    /**
     * Subclass rules for each edit. The public wrappers below call them and then notify, so a
     * hook's change is published even when it returns false.
     */
    protected abstract boolean onAddToYour(ToppingExtra it);

    protected abstract RemoveResult onRemoveYour(ToppingExtra item);

    protected abstract boolean onSelectCheese(ToppingItem it);

    protected abstract boolean onSelectSauce(ToppingItem it);

    /**
     * These hooks are called from the PizzaForm constructor, before the subclass's own field
     * initialisers have run, so implementations must not rely on subclass fields.
     */
    protected abstract ToppingExtra onCreateDefaultExtra(Topping it, CrustAndSize layer);

    protected abstract ToppingExtra onCreateExtra(Topping it, CrustAndSize layer);

    protected abstract ToppingSelector onCreateSpecial(Topping it, CrustAndSize layer);

    /**
     * Derived from the subclass's state. buildProduct reads getRemoves, getAddends and
     * getSpecialAddends.
     */
    public abstract int getNumOfPicked();

    public abstract int getNumOfRemove();

    public abstract ToppingList<ToppingExtra> getAddends();

    public abstract ToppingList<ToppingSelector> getSpecialAddends();

    public abstract ToppingList<ToppingExtra> getRemoves();

    /** Puts the topping on the pizza. */
    public final boolean addToYour(ToppingExtra topping) {
        boolean added = onAddToYour(topping);
        notifyChanged();
        return added;
    }

    /** Takes the topping off the pizza. */
    public final RemoveResult removeYour(ToppingExtra topping) {
        RemoveResult result = onRemoveYour(topping);
        notifyChanged();
        return result;
    }

    public final boolean selectCheese(ToppingSelector cheese) {
        boolean selected = onSelectCheese(cheese);
        notifyChanged();
        return selected;
    }

    public final boolean selectSauce(ToppingSelector sauce) {
        boolean selected = onSelectSauce(sauce);
        notifyChanged();
        return selected;
    }

    /** Another crust of the same size (the up-sale dialog's pick). */
    public final void updateCrust(ICrust crust) {
        // crust must not be null when a size is chosen, because its uuid is passed to the size's
        // select. With no size, only layer.crust changes.
        layer.crust = crust;
        if (layer.size != null) {
            layer.size.select(crust.getUuid());
        }
        notifyChanged();
    }

    public final void addOnChangedListener(Function1<? super PizzaForm, Unit> listener) {
        listeners.add(listener);
    }

    /**
     * Notifies changed observers first, then each listener with this form.
     */
    private void notifyChanged() {
        changed.setValue(this);
        for (Function1<? super PizzaForm, Unit> listener : listeners) {
            listener.invoke(this);
        }
    }

    /**
     * True when the item has a comboGroupId.
     */
    public final boolean isComboGroup() {
        return item.comboGroupId != null;
    }

    @Override
    public MenuItem getMenuItem() {
        return item;
    }

    @Override
    public int getQuantity() {
        return quantity;
    }

    /**
     * Updates changed only. The listeners are not called for quantity.
     */
    public final void setQuantity(int value) {
        quantity = value;
        changed.setValue(this);
    }

    @Override
    public boolean isSelectionEmpty() {
        // Only the crust is checked. A form with a crust but no size counts as filled in.
        return layer.crust == null;
    }

    @Override
    public double getTotalPrice() {
        // For example, a price of 9.5 with quantity 3 gives 28.5.
        return getPrice() * quantity;
    }

    /** The pizza in its size and crust with the toppings taken off and added. */
    private MenuItemRequest buildProduct(String comboGroupUuid) {
        // Removed toppings are sent by their Topping ids, and a null id goes in as null.
        ArrayList<Integer> remove = new ArrayList<>();
        for (ToppingExtra topping : getRemoves()) {
            remove.add(topping.getId());
        }
        ArrayList<Integer> extra = new ArrayList<>();
        for (ToppingExtra topping : getAddends()) {
            // AddableDefaultTopping entries are part of the pizza already, so they never count as
            // extras.
            if (!(topping instanceof AddableDefaultTopping)) {
                extra.add(topping.getId());
            }
        }
        for (ToppingSelector selector : getSpecialAddends()) {
            // A default cheese or sauce is left out, so only a changed selector is sent as an
            // extra.
            if (!selector.isDefaultSpecial()) {
                extra.add(selector.getId());
            }
        }
        // With no size or no crust, the request carries an empty uuid for that layer.
        String firstUuid = layer.size != null ? layer.size.getUuid() : "";
        String secondUuid = layer.crust != null ? layer.crust.getUuid() : "";
        return new MenuItemRequest(comboGroupUuid, item.uuid, firstUuid, secondUuid,
                new ToppingRequest(remove, extra), null, 0);
    }

    public final MenuItemRequest buildComboProduct(String groupUUID) {
        return buildProduct(groupUUID);
    }

    /** One half of a half-half pizza (the half's price rule is the size's). */
    public final MenuItemRequest buildHalfHalfProduct(boolean halfHalfFullPrice) {
        // Built exactly like a cart product, with no combo group uuid.
        return buildProduct(null);
    }

    @Override
    public AddMultipleMenuItemRequest buildRequest(String cartId, Disposition disposition) {
        AddMultipleMenuItemRequest request = new AddMultipleMenuItemRequest();
        request.cartUuid = cartId;
        // Always a single entry with no menuItemId, since this is a new add.
        request.items = CollectionsKt.arrayListOf(buildData(null));
        // The coordinates come from the disposition through DispositionDeliveryKt.
        request.addressLatitude = DispositionDeliveryKt.getLat(disposition);
        request.addressLongitude = DispositionDeliveryKt.getLng(disposition);
        return request;
    }

    @Override
    public UpdateItemRequest buildUpdateRequest(OrderTransactionManager manager, Integer menuItemId) {
        // UpdateRequestHelper fills the rest of the request. Its items are then replaced by this
        // form's single entry, carrying menuItemId.
        UpdateItemRequest request = UpdateRequestHelper.createUpdateRequest(this, manager);
        request.items = CollectionsKt.arrayListOf(buildData(menuItemId));
        return request;
    }

    private AddMenuRequestData buildData(Integer menuItemId) {
        // An item without a product type is sent with ProductType.SINGLE's type.
        Integer productType = item.productType != null ? item.productType : ProductType.SINGLE.getType();
        // The quantity is this form's, and the coupon code is taken from the item as it stands.
        return new AddMenuRequestData(menuItemId, productType, null, quantity, item.couponCode,
                CollectionsKt.arrayListOf(buildProduct(null)));
    }

    /**
     * The private constructor leaves the static Companion field as the only instance.
     */
    public static final class Companion {
        private Companion() {
        }

        /** The form the screens edit: DefaultPizzaForm's rules. */
        public PizzaForm create(MenuItem item, CrustAndSize crustNSize) {
            // Always returns a DefaultPizzaForm, so its hook rules apply to every form created
            // here.
            return new DefaultPizzaForm(item, crustNSize);
        }
    }
}
