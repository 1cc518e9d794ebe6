/*
 * Wraps an EditText's edits as an RxJava Observable that emits the whole text after every change.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import io.reactivex.Observable

object RxTextViewHelper {
    /** Emits the field's whole text after each change, until disposed. */
    fun textChanges(editText: EditText): Observable<String> = Observable.create { emitter ->
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty string, so subscribers always get non-null
                // text; the current text is not emitted when subscribing.
                emitter.onNext(s?.toString().orEmpty())
            }
        }
        // Each subscription adds its own watcher.
        editText.addTextChangedListener(watcher)
        // Disposing removes this watcher, so the field keeps no reference to the subscription
        // afterwards.
        emitter.setCancellable { editText.removeTextChangedListener(watcher) }
    }
}
