/*
 * Defines the contract for list items on address screens: each item returns an int view type, and
 * the named constants give the values in use, from 0 to 7. Companion repeats each constant with
 * the same value and exposes its single $$INSTANCE through COMPANION.
 */
package com.vallaro.localisation.model;

/**
 * An address item shown in a list; each implementation reports the view type
 * used to pick its layout.
 * */
public interface ItemAddress {

    /**
     * Get view type of child class
     * */
    int getItemViewType();

    int ZIP_CODE_ITEM_VIEW_TYPE = 0;
    int ADDRESS_ITEM_VIEW_TYPE = 1;
    int SIMPLE_ADDRESS_ITEM_VIEW_TYPE = 2;
    int OUTLET_ADDRESS_ITEM_VIEW_TYPE = 3;
    int LAST_CHOICE_ADDRESS_ITEM_VIEW_TYPE = 3;
    int SAVED_OUTLET_ITEM_VIEW_TYPE = 4;
    int AREA_ITEM_VIEW_TYPE = 5;
    int BLOCK_ITEM_VIEW_TYPE = 6;
    int RESULT_OUTLET_ITEM_VIEW_TYPE = 7;

    /**
     * Any new view type has to be added to both the interface and Companion, so that ItemAddress.X
     * and ItemAddress.Companion.X keep the same value.
     */
    Companion COMPANION = Companion.$$INSTANCE;
    public static final class Companion {
        public static final int ZIP_CODE_ITEM_VIEW_TYPE = 0;
        public static final int ADDRESS_ITEM_VIEW_TYPE = 1;
        public static final int SIMPLE_ADDRESS_ITEM_VIEW_TYPE = 2;
        public static final int OUTLET_ADDRESS_ITEM_VIEW_TYPE = 3;
        public static final int LAST_CHOICE_ADDRESS_ITEM_VIEW_TYPE = 3;
        public static final int SAVED_OUTLET_ITEM_VIEW_TYPE = 4;
        public static final int AREA_ITEM_VIEW_TYPE = 5;
        public static final int BLOCK_ITEM_VIEW_TYPE = 6;
        public static final int RESULT_OUTLET_ITEM_VIEW_TYPE = 7;
        public static final Companion $$INSTANCE = new Companion();
    }
}
