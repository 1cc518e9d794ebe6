/*
 * Plain public fields with no logic. Until they are filled, id is 0 and both strings are null.
 */
package com.vallaro.notification.model;

/** One notification of the user, as the backend sends it: its title and its HTML content. */
public final class ItemNotification {
    public long id;
    public String title;
    public String content;
}
