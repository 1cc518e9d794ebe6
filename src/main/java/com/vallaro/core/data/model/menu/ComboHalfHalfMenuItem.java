package com.vallaro.core.data.model.menu;

/** A half-half pizza being built (the menu list's half-half entry): what the crust & size screen builds. */
public interface ComboHalfHalfMenuItem {
}
