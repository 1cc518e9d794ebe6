/*
 * Pairs a fixed combo group with a form that callers reassign directly; only the group is final.
 */
package com.vallaro.menu.model.combo;

import com.vallaro.core.data.model.menu.ComboDetailGroup;
import com.vallaro.menu.model.menu.IMenuForm;

/**
 * A group of a combo and the form picked for it (null: nothing picked).
 */
public final class GroupComboItem {
    public final ComboDetailGroup detail;
    public IMenuForm form;

    public GroupComboItem(ComboDetailGroup detail) {
        this.detail = detail;
    }

    /** How many products the group offers. */
    public int getItemCount() {
        // A null items list counts as empty: items null gives 0, and three items give 3.
        return detail.items != null ? detail.items.size() : 0;
    }
}
