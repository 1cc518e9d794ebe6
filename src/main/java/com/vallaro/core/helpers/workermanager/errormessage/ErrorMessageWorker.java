package com.vallaro.core.helpers.workermanager.errormessage;

import androidx.work.ListenableWorker;

import com.vallaro.core.data.entities.ErrorMessageEntity;
import com.vallaro.core.data.entities.MessageLocaleEntity;

import java.util.List;

import com.vallaro.core.repository.CoreRepository;
import io.reactivex.Single;
import org.koin.core.context.GlobalContext;
import io.reactivex.disposables.Disposable;
import com.vallaro.core.datasource.database.dao.ErrorMessageDao;
import com.vallaro.core.helpers.error.ErrorMessageManager;
import io.reactivex.Observable;
import kotlin.Metadata;
import kotlin.LazyThreadSafetyMode;
import unnamed.LocalErrorMessagesErrorHandler;
import unnamed.LocalErrorMessagesHandler;
import timber.log.Timber;
import unnamed.RemoteErrorMessagesErrorHandler;
import unnamed.RemoteErrorMessagesHandler;
import unnamed.RemoteErrorMessagesSaver;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

/**
 * A worker that seeds the default in-app error message when none has been
 * synced yet, loads the local error messages and fetches updated ones
 * through the core repository
 */
@Metadata(d1 = "\0h\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 ,2\u00020\u00012\u00020\u0002:\u0001,B\u0015\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\b\u0010\u001a\u001a\u00020\u001bH\u0016J\b\u0010\u001c\u001a\u00020\u001dH\u0002J\b\u0010\u001e\u001a\u00020\u001fH\u0002J\b\u0010 \u001a\u00020!H\u0002J\b\u0010\"\u001a\u00020\u001fH\u0016J\b\u0010#\u001a\u00020\u001fH\u0002J\u0016\u0010$\u001a\u00020\u001f2\f\u0010%\u001a\b\u0012\u0004\u0012\u00020'0&H\u0002J\u0018\u0010(\u001a\u00020\u001f2\u000e\u0010)\u001a\n\u0012\u0004\u0012\u00020*\u0018\u00010&H\u0002J\b\u0010+\u001a\u00020\tH\u0002R\u0010\u0010\b\u001a\u0004\u0018\u00010\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001b\u0010\n\u001a\u00020\u000b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000e\u0010\u000f\u001a\u0004\b\f\u0010\rR\u001b\u0010\u0010\u001a\u00020\u00118BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0014\u0010\u000f\u001a\u0004\b\u0012\u0010\u0013R\u001b\u0010\u0015\u001a\u00020\u00168BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0019\u0010\u000f\u001a\u0004\b\u0017\u0010\u0018\u00a8\u0006-", d2 = {"Lcom/vallaro/core/helpers/workermanager/errormessage/ErrorMessageWorker;", "Landroidx/work/Worker;", "Lorg/koin/core/KoinComponent;", "context", "Landroid/content/Context;", "workerParams", "Landroidx/work/WorkerParameters;", "(Landroid/content/Context;Landroidx/work/WorkerParameters;)V", "allErrorMessagesDisposable", "Lio/reactivex/disposables/Disposable;", "coreRepository", "Lcom/vallaro/core/repository/CoreRepository;", "getCoreRepository", "()Lcom/vallaro/core/repository/CoreRepository;", "coreRepository$delegate", "Lkotlin/Lazy;", "errorMessageDao", "Lcom/vallaro/core/datasource/database/dao/ErrorMessageDao;", "getErrorMessageDao", "()Lcom/vallaro/core/datasource/database/dao/ErrorMessageDao;", "errorMessageDao$delegate", "errorMessageManager", "Lcom/vallaro/core/helpers/error/ErrorMessageManager;", "getErrorMessageManager", "()Lcom/vallaro/core/helpers/error/ErrorMessageManager;", "errorMessageManager$delegate", "doWork", "Landroidx/work/ListenableWorker$Result;", "getLastErrorMessageTimestamp", "", "getLocalErrorMessages", "", "isNeedPersistErrorMessageInApp", "", "onStopped", "persistErrorMessageInApp", "saveErrorMessageEntities", "errorMessageEntities", "", "Lcom/vallaro/core/data/entities/ErrorMessageEntity;", "saveErrorMessages", "items", "Lcom/vallaro/core/data/model/ErrorMessage;", "syncErrorMessages", "Companion", "ph-core_release"}, mv = {1, 7, 1}, xi = 48)
public final class ErrorMessageWorker extends androidx.work.Worker implements org.koin.core.component.KoinComponent {
    @org.jetbrains.annotations.Nullable()
    public Disposable allErrorMessagesDisposable;
    @org.jetbrains.annotations.NotNull()
    public final kotlin.Lazy coreRepository$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ErrorMessageWorker$CoreRepositoryProvider(this, null, null));
    @org.jetbrains.annotations.NotNull()
    public final kotlin.Lazy errorMessageDao$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ErrorMessageWorker$ErrorMessageDaoProvider(this, null, null));
    @org.jetbrains.annotations.NotNull()
    public final kotlin.Lazy errorMessageManager$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ErrorMessageWorker$ErrorMessageManagerProvider(this, null, null));
    
    public ErrorMessageWorker(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.NotNull()
    androidx.work.WorkerParameters workerParams) {
        super(context, workerParams);
    }
    
    public static final ErrorMessageManager errorMessageManagerOf(ErrorMessageWorker worker) {
        return (ErrorMessageManager) worker.errorMessageManager$delegate.getValue();
    }
    
    public static final void disposeLocalErrorMessages(ErrorMessageWorker worker) {
        Disposable disposable = worker.allErrorMessagesDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }
    
    public static final void invokeLocalMessagesHandler(Function1 function, Object value) {
        function.invoke(value);
    }
    
    public static final void invokeLocalMessagesErrorHandler(Function1 function, Object value) {
        function.invoke(value);
    }
    
    public static final void invokeRemoteMessagesSaver(Function1 function, Object value) {
        function.invoke(value);
    }
    
    public static final void invokeRemoteMessagesHandler(Function1 function, Object value) {
        function.invoke(value);
    }
    
    public static final void invokeRemoteMessagesErrorHandler(Function1 function, Object value) {
        function.invoke(value);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public androidx.work.ListenableWorker.Result doWork() {
        // Nothing synced yet: store the default in-app message first
        if (((ErrorMessageManager) errorMessageManager$delegate.getValue()).getLastErrorMessageTimestamp() == 0L) {
            List list = kotlin.collections.CollectionsKt.listOf(new ErrorMessageEntity("", "", "", "APP-001",
                    new MessageLocaleEntity("Changing the order time and date may remove invalid menu and/or coupons from the cart. Do you want to continue?",
                    null, null, null), 1));
            ((ErrorMessageDao) errorMessageDao$delegate.getValue()).insertAll(list);
        }
        Single localMessages = ((ErrorMessageDao) errorMessageDao$delegate.getValue()).getAll().doFinally(() -> disposeLocalErrorMessages(this));
        Function1 localHandler = new LocalErrorMessagesHandler(this);
        Consumer localConsumer = value -> invokeLocalMessagesHandler(localHandler, value);
        Function1 localErrorHandler = LocalErrorMessagesErrorHandler.INSTANCE;
        allErrorMessagesDisposable = localMessages.subscribe(localConsumer, value -> invokeLocalMessagesErrorHandler(localErrorHandler, value));
        Observable remoteMessages = ((CoreRepository) coreRepository$delegate.getValue()).getAllErrorMessages(((ErrorMessageManager) errorMessageManager$delegate.getValue()).getLastErrorMessageTimestamp());
        Function1 remoteSaver = new RemoteErrorMessagesSaver(this);
        Observable savedMessages = remoteMessages.doOnNext(value -> invokeRemoteMessagesSaver(remoteSaver, value));
        Function1 remoteHandler = RemoteErrorMessagesHandler.INSTANCE;
        Consumer remoteConsumer = value -> invokeRemoteMessagesHandler(remoteHandler, value);
        Function1 remoteErrorHandler = RemoteErrorMessagesErrorHandler.INSTANCE;
        Throwable remoteError = savedMessages.doOnNext(remoteConsumer).ignoreElements().blockingGet();
        if (remoteError != null) {
            invokeRemoteMessagesErrorHandler(remoteErrorHandler, remoteError);
            return ListenableWorker.Result.retry();
        }
        return new ListenableWorker.Result.Success();
    }
    
    @java.lang.Override()
    public void onStopped() {
        if (Timber.treeCount() > 0) {
            Object[] args = new Object[0];
            Timber.d(null, "onStopped...", args);
        }
        super.onStopped();
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public org.koin.core.Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
