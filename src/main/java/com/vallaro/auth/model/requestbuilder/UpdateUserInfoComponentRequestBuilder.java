/*
 * Reads user-info updates with exactly the base class's component lookups, under its own final
 * type; the list goes straight to the base.
 */
package com.vallaro.auth.model.requestbuilder;

import java.util.List;

import com.vallaro.core.widgets.component.common.component.ViewComponent;

public final class UpdateUserInfoComponentRequestBuilder extends BaseRegisterComponentRequestBuilder {

    public UpdateUserInfoComponentRequestBuilder(List<? extends ViewComponent> viewComponents) {
        super(viewComponents);
    }
}
