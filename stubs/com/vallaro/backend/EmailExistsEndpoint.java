/*
 * STAND-IN for the app's backend server, which cannot be had: the e-mail check of the sign-up form (see
 * BackendServer).
 */
package com.vallaro.backend;

import java.util.Map;
import java.util.function.Predicate;

/** /auth/email-exists: GET ?email=E answers {exists}, whether an account (registered or not yet confirmed) has E. */
public final class EmailExistsEndpoint extends Endpoint {
    private final Predicate<String> taken;

    /** taken tells whether an account has the e-mail (the users of /auth/register). */
    public EmailExistsEndpoint(Predicate<String> taken) {
        this.taken = taken;
    }

    @Override
    public String path() {
        return "/auth/email-exists";
    }

    @Override
    public Object get(Map<String, String> query) throws HttpError {
        String email = query.get("email");
        if (email == null || email.isEmpty()) {
            throw new HttpError(400, "expected ?email=");
        }
        return Map.of("exists", taken.test(email));
    }
}
