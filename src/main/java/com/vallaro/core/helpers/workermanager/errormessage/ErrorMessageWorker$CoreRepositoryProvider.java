package com.vallaro.core.helpers.workermanager.errormessage;

/**
 * Lazy provider that looks up the CoreRepository in the root scope of the worker's container; it
 * runs on the first read of coreRepository$delegate, not at construction.
 */
public final class ErrorMessageWorker$CoreRepositoryProvider extends unnamed.LambdaBase implements unnamed.NoArgFunction {
    public final unnamed.DiComponent $this_inject;
    public final unnamed.DiQualifier $qualifier;
    public final unnamed.NoArgFunction $parameters;
    
    public ErrorMessageWorker$CoreRepositoryProvider(unnamed.DiComponent $receiver, unnamed.DiQualifier $qualifier, unnamed.NoArgFunction $parameters) {
        super(0);
        this.$this_inject = $receiver;
        // Qualifier and parameters are always stored as null, whatever is passed, so the lookup is
        // by type alone.
        this.$qualifier = null;
        this.$parameters = null;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public final java.lang.Object invoke() {
        unnamed.DiContainer container = this.$this_inject.getScope();
        unnamed.DiQualifier qualifier = this.$qualifier;
        unnamed.NoArgFunction parameters = this.$parameters;
        return container.scopeRegistry.getRootScope().get(unnamed.ClassRefs.of(unnamed.CoreRepository.class), qualifier, parameters);
    }
}
