/*
 * STAND-IN for the app's backend server, which cannot be had: the accounts behind the /auth paths,
 * /profile and /devices (see BackendServer).
 */
package com.vallaro.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The accounts in memory: users with their passwords, confirmed or not, and linked social accounts;
 * the sign-in tokens; the codes sent and the links mailed, kept in an outbox that tests read. Each user
 * is also served by /users (home reads the signed-in user there).
 */
public final class AuthStore {
    /**
     * A message sent to the user: a code (to e-mail and phone), a reset token, or the confirm link (by e-mail: the
     * address confirm on the server's base address, its token in the query's token).
     */
    public static final class Sent {
        public final String kind;
        public final String to;
        public final String value;

        Sent(String kind, String to, String value) {
            this.kind = kind;
            this.to = to;
            this.value = value;
        }
    }

    static final class Account {
        final JsonObject user;
        String password;
        boolean confirmed;

        Account(JsonObject user, String password, boolean confirmed) {
            this.user = user;
            this.password = password;
            this.confirmed = confirmed;
        }
    }

    private final UsersEndpoint users;
    private final BackendServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> byEmail = new LinkedHashMap<>();
    private final Map<String, Account> byToken = new LinkedHashMap<>();
    private final Map<String, Account> bySocial = new LinkedHashMap<>();
    private final Map<String, Account> byConfirmToken = new LinkedHashMap<>();
    /** request id -> [code, "verified" once checked]. */
    private final Map<String, String[]> codes = new LinkedHashMap<>();
    private final List<Sent> outbox = new ArrayList<>();
    private final Map<String, String> devices = new LinkedHashMap<>();
    private long nextId = 1;

    AuthStore(UsersEndpoint users, BackendServer server) {
        this.users = users;
        this.server = server;
    }

    /** Adds a user (for tests and seeding); answers its stored copy. */
    public synchronized JsonObject addUser(String email, String password, boolean confirmed, String firstName,
            String lastName, String phone) {
        JsonObject user = new JsonObject();
        user.addProperty("id", nextId++);
        user.addProperty("email", email);
        user.addProperty("first_name", firstName);
        user.addProperty("last_name", lastName);
        user.addProperty("phone", phone);
        byEmail.put(email, new Account(user, password, confirmed));
        publish(user);
        return user;
    }

    /** Links a social account (type and id) to the user of email. */
    public synchronized void link(String type, String socialId, String email) {
        bySocial.put(type + ":" + socialId, byEmail.get(email));
    }

    /** Whether an account (confirmed or not) has this e-mail. */
    public synchronized boolean hasEmail(String email) {
        return byEmail.containsKey(email);
    }

    public synchronized List<Sent> outbox() {
        return new ArrayList<>(outbox);
    }

    /** The last thing sent to "to" of this kind ("code", "confirm", "reset"), or null. */
    public synchronized String lastSent(String kind, String to) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            Sent sent = outbox.get(i);
            if (sent.kind.equals(kind) && sent.to.equals(to)) {
                return sent.value;
            }
        }
        return null;
    }

    /** The device tokens registered: install id -> user token. */
    public synchronized Map<String, String> devices() {
        return new LinkedHashMap<>(devices);
    }

    /** A password passes the strong rule: 8 characters or more with a lower-case letter, a capital and a digit. */
    static boolean isStrong(String password) {
        return password.length() >= 8 && password.matches(".*[a-z].*") && password.matches(".*[A-Z].*")
                && password.matches(".*[0-9].*");
    }

    synchronized Map<String, Object> login(String email, String password) throws Endpoint.HttpError {
        Account account = byEmail.get(email);
        if (account == null || !account.password.equals(password)) {
            throw new Endpoint.HttpError(401, "The e-mail or the password is not correct.");
        }
        if (!account.confirmed) {
            throw new Endpoint.HttpError(403, "Please confirm your e-mail first.");
        }
        Map<String, Object> answer = signedIn(account);
        answer.put("weak_password", !isStrong(password));
        return answer;
    }

    synchronized Map<String, Object> socialLogin(String type, String socialId) {
        Account account = bySocial.get(type + ":" + socialId);
        if (account == null) {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("profile_needed", true);
            return answer;
        }
        return signedIn(account);
    }

    synchronized Map<String, Object> register(JsonObject request) throws Endpoint.HttpError {
        String email = string(request, "email");
        if (email == null || email.isEmpty()) {
            throw new Endpoint.HttpError(400, "An e-mail is needed.");
        }
        if (byEmail.containsKey(email)) {
            throw new Endpoint.HttpError(409, "This e-mail is already registered.");
        }
        boolean confirmed = codeMatches(string(request, "request_id"), string(request, "otp"));
        if (!confirmed && string(request, "otp") != null) {
            throw new Endpoint.HttpError(400, "The code is not correct.");
        }
        JsonObject user = addUser(email, string(request, "password") == null ? "" : string(request, "password"),
                confirmed, string(request, "first_name"), string(request, "last_name"), string(request, "phone"));
        copyProfile(request, user);
        publish(user);
        Account account = byEmail.get(email);
        if (confirmed) {
            return signedIn(account);
        }
        String token = UUID.randomUUID().toString();
        byConfirmToken.put(token, account);
        outbox.add(new Sent("confirm", email, server.baseUrl() + "confirm?token=" + token));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("user", user);
        return answer;
    }

    synchronized String sendCode(String email, String phone) throws Endpoint.HttpError {
        if (email == null || phone == null) {
            throw new Endpoint.HttpError(400, "An e-mail and a phone are needed.");
        }
        String requestId = UUID.randomUUID().toString();
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(requestId, new String[] {code, null});
        outbox.add(new Sent("code", email, code));
        return requestId;
    }

    synchronized String verify(String requestId, String otp) {
        String[] code = codes.get(requestId);
        if (code != null && code[0].equals(otp)) {
            code[1] = "verified";
            return "MATCH";
        }
        return "NOT_MATCH";
    }

    synchronized void resetPassword(String email) throws Endpoint.HttpError {
        if (!byEmail.containsKey(email)) {
            throw new Endpoint.HttpError(404, "No account has this e-mail.");
        }
        outbox.add(new Sent("reset", email, UUID.randomUUID().toString()));
    }

    synchronized Map<String, Object> confirmEmail(String token) throws Endpoint.HttpError {
        Account account = byConfirmToken.remove(token);
        if (account == null) {
            throw new Endpoint.HttpError(404, "This link is no longer valid.");
        }
        account.confirmed = true;
        return signedIn(account);
    }

    /**
     * Updates the profile of the token's user, or with no token links the social account to the user of
     * the profile's e-mail (made when there is none); a verified code's request id is needed.
     */
    synchronized Map<String, Object> updateProfile(JsonObject body) throws Endpoint.HttpError {
        JsonObject profile = body.getAsJsonObject("profile");
        String[] code = codes.get(string(profile, "request_id"));
        if (code == null || code[1] == null) {
            throw new Endpoint.HttpError(403, "The phone is not confirmed by a code.");
        }
        String token = string(body, "token");
        Account account;
        if (token != null) {
            account = byToken.get(token);
            if (account == null) {
                throw new Endpoint.HttpError(401, "invalid_token");
            }
        } else {
            String email = string(profile, "email");
            account = byEmail.get(email);
            if (account == null) {
                addUser(email, "", true, null, null, null);
                account = byEmail.get(email);
            }
            account.confirmed = true;
            bySocial.put(string(body, "social_type") + ":" + string(body, "social_id"), account);
        }
        copyProfile(profile, account.user);
        publish(account.user);
        return token != null ? Map.of("user", account.user) : signedIn(account);
    }

    synchronized void registerDevice(String installId, String token) throws Endpoint.HttpError {
        if (!byToken.containsKey(token)) {
            throw new Endpoint.HttpError(401, "invalid_token");
        }
        devices.put(installId, token);
    }

    private Map<String, Object> signedIn(Account account) {
        String token = UUID.randomUUID().toString();
        byToken.put(token, account);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("user", account.user);
        answer.put("token", token);
        return answer;
    }

    private boolean codeMatches(String requestId, String otp) {
        String[] code = requestId == null ? null : codes.get(requestId);
        return code != null && code[0].equals(otp);
    }

    private static void copyProfile(JsonObject from, JsonObject user) {
        for (String field : new String[] {"first_name", "last_name", "phone", "birth_date", "gender",
                "term_conditions", "receive_ads_mail"}) {
            JsonElement value = from.get(field);
            if (value != null && !value.isJsonNull()) {
                user.add(field, value);
            }
        }
    }

    private void publish(JsonObject user) {
        try {
            users.post(Map.of(), user);
        } catch (Endpoint.HttpError e) {
            throw new IllegalStateException(e);
        }
    }

    static String string(JsonObject object, String field) {
        JsonElement value = object == null ? null : object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
