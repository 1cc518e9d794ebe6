/*
 * Kotlin function object that sets the search binding's icon and clear-button flags from a text.
 * SearchAddressView runs it in a doOnNext step on its editor-action stream.
 */
package com.vallaro.localisation.view.widgets;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.SearchAddressBinding;
import kotlin.Unit;

public final class ClearButtonVisibilityHandler extends Lambda implements Function1 {

    public final SearchAddressBinding binding;
    public final SearchAddressView view;
    public ClearButtonVisibilityHandler(SearchAddressBinding binding, SearchAddressView view) {
        super(1);
        this.binding = binding;
        this.view = view;
    }

    /**
     * Shows the clear button for non-empty text and the search icon for empty text.
     */
    @Override
    public Object invoke(Object value) {
        // Example: "" shows the icon only when view.enableIconSearch is true and hides the clear
        // button, while "ab" hides the icon and shows the clear button.
        String text = (String) value;
        SearchAddressBinding searchBinding = binding;
        searchBinding.setShowIconSearch(text.length() == 0 && view.enableIconSearch);
        binding.setShowBtnClear(text.length() > 0);
        return Unit.INSTANCE;
    }
}
