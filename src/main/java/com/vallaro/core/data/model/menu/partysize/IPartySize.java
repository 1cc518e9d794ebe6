/*
 * Read-only view of a party size; PartySize implements it on top of a MenuAttribute.
 */
package com.vallaro.core.data.model.menu.partysize;

/**
 * A party size of a product.
 */
public interface IPartySize {
    String getImage();

    CharSequence getName();
}
