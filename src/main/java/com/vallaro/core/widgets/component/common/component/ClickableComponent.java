/*
 * Lets code trigger an end component's tap without a user touching it.
 */
package com.vallaro.core.widgets.component.common.component;

/** An end component that can be tapped from code. */
public interface ClickableComponent extends ViewComponent {
    void click();
}
