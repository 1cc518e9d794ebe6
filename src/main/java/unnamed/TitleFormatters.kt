/*
 * Turns a field title into a Spannable; the required variant appends one star and colors only that
 * character red.
 */
package unnamed

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

/** A field's title as it is. */
open class PlainTitleFormatter {
    open fun format(title: String): Spannable = SpannableString(title)
}

/** A field's title with a red star after it, marking the field required. */
class RequiredTitleFormatter : PlainTitleFormatter() {
    override fun format(title: String): Spannable =
        SpannableString("$title*").apply {
            // The star is the single character from title.length on: for "Name" that is 4 to 5.
            setSpan(ForegroundColorSpan(Color.RED), title.length, title.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
}
