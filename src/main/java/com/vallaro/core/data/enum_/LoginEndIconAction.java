/*
 * Pairs each end-icon state with the int code getType returns: 0 for PASSWORD_INVISIBLE and 1 for
 * PASSWORD_VISIBLE.
 */
package com.vallaro.core.data.enum_;

/** What the end icon of a password field does on its next tap. */
public enum LoginEndIconAction {
    PASSWORD_INVISIBLE(0),
    PASSWORD_VISIBLE(1);

    private final int type;

    LoginEndIconAction(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
