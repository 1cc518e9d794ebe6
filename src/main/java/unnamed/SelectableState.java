/*
 * One mutable flag with no checks around it; it starts false, as Java fields do.
 */
package unnamed;

/**
 * Holds the selection flag that Selectable implementations delegate to.
 */
public final class SelectableState {
    public boolean selected;
}
