package com.vallaro.extra.view.contactus;

import unnamed.ContactUsWebViewViewModel;
import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Reflection;
import unnamed.ViewModelQualifier;
import unnamed.ViewModelResolver;
import unnamed.ViewModelStoreHolder;

// Resolves the contact us view model when the fragment first needs it
public final class Lazy$Delegate extends Lambda implements Function0 {
    public final ViewModelStoreHolder owner;
    public final ViewModelQualifier qualifier;
    public final Function0 parameters;

    /**
     * Only the owner is kept. The qualifier and parameters passed in are dropped and stored as
     * null.
     */
    public Lazy$Delegate(ViewModelStoreHolder owner, ViewModelQualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public Object invoke() {
        // Runs once, through the lazy holder in the fragment, and resolves the view model scoped
        // to the owner.
        return ViewModelResolver.getViewModel(owner, Reflection.getOrCreateKotlinClass(ContactUsWebViewViewModel.class), qualifier, parameters);
    }
}
