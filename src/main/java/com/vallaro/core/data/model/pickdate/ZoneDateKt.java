/*
 * Empty final class with no members, constructors or behaviour.
 */
package com.vallaro.core.data.model.pickdate;

public final class ZoneDateKt {}
