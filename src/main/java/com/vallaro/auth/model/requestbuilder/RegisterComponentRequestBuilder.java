/*
 * Registration builder that adds nothing to the base class: it hands the component list straight
 * to BaseRegisterComponentRequestBuilder.
 */
package com.vallaro.auth.model.requestbuilder;

import java.util.List;

import com.vallaro.core.widgets.component.common.component.ViewComponent;

public final class RegisterComponentRequestBuilder extends BaseRegisterComponentRequestBuilder {
    public RegisterComponentRequestBuilder(List<? extends ViewComponent> viewComponents) {
        super(viewComponents);
    }
}
