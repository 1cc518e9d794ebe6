/*
 * Declares a substitutable source of the Locale to use, with DefaultLocaleBuilder registered as
 * its default implementation.
 */
package com.vallaro.core.formatter.datetime;

import java.util.Locale;

import unnamed.DefaultImplementation;
import com.vallaro.core.helpers.factory.Substitutable;

@DefaultImplementation(clazz = DefaultLocaleBuilder.class)
public interface LocaleBuilder extends Substitutable {

	Locale getLocale();
}
