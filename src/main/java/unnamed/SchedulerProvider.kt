/*
 * Gives RxJava's shared IO scheduler and the Android main-thread scheduler; each call returns the
 * library's shared instance.
 */
package unnamed

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The schedulers of the view models' backend calls: [io] runs them, [ui] gets their answers. */
object SchedulerProvider {
    fun io(): Scheduler = Schedulers.io()

    fun ui(): Scheduler = AndroidSchedulers.mainThread()
}
