/*
 * STAND-IN for the app's backend server, which cannot be had: helpers of the endpoints that keep lists of
 * records (see BackendServer).
 */
package com.vallaro.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.Map;

/** Lists of JSON records: the records a POST sends, and the records a GET's query picks. */
final class Records {
    private Records() {
    }

    /** The body as an array of objects (one object, or an array of them), each having the field required. */
    static JsonArray objects(JsonElement body, String required) throws Endpoint.HttpError {
        JsonArray records = new JsonArray();
        if (body.isJsonArray()) {
            records = body.getAsJsonArray();
        } else if (body.isJsonObject()) {
            records.add(body);
        } else {
            throw new Endpoint.HttpError(400, "expected an object or an array of objects");
        }
        JsonArray copies = new JsonArray();
        for (JsonElement record : records) {
            if (!record.isJsonObject() || !record.getAsJsonObject().has(required)) {
                throw new Endpoint.HttpError(400, "a record needs a " + required + ": " + record);
            }
            copies.add(record.deepCopy());
        }
        return copies;
    }

    /** The records whose fields equal the query's values, for each of the fields the query gives. */
    static JsonArray matching(JsonArray records, Map<String, String> query, String... fields) {
        JsonArray matches = new JsonArray();
        for (JsonElement record : records) {
            boolean match = true;
            for (String field : fields) {
                String wanted = query.get(field);
                JsonElement value = record.getAsJsonObject().get(field);
                if (wanted != null && (value == null || !wanted.equals(value.getAsString()))) {
                    match = false;
                }
            }
            if (match) {
                matches.add(record);
            }
        }
        return matches;
    }
}
