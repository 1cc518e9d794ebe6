/*
 * Pairs a crust size with one of its crusts and a list position, and treats two pairs as equal
 * when the uuids of their size and crust match, so position and all other fields are ignored.
 * Companion.fromLayers builds a pair from raw menu layers: the size comes from the first layer,
 * the crust only when both layers are present, and the position is 0. Size and position are fixed
 * at construction, while the crust can be reassigned.
 */
package com.vallaro.menu.model.curstnsize;

import com.vallaro.core.data.model.menu.FirstLayer;
import com.vallaro.core.data.model.menu.SecondLayer;
import com.vallaro.menu.model.menu.IFreeable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ICrust;
import unnamed.ICrustSize;

/**
 * Describe a model which hold relation between Size & Crust
 */
public class CrustAndSize implements IFreeable {
    public static final Companion Companion = new Companion(null);

    public final ICrustSize size;

    public ICrust crust;

    public final int position;

    // When bit 4 of mask is set, the position falls back to 0
    public CrustAndSize(ICrustSize size, ICrust crust, int position, int mask) {
        // fromLayers passes mask 4, so 0x4 & 4 = 4 and the given position is replaced by 0; a mask
        // of 0 keeps the position as passed.
        position = (0x4 & mask) != 0 ? 0 : position;

        this.size = size;
        this.crust = crust;
        this.position = position;
    }

    public CrustAndSize(ICrustSize size, ICrust crust, int position) {
        this.size = size;
        this.crust = crust;
        this.position = position;
    }

    // Two entries are equal when size and crust carry the same uuids
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CrustAndSize)) return false;

        CrustAndSize that = (CrustAndSize) other;
        // A null size or crust compares as a null uuid, so two pairs that both lack a crust still
        // count as equal when their size uuids match.
        return Intrinsics.areEqual(size != null ? size.getUuid() : null, that.size != null ? that.size.getUuid() : null)
                && Intrinsics.areEqual(crust != null ? crust.getUuid() : null, that.crust != null ? that.crust.getUuid() : null);
    }

    @Override
    public int hashCode() {
        String sizeUuid = size != null ? size.getUuid() : null;
        String crustUuid = crust != null ? crust.getUuid() : null;
        int result = sizeUuid != null ? sizeUuid.hashCode() : 0;
        // Only the two uuids that equals compares are hashed, so equal pairs get equal hashes; a
        // null uuid adds 0.
        result = 31 * result + (crustUuid != null ? crustUuid.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // A missing part prints through string concatenation, for example "Large - null" when
        // there is no crust.
        return (size != null ? size.getSizeName() : null) + " - " + (crust != null ? crust.getName() : null);
    }

    public static final class Companion {

        public Companion() {
        }

        public final CrustAndSize fromLayers(FirstLayer firstLayer, SecondLayer secondLayer) {
            // A null first layer gives a pair with both size and crust null.
            PizzaCrustSize size = firstLayer != null ? new PizzaCrustSize(firstLayer) : null;
            PizzaCrust crust = firstLayer == null || secondLayer == null ? null
                    : new PizzaCrust(firstLayer, secondLayer);
            return new CrustAndSize(size, crust, 0, 4);
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
