/*
 * Implements the notification screen's view model. A load subscribes to the repository's Single on
 * the I/O scheduler and delivers on the UI scheduler. Every subscription is kept in one
 * CompositeDisposable that is cleared with the view model. A delete is built from the companion's
 * static methods and the two handler classes: success posts the close event, an error goes to
 * handleError, and finishing turns loading off.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.vallaro.core.repository.ApiException
import com.vallaro.notification.viewmodel.NotificationViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Loads a notification from the backend off the main thread (a refusal, such as an unknown id, is told on the screen);
 * the screen runs the delete through its members.
 */
class NotificationViewModelImpl(@JvmField val repository: NotificationRepository) : NotificationViewModel() {
    @JvmField
    val loading = MutableLiveData<Boolean>()

    @JvmField
    val schedulers = SchedulerProvider

    private val disposables = CompositeDisposable()

    override fun loadNotification(id: Long) {
        // An ApiException is put on errorEvent as it is. Any other throwable goes to handleError.
        addToDisposables(repository.loadNotification(id)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ notification.value = it }, { if (it is ApiException) errorEvent.value = it else handleError(it) }))
    }

    /** Keeps [disposable] until the view model is cleared. */
    fun addToDisposables(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onCleared() {
        // clear disposes a load still running, so its result never reaches a cleared view model.
        disposables.clear()
        super.onCleared()
    }

    companion object {
        /** A delete ended, either way: loading stops. */
        @JvmStatic
        fun onDeleteFinished(viewModel: NotificationViewModelImpl) {
            // Sets the LiveData's value directly, so this must be called on the main thread.
            viewModel.loading.value = false
        }

        @JvmStatic
        fun onDeleteSuccess(onSuccess: (Any?) -> Unit, value: Any?) {
            onSuccess(value)
        }

        @JvmStatic
        fun onDeleteError(onError: (Throwable) -> Unit, error: Throwable) {
            onError(error)
        }
    }
}

/** A delete succeeded: the screen closes. */
class DeleteSuccessHandler(private val viewModel: NotificationViewModelImpl) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        viewModel.closeEvent.post(Unit)
    }
}

/** A delete failed: the screen stays, and the error is handled (told or logged). */
class DeleteErrorHandler(private val viewModel: NotificationViewModelImpl) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.handleError(error)
    }
}
