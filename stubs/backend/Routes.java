// Stands in for the store backend: the endpoints of "/api/v1/" that the app's Retrofit
// interfaces call (src/main/java/app/api), each working on the state of the request's store.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import static backend.Store.array;
import static backend.Store.number;
import static backend.Store.object;
import static backend.Store.string;
import static backend.Store.text;

final class Routes {
    private record Route(String method, String[] parts, Function<Call, JsonElement> handler) {
    }

    private final StoreServer server;
    private final List<Route> table = new ArrayList<>();

    Routes(StoreServer server) {
        this.server = server;
        schemaAndStore();
        accounts();
        catalog();
        carts();
        orders();
        places();
    }

    private void on(String method, String pattern, Function<Call, JsonElement> handler) {
        table.add(new Route(method, pattern.split("/"), handler));
    }

    JsonElement dispatch(Call call, String path) {
        String[] parts = path.split("/");
        boolean pathKnown = false;
        for (Route route : table) {
            if (route.parts.length != parts.length) continue;
            call.params.clear();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                String want = route.parts[i];
                if (want.startsWith("{")) {
                    int close = want.indexOf('}');
                    String suffix = want.substring(close + 1);
                    match = parts[i].endsWith(suffix) && parts[i].length() > suffix.length();
                    if (match) call.params.put(want.substring(1, close), parts[i].substring(0, parts[i].length() - suffix.length()));
                } else {
                    match = want.equals(parts[i]);
                }
            }
            if (!match) continue;
            pathKnown = true;
            if (route.method.equals(call.method)) return route.handler.apply(call);
        }
        throw new ApiError(pathKnown ? 405 : 404, pathKnown ? "Method not allowed" : "No such endpoint " + path);
    }

    static JsonObject data(Object data) {
        return object("success", true, "status", 200, "message", null, "data", data);
    }

    static JsonObject done(String message, Object data) {
        return object("success", true, "status", 200, "message", message, "data", data);
    }

    // ---- schema, translations, ads, pages, store info, notifications, loyalty

    private void schemaAndStore() {
        on("GET", "mobile-app/schema", call -> {
            JsonObject schema = call.store.seed.getAsJsonObject("schema").deepCopy();
            JsonObject appData = schema.getAsJsonObject("appData");
            appData.addProperty("baseURL", call.root + "store/" + call.store.id);
            JsonObject splash = appData.getAsJsonObject("splashScreen");
            if (splash != null) splash.addProperty("image", call.image(string(splash, "image")));
            JsonObject appBar = appData.getAsJsonObject("appBar");
            if (appBar != null) appBar.addProperty("logo", call.image(string(appBar, "logo")));
            for (JsonElement slide : array(appData, "introImages")) {
                for (JsonElement variant : slide.getAsJsonArray()) {
                    variant.getAsJsonObject().addProperty("image", call.image(string(variant.getAsJsonObject(), "image")));
                }
            }
            JsonArray currencies = new JsonArray();
            for (JsonElement c : array(schema, "currencies")) {
                JsonObject currency = c.getAsJsonObject().deepCopy();
                currency.addProperty("name", text(currency.get("name"), call.lang));
                currencies.add(currency);
            }
            schema.add("currencies", currencies);
            return data(schema);
        });
        on("GET", "translations/{lang}.json", call -> {
            JsonObject translations = call.store.seed.getAsJsonObject("translations");
            if (!translations.has(call.param("lang"))) throw new ApiError(404, "No translation for " + call.param("lang"));
            return translations.get(call.param("lang"));
        });
        on("GET", "advertisements", call -> {
            List<JsonObject> ads = new ArrayList<>();
            for (JsonElement ad : array(call.store.seed, "advertisements")) {
                JsonObject copy = ad.getAsJsonObject().deepCopy();
                copy.addProperty("description", text(copy.get("description"), call.lang));
                ads.add(copy);
            }
            return call.page(ads, ad -> ad, 20);
        });
        on("PATCH", "customers/languages/{lang}", call -> {
            JsonObject customer = call.requireCustomer();
            if (!call.store.seed.getAsJsonObject("translations").has(call.param("lang"))) throw new ApiError(422, "Unsupported language");
            customer.addProperty("language", call.param("lang"));
            return done("Language changed", object("language", call.param("lang")));
        });
        on("GET", "store/about", call -> {
            JsonArray about = new JsonArray();
            for (JsonElement entry : array(call.store.seed, "about")) {
                JsonObject copy = entry.getAsJsonObject().deepCopy();
                copy.addProperty("name", text(copy.get("name"), call.lang));
                about.add(copy);
            }
            return object("data", about, "pagination", null);
        });
        on("GET", "store/pages/{page_id}", call -> data(pageJson(call)));
        on("GET", "store/pages/{page_id}/comments", call -> {
            pageJson(call);
            return call.page(call.store.comments.getOrDefault("page-" + call.param("page_id"), List.of()), c -> commentJson(c, call), 20);
        });
        on("POST", "store/pages/{page_id}/comments", call -> {
            pageJson(call);
            return data(addComment(call, "page-" + call.param("page_id"), string(call.json(), "comment")));
        });
        on("GET", "payment/methods", call -> data(call.store.seed.get("paymentMethods")));
        on("POST", "decode-id", call -> {
            String code = string(call.json(), "id");
            if (code == null) throw new ApiError(422, "The id is required");
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("^(p|c|brand-|b|tag-|t|)(\\d+)$").matcher(code.replaceAll("^/+|/+$", ""));
            if (!m.find()) throw new ApiError(404, "Unknown link " + code);
            String type = switch (m.group(1)) {
                case "p" -> "product";
                case "c" -> "category";
                case "b", "brand-" -> "brand";
                case "t", "tag-" -> "tag";
                // a bare number (a cart's or an order's link) is the id itself
                default -> "id";
            };
            long id = Long.parseLong(m.group(2));
            if (type.equals("product")) call.store.product(id);
            if (type.equals("category") && call.store.category(String.valueOf(id)) == null) throw new ApiError(404, "Unknown category");
            return data(object("type", type, "id", id));
        });
        on("GET", "notifications", call -> {
            call.requireCustomer();
            return call.page(call.store.notifications.getOrDefault(call.customerId(), List.of()), n -> notificationJson(n, call), 20);
        });
        on("POST", "notifications", call -> {
            call.requireCustomer();
            for (JsonObject n : call.store.notifications.getOrDefault(call.customerId(), List.of())) {
                if (call.query.get("id") == null || n.get("id").getAsString().equals(call.query.get("id"))) {
                    n.add("status", object("name", "seen"));
                    if (call.query.get("id") != null) return data(notificationJson(n, call));
                }
            }
            if (call.query.get("id") != null) throw new ApiError(404, "Unknown notification");
            return data(null);
        });
        on("GET", "loyalty-system/program", call -> {
            JsonObject loyalty = call.store.loyalty();
            if (loyalty == null) throw new ApiError(404, "This store has no loyalty programme");
            JsonObject program = loyalty.deepCopy();
            program.addProperty("name", text(program.get("name"), call.lang));
            program.addProperty("description", text(program.get("description"), call.lang));
            JsonArray items = new JsonArray();
            for (JsonElement prize : array(loyalty, "prizes")) {
                JsonObject p = prize.getAsJsonObject().deepCopy();
                p.addProperty("name", text(p.get("name"), call.lang));
                items.add(p);
            }
            program.remove("prizes");
            program.add("prizes", Store.json(List.of(object("title", text(loyalty.get("name"), call.lang), "items", items))));
            program.add("customer", call.customer == null ? null : object("loyaltyProgramPoints", call.store.pointsLeft(call.customerId())));
            JsonArray points = new JsonArray();
            for (JsonElement way : array(loyalty, "points")) {
                JsonObject point = way.getAsJsonObject().deepCopy();
                point.addProperty("isCompleted", "complete_personal_information".equals(string(point, "key")) && call.customer != null
                        && call.customer.has("birthday") && call.customer.has("gender"));
                point.addProperty("shareStoreUrl", "affiliate_link".equals(string(point, "key")) ? call.root + "store/" + call.store.id + "?ref=" + call.customerId() : null);
                points.add(point);
            }
            program.add("points", points);
            return data(program);
        });
        on("POST", "cart/{cart_id}/exchange_loyalty_point", call -> {
            call.requireCustomer();
            Store.Cart cart = ownCart(call);
            String prizeId = string(call.json(), "loyalty_prize_id");
            JsonObject prize = null;
            for (JsonElement p : array(call.store.loyalty(), "prizes")) {
                if (p.getAsJsonObject().get("id").getAsString().equals(prizeId)) prize = p.getAsJsonObject();
            }
            if (prize == null) throw new ApiError(404, "Unknown prize");
            int held = cart.prize == null ? 0 : cart.prize.get("costPoints").getAsInt();
            if (call.store.pointsLeft(call.customerId()) + held < number(prize, "costPoints")) throw new ApiError(422, "Not enough points");
            cart.prize = prize;
            return done("The prize was added to your cart", object("message", "The prize was added to your cart", "cart", call.store.cartJson(cart, call)));
        });
        on("PUT", "cart/{cart_id}/exchange_loyalty_point", call -> {
            call.requireCustomer();
            Store.Cart cart = ownCart(call);
            if (cart.prize == null) throw new ApiError(422, "The cart has no prize");
            cart.prize = null;
            return done("The prize was removed", object("message", "The prize was removed", "cart", call.store.cartJson(cart, call)));
        });
        on("POST", "onesignal", call -> {
            JsonObject body = call.json();
            body.addProperty("customerId", call.customerId());
            body.addProperty("os", call.headers.get("appos"));
            call.store.pushTokens.add(body);
            return object("success", true, "status", 200, "message", "Registered");
        });
    }

    private JsonObject pageJson(Call call) {
        JsonObject p = call.store.entry("pages", call.param("page_id"), "The page was not found");
        return object("id", p.get("id"), "name", text(p.get("name"), call.lang), "content", text(p.get("content"), call.lang));
    }

    private JsonObject notificationJson(JsonObject n, Call call) {
        long minutes = (System.currentTimeMillis() - n.get("createdAt").getAsLong()) / 60000;
        JsonObject json = n.deepCopy();
        json.addProperty("agoTime", minutes < 1 ? "now" : minutes < 60 ? minutes + " min" : minutes / 60 + " h");
        if (json.has("campaign") && json.get("campaign").isJsonObject() && json.getAsJsonObject("campaign").has("targetProductId")) {
            JsonObject campaign = json.getAsJsonObject("campaign");
            campaign.add("targetProduct", call.store.productCard(call.store.product(campaign.remove("targetProductId").getAsLong()), call));
        }
        return json;
    }

    private JsonObject commentJson(JsonObject c, Call call) {
        return object("id", c.get("id"), "content", c.get("content"), "commentDate", c.get("date"), "rating", c.get("rating"),
                "customer", object("name", c.get("name"), "city", c.get("city"), "avatar", null),
                "reply", c.has("reply") ? object("content", c.get("reply"), "commentDate", c.get("replyDate")) : null, "replayDate", c.get("replyDate"));
    }

    private JsonObject addComment(Call call, String key, String content) {
        JsonObject customer = call.requireCustomer();
        if (content == null || content.isBlank()) throw new ApiError(422, "The comment is empty");
        call.store.comments.computeIfAbsent(key, k -> new ArrayList<>()).add(0, object("id", call.store.newId(), "content", content,
                "date", Store.now(), "name", string(customer, "firstName"), "city", null, "rating", null));
        return object("message", "Your comment was sent");
    }

    // ---- accounts

    private void accounts() {
        on("POST", "auth/{type}/send_verification", call -> {
            String contact = contact(call.param("type"), call.json());
            call.store.issueCode(contact);
            return object("success", true, "message", "The code was sent to " + contact);
        });
        on("POST", "auth/resend_verification", call -> {
            JsonObject body = call.json();
            String contact = contact(body.has("email") ? "email" : "mobile", body);
            call.store.issueCode(contact);
            return object("success", true, "message", "The code was sent again by " + string(body, "resend_by"));
        });
        on("POST", "auth/{type}/verify", call -> {
            JsonObject body = call.json();
            String contact = contact(call.param("type"), body);
            if (!call.store.checkCode(contact, string(body, "code"))) throw new ApiError(422, "The code is wrong");
            JsonObject customer = call.param("type").equals("email")
                    ? call.store.customerByContact(contact, null) : call.store.customerByContact(null, string(body, "phone"));
            if (customer == null) {
                call.store.verifiedContacts.add(contact);
                return object("success", true, "message", "Verified; complete your registration", "token", null, "isNewUser", true);
            }
            return object("success", true, "message", "Welcome back", "token", call.store.issueToken(customer.get("id").getAsString()),
                    "isNewUser", false);
        });
        on("POST", "auth/register", call -> {
            JsonObject body = call.json();
            String method = string(body, "verified_by");
            String contact = contact("email".equals(method) ? "email" : "mobile", body);
            if (!call.store.verifiedContacts.remove(contact)) throw new ApiError(422, "Verify your " + method + " first");
            if (string(body, "first_name") == null || string(body, "first_name").isBlank()) throw new ApiError(422, "The first name is required");
            String id = call.store.addCustomer("firstName", string(body, "first_name"), "lastName", string(body, "last_name"),
                    "email", string(body, "email"), "phone", string(body, "phone"), "countryCode", string(body, "country_code"), "points", 0);
            return object("success", true, "message", "Your account was created", "token", call.store.issueToken(id));
        });
        on("POST", "auth/refresh", call -> {
            String old = string(call.json(), "token");
            String customerId = old == null ? null : call.store.tokens.remove(old);
            if (customerId == null) throw new ApiError(401, "The token is not valid");
            return object("token", call.store.issueToken(customerId));
        });
        on("GET", "auth/user", call -> data(call.store.userJson(call.requireCustomer(), call)));
        on("POST", "auth/logout", call -> {
            call.requireCustomer();
            call.store.tokens.remove(call.token);
            return object("success", true, "message", "Logged out");
        });
        on("POST", "customers/delete_account", call -> {
            String id = call.requireCustomer().get("id").getAsString();
            call.store.customers.remove(id);
            call.store.tokens.values().removeIf(id::equals);
            return object("success", true, "message", "Your account was deleted");
        });
        on("POST", "profile/update", call -> {
            JsonObject customer = call.requireCustomer();
            Map<String, Object> parts = call.multipart();
            for (String[] field : new String[][]{{"first_name", "firstName"}, {"last_name", "lastName"}, {"birthday", "birthday"}, {"gender", "gender"}}) {
                if (parts.get(field[0]) instanceof String value) customer.addProperty(field[1], value);
            }
            if (parts.get("image_file") instanceof byte[] file) {
                String path = "uploads/" + call.store.newId();
                server.uploads.put(path, file);
                customer.addProperty("avatar", path);
            }
            return done("Your profile was saved", call.store.userJson(customer, call));
        });
        on("POST", "profile/contacts/update", call -> {
            JsonObject customer = call.requireCustomer();
            JsonObject body = call.json();
            boolean phone = "phone".equals(string(body, "type"));
            String contact = contact(phone ? "mobile" : "email", body);
            if (!call.store.checkCode(contact, string(body, "code"))) throw new ApiError(422, "The code is wrong");
            if (phone) {
                customer.addProperty("phone", string(body, "phone"));
                customer.addProperty("countryCode", string(body, "country_code"));
            } else {
                customer.addProperty("email", string(body, "email"));
            }
            return object("success", true, "message", "Saved");
        });
    }

    private static String contact(String type, JsonObject body) {
        String contact = "email".equals(type) ? string(body, "email") : string(body, "phone");
        if (contact == null || contact.isBlank()) throw new ApiError(422, "The " + type + " is required");
        if ("email".equals(type) && !contact.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(422, "The e-mail address is not valid");
        if (!"email".equals(type) && !contact.matches("\\d{6,15}")) throw new ApiError(422, "The mobile number is not valid");
        return contact;
    }

    // ---- catalog

    private void catalog() {
        on("GET", "component/homepage", call -> {
            List<JsonObject> components = new ArrayList<>();
            for (JsonElement c : array(call.store.seed, "homepage")) components.add(c.getAsJsonObject());
            return call.page(components, c -> componentJson(c, call), 20);
        });
        on("GET", "products/categories", call -> {
            JsonArray categories = call.store.categoriesJson(array(call.store.seed, "categories"), call);
            // The store's own entries: its offers (the app moves them first) where it has products on sale, its brands where it has any.
            JsonObject translations = call.store.seed.getAsJsonObject("translations");
            JsonObject words = translations.getAsJsonObject(translations.has(String.valueOf(call.lang)) ? call.lang : "en");
            if (call.store.products.values().stream().anyMatch(p -> p.has("salePrice"))) {
                categories.add(object("id", "offers", "name", words.getAsJsonObject("blocks").getAsJsonObject("header").get("offers"), "items", new JsonArray()));
            }
            if (!array(call.store.seed, "brands").isEmpty()) {
                categories.add(object("id", "brands", "name", words.getAsJsonObject("common").getAsJsonObject("titles").get("brands"), "items", new JsonArray()));
            }
            return object("data", categories, "pagination", null);
        });
        on("GET", "products/most-sales", call -> call.store.listing(p -> number(p, "sold") > 0, call.query.getOrDefault("sort_by", "most_sales"), call, null));
        on("GET", "products/latest", call -> call.store.listing(p -> true, call.query.get("sort_by"), call, null));
        on("GET", "products/offers", call -> call.store.listing(p -> p.has("salePrice"), call.query.get("sort_by"), call, null));
        on("GET", "products/search", call -> {
            String words = call.query.getOrDefault("query", "").toLowerCase(Locale.ROOT).trim();
            return call.store.listing(p -> words.isEmpty() || String.valueOf(text(p.get("name"), call.lang)).toLowerCase(Locale.ROOT).contains(words)
                    || String.valueOf(text(p.get("description"), call.lang)).toLowerCase(Locale.ROOT).contains(words)
                    || words.equals(string(p, "sku")) || words.equals(string(p, "barcode")), call.query.get("sort_by"), call, null);
        });
        on("GET", "products/category/{category_id}", call -> {
            if (call.param("category_id").equals("offers")) return call.store.listing(p -> p.has("salePrice"), call.query.get("sort_by"), call, null);
            Set<String> ids = call.store.categoryTree(call.param("category_id"));
            JsonObject category = call.store.category(call.param("category_id"));
            String name = text(category.get("name"), call.lang);
            return call.store.listing(p -> ids.contains(string(p, "categoryId")), call.query.get("sort_by"), call,
                    object("id", category.get("id"), "name", name, "page_title", name));
        });
        on("GET", "products/tags/{tag_id}", call -> {
            JsonObject tag = call.store.entry("tags", call.param("tag_id"), "The tag was not found");
            JsonElement tagId = tag.get("id");
            JsonObject result = call.store.listing(p -> array(p, "tags").contains(tagId), call.query.get("sort_by"), call, null);
            result.add("tag", object("id", tagId, "name", text(tag.get("name"), call.lang)));
            return result;
        });
        on("GET", "products/favorites", call -> {
            call.requireCustomer();
            List<Long> ids = new ArrayList<>(call.store.favorites.getOrDefault(call.customerId(), Set.of()));
            return call.page(ids, id -> object("id", id, "product", call.store.productCard(call.store.product(id), call)), 50);
        });
        on("POST", "products/favorites/{product_id}", call -> {
            call.requireCustomer();
            call.store.product(call.id("product_id"));
            call.store.favorites.computeIfAbsent(call.customerId(), k -> new java.util.LinkedHashSet<>()).add(call.id("product_id"));
            return done("Added to your wishlist", null);
        });
        on("DELETE", "products/favorites/{product_id}", call -> {
            call.requireCustomer();
            if (!call.store.favorites.getOrDefault(call.customerId(), new HashSet<>()).remove(call.id("product_id"))) {
                throw new ApiError(404, "The product is not in your wishlist");
            }
            return done("Removed from your wishlist", object("productId", call.id("product_id")));
        });
        on("GET", "products/maybe-you-like/{product_id}", call -> {
            JsonObject product = call.store.product(call.id("product_id"));
            List<JsonObject> alike = new ArrayList<>();
            for (JsonObject p : call.store.products.values()) {
                if (p != product && String.valueOf(p.get("categoryId")).equals(String.valueOf(product.get("categoryId")))) alike.add(p);
            }
            alike.sort(Comparator.comparingDouble((JsonObject p) -> number(p, "sold")).reversed());
            return call.page(alike, p -> call.store.productCard(p, call), 6);
        });
        on("POST", "products/buy-as-gift/image", call -> {
            call.requireCustomer();
            Object file = call.multipart().values().stream().filter(v -> v instanceof byte[]).findFirst().orElse(null);
            if (file == null) throw new ApiError(422, "No image was sent");
            String path = "uploads/" + call.store.newId();
            server.uploads.put(path, (byte[]) file);
            return data(object("url", call.root + path));
        });
        on("GET", "products/{product_id}/details", call -> data(call.store.productDetails(call.store.product(call.id("product_id")), call)));
        on("GET", "products/{product_id}/comments", call -> {
            call.store.product(call.id("product_id"));
            return call.page(call.store.comments.getOrDefault("product-" + call.id("product_id"), List.of()), c -> commentJson(c, call), 10);
        });
        on("POST", "products/{product_id}/comments", call -> {
            call.store.product(call.id("product_id"));
            return data(addComment(call, "product-" + call.id("product_id"), string(call.json(), "ask_textarea")));
        });
        on("GET", "products/{product_id}/size-guides", call -> {
            JsonArray guides = new JsonArray();
            for (JsonElement g : array(call.store.product(call.id("product_id")), "sizeGuides")) {
                guides.add(object("name", text(g.getAsJsonObject().get("name"), call.lang), "description", text(g.getAsJsonObject().get("description"), call.lang)));
            }
            return object("data", guides, "pagination", null);
        });
        on("GET", "products/{product_id}/specialoffer", call -> {
            JsonObject product = call.store.product(call.id("product_id"));
            JsonArray offers = new JsonArray();
            for (JsonElement o : array(call.store.seed, "specialOffers")) {
                JsonObject offer = o.getAsJsonObject();
                if (array(offer, "productIds").contains(product.get("id"))) {
                    JsonObject get = offer.getAsJsonObject("get");
                    JsonArray products = new JsonArray();
                    for (JsonElement id : array(get, "productIds")) products.add(call.store.productCard(call.store.product(id.getAsLong()), call));
                    JsonArray tags = new JsonArray();
                    for (JsonElement id : array(get, "tagIds")) {
                        JsonObject tag = call.store.entry("tags", id.getAsString(), "Unknown tag");
                        tags.add(object("id", tag.get("id"), "name", text(tag.get("name"), call.lang)));
                    }
                    offers.add(object("name", text(offer.get("name"), call.lang), "message", text(offer.get("message"), call.lang),
                            "get", object("products", products, "tags", tags, "discountsTable", get.get("discountsTable"))));
                }
            }
            return object("data", offers, "pagination", null);
        });
        on("POST", "products/{product_id}/availability-notify", call -> {
            JsonObject product = call.store.product(call.id("product_id"));
            if (Store.stock(product) > 0) throw new ApiError(422, "The product is in stock");
            JsonObject body = call.json();
            if (call.customer == null && string(body, "email") == null && string(body, "mobile") == null) throw new ApiError(422, "An e-mail or mobile is required");
            body.addProperty("productId", product.get("id").getAsLong());
            body.addProperty("customerId", call.customerId());
            call.store.availabilityRequests.add(body);
            return done("We will tell you when it is back", null);
        });
        on("GET", "products/{product_id}/buy-as-gift", call -> {
            JsonObject product = call.store.product(call.id("product_id"));
            if (!product.has("giftImages")) throw new ApiError(404, "This product cannot be sent as a gift");
            JsonArray images = new JsonArray();
            for (JsonElement image : array(product, "giftImages")) images.add(object("url", call.image(image.getAsString())));
            JsonArray texts = new JsonArray();
            for (JsonElement t : array(call.store.seed, "giftTexts")) {
                texts.add(object("id", t.getAsJsonObject().get("id"), "text", text(t.getAsJsonObject().get("text"), call.lang)));
            }
            return data(object("images", images, "texts", texts));
        });
        on("POST", "products/{product_id}/buy-as-gift", call -> {
            String customerId = call.requireCustomer().get("id").getAsString();
            JsonObject product = call.store.product(call.id("product_id"));
            JsonObject body = call.json();
            JsonObject receiver = body.has("receiver") && body.get("receiver").isJsonObject() ? body.getAsJsonObject("receiver") : null;
            if (string(body, "sender_name") == null || string(body, "sender_name").isBlank()) throw new ApiError(422, "The sender name is required");
            if (receiver == null || string(receiver, "name") == null || string(receiver, "mobile") == null) throw new ApiError(422, "The receiver name and mobile are required");
            Store.Cart cart = call.store.newCart(customerId);
            int quantity = body.has("quantity") ? body.get("quantity").getAsInt() : 1;
            addItem(call, cart, product, quantity, new JsonArray(), null);
            cart.gift = body;
            return done("Your gift is ready", object("redirect", call.root + "checkout/" + cart.id));
        });
        on("GET", "brands", call -> {
            String keyword = call.query.getOrDefault("keyword", "").toLowerCase(Locale.ROOT);
            List<JsonObject> brands = new ArrayList<>();
            for (JsonElement b : array(call.store.seed, "brands")) {
                if (text(b.getAsJsonObject().get("name"), call.lang).toLowerCase(Locale.ROOT).contains(keyword)) brands.add(b.getAsJsonObject());
            }
            return call.page(brands, b -> call.store.brandJson(b, call), 20);
        });
        on("GET", "brands/{brand_id}", call -> {
            JsonObject brand = call.store.entry("brands", call.param("brand_id"), "The brand was not found");
            JsonElement brandId = brand.get("id");
            JsonObject result = call.store.listing(p -> brandId.equals(p.get("brandId")), call.query.get("sort_by"), call, null);
            result.add("brand", call.store.brandJson(brand, call));
            return result;
        });
    }

    private JsonObject componentJson(JsonObject component, Call call) {
        JsonObject settings = component.getAsJsonObject("settings").deepCopy();
        if (settings.has("title")) settings.addProperty("title", text(settings.get("title"), call.lang));
        if (settings.has("image")) settings.addProperty("image", call.image(string(settings, "image")));
        JsonArray imagesUrl = new JsonArray();
        for (JsonElement item : array(settings, "items")) {
            JsonObject photo = item.getAsJsonObject();
            photo.addProperty("image", call.image(string(photo, "image")));
            imagesUrl.add(photo);
        }
        if (settings.has("items")) settings.add("imagesUrl", imagesUrl);
        for (JsonElement feature : array(settings, "storeFeatures")) {
            JsonObject f = feature.getAsJsonObject();
            f.addProperty("mainTitle", text(f.get("mainTitle"), call.lang));
            f.addProperty("subTitle", text(f.get("subTitle"), call.lang));
        }
        String source = string(settings, "source");
        if (source != null) {
            List<JsonObject> chosen = new ArrayList<>();
            if (source.equals("chosen_products")) {
                for (JsonElement id : array(settings, "productIds")) chosen.add(call.store.product(id.getAsLong()));
            } else {
                chosen.addAll(call.store.products.values());
                if (source.equals("category")) chosen.removeIf(p -> !String.valueOf(p.get("categoryId")).equals(string(settings, "categoryId")));
                chosen.sort(source.equals("most_sales") ? Comparator.comparingDouble((JsonObject p) -> number(p, "sold")).reversed()
                        : Comparator.comparingLong((JsonObject p) -> p.get("id").getAsLong()).reversed());
                chosen = chosen.subList(0, Math.min(chosen.size(), (int) Math.max(1, number(settings, "count"))));
            }
            JsonArray ids = new JsonArray();
            JsonArray products = new JsonArray();
            for (JsonObject p : chosen) {
                ids.add(object("id", p.get("id")));
                products.add(call.store.productCard(p, call));
            }
            settings.addProperty("type", source);
            settings.add("items", ids);
            settings.add("products", products);
        }
        return object("id", component.get("id"), "type", component.get("type"), "settings", settings);
    }

    // ---- carts

    private Store.Cart ownCart(Call call) {
        Store.Cart cart = call.store.cart(call.param(call.params.containsKey("cart") ? "cart" : "cart_id"));
        if (cart.customerId != null && !cart.customerId.equals(call.customerId())) throw new ApiError(403, "This cart belongs to another customer");
        call.cart = cart;
        return cart;
    }

    private Store.Cart openCart(Call call) {
        Store.Cart cart = ownCart(call);
        if (!cart.active) throw new ApiError(422, "This cart was already ordered");
        return cart;
    }

    /** Checks the chosen options against the product's and adds the line, merging it with an equal one. */
    private JsonObject addItem(Call call, Store.Cart cart, JsonObject product, int quantity, JsonArray options, String notes) {
        if (quantity < 1) throw new ApiError(422, "The quantity must be at least 1");
        long productId = product.get("id").getAsLong();
        for (JsonElement o : array(product, "options")) {
            JsonObject option = o.getAsJsonObject();
            boolean given = false;
            for (JsonElement chosen : options) {
                JsonObject c = chosen.getAsJsonObject();
                given |= option.get("id").getAsString().equals(string(c, "id")) && c.has("value") && !c.get("value").isJsonNull()
                        && !(c.get("value").isJsonArray() && c.getAsJsonArray("value").isEmpty()) && !c.get("value").toString().equals("\"\"");
            }
            if (option.has("required") && option.get("required").getAsBoolean() && !given && shown(option, options)) {
                throw new ApiError(422, "Choose " + text(option.get("name"), call.lang));
            }
        }
        int inCart = cart.quantityOf(productId);
        if (Store.stock(product) < inCart + quantity) throw new ApiError(422, "Only " + Store.stock(product) + " left in stock");
        JsonObject sku = Store.sku(product, options);
        if (sku != null && sku.get("stockQuantity").getAsInt() < quantity) throw new ApiError(422, "Only " + sku.get("stockQuantity") + " of this choice left in stock");
        if (product.has("maxItemsPerUser") && inCart + quantity > product.get("maxItemsPerUser").getAsInt()) {
            throw new ApiError(422, "At most " + product.get("maxItemsPerUser").getAsInt() + " per customer");
        }
        for (JsonObject item : cart.items) {
            if (item.get("productId").getAsLong() == productId && item.get("options").equals(options) && java.util.Objects.equals(string(item, "notes"), notes)) {
                item.addProperty("quantity", item.get("quantity").getAsInt() + quantity);
                return item;
            }
        }
        JsonObject item = object("id", call.store.newId(), "productId", productId, "quantity", quantity, "options", options, "notes", notes);
        cart.items.add(item);
        return item;
    }

    /** A conditional option shows, and is asked for, only while its condition option holds the condition value. */
    private static boolean shown(JsonObject option, JsonArray options) {
        if (!"conditional".equals(string(option, "hasCondition"))) return true;
        for (JsonElement chosen : options) {
            JsonObject c = chosen.getAsJsonObject();
            if (option.get("visibilityConditionOption").getAsString().equals(string(c, "id"))
                    && Store.valueIds(c).contains(option.get("visibilityConditionValue").getAsString())) return true;
        }
        return false;
    }

    private JsonObject added(Call call, Store.Cart cart) {
        return done("Added to your cart", object("cart", object("id", cart.id, "count", cart.count(),
                "cartTotal", call.store.price(call.store.total(cart), call.currency))));
    }

    private void carts() {
        on("GET", "cart/generate", call -> {
            Store.Cart cart = call.store.newCart(call.customerId());
            return data(object("cart_id", cart.id, "count", 0));
        });
        on("GET", "cart/{cart_id}/assign", call -> {
            String customerId = call.requireCustomer().get("id").getAsString();
            Store.Cart cart = call.store.cart(call.param("cart_id"));
            if (cart.customerId != null && !cart.customerId.equals(customerId)) throw new ApiError(403, "This cart belongs to another customer");
            cart.customerId = customerId;
            return object("success", true, "message", "The cart is yours now", "newCartId", cart.id);
        });
        on("GET", "cart/{cart}", call -> object("data", Store.json(List.of(call.store.cartJson(ownCart(call), call))), "pagination", null));
        on("GET", "cart/{cart}/status", call -> {
            Store.Cart cart = call.store.carts.get(parseId(call.param("cart")));
            if (cart == null || cart.customerId != null && !cart.customerId.equals(call.customerId())) {
                Store.Cart fresh = call.store.newCart(call.customerId());
                throw new ApiError(303, "The cart was replaced", object("cart_id", fresh.id));
            }
            call.cart = cart;
            if ("true".equals(call.query.get("validate_cart")) && cart.active) {
                if (cart.items.isEmpty()) throw new ApiError(422, "The cart is empty");
                if (call.customer == null) throw new ApiError(401, "Please log in first");
                for (JsonObject item : cart.items) {
                    JsonObject p = call.store.product(item.get("productId").getAsLong());
                    if (Store.stock(p) < cart.quantityOf(p.get("id").getAsLong())) throw new ApiError(422, "Not enough stock of " + text(p.get("name"), call.lang));
                }
            }
            return data(object("active", cart.active, "count", cart.count(),
                    "nextStep", cart.active ? object("url", call.root + "checkout/" + cart.id) : null));
        });
        on("POST", "cart/{cart_id}/item/{product_id}/add", call -> {
            Store.Cart cart = openCart(call);
            JsonObject body = call.json();
            addItem(call, cart, call.store.product(call.id("product_id")), body.has("quantity") ? body.get("quantity").getAsInt() : 1,
                    body.has("options") ? body.getAsJsonArray("options") : new JsonArray(), string(body, "notes"));
            return added(call, cart);
        });
        on("POST", "cart/{cart}/item/{product_id}/quick-add", call -> {
            Store.Cart cart = openCart(call);
            JsonObject body = call.json();
            addItem(call, cart, call.store.product(call.id("product_id")), body.has("quantity") ? body.get("quantity").getAsInt() : 1, new JsonArray(), null);
            return added(call, cart);
        });
        on("PUT", "cart/{cart_id}/item/{item_id}", call -> {
            Store.Cart cart = openCart(call);
            JsonObject item = cartItem(cart, call.id("item_id"));
            JsonObject body = call.json();
            JsonObject product = call.store.product(item.get("productId").getAsLong());
            int quantity = body.has("quantity") ? body.get("quantity").getAsInt() : item.get("quantity").getAsInt();
            if (quantity < 1) throw new ApiError(422, "The quantity must be at least 1");
            int others = cart.quantityOf(product.get("id").getAsLong()) - item.get("quantity").getAsInt();
            if (Store.stock(product) < others + quantity) throw new ApiError(422, "Only " + Store.stock(product) + " left in stock");
            if (product.has("maxItemsPerUser") && others + quantity > product.get("maxItemsPerUser").getAsInt()) {
                throw new ApiError(422, "At most " + product.get("maxItemsPerUser").getAsInt() + " per customer");
            }
            item.addProperty("quantity", quantity);
            if (body.has("notes")) item.add("notes", body.get("notes"));
            if (body.has("options")) item.add("options", body.get("options"));
            return done("The cart was updated", cartUpdate(call, cart));
        });
        on("DELETE", "cart/{cart_id}/item/{item_id}", call -> {
            Store.Cart cart = openCart(call);
            cart.items.remove(cartItem(cart, call.id("item_id")));
            return done("The item was removed", cartUpdate(call, cart));
        });
        on("POST", "cart/{cart_id}/coupon", call -> {
            Store.Cart cart = openCart(call);
            String code = string(call.json(), "coupon");
            JsonObject coupon = code == null ? null : call.store.coupon(code.trim());
            if (coupon == null) throw new ApiError(422, "The coupon is not valid");
            double subtotal = call.store.subtotal(cart);
            if (subtotal < number(coupon, "minTotal")) throw new ApiError(422, "The coupon needs a cart of at least " + number(coupon, "minTotal"));
            if (cart.prize != null) throw new ApiError(422, "Remove the prize before adding a coupon");
            cart.coupon = coupon.get("code").getAsString();
            return done("The coupon was applied", object("cart", call.store.cartJson(cart, call)));
        });
        on("PUT", "cart/{cart_id}/coupon", call -> {
            Store.Cart cart = openCart(call);
            if (cart.coupon == null) throw new ApiError(422, "The cart has no coupon");
            cart.coupon = null;
            return done("The coupon was removed", object("cart", call.store.cartJson(cart, call)));
        });
        on("POST", "cart/{cart}/option-image", call -> {
            openCart(call);
            Map<String, Object> parts = call.multipart();
            if (!(parts.get("image_file") instanceof byte[] file)) throw new ApiError(422, "No image was sent");
            String path = "uploads/" + call.store.newId();
            server.uploads.put(path, file);
            return data(object("url", call.root + path, "option_id", parts.get("option_id")));
        });
        on("POST", "cart/{cart}/image", call -> {
            Store.Cart cart = openCart(call);
            Map<String, Object> parts = call.multipart();
            if (!(parts.get("cart_item_id") instanceof String itemId)) throw new ApiError(422, "The cart item is missing");
            JsonObject item = cartItem(cart, Long.parseLong(itemId));
            JsonArray urls = new JsonArray();
            for (Object part : parts.values()) {
                if (part instanceof byte[] file) {
                    String path = "uploads/" + call.store.newId();
                    server.uploads.put(path, file);
                    urls.add(call.root + path);
                }
            }
            if (urls.isEmpty()) throw new ApiError(422, "No image was sent");
            item.add("files", urls);
            return object("success", true, "message", "The file was attached", "data", object("cart_id", cart.id, "files", urls));
        });
        on("POST", "cart/{cart}/assign-shipping", call -> {
            Store.Cart cart = ownCart(call);
            JsonObject body = call.json();
            String type = string(body, "shipping_type");
            if (!"branch".equals(type) && !"address".equals(type)) throw new ApiError(422, "The shipping type must be branch or address");
            if ("branch".equals(type)) {
                call.store.entry("branches", String.valueOf((long) number(body, "branch_id")), "Unknown branch");
            } else if (call.customer == null || call.store.addresses.getOrDefault(call.customerId(), List.of()).stream()
                    .noneMatch(address -> address.get("id").getAsLong() == (long) number(body, "address_id"))) {
                throw new ApiError(404, "Unknown address");
            }
            cart.shipping = body;
            return object("success", true, "message", "The shipping was chosen", "data", object("cart_id", cart.id, "shipping", body));
        });
        on("GET", "cart/booking/product/{product_id}", call -> {
            String customerId = call.requireCustomer().get("id").getAsString();
            JsonObject product = call.store.product(call.id("product_id"));
            if (!"booking".equals(string(product, "type"))) throw new ApiError(422, "This product cannot be booked");
            Store.Cart cart = call.store.newCart(customerId);
            addItem(call, cart, product, 1, new JsonArray(), null);
            return data(object("redirect", object("url", call.root + "checkout/" + cart.id)));
        });
        on("POST", "checkout/quick-checkout", call -> {
            JsonObject body = call.json();
            if (string(body, "full_name") == null || string(body, "full_phone") == null) throw new ApiError(422, "The name and phone are required");
            Store.Cart cart = call.store.newCart(call.customerId());
            for (JsonElement id : array(body, "product_ids")) addItem(call, cart, call.store.product(id.getAsLong()), 1, new JsonArray(), null);
            JsonObject order = call.store.placeOrder(cart, body);
            return done("Your order was placed", object("order_id", order.get("id"), "referenceId", order.get("referenceId")));
        });
    }

    private static long parseId(String id) {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static JsonObject cartItem(Store.Cart cart, long itemId) {
        for (JsonObject item : cart.items) {
            if (item.get("id").getAsLong() == itemId) return item;
        }
        throw new ApiError(404, "The item is not in the cart");
    }

    private JsonObject cartUpdate(Call call, Store.Cart cart) {
        JsonObject full = call.store.cartJson(cart, call);
        return object("items", full.get("items"), "cartTotal", full.get("cartTotal"), "freeShipping", full.get("freeShipping"),
                "count", cart.count(), "cart", full);
    }

    /** The web checkout page of a cart: GET shows its lines and total, POST places the order. */
    String checkoutPage(Call call, String cartId) {
        if (cartId.startsWith("order-")) return paymentPage(call, cartId.substring(6));
        Store.Cart cart;
        try {
            cart = call.store.cart(cartId);
        } catch (ApiError e) {
            call.status = 404;
            return "<html><body><p>No such cart</p></body></html>";
        }
        StringBuilder html = new StringBuilder("<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body><h3>Checkout</h3><ul>");
        if ("POST".equals(call.method)) {
            try {
                JsonObject order = call.store.placeOrder(cart, null);
                return "<html><body><p id=\"order\" data-order-id=\"" + order.get("id") + "\">Order #" + order.get("referenceId")
                        + " was placed.</p></body></html>";
            } catch (ApiError e) {
                call.status = e.status;
                return "<html><body><p>" + e.getMessage() + "</p></body></html>";
            }
        }
        JsonObject json = call.store.cartJson(cart, call);
        for (JsonElement item : json.getAsJsonArray("items")) {
            JsonObject i = item.getAsJsonObject();
            html.append("<li>").append(i.get("quantity")).append(" x ").append(i.get("name").getAsString()).append(": ")
                    .append(i.getAsJsonObject("price").get("amount")).append("</li>");
        }
        return html.append("</ul><p>Total: ").append(json.getAsJsonObject("cartTotal").get("amount")).append(' ').append(call.currency)
                .append("</p><form method=\"post\"><button type=\"submit\">Place order</button></form></body></html>").toString();
    }

    /** The payment page of an order that awaits payment: GET shows its number and total, POST pays it (the order goes to processing). */
    private String paymentPage(Call call, String orderId) {
        JsonObject order = call.store.orders.get(parseId(orderId));
        if (order == null || !"pending".equals(string(order, "status")) || !order.has("paymentDue")) {
            call.status = 404;
            return "<html><body><p>No order awaits this payment</p></body></html>";
        }
        if ("POST".equals(call.method)) {
            order.remove("paymentDue");
            order.addProperty("status", "processing");
            return "<html><body><p id=\"order\" data-order-id=\"" + order.get("id") + "\">Order #" + order.get("referenceId") + " was paid.</p></body></html>";
        }
        return "<html><body><h3>Payment</h3><p>Order #" + order.get("referenceId") + ": " + number(order, "total") + ' ' + call.currency
                + "</p><form method=\"post\"><button type=\"submit\">Pay</button></form></body></html>";
    }

    /**
     * The store website's registration form ({baseURL}/login?form=registration). A sent form makes the account; the
     * answer's script tells the app through its bridge ("Android"), as the website does.
     */
    String registrationPage(Call call) {
        if (!"POST".equals(call.method)) {
            return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body><h3>Create an account</h3>"
                    + "<form method=\"post\"><input name=\"first_name\" placeholder=\"First name\"><input name=\"last_name\" placeholder=\"Last name\">"
                    + "<input name=\"email\" type=\"email\" placeholder=\"E-mail\"><input name=\"phone\" placeholder=\"Mobile\">"
                    + "<button type=\"submit\">Register</button></form></body></html>";
        }
        Map<String, String> form = formFields(call);
        String message;
        String event = "user-web-view-alerts";
        if (form.getOrDefault("first_name", "").isBlank() || form.getOrDefault("email", "").isBlank()) {
            call.status = 422;
            message = "The first name and the e-mail are required";
        } else if (call.store.customerByContact(form.get("email"), form.get("phone")) != null) {
            call.status = 422;
            message = "This e-mail or mobile is already registered";
        } else {
            call.store.addCustomer("firstName", form.get("first_name"), "lastName", form.get("last_name"),
                    "email", form.get("email"), "phone", form.get("phone"), "countryCode", "+966", "points", 0);
            message = "Your account was created";
            event = "auth::registration.success";
        }
        String details = StoreServer.GSON.toJson(object("details", object("message", message)));
        return "<html><body><p>" + message + "</p><script>Android.postMessage('" + event + "', '" + details + "');</script></body></html>";
    }

    /** The fields of a sent web form (application/x-www-form-urlencoded). */
    private static Map<String, String> formFields(Call call) {
        Map<String, String> form = new java.util.HashMap<>();
        for (String pair : new String(call.body, java.nio.charset.StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) form.put(java.net.URLDecoder.decode(kv[0], java.nio.charset.StandardCharsets.UTF_8), java.net.URLDecoder.decode(kv[1], java.nio.charset.StandardCharsets.UTF_8));
        }
        return form;
    }

    /**
     * The store's social sign-in page ({baseUrl}auth/social-login/{provider}), where the provider's account is its
     * e-mail. A sent form signs that customer in (an e-mail the store does not know makes an account); the answer's
     * script hands the token to the app through its bridge ("Android"), as the website does.
     */
    String socialLoginPage(Call call, String provider) {
        String idToken = call.query.get("id_token");
        if (!"POST".equals(call.method) && idToken == null) {
            // the app sends the store header with this first request only, so the form names the store
            return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body><h3>Sign in with " + provider + "</h3>"
                    + "<form method=\"post\" action=\"?store=" + call.store.id + "\"><input name=\"email\" type=\"email\" placeholder=\"E-mail\">"
                    + "<button type=\"submit\">Continue</button></form></body></html>";
        }
        // Google's sign-in hands the app an id token (a JWT) whose payload names the account's e-mail
        String email = idToken == null ? formFields(call).getOrDefault("email", "") : idTokenEmail(idToken);
        JsonObject details;
        String event;
        if (email.isBlank()) {
            call.status = 422;
            details = object("message", "The e-mail is required");
            event = "mobile::social-error-message";
        } else {
            JsonObject customer = call.store.customerByContact(email, null);
            String id = customer != null ? customer.get("id").getAsString() : call.store.addCustomer("email", email, "countryCode", "+966", "points", 0);
            details = object("token", call.store.issueToken(id));
            event = "mobile::social-authorized";
        }
        String json = StoreServer.GSON.toJson(object("details", details));
        return "<html><body><p>" + (details.has("message") ? details.get("message").getAsString() : "Signed in")
                + "</p><script>Android.postMessage('" + event + "', '" + json + "');</script></body></html>";
    }

    private static String idTokenEmail(String idToken) {
        String[] parts = idToken.split("\\.");
        try {
            JsonObject claims = StoreServer.GSON.fromJson(new String(java.util.Base64.getUrlDecoder().decode(parts[1]), java.nio.charset.StandardCharsets.UTF_8), JsonObject.class);
            return claims.has("email") ? claims.get("email").getAsString() : "";
        } catch (RuntimeException malformed) {
            return "";
        }
    }

    // ---- orders and ratings

    private JsonObject ownOrder(Call call, String param) {
        JsonObject order = call.store.orders.get(call.id(param));
        if (order == null || !String.valueOf(call.requireCustomer().get("id").getAsString()).equals(string(order, "customerId"))) {
            throw new ApiError(404, "The order was not found");
        }
        return order;
    }

    private void orders() {
        on("GET", "orders", call -> {
            String id = call.requireCustomer().get("id").getAsString();
            String status = call.query.get("status");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject order : call.store.orders.values()) {
                if (id.equals(string(order, "customerId")) && (status == null || status.equals(string(order, "status")))) mine.add(0, order);
            }
            return call.page(mine, o -> call.store.orderJson(o, call, false), 10);
        });
        on("GET", "orders/{order_id}", call -> data(call.store.orderJson(ownOrder(call, "order_id"), call, true)));
        on("POST", "orders/cancel/{order_id}", call -> {
            JsonObject order = ownOrder(call, "order_id");
            if (!"pending".equals(string(order, "status"))) throw new ApiError(422, "Only a pending order can be cancelled");
            order.addProperty("status", "cancelled");
            for (JsonElement line : array(order, "items")) {
                JsonObject product = call.store.products.get(line.getAsJsonObject().get("productId").getAsLong());
                if (product != null && product.has("quantity")) {
                    product.addProperty("quantity", Store.stock(product) + line.getAsJsonObject().get("quantity").getAsInt());
                }
            }
            call.store.notify(string(order, "customerId"), "order", "Order #" + order.get("referenceId") + " was cancelled", order.get("id"));
            JsonObject cancelled = call.store.orderJson(order, call, true);
            // the app reads the message inside data (CancelResponseHandler)
            cancelled.addProperty("message", "The order was cancelled");
            return done("The order was cancelled", cancelled);
        });
        on("GET", "reorder/{order_id}", call -> {
            JsonObject order = ownOrder(call, "order_id");
            Store.Cart cart = call.store.newCart(call.customerId());
            List<String> skipped = new ArrayList<>();
            for (JsonElement line : array(order, "items")) {
                JsonObject l = line.getAsJsonObject();
                try {
                    addItem(call, cart, call.store.product(l.get("productId").getAsLong()), l.get("quantity").getAsInt(),
                            l.has("options") && l.get("options").isJsonArray() ? l.getAsJsonArray("options") : new JsonArray(), null);
                } catch (ApiError e) {
                    skipped.add(text(l.get("name"), call.lang));
                }
            }
            return done(skipped.isEmpty() ? "The order is in your cart" : "Not available: " + String.join(", ", skipped),
                    object("cart_id", cart.id, "count", cart.count()));
        });
        on("GET", "rating", call -> {
            String id = call.requireCustomer().get("id").getAsString();
            List<JsonObject> rateable = new ArrayList<>();
            for (JsonObject order : call.store.orders.values()) {
                // a delivered order waits for its rating; a rated one leaves the list
                if (id.equals(string(order, "customerId")) && "delivered".equals(string(order, "status")) && !order.has("rated")) rateable.add(order);
            }
            // the app opens the rating of "id" and titles it with "realId" (RatingFragment)
            return call.page(rateable, o -> object("id", o.get("id"), "realId", o.get("referenceId"),
                    "feedbackStatus", "waiting", "date", o.get("date")), 20);
        });
        on("GET", "rating/{order_id}", call -> {
            JsonObject order = ownOrder(call, "order_id");
            JsonObject rating = call.store.seed.getAsJsonObject("schema").getAsJsonObject("settings").getAsJsonObject("rating");
            JsonArray products = new JsonArray();
            for (JsonElement line : array(order, "items")) {
                JsonObject l = line.getAsJsonObject();
                products.add(object("product", object("id", l.get("productId"), "name", text(l.get("name"), call.lang), "thumbnail", call.image(string(l, "image"))),
                        "feedback", feedback(call, order, "product-" + l.get("productId").getAsLong())));
            }
            return data(object("id", order.get("id"), "store", object("feedback", feedback(call, order, "store")),
                    "shipping", object("company", object("id", 1, "name", "Courier", "logo", call.image("455a64")), "feedback", feedback(call, order, "shipping")),
                    "products", products, "productsEnabled", rating.get("productsEnabled"), "shippingEnabled", rating.get("shippingEnabled"),
                    "testimonialsEnabled", rating.get("testimonialsEnabled"), "thanksMessage", "Thank you for your rating"));
        });
        on("POST", "rating/store", call -> rate(call, "store"));
        on("POST", "rating/shipping", call -> rate(call, "shipping"));
        on("POST", "rating/products", call -> {
            JsonObject body = call.json();
            JsonObject order = call.store.orders.get(body.get("order_id").getAsLong());
            if (order == null || !string(order, "customerId").equals(call.requireCustomer().get("id").getAsString())) throw new ApiError(404, "The order was not found");
            for (JsonElement entry : array(body, "products")) {
                JsonObject r = entry.getAsJsonObject();
                String productId = string(r, "product_id") != null ? string(r, "product_id") : string(r, "id");
                call.store.ratings.add(object("orderId", order.get("id"), "target", "product-" + productId, "rating", r.get("rating"), "comment", r.get("comment")));
                call.store.comments.computeIfAbsent("product-" + productId, k -> new ArrayList<>()).add(0, object("id", call.store.newId(),
                        "content", r.get("comment"), "date", Store.now(), "name", string(call.customer, "firstName"), "rating", r.get("rating")));
            }
            order.addProperty("rated", true);
            return done("Thank you for your rating", null);
        });
    }

    private JsonObject feedback(Call call, JsonObject order, String target) {
        for (JsonObject r : call.store.ratings) {
            if (r.get("orderId").equals(order.get("id")) && target.equals(string(r, "target"))) {
                return object("rating", r.get("rating"), "content", r.get("comment"));
            }
        }
        return null;
    }

    private JsonObject rate(Call call, String target) {
        JsonObject body = call.json();
        JsonObject order = call.store.orders.get(body.get("order_id").getAsLong());
        if (order == null || !string(order, "customerId").equals(call.requireCustomer().get("id").getAsString())) throw new ApiError(404, "The order was not found");
        int rating = body.has("rating") ? body.get("rating").getAsInt() : 0;
        if (rating < 1 || rating > 5) throw new ApiError(422, "The rating must be 1 to 5");
        call.store.ratings.add(object("orderId", order.get("id"), "target", target, "rating", rating, "comment", body.get("comment")));
        return done("Thank you for your rating", null);
    }

    // ---- branches and addresses

    private JsonObject branchJson(JsonObject b, Call call) {
        LocalDateTime now = LocalDateTime.now(server.clock.withZone(java.time.ZoneId.of(call.store.seed.has("timeZone") ? string(call.store.seed, "timeZone") : "UTC")));
        boolean open = false;
        JsonObject closest = null;
        JsonArray hours = new JsonArray();
        for (JsonElement h : array(b, "workingHours")) {
            JsonObject day = h.getAsJsonObject();
            JsonArray times = new JsonArray();
            boolean today = DayOfWeek.valueOf(day.get("day").getAsString()).equals(now.getDayOfWeek());
            for (JsonElement t : array(day, "times")) {
                String[] span = t.getAsString().split("-");
                times.add(object("from", span[0], "to", span[1]));
                LocalTime from = LocalTime.parse(span[0]);
                LocalTime to = LocalTime.parse(span[1]);
                if (today && !now.toLocalTime().isBefore(from) && now.toLocalTime().isBefore(to)) open = true;
                if (today && now.toLocalTime().isBefore(from) && closest == null) closest = object("from", span[0], "to", span[1]);
            }
            hours.add(object("name", text(day.get("name"), call.lang), "times", times));
        }
        return object("id", b.get("id"), "name", text(b.get("name"), call.lang), "is_restaurant", true, "lat", b.get("lat"), "lng", b.get("lng"),
                "is_open", open, "closest_time", closest, "formatted", object("addressOne", text(b.get("address"), call.lang)),
                "location", object("lat", b.get("lat"), "lng", b.get("lng")),
                "working_hours", hours, "contacts", b.get("contacts"), "preparation_time", b.get("preparationTime"));
    }

    private JsonObject addressJson(JsonObject a) {
        return object("id", a.get("id"), "name", a.get("name"), "is_restaurant", false, "lat", a.get("lat"), "lng", a.get("lng"),
                "formatted", object("addressOne", a.get("formatted")), "location", object("lat", a.get("lat"), "lng", a.get("lng")), "is_open", true);
    }

    private void places() {
        on("GET", "branches", call -> {
            List<JsonObject> branches = new ArrayList<>();
            for (JsonElement b : array(call.store.seed, "branches")) branches.add(b.getAsJsonObject());
            return call.page(branches, b -> branchJson(b, call), 50);
        });
        on("GET", "address", call -> {
            call.requireCustomer();
            return call.page(call.store.addresses.computeIfAbsent(call.customerId(), k -> new ArrayList<>()), this::addressJson, 50);
        });
        on("POST", "address/location", call -> {
            call.requireCustomer();
            JsonObject address = location(call, call.json());
            address.addProperty("id", call.store.newId());
            call.store.addresses.computeIfAbsent(call.customerId(), k -> new ArrayList<>()).add(address);
            return done("The address was saved", addressJson(address));
        });
        on("PUT", "address/location/{location_id}", call -> {
            call.requireCustomer();
            JsonObject address = ownAddress(call);
            JsonObject changed = location(call, call.json());
            changed.entrySet().forEach(e -> address.add(e.getKey(), e.getValue()));
            return done("The address was saved", addressJson(address));
        });
        on("DELETE", "address/{location_id}", call -> {
            call.requireCustomer();
            JsonObject address = ownAddress(call);
            call.store.addresses.get(call.customerId()).remove(address);
            // the app reads data as an object (AddressApi.deleteAddress)
            return done("The address was deleted", addressJson(address));
        });
    }

    private JsonObject ownAddress(Call call) {
        for (JsonObject a : call.store.addresses.computeIfAbsent(call.customerId(), k -> new ArrayList<>())) {
            if (a.get("id").getAsString().equals(call.param("location_id"))) return a;
        }
        throw new ApiError(404, "The address was not found");
    }

    private static JsonObject location(Call call, JsonObject body) {
        if (string(body, "name") == null || string(body, "name").isBlank()) throw new ApiError(422, "The name is required");
        double lat = number(body, "lat");
        double lng = number(body, "lng");
        if (!body.has("lat") || !body.has("lng") || Math.abs(lat) > 90 || Math.abs(lng) > 180) throw new ApiError(422, "The location is not valid");
        return object("name", string(body, "name"), "lat", lat, "lng", lng,
                "formatted", body.has("formatted") ? string(body, "formatted") : String.format(Locale.ROOT, "%.5f, %.5f", lat, lng));
    }
}
