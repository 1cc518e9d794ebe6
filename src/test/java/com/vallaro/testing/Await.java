/*
 * Each round idles Robolectric's main looper so that posted answers are delivered, tests the
 * condition, checks a wall-clock deadline and sleeps 20 ms.
 */
package com.vallaro.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Waits for work on other threads (backend calls) whose answers come back on the main looper. */
public final class Await {
    private Await() {
    }

    /** Runs the main looper until the condition holds; fails after 10 seconds. */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                // idle() runs only what is already queued, so the sleep gives backend threads real
                // time to post their answers.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
