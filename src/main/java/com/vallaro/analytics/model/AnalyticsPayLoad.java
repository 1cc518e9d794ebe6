package com.vallaro.analytics.model;

import android.os.Bundle;

/** The values an analytics event sends. */
public interface AnalyticsPayLoad {
    Bundle getBundle();
}
