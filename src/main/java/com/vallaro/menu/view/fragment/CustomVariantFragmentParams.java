/*
 * Carries the variant screen's arguments across a Parcel as final public fields, read back in the
 * same order writeToParcel writes them. It also answers CustomMenuParams for the toolbar, where
 * editing is decided by whether a cart line is present rather than by a flag.
 */
package com.vallaro.menu.view.fragment;

import android.os.Parcel;

import com.vallaro.core.data.mapper.cart.CartItem;
import com.vallaro.core.helpers.FragmentParams;

/** The variant screen's params: from the list, a combo group ({@link #isFromCombo}) or a cart line ({@link #cartItem}). */
public final class CustomVariantFragmentParams implements FragmentParams, CustomMenuParams {
    public final String categoryName;
    public final String categoryId;
    public final String productName;
    public final String seoName;
    public final String source;
    public final boolean isFromCombo;
    /** The price alone on the bottom button (no quantity). */
    public final boolean showPriceOnly;
    public final CartItem cartItem;

    public CustomVariantFragmentParams(String categoryName, String categoryId, String productName, String seoName,
            String source, boolean isFromCombo, boolean showPriceOnly, CartItem cartItem) {
        this.categoryName = categoryName;
        this.categoryId = categoryId;
        this.productName = productName;
        this.seoName = seoName;
        this.source = source;
        this.isFromCombo = isFromCombo;
        this.showPriceOnly = showPriceOnly;
        this.cartItem = cartItem;
    }

    @Override
    public String getSeoName() {
        return seoName;
    }

    @Override
    public String getProductName() {
        return productName;
    }

    @Override
    public boolean isCustomizing() {
        // Edit mode is implied by a cart line: a null cartItem means a fresh product.
        return cartItem != null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match createFromParcel exactly: five strings, then two booleans as
        // ints, then the cart line.
        dest.writeString(categoryName);
        dest.writeString(categoryId);
        dest.writeString(productName);
        dest.writeString(seoName);
        dest.writeString(source);
        dest.writeInt(isFromCombo ? 1 : 0);
        dest.writeInt(showPriceOnly ? 1 : 0);
        // writeValue tags the type first, so a null line round-trips as null.
        dest.writeValue(cartItem);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CustomVariantFragmentParams> CREATOR = new Creator<CustomVariantFragmentParams>() {
        @Override
        public CustomVariantFragmentParams createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads happen in the same order
            // writeToParcel writes the fields.
            return new CustomVariantFragmentParams(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readInt() == 1, in.readInt() == 1,
                    (CartItem) in.readValue(CartItem.class.getClassLoader()));
        }

        @Override
        public CustomVariantFragmentParams[] newArray(int size) {
            return new CustomVariantFragmentParams[size];
        }
    };
}
