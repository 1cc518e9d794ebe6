package com.vallaro.core.widgets.component.common.component;

/** The end component that empties the field. */
public interface ClearableComponent extends ViewComponent {
}
