// Stands in for the store backend: one request to the stub server, with the store, customer,
// currency and language it was made for.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class Call {
    final String method;
    final String path;
    final Map<String, String> params = new HashMap<>();
    final Map<String, String> query;
    final Map<String, String> headers;
    final byte[] body;
    final String root;
    final Store store;
    final JsonObject customer;
    final String token;
    final String currency;
    final String lang;
    Store.Cart cart;
    int status = 200;

    Call(String method, String path, Map<String, String> query, Map<String, String> headers, byte[] body, String root, Store store) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.headers = headers;
        this.body = body;
        this.root = root;
        this.store = store;
        String authorization = headers.getOrDefault("authorization", "");
        this.token = authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : "";
        String customerId = store.tokens.get(token);
        this.customer = customerId == null ? null : store.customers.get(customerId);
        this.currency = store.currencyFor(headers.get("currency"));
        String language = headers.getOrDefault("accept-language", "");
        this.lang = language.isEmpty() ? null : language.split("[,;-]")[0];
    }

    String customerId() {
        return customer == null ? null : customer.get("id").getAsString();
    }

    JsonObject requireCustomer() {
        if (customer == null) throw new ApiError(401, "Please log in first");
        return customer;
    }

    JsonObject json() {
        if (body.length == 0) return new JsonObject();
        JsonElement parsed = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        return parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
    }

    String param(String name) {
        return params.get(name);
    }

    long id(String name) {
        try {
            return Long.parseLong(params.get(name));
        } catch (NumberFormatException e) {
            throw new ApiError(404, "Unknown id " + params.get(name));
        }
    }

    int queryInt(String name, int fallback) {
        try {
            return Integer.parseInt(query.get(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Image of the server itself: a solid PNG of the colour the seed names, or an uploaded file. */
    String image(String colourOrPath) {
        if (colourOrPath == null || colourOrPath.isEmpty()) return null;
        return colourOrPath.startsWith("uploads/") ? root + colourOrPath : root + "images/" + colourOrPath + ".png";
    }

    /** Pages a list as {data, pagination}, from the page and per_page query parameters. */
    <T> JsonObject page(List<T> items, Function<T, JsonElement> render, int defaultPerPage) {
        int perPage = Math.max(1, queryInt("per_page", defaultPerPage));
        int lastPage = Math.max(1, (items.size() + perPage - 1) / perPage);
        int page = Math.max(1, queryInt("page", 1));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(items.size(), page * perPage); i++) {
            data.add(render.apply(items.get(i)));
        }
        return Store.object("data", data, "pagination", Store.object("total", items.size(), "perPage", perPage,
                "currentPage", page, "lastPage", lastPage, "next", page < lastPage ? page + 1 : null,
                "previous", page > 1 ? page - 1 : null));
    }

    /** Parts of a multipart/form-data body: text fields as strings, files as their bytes. */
    Map<String, Object> multipart() {
        Map<String, Object> parts = new HashMap<>();
        String type = headers.getOrDefault("content-type", "");
        int at = type.indexOf("boundary=");
        if (at < 0) return parts;
        String boundary = "--" + type.substring(at + 9).replace("\"", "");
        String content = new String(body, StandardCharsets.ISO_8859_1);
        for (String section : content.split(java.util.regex.Pattern.quote(boundary))) {
            int split = section.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = section.substring(0, split);
            String value = section.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            if (head.contains("filename=")) {
                parts.put(name.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                parts.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return parts;
    }
}
