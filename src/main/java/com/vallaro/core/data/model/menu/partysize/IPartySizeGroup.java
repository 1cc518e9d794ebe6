package com.vallaro.core.data.model.menu.partysize;

/**
 * A menu-list entry that may group products by party size.
 */
public interface IPartySizeGroup {
}
