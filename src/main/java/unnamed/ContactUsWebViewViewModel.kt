/*
 * A base view model whose subclasses post the page address; Java reads the field directly.
 */
package unnamed

import com.vallaro.core.base.AbstractViewModel

/** The contact-us page: the address to show, as an event. */
abstract class ContactUsWebViewViewModel : AbstractViewModel() {
    @JvmField
    val urlLiveData = EventLiveData<String>()
}
