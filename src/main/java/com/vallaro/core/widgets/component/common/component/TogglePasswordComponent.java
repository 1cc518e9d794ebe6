package com.vallaro.core.widgets.component.common.component;

/** The end component that shows or hides the password. */
public interface TogglePasswordComponent extends ViewComponent {
}
