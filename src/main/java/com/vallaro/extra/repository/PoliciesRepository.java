/*
 * Builds the policies path from the given type, has ApiClient parse the answer into Policy, and
 * returns only its html. PRIVACY and TERMS are the two type values defined here. Policy's fields
 * are filled by ApiClient's parsing, not by any code in this class.
 */
package com.vallaro.extra.repository;

import com.vallaro.core.repository.ApiClient;

import java.io.IOException;

/**
 * The policy pages' HTML from the backend (GET /policies?type=privacy|terms).
 */
public final class PoliciesRepository {
    public static final String PRIVACY = "privacy";
    public static final String TERMS = "terms";

    private final ApiClient api;

    public PoliciesRepository(ApiClient api) {
        this.api = api;
    }

    /** The HTML of the policy of this type; runs on the caller's thread. */
    public String getPolicy(String type) throws IOException {
        return api.<Policy>get("policies?type=" + type, Policy.class).html;
    }

    /** The backend's answer: the type and its HTML. */
    static final class Policy {
        String type;
        String html;
    }
}
