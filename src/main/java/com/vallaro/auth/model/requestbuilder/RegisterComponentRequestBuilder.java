package com.vallaro.auth.model.requestbuilder;

import java.util.List;

import unnamed.ViewComponent;

/**
 * Registration variant that adds nothing to the base reading logic.
 */
public final class RegisterComponentRequestBuilder extends BaseRegisterComponentRequestBuilder {
    public RegisterComponentRequestBuilder(List<? extends ViewComponent> viewComponents) {
        super(viewComponents);
    }
}
