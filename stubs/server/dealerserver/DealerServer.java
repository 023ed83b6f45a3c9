// Stand-in for the dealer server that the app talks to (the real one can't be had): a small
// working replacement on the JDK's HttpServer and Gson. It answers the paths the app calls
// (../shared/server-api.md) from its data file, stubs/server/dealer-data.json, and from what the
// app has sent it before; its state lives in memory.
package dealerserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DealerServer {

    public static final String DATA_FILE = "stubs/server/dealer-data.json";

    private static final DateTimeFormatter DAY_MONTH_YEAR = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter MONTH_DAY_YEAR = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    private final JsonObject data;
    private final HttpServer server;
    /** The sales registered through the app: imei, model, retailerPhone, dealerCode, userType, date, offerOwn, customerPhone. */
    private final JsonArray registrations = new JsonArray();
    /** The feedback reviews the app has sent. */
    private final JsonArray reviews = new JsonArray();
    /** The specifications' pictures by their FileUploadPath. */
    private final Map<String, byte[]> pictures = new HashMap<>();

    public DealerServer(int port, String dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        for (JsonElement picture : data.getAsJsonArray("specImages")) {
            String path = picture.getAsJsonObject().get("FileUploadPath").getAsString();
            pictures.put(path, Files.readAllBytes(Paths.get(dataFile).resolveSibling("images").resolve(path.substring(path.lastIndexOf('/') + 1))));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The port the server listens on (the one asked for, or a free one for 0). */
    public int port() {
        return server.getAddress().getPort();
    }

    /** The sales registered through the app so far. */
    public synchronized JsonArray registrations() {
        return registrations.deepCopy();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        DealerServer server = new DealerServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089, DATA_FILE);
        System.out.println("Dealer server on http://127.0.0.1:" + server.port());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String path = exchange.getRequestURI().getPath().replaceAll("/+$", "");
        Object answer;
        try {
            answer = answer(exchange.getRequestMethod(), path, query, exchange);
        } catch (RuntimeException e) {
            send(exchange, 400, message("0", "Bad request: " + e));
            return;
        }
        if (answer == null) {
            send(exchange, 404, message("0", "Not found: " + path));
        } else {
            send(exchange, 200, answer);
        }
    }

    private Object answer(String method, String path, Map<String, String> query, HttpExchange exchange) throws IOException {
        switch (path) {
            case "/bp/api/BpLogin":
                return login(query.get("phoneNumber"), query.get("password"));
            case "/bp/api/ChangePassword":
                return changePassword(query);
            case "/retailer/api/Dealer":
                return register(query);
            case "/retailer/api/DealerOfferProcessor":
                return processOffer(query);
            case "/retailer/api/OfferModels":
                return modelRows("modelName", "backMargin", "retailerBenefitUsingApp", "retailerBenefitThroughDealer");
            case "/retailer/api/DealerReport":
                return dealerReport(query);
            case "/retailer/api/ShowOffer":
                return salesOffers();
            case "/api/OfferModelsPrice":
                return modelRows("modelName", "price", "msdp", "msrp");
            case "/bp/api/IncentiveModels":
                return incentiveModels();
            case "/retailer/api/SellStatistics":
                return sellStatistics(query.get("mobileNumber"));
            case "/retailer/api/SalesReport":
                return salesReport(query, false);
            case "/retailer/api/Incentive":
                return salesReport(query, true);
            case "/spec/api/Spec":
                return method.equals("POST") ? saveSpec(JsonParser.parseString(body(exchange)).getAsJsonObject())
                        : query.containsKey("id") ? find(data.getAsJsonArray("specs"), "Id", query.get("id")) : data.getAsJsonArray("specs");
            case "/spec/api/Brand":
                return brandModels(null);
            case "/spec/api/Model":
                return brandModels(query.get("brand"));
            case "/spec/api/Upload":
                return method.equals("POST") ? upload(query, exchange) : filter(data.getAsJsonArray("specImages"), "MkProjectSpecId", query.get("id"));
            case "/feedback/api/FeedbackModel":
                return modelNames();
            case "/feedback/api/Feedback":
                return method.equals("POST") ? saveReview(JsonParser.parseString(body(exchange)).getAsJsonObject())
                        : filter(reviews, "AddedBy", query.get("addedBy"));
            default:
                return path.startsWith("/spec/") ? pictures.get(path.substring("/spec".length())) : null;
        }
    }

    // Sign-in and account

    private JsonObject login(String phone, String password) {
        JsonObject user = user(phone);
        if (user == null || !user.get("password").getAsString().equals(password)) {
            return message("0", "Wrong phone number or password");
        }
        JsonObject answer = user.deepCopy();
        answer.remove("password");
        answer.addProperty("status", "1");
        answer.addProperty("message", "Signed in");
        answer.addProperty("popUp", 0);
        return answer;
    }

    private JsonObject changePassword(Map<String, String> query) {
        JsonObject user = user(query.get("phoneNumber"));
        boolean changed = user != null
                && user.get("bpdealercode").getAsString().equals(query.get("dealercode"))
                && user.get("password").getAsString().equals(query.get("oldpassword"))
                && query.get("newpassword") != null && !query.get("newpassword").isEmpty();
        if (changed) {
            user.addProperty("password", query.get("newpassword"));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", changed ? "1" : "0");
        return answer;
    }

    private JsonObject user(String phone) {
        return find(data.getAsJsonArray("users"), "bpphonenumber", phone);
    }

    // Home: registration of a sold phone, and the dealer report

    private JsonObject register(Map<String, String> query) {
        String imei = query.get("imeiId");
        JsonObject stock = find(data.getAsJsonArray("imeis"), "imei", imei);
        JsonObject answer = new JsonObject();
        if (stock == null || find(registrations, "imei", imei) != null) {
            answer.addProperty("status", 0);
            answer.addProperty("offerAvailable", 0);
            answer.addProperty("message", stock == null ? "Unknown IMEI " + imei : "IMEI " + imei + " is already registered");
            return answer;
        }
        String model = stock.get("model").getAsString();
        JsonObject registration = new JsonObject();
        registration.addProperty("imei", imei);
        registration.addProperty("model", model);
        registration.addProperty("retailerPhone", query.get("retailerphone"));
        registration.addProperty("dealerCode", query.get("delarCode"));
        registration.addProperty("userType", query.get("userType"));
        registration.addProperty("date", LocalDate.now().toString());
        registration.addProperty("offerOwn", 0);
        registrations.add(registration);

        JsonObject offer = runningOffer(model);
        answer.addProperty("status", 1);
        answer.addProperty("isSuccess", true);
        answer.addProperty("imei", imei);
        answer.addProperty("model", model);
        answer.addProperty("dealerCode", query.get("delarCode"));
        answer.addProperty("offerAvailable", offer == null ? 0 : offer.get("code").getAsInt());
        answer.addProperty("message", "Registered Successfully; no running offer on " + model);
        return answer;
    }

    private JsonObject processOffer(Map<String, String> query) {
        JsonObject registration = find(registrations, "imei", query.get("imeiId"));
        JsonObject offer = registration == null ? null : runningOffer(registration.get("model").getAsString());
        JsonObject answer = new JsonObject();
        if (offer == null || !offer.get("code").getAsString().equals(query.get("offerCode"))) {
            answer.addProperty("status", 0);
            answer.addProperty("dealerMessage", "No such offer on this IMEI");
            return answer;
        }
        registration.addProperty("offerOwn", offer.get("amount").getAsDouble());
        registration.addProperty("customerPhone", query.get("mobileNo"));
        answer.addProperty("status", 1);
        answer.addProperty("isSuccess", true);
        answer.addProperty("incentiveAmount", offer.get("amount").getAsDouble());
        answer.addProperty("dealerMessage", "Offer " + offer.get("code").getAsString() + " recorded: "
                + offer.get("amount").getAsString() + " Tk on IMEI " + registration.get("imei").getAsString());
        return answer;
    }

    /** Each model with only the given keys. */
    private JsonArray modelRows(String... keys) {
        JsonArray answer = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("models")) {
            JsonObject row = new JsonObject();
            for (String key : keys) {
                row.add(key, element.getAsJsonObject().get(key));
            }
            answer.add(row);
        }
        return answer;
    }

    /** Registrations in the range per model, for that dealer and retailer and one model or all. */
    private JsonArray dealerReport(Map<String, String> query) {
        String model = query.getOrDefault("model", "");
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject registration : registrations(query, DAY_MONTH_YEAR)) {
            String registered = registration.get("model").getAsString();
            if (!model.isEmpty() && !model.equals(registered)) {
                continue;
            }
            JsonObject row = rows.get(registered);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("retailerName", retailerName(registration.get("retailerPhone").getAsString()));
                row.add("retailerPhone", registration.get("retailerPhone"));
                row.addProperty("model", registered);
                row.addProperty("totalRegistration", 0);
                rows.put(registered, row);
            }
            row.addProperty("totalRegistration", row.get("totalRegistration").getAsInt() + 1);
        }
        JsonArray answer = new JsonArray();
        rows.values().forEach(answer::add);
        return answer;
    }

    // Offers

    /** The sales offers whose dates include today. */
    private JsonArray salesOffers() {
        JsonArray answer = new JsonArray();
        for (JsonElement offer : data.getAsJsonArray("salesOffers")) {
            if (running(offer.getAsJsonObject())) {
                answer.add(offer);
            }
        }
        return answer;
    }

    private JsonArray incentiveModels() {
        JsonArray answer = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("models")) {
            JsonObject row = new JsonObject();
            row.addProperty("addedDate", LocalDate.now() + "T00:00:00");
            row.add("modeName", element.getAsJsonObject().get("modelName"));
            row.add("incentive", element.getAsJsonObject().get("incentive"));
            answer.add(row);
        }
        return answer;
    }

    private static boolean running(JsonObject dated) {
        LocalDate today = LocalDate.now();
        return !today.isBefore(LocalDate.parse(dated.get("startDate").getAsString()))
                && !today.isAfter(LocalDate.parse(dated.get("endDate").getAsString()));
    }

    // Statistics and the date-range reports

    /** Sales per day of this and of last month, from the registrations for that phone. */
    private JsonObject sellStatistics(String phone) {
        LocalDate thisMonth = LocalDate.now().withDayOfMonth(1);
        JsonObject answer = new JsonObject();
        answer.add("thisMonth", salesPerDay(phone, thisMonth));
        answer.add("lastMonth", salesPerDay(phone, thisMonth.minusMonths(1)));
        return answer;
    }

    private JsonArray salesPerDay(String phone, LocalDate month) {
        Map<String, Integer> days = new TreeMap<>();
        for (JsonElement registration : filter(registrations, "retailerPhone", phone)) {
            LocalDate date = LocalDate.parse(registration.getAsJsonObject().get("date").getAsString());
            if (date.withDayOfMonth(1).equals(month)) {
                days.merge(date + "T00:00:00", 1, Integer::sum);
            }
        }
        JsonArray answer = new JsonArray();
        for (Map.Entry<String, Integer> day : days.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("date", day.getKey());
            row.addProperty("totalSell", day.getValue());
            answer.add(row);
        }
        return answer;
    }

    /** The registrations of that retailer and dealer in the range, or only those that earned an incentive. */
    private JsonArray salesReport(Map<String, String> query, boolean incentives) {
        JsonArray answer = new JsonArray();
        for (JsonObject registration : registrations(query, MONTH_DAY_YEAR)) {
            if (incentives && registration.get("offerOwn").getAsDouble() == 0) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.add("reg_date", registration.get("date"));
            row.add("imei", registration.get("imei"));
            row.add(incentives ? "offerOwn" : "model", registration.get(incentives ? "offerOwn" : "model"));
            answer.add(row);
        }
        return answer;
    }

    /** The registrations between startdate and enddate for the retailer phone and dealer code asked. */
    private List<JsonObject> registrations(Map<String, String> query, DateTimeFormatter dates) {
        LocalDate start = LocalDate.parse(query.get("startdate"), dates);
        LocalDate end = LocalDate.parse(query.get("enddate"), dates);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : filter(filter(registrations, "retailerPhone", query.get("retailerphoneNumber")), "dealerCode", query.get("delarCode"))) {
            LocalDate date = LocalDate.parse(element.getAsJsonObject().get("date").getAsString());
            if (!date.isBefore(start) && !date.isAfter(end)) {
                found.add(element.getAsJsonObject());
            }
        }
        return found;
    }

    // Phone specifications and their pictures

    /** Adds a spec sent without Id, or updates the one with that Id; answers its id. */
    private Object saveSpec(JsonObject sent) {
        JsonArray specs = data.getAsJsonArray("specs");
        JsonObject spec = sent.has("Id") ? find(specs, "Id", sent.get("Id").getAsString()) : null;
        if (spec == null && sent.has("Id")) {
            return null;
        }
        if (spec == null) {
            int id = 0;
            for (JsonElement other : specs) {
                id = Math.max(id, other.getAsJsonObject().get("Id").getAsInt());
            }
            spec = new JsonObject();
            spec.addProperty("Id", id + 1);
            spec.addProperty("AddedDate", LocalDate.now() + "T00:00:00");
            specs.add(spec);
        }
        for (Map.Entry<String, JsonElement> field : sent.entrySet()) {
            String value = field.getValue().getAsString();
            if (!field.getKey().equals("Id")) {
                if (value.equals("true") || value.equals("false")) {
                    spec.addProperty(field.getKey(), Boolean.parseBoolean(value));
                } else {
                    spec.addProperty(field.getKey(), value);
                }
            }
        }
        spec.addProperty("UpdatedDate", LocalDate.now() + "T00:00:00");
        return spec.get("Id").getAsInt();
    }

    /** The brands, or the models of one brand. */
    private JsonArray brandModels(String brand) {
        JsonArray answer = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("brands")) {
            JsonObject row = element.getAsJsonObject();
            if (brand == null) {
                answer.add(row.get("brand"));
            } else if (row.get("brand").getAsString().equals(brand)) {
                answer.addAll(row.getAsJsonArray("models"));
            }
        }
        return answer;
    }

    /** Stores the pictures of a multipart body for spec id=, or stores the first under a new address in place of picture fileid=. */
    private Object upload(Map<String, String> query, HttpExchange exchange) throws IOException {
        List<byte[]> files = multipartFiles(exchange);
        JsonArray stored = data.getAsJsonArray("specImages");
        if (query.containsKey("fileid")) {
            JsonObject picture = find(stored, "Id", query.get("fileid"));
            if (picture == null || files.isEmpty()) {
                return null;
            }
            store(picture, files.get(0));
            return "files uploaded =1";
        }
        if (find(data.getAsJsonArray("specs"), "Id", query.get("id")) == null) {
            return null;
        }
        for (byte[] file : files) {
            JsonObject picture = new JsonObject();
            picture.addProperty("Id", stored.size() + 1);
            picture.addProperty("MkProjectSpecId", Integer.parseInt(query.get("id")));
            store(picture, file);
            picture.addProperty("AddedBy", 7);
            picture.addProperty("AddedDate", LocalDate.now() + "T00:00:00");
            stored.add(picture);
        }
        return "files uploaded =" + files.size();
    }

    /** Stores a picture's bytes under a new address, /Uploads/spec-<MkProjectSpecId>-<n>.jpg, its FileUploadPath. */
    private void store(JsonObject picture, byte[] file) {
        String path = "/Uploads/spec-" + picture.get("MkProjectSpecId").getAsString() + "-" + (pictures.size() + 1) + ".jpg";
        picture.addProperty("FileUploadPath", path);
        pictures.put(path, file);
    }

    // Feedback

    private JsonArray modelNames() {
        JsonArray answer = new JsonArray();
        for (JsonElement model : data.getAsJsonArray("models")) {
            answer.add(model.getAsJsonObject().get("modelName"));
        }
        return answer;
    }

    /** Adds a review, or with an ID updates that one; its AddedBy and AddedDate stay. */
    private Object saveReview(JsonObject sent) {
        JsonObject review = sent.has("ID") ? find(reviews, "ID", sent.get("ID").getAsString()) : null;
        if (review == null && sent.has("ID")) {
            return null;
        }
        if (review == null) {
            review = new JsonObject();
            review.addProperty("ID", reviews.size() + 1);
            review.add("AddedBy", sent.get("AddedBy"));
            review.addProperty("AddedDate", LocalDate.now() + "T00:00:00");
            reviews.add(review);
        }
        for (String key : new String[]{"ModelName", "FeedbackRating", "BestFeature", "WorstFeature", "Comment", "CommentType"}) {
            review.add(key, sent.get(key));
        }
        return "Feedback " + review.get("ID").getAsString() + " saved";
    }

    /** The model's offer when today lies in its dates, or null. */
    private JsonObject runningOffer(String model) {
        JsonObject offer = find(data.getAsJsonArray("models"), "modelName", model).getAsJsonObject("offer");
        return offer != null && running(offer) ? offer : null;
    }

    private String retailerName(String phone) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            JsonObject retailer = find(user.getAsJsonObject().getAsJsonArray("retailerList"), "retailerPhone", phone);
            if (retailer != null) {
                return retailer.get("retailerName").getAsString();
            }
        }
        return "";
    }

    // Plumbing

    /** The objects of the array whose key has the value. */
    private static JsonArray filter(JsonArray array, String key, String value) {
        JsonArray answer = new JsonArray();
        for (JsonElement element : array) {
            JsonElement field = element.getAsJsonObject().get(key);
            if (field != null && field.getAsString().equals(value)) {
                answer.add(element);
            }
        }
        return answer;
    }

    /** The first object of the array whose key has the value, or null. */
    private static JsonObject find(JsonArray array, String key, String value) {
        JsonArray found = filter(array, key, value);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    private static JsonObject message(String status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        return answer;
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(readAll(exchange), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int read; (read = exchange.getRequestBody().read(buffer)) > 0; ) {
            body.write(buffer, 0, read);
        }
        return body.toByteArray();
    }

    /** The contents of each part of a multipart/form-data body. */
    private static List<byte[]> multipartFiles(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] delimiter = ("\r\n--" + type.substring(type.indexOf("boundary=") + "boundary=".length())).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = readAll(exchange);
        byte[] text = new byte[body.length + 2];
        text[0] = '\r';
        text[1] = '\n';
        System.arraycopy(body, 0, text, 2, body.length);
        List<byte[]> files = new ArrayList<>();
        int start = indexOf(text, delimiter, 0);
        while (start >= 0) {
            int headersEnd = indexOf(text, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start + delimiter.length);
            int next = indexOf(text, delimiter, start + delimiter.length);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            files.add(Arrays.copyOfRange(text, headersEnd + 4, next));
            start = next;
        }
        return files;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(decode(pair.substring(0, equals)), decode(pair.substring(equals + 1)));
                }
            }
        }
        return query;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static void send(HttpExchange exchange, int code, Object answer) throws IOException {
        byte[] body = (answer instanceof byte[]) ? (byte[]) answer : new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (answer instanceof byte[]) ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
