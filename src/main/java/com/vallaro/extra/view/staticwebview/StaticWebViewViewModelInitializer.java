package com.vallaro.extra.view.staticwebview;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.StaticWebViewViewModel;
import unnamed.ab9;
import unnamed.jg;
import unnamed.lv8;
import unnamed.s08;

public final class StaticWebViewViewModelInitializer extends Lambda implements Function0 {
    public final Function0 $parameters;
    public final ab9 $qualifier;
    public final jg $this_viewModel;

    // Qualifier and parameters are not kept; both are always null.
    public StaticWebViewViewModelInitializer(jg owner, ab9 qualifier, Function0 parameters) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.$this_viewModel = owner;
        this.$qualifier = null;
        this.$parameters = null;
    }

    @Override
    public Object invoke() {
        // The result is untyped; the fragment's getViewModel casts it to StaticWebViewViewModel,
        // so the class passed here must match.
        return lv8.T(this.$this_viewModel, s08.a(StaticWebViewViewModel.class), this.$qualifier, this.$parameters);
    }
}
