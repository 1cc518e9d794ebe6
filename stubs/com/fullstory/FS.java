package com.fullstory;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the FullStory SDK (com.fullstory.FS), which is not served: it records which views
 * the app asks to mask (left out of session capture) or unmask, and captures nothing.
 */
public final class FS {

    /** The last request for each view: true = masked, false = unmasked. */
    public static final Map<View, Boolean> masked = new WeakHashMap<>();

    private FS() {
    }

    public static void mask(View view) {
        masked.put(view, true);
    }

    public static void unmask(View view) {
        masked.put(view, false);
    }
}
