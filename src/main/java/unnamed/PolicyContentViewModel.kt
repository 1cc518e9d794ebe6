/*
 * Loads policy HTML on the IO scheduler and publishes it through LiveData. A page task,
 * LoadPrivacyPolicyTask or LoadTermsAndConditionsTask, is passed to launchRequest; the task calls
 * the repository, posts the page and clears loading itself, so success needs no work on the main
 * thread. A failure comes back on the main thread, where loading is cleared and handleError is
 * called. Pending requests are dropped when the view model is cleared.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.vallaro.extra.repository.PoliciesRepository
import com.vallaro.extra.viewmodel.PoliciesViewModel
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** The policy pages' view model: a request task loads a page's HTML from [repository]. */
class PolicyContentViewModel(@JvmField val repository: PoliciesRepository) : PoliciesViewModel() {
    override val loading = MutableLiveData<Boolean>()
    override val privacyPolicy = MutableLiveData<String>()
    override val termsAndConditions = MutableLiveData<String>()

    private val disposables = CompositeDisposable()

    /** Runs [task] off the main thread (it posts its results); a failure ends the loading and goes to handleError. */
    fun launchRequest(task: () -> Unit) {
        // Each request goes into the composite so onCleared can dispose it with the rest.
        disposables.add(
            Completable.fromAction { task() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { error ->
                    loading.value = false
                    handleError(error)
                })
        )
    }

    override fun onCleared() {
        // clear rather than dispose, so the composite could still take new requests.
        disposables.clear()
    }
}

/** Loads the privacy policy into [PolicyContentViewModel.privacyPolicy]. */
class LoadPrivacyPolicyTask(private val viewModel: PolicyContentViewModel) : () -> Unit {
    override fun invoke() {
        // postValue, not setValue, because this runs on an IO thread; getPolicy returns the page
        // directly.
        viewModel.privacyPolicy.postValue(viewModel.repository.getPolicy(PoliciesRepository.PRIVACY))
        // Loading is cleared only after the page is posted; if getPolicy throws, both steps are
        // skipped and launchRequest's error handler runs instead.
        viewModel.loading.postValue(false)
    }
}

/** Loads the terms and conditions into [PolicyContentViewModel.termsAndConditions]. */
class LoadTermsAndConditionsTask(private val viewModel: PolicyContentViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.termsAndConditions.postValue(viewModel.repository.getPolicy(PoliciesRepository.TERMS))
        viewModel.loading.postValue(false)
    }
}
