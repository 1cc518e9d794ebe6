package unnamed

import com.vallaro.core.data.model.category.Category
import com.vallaro.core.data.model.disposition.Disposition
import com.vallaro.core.data.model.user.User
import com.vallaro.extra.model.Banner

// The cards of the home list (HomeAdapter); the home screen updates each one in place.

/** The greeting card: the user (null for a guest) and whether they are in the loyalty programme. */
class UserItem(var user: User?, var hasLoyalty: Boolean)

/** The delivery/collection card: the current disposition, if any. */
class DispositionItem(var disposition: Disposition?, var isLoggedIn: Boolean)

/** A localisation problem to tell the user, if any. */
class LocaliseErrorItem(var data: String?)

/** The menu's categories, loading until the backend answers. */
class CategoriesItem(var categories: List<Category>?, var isLoading: Boolean)

/** The hot deals, loading until the backend answers. */
class DealsItem(var deals: List<Banner>?, var isLoading: Boolean)

/** The reward programme's banner, if the backend has one. */
class HutRewardsItem(var banner: Banner?)
