/*
 * Keeps the caller's array itself, not a copy, so later changes to that array show here.
 */
package unnamed;

/**
 * The spans StyledTextBuilder puts on a piece of text.
 */
public final class SpanStyle {
    public final Object[] spans;

    public SpanStyle(Object... spans) {
        this.spans = spans;
    }
}
