/*
 * Runs a countdown as one RxJava chain on main-thread timers, so onTick and onFinish run on the
 * main thread. Calling start() again throws away the current run and begins a new one. The
 * lifecycle's destroy event disposes the chain, and in that case onFinish is never called.
 */
package com.vallaro.core.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Counts down from [start] in one-second ticks: [onTick] gets each count left (start first), then
 * [onFinish] runs. Starting again restarts it; it stops when its lifecycle owner is destroyed.
 */
class RxCountdownTimer(private val start: Long) : LifecycleObserver {
    var onTick: (Long) -> Unit = {}
    var onFinish: () -> Unit = {}

    private var running: Disposable? = null

    fun start() {
        // Disposes any previous run so that two countdowns never tick into the same callbacks.
        running?.dispose()
        // Each tick a second after the one before (timers, so a paused clock runs them in order).
        running = Observable.range(0, start.toInt())
            .concatMap { if (it == 0) Observable.just(it) else second().map { _ -> it } }
            .concatWith(second().ignoreElements())
            .subscribe({ onTick(start - it) }, {}, { onFinish() })
    }

    /**
     * A one-second timer on the main thread, which is why every callback after the first tick
     * lands on the main thread. Trace for start = 3: ticks of 3 at once, then 2 after one second,
     * then 1 after two seconds, and onFinish after three seconds. For start = 0 there are no
     * ticks, and onFinish runs after one second.
     */
    private fun second() = Observable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun stop() {
        running?.dispose()
    }
}
