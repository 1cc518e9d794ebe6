/*
 * Answers the order menu's settings: the deals slug comes straight from AppConfig, and the rest
 * comes from one ManualConfig fixed at construction, whose defaults apply when none is given.
 */
package com.vallaro.menu.viewmodel

import unnamed.AppConfig

/** The order menu's settings. */
class MenuConfigManager(private val manualConfig: ManualConfig = ManualConfig()) {
    /** The deals category's slug (the menu list marks its items as deals). */
    fun getSlug(): String? = AppConfig.hotDealSlug

    /**
     * Never null here, though the return type allows it.
     */
    fun getManualConfig(): ManualConfig? = manualConfig

    /** The filter label of the combo category (AppConfig.comboSlugComparableType). */
    fun getComboAttributeTitle(): String? = manualConfig.comboAttributeTitle

    /**
     * Null by default, as is the combo attribute title.
     */
    fun getFilterLabel(): String? = manualConfig.filterLabel

    /** The market's menu switches: an add button on each item, struck-through combo prices, the labels. */
    class ManualConfig(
        val isOneClickAddToCart: Boolean = true,
        val isComboPriceStrikethrough: Boolean = false,
        val comboAttributeTitle: String? = null,
        val filterLabel: String? = null,
        /** The most of one item a cart line can hold (the cart's customise sheet). */
        val maxQuantityMenuItem: Int = 99,
    )
}
