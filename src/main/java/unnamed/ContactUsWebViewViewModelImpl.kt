package unnamed

import com.vallaro.core.repository.ConfigRepository

/** Takes the contact-us address from the backend's settings ([ConfigRepository]). */
class ContactUsWebViewViewModelImpl(@JvmField val configRepository: ConfigRepository) : ContactUsWebViewViewModel()
