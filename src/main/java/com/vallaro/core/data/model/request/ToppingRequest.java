/*
 * Gson body listing the topping ids to take off a product and the ids to add as extras; both lists
 * are stored as given and may be null.
 */
package com.vallaro.core.data.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Topping ids taken off and added to a product.
 */
public final class ToppingRequest {
    @SerializedName("remove")
    public List<Integer> remove;
    @SerializedName("extra")
    public List<Integer> extra;

    public ToppingRequest(List<Integer> remove, List<Integer> extra) {
        this.remove = remove;
        this.extra = extra;
    }
}
