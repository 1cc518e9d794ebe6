/*
 * Builds styled address lines and a store-closed warning for display. formatAddress picks the
 * delivery or collection branch by the disposition's runtime type; each branch lays out a prefix
 * in HomeAddressStyle, one plain space, then the address in HomeAddressContentStyle, collected in
 * a StyledTextBuilder that is returned as the Spannable. For delivery, the prefix and the address
 * text come from two public getters, so a subclass can change either one without rebuilding the
 * layout.
 */
package com.vallaro.core.formatter.message;

import android.content.Context;
import android.text.Spannable;

import com.vallaro.core.R;
import com.vallaro.core.data.model.disposition.Disposition;
import com.vallaro.core.data.model.disposition.DispositionCollection;
import com.vallaro.core.data.model.disposition.DispositionDelivery;

import java.util.Locale;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SpanStyle;
import unnamed.StyledTextBuilder;
import unnamed.TextAppearanceStyle;

public class DefaultMessageFormatter implements MessageFormatter {

	@Override
	public Spannable formatAddress(Context context, Disposition disposition) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(disposition, "disposition");

		// Anything that is not a DispositionDelivery is cast to DispositionCollection, so a third
		// Disposition subtype would throw ClassCastException here.
		return disposition instanceof DispositionDelivery
			? formatDeliveryAddress(context, (DispositionDelivery) disposition)
			: formatCollectionAddress(context, (DispositionCollection) disposition);
	}

	@Override
	public String formatOrderPickerWarning(Context context, Pair<String, String> openCloseTime) {
		Intrinsics.checkNotNullParameter(context, "context");
		String string = context.getString(R.string.txt_store_is_closed_warning);
		Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…_store_is_closed_warning)");
		Locale locale = Locale.getDefault();
		Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
		// Upper-casing uses the device's default locale, so case rules can differ by locale; for
		// example, Turkish maps "i" to a dotted capital.
		String upperCase = string.toUpperCase(locale);
		Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
		return upperCase;
	}

	/**
	 * The prefix comes straight from txt_collection_address_format and the address comes from the
	 * outlet, not the customer.
	 */
	public Spannable formatCollectionAddress(Context context, DispositionCollection disposition) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(disposition, "disposition");

		String prefix = context.getString(R.string.txt_collection_address_format);
		Intrinsics.checkNotNullExpressionValue(prefix, "context.getString(R.stri…ollection_address_format)");

		int homeAddressStyle = R.style.HomeAddressStyle;
		Intrinsics.checkNotNullParameter(context, "context");
		SpanStyle address = new SpanStyle(new TextAppearanceStyle(context, homeAddressStyle));

		int homeAddressContentStyle = R.style.HomeAddressContentStyle;
		Intrinsics.checkNotNullParameter(context, "context");
		SpanStyle content = new SpanStyle(new TextAppearanceStyle(context, homeAddressContentStyle));

		// The order is prefix, then an unstyled space, then the address, so "Collect from" and "1
		// Main St" become "Collect from 1 Main St" with two styles.
		StyledTextBuilder builder = new StyledTextBuilder();
		builder.appendStyled(prefix, address);
		builder.appendText(" ");
		builder.appendStyled(disposition.getOutletAddress(), content);
		return builder;
	}

	/**
	 * This uses the same layout as the collection branch, but the prefix and the address are read
	 * through getDeliveryPrefix and getDeliveryDisplayAddress.
	 */
	public Spannable formatDeliveryAddress(Context context, DispositionDelivery disposition) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(disposition, "disposition");

		CharSequence prefix = getDeliveryPrefix(context);

		int homeAddressStyle = R.style.HomeAddressStyle;
		Intrinsics.checkNotNullParameter(context, "context");
		SpanStyle address = new SpanStyle(new TextAppearanceStyle(context, homeAddressStyle));

		int homeAddressContentStyle = R.style.HomeAddressContentStyle;
		Intrinsics.checkNotNullParameter(context, "context");
		SpanStyle content = new SpanStyle(new TextAppearanceStyle(context, homeAddressContentStyle));

		StyledTextBuilder builder = new StyledTextBuilder();
		builder.appendStyled(prefix, address);
		builder.appendText(" ");
		builder.appendStyled(getDeliveryDisplayAddress(disposition), content);
		return builder;
	}

	/**
	 * Returns the delivery address unchanged; this method is a hook that subclasses can override
	 * to show a different text.
	 */
	public CharSequence getDeliveryDisplayAddress(DispositionDelivery disposition) {
		Intrinsics.checkNotNullParameter(disposition, "disposition");
		return disposition.getAddress();
	}

	/**
	 * Hook for the delivery prefix, read from txt_delivery_address_format unless a subclass
	 * overrides it.
	 */
	public CharSequence getDeliveryPrefix(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		return context.getString(R.string.txt_delivery_address_format);
	}
}
