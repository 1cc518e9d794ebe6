package unnamed

/** The host that goes on with a disposition chosen on home. */
interface OnDispositionClickListener {
    /** Delivery was chosen; [openingMenuParam] is the menu's opening place as JSON, or null. */
    fun onDispositionDeliveryClicked(openingMenuParam: String?)

    /** Collection was chosen; [openingMenuParam] is the menu's opening place as JSON, or null. */
    fun onDispositionCollectionClicked(openingMenuParam: String?)

    /** The user wants to change the location the app uses. */
    fun onChangeLocation()
}
