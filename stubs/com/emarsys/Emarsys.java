/*
 * STAND-IN for the Emarsys marketing SDK (com.emarsys, served by no registry we can use). It sends
 * nothing: identify records the contact for the application code it names, which tests can read.
 */
package com.emarsys;

import com.emarsys.config.EmarsysConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Emarsys {
    private static final List<String> contacts = Collections.synchronizedList(new ArrayList<>());

    private Emarsys() {
    }

    /** Tells Emarsys who the app's user is: records "applicationCode:contact". */
    public static void identify(EmarsysConfig config, String contact) {
        contacts.add(config.applicationCode + ":" + contact);
    }

    /** The contacts identified so far, oldest first. */
    public static List<String> identified() {
        return new ArrayList<>(contacts);
    }
}
