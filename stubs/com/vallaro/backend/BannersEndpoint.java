/*
 * STAND-IN for the app's backend server, which cannot be had: the home banners path (see BackendServer).
 */
package com.vallaro.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.Map;

/**
 * /banners: the home's banners (id, type, name {en}, url {mobile}), held in memory in the order given.
 * <ul>
 * <li>GET ?type=T: the banners of type T ("deals", "hut_rewards" ...); without type, all of them.</li>
 * <li>POST a banner or an array of them (each with a type): adds them and answers the whole list.</li>
 * </ul>
 */
public final class BannersEndpoint extends Endpoint {
    private final JsonArray banners = new JsonArray();

    @Override
    public String path() {
        return "/banners";
    }

    @Override
    public synchronized Object get(Map<String, String> query) {
        return Records.matching(banners, query, "type");
    }

    @Override
    public synchronized Object post(Map<String, String> query, JsonElement body) throws HttpError {
        banners.addAll(Records.objects(body, "type"));
        return banners;
    }
}
