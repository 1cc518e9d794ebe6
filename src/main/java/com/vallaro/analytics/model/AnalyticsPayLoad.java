/*
 * Events hand their parameters over as one Android Bundle.
 */
package com.vallaro.analytics.model;

import android.os.Bundle;

/** What an analytics event carries: its parameters. */
public interface AnalyticsPayLoad {
    Bundle getBundle();
}
