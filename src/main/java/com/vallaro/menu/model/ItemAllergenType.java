/*
 * Holds three allergen status codes as string constants, with one instance and a private
 * constructor.
 */
package com.vallaro.menu.model;

public final class ItemAllergenType {
    public static final String NONE = "0";
    public static final String PERSENT = "P";
    public static final String TRACE = "T";
    public static final ItemAllergenType INSTANCE = new ItemAllergenType();

    private ItemAllergenType() {
    }
}
