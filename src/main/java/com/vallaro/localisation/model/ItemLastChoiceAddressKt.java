/*
 * Declares an empty final class with no fields or methods.
 */
package com.vallaro.localisation.model;

public final class ItemLastChoiceAddressKt {}
