// Stands in for the store backend: the in-memory state of one store, seeded from seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class Store {
    static final SecureRandom RANDOM = new SecureRandom();

    final String id;
    final JsonObject seed;
    final Map<Long, JsonObject> products = new LinkedHashMap<>();
    final Map<String, JsonObject> customers = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Set<String> verifiedContacts = new LinkedHashSet<>();
    final Map<Long, Cart> carts = new LinkedHashMap<>();
    final Map<Long, JsonObject> orders = new LinkedHashMap<>();
    final Map<String, Set<Long>> favorites = new HashMap<>();
    final Map<String, List<JsonObject>> notifications = new HashMap<>();
    final Map<String, List<JsonObject>> addresses = new HashMap<>();
    final Map<String, List<JsonObject>> comments = new HashMap<>();
    final List<JsonObject> availabilityRequests = new ArrayList<>();
    final List<JsonObject> ratings = new ArrayList<>();
    final List<JsonObject> pushTokens = new ArrayList<>();
    long nextId = 1000;

    Store(String id, JsonObject seed) {
        this.id = id;
        this.seed = seed;
        for (JsonElement product : array(seed, "products")) {
            products.put(product.getAsJsonObject().get("id").getAsLong(), product.getAsJsonObject());
        }
        for (JsonElement customer : array(seed, "customers")) {
            JsonObject c = customer.getAsJsonObject();
            customers.put(c.get("id").getAsString(), c);
            if (c.has("token")) {
                tokens.put(c.get("token").getAsString(), c.get("id").getAsString());
            }
            for (JsonElement favorite : array(c, "favorites")) {
                favorites.computeIfAbsent(c.get("id").getAsString(), k -> new LinkedHashSet<>()).add(favorite.getAsLong());
            }
            addresses.put(c.get("id").getAsString(), new ArrayList<>());
            for (JsonElement address : array(c, "addresses")) {
                addresses.get(c.get("id").getAsString()).add(address.getAsJsonObject());
            }
            List<JsonObject> inbox = notifications.computeIfAbsent(c.get("id").getAsString(), k -> new ArrayList<>());
            for (JsonElement notification : array(c, "notifications")) {
                JsonObject n = notification.getAsJsonObject().deepCopy();
                n.add("status", object("name", "unseen"));
                // the seeded notifications came an hour apart, the first the latest
                n.addProperty("createdAt", System.currentTimeMillis() - 3_600_000L * (inbox.size() + 1));
                inbox.add(n);
            }
        }
        for (JsonElement order : array(seed, "orders")) {
            orders.put(order.getAsJsonObject().get("id").getAsLong(), order.getAsJsonObject());
            // a seeded order awaiting payment counts as placed when the store opens: it may be paid for paymentMinutes
            if (order.getAsJsonObject().has("paymentMinutes")) {
                order.getAsJsonObject().addProperty("paymentDue", LocalDateTime.now().plusMinutes(order.getAsJsonObject().get("paymentMinutes").getAsLong())
                        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            }
        }
        for (JsonElement comment : array(seed, "comments")) {
            JsonObject c = comment.getAsJsonObject();
            comments.computeIfAbsent(c.get("on").getAsString(), k -> new ArrayList<>()).add(c);
        }
    }

    synchronized long newId() {
        return ++nextId;
    }

    /** A new customer with these fields under the store's next id, with no addresses yet: the customer's id. */
    String addCustomer(Object... fields) {
        JsonObject customer = object(fields);
        customer.addProperty("id", newId());
        String id = customer.get("id").getAsString();
        customers.put(id, customer);
        addresses.put(id, new ArrayList<>());
        return id;
    }

    static JsonArray array(JsonObject object, String key) {
        return object != null && object.has(key) && object.get(key).isJsonArray() ? object.getAsJsonArray(key) : new JsonArray();
    }

    static JsonObject object(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.add((String) keysAndValues[i], json(keysAndValues[i + 1]));
        }
        return object;
    }

    static JsonElement json(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement element) return element;
        if (value instanceof Number number) return new JsonPrimitive(number);
        if (value instanceof Boolean bool) return new JsonPrimitive(bool);
        if (value instanceof List<?> list) {
            JsonArray array = new JsonArray();
            for (Object item : list) array.add(json(item));
            return array;
        }
        return new JsonPrimitive(value.toString());
    }

    static String string(JsonObject object, String key) {
        return object != null && object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : null;
    }

    static double number(JsonObject object, String key) {
        return object != null && object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsDouble() : 0;
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    // ---- settings read from the seed

    String currency() {
        return seed.getAsJsonObject("schema").getAsJsonObject("appData").get("currency").getAsString();
    }

    JsonObject loyalty() {
        return seed.getAsJsonObject("loyaltyProgram");
    }

    /** Rate of the requested currency against the store's own; unknown codes keep the store's. */
    String currencyFor(String requested) {
        for (JsonElement c : array(seed.getAsJsonObject("schema"), "currencies")) {
            if (c.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(requested == null ? "" : requested)) {
                return c.getAsJsonObject().get("code").getAsString();
            }
        }
        return currency();
    }

    double rate(String code) {
        for (JsonElement c : array(seed.getAsJsonObject("schema"), "currencies")) {
            if (c.getAsJsonObject().get("code").getAsString().equals(code)) return number(c.getAsJsonObject(), "rate");
        }
        return 1;
    }

    JsonObject price(double amount, String code) {
        double converted = BigDecimal.valueOf(amount * rate(code)).setScale(2, RoundingMode.HALF_UP).doubleValue();
        return object("amount", converted, "currency", code);
    }

    static String text(JsonElement value, String lang) {
        if (value == null || value.isJsonNull()) return null;
        if (value.isJsonObject()) {
            JsonObject texts = value.getAsJsonObject();
            if (lang != null && texts.has(lang)) return texts.get(lang).getAsString();
            return texts.entrySet().iterator().next().getValue().getAsString();
        }
        return value.getAsString();
    }

    /** An entry of one of the seed's lists, by id. */
    JsonObject entry(String list, String entryId, String missing) {
        for (JsonElement e : array(seed, list)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(entryId)) return e.getAsJsonObject();
        }
        throw new ApiError(404, missing);
    }

    // ---- catalog

    JsonObject product(long productId) {
        JsonObject product = products.get(productId);
        if (product == null) throw new ApiError(404, "The product was not found");
        return product;
    }

    static double unitPrice(JsonObject product) {
        return product.has("salePrice") ? number(product, "salePrice") : number(product, "price");
    }

    static int stock(JsonObject product) {
        return product.has("quantity") ? product.get("quantity").getAsInt() : Integer.MAX_VALUE;
    }

    JsonObject productCard(JsonObject p, Call call) {
        long productId = p.get("id").getAsLong();
        String code = call.currency;
        boolean special = p.has("salePrice");
        boolean available = stock(p) > 0;
        JsonObject card = object(
                "id", productId,
                "name", text(p.get("name"), call.lang),
                "type", p.has("type") ? p.get("type").getAsString() : "product",
                "sku", string(p, "sku"),
                "url", call.root + "p" + productId,
                "thumbnail", call.image(array(p, "images").size() > 0 ? array(p, "images").get(0).getAsString() : null),
                "regularPrice", price(number(p, "price"), code),
                "salePrice", special ? price(number(p, "salePrice"), code) : null,
                "hasSpecialPrice", special,
                "startingPrice", array(p, "options").size() > 0 ? price(unitPrice(p), code) : null,
                "calories", p.has("calories") ? p.get("calories") : null,
                "isAvailable", available,
                "isAvailableForProductDetails", available || p.has("options"),
                "favorite", object("status", call.customer != null && favorites.getOrDefault(call.customerId(), Set.of()).contains(productId)),
                "quantityInCart", call.cart == null ? 0 : call.cart.quantityOf(productId),
                // Every card has a promotion object; the cells read the product's name inside it.
                "promotion", p.has("promotion") ? p.get("promotion") : object("title", null, "sub_title", null),
                "features", object(
                        "availabilityNotify", available ? null : object("email", true, "sms", true, "mobile", true, "productId", productId),
                        "quickBuy", p.has("quickBuy") && p.get("quickBuy").getAsBoolean(),
                        "buyAsGift", p.has("giftImages")));
        return card;
    }

    JsonObject productDetails(JsonObject p, Call call) {
        JsonObject details = productCard(p, call);
        JsonArray images = new JsonArray();
        for (JsonElement image : array(p, "images")) {
            // an entry {"image", "video"} is a video: its poster image and the video's path on this server
            boolean video = image.isJsonObject();
            images.add(video ? object("url", call.image(string(image.getAsJsonObject(), "image")), "type", "video",
                            "video_url", call.root + string(image.getAsJsonObject(), "video"))
                    : object("url", call.image(image.getAsString()), "type", "image", "video_url", null));
        }
        JsonArray options = new JsonArray();
        for (JsonElement o : array(p, "options")) {
            JsonObject option = o.getAsJsonObject().deepCopy();
            option.addProperty("name", text(option.get("name"), call.lang));
            option.add("imagesUrl", new JsonArray());
            JsonArray values = new JsonArray();
            for (JsonElement v : array(option, "values")) {
                JsonObject value = v.getAsJsonObject().deepCopy();
                value.addProperty("name", text(value.get("name"), call.lang));
                value.add("price", price(number(value, "price"), call.currency));
                value.addProperty("displayValue", value.has("displayValue") ? string(value, "displayValue") : text(value.get("name"), call.lang));
                value.addProperty("isSelected", false);
                values.add(value);
            }
            option.add("values", values);
            options.add(option);
        }
        JsonArray tags = new JsonArray();
        for (JsonElement tagId : array(p, "tags")) {
            for (JsonElement tag : array(seed, "tags")) {
                if (tag.getAsJsonObject().get("id").equals(tagId)) tags.add(object("id", tagId, "name", text(tag.getAsJsonObject().get("name"), call.lang)));
            }
        }
        JsonObject brand = null;
        for (JsonElement b : array(seed, "brands")) {
            if (p.has("brandId") && b.getAsJsonObject().get("id").equals(p.get("brandId"))) brand = brandJson(b.getAsJsonObject(), call);
        }
        JsonArray categories = new JsonArray();
        JsonObject category = category(string(p, "categoryId"));
        if (category != null) categories.add(object("id", category.get("id"), "name", text(category.get("name"), call.lang)));
        double rate = 0;
        List<JsonObject> productComments = comments.getOrDefault("product-" + p.get("id").getAsLong(), List.of());
        for (JsonObject comment : productComments) rate += number(comment, "rating");
        details.add("description", json(text(p.get("description"), call.lang)));
        details.add("images", images);
        details.add("options", options);
        JsonArray skus = new JsonArray();
        for (JsonElement sku : array(p, "skus")) {
            JsonObject s = sku.getAsJsonObject();
            skus.add(object("id", s.get("id"), "price", price(number(s, "price"), call.currency), "stockQuantity", s.get("stockQuantity"),
                    "relatedOptions", s.get("relatedOptions"), "isUserSubscribedToSku", false));
        }
        details.add("skus", skus);
        details.addProperty("customizedSkuQuantity", skus.size() > 0);
        details.add("tags", tags);
        details.add("brand", brand);
        details.add("categories", categories);
        details.addProperty("quantity", stock(p) == Integer.MAX_VALUE ? null : stock(p));
        details.addProperty("soldQuantity", (int) number(p, "sold"));
        details.addProperty("maxItemsPerUser", p.has("maxItemsPerUser") ? p.get("maxItemsPerUser").getAsInt() : null);
        details.addProperty("hideQuantity", false);
        details.addProperty("includedTax", true);
        details.addProperty("weightLabel", p.has("weight") ? number(p, "weight") + " kg" : null);
        details.addProperty("hasSizeGuide", array(p, "sizeGuides").size() > 0);
        details.add("rating", object("rate", productComments.isEmpty() ? 0 : rate / productComments.size()));
        JsonArray installments = new JsonArray();
        for (JsonElement i : array(p, "installments")) {
            JsonObject installment = i.getAsJsonObject();
            installments.add(object("title", installment.get("title"), "logo", call.image(string(installment, "logo")), "details", installment.get("details")));
        }
        details.add("servicesBlocks", object("installments", installments));
        return details;
    }

    JsonObject brandJson(JsonObject b, Call call) {
        return object("id", b.get("id"), "name", text(b.get("name"), call.lang), "description", text(b.get("description"), call.lang),
                "logo", call.image(string(b, "logo")), "banner", call.image(string(b, "banner")));
    }

    JsonObject category(String categoryId) {
        if (categoryId == null) return null;
        for (JsonObject c : allCategories()) {
            if (c.get("id").getAsString().equals(categoryId)) return c;
        }
        return null;
    }

    List<JsonObject> allCategories() {
        List<JsonObject> all = new ArrayList<>();
        List<JsonElement> pending = new ArrayList<>();
        array(seed, "categories").forEach(pending::add);
        while (!pending.isEmpty()) {
            JsonObject c = pending.remove(0).getAsJsonObject();
            all.add(c);
            array(c, "items").forEach(pending::add);
        }
        return all;
    }

    /** Ids of a category and all the categories below it. */
    Set<String> categoryTree(String categoryId) {
        Set<String> ids = new LinkedHashSet<>();
        JsonObject root = category(categoryId);
        if (root == null) throw new ApiError(404, "The category was not found");
        List<JsonObject> pending = new ArrayList<>(List.of(root));
        while (!pending.isEmpty()) {
            JsonObject c = pending.remove(0);
            ids.add(c.get("id").getAsString());
            array(c, "items").forEach(item -> pending.add(item.getAsJsonObject()));
        }
        return ids;
    }

    JsonArray categoriesJson(JsonArray source, Call call) {
        JsonArray result = new JsonArray();
        for (JsonElement element : source) {
            JsonObject c = element.getAsJsonObject();
            JsonArray items = categoriesJson(array(c, "items"), call);
            boolean thirdLevel = false;
            for (JsonElement item : items) thirdLevel |= array(item.getAsJsonObject(), "items").size() > 0;
            result.add(object("id", c.get("id"), "num_id", c.get("id"), "name", text(c.get("name"), call.lang),
                    "image", call.image(string(c, "image")), "items", items, "has_third_level", thirdLevel, "isOpen", false));
        }
        return result;
    }

    /** Filters, sorts and pages the catalog into the ProductsCategory shape. */
    JsonObject listing(Predicate<JsonObject> filter, String sortBy, Call call, JsonObject category) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : products.values()) {
            if (filter.test(p)) found.add(p);
        }
        Comparator<JsonObject> order = switch (sortBy == null ? "" : sortBy) {
            case "price_asc" -> Comparator.comparingDouble(Store::unitPrice);
            case "price_desc" -> Comparator.comparingDouble(Store::unitPrice).reversed();
            case "most_sales" -> Comparator.comparingDouble((JsonObject p) -> number(p, "sold")).reversed();
            case "name" -> Comparator.comparing((JsonObject p) -> text(p.get("name"), call.lang));
            default -> Comparator.comparingLong((JsonObject p) -> p.get("id").getAsLong()).reversed();
        };
        found.sort(order);
        JsonObject page = call.page(found, p -> productCard(p, call), 12);
        JsonArray sortOptions = new JsonArray();
        for (JsonElement option : array(seed, "sortOptions")) {
            sortOptions.add(object("id", option.getAsJsonObject().get("id"), "name", text(option.getAsJsonObject().get("name"), call.lang)));
        }
        page.add("sort_options", sortOptions);
        page.add("category", category);
        return page;
    }

    // ---- customers, codes and tokens

    JsonObject customerByContact(String email, String phone) {
        for (JsonObject c : customers.values()) {
            if (email != null && email.equalsIgnoreCase(string(c, "email"))) return c;
            if (phone != null && phone.equals(string(c, "phone"))) return c;
        }
        return null;
    }

    String issueCode(String contact) {
        String code = String.format(Locale.ROOT, "%04d", RANDOM.nextInt(10000));
        codes.put(contact, code);
        StoreServer.log("store " + id + ": verification code for " + contact + " is " + code);
        return code;
    }

    boolean checkCode(String contact, String code) {
        if (code != null && code.equals(codes.get(contact))) {
            codes.remove(contact);
            return true;
        }
        return false;
    }

    String issueToken(String customerId) {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        tokens.put(token.toString(), customerId);
        return token.toString();
    }

    JsonObject userJson(JsonObject c, Call call) {
        String phone = string(c, "phone");
        return object("id", c.get("id"), "first_name", string(c, "firstName"), "last_name", string(c, "lastName"),
                "email", string(c, "email"),
                // a customer without a mobile has the number 0, which the app's check counts as missing
                "phone", object("code", string(c, "countryCode"), "number", phone == null ? 0 : phone),
                "avatar", call.image(string(c, "avatar")), "gender", string(c, "gender"), "birthday", string(c, "birthday"),
                "points", (int) number(c, "points"), "language", string(c, "language"));
    }

    void notify(String customerId, String type, String note, Object targetId) {
        notifications.computeIfAbsent(customerId, k -> new ArrayList<>()).add(0, object(
                "id", String.valueOf(newId()), "type", object("id", targetId, "name", type, "referenceId", String.valueOf(targetId)),
                "note", note, "status", object("name", "unseen"), "color", "#2e7d32", "hexIcon", "61683",
                "createdAt", System.currentTimeMillis(), "campaign", null));
    }

    // ---- carts

    static final class Cart {
        final long id;
        String customerId;
        final List<JsonObject> items = new ArrayList<>();
        String coupon;
        JsonObject prize;
        boolean active = true;
        JsonObject shipping;
        JsonObject gift;

        Cart(long id) {
            this.id = id;
        }

        int quantityOf(long productId) {
            int quantity = 0;
            for (JsonObject item : items) {
                if (item.get("productId").getAsLong() == productId) quantity += item.get("quantity").getAsInt();
            }
            return quantity;
        }

        int count() {
            int count = 0;
            for (JsonObject item : items) count += item.get("quantity").getAsInt();
            return count;
        }
    }

    Cart newCart(String customerId) {
        Cart cart = new Cart(newId());
        cart.customerId = customerId;
        carts.put(cart.id, cart);
        return cart;
    }

    Cart cart(Object cartId) {
        Cart cart = null;
        try {
            cart = carts.get(Long.parseLong(String.valueOf(cartId)));
        } catch (NumberFormatException ignored) {
        }
        if (cart == null) throw new ApiError(404, "The cart was not found");
        return cart;
    }

    /** Price of one unit of a cart line: the product's price plus the prices of the chosen option values. */
    /** The product's SKU whose option values are all among the chosen ones, or null. */
    static JsonObject sku(JsonObject product, JsonArray options) {
        List<String> picked = new ArrayList<>();
        for (JsonElement chosen : options) picked.addAll(valueIds(chosen.getAsJsonObject()));
        for (JsonElement sku : array(product, "skus")) {
            boolean all = true;
            for (JsonElement valueId : array(sku.getAsJsonObject(), "relatedOptions")) all &= picked.contains(valueId.getAsString());
            if (all) return sku.getAsJsonObject();
        }
        return null;
    }

    /** The value ids a chosen option holds: the items of its value, or the value itself. */
    static List<String> valueIds(JsonObject chosen) {
        List<String> ids = new ArrayList<>();
        JsonElement value = chosen.get("value");
        if (value != null && value.isJsonArray()) value.getAsJsonArray().forEach(v -> ids.add(v.getAsString()));
        else if (value != null && value.isJsonPrimitive()) ids.add(value.getAsString());
        return ids;
    }

    double linePrice(JsonObject item) {
        JsonObject p = product(item.get("productId").getAsLong());
        JsonObject sku = sku(p, array(item, "options"));
        double unit = sku != null ? number(sku, "price") : unitPrice(p);
        for (JsonElement chosen : array(item, "options")) {
            JsonObject selected = chosen.getAsJsonObject();
            for (JsonElement o : array(p, "options")) {
                if (!o.getAsJsonObject().get("id").getAsString().equals(string(selected, "id"))) continue;
                List<String> picked = valueIds(selected);
                for (JsonElement v : array(o.getAsJsonObject(), "values")) {
                    if (picked.contains(v.getAsJsonObject().get("id").getAsString())) unit += number(v.getAsJsonObject(), "price");
                }
            }
        }
        return unit;
    }

    double subtotal(Cart cart) {
        double subtotal = 0;
        for (JsonObject item : cart.items) subtotal += linePrice(item) * item.get("quantity").getAsInt();
        return subtotal;
    }

    JsonObject coupon(String code) {
        for (JsonElement c : array(seed, "coupons")) {
            if (c.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) return c.getAsJsonObject();
        }
        return null;
    }

    double couponDiscount(Cart cart, double subtotal) {
        JsonObject coupon = cart.coupon == null ? null : coupon(cart.coupon);
        if (coupon == null || subtotal < number(coupon, "minTotal")) return 0;
        double discount = "percentage".equals(string(coupon, "type")) ? subtotal * number(coupon, "value") / 100 : number(coupon, "value");
        if (coupon.has("maxDiscount")) discount = Math.min(discount, number(coupon, "maxDiscount"));
        return Math.min(discount, subtotal);
    }

    double total(Cart cart) {
        double subtotal = subtotal(cart);
        double prize = cart.prize == null ? 0 : Math.min(number(cart.prize, "value"), subtotal);
        return Math.max(0, subtotal - couponDiscount(cart, subtotal) - prize);
    }

    /** The customer's points less those of the prizes held in the customer's open carts. */
    int pointsLeft(String customerId) {
        int points = (int) number(customers.get(customerId), "points");
        for (Cart cart : carts.values()) {
            if (cart.active && cart.prize != null && customerId.equals(cart.customerId)) points -= cart.prize.get("costPoints").getAsInt();
        }
        return points;
    }

    int pointsFor(double total) {
        JsonObject loyalty = loyalty();
        return loyalty == null ? 0 : (int) Math.floor(total * number(loyalty, "pointsPerCurrency"));
    }

    JsonObject cartJson(Cart cart, Call call) {
        String code = call.currency;
        JsonArray items = new JsonArray();
        for (JsonObject item : cart.items) {
            JsonObject p = product(item.get("productId").getAsLong());
            int quantity = item.get("quantity").getAsInt();
            JsonObject card = productCard(p, call);
            items.add(object("id", item.get("id"), "productId", p.get("id"), "name", card.get("name"),
                    "image", card.get("thumbnail"), "quantity", quantity,
                    "price", price(linePrice(item) * quantity, code),
                    "regularPrice", price(number(p, "price"), code), "salePrice", card.get("salePrice"),
                    "hasSpecialPrice", card.get("hasSpecialPrice"), "notes", string(item, "notes"),
                    "options", productDetails(p, call).get("options"), "selectedOptions", item.get("options"),
                    "maxItemsPerUser", p.get("maxItemsPerUser"), "features", object("note", true, "uploadFile", p.has("uploadFile") && p.get("uploadFile").getAsBoolean()),
                    "weightLabel", p.has("weight") ? number(p, "weight") + " kg" : null, "hideQuantity", false,
                    "uploadedFiles", item.has("files") ? item.get("files") : new JsonArray(),
                    "discountDetails", card.get("hasSpecialPrice").getAsBoolean() ? object("name", null, "isFree", false,
                            "specialPrice", card.get("salePrice"), "itemTotalPrice", price(linePrice(item) * quantity, code)) : null));
        }
        double subtotal = subtotal(cart);
        double discount = couponDiscount(cart, subtotal);
        double total = total(cart);
        double freeFrom = number(seed, "freeShippingFrom");
        JsonObject couponSeed = cart.coupon == null ? null : coupon(cart.coupon);
        JsonObject coupon = couponSeed == null ? null : object("name", cart.coupon, "type", string(couponSeed, "type"),
                "value", number(couponSeed, "value"), "discount", price(discount, code));
        JsonObject prize = cart.prize == null ? null : object("id", cart.prize.get("id"),
                "name", text(cart.prize.get("name"), call.lang), "points", cart.prize.get("costPoints"));
        return object("id", cart.id, "items", items, "count", cart.count(),
                "subTotal", price(subtotal, code), "discount", price(discount, code), "cartTotal", price(total, code),
                "coupon", coupon,
                "loyaltyProgram", loyalty() == null ? null : object("points", pointsFor(total), "prize", prize),
                "freeShipping", freeFrom <= 0 ? null : object("hasFreeShipping", total >= freeFrom,
                        "remainingToFreeShipping", price(Math.max(0, freeFrom - total), code)));
    }

    // ---- orders

    JsonObject placeOrder(Cart cart, JsonObject contact) {
        if (!cart.active) throw new ApiError(422, "The cart was already ordered");
        if (cart.items.isEmpty()) throw new ApiError(422, "The cart is empty");
        for (JsonObject item : cart.items) {
            JsonObject p = product(item.get("productId").getAsLong());
            if (stock(p) < cart.quantityOf(p.get("id").getAsLong())) {
                throw new ApiError(422, "Not enough stock of " + text(p.get("name"), null));
            }
        }
        JsonArray lines = new JsonArray();
        for (JsonObject item : cart.items) {
            JsonObject p = product(item.get("productId").getAsLong());
            int quantity = item.get("quantity").getAsInt();
            if (p.has("quantity")) p.addProperty("quantity", stock(p) - quantity);
            p.addProperty("sold", (int) number(p, "sold") + quantity);
            lines.add(object("productId", p.get("id"), "name", p.get("name"), "image", array(p, "images").size() > 0 ? array(p, "images").get(0) : null,
                    "quantity", quantity, "unitPrice", linePrice(item), "options", item.get("options")));
        }
        double subtotal = subtotal(cart);
        double total = total(cart);
        long orderId = newId();
        JsonObject order = object("id", orderId, "referenceId", 100000 + orderId, "customerId", cart.customerId,
                "date", now(), "status", "pending", "items", lines, "subtotal", subtotal,
                "discount", couponDiscount(cart, subtotal), "total", total, "coupon", cart.coupon,
                "shipping", cart.shipping, "gift", cart.gift, "contact", contact, "cartId", cart.id);
        orders.put(orderId, order);
        cart.active = false;
        JsonObject customer = cart.customerId == null ? null : customers.get(cart.customerId);
        if (customer != null) {
            int points = (int) number(customer, "points") - (cart.prize == null ? 0 : cart.prize.get("costPoints").getAsInt());
            customer.addProperty("points", points + pointsFor(total));
            notify(cart.customerId, "order", "Order #" + (100000 + orderId) + " was placed", orderId);
        }
        StoreServer.log("store " + id + ": order " + orderId + " placed from cart " + cart.id + ", total " + total);
        return order;
    }

    /** The files the customer attached to an order line (name and address). */
    private static JsonArray files(JsonObject line, Call call) {
        JsonArray files = new JsonArray();
        for (JsonElement f : array(line, "files")) {
            files.add(object("name", string(f.getAsJsonObject(), "name"), "url", call.image(string(f.getAsJsonObject(), "image"))));
        }
        return files;
    }

    JsonObject orderJson(JsonObject order, Call call, boolean details) {
        JsonArray items = new JsonArray();
        for (JsonElement line : array(order, "items")) {
            JsonObject l = line.getAsJsonObject();
            int quantity = l.get("quantity").getAsInt();
            items.add(object("id", l.get("productId"), "name", text(l.get("name"), call.lang), "quantity", quantity,
                    "product", object("id", l.get("productId"), "name", text(l.get("name"), call.lang), "thumbnail", call.image(string(l, "image"))),
                    "amounts", object("price", price(number(l, "unitPrice"), call.currency), "priceWithoutTax", price(number(l, "unitPrice"), call.currency), "total", price(number(l, "unitPrice") * quantity, call.currency)),
                    "options", l.get("options"), "files", files(l, call), "codes", new JsonArray()));
        }
        String status = string(order, "status");
        JsonObject statusJson = seed.getAsJsonObject("orderStatuses").getAsJsonObject(status);
        // an order placed without payment waits for it until paymentDue; the deadline is the seconds left
        boolean pendingPayment = "pending".equals(status) && order.has("paymentDue");
        long deadline = pendingPayment ? Math.max(0, java.time.Duration.between(LocalDateTime.now(),
                LocalDateTime.parse(string(order, "paymentDue"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))).getSeconds()) : 0;
        JsonObject json = object("id", order.get("id"), "referenceId", order.get("referenceId"), "date", object("date", order.get("date")),
                "status", object("id", status, "name", text(statusJson.get("name"), call.lang), "color", statusJson.get("color")),
                "total", price(number(order, "total"), call.currency), "orderItems", items,
                "isPendingPayment", pendingPayment, "paymentDeadline", deadline);
        if (details) {
            double total = number(order, "total");
            double taxPercent = number(order, "taxPercent");
            json.add("items", items);
            json.add("amounts", object("subTotal", price(number(order, "subtotal"), call.currency),
                    "discounts", number(order, "discount") > 0 ? Store.json(List.of(object("name", order.get("coupon"), "discount", number(order, "discount")))) : new JsonArray(),
                    "shippingCost", price(number(order, "shippingCost"), call.currency),
                    "cashOnDelivery", price(number(order, "cashOnDelivery"), call.currency),
                    "tax", object("amount", price(total * taxPercent / (100 + taxPercent), call.currency), "percent", taxPercent),
                    "totalWeight", order.get("weight"),
                    "total", price(total, call.currency)));
            json.add("shipping", object("type", order.has("shipping") && !order.get("shipping").isJsonNull() ? order.getAsJsonObject("shipping").get("shipping_type") : null,
                    "shipment", order.has("trackingNumber") ? object("trackingLink", call.root + "track/" + string(order, "trackingNumber")) : null));
            json.addProperty("canCancel", "pending".equals(status));
            json.addProperty("checkoutUrl", pendingPayment && deadline > 0 ? call.root + "checkout/order-" + order.get("id") : null);
        }
        return json;
    }
}
