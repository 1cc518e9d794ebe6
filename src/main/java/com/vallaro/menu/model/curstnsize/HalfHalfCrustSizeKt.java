/*
 * Declares an empty class in this package with no fields or methods.
 */
package com.vallaro.menu.model.curstnsize;

public final class HalfHalfCrustSizeKt {
}
