/*
 * Thin adapter that reads name and image straight from the wrapped MenuAttribute on every call.
 */
package com.vallaro.core.data.model.menu.partysize;

import com.vallaro.core.data.model.menu.MenuAttribute;

/**
 * A party size made from a product attribute.
 */
public class PartySize implements IPartySize {
    public final MenuAttribute value;

    public PartySize(MenuAttribute value) {
        // The attribute is kept as given and must not be null for the getters to work.
        this.value = value;
    }

    @Override
    public String getImage() {
        return value.image;
    }

    @Override
    public CharSequence getName() {
        return value.name;
    }
}
