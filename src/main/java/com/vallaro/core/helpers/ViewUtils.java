/*
 * Static helpers that the widgets call for text checks, the keyboard, visibility, inflating and
 * images. Visibility switches between VISIBLE and GONE, so a hidden view also gives up its layout
 * space. loadImage fetches on a new thread per call and hands the bitmap back through the view's
 * post, because views may be touched only on their UI thread.
 */
package com.vallaro.core.helpers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

/** View helpers the widgets share. */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** True for text with something other than whitespace. */
    public static boolean hasText(String text) {
        // Whitespace is trimmed first, so "   " gives false, as does null.
        return text != null && !text.trim().isEmpty();
    }

    /** Closes the soft keyboard that the view's window shows. */
    public static void hideKeyboard(View view) {
        // A null view is ignored, so callers need not check before calling.
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 puts no condition on how the keyboard was opened, so it is hidden in every case.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setAllVisible(boolean visible, View... views) {
        // The same visibility goes to every view; an empty argument list does nothing.
        for (View view : views) {
            setVisible(view, visible);
        }
    }

    public static void show(View view) {
        setVisible(view, true);
    }

    public static void hide(View view) {
        setVisible(view, false);
    }

    /** Inflates the layout into the parent and returns the parent. */
    public static View inflate(ViewGroup parent, int layoutRes) {
        // Because attachToRoot is true, the new views are added to parent at once and inflate
        // hands back parent, not the inflated root, so callers find the new views through parent.
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, true);
    }

    /** Shows the animation drawable; no GIF decoder is in the build, so the drawable is shown as it is. */
    public static void loadGif(ImageView imageView, int drawableRes) {
        imageView.setImageResource(drawableRes);
    }

    /** Shows the picture at [url], fetched off the main thread; an empty url leaves the view as it is. */
    public static void loadImage(ImageView imageView, String url) {
        // Checking null before isEmpty keeps the null url from throwing; ImageUrlHelper already
        // turns null into "".
        if (url == null || url.isEmpty()) {
            return;
        }
        // The network read runs off the main thread, where Android would throw
        // NetworkOnMainThreadException.
        new Thread(() -> {
            try (java.io.InputStream stream = new java.net.URL(url).openStream()) {
                android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeStream(stream);
                // post runs setImageBitmap on the view's UI thread, since this lambda runs on the
                // worker thread.
                imageView.post(() -> imageView.setImageBitmap(bitmap));
            } catch (java.io.IOException e) {
                // no picture: the view keeps its placeholder
            }
        }).start();
    }

    /** The field's text, "" when it has none. */
    public static String textOf(EditText editText) {
        // Unlike hasText, this keeps the text exactly as typed, whitespace included.
        return editText.getText() == null ? "" : editText.getText().toString();
    }
}
