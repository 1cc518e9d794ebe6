package com.vallaro.core.data.enum_;

/**
 * The kind of a product, as the backend numbers it.
 */
public enum ProductType {
    SINGLE(1),
    COMBO(2),
    HALF_HALF(3),
    CONDIMENT(4),
    CUTLERY(5);

    private final int type;

    ProductType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
