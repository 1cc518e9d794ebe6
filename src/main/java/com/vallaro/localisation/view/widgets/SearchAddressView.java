/*
 * A search field widget that turns typed text, editor-action submissions and focus changes into
 * calls on its listeners, and keeps the binding's search icon, clear button and loading flags in
 * step. onViewCreated wires three channels on the one input: debounced typed text goes to
 * onSearching, submitted text goes to onClickSearchAddress, and focus changes go to the focus
 * listener. setText and reset set isPerformClearText so that the typed-text stream drops the
 * change they cause, and that stream's filter clears the flag again. Listeners are read when each
 * event arrives, so they can be set before or after creation.
 */
package com.vallaro.localisation.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.vallaro.core.widgets.BaseConstraintView;
import com.vallaro.localisation.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.JapanKeyboardPredicate;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;
import unnamed.OnSearchAddressListener;
import io.reactivex.subjects.PublishSubject;
import unnamed.SearchAddressBinding;
import unnamed.TextViewRx;
import kotlin.Unit;

public final class SearchAddressView extends BaseConstraintView<SearchAddressBinding> {
    /**
     * Says whether the search icon may show while the field is empty; reset, the typed-text
     * handler and ClearButtonVisibilityHandler read it each time they run.
     */
    public boolean enableIconSearch;
    /**
     * Set by setText and reset, and cleared by the typed-text filter when it drops one text; while
     * it is true, the next debounced text reaches neither the buttons nor onSearching.
     */
    public boolean isPerformClearText;
    public OnSearchAddressListener onSearchAddressListener;
    public OnSearchAddressFocusChangeListener onSearchAddressFocusChangeListener;
    /**
     * Holds views found by findViewCached, keyed by id.
     */
    public Map<Integer, View> viewCache;


    @Override
    public int getLayoutId() {
        return R.layout.search_address;
    }

    public final OnSearchAddressFocusChangeListener getOnSearchAddressFocusChangeListener() {
        return this.onSearchAddressFocusChangeListener;
    }

    public final void setOnSearchAddressFocusChangeListener(OnSearchAddressFocusChangeListener listener) {
        this.onSearchAddressFocusChangeListener = listener;
    }

    public final OnSearchAddressListener getOnSearchAddressListener() {
        return this.onSearchAddressListener;
    }

    public final void setOnSearchAddressListener(OnSearchAddressListener listener) {
        this.onSearchAddressListener = listener;
    }

    /**
     * Returns null when the binding or its input is missing; otherwise the text comes from
     * TextViewRx.getText.
     */
    public final String getText() {
        SearchAddressBinding binding = this.getViewBinding();
        if (binding != null) {
            AppCompatEditText searchInput = binding.etSearchAddress;
            if (searchInput != null) {
                return TextViewRx.INSTANCE.getText(searchInput);
            }
        }

        return null;
    }

    @Override
    public void onViewCreated() {
        SearchAddressBinding binding = this.getViewBinding();
        // Everything below is wired only when a binding exists; without one, the view emits no
        // events.
        if (binding != null) {
            binding.setShowIconSearch(this.enableIconSearch);
            // Clearing goes through reset() first, so the field is emptied with the skip flag set,
            // and only then is onClickClearText called.
            binding.setClearClickListener(view -> {
                SearchAddressView.this.reset();
                OnSearchAddressListener listener = SearchAddressView.this.onSearchAddressListener;
                if (listener != null) {
                    listener.onClickClearText();
                }
            });

            // Typed text, ignoring changes made while the Japanese keyboard is composing
            AppCompatEditText searchInput = binding.etSearchAddress;
            Observable textChanges = TextViewRx.INSTANCE.textChanges(searchInput);
            Function1 japanKeyboardPredicate = new JapanKeyboardPredicate(searchInput);
            Observable keyboardTexts = textChanges.filter(text -> TextViewRx.INSTANCE.filterJapanKeyboard(japanKeyboardPredicate, text));
            // Emits a text only after 300 ms with no newer change, so typing "abc" within 300 ms
            // yields just "abc"; RxJava runs this debounce on its computation scheduler.
            Observable debouncedTexts = keyboardTexts.debounce(300L, TimeUnit.MILLISECONDS);

            // Drops the one text change caused by setText() or reset()
            final class SkipPerformedTextFilter extends Lambda implements Function1 {
                @Override
                public Object invoke(Object text) {
                    // Worked case: setText("Main St") sets the flag, the resulting debounced text
                    // arrives here, the flag goes back to false and the text is rejected, so the
                    // next typed text passes.
                    SearchAddressView searchView = SearchAddressView.this;
                    boolean accepted = false;
                    if (searchView.isPerformClearText) {
                        searchView.isPerformClearText = false;
                    } else {
                        accepted = true;
                    }
                    return accepted;
                }

                SkipPerformedTextFilter() {
                    super(1);
                }
            }
            Function1 skipPerformedText = new SkipPerformedTextFilter();
            // The flag filter runs before observeOn, on the debounce thread; only the handler
            // below runs on the main thread, where it touches the binding.
            Observable searchTexts = debouncedTexts.filter(text -> (Boolean) skipPerformedText.invoke(text)).observeOn(AndroidSchedulers.mainThread());

            final class SearchingHandler extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    String text = (String) o;
                    // An empty text, such as after the user deletes everything, goes through
                    // reset(), which re-applies the empty-field state of the icon and clear
                    // button.
                    if (text.length() == 0) {
                        SearchAddressView.this.reset();
                    } else {
                        // In this branch the text is non-empty, so the icon flag is always false:
                        // the icon is hidden and the clear button is shown.
                        binding.setShowIconSearch(text.length() == 0 && SearchAddressView.this.enableIconSearch);
                        binding.setShowBtnClear(text.length() > 0);
                    }
                    // onSearching receives every text that passes the filters, empty ones
                    // included.
                    OnSearchAddressListener listener = SearchAddressView.this.getOnSearchAddressListener();
                    if (listener != null) {
                        listener.onSearching(text);
                    }
                    return Unit.INSTANCE;
                }

                SearchingHandler() {
                    super(1);
                }
            }
            Function1 searchingHandler = new SearchingHandler();
            Consumer onSearching = text -> searchingHandler.invoke(text);
            Function1 keyboardErrorHandler = JapanKeyboardErrorHandler.INSTANCE;
            // The error callback only logs; by Rx rules a stream ends after onError, so no later
            // typed texts are delivered on this subscription.
            searchTexts.subscribe(onSearching, error -> keyboardErrorHandler.invoke(error));

            // Texts submitted with the keyboard's editor action
            AppCompatEditText actionInput = binding.etSearchAddress;
            // Hot subject fed from the editor-action listener; it delivers only texts emitted
            // after the subscribe below.
            PublishSubject searchActions = PublishSubject.create();
            // Android uses the boolean returned here to decide whether the editor action was
            // consumed.
            actionInput.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> TextViewRx.INSTANCE.onEditorAction(actionInput, searchActions, v, actionId, event));
            Function1 clearButtonHandler = new ClearButtonVisibilityHandler(binding, this);
            // The buttons are updated for each submitted text before the empty check, so an empty
            // submission still sets their empty-field state.
            Observable actionTexts = searchActions.doOnNext(text -> clearButtonHandler.invoke(text));
            Function1 nonEmptyText = NonEmptyTextPredicate.INSTANCE;
            // Submitted texts skip the debounce, the isPerformClearText check and observeOn; they
            // reach onClickSearchAddress on whatever thread the subject emits on.
            Observable submittedTexts = actionTexts.filter(text -> (Boolean) nonEmptyText.invoke(text));

            final class SearchActionHandler extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    String text = (String) o;
                    OnSearchAddressListener listener = SearchAddressView.this.getOnSearchAddressListener();
                    if (listener != null) {
                        listener.onClickSearchAddress(text);
                    }
                    return Unit.INSTANCE;
                }

                SearchActionHandler() {
                    super(1);
                }
            }
            Function1 searchActionHandler = new SearchActionHandler();
            Consumer onSearchAction = text -> searchActionHandler.invoke(text);
            Function1 actionErrorHandler = SearchActionErrorHandler.INSTANCE;
            submittedTexts.subscribe(onSearchAction, error -> actionErrorHandler.invoke(error));

            EditText focusInput = binding.etSearchAddress;
            final class FocusChangeHandler extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    View view = (View) o;
                    boolean hasFocus = (Boolean) o1;
                    OnSearchAddressFocusChangeListener listener = SearchAddressView.this.getOnSearchAddressFocusChangeListener();
                    if (listener != null) {
                        listener.onFocusChanged(view, hasFocus);
                    }
                    return Unit.INSTANCE;
                }

                FocusChangeHandler() {
                    super(2);
                }
            }
            Function2 focusChangeHandler = new FocusChangeHandler();
            // The focus listener is fetched at each event, so one set after creation still
            // receives calls.
            focusInput.setOnFocusChangeListener((view, hasFocus) -> TextViewRx.INSTANCE.onFocusChange(focusChangeHandler, view, hasFocus));
        }
    }

    /**
     * resId is a string resource; the call does nothing while the binding or its input is null.
     */
    public final void setHint(int resId) {
        SearchAddressBinding binding = this.getViewBinding();
        if (binding != null) {
            EditText searchInput = binding.etSearchAddress;
            if (searchInput != null) {
                searchInput.setHint(resId);
            }
        }

    }

    public final void setText(String text) {
        // Set before setText so that the change it triggers is the one the typed-text filter
        // drops, and onSearching is not called for it.
        this.isPerformClearText = true;
        SearchAddressBinding binding = this.getViewBinding();
        if (binding != null) {
            EditText searchInput = binding.etSearchAddress;
            if (searchInput != null) {
                searchInput.setText(text);
            }
        }

        SearchAddressBinding stateBinding = this.getViewBinding();
        if (stateBinding != null) {
            // The icon is hidden and the clear button shown whatever text was given, an empty
            // string included.
            stateBinding.setShowIconSearch(Boolean.FALSE);
            stateBinding.setShowBtnClear(Boolean.TRUE);
        }

    }

    public final void reset() {
        // Same flag as setText, so clearing the field does not reach onSearching through the
        // typed-text stream.
        this.isPerformClearText = true;
        SearchAddressBinding binding = this.getViewBinding();
        if (binding != null) {
            EditText searchInput = binding.etSearchAddress;
            if (searchInput != null) {
                searchInput.setText("");
            }
        }

        SearchAddressBinding stateBinding = this.getViewBinding();
        if (stateBinding != null) {
            stateBinding.setShowIconSearch(this.enableIconSearch);
            stateBinding.setShowBtnClear(Boolean.FALSE);
        }
    }

    /**
     * Passes the flag to the binding; does nothing when there is no binding.
     */
    public final void showLoading(boolean show) {
        SearchAddressBinding binding = this.getViewBinding();
        if (binding != null) {
            binding.setLoading(show);
        }

    }

    public SearchAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.viewCache = new LinkedHashMap<>();
        // There is no setter: change this public field directly, and reset and the handlers will
        // read the new value the next time they run.
        this.enableIconSearch = true;
        // onViewCreated ran inside super(), while the flag was still false: the icon is shown here.
        this.getViewBinding().setShowIconSearch(true);
    }

    /**
     * Only hits are cached: an id that is not found returns null and is looked up again on the
     * next call.
     */
    public View findViewCached(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                cache.put(id, view);
            } else {
                view = null;
            }
        }

        return view;
    }


    /**
     * Implemented by callers that want focus changes of the search input; it receives the view and
     * whether that view gained focus.
     */
    public interface OnSearchAddressFocusChangeListener {
        void onFocusChanged(View view, boolean hasFocus);
    }
}
