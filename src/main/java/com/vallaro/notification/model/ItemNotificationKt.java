/*
 * An empty final class that declares no fields, methods or state.
 */
package com.vallaro.notification.model;

public final class ItemNotificationKt {
}
