// Stand-in replacement of the app's REST server (used by tests and the README's start command): the endpoints.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/** One method per endpoint of the app's RetrofitInterface. Every answer is HTTP 200 with a JSON envelope. */
class Api {
    static final Gson GSON = new Gson();
    static final List<String> CURRENT = Arrays.asList("1", "2", "3", "4", "5");
    static final String FINISHED = "6", CANCELLED = "9";

    private final State st;
    private final String mediaBase;

    Api(State state, String mediaBase) {
        this.st = state;
        this.mediaBase = mediaBase;
    }

    /** The request envelope: data object plus the user id (top-level user id key, else data.UserId). */
    static final class Req {
        final JsonObject data;
        final int userId;
        final List<StubServer.Part> files;

        Req(JsonObject body, List<StubServer.Part> files) {
            this.files = files;
            JsonElement d = body.get("data");
            JsonObject dd = null;
            if (d != null && d.isJsonObject()) dd = d.getAsJsonObject();
            else if (d != null && d.isJsonPrimitive()) {
                try { dd = GSON.fromJson(d.getAsString(), JsonObject.class); } catch (RuntimeException ignored) { }
            }
            data = dd == null ? new JsonObject() : dd;
            int uid = 0;
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (e.getKey().matches("(?i)user_?id") && e.getValue().isJsonPrimitive()) uid = toInt(e.getValue().getAsString());
            }
            userId = uid > 0 ? uid : i("UserId", "user_id");
        }

        /** First present data key (case-insensitive) as text, "" if none. */
        String s(String... keys) {
            for (String k : keys) {
                for (Map.Entry<String, JsonElement> e : data.entrySet()) {
                    JsonElement v = e.getValue();
                    if (e.getKey().equalsIgnoreCase(k) && !v.isJsonNull()) return v.isJsonPrimitive() ? v.getAsString() : v.toString();
                }
            }
            return "";
        }

        int i(String... keys) { return toInt(s(keys)); }

        JsonArray arr(String key) {
            JsonElement e = data.get(key);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }
    }

    static int toInt(String s) {
        try { return (int) Double.parseDouble(s.trim()); } catch (RuntimeException e) { return 0; }
    }

    // ---- JSON building ----

    /** A JSON object from key/value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            if (v instanceof JsonElement) o.add((String) kv[k], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[k], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[k], (Boolean) v);
            else if (v != null) o.addProperty((String) kv[k], v.toString());
        }
        return o;
    }

    /** A copy of the given keys of a seed object. */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        if (src != null) for (String k : keys) if (src.has(k)) o.add(k, src.get(k));
        return o;
    }

    static String text(JsonObject o, String key) {
        return o == null || !o.has(key) ? "" : o.get(key).getAsString();
    }

    static JsonObject res(int code, String en, String ar, JsonElement data) {
        JsonObject o = obj("resultcode", code, "resultmessageen", en, "resultmessagear", ar);
        if (data != null) o.add("data", data);
        return o;
    }

    static JsonObject ok(JsonElement data) { return res(1, "Success", "تمت العملية بنجاح", data); }

    static JsonObject fail(String en, String ar) { return res(0, en, ar, null); }

    // ---- routing ----

    JsonObject handle(String path, Req r) {
        switch (path.toLowerCase()) {
            case "userauthentication/regstration": return register(r);
            case "userauthentication/activation": return activate(r);
            case "userauthentication/login": return login(r);
            case "userauthentication/forgetpassword": return forgetPassword(r);
            case "userauthentication/updatelanguage": return updateLanguage(r);
            case "userprofiledetails/getuserdetailsbyuserid": return userDetails(r);
            case "edituserprofile/edituserprofilebyuserid": return editProfile(r);
            case "userprofiledetails/updateuserpasswordbyuserid": return changePassword(r);
            case "userprofiledetails/createuseraddressesbyuserid": return saveAddress(r);
            case "userprofiledetails/getuseraddressesbyuserid": return addresses(r);
            case "userprofiledetails/deleteuseraddressesbyuserid": return deleteAddress(r);
            case "userprofiledetails/getuseraddressdetailsbyaddressid": return addressDetails(r);
            case "settinglists/getcountries": return ok(st.list("countries"));
            case "settinglists/getlanguages": return ok(st.list("languages"));
            case "settinglists/getnationality": return ok(st.list("nationalities"));
            case "settinglists/gethours": return ok(st.list("hours"));
            case "settinglists/gettrustedlevels": return ok(st.list("trustedLevels"));
            case "settinglists/getsystemsetting": return ok(st.seed.getAsJsonObject("settings"));
            case "settinglists/getcity": return cities(r);
            case "settinglists/getareabycity": return areas(r);
            case "settinglists/getcategory": return categories(r);
            case "settinglists/getcategorydetails": return categoryDetails(r);
            case "avilablehandymancontrolleradvanced/getavialblehandymancount": return handymanCount(r);
            case "avilablehandymancontrolleradvanced/advancedfindofavialbehandyman": return search(r);
            case "gethandymandetails/gethandymandetail": return handymanDetail(r);
            case "gethandymandetails/gethandymanreview": return handymanReviews(r);
            case "gethandymandetails/gethandmanpreviouswork": return previousWork(r);
            case "handymanview/addhandymanview": return addView(r);
            case "addjobrequest/requesthandyman": return requestHandyman(r);
            case "addjobrequest/requesthandyman_new": return postJob(r);
            case "getrquestsbystatuesid/jobrequestbystatuse": return jobsByStatus(r);
            case "jobrequeststatuse/updatejobrequeststatuse": return updateJobStatus(r);
            case "showuserjobposts/getjobpostbyuserid": return postedJobs(r);
            case "showuserjobposts/getjobpostsoffersbyjobid": return jobOffers(r);
            case "showuserjobposts/getjobrequestofferdetail": return offerDetail(r);
            case "acceptjobrequestoffer/acceptjoboffer": return acceptOffer(r);
            case "jobrequestreview/addreview": return addReview(r);
            case "notification/getnotificationlist": return notifications(r);
            case "notification/getnotificationdetails": return notificationDetails(r);
            case "getallmediapromotion/getallmediapromotion": return promotions(r, false);
            case "getallmediapromotion/getallmediapromotion2": return promotions(r, true);
            case "getallmediapromotion/gethomeslider": return homeSlider(r);
            case "getallmediapromotion/getmediapromotiondetails": return promotionDetails(r, false);
            case "getallmediapromotion/getmediapromotiondetails2": return promotionDetails(r, true);
            case "contact/sendingemail": return contact(r);
            default: return null;
        }
    }

    // ---- users ----

    private JsonObject register(Req r) {
        String mobile = r.s("UserMobile", "Mobile"), password = r.s("UserPassword", "Password");
        int countryId = r.i("CountryId", "countryID");
        JsonObject country = st.find("countries", "CountryId", countryId);
        if (mobile.isEmpty() || password.isEmpty() || country == null || !mobile.matches(text(country, "MobileRegx"))) {
            return fail("Enter a valid mobile number, password and country", "أدخل رقم هاتف وكلمة مرور ودولة صحيحة");
        }
        if (st.user(mobile) != null) return res(2, "This mobile number is already registered", "رقم الهاتف مسجل من قبل", null);
        State.User u = new State.User();
        u.id = st.newId("user");
        u.mobile = mobile;
        u.password = password;
        u.countryId = countryId;
        u.languageId = r.i("LanguageId", "LanguageID");
        u.verificationCode = st.newCode();
        u.image = "";
        st.users.add(u);
        System.out.println("[stub-server] SMS to " + mobile + ": verification code " + u.verificationCode);
        return res(3, "Enter the verification code sent to your mobile", "أدخل رمز التحقق المرسل إلى هاتفك",
                obj("UserId", u.id, "UserMobile", mobile, "CountryId", countryId, "LanguageId", u.languageId));
    }

    private JsonObject activate(Req r) {
        State.User u = st.user(r.i("UserId"));
        if (u == null) return fail("User not found", "المستخدم غير موجود");
        if (toInt(u.verificationCode) != r.i("UserVerificationCode")) return fail("Wrong verification code", "رمز التحقق غير صحيح");
        u.verified = true;
        return res(1, "Your account is verified", "تم تفعيل حسابك", obj("UserId", u.id, "UserVerificationCode", toInt(u.verificationCode)));
    }

    private JsonObject login(Req r) {
        State.User u = st.user(r.s("UserMobile"));
        if (u == null) return fail("This mobile number is not registered", "رقم الهاتف غير مسجل");
        if (!u.password.equals(r.s("UserPassword"))) return fail("Wrong mobile number or password", "رقم الهاتف أو كلمة المرور غير صحيحة");
        if (!u.verified) return res(3, "Please verify your account first", "يرجى تفعيل حسابك أولا", obj("UserId", u.id));
        return res(1, "Welcome", "أهلا بك", obj("UserId", u.id, "UserMobile", u.mobile, "UserFullNameEn", u.fullName,
                "UserFullNameAr", u.fullName, "UserEmail", u.email, "UserImage", u.image));
    }

    private JsonObject forgetPassword(Req r) {
        State.User u = st.user(r.s("HandyManMobile", "UserMobile"));
        if (u == null) return fail("This mobile number is not registered", "رقم الهاتف غير مسجل");
        u.password = st.newCode() + st.newCode();
        System.out.println("[stub-server] SMS to " + u.mobile + ": new password " + u.password);
        return res(1, "A new password was sent to your mobile", "تم إرسال كلمة مرور جديدة إلى هاتفك", null);
    }

    private JsonObject updateLanguage(Req r) {
        String lang = r.s("DeviceTokenLanguage");
        int countryId = r.i("DeviceCountryId");
        if (!(lang.equals("ar") || lang.equals("en")) || st.find("countries", "CountryId", countryId) == null) {
            return fail("Choose a language and a country", "اختر اللغة والدولة");
        }
        State.User u = st.user(r.userId);
        if (u != null) {
            u.language = lang;
            u.countryId = countryId;
        }
        return res(1, "Saved", "تم الحفظ", new JsonPrimitive(lang));
    }

    private JsonObject userDetails(Req r) {
        State.User u = st.user(r.userId);
        if (u == null) return fail("User not found", "المستخدم غير موجود");
        JsonObject nat = st.find("nationalities", "NationalityId", u.nationalityId);
        return ok(obj("UserId", u.id, "UserMobile", u.mobile, "UserFullNameEn", u.fullName, "UserFullNameAr", u.fullName,
                "UserEmail", u.email, "BirthDay", u.birthDate, "UserGender", u.gender, "UserImage", u.image,
                "nationality", nat == null ? null : pick(nat, "NationalityId", "NationalityNameEn", "NationalityNameAr")));
    }

    private JsonObject editProfile(Req r) {
        State.User u = st.user(r.userId);
        if (u == null) return fail("User not found", "المستخدم غير موجود");
        u.fullName = r.s("UserFullNameEn");
        u.birthDate = r.s("UserBirthDate");
        u.email = r.s("UserEmail");
        u.nationalityId = r.i("NationalityId");
        u.gender = r.s("UserGender");
        String image = r.s("UserImage");
        if (!image.isEmpty()) {
            String b64 = image.substring(image.indexOf('&') + 1);
            byte[] bytes;
            try { bytes = Base64.getMimeDecoder().decode(b64); } catch (IllegalArgumentException e) { bytes = b64.getBytes(); }
            String name = "user-" + u.id + "-" + st.newId("media") + ".jpg";
            st.media.put(name, bytes);
            u.image = mediaBase + name;
        }
        return res(1, "Your profile was updated", "تم تحديث ملفك الشخصي", new JsonPrimitive("updated"));
    }

    private JsonObject changePassword(Req r) {
        State.User u = st.user(r.userId);
        if (u == null) return fail("User not found", "المستخدم غير موجود");
        if (!u.password.equals(r.s("UserPassword"))) return fail("The current password is wrong", "كلمة المرور الحالية غير صحيحة");
        if (r.s("UserNewPassword").isEmpty()) return fail("Enter a new password", "أدخل كلمة مرور جديدة");
        u.password = r.s("UserNewPassword");
        return res(1, "Your password was changed", "تم تغيير كلمة المرور", new JsonPrimitive("changed"));
    }

    // ---- addresses ----

    private JsonObject saveAddress(Req r) {
        if (st.user(r.userId) == null) return fail("User not found", "المستخدم غير موجود");
        JsonObject area = st.find("areas", "AreaId", r.i("CityId"));
        if (area == null) return fail("Choose an area", "اختر المنطقة");
        State.Address a;
        if (r.i("AdressId") == 0) {
            a = new State.Address();
            a.id = st.newId("address");
            a.userId = r.userId;
            st.addresses.add(a);
        } else {
            a = st.address(r.i("AdressId"));
            if (a == null || a.userId != r.userId) return fail("Address not found", "العنوان غير موجود");
        }
        a.areaId = area.get("AreaId").getAsInt();
        JsonObject city = st.find("cities", "CityId", area.get("CityId").getAsInt());
        a.countryId = r.i("CountryId") > 0 ? r.i("CountryId") : city.get("CountryId").getAsInt();
        a.name = r.s("AddressName");
        a.mobile = r.s("Mobile");
        a.street = r.s("Street");
        a.block = r.s("Block");
        a.house = r.s("House");
        a.floor = r.s("Floor");
        a.apartment = r.s("Apartment");
        a.other = r.s("OhterInformation");
        a.latitude = r.s("Latitude");
        a.longitude = r.s("Longitude");
        return res(1, "Address saved", "تم حفظ العنوان", new JsonPrimitive(String.valueOf(a.id)));
    }

    private JsonObject addressJson(State.Address a, boolean asText) {
        JsonObject area = st.find("areas", "AreaId", a.areaId);
        JsonObject city = st.find("cities", "CityId", area.get("CityId").getAsInt());
        JsonObject o = obj("AdressId", asText ? String.valueOf(a.id) : a.id, "UserId", asText ? String.valueOf(a.userId) : a.userId,
                "AddressName", a.name, "Mobile", a.mobile, "Street", a.street, "Block", a.block, "House", a.house,
                "Floor", a.floor, "Apartment", a.apartment, "OhterInformation", a.other, "Latitude", a.latitude, "Longitude", a.longitude,
                "City", pick(city, "CityId", "CityNameEn", "CityNameAr", "CityImage"));
        if (!asText) o.add("Area", pick(area, "AreaId", "AreaNameEn", "AreaNameAr"));
        return o;
    }

    private JsonObject addresses(Req r) {
        int countryId = r.i("CountryId");
        JsonArray out = new JsonArray();
        for (State.Address a : st.addresses) {
            if (a.userId == r.userId && (countryId == 0 || a.countryId == countryId)) out.add(addressJson(a, false));
        }
        return ok(out);
    }

    private JsonObject deleteAddress(Req r) {
        State.Address a = st.address(r.i("AdressId"));
        if (a == null || (r.userId > 0 && a.userId != r.userId)) return fail("Address not found", "العنوان غير موجود");
        st.addresses.remove(a);
        return res(1, "Address deleted", "تم حذف العنوان", new JsonPrimitive("deleted"));
    }

    private JsonObject addressDetails(Req r) {
        State.Address a = st.address(r.i("AdressId"));
        if (a == null) return fail("Address not found", "العنوان غير موجود");
        return ok(addressJson(a, true));
    }

    // ---- setting lists ----

    private JsonArray filter(String list, String key, int id) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.list(list)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (id == 0 || (v.isJsonArray() ? State.contains(v.getAsJsonArray(), id) : v.getAsInt() == id)) out.add(e);
        }
        return out;
    }

    private JsonObject cities(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : filter("cities", "CountryId", r.i("CountryId"))) {
            out.add(pick(e.getAsJsonObject(), "CityId", "CityNameEn", "CityNameAr", "CityImage"));
        }
        return ok(out);
    }

    private JsonObject areas(Req r) {
        JsonObject city = st.find("cities", "CityId", r.i("CityId"));
        JsonArray out = new JsonArray();
        if (city == null) return res(0, "City not found", "المدينة غير موجودة", out);
        for (JsonElement e : filter("areas", "CityId", r.i("CityId"))) {
            JsonObject a = e.getAsJsonObject();
            out.add(obj("CityId", a.get("AreaId"), "CityNameEn", a.get("AreaNameEn"), "CityNameAr", a.get("AreaNameAr"), "CityImage", city.get("CityImage")));
        }
        return ok(out);
    }

    private JsonObject categoryJson(JsonObject c) {
        return pick(c, "CategoryId", "CategoryNameEn", "CategoryNameAr", "CategoryImageOriginal", "CategoryImageLoad",
                "CategoryDescriptionEn", "CategoryDescriptionAr");
    }

    private JsonObject categories(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : filter("categories", "CountryIds", r.i("CountryId"))) out.add(categoryJson(e.getAsJsonObject()));
        return ok(out);
    }

    private JsonObject categoryDetails(Req r) {
        JsonObject c = st.find("categories", "CategoryId", r.i("CategoryId"));
        return c == null ? fail("Category not found", "القسم غير موجود") : ok(categoryJson(c));
    }

    // ---- handymen ----

    private boolean serves(JsonObject hm, int countryId, int categoryId) {
        return (countryId == 0 || hm.get("CountryId").getAsInt() == countryId)
                && (categoryId == 0 || State.contains(hm.getAsJsonArray("CategoryIds"), categoryId));
    }

    private int workDone(int handyManId) {
        int n = st.handyman(handyManId).get("WorkDone").getAsInt();
        for (State.Job j : st.jobs) if (j.handyManId == handyManId && (j.status.equals("4") || j.status.equals(FINISHED))) n++;
        return n;
    }

    private String views(JsonObject hm) {
        int id = hm.get("HandyManId").getAsInt();
        return String.valueOf(hm.get("HandyManView").getAsInt() + st.views.getOrDefault(id, 0));
    }

    private JsonObject handymanCount(Req r) {
        int n = 0;
        for (JsonElement e : st.list("handymen")) if (serves(e.getAsJsonObject(), r.i("CountryId"), r.i("categoryId"))) n++;
        return n == 0 ? res(0, "No handymen available for this service", "لا يوجد حرفيون متاحون لهذه الخدمة", obj("Count", 0))
                : ok(obj("Count", n));
    }

    /** True when the handyman has an active job on that date in the slot starting at fromHour. */
    private boolean busy(int handyManId, String date, String fromHour) {
        for (State.Job j : st.jobs) {
            if (j.handyManId != handyManId || !date.equals(j.executionDate) || j.status.equals("5") || j.status.equals(CANCELLED)) continue;
            if (text(st.find("hours", "HoursId", j.hoursId), "FromHour").equals(fromHour)) return true;
        }
        return false;
    }

    private JsonObject search(Req r) {
        int from = r.i("FromYearsOfExperience"), to = r.i("ToYearsOfExperience"), level = r.i("HandyManTrustedLevelId");
        JsonArray out = new JsonArray();
        for (JsonElement e : st.list("handymen")) {
            JsonObject hm = e.getAsJsonObject();
            int id = hm.get("HandyManId").getAsInt(), years = hm.get("YearsOfExperience").getAsInt();
            if (!serves(hm, r.i("CountryId"), r.i("CategoryId")) || busy(id, r.s("date"), r.s("FromHour"))) continue;
            if ((from > 0 && years < from) || (to > 0 && years > to)) continue;
            if (level > 0 && hm.get("HandyManTrustedLevelId").getAsInt() != level) continue;
            if (!anyOf(r.arr("Language"), "LanguageId", hm.getAsJsonArray("LanguageIds"))) continue;
            JsonArray nat = new JsonArray();
            nat.add(hm.get("NationalityId"));
            if (!anyOf(r.arr("Nationality"), "NationalityId", nat)) continue;
            out.add(obj("HandyManId", String.valueOf(id), "HandyManImage", hm.get("HandyManImage"),
                    "HandyManFullNameEn", hm.get("HandyManFullNameEn"), "HandyManFullNameAr", hm.get("HandyManFullNameAr"),
                    "Nationality", pick(st.find("nationalities", "NationalityId", hm.get("NationalityId").getAsInt()),
                            "NationalityId", "NationalityNameEn", "NationalityNameAr"),
                    "HandyManView", views(hm), "HandyManRecomendation", hm.get("HandyManRecomendation"),
                    "workdone", String.valueOf(workDone(id)), "RateingValue", st.rating(id),
                    "HandyManTrustedLevelId", hm.get("HandyManTrustedLevelId").getAsString()));
        }
        return out.size() == 0 ? res(0, "No handymen match your search", "لا يوجد حرفيون مطابقون لبحثك", out) : ok(out);
    }

    /** True when no filter is given, or one of the filter's ids is in ids. */
    private static boolean anyOf(JsonArray filter, String key, JsonArray ids) {
        if (filter.size() == 0) return true;
        for (JsonElement f : filter) if (State.contains(ids, toInt(text(f.getAsJsonObject(), key)))) return true;
        return false;
    }

    private JsonObject handymanDetail(Req r) {
        JsonObject hm = st.handyman(r.i("HandyManId"));
        if (hm == null) return fail("Handyman not found", "الحرفي غير موجود");
        int id = hm.get("HandyManId").getAsInt();
        JsonArray langs = new JsonArray();
        for (JsonElement l : hm.getAsJsonArray("LanguageIds")) langs.add(st.find("languages", "LanguageId", l.getAsInt()));
        JsonArray cats = new JsonArray();
        for (JsonElement c : hm.getAsJsonArray("CategoryIds")) {
            cats.add(pick(st.find("categories", "CategoryId", c.getAsInt()), "CategoryId", "CategoryNameEn", "CategoryNameAr"));
        }
        JsonObject d = pick(hm, "HandyManId", "HandyManImage", "HandyManFullNameEn", "HandyManFullNameAr", "HandyManMobile",
                "JobTitle", "age", "YearsOfExperience", "HandyManTrustedLevelId", "HandyManRecomendation", "HandyManDiscription");
        d.add("nationality", pick(st.find("nationalities", "NationalityId", hm.get("NationalityId").getAsInt()),
                "NationalityId", "NationalityNameEn", "NationalityNameAr"));
        d.addProperty("HandyManView", views(hm));
        d.addProperty("RateingValue", st.rating(id));
        d.addProperty("workdone", String.valueOf(workDone(id)));
        d.add("Language", langs);
        d.add("Categorys", cats);
        return ok(d);
    }

    private JsonObject handymanReviews(Req r) {
        JsonObject hm = st.handyman(r.i("HandyManId"));
        if (hm == null) return fail("Handyman not found", "الحرفي غير موجود");
        int id = hm.get("HandyManId").getAsInt();
        JsonArray out = new JsonArray();
        List<State.Review> reviews = st.reviewsOf(id);
        for (int k = reviews.size() - 1; k >= 0; k--) {
            State.Review v = reviews.get(k);
            out.add(obj("RequestJobReviewId", String.valueOf(v.id), "JobRequestID", v.jobId == 0 ? null : String.valueOf(v.jobId),
                    "JobRequestReviewRaitingValue", String.valueOf(v.value), "JobRequestReviewDiscriptionEn", v.text,
                    "ReviewAndRaitingHandyManCreatedDate", v.created,
                    "User", obj("UserImage", v.userImage, "UserFullNameEn", v.userNameEn, "UserFullNameAr", v.userNameAr)));
        }
        return ok(obj("RateingValue", st.rating(id), "reviews", out));
    }

    private JsonObject previousWork(Req r) {
        JsonObject hm = st.handyman(r.i("HandyManId"));
        if (hm == null) return fail("Handyman not found", "الحرفي غير موجود");
        JsonArray out = new JsonArray();
        for (JsonElement e : hm.getAsJsonArray("PreviousWork")) {
            JsonObject w = e.getAsJsonObject();
            JsonArray images = new JsonArray();
            for (JsonElement i : w.getAsJsonArray("Images")) images.add(obj("HandyManPreviousWorkAttachmentImage", i));
            out.add(obj("HandyManId", hm.get("HandyManId").getAsString(), "HandyManPreviousWorkTitelEn", w.get("TitleEn"),
                    "HandyManPreviousWorkTitelAr", w.get("TitleAr"), "HandyManPreviousWorkAttachments", images));
        }
        return ok(out);
    }

    private JsonObject addView(Req r) {
        int id = r.i("HandyManId");
        if (st.handyman(id) == null) return fail("Handyman not found", "الحرفي غير موجود");
        st.views.merge(id, 1, Integer::sum);
        return ok(obj("HandyManViewsId", String.valueOf(st.newId("view")), "HandyManId", String.valueOf(id), "UserId", String.valueOf(r.userId),
                "HandyManViewsCreatedDate", State.now()));
    }

    // ---- jobs ----

    private JsonObject requestHandyman(Req r) {
        State.User u = st.user(r.userId);
        JsonObject hm = st.handyman(r.i("HandyManId"));
        JsonObject hour = st.find("hours", "HoursId", r.i("HoursId"));
        if (u == null || hm == null || hour == null || r.s("JobRequestExecutionDate").isEmpty()) {
            return fail("Choose a handyman, a date and a time", "اختر الحرفي والتاريخ والوقت");
        }
        if (busy(r.i("HandyManId"), r.s("JobRequestExecutionDate"), text(hour, "FromHour"))) {
            return fail("The handyman is not available at this time", "الحرفي غير متاح في هذا الوقت");
        }
        State.Job j = r.i("JobRequestID") > 0 ? st.job(r.i("JobRequestID")) : null;
        if (r.i("JobRequestID") > 0 && (j == null || j.userId != u.id)) return fail("Request not found", "الطلب غير موجود");
        if (j == null) {
            j = new State.Job();
            j.id = st.newId("job");
            j.userId = u.id;
            j.type = "1";
            j.created = State.now();
            j.description = "";
            st.jobs.add(j);
        }
        j.categoryId = r.i("categoryId");
        j.handyManId = r.i("HandyManId");
        j.hoursId = r.i("HoursId");
        j.addressId = r.i("AdressId");
        j.executionDate = r.s("JobRequestExecutionDate");
        j.status = "1";
        st.notify(u.id, 1, String.valueOf(j.id), "Request sent", "Your request #" + j.id + " was sent to "
                + text(hm, "HandyManFullNameEn") + " for " + j.executionDate + " " + text(hour, "FromHour") + ".");
        return res(1, "Your request was sent", "تم إرسال طلبك", obj("JobRequestID", String.valueOf(j.id), "RequestTypeID", j.type,
                "JobRequestStatusId", j.status, "HandyManId", String.valueOf(j.handyManId), "UserId", String.valueOf(j.userId),
                "CategoryId", String.valueOf(j.categoryId), "HoursId", String.valueOf(j.hoursId),
                "JobRequestExecutionDate", j.executionDate, "JobRequestCreatedDate", j.created));
    }

    private JsonObject postJob(Req r) {
        State.User u = st.user(r.userId);
        if (u == null || st.find("categories", "CategoryId", r.i("categoryId")) == null) {
            return fail("Choose a service", "اختر الخدمة");
        }
        State.Job j = new State.Job();
        j.id = st.newId("job");
        j.userId = u.id;
        j.type = "2";
        j.created = State.now();
        j.categoryId = r.i("categoryId");
        j.addressId = r.i("AdressId");
        j.description = r.s("JobRequestDescriptionEn");
        for (StubServer.Part p : r.files) j.files.add(new State.UploadedFile(p.filename, p.body.length));
        st.jobs.add(j);
        State.Notification posted = st.notify(u.id, 1, String.valueOf(j.id), "Job posted", "Your job #" + j.id + " was posted with " + j.files.size() + " file(s).");
        for (StubServer.Part p : r.files) {
            if (p.filename == null || !p.filename.matches("(?i).*\\.(jpe?g|png)")) continue;
            String name = "job-" + j.id + "-" + st.newId("media") + ".jpg";
            st.media.put(name, p.body);
            posted.images.add(mediaBase + name);
        }
        for (JsonElement e : st.list("handymen")) {
            JsonObject hm = e.getAsJsonObject();
            if (!hm.has("Offer") || !serves(hm, countryOf(j), j.categoryId)) continue;
            JsonObject t = hm.getAsJsonObject("Offer");
            State.Offer o = new State.Offer();
            o.id = st.newId("offer");
            o.jobId = j.id;
            o.handyManId = hm.get("HandyManId").getAsInt();
            o.price = t.get("Price").getAsInt();
            o.discount = text(t, "Discount");
            o.timePerDay = text(t, "AvilableTimePerDay");
            o.description = text(t, "DescriptionEn");
            o.created = State.now();
            st.offers.add(o);
            st.notify(u.id, 6, String.valueOf(o.id), "New offer", text(hm, "HandyManFullNameEn") + " offered " + o.price
                    + " for your job #" + j.id + ".");
        }
        return res(1, "Your job was posted", "تم نشر طلبك", new JsonPrimitive(String.valueOf(j.id)));
    }

    private int countryOf(State.Job j) {
        State.Address a = st.address(j.addressId);
        if (a != null) return a.countryId;
        State.User u = st.user(j.userId);
        return u == null ? 0 : u.countryId;
    }

    private int jobViews(State.Job j) {
        int n = 0;
        for (JsonElement e : st.list("handymen")) if (serves(e.getAsJsonObject(), countryOf(j), j.categoryId)) n++;
        return n;
    }

    private JsonObject jobRow(State.Job j) {
        JsonObject hm = st.handyman(j.handyManId), hour = st.find("hours", "HoursId", j.hoursId),
                payment = st.find("paymentMethods", "PaymentMethodId", j.paymentMethodId);
        State.User u = st.user(j.userId);
        String name = u.fullName == null || u.fullName.isEmpty() ? u.mobile : u.fullName;
        return obj("JobRequestID", String.valueOf(j.id), "RequestTypeID", j.type, "Status", j.status,
                "JobRequestCreatedDate", j.created, "JobRequestDescriptionEn", j.description, "JobRequestDescriptionAr", j.description,
                "Category", pick(st.find("categories", "CategoryId", j.categoryId), "CategoryId", "CategoryNameEn", "CategoryNameAr",
                        "CategoryImageOriginal", "CategoryImageLoad"),
                "HandyManId", String.valueOf(j.handyManId), "HandyManImage", text(hm, "HandyManImage"),
                "HandyManFullNameEn", text(hm, "HandyManFullNameEn"), "HandyManMobile", text(hm, "HandyManMobile"),
                "Time", hour == null ? null : obj("FromHour", text(hour, "FromHour"), "ToHour", text(hour, "ToHour")),
                "PaymentMethod", payment == null ? null : pick(payment, "PaymentMethodId", "PaymentMethodNameEn", "PaymentMethodNameAr"),
                "UserImage", u.image, "UserFullNameEn", name, "UserFullNameAr", name,
                "JobView", String.valueOf(jobViews(j)), "JobOffers", String.valueOf(st.offersOf(j.id).size()));
    }

    private JsonObject jobsByStatus(Req r) {
        String tab = r.s("JobRequestStatusId");
        JsonArray out = new JsonArray();
        for (int k = st.jobs.size() - 1; k >= 0; k--) {
            State.Job j = st.jobs.get(k);
            boolean in = tab.equals("1") ? CURRENT.contains(j.status) : tab.equals("2") ? j.status.equals(FINISHED)
                    : tab.equals("3") && j.status.equals(CANCELLED);
            if (j.userId == r.userId && in) out.add(jobRow(j));
        }
        return out.size() == 0 ? res(0, "No requests found", "لا توجد طلبات", out) : ok(out);
    }

    private JsonObject updateJobStatus(Req r) {
        State.Job j = st.job(r.i("JobRequestID"));
        String to = r.s("JobRequestStatusId");
        if (j == null || (r.userId > 0 && j.userId != r.userId)) return fail("Request not found", "الطلب غير موجود");
        boolean cancel = to.equals(CANCELLED) && (j.status.equals("1") || j.status.equals("2"));
        boolean repost = to.equals("1") && j.status.equals(CANCELLED);
        if (!cancel && !repost) return fail("This request can not be changed now", "لا يمكن تعديل هذا الطلب الآن");
        j.status = to;
        return res(1, cancel ? "Your request was cancelled" : "Your request was sent again",
                cancel ? "تم إلغاء طلبك" : "تم إرسال طلبك مرة أخرى",
                obj("JobRequestID", String.valueOf(j.id), "JobRequestStatusId", j.status, "RequestTypeID", j.type));
    }

    private JsonObject postedJobs(Req r) {
        JsonArray out = new JsonArray();
        for (int k = st.jobs.size() - 1; k >= 0; k--) {
            State.Job j = st.jobs.get(k);
            if (j.userId != r.userId || !j.type.equals("2") || j.status.equals(CANCELLED)) continue;
            JsonObject c = st.find("categories", "CategoryId", j.categoryId);
            JsonObject row = pick(c, "CategoryId", "CategoryNameEn", "CategoryNameAr", "CategoryImageOriginal", "CategoryImageLoad");
            row.add("JobRequestID", new JsonPrimitive(j.id));
            row.add("UserId", new JsonPrimitive(j.userId));
            row.addProperty("JobRequestCreatedDate", j.created);
            row.addProperty("JobRequestDescriptionEn", j.description);
            row.addProperty("JobRequestDescriptionAr", j.description);
            row.addProperty("JobView", jobViews(j));
            row.addProperty("JobOffers", st.offersOf(j.id).size());
            out.add(row);
        }
        return out.size() == 0 ? res(0, "You have no posted jobs", "لا توجد طلبات منشورة", out) : ok(out);
    }

    private JsonObject offerJson(State.Offer o) {
        JsonObject hm = st.handyman(o.handyManId);
        State.Job j = st.job(o.jobId);
        JsonObject row = pick(st.find("categories", "CategoryId", j.categoryId), "CategoryId", "CategoryNameEn", "CategoryNameAr",
                "CategoryImageOriginal", "CategoryImageLoad");
        JsonObject nat = st.find("nationalities", "NationalityId", hm.get("NationalityId").getAsInt());
        for (Map.Entry<String, JsonElement> e : obj("JobRequestOfferID", o.id, "JobRequestID", o.jobId, "HandyManId", o.handyManId,
                "HandyManFullNameEn", hm.get("HandyManFullNameEn"), "HandyManFullNameAr", hm.get("HandyManFullNameAr"),
                "HandyManImage", hm.get("HandyManImage"), "HandyManMobile", hm.get("HandyManMobile"),
                "NationalityNameEn", nat.get("NationalityNameEn"), "NationalityNameAr", nat.get("NationalityNameAr"),
                "RatingValue", Math.round(Float.parseFloat(st.rating(o.handyManId))), "JobRequestOfferPrice", o.price,
                "JobRequestOfferDescriptionEn", o.description, "JobRequestOfferDiscount", o.discount,
                "AvilableTimePerDay", o.timePerDay, "JobRequestOfferCreatedDate", o.created).entrySet()) {
            row.add(e.getKey(), e.getValue());
        }
        return row;
    }

    private JsonObject jobOffers(Req r) {
        State.Job j = st.job(r.i("JobRequestID"));
        JsonArray out = new JsonArray();
        if (j == null || (r.userId > 0 && j.userId != r.userId)) return res(0, "Request not found", "الطلب غير موجود", out);
        for (State.Offer o : st.offersOf(j.id)) out.add(offerJson(o));
        return out.size() == 0 ? res(0, "No offers yet", "لا توجد عروض بعد", out) : ok(out);
    }

    private JsonObject offerDetail(Req r) {
        State.Offer o = st.offer(r.i("JobRequestOfferID"));
        return o == null ? fail("Offer not found", "العرض غير موجود") : ok(offerJson(o));
    }

    private JsonObject acceptOffer(Req r) {
        State.Job j = st.job(r.i("JobRequestID"));
        State.Offer offer = null;
        if (j != null) for (State.Offer o : st.offersOf(j.id)) if (o.handyManId == r.i("HandyManId")) offer = o;
        if (offer == null) return fail("Offer not found", "العرض غير موجود");
        if (j.handyManId != 0) return fail("An offer was already accepted for this job", "تم قبول عرض لهذا الطلب من قبل");
        offer.accepted = true;
        j.handyManId = offer.handyManId;
        if (r.i("AdressId") > 0) j.addressId = r.i("AdressId");
        j.status = "2";
        st.notify(j.userId, 2, String.valueOf(j.id), "Offer accepted", "You accepted the offer of "
                + text(st.handyman(j.handyManId), "HandyManFullNameEn") + " for job #" + j.id + ".");
        return res(1, "You accepted the offer", "تم قبول العرض", obj("JobRequestID", j.id, "JobRequestOfferID", offer.id));
    }

    private JsonObject addReview(Req r) {
        State.Job j = st.job(r.i("JobRequestID"));
        int value = r.i("JobRequestReviewRaitingValue");
        if (j == null) return fail("Request not found", "الطلب غير موجود");
        if (!j.status.equals("4") || j.handyManId == 0) return fail("This request can not be rated now", "لا يمكن تقييم هذا الطلب الآن");
        if (value < 1 || value > 5) return fail("Choose a rating from 1 to 5", "اختر تقييما من 1 إلى 5");
        State.User u = st.user(j.userId);
        State.Review v = new State.Review();
        v.id = st.newId("review");
        v.jobId = j.id;
        v.handyManId = j.handyManId;
        v.value = value;
        v.text = r.s("JobRequestReviewDiscriptionEn");
        v.created = State.now();
        v.userNameEn = u.fullName == null ? u.mobile : u.fullName;
        v.userNameAr = v.userNameEn;
        v.userImage = u.image;
        st.reviews.add(v);
        j.status = FINISHED;
        return res(1, "Thank you for your review", "شكرا لتقييمك", obj("RequestJobReviewId", v.id, "JobRequestID", j.id,
                "JobRequestReviewRaitingValue", v.value, "JobRequestReviewDiscriptionEn", v.text,
                "ReviewAndRaitingHandyManCreatedDate", v.created));
    }

    // ---- notifications ----

    private JsonObject notifications(Req r) {
        JsonArray out = new JsonArray();
        for (State.Notification n : st.notificationsOf(r.userId)) {
            out.add(obj("NotificationID", n.id, "NotificationTypeID", n.typeId, "TargetID", n.targetId, "NotificationTitle", n.title,
                    "Notificationshortdescription", n.shortDescription, "NotificationBody", n.body, "NotificationCreatedDate", n.created));
        }
        return ok(out);
    }

    private JsonObject notificationDetails(Req r) {
        for (State.Notification n : st.notifications) {
            if (n.id != r.i("NotificationID") || (r.userId > 0 && n.userId != r.userId)) continue;
            JsonArray list = new JsonArray(), images = new JsonArray();
            for (int k = 0; k < n.images.size(); k++) images.add(obj("ID", k + 1, "ImagePath", n.images.get(k)));
            list.add(obj("NotificationID", n.id, "NotificationTypeID", n.typeId, "NotificationTitle", n.title,
                    "Notificationshortdescription", n.shortDescription, "NotificationBody", n.body,
                    "NotificationCreatedDate", n.created, "Images", images));
            return ok(list);
        }
        return fail("Notification not found", "الإشعار غير موجود");
    }

    // ---- promotions ----

    private JsonArray matchingPromotions(Req r) {
        int country = r.i("CountryId"), category = r.s("CategoryId").isEmpty() ? -1 : r.i("CategoryId");
        int id = r.s("MediaPromotionId").isEmpty() ? -1 : r.i("MediaPromotionId");
        JsonArray out = new JsonArray();
        for (JsonElement e : st.list("promotions")) {
            JsonObject p = e.getAsJsonObject();
            if ((country <= 0 || State.contains(p.getAsJsonArray("CountryIds"), country))
                    && (category <= 0 || p.get("CategoryId").getAsInt() == category)
                    && (id <= 0 || p.get("MediaPromotionId").getAsInt() == id)) out.add(p);
        }
        return out;
    }

    private JsonObject promotionItem(JsonObject p, boolean withCities) {
        JsonObject o = pick(p, "MediaPromotionId", "MediaPromotionNameEn", "MediaPromotionNameAr", "MediaPromotionDiscriptionEn",
                "MediaPromotionDiscriptionAr", "MediaPromotionImage", "MediaPromotionLogo", "MediaPromotionIsFullWidth", "CategoryId");
        JsonObject c = st.find("categories", "CategoryId", p.get("CategoryId").getAsInt());
        for (String k : new String[]{"CategoryNameEn", "CategoryNameAr", "CategoryImageLoad", "CategoryImageOriginal"}) o.add(k, c.get(k));
        if (withCities) {
            JsonArray cities = new JsonArray();
            for (JsonElement id : p.getAsJsonArray("CityIds")) cities.add(obj("CityId", id));
            o.add("City", cities);
        }
        return o;
    }

    private JsonObject promotions(Req r, boolean withCities) {
        JsonArray out = new JsonArray();
        for (JsonElement e : matchingPromotions(r)) out.add(promotionItem(e.getAsJsonObject(), withCities));
        return out.size() == 0 ? res(0, "No offers in this category", "لا توجد عروض في هذا القسم", out)
                : res(1, out.size() + " offer(s) found", "تم العثور على " + out.size() + " عرض", out);
    }

    private JsonObject homeSlider(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : matchingPromotions(r)) {
            if (e.getAsJsonObject().get("HomeSlider").getAsBoolean()) out.add(promotionItem(e.getAsJsonObject(), false));
        }
        return ok(out);
    }

    private JsonObject promotionDetails(Req r, boolean withCityNames) {
        JsonObject p = st.find("promotions", "MediaPromotionId", r.i("MediaPromotionId"));
        if (p == null) return fail("Offer not found", "العرض غير موجود");
        JsonObject o = pick(p, "MediaPromotionId", "CategoryId", "MediaPromotionNameEn", "MediaPromotionNameAr",
                "MediaPromotionDiscriptionEn", "MediaPromotionDiscriptionAr", "MediaPromotionImage", "MediaPromotionLogo",
                "MediaPromotionIsFullWidth", "MediaPromotionWebsiteURL", "facebook", "instgram", "twitter", "snapchat", "youtube", "Images");
        o.addProperty("CountryId", r.i("CountryId"));
        JsonArray addresses = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("Addresses")) {
            JsonObject a = pick(e.getAsJsonObject(), "AdressId", "AddressName", "Street", "Latitude", "Longitude", "Phone", "OhterInformation");
            if (withCityNames) {
                JsonObject city = st.find("cities", "CityId", e.getAsJsonObject().get("CityId").getAsInt());
                a.add("CityId", city.get("CityId"));
                a.add("CityNameEn", city.get("CityNameEn"));
                a.add("CityNameAr", city.get("CityNameAr"));
            }
            addresses.add(a);
        }
        o.add("Addresses", addresses);
        return ok(o);
    }

    // ---- contact ----

    private JsonObject contact(Req r) {
        if (r.s("massageBody").isEmpty()) return fail("Write your message", "اكتب رسالتك");
        JsonObject m = obj("UserId", r.userId, "Mobile", r.s("Mobile"), "Email", r.s("Emial"), "Subject", r.s("Subject"),
                "Body", r.s("massageBody"), "Date", State.now());
        st.contactMessages.add(m);
        System.out.println("[stub-server] contact message: " + m);
        return res(1, "Your message was sent", "تم إرسال رسالتك", new JsonPrimitive("sent"));
    }
}
