/*
 * Maps a null url to the empty string, which ViewUtils.loadImage treats as no picture.
 */
package com.vallaro.core.helpers;

/** The url an image is loaded from: the backend gives each image's full url; none gives "". */
public final class ImageUrlHelper {

    private ImageUrlHelper() {
    }

    public static String getImageUrl(String url) {
        return url != null ? url : "";
    }
}
