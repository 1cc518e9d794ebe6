/*
 * STAND-IN for the app's backend server, which cannot be had. A small working HTTP server on localhost with
 * in-memory state, answering the app's calls from what the requests send. Each path is one Endpoint class,
 * registered in the constructor below.
 */
package com.vallaro.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The backend stand-in. Start it with {@code java com.vallaro.backend.BackendServer [port]}; without an
 * argument the port comes from the system property vallaro.backend.port, else 18080 (the port of the app's
 * api_base_url setting). Port 0 takes a free port (see {@link #getPort()}).
 */
public final class BackendServer {
    public static final int DEFAULT_PORT = 18080;
    public static final String PORT_PROPERTY = "vallaro.backend.port";

    private final Gson gson = new Gson();
    private final Map<String, Endpoint> endpoints = new LinkedHashMap<>();
    private final HttpServer server;

    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        route(new ErrorMessagesEndpoint());
        route(new ConfigEndpoint());
        route(new NotificationsEndpoint());
        route(new PoliciesEndpoint());
        CategoriesEndpoint categories = new CategoriesEndpoint();
        route(categories);
        MenuEndpoints.Items menuItems = new MenuEndpoints.Items();
        categories.setItems(menuItems);
        route(menuItems);
        route(new MenuEndpoints.Layers(categories, menuItems));
        MenuEndpoints.CartItems carts = new MenuEndpoints.CartItems(menuItems);
        route(carts);
        route(new MenuEndpoints.CheckLast(carts, menuItems));
        MenuEndpoints.CartView cartView = new MenuEndpoints.CartView(carts, menuItems);
        route(cartView);
        MenuEndpoints.Coupons coupons = new MenuEndpoints.Coupons();
        route(coupons);
        route(new MenuEndpoints.CartCoupon(cartView, coupons));
        route(new BannersEndpoint());
        OrdersEndpoint orders = new OrdersEndpoint();
        route(orders);
        route(orders.one());
        route(orders.tracker());
        PaymentsEndpoint payments = new PaymentsEndpoint();
        HutRewardsEndpoint rewards = new HutRewardsEndpoint();
        route(new CheckoutEndpoint(carts, cartView, orders, payments, rewards, this));
        route(new TokenizedCardsEndpoint());
        route(rewards);
        route(payments);
        route(payments.googlePay());
        route(payments.gateway());
        UsersEndpoint users = new UsersEndpoint();
        route(users);
        route(new GameTicketsEndpoint());
        AuthStore auth = new AuthStore(users, this);
        route(new AuthEndpoints.Login(auth));
        route(new AuthEndpoints.SocialLogin(auth));
        route(new AuthEndpoints.Register(auth));
        route(new AuthEndpoints.Otp(auth));
        route(new AuthEndpoints.OtpVerify(auth));
        route(new AuthEndpoints.ResetPassword(auth));
        route(new AuthEndpoints.ConfirmEmail(auth));
        route(new AuthEndpoints.Profile(auth));
        route(new AuthEndpoints.Devices(auth));
        route(new EmailExistsEndpoint(auth::hasEmail));
        route(new ContentEndpoint());
        OutletsEndpoint outlets = new OutletsEndpoint();
        route(outlets);
        route(new AddressesEndpoint(outlets));
        route(new OpeningTimesEndpoint(outlets));
        route(new SavedAddressesEndpoint());
    }

    private void route(Endpoint endpoint) {
        endpoints.put(endpoint.path(), endpoint);
        server.createContext(endpoint.path(), exchange -> serve(exchange, endpoint));
    }

    public BackendServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base URL the app's calls go to, ending in '/'. */
    public String baseUrl() {
        return "http://localhost:" + getPort() + "/";
    }

    /** The endpoints, by path. */
    public Map<String, Endpoint> endpoints() {
        return endpoints;
    }

    private void serve(HttpExchange exchange, Endpoint endpoint) throws IOException {
        int status = 200;
        Object answer;
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("/+$", "");
            boolean subpath = endpoint.servesSubpaths() && path.startsWith(endpoint.path() + "/");
            if (!path.equals(endpoint.path()) && !subpath) {
                throw new Endpoint.HttpError(404, "no such path: " + exchange.getRequestURI().getPath());
            }
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            if (subpath) {
                query.put(Endpoint.SUBPATH, path.substring(endpoint.path().length() + 1));
            }
            switch (exchange.getRequestMethod()) {
                case "GET":
                    answer = endpoint.get(query);
                    break;
                case "POST":
                    answer = endpoint.post(query, body(exchange));
                    break;
                case "DELETE":
                    answer = endpoint.delete(query, body(exchange));
                    break;
                default:
                    throw new Endpoint.HttpError(405, exchange.getRequestMethod() + " is not served here");
            }
        } catch (Endpoint.HttpError e) {
            status = e.status;
            answer = Map.of("error", e.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            answer = Map.of("error", String.valueOf(e.getMessage()));
        }
        if (answer instanceof Endpoint.Redirect) {
            exchange.getResponseHeaders().set("Location", ((Endpoint.Redirect) answer).location);
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
            return;
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonElement body(HttpExchange exchange) throws IOException {
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery != null && !rawQuery.isEmpty()) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT);
        BackendServer server = new BackendServer(port).start();
        System.out.println("Backend stand-in on " + server.baseUrl() + " serving " + server.endpoints().keySet());
    }
}
