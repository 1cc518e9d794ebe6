/*
 * Provides ready-made InputFilters as static fields for Java code. Each filter checks only the
 * inserted chunk from start to end: it returns "" to reject the whole insertion, or null to accept
 * it unchanged. Rejection is all or nothing, so pasting "ab c" inserts nothing, not "abc".
 */
package com.vallaro.core.widgets.component.password.view

import android.text.InputFilter

/** Typing filters for password and login fields; each drops an inserted chunk that breaks its rule. */
object PasswordFilters {
    @JvmField
    val noWhitespaceFilter = InputFilter { source, start, end, _, _, _ ->
        if ((start until end).any { Character.isWhitespace(source[it]) }) "" else null
    }

    /** Emoji are outside the basic plane (surrogate pairs) or "other symbols" inside it. */
    @JvmField
    val noEmojiFilter = InputFilter { source, start, end, _, _, _ ->
        if ((start until end).any { Character.getType(source[it]).let { type -> type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt() } }) "" else null
    }

    /** A password: neither whitespace nor emoji. */
    @JvmField
    val passwordFilter = InputFilter { source, start, end, dest, dstart, dend ->
        noWhitespaceFilter.filter(source, start, end, dest, dstart, dend)
            ?: noEmojiFilter.filter(source, start, end, dest, dstart, dend)
    }

    /** A strong password: printable ASCII only (letters, digits and the special characters). */
    @JvmField
    val allowedCharacters = InputFilter { source, start, end, _, _, _ ->
        if ((start until end).any { source[it] !in '!'..'~' }) "" else null
    }

    /** A password of at most [MAX_LENGTH] characters. */
    @JvmField
    val lengthLimit: InputFilter = InputFilter.LengthFilter(MAX_LENGTH)

    const val MAX_LENGTH = 32
}
