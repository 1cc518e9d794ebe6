/*
 * STAND-IN for the Emarsys marketing SDK (com.emarsys, served by no registry we can use): the config the
 * app hands to the SDK. Only what the app reads.
 */
package com.emarsys.config;

/** The Emarsys account the app reports to. */
public final class EmarsysConfig {
    public final String applicationCode;

    public EmarsysConfig(String applicationCode) {
        this.applicationCode = applicationCode;
    }
}
