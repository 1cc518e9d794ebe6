/*
 * Callers get the edit text, its group view, the validator icon and the drawable ids for the
 * clear, valid and invalid looks from one object; saveState writes into the Bundle that
 * restoreState later reads back.
 */
package com.vallaro.core.widgets.input;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;

/** An input with a validator icon and valid/invalid looks, whose text survives a state save. */
public interface InputState {

    EditText getEdtInput();

    View getGroupEdit();

    AppCompatImageView getIconValidator();

    int getClearRes();

    int getInvalidBackgroundRes();

    int getInvalidIconRes();

    int getValidBackgroundRes();

    int getValidIconRes();

    void restoreState(Bundle bundle);

    void saveState(Bundle outState);
}
