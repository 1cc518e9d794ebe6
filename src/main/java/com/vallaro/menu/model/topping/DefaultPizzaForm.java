package com.vallaro.menu.model.topping;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.Extensions;
import unnamed.ICrust;
import unnamed.ToppingSelection;

@Keep
@Metadata(d1 = {"\0b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u0006\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0017\u0018\0 /2\u00020\u0001:\u0001/B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0010\u0010\u001f\u001a\u00020\r2\u0006\u0010 \u001a\u00020\tH\u0014J\u0018\u0010!\u001a\u00020\t2\u0006\u0010 \u001a\u00020\"2\u0006\u0010\u0004\u001a\u00020\u0005H\u0014J\u0018\u0010#\u001a\u00020\t2\u0006\u0010 \u001a\u00020\"2\u0006\u0010\u0004\u001a\u00020\u0005H\u0014J\u0018\u0010$\u001a\u00020\u001d2\u0006\u0010 \u001a\u00020\"2\u0006\u0010\u0004\u001a\u00020\u0005H\u0014J\u0010\u0010%\u001a\u00020&2\u0006\u0010\u0002\u001a\u00020\tH\u0014J\u0010\u0010'\u001a\u00020\r2\u0006\u0010 \u001a\u00020(H\u0014J\u0010\u0010)\u001a\u00020\r2\u0006\u0010 \u001a\u00020(H\u0014J\u0012\u0010*\u001a\u0004\u0018\u00010&2\u0006\u0010\u0002\u001a\u00020+H\u0002J\u0010\u0010,\u001a\u00020&2\u0006\u0010\u0002\u001a\u00020+H\u0002J\u0010\u0010-\u001a\u00020&2\u0006\u0010\u0002\u001a\u00020\tH\u0002J\u0012\u0010.\u001a\u0004\u0018\u00010&2\u0006\u0010\u0002\u001a\u00020+H\u0002R\u001a\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\n\u0010\u000bR\u0014\u0010\f\u001a\u00020\r8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u000e\u0010\u000fR\u0014\u0010\u0010\u001a\u00020\u00118TX\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0012\u0010\u0013R\u0014\u0010\u0014\u001a\u00020\u00118TX\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0015\u0010\u0013R\u0014\u0010\u0016\u001a\u00020\u00178VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0018\u0010\u0019R\u001a\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\t0\b8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u001b\u0010\u000bR\u001a\u0010\u001c\u001a\b\u0012\u0004\u0012\u00020\u001d0\b8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u001e\u0010\u000b\u00a8\u00060"}, d2 = {"Lcom/vallaro/menu/model/topping/DefaultPizzaForm;", "Lcom/vallaro/menu/model/topping/PizzaForm;", "item", "Lcom/vallaro/core/data/model/menu/MenuItem;", "layer", "Lcom/vallaro/menu/model/curstnsize/CrustAndSize;", "(Lcom/vallaro/core/data/model/menu/MenuItem;Lcom/vallaro/menu/model/curstnsize/CrustAndSize;)V", "addends", "Lcom/vallaro/menu/model/topping/ToppingList;", "Lcom/vallaro/menu/model/topping/ToppingExtra;", "getAddends", "()Lcom/vallaro/menu/model/topping/ToppingList;", "hasCoupon", "", "getHasCoupon", "()Z", "numOfPicked", "", "getNumOfPicked", "()I", "numOfRemove", "getNumOfRemove", "price", "", "getPrice", "()D", "removes", "getRemoves", "specialAddends", "Lcom/vallaro/menu/model/topping/ToppingSelector;", "getSpecialAddends", "onAddToYour", "it", "onCreateDefaultExtra", "Lcom/vallaro/core/data/model/menu/Topping;", "onCreateExtra", "onCreateSpecial", "onRemoveYour", "Lcom/vallaro/menu/model/topping/RemoveResult;", "onSelectCheese", "Lcom/vallaro/menu/model/topping/ToppingItem;", "onSelectSauce", "removeAndCombine", "Lcom/vallaro/menu/model/topping/DefaultToppingExtra;", "removeDefaultExtra", "removeExtra", "removeExtraAlternate", "Companion", "ph-menu_release"}, mv = {1, 7, 1}, xi = 48)
public class DefaultPizzaForm extends com.vallaro.menu.model.topping.PizzaForm {
    public static final int REMOVE_FAILED = -1;
    public static final int REMOVE_SUCCESS = 1;
    public static final int REMOVE_AND_COMBINE = 0;
    public static final int REMOVE_EXTRA = 2;
    @org.jetbrains.annotations.NotNull()
    public static final com.vallaro.menu.model.topping.DefaultPizzaForm.Companion Companion = new com.vallaro.menu.model.topping.DefaultPizzaForm.Companion(null);
    
    public DefaultPizzaForm(@org.jetbrains.annotations.NotNull()
    com.vallaro.core.data.model.menu.MenuItem item, @org.jetbrains.annotations.NotNull()
    com.vallaro.menu.model.curstnsize.CrustAndSize layer) {
        super(item, layer);
    }
    
    @java.lang.Override()
    public boolean onAddToYour(@org.jetbrains.annotations.NotNull()
    com.vallaro.menu.model.topping.ToppingExtra it) {
        if (it instanceof AddableDefaultTopping) {
            AddableDefaultTopping topping = (AddableDefaultTopping) it;
            if (!topping.mAdded) {
                topping.mAdded = true;
                topping.notifyChange();
            }
            return true;
        }
        if (it instanceof DefaultToppingExtra) {
            if (getExtras().remove(it)) {
                return getYours().add(it);
            }
            return false;
        }
        if (it.hasCombineDefaults()) {
            // Split the last combined default topping back out into its own entry
            ToppingList<ToppingExtra> yours = getYours();
            DefaultToppingExtra extra = it.mCombineDefaults.pop();
            it.notifyChange();
            return yours.add(extra);
        }
        it.numOfAdded++;
        it.notifyChange();
        return getYours().add(it);
    }
    
    private final com.vallaro.menu.model.topping.RemoveResult removeExtra(com.vallaro.menu.model.topping.ToppingExtra item) {
        if (!getYours().remove(item)) {
            return new RemoveResult(REMOVE_FAILED);
        }
        item.numOfAdded--;
        item.notifyChange();
        return new RemoveResult(REMOVE_SUCCESS);
    }
    
    private final com.vallaro.menu.model.topping.RemoveResult removeAndCombine(com.vallaro.menu.model.topping.DefaultToppingExtra item) {
        ToppingExtra target = null;
        for (ToppingExtra extra : getExtras()) {
            if (Intrinsics.areEqual(extra.getId(), item.getId())) {
                target = extra;
                break;
            }
        }
        if (target == null) {
            return null;
        }
        if (!getYours().remove(item)) {
            return new RemoveResult(REMOVE_FAILED);
        }
        target.mCombineDefaults.add(item);
        target.notifyChange();
        return new RemoveResult(REMOVE_AND_COMBINE);
    }
    
    private final com.vallaro.menu.model.topping.RemoveResult removeDefaultExtra(com.vallaro.menu.model.topping.DefaultToppingExtra item) {
        if (!getYours().remove(item)) {
            return new RemoveResult(REMOVE_FAILED);
        }
        getExtras().add(item);
        return new RemoveResult(REMOVE_SUCCESS);
    }
    
    private final com.vallaro.menu.model.topping.RemoveResult removeExtraAlternate(com.vallaro.menu.model.topping.DefaultToppingExtra item) {
        // Prefer removing a plain extra with the same id over the default one
        ToppingExtra target = null;
        for (ToppingExtra extra : getYours()) {
            if (Intrinsics.areEqual(extra.getId(), item.getId()) && !(extra instanceof DefaultToppingExtra)) {
                target = extra;
                break;
            }
        }
        if (target == null) {
            return null;
        }
        if (!getYours().remove(target)) {
            return new RemoveResult(REMOVE_FAILED);
        }
        target.numOfAdded--;
        target.notifyChange();
        return new RemoveExtraResult(target);
    }
    
    @java.lang.Override()
    public boolean onSelectCheese(@org.jetbrains.annotations.NotNull()
    com.vallaro.menu.model.topping.ToppingItem it) {
        ToppingSelection.selectOnly(getCheeses(), (ToppingSelector) it);
        return true;
    }
    
    @java.lang.Override()
    public boolean onSelectSauce(@org.jetbrains.annotations.NotNull()
    com.vallaro.menu.model.topping.ToppingItem it) {
        ToppingSelection.selectOnly(getSauces(), (ToppingSelector) it);
        return true;
    }
    
    @java.lang.Override()
    public com.vallaro.menu.model.topping.ToppingExtra onCreateDefaultExtra(@org.jetbrains.annotations.NotNull()
    com.vallaro.core.data.model.menu.Topping it, @org.jetbrains.annotations.NotNull()
    com.vallaro.menu.model.curstnsize.CrustAndSize layer) {
        if (!getExtras().isEmpty()) {
            return new DefaultToppingExtra(it, layer);
        }
        return new AddableDefaultTopping(it, layer);
    }
    
    @java.lang.Override()
    public com.vallaro.menu.model.topping.ToppingExtra onCreateExtra(@org.jetbrains.annotations.NotNull()
    com.vallaro.core.data.model.menu.Topping it, @org.jetbrains.annotations.NotNull()
    com.vallaro.menu.model.curstnsize.CrustAndSize layer) {
        return new ToppingExtra(it, layer);
    }
    
    @java.lang.Override()
    public com.vallaro.menu.model.topping.ToppingSelector onCreateSpecial(@org.jetbrains.annotations.NotNull()
    com.vallaro.core.data.model.menu.Topping it, @org.jetbrains.annotations.NotNull()
    com.vallaro.menu.model.curstnsize.CrustAndSize layer) {
        return new ToppingSelector(it, layer);
    }
    
    @java.lang.Override()
    public com.vallaro.menu.model.topping.RemoveResult onRemoveYour(@org.jetbrains.annotations.NotNull()
    com.vallaro.menu.model.topping.ToppingExtra item) {
        if (item instanceof AddableDefaultTopping) {
            AddableDefaultTopping topping = (AddableDefaultTopping) item;
            if (topping.mAdded) {
                topping.mAdded = false;
                topping.notifyChange();
            }
            return new RemoveResult(REMOVE_SUCCESS);
        }
        if (item instanceof DefaultToppingExtra) {
            DefaultToppingExtra extra = (DefaultToppingExtra) item;
            RemoveResult result = removeExtraAlternate(extra);
            if (result != null) {
                return result;
            }
            RemoveResult combined = removeAndCombine(extra);
            if (combined != null) {
                return combined;
            }
            return removeDefaultExtra(extra);
        }
        return removeExtra(item);
    }
    
    @java.lang.Override()
    public boolean getHasCoupon() {
        return getItem().hasCoupon();
    }
    
    @java.lang.Override()
    public int getNumOfPicked() {
        int extrasCount = 0;
        for (ToppingExtra extra : getExtras()) {
            extrasCount += extra.numOfAdded;
        }
        int saucesCount = 0;
        for (ToppingSelector selector : getSauces()) {
            if (selector.isSelected() && !selector.isEmpty()) {
                saucesCount++;
            }
        }
        int cheesesCount = 0;
        for (ToppingSelector selector : getCheeses()) {
            if (selector.isSelected() && !selector.isEmpty()) {
                cheesesCount++;
            }
        }
        return extrasCount + saucesCount + cheesesCount;
    }
    
    @java.lang.Override()
    public int getNumOfRemove() {
        return Extensions.orDefault(getRemoves().size(), 0);
    }
    
    @java.lang.Override()
    public double getPrice() {
        ICrust crust = getLayer().crust;
        Double crustPrice = crust != null ? Double.valueOf(crust.getPrice(getItem())) : null;
        double crustValue = Extensions.orDefault(crustPrice, 0.0);
        ToppingSelector cheese = null;
        for (ToppingSelector selector : getCheeses()) {
            if (selector.isSelected()) {
                cheese = selector;
                break;
            }
        }
        double cheeseValue = Extensions.orDefault(cheese != null ? Double.valueOf(cheese.getPrice()) : null, 0.0);
        ToppingSelector sauce = null;
        for (ToppingSelector selector : getSauces()) {
            if (selector.isSelected()) {
                sauce = selector;
                break;
            }
        }
        double sauceValue = Extensions.orDefault(sauce != null ? Double.valueOf(sauce.getPrice()) : null, 0.0);
        // Count each added topping once by uuid
        HashSet<Object> seen = new HashSet<>();
        ArrayList<ToppingExtra> distinct = new ArrayList<>();
        for (ToppingExtra extra : getAddends()) {
            if (seen.add(extra.getUuid())) {
                distinct.add(extra);
            }
        }
        double addendsValue = 0.0;
        for (ToppingExtra extra : distinct) {
            double price = extra.getPrice();
            int numOfAdded = extra.numOfAdded;
            if (numOfAdded <= 0) {
                numOfAdded = 1;
            }
            addendsValue += price * numOfAdded;
        }
        return crustValue + cheeseValue + sauceValue + addendsValue;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public com.vallaro.menu.model.topping.ToppingList<com.vallaro.menu.model.topping.ToppingExtra> getAddends() {
        return getYours().filter(it -> !(it instanceof DefaultToppingExtra));
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public com.vallaro.menu.model.topping.ToppingList<com.vallaro.menu.model.topping.ToppingSelector> getSpecialAddends() {
        ToppingList<ToppingSelector> cheeses = getCheeses().filter(it -> it.isSelected());
        ToppingList<ToppingSelector> sauces = getSauces().filter(it -> it.isSelected());
        ToppingList<ToppingSelector> result = new ToppingList<>();
        result.addAll(cheeses);
        result.addAll(sauces);
        return result;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public com.vallaro.menu.model.topping.ToppingList<com.vallaro.menu.model.topping.ToppingExtra> getRemoves() {
        ToppingList<ToppingExtra> extras = getExtras().filter(it -> it instanceof DefaultToppingExtra || it.hasCombineDefaults());
        ToppingList<ToppingExtra> yours = getYours().filter(it -> it instanceof AddableDefaultTopping && !((AddableDefaultTopping) it).mAdded);
        ToppingList<ToppingExtra> result = new ToppingList<>();
        result.addAll(extras);
        result.addAll(yours);
        return result;
    }
    
    @kotlin.Metadata(d1 = {"\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0004\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\b"}, d2 = {"Lcom/vallaro/menu/model/topping/DefaultPizzaForm$Companion;", "", "()V", "REMOVE_AND_COMBINE", "", "REMOVE_EXTRA", "REMOVE_FAILED", "REMOVE_SUCCESS", "ph-menu_release"}, mv = {1, 7, 1}, xi = 48)
    public static final class Companion {
        
        public Companion() {
            super();
        }
        
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
