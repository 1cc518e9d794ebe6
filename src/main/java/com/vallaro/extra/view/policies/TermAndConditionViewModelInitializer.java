package com.vallaro.extra.view.policies;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.PoliciesViewModel;
import unnamed.ab9;
import unnamed.jg;
import unnamed.lv8;
import unnamed.s08;

public final class TermAndConditionViewModelInitializer extends Lambda implements Function0 {
    public final Function0 $parameters;
    public final ab9 $qualifier;
    public final jg $this_viewModel;

    // Qualifier and parameters are not kept; both are always null.
    public TermAndConditionViewModelInitializer(jg owner, ab9 qualifier, Function0 parameters) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.$this_viewModel = owner;
        this.$qualifier = null;
        this.$parameters = null;
    }

    @Override
    public Object invoke() {
        // The result is untyped; the fragment's getViewModel casts it to PoliciesViewModel, so the
        // class passed here must match.
        return lv8.T(this.$this_viewModel, s08.a(PoliciesViewModel.class), this.$qualifier, this.$parameters);
    }
}
