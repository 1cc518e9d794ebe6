/*
 * Marks fragment arguments as Parcelable and offers a single shared Companion, whose requireParams
 * pulls them back out of a Bundle.
 */
package com.vallaro.core.helpers;

import android.os.Bundle;
import android.os.Parcelable;

public interface FragmentParams extends Parcelable {

	Companion COMPANION = Companion.instance;

	final class Companion {

		public static final FragmentParams.Companion instance;

		static {
			FragmentParams.Companion companion = new FragmentParams.Companion();
			instance = companion;
		}

		// Reads the params stored under "fragment:params" and fails when they are missing
		public final <T extends Parcelable> T requireParams(Bundle bundle) {
			T parcelable;
			String string;

			// A null bundle is handled like a missing key and ends in the same exception.
			if (bundle != null) {
				string = "fragment:params";

				parcelable = bundle.getParcelable(string);
			} else {
				parcelable = null;
			}
			if (parcelable == null) {
				string = "Not found argument";
				throw new IllegalStateException(string.toString());
			} else {
				// The cast is unchecked, so a stored value of the wrong type only fails with
				// ClassCastException where the caller uses the result.
				return (T) parcelable;
			}
		}
	}
}
