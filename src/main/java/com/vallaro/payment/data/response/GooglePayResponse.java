/*
 * Gson-mapped wrapper that holds the Google Pay item read from the response's "item" key.
 */
package com.vallaro.payment.data.response;

import com.google.gson.annotations.SerializedName;

public final class GooglePayResponse {

    @SerializedName("item")
    public GooglePayItem item;

    public final GooglePayItem getItem() {
        return item;
    }
}
