package com.vallaro.core.data.model.request;

/**
 * Marker interface with no members; OrderTimeRequestImpl implements it.
 */
public interface OrderTimeRequest {}
