// Stand-in replacement of the app's REST server (used by tests and the README's start command): the server's state.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/** Seed lists (read only) plus everything the endpoints create. Guarded by the server's single lock. */
public class State {
    public static class User {
        public int id;
        public String mobile, password, verificationCode, fullName, email, birthDate, gender, image;
        public int countryId, languageId, nationalityId;
        public String language = "en";
        public boolean verified;
    }

    public static class Address {
        public int id, userId, countryId, areaId;
        public String name, mobile, street, block, house, floor, apartment, other, latitude, longitude;
    }

    public static class UploadedFile {
        public final String name;
        public final int size;
        UploadedFile(String name, int size) { this.name = name; this.size = size; }
    }

    public static class Job {
        public int id, userId, categoryId, addressId, handyManId, hoursId, paymentMethodId = 1;
        public String type, status = "1", created, executionDate, description;
        public final List<UploadedFile> files = new ArrayList<>();
    }

    public static class Offer {
        public int id, jobId, handyManId, price;
        public String created, discount, timePerDay, description;
        public boolean accepted;
    }

    public static class Review {
        public int id, jobId, handyManId, value;
        public String text, created, userNameEn, userNameAr, userImage;
    }

    public static class Notification {
        public int id, userId, typeId;
        public String targetId, title, shortDescription, body, created;
        /** Image URLs the notification shows (a posted job's pictures). */
        public final List<String> images = new ArrayList<>();
    }

    public final JsonObject seed;
    public final List<User> users = new ArrayList<>();
    public final List<Address> addresses = new ArrayList<>();
    public final List<Job> jobs = new ArrayList<>();
    public final List<Offer> offers = new ArrayList<>();
    public final List<Review> reviews = new ArrayList<>();
    public final List<Notification> notifications = new ArrayList<>();
    public final List<JsonObject> contactMessages = new ArrayList<>();
    /** Extra views per handyman id, on top of the seeded HandyManView. */
    public final Map<Integer, Integer> views = new LinkedHashMap<>();
    /** Uploaded bytes served under /media/ (user images). */
    public final Map<String, byte[]> media = new LinkedHashMap<>();
    private final Random random = new Random();
    private final Map<String, Integer> lastIds = new LinkedHashMap<>();

    State(JsonObject seed) {
        this.seed = seed;
        for (JsonElement h : list("handymen")) {
            JsonObject hm = h.getAsJsonObject();
            for (JsonElement r : hm.getAsJsonArray("Reviews")) {
                JsonObject o = r.getAsJsonObject();
                Review rv = new Review();
                rv.id = newId("review");
                rv.handyManId = hm.get("HandyManId").getAsInt();
                rv.value = o.get("Value").getAsInt();
                rv.text = o.get("Text").getAsString();
                rv.created = o.get("Date").getAsString();
                rv.userNameEn = o.get("UserFullNameEn").getAsString();
                rv.userNameAr = o.get("UserFullNameAr").getAsString();
                rv.userImage = "";
                reviews.add(rv);
            }
        }
    }

    /** Ids count from 1 per kind ("user", "address", "job", "offer", "review", "notification", ...). */
    synchronized int newId(String kind) { return lastIds.merge(kind, 1, Integer::sum); }

    String newCode() { return String.valueOf(1000 + random.nextInt(9000)); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()); }

    // ---- seed lookups ----

    public JsonArray list(String name) { return seed.getAsJsonArray(name); }

    /** The seed entry of list {@code name} whose {@code key} equals id, or null. */
    public JsonObject find(String name, String key, int id) {
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsInt() == id) return o;
        }
        return null;
    }

    public JsonObject handyman(int id) { return find("handymen", "HandyManId", id); }

    static boolean contains(JsonArray ids, int id) {
        for (JsonElement e : ids) if (e.getAsInt() == id) return true;
        return false;
    }

    // ---- state lookups for the endpoints and for tests ----

    /** For tests: a registered and verified user, as registration and activation leave one. */
    public synchronized User addUser(String mobile, String password, int countryId) {
        User u = new User();
        u.id = newId("user");
        u.mobile = mobile;
        u.password = password;
        u.countryId = countryId;
        u.languageId = 2;
        u.image = "";
        u.verified = true;
        users.add(u);
        return u;
    }

    public synchronized User user(String mobile) {
        for (User u : users) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    public synchronized User user(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    public synchronized Address address(int id) {
        for (Address a : addresses) if (a.id == id) return a;
        return null;
    }

    public synchronized Job job(int id) {
        for (Job j : jobs) if (j.id == id) return j;
        return null;
    }

    public synchronized Offer offer(int id) {
        for (Offer o : offers) if (o.id == id) return o;
        return null;
    }

    public synchronized List<Offer> offersOf(int jobId) {
        List<Offer> out = new ArrayList<>();
        for (Offer o : offers) if (o.jobId == jobId) out.add(o);
        return out;
    }

    public synchronized List<Review> reviewsOf(int handyManId) {
        List<Review> out = new ArrayList<>();
        for (Review r : reviews) if (r.handyManId == handyManId) out.add(r);
        return out;
    }

    public synchronized List<Notification> notificationsOf(int userId) {
        List<Notification> out = new ArrayList<>();
        for (int i = notifications.size() - 1; i >= 0; i--) if (notifications.get(i).userId == userId) out.add(notifications.get(i));
        return out;
    }

    /** Average review value as float text, "0" without reviews. */
    public synchronized String rating(int handyManId) {
        List<Review> rs = reviewsOf(handyManId);
        if (rs.isEmpty()) return "0";
        double sum = 0;
        for (Review r : rs) sum += r.value;
        return String.format(Locale.US, "%.1f", sum / rs.size());
    }

    synchronized Notification notify(int userId, int typeId, String targetId, String title, String body) {
        Notification n = new Notification();
        n.id = newId("notification");
        n.userId = userId;
        n.typeId = typeId;
        n.targetId = targetId;
        n.title = title;
        n.shortDescription = body.length() > 40 ? body.substring(0, 40) + "…" : body;
        n.body = body;
        n.created = now();
        notifications.add(n);
        return n;
    }

    /**
     * Test hook standing in for the handyman side: sets a job's status and sends the user the
     * notification the app expects ("2" approved, "3" started, "4" done so rate, "5" rejected).
     */
    public synchronized void setJobStatus(int jobId, String status) {
        Job j = job(jobId);
        if (j == null) throw new IllegalArgumentException("no job " + jobId);
        j.status = status;
        String target = String.valueOf(j.id);
        switch (status) {
            case "2": notify(j.userId, 2, target, "Request approved", "Your request #" + j.id + " was approved."); break;
            case "3": notify(j.userId, 5, target, "Work started", "The handyman started the work on request #" + j.id + "."); break;
            case "4": notify(j.userId, 4, j.id + "," + j.handyManId, "Job done", "Request #" + j.id + " is done. Please rate the handyman."); break;
            case "5": notify(j.userId, 3, target, "Request rejected", "Your request #" + j.id + " was rejected. Please pick another handyman."); break;
            default: break;
        }
    }
}
