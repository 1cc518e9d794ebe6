/*
 * Calls Locale.getDefault() on each request rather than keeping the first answer.
 */
package com.vallaro.core.formatter.datetime;

import java.util.Locale;

/**
 * The locale of the device.
 */
public class DefaultLocaleBuilder implements LocaleBuilder {

    @Override
    public Locale getLocale() {
        return Locale.getDefault();
    }
}
