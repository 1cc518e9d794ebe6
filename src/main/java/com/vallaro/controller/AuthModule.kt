package com.vallaro.controller

import com.vallaro.auth.widget.register.RegisterComponentHandler
import com.vallaro.auth.widget.register.RegisterComponentProvider
import com.vallaro.auth.widget.updatinguserinfo.UpdateUserInfoComponentHandler
import com.vallaro.auth.widget.updatinguserinfo.UpdateUserInfoComponentProvider
import com.vallaro.core.widgets.component.common.ComponentProvider
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * What the authentication screens and the profile screens get from Koin: their view models (the
 * authentication and register scopes), repository, navigators and form components.
 */
val authModule = module {
    // The forms: a handler for each screen that shows one, the parts from the authentication scope.
    factory { RegisterComponentHandler() }
    factory { UpdateUserInfoComponentHandler() }
    scope(named("authentication_scope")) {
        scoped<ComponentProvider>(named("qualifier_name_register_components")) { RegisterComponentProvider() }
        scoped<ComponentProvider>(named("qualifier_name_update_use_info_components")) { UpdateUserInfoComponentProvider() }
    }
}
