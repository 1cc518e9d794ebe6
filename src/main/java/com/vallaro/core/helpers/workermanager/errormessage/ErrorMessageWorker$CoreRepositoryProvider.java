/*
 * Resolves the worker's CoreRepository from Koin on demand. The worker wraps this function in a
 * lazy delegate, so invoke runs on the first read of that delegate rather than when the worker is
 * built. The lookup goes through the root scope of whatever container the receiver's getKoin
 * returns.
 */
package com.vallaro.core.helpers.workermanager.errormessage;

public final class ErrorMessageWorker$CoreRepositoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final org.koin.core.component.KoinComponent $this_inject;
    public final org.koin.core.qualifier.Qualifier $qualifier;
    public final kotlin.jvm.functions.Function0 $parameters;
    
    public ErrorMessageWorker$CoreRepositoryProvider(org.koin.core.component.KoinComponent $receiver, org.koin.core.qualifier.Qualifier $qualifier, kotlin.jvm.functions.Function0 $parameters) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.$this_inject = $receiver;
        this.$qualifier = null;
        this.$parameters = null;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public final java.lang.Object invoke() {
        org.koin.core.Koin container = this.$this_inject.getKoin();
        org.koin.core.qualifier.Qualifier qualifier = this.$qualifier;
        kotlin.jvm.functions.Function0 parameters = this.$parameters;
        return container.getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.vallaro.core.repository.CoreRepository.class), qualifier, parameters);
    }
}
