/*
 * Declares a substitutable formatter for address lines and the order-picker warning, defaulting to
 * DefaultMessageFormatter.
 */
package com.vallaro.core.formatter.message;

import android.content.Context;
import android.text.Spannable;

import com.vallaro.core.data.model.disposition.Disposition;

import kotlin.Pair;
import unnamed.DefaultImplementation;
import com.vallaro.core.helpers.factory.Substitutable;

@DefaultImplementation(clazz = DefaultMessageFormatter.class)
public interface MessageFormatter extends Substitutable {

	Spannable formatAddress(Context context, Disposition disposition);

	String formatOrderPickerWarning(Context context, Pair<String, String> openCloseTime);
}
