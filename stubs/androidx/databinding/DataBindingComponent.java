// Stand-in for androidx.databinding:databinding-runtime (not served by any registry): DataBindingComponent.
package androidx.databinding;

/**
 * The component handed to every binding. The app has no instance binding adapters, so it carries
 * nothing; bindings only pass it on.
 */
public interface DataBindingComponent {
}
