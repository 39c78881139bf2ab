package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

/**
 * The server's data and the state of one run, and the answer to each action. Every answer is
 * computed from the data file and the request; changes (messages, likes, leave, points, student
 * details, passwords, ...) stay in memory until the server stops.
 */
final class SchoolData {

    record Part(String name, String filename, String type, byte[] bytes) {
    }

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter DATETIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final JsonObject d;
    private final Path files;
    private final LocalDate today = LocalDate.now();
    private final String stamp = LocalDateTime.now().withNano(0).format(DATETIME);
    private final List<JsonObject> classes = new ArrayList<>();
    private final List<JsonObject> checkins = new ArrayList<>();
    private final Map<String, JsonObject> payments = new LinkedHashMap<>();
    private final Map<String, String> devices = new HashMap<>();
    private int nextKey = 90000;

    SchoolData(JsonObject data, Path files) {
        this.d = data;
        this.files = files;
        resolveDays(d);
        JsonObject defaults = d.getAsJsonObject("centerdefaults");
        for (JsonObject center : list("centers")) {
            defaults.entrySet().forEach(e -> {
                if (!center.has(e.getKey())) center.add(e.getKey(), e.getValue());
            });
        }
        list("enrollments").forEach(this::makeClasses);
    }

    /**
     * Numbers under keys ending in "day" are offsets from today and become yyyy-MM-dd dates;
     * "now+N" / "now-N" under keys ending in "time" become HH:mm, N minutes from now (within today).
     */
    private void resolveDays(JsonElement e) {
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(this::resolveDays);
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                JsonElement v = entry.getValue();
                if (entry.getKey().endsWith("day") && v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()) {
                    entry.setValue(new JsonPrimitive(today.plusDays(v.getAsLong()).format(DATE)));
                } else if (entry.getKey().endsWith("time") && v.isJsonPrimitive() && v.getAsString().matches("now[+-]\\d+")) {
                    long minutes = Long.parseLong(v.getAsString().substring(3).replace("+", ""));
                    LocalDateTime at = LocalDateTime.now().plusMinutes(minutes);
                    LocalTime time = at.toLocalDate().isAfter(today) ? LocalTime.of(23, 59) : at.toLocalDate().isBefore(today) ? LocalTime.MIDNIGHT : at.toLocalTime();
                    entry.setValue(new JsonPrimitive(time.format(DateTimeFormatter.ofPattern("HH:mm"))));
                } else {
                    resolveDays(v);
                }
            }
        }
    }

    /** One class a week from the enrollment's first day; past classes count as attended unless changed. */
    private void makeClasses(JsonObject e) {
        Set<String> holidays = holidays(s(e, "centerkey"));
        LocalDate day = date(e, "firstday").minusWeeks(1);
        JsonObject changes = e.has("changes") ? e.getAsJsonObject("changes") : new JsonObject();
        for (int k = 1; k <= i(e, "noofclass"); k++) {
            do {
                day = day.plusWeeks(1);
            } while (holidays.contains(day.format(DATE)));
            JsonObject c = o("classkey", s(e, "enrollmentkey") + String.format("%02d", k), "enrollmentkey", s(e, "enrollmentkey"),
                    "studentkey", s(e, "studentkey"), "centerkey", s(e, "centerkey"), "subject", s(e, "subject"),
                    "schedulekey", s(e, "schedulekey"), "levelmain", s(e, "levelmain"), "levelctm", s(e, "levelctm"),
                    "startdate", day, "classtime", s(e, "classtime"), "classroom", s(e, "classroom"),
                    "instructor", s(e, "instructor"), "sinstructor", s(e, "sinstructor"),
                    "attendance", day.isBefore(today) ? "Present" : "", "makeupdate", "", "makeuptime", "", "makeupclassroom", "",
                    "makeupinstructor", "", "makeupsinstructor", "", "absentmakeupreason", "", "leavenaturelistkey", "0",
                    "remarks", "", "allclassremarks", "", "parentnote", "", "request_status", "", "request_for_value", "",
                    "request_for_leavenaturelistkey", "", "request_for_value_reason", "", "request_for_date", "",
                    "request_for_time", "", "request_time", "", "quotaused", "N");
            if (changes.has(String.valueOf(k))) {
                changes.getAsJsonObject(String.valueOf(k)).entrySet().forEach(x ->
                        c.add(x.getKey().equals("makeupday") ? "makeupdate" : x.getKey(), x.getValue()));
            }
            classes.add(c);
        }
    }

    void edit(java.util.function.Consumer<JsonObject> change) {
        change.accept(d);
    }

    // ---- small helpers ----

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) {
        return (int) n(o, k);
    }

    static double n(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static LocalDate date(JsonObject o, String k) {
        String v = s(o, k);
        return v.length() < 10 ? null : LocalDate.parse(v.substring(0, 10));
    }

    static boolean yes(JsonObject o, String k) {
        return "Y".equals(s(o, k));
    }

    static String num(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v)
                : BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** Values as the app's Gson reads them: numbers as strings, booleans as Y/N, dates as yyyy-MM-dd. */
    static JsonElement json(Object v) {
        if (v == null) return new JsonPrimitive("");
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v ? "Y" : "N");
        if (v instanceof Number) return new JsonPrimitive(num(((Number) v).doubleValue()));
        if (v instanceof LocalDate) return new JsonPrimitive(((LocalDate) v).format(DATE));
        if (v instanceof LocalDateTime) return new JsonPrimitive(((LocalDateTime) v).format(DATETIME));
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            ((Collection<?>) v).forEach(x -> a.add(json(x)));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], json(kv[k + 1]));
        return o;
    }

    static JsonObject ok(Object content) {
        return o("status", "success", "content", content);
    }

    static JsonObject fail(String reason) {
        return o("status", "fail", "content", o("reason", reason));
    }

    private List<JsonObject> list(String key) {
        return stream(d.getAsJsonArray(key)).collect(Collectors.toList());
    }

    private static Stream<JsonObject> stream(JsonArray a) {
        return a == null ? Stream.empty() : StreamSupport.stream(a.spliterator(), false).filter(JsonElement::isJsonObject).map(JsonElement::getAsJsonObject);
    }

    private static List<String> csv(String value) {
        return Arrays.stream(value.split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
    }

    /** A request value that may be a csv string or a JSON array of strings. */
    private static List<String> values(JsonObject req, String... keys) {
        for (String key : keys) {
            JsonElement e = req.get(key);
            if (e != null && e.isJsonArray()) {
                return StreamSupport.stream(e.getAsJsonArray().spliterator(), false).map(JsonElement::getAsString).collect(Collectors.toList());
            }
            if (e != null && !s(req, key).isEmpty()) return csv(s(req, key));
        }
        return new ArrayList<>();
    }

    private static Set<String> keys(JsonObject account, String key) {
        return StreamSupport.stream(account.getAsJsonArray(key).spliterator(), false).map(JsonElement::getAsString).collect(Collectors.toSet());
    }

    private String newKey() {
        return String.valueOf(++nextKey);
    }

    private static String username(JsonObject account) {
        return s(account, "countrycode") + s(account, "mobile");
    }

    private static LocalDateTime at(LocalDate day, String time) {
        return time.length() >= 4 ? day.atTime(LocalTime.parse(time.length() == 4 ? "0" + time : time.substring(0, 5))) : day.atStartOfDay();
    }

    // ---- accounts, centres, students ----

    JsonObject account(String username) {
        return list("parents").stream().filter(p -> username(p).equals(username)).findFirst().orElse(null);
    }

    private JsonObject center(String key) {
        return list("centers").stream().filter(c -> s(c, "centerkey").equals(key)).findFirst().orElse(null);
    }

    private List<JsonObject> centersOf(JsonObject account) {
        Set<String> mine = keys(account, "centers");
        return list("centers").stream().filter(c -> mine.contains(s(c, "centerkey"))).collect(Collectors.toList());
    }

    /** The centre a request is about (the first of a csv), if the account belongs to it. */
    private JsonObject requestCenter(JsonObject req, JsonObject account) {
        List<String> keys = values(req, "centerkey");
        String key = keys.isEmpty() ? "" : keys.get(0);
        return centersOf(account).stream().filter(c -> s(c, "centerkey").equals(key)).findFirst().orElse(null);
    }

    private static JsonObject centerRecord(JsonObject c) {
        JsonObject r = c.deepCopy();
        for (String k : List.of("settings", "disclaimer", "privacy", "policies", "checkinqr")) r.remove(k);
        return r;
    }

    private List<JsonObject> students(JsonObject account, JsonObject center) {
        Set<String> mine = keys(account, "students");
        return list("students").stream().filter(st -> mine.contains(s(st, "studentkey")) && s(st, "centerkey").equals(s(center, "centerkey")))
                .collect(Collectors.toList());
    }

    private JsonObject student(JsonObject account, JsonObject center, String key) {
        return students(account, center).stream().filter(st -> s(st, "studentkey").equals(key)).findFirst().orElse(null);
    }

    /** The students named by the request (csv or array), limited to the account's; all of them when none is named. */
    private List<JsonObject> askedStudents(JsonObject req, JsonObject account, JsonObject center, String... keys) {
        List<String> asked = values(req, keys);
        return students(account, center).stream().filter(st -> asked.isEmpty() || asked.contains(s(st, "studentkey"))).collect(Collectors.toList());
    }

    private JsonObject studentRecord(JsonObject st) {
        LocalDate born = date(st, "dateofbirthday");
        JsonObject tier = tier(st);
        return o("studentkey", s(st, "studentkey"), "studentid", s(st, "studentid"), "firstname", s(st, "firstname"),
                "lastname", s(st, "lastname"), "gender", s(st, "gender"), "image", "Y",
                "age", born == null ? 0 : ChronoUnit.YEARS.between(born, today), "dateofbirth", born,
                "grade", s(st, "grade"), "school", s(st, "school"), "autorenew", s(st, "autorenew"),
                "sendmessage", s(st, "sendmessage"), "avatar", s(st, "avatar"),
                "tiertitle", s(tier, "title"), "tierimage", s(tier, "image"));
    }

    // ---- classes and enrollments ----

    private static boolean isMakeup(JsonObject c) {
        return "Makeup".equals(s(c, "attendance"));
    }

    /** The day the class takes place: the make-up day for a make-up, null while that is not fixed. */
    private static LocalDate when(JsonObject c) {
        return isMakeup(c) ? date(c, "makeupdate") : date(c, "startdate");
    }

    private static String time(JsonObject c) {
        return isMakeup(c) ? s(c, "makeuptime") : s(c, "classtime");
    }

    private static LocalDateTime start(JsonObject c) {
        LocalDate day = when(c);
        return day == null ? null : at(day, time(c));
    }

    private Stream<JsonObject> classesOf(Predicate<JsonObject> filter) {
        return classes.stream().filter(filter);
    }

    private List<JsonObject> classesOfEnrollment(JsonObject e) {
        return classesOf(c -> s(c, "enrollmentkey").equals(s(e, "enrollmentkey"))).collect(Collectors.toList());
    }

    private JsonObject enrollment(String key) {
        return list("enrollments").stream().filter(e -> s(e, "enrollmentkey").equals(key)).findFirst().orElse(null);
    }

    private JsonObject sale(String key) {
        return list("sales").stream().filter(x -> s(x, "saleskey").equals(key)).findFirst().orElse(null);
    }

    private List<JsonObject> enrollments(JsonObject center, Collection<JsonObject> students) {
        Set<String> keys = students.stream().map(st -> s(st, "studentkey")).collect(Collectors.toSet());
        return list("enrollments").stream().filter(e -> s(e, "centerkey").equals(s(center, "centerkey")) && keys.contains(s(e, "studentkey")))
                .collect(Collectors.toList());
    }

    private JsonObject subject(String centerkey, String shortname) {
        return list("subjects").stream().filter(x -> s(x, "centerkey").equals(centerkey) && s(x, "subject_shortname").equals(shortname)).findFirst().orElse(null);
    }

    private int duration(JsonObject c) {
        int minutes = i(subject(s(c, "centerkey"), s(c, "subject")), "classduration");
        return minutes > 0 ? minutes : 60;
    }

    private double outstanding(JsonObject e) {
        return n(e, "totalfee") - n(e, "paid");
    }

    private LocalDate lastDay(JsonObject e) {
        return classesOfEnrollment(e).stream().map(c -> date(c, "startdate")).max(Comparator.naturalOrder()).orElse(null);
    }

    private long remainingScheduled(JsonObject e) {
        return classesOfEnrollment(e).stream().filter(c -> when(c) != null && !when(c).isBefore(today) && !"Absent".equals(s(c, "attendance"))).count();
    }

    private long remainingMakeupTbd(JsonObject e) {
        return classesOfEnrollment(e).stream().filter(c -> isMakeup(c) && when(c) == null).count();
    }

    private String weekday(LocalDate day) {
        return day == null ? "" : day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH);
    }

    private JsonObject classJson(JsonObject c) {
        JsonObject e = enrollment(s(c, "enrollmentkey"));
        List<JsonObject> siblings = classesOfEnrollment(e);
        int index = siblings.indexOf(c);
        LocalDate makeupDay = date(c, "makeupdate");
        JsonObject r = c.deepCopy();
        r.remove("quotaused");
        r.add("classtype", json(isMakeup(c) ? "Makeup" : "Class"));
        r.add("dtkey", json(""));
        r.add("previousclasskey", json(index > 0 ? s(siblings.get(index - 1), "classkey") : ""));
        r.add("previousclassremarks", json(""));
        r.add("nextclasskey", json(index + 1 < siblings.size() ? s(siblings.get(index + 1), "classkey") : ""));
        r.add("nextclassremarks", json(""));
        r.add("makeupattendance", json(isMakeup(c) && makeupDay != null && makeupDay.isBefore(today) ? "Present" : ""));
        r.add("classday", json(weekday(date(c, "startdate"))));
        r.add("schoolmonth", json(""));
        r.add("draft", json("N"));
        r.add("status", json(""));
        r.add("extensiontime", json(""));
        r.add("extendedminute", json(0));
        r.add("lastupdatedby", json(""));
        r.add("lastupdatedservice", json(""));
        r.add("outstanding", json(outstanding(e)));
        r.add("makeupquotaavailable", json(i(e, "makeupquota") > 0));
        r.add("orderdatetime", json(""));
        r.add("validity", json(lastDay(e) == null ? "" : lastDay(e).plusDays(30)));
        return r;
    }

    private JsonObject enrollmentJson(JsonObject e, JsonObject st) {
        List<JsonObject> cs = classesOfEnrollment(e);
        LocalDate first = cs.isEmpty() ? null : date(cs.get(0), "startdate");
        return o("studentkey", s(e, "studentkey"), "enrollmentkey", s(e, "enrollmentkey"), "enrollmentdate", s(e, "enrollmentday"),
                "firsttimeenrollment", s(e, "firsttimeenrollment"), "subject", s(e, "subject"), "levelmain", s(e, "levelmain"),
                "levelctm", s(e, "levelctm"), "draft", "N", "grade", s(st, "grade"), "startdate", first, "noofclass", s(e, "noofclass"),
                "enddate", lastDay(e), "classday", weekday(first), "classtime", s(e, "classtime"), "schoolmonth", "",
                "instructor", s(e, "instructor"), "enrollmentfee", s(e, "enrollmentfee"), "tuitionfee", s(e, "tuitionfee"),
                "oneoffdiscount", s(e, "oneoffdiscount"), "recursivediscount", s(e, "recursivediscount"), "totalfee", s(e, "totalfee"),
                "paid", s(e, "paid"), "dropclassstatus", "", "remarks", s(e, "remarks"), "invoiceremarks", s(e, "invoiceremarks"),
                "remainingmakeupquota", s(e, "makeupquota"));
    }

    // ---- the actions ----

    JsonObject answer(String action, JsonObject req, JsonObject account, List<Part> parts, String base) {
        if (action.startsWith("getlatestdataset") || action.equals("updatelocaldata")) return updateLocalData(req, account);
        if (action.startsWith("retrieveparentstudentclass")) return classSchedule(req, account);
        if (action.startsWith("retrieveparentstudentsalesrecord")) return salesRecords(req, account);
        if (action.startsWith("forwardmessage")) return forward(req, account);
        switch (action) {
            case "userauthenticationandauthorizationv3": return login(req);
            case "resetuserpassword": return resetPassword(req);
            case "updatepassword": return changePassword(req, account);
            case "deletedeviceandtoken": devices.values().remove(s(req, "userdevicekey")); return ok("success");
            case "getstandaloneappinformation": return ok(s(req, "standaloneparentappid").equals(s(d, "appid"))
                    ? list("centers").stream().map(SchoolData::centerRecord).collect(Collectors.toList()) : List.of());
            case "updateparentlanguage": account.addProperty("language", s(req, "messagelanguage")); return ok("success");
            case "updatedisclaimeragreementdate": account.add("disclaimeraccepted", json(LocalDateTime.now())); return ok("success");
            case "imageupload": return imageUpload(parts, account);
            case "favouriteclassphoto": return likeOrFavourite(req, account, "favouriteclassphotoinformation", "favourite");
            case "likeclassphoto": return likeOrFavourite(req, account, "likeclassphotoinformation", "like");
            default:
        }
        if (account == null) return fail("Unknown action: " + action);
        JsonObject center = requestCenter(req, account);
        if (center == null) return fail("Centre not available");
        switch (action) {
            case "retrieveparentstudent": return ok(students(account, center).stream().map(this::studentRecord).collect(Collectors.toList()));
            case "retrieveclasssummaryrecord": return classSummary(req, account, center);
            case "updatestudent": return updateStudent(req, account, center);
            case "retrievedisclaimer": return ok(List.of(policyText(center, "disclaimer")));
            case "retrieveprivacy": return ok(List.of(policyText(center, "privacy")));
            case "retrievepolicy": return policies(req, center);
            case "retrieveparentnotificationsv4": return notifications(account, center);
            case "studentcheckin": return checkIn(req, account, center);
            case "getcheckinrecord": return ok(checkins.stream().filter(x -> student(account, center(s(x, "centerkey")), s(x, "studentkey")) != null).collect(Collectors.toList()));
            case "retrieveclassday4": return classDays(req, account, center);
            case "getavailablemakeuptimeslots": return timeslots(req, account);
            case "requestattendancechange": return attendanceChange(req, account, center);
            case "cancelattendancerequest": return cancelRequest(req, account);
            case "retrieveunreadmessagecount": return ok(List.of(o("unreadmessagecount", unread(account, center))));
            case "retrievemessagecontactlist4": return contacts(req, account);
            case "retrievemessagelist2": return messageList(req, account, center);
            case "retrievenewmessagecontact": return newContacts(req, account);
            case "updateinboxmessage": return updateInbox(req, account, center);
            case "updateoutboxmessage2": return updateOutbox(req, account, center, parts);
            case "retrieveclassphoto2": return photos(req, account);
            case "retrieveparentoutstandingpayment": return outstandingPayment(req, account, center);
            case "getavailablecouponandcalculatediscount": return couponDiscount(req, account, center);
            case "onlinepaymentrequest": return onlinePayment(req, account, center, base);
            case "retrieveparentstudentenrollment": return enrollmentRecords(req, account, center);
            case "selectclass": return selectClass(req, account, center);
            case "retrieveparentstudentcouponrecord": return ok(coupons(account, center).stream().map(c -> couponJson(c, false, false)).collect(Collectors.toList()));
            case "retrievestudentpointandreward": return pointsAndRewards(req, account, center);
            case "redeemreward": return redeem(req, account, center);
            default: return fail("Unknown action: " + action);
        }
    }

    // ---- login and passwords ----

    private JsonObject colorScheme() {
        JsonObject c = d.getAsJsonObject("colorscheme").deepCopy();
        c.add("lastupdatetime", json(stamp));
        c.add("centerkey", json("0"));
        return c;
    }

    private JsonObject login(JsonObject req) {
        JsonObject account = account(s(req, "username"));
        String password = s(req, "password");
        LocalDate expiry = account == null ? null : date(account, "passwordexpiryday");
        String result = "failed";
        String message = "";
        if (i(req, "appversion") < i(d.getAsJsonObject("globalsettings"), "latestappversion")) {
            // an app older than the latest version is not let in; the app asks its user to update
            message = "Please update the app to the latest version";
        } else if (account == null || password.isEmpty() || !password.equals(s(account, "password"))) {
            message = "Invalid mobile number or password";
        } else if (yes(account, "mustchange")) {
            // a password sent by SMS must be changed at once, whatever the old one's expiry
            result = "resetpassword";
        } else if (expiry != null && expiry.isBefore(today)) {
            message = "Password Expired";
        } else {
            result = "passed";
        }
        boolean passed = result.equals("passed");
        List<JsonObject> centers = passed ? centersOf(account).stream().map(SchoolData::centerRecord).collect(Collectors.toList()) : List.of();
        return ok(o("globalsettings", List.of(d.getAsJsonObject("globalsettings")),
                "userauthentication", List.of(o("entitykey", "", "result", result, "returnmessage", message)),
                "centerrecord", o("lastupdatetime", stamp, "centerkey", "", "centerrecords", centers),
                "countrycoderecord", o("lastupdatetime", stamp, "centerkey", "0", "countrycoderecords", d.getAsJsonArray("countrycodes")),
                "languagepackrecord", o("lastupdatetime", stamp, "centerkey", "0", "languagepackrecords", titles("0")),
                "appcolorscheme", colorScheme(),
                "passwordexpirydate", passed && expiry != null && expiry.isBefore(today.plusDays(14)) ? expiry : ""));
    }

    private List<JsonObject> titles(String centerkey) {
        return list("titles").stream().filter(t -> s(t, "centerkey").equals(centerkey) || s(t, "centerkey").equals("0")).collect(Collectors.toList());
    }

    /** Sends the account's reset password "by SMS" (printed), and asks for a new one at the next login. */
    private JsonObject resetPassword(JsonObject req) {
        JsonObject account = account(s(req, "username"));
        if (account == null) return ok(List.of(o("result", "invaliduser", "sentto", "", "senttimestamp", "")));
        // the SMS goes to the account's SMS phone when it has one, else to its mobile
        String phone = account.has("smsphone") ? s(account, "smsphone") : s(account, "mobile");
        String to = "+" + s(account, "countrycode") + " " + phone;
        if (!phone.matches("\\d{6,}")) return ok(List.of(o("result", "invalidphoneno", "sentto", "", "senttimestamp", "")));
        String sentAt = s(account, "resetsentat");
        if (!sentAt.isEmpty() && LocalDateTime.parse(sentAt, DATETIME).isAfter(LocalDateTime.now().minusMinutes(10))) {
            return ok(List.of(o("result", "sentalready", "sentto", to, "senttimestamp", sentAt)));
        }
        account.add("password", json(s(account, "resetpassword")));
        account.add("mustchange", json(true));
        account.add("resetsentat", json(LocalDateTime.now().withNano(0)));
        System.out.println("SMS to " + to + ": your new password is " + s(account, "resetpassword"));
        return ok(List.of(o("result", "sentok", "sentto", to, "senttimestamp", s(account, "resetsentat"))));
    }

    private JsonObject changePassword(JsonObject req, JsonObject account) {
        String password = s(req, "newpassword");
        account.add("password", json(password));
        account.add("mustchange", json(false));
        account.add("passwordexpiryday", json(today.plusDays(180)));
        return ok("success");
    }

    // ---- data sync ----

    private JsonObject updateLocalData(JsonObject req, JsonObject account) {
        List<String> types = values(req, "type");
        if (types.isEmpty()) types = List.of("centerrecord", "appcolorscheme", "centersettings", "calendar", "subject", "product", "languagetitle", "leavenature", "staff");
        JsonObject center = requestCenter(req, account);
        if (center == null) {
            // no selected centre named: the centre sent with more than one update time is the one asked for
            center = stream(req.getAsJsonArray("centerkeys")).filter(k -> k.get("lastupdatetime") != null && k.get("lastupdatetime").isJsonArray()
                    && k.getAsJsonArray("lastupdatetime").size() > 1).map(k -> center(s(k, "centerkey")))
                    .filter(c -> c != null && centersOf(account).contains(c)).findFirst().orElse(null);
        }
        String ck = center == null ? "" : s(center, "centerkey");
        Set<String> mine = centersOf(account).stream().map(c -> s(c, "centerkey")).collect(Collectors.toSet());
        List<String> deleted = new ArrayList<>();
        List<String> known = new ArrayList<>();
        stream(req.getAsJsonArray("centerkeys")).forEach(k -> {
            if (!mine.contains(s(k, "centerkey"))) deleted.add(s(k, "centerkey"));
            if (s(k, "centerkey").equals(ck) && k.get("lastupdatetime") != null && k.get("lastupdatetime").isJsonArray()) {
                k.getAsJsonArray("lastupdatetime").forEach(t -> known.add(t.isJsonNull() ? "" : t.getAsString()));
            }
        });
        String deviceKey = devices.computeIfAbsent(username(account) + "/" + s(req, "deviceidentifier"), k -> "UD" + newKey());
        LocalDate expiry = date(account, "passwordexpiryday");
        JsonObject content = o("userdevicekey", deviceKey, "deletedcenterkeys", String.join(",", deleted),
                "globalsettings", List.of(o("lastupdatetime", stamp, "centerkey", "", "latestappurl", s(d.getAsJsonObject("globalsettings"), "latestappurl"),
                        "startupserver", s(d.getAsJsonObject("globalsettings"), "startupserver"),
                        "latestappversion", s(d.getAsJsonObject("globalsettings"), "latestappversion"))),
                "passwordexpirydate", expiry != null && expiry.isBefore(today.plusDays(14)) ? expiry : "");
        Predicate<JsonObject> here = x -> s(x, "centerkey").equals(ck);
        for (int k = 0; k < types.size(); k++) {
            String type = types.get(k);
            // a type the app already has since this run started is left out
            if (!type.equals("centerrecord") && k < known.size() && known.get(k).compareTo(stamp) >= 0) continue;
            JsonObject part = o("lastupdatetime", stamp, "centerkey", ck);
            switch (type) {
                case "centerrecord":
                    content.add("centerrecord", o("lastupdatetime", stamp, "centerkey", "", "centerrecords",
                            centersOf(account).stream().map(SchoolData::centerRecord).collect(Collectors.toList())));
                    break;
                case "appcolorscheme":
                    content.add("parentappcolorscheme", colorScheme());
                    break;
                case "centersettings":
                    JsonObject settings = center == null ? new JsonObject() : center.getAsJsonObject("settings").deepCopy();
                    settings.add("centerkey", json(ck));
                    part.add("centersettingsrecords", json(center == null ? List.of() : List.of(settings)));
                    content.add("centersettings", part);
                    break;
                case "calendar":
                    part.add("calendarrecords", json(list("calendar").stream().filter(here)
                            .map(x -> o("centerkey", ck, "date", s(x, "day"), "centerday", s(x, "centerday"))).collect(Collectors.toList())));
                    content.add("calendar", part);
                    break;
                case "subject":
                    List<JsonObject> subjects = list("subjects").stream().filter(here).collect(Collectors.toList());
                    part.add("subjectlistrecords", json(subjects.stream().map(x -> {
                        JsonObject r = x.deepCopy();
                        r.remove("levels");
                        return r;
                    }).collect(Collectors.toList())));
                    part.add("subjectschedulerecords", json(list("schedules").stream().filter(here).map(x -> o("schedulekey", s(x, "schedulekey"),
                            "centerkey", ck, "subjectkey", s(x, "subjectkey"), "subject_shortname", s(x, "subject_shortname"),
                            "schedulename", s(x, "schedulename"), "startdate", s(x, "startday"), "enddate", s(x, "endday"),
                            "autorenew", s(x, "autorenew"), "makeupschedule", s(x, "makeupschedule"))).collect(Collectors.toList())));
                    List<JsonObject> levels = new ArrayList<>();
                    subjects.forEach(x -> x.getAsJsonArray("levels").forEach(l -> levels.add(o("centerkey", ck, "subjectkey", s(x, "subjectkey"), "level", l.getAsString()))));
                    part.add("subjectlevelrecords", json(levels));
                    content.add("subject", part);
                    break;
                case "product":
                    part.add("productrecords", json(list("products").stream().filter(here).collect(Collectors.toList())));
                    content.add("product", part);
                    break;
                case "languagetitle":
                    // the shared titles come as the centre's own, the app loads titles by centre
                    part.add("languagetitlerecords", json(titles(ck).stream().map(t -> {
                        JsonObject r = t.deepCopy();
                        r.add("centerkey", json(ck));
                        return r;
                    }).collect(Collectors.toList())));
                    content.add("languagetitle", part);
                    break;
                case "leavenature":
                    part.add("leavenaturelistrecords", json(list("leavenatures").stream().filter(here).collect(Collectors.toList())));
                    part.add("leavenatureconfigrecords", json(list("leavenatureconfigs").stream().filter(here).collect(Collectors.toList())));
                    content.add("leavenature", part);
                    break;
                case "staff":
                    part.add("staffrecords", json(list("staff").stream().filter(here).collect(Collectors.toList())));
                    content.add("staff", part);
                    break;
                default:
            }
        }
        return ok(content);
    }

    // ---- students ----

    private JsonObject classSummary(JsonObject req, JsonObject account, JsonObject center) {
        JsonObject st = student(account, center, s(req, "studentkey"));
        if (st == null) return fail("Student not found");
        LocalDateTime now = LocalDateTime.now();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : enrollments(center, List.of(st))) {
            List<JsonObject> cs = classesOfEnrollment(e);
            List<LocalDate> days = cs.stream().map(c -> date(c, "startdate")).sorted().collect(Collectors.toList());
            LocalDateTime next = cs.stream().filter(c -> !"Absent".equals(s(c, "attendance"))).map(SchoolData::start)
                    .filter(t -> t != null && t.isAfter(now)).min(Comparator.naturalOrder()).orElse(null);
            JsonObject r = o("subject", s(e, "subject"), "schedulekey", s(e, "schedulekey"), "nextclass", next == null ? "" : next,
                    "lastclass", at(days.get(days.size() - 1), s(e, "classtime")), "firstclass", at(days.get(0), s(e, "classtime")),
                    "remainingclassscheduled", remainingScheduled(e), "outstandingpayment", outstanding(e),
                    "lastclassminus1", days.size() > 1 ? days.get(days.size() - 2) : "", "autorenew", "N");
            r.add("remainingclassTBDclass", json(0));
            r.add("remainingclassTBDmakeup", json(remainingMakeupTbd(e)));
            out.add(r);
        }
        return ok(out);
    }

    private JsonObject updateStudent(JsonObject req, JsonObject account, JsonObject center) {
        JsonObject st = student(account, center, s(req, "studentkey"));
        if (st == null) return fail("Student not found");
        if (!yes(center, "iparentusercanupdatepersonalinformation")) return fail("The centre does not allow changes");
        if (date(req, "dateofbirth") != null) st.add("dateofbirthday", json(date(req, "dateofbirth")));
        if (req.has("grade")) st.add("grade", json(s(req, "grade")));
        if (req.has("school")) st.add("school", json(s(req, "school")));
        return ok("success");
    }

    /** Part "userfile" named "<centerdb>##student_<centerkey>_<studentkey>.jpg" becomes the student's avatar. */
    private JsonObject imageUpload(List<Part> parts, JsonObject account) {
        Part part = parts.stream().filter(p -> p.name().equals("userfile")).findFirst().orElse(null);
        if (part == null || !part.filename().contains("##")) return fail("No image");
        String db = part.filename().substring(0, part.filename().indexOf("##"));
        String name = part.filename().substring(part.filename().indexOf("##") + 2);
        String[] bits = name.replaceFirst("\\.[^.]*$", "").split("_");
        JsonObject center = center(bits.length == 3 ? bits[1] : "");
        JsonObject st = center == null || !centersOf(account).contains(center) ? null : student(account, center, bits[2]);
        if (st == null || !db.equals(s(center, "centerdb"))) return fail("Student not found");
        save("studentimages/" + db + "/" + name, part.bytes());
        st.add("avatar", json(name));
        return ok("success");
    }

    private void save(String relative, byte[] bytes) {
        try {
            Path target = files.resolve(relative).normalize();
            Files.createDirectories(target.getParent());
            Files.write(target, bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- policy ----

    private JsonObject policyText(JsonObject center, String kind) {
        JsonObject p = center.getAsJsonObject(kind);
        return o("centerkey", s(center, "centerkey"), "lastupdatetime", s(p, "updatedday") + " " + s(p, "time"),
                "english", s(p, "english"), "chinese", s(p, "chinese"), "content", s(p, "english"));
    }

    private JsonObject policies(JsonObject req, JsonObject center) {
        String language = s(req, "language").equals("Chinese") ? "chinese" : "english";
        List<JsonObject> out = new ArrayList<>();
        stream(center.getAsJsonArray("policies")).forEach(p -> out.add(o("policykey", out.size() + 1, "centerkey", s(center, "centerkey"),
                "category", s(p, "category"), "heading", s(p, "heading"), "content", s(p, language), "sequence", out.size() + 1)));
        return ok(out);
    }

    // ---- home ----

    private JsonObject notifications(JsonObject account, JsonObject center) {
        LocalDateTime now = LocalDateTime.now();
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject st : students(account, center)) {
            for (JsonObject e : enrollments(center, List.of(st))) {
                List<JsonObject> cs = classesOfEnrollment(e);
                LocalDate last = lastDay(e);
                if (last.isBefore(today.minusDays(30))) continue;
                JsonObject firstClass = cs.get(0);
                JsonObject lastClass = cs.get(cs.size() - 1);
                LocalDateTime next = cs.stream().filter(c -> !"Absent".equals(s(c, "attendance"))).map(SchoolData::start)
                        .filter(t -> t != null && t.isAfter(now)).min(Comparator.naturalOrder()).orElse(null);
                boolean renew = remainingScheduled(e) <= 2;
                records.add(o("messagetype", "class", "firstname", s(st, "firstname"), "lastname", s(st, "lastname"),
                        "studentkey", s(st, "studentkey"), "schedulekey", s(e, "schedulekey"), "subject", s(e, "subject"), "product", "",
                        "firstclass", at(date(firstClass, "startdate"), s(firstClass, "classtime")),
                        "nextclass", next == null ? "" : next, "lastclass", at(last, s(lastClass, "classtime")),
                        "outstandingpayment", outstanding(e),
                        "renewalreminderdate", renew ? last.minusDays(7) : "", "lastdaytorenew", renew ? last : ""));
            }
        }
        List<JsonObject> slides = list("slides").stream().filter(x -> s(x, "centerkey").equals(s(center, "centerkey")))
                .filter(x -> date(x, "hn_expiry_day") == null || !date(x, "hn_expiry_day").isBefore(today))
                .map(x -> o("centerkey", s(x, "centerkey"), "filename", s(x, "filename"), "fileurl", s(x, "fileurl"),
                        "thumbnailurl", s(x, "thumbnailurl"), "filetype", s(x, "filetype"), "title", s(x, "title"),
                        "postdate", s(x, "postday"), "width", s(x, "width"), "height", s(x, "height"),
                        "hn_expiry_date", s(x, "hn_expiry_day"), "type", s(x, "type")))
                .collect(Collectors.toList());
        double owed = outstandingItems(account, center).stream().mapToDouble(x -> n(x, "amount")).sum();
        long validCoupons = coupons(account, center).stream().filter(this::couponValid).count();
        double points = students(account, center).stream().mapToDouble(st -> pointBalance(st, center)).sum();
        return ok(o("notificationrecords", records, "unreadmessagecount", unread(account, center), "sliderecords", slides,
                "outstandingamount", owed, "validcouponcount", validCoupons, "membershippoint", (long) points));
    }

    // ---- attendance ----

    private JsonObject checkInClass(JsonObject c) {
        return o("centerkey", s(c, "centerkey"), "datetime", start(c), "classkey", s(c, "classkey"), "classtype", "Class",
                "classroom", isMakeup(c) ? s(c, "makeupclassroom") : s(c, "classroom"),
                "instructor", isMakeup(c) ? s(c, "makeupinstructor") : s(c, "instructor"),
                "attendance", s(c, "attendance"), "subject", s(c, "subject"), "status", "");
    }

    private JsonObject checkIn(JsonObject req, JsonObject account, JsonObject center) {
        JsonObject st = student(account, center, s(req, "studentkey"));
        if (st == null) return fail("Student not found");
        if (!s(req, "qrcode").equals(s(center, "checkinqr"))) return ok(o("returncode", 101, "reason", "Invalid QR code"));
        LocalDateTime now = LocalDateTime.now();
        List<JsonObject> todays = classesOf(c -> s(c, "studentkey").equals(s(st, "studentkey")) && today.equals(when(c))
                && !"Absent".equals(s(c, "attendance"))).sorted(Comparator.comparing(SchoolData::start)).collect(Collectors.toList());
        JsonObject next = classesOf(c -> s(c, "studentkey").equals(s(st, "studentkey")) && when(c) != null && when(c).isAfter(today)
                && !"Absent".equals(s(c, "attendance"))).min(Comparator.comparing(SchoolData::start)).orElse(null);
        List<JsonObject> nextRecords = next == null ? List.of() : List.of(checkInClass(next));
        if (todays.isEmpty()) return ok(o("returncode", 102, "reason", "No class today", "nextclassrecords", nextRecords));
        JsonObject c = todays.stream().filter(x -> start(x).plusMinutes(duration(x)).isAfter(now)).findFirst().orElse(null);
        if (c == null) return ok(o("returncode", 103, "reason", "No more class today", "nextclassrecords", nextRecords));
        if (now.isBefore(start(c).minusMinutes(60))) {
            return ok(o("returncode", 104, "reason", "Check-in opens 60 minutes before the class", "nextclassrecords", nextRecords, "currentclassrecords", List.of(checkInClass(c))));
        }
        boolean again = "Present".equals(s(c, isMakeup(c) ? "makeupattendance" : "attendance"));
        if (isMakeup(c)) c.add("makeupattendance", json("Present"));
        else c.add("attendance", json("Present"));
        if (!again) checkins.add(o("centerkey", s(center, "centerkey"), "studentkey", s(st, "studentkey"), "classkey", s(c, "classkey"),
                "subject", s(c, "subject"), "classdatetime", start(c), "checkintime", now.withNano(0), "datetime", now.withNano(0),
                "devicename", s(req, "devicename"), "attendance", "Present"));
        double due = enrollments(center, List.of(st)).stream().mapToDouble(this::outstanding).sum();
        JsonObject current = checkInClass(c);
        current.add("status", json(again ? "alreadycheckedin" : "justcheckedin"));
        return ok(o("returncode", 201, "reason", "Checked in", "nextclassrecords", nextRecords, "currentclassrecords", List.of(current), "duepayment", due));
    }

    // ---- class schedule, leave and make-up ----

    private JsonObject classDays(JsonObject req, JsonObject account, JsonObject center) {
        Set<String> keys = askedStudents(req, account, center, "studentkey").stream().map(st -> s(st, "studentkey")).collect(Collectors.toSet());
        return ok(classesOf(c -> keys.contains(s(c, "studentkey"))).map(SchoolData::when).filter(Objects::nonNull).distinct().sorted()
                .map(day -> o("classdate", day)).collect(Collectors.toList()));
    }

    /** What the schedule asks for: "ScheduledList", a yyyy-MM-dd day, "Pending" or "TBD" (read from whichever parameter holds it). */
    private JsonObject classSchedule(JsonObject req, JsonObject account) {
        JsonObject center = requestCenter(req, account);
        if (center == null) return fail("Centre not available");
        String type = "ScheduledList";
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            String v = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : "";
            if (!e.getKey().equals("unixtimestamp") && (v.equals("Pending") || v.equals("TBD") || v.matches("\\d{4}-\\d{2}-\\d{2}"))) type = v;
        }
        Set<String> keys = askedStudents(req, account, center, "studentkey", "studentkeys").stream().map(st -> s(st, "studentkey")).collect(Collectors.toSet());
        LocalDate from = today.minusDays(i(center, "noofpastdayincludediniparentclassschedule"));
        List<JsonObject> mine = classesOf(c -> keys.contains(s(c, "studentkey"))).collect(Collectors.toList());
        Predicate<JsonObject> scheduled = c -> when(c) != null && !when(c).isBefore(from);
        Predicate<JsonObject> unscheduled = c -> when(c) == null;
        Predicate<JsonObject> pending = c -> s(c, "request_status").equals("Pending");
        Predicate<JsonObject> pick = type.equals("Pending") ? pending : type.equals("TBD") ? unscheduled : type.equals("ScheduledList") ? scheduled
                : onDay(LocalDate.parse(type));
        List<JsonObject> picked = mine.stream().filter(pick)
                .sorted(Comparator.comparing((JsonObject c) -> start(c) == null ? LocalDateTime.MAX : start(c))).map(this::classJson).collect(Collectors.toList());
        return ok(o("classrecords", picked, "scheduledclasscount", mine.stream().filter(scheduled).count(),
                "unscheduledclasscount", mine.stream().filter(unscheduled).count(), "pendingclasscount", mine.stream().filter(pending).count()));
    }

    private static Predicate<JsonObject> onDay(LocalDate day) {
        return c -> day.equals(when(c));
    }

    private JsonObject ownClass(JsonObject req, JsonObject account) {
        JsonObject c = classesOf(x -> s(x, "classkey").equals(s(req, "classkey"))).findFirst().orElse(null);
        JsonObject center = c == null ? null : center(s(c, "centerkey"));
        return c == null || !centersOf(account).contains(center) || student(account, center, s(c, "studentkey")) == null ? null : c;
    }

    private Set<String> holidays(String centerkey) {
        return list("calendar").stream().filter(x -> s(x, "centerkey").equals(centerkey) && s(x, "centerday").equals("H"))
                .map(x -> s(x, "day")).collect(Collectors.toSet());
    }

    /**
     * Days with a slot of the same subject, no holiday and room left: from the centre's minimum days ahead (at least
     * tomorrow) and its days after the original class, up to its make-up days after the original class.
     */
    private List<JsonObject> freeSlots(JsonObject c) {
        JsonObject center = center(s(c, "centerkey"));
        int capacity = i(subject(s(c, "centerkey"), s(c, "subject")), "studentcapacity");
        LocalDate original = date(c, "startdate");
        LocalDate first = today.plusDays(Math.max(1, i(center, "mindaytoapplyleave")));
        LocalDate afterOriginal = original.plusDays(i(center, "noofdayafteroriginalclassformakeup"));
        LocalDate last = original.plusDays(i(center, "maxdayformakeup"));
        Set<String> holidays = holidays(s(c, "centerkey"));
        List<JsonObject> out = new ArrayList<>();
        for (LocalDate day = afterOriginal.isAfter(first) ? afterOriginal : first; !day.isAfter(last); day = day.plusDays(1)) {
            LocalDate dd = day;
            if (holidays.contains(day.format(DATE))) continue;
            List<JsonObject> slots = list("timeslots").stream()
                    .filter(t -> s(t, "centerkey").equals(s(c, "centerkey")) && s(t, "subject").equals(s(c, "subject")) && i(t, "dayofweek") == dd.getDayOfWeek().getValue())
                    .filter(t -> capacity <= 0 || classesOf(x -> dd.equals(when(x)) && time(x).equals(s(t, "classtime")) && s(x, "subject").equals(s(c, "subject"))).count() < capacity)
                    .map(t -> o("classtime", s(t, "classtime"), "instructor", s(t, "instructor"), "sinstructor", s(t, "sinstructor"),
                            "classroom", s(t, "classroom"), "level", s(t, "level"), "schedulename", s(t, "schedulename")))
                    .collect(Collectors.toList());
            if (!slots.isEmpty()) out.add(o("classdate", day, "timeslots", slots));
        }
        return out;
    }

    private JsonObject timeslots(JsonObject req, JsonObject account) {
        JsonObject c = ownClass(req, account);
        return c == null ? fail("Class not found") : ok(freeSlots(c));
    }

    private static JsonObject changeResult(String result) {
        return o("result", result, "status", result, "selecttimeslotnoavailable", result.equals("selecttimeslotnoavailable"),
                "selectinstructornoavailable", false, "selectroomnoavailable", false, "quotafull", result.equals("quotafull"),
                "waitforreviewandapproval", result.equals("waitforreviewandapproval"));
    }

    /** Leave (Absent), make-up (with a slot, or TBD) or back to the centre's default attendance. */
    private JsonObject attendanceChange(JsonObject req, JsonObject account, JsonObject center) {
        JsonObject c = ownClass(req, account);
        if (c == null) return fail("Class not found");
        JsonObject e = enrollment(s(c, "enrollmentkey"));
        String value = s(req, "attendance");
        String natureKey = s(req, "attendancenaturekey");
        JsonObject config = list("leavenatureconfigs").stream().filter(x -> s(x, "centerkey").equals(s(c, "centerkey"))
                && (s(x, "leavenatureconfigkey").equals(natureKey) || s(x, "leavenaturelistkey").equals(natureKey)) && s(x, "attendance").equals(value))
                .findFirst().orElse(null);
        String listKey = config == null ? s(req, "leavenaturelistkey") : s(config, "leavenaturelistkey");
        LocalDate makeupDay = date(req, "makeupdate");
        String mode = s(center, "iparentleavemode");
        if (!mode.equals("Request") && !mode.equals("Auto approve")) return fail("Leave is not enabled");
        // leave from a class the student is due to attend must be applied the centre's minimum days before it
        int minDays = i(center, "mindaytoapplyleave");
        if (!"Absent".equals(s(c, "attendance")) && when(c) != null && when(c).isBefore(today.plusDays(minDays))) {
            return fail("Leave must be applied at least " + minDays + " day(s) before the class");
        }
        if (value.equals("Makeup") && date(c, "startdate").plusDays(i(center, "maxdayformakeup")).isBefore(today)) {
            return fail("The makeup class must be arranged within " + i(center, "maxdayformakeup") + " day(s)");
        }
        if (value.equals("Makeup") && makeupDay != null && freeSlots(c).stream().noneMatch(x -> s(x, "classdate").equals(makeupDay.format(DATE))
                && stream(x.getAsJsonArray("timeslots")).anyMatch(t -> s(t, "classtime").equals(s(req, "makeuptime"))))) {
            return ok(List.of(changeResult("selecttimeslotnoavailable")));
        }
        boolean counts = value.equals("Makeup") && (config == null || yes(config, "count_quota"));
        if (counts && !yes(c, "quotaused") && i(e, "makeupquota") <= 0) return ok(List.of(changeResult("quotafull")));
        if (mode.equals("Request") || config != null && yes(config, "require_approval")) {
            c.add("request_status", json("Pending"));
            c.add("request_for_value", json(value));
            c.add("request_for_leavenaturelistkey", json(listKey));
            c.add("request_for_value_reason", json(s(req, "absentmakeupreason")));
            c.add("request_for_date", json(makeupDay == null ? "" : makeupDay));
            c.add("request_for_time", json(s(req, "makeuptime")));
            c.add("request_time", json(LocalDateTime.now().withNano(0)));
            return ok(List.of(changeResult("waitforreviewandapproval")));
        }
        if (yes(c, "quotaused") && !counts) {
            e.add("makeupquota", json(i(e, "makeupquota") + 1));
            c.add("quotaused", json(false));
        } else if (counts && !yes(c, "quotaused")) {
            e.add("makeupquota", json(i(e, "makeupquota") - 1));
            c.add("quotaused", json(true));
        }
        boolean tbd = makeupDay == null;
        c.add("attendance", json(value));
        c.add("leavenaturelistkey", json(value.isEmpty() ? "0" : listKey));
        c.add("absentmakeupreason", json(s(req, "absentmakeupreason")));
        c.add("makeupdate", json(value.equals("Makeup") && !tbd ? makeupDay : ""));
        c.add("makeuptime", json(value.equals("Makeup") && !tbd ? s(req, "makeuptime") : ""));
        c.add("makeupclassroom", json(value.equals("Makeup") && !tbd ? s(req, "makeupclassroom") : ""));
        c.add("makeupinstructor", json(value.equals("Makeup") && !tbd ? s(req, "makeupinstructor") : ""));
        c.add("makeupsinstructor", json(value.equals("Makeup") && !tbd ? s(req, "makeupsinstructor") : ""));
        return ok(List.of(changeResult("success")));
    }

    private JsonObject cancelRequest(JsonObject req, JsonObject account) {
        JsonObject c = ownClass(req, account);
        if (c == null || !s(c, "request_status").equals("Pending")) return ok(List.of(o("result", "fail", "status", "fail", "success", false)));
        for (String k : List.of("request_status", "request_for_value", "request_for_leavenaturelistkey", "request_for_value_reason",
                "request_for_date", "request_for_time", "request_time")) {
            c.add(k, json(""));
        }
        return ok(List.of(o("result", "success", "status", "success", "success", true)));
    }

    // ---- messages ----

    private List<JsonObject> messages(JsonObject account, String centerkey) {
        Set<String> mine = keys(account, "students");
        return list("messages").stream().filter(m -> s(m, "centerkey").equals(centerkey) && mine.contains(s(m, "associateid")) && !yes(m, "deleted"))
                .sorted(Comparator.comparing(m -> s(m, "day") + " " + s(m, "time"))).collect(Collectors.toList());
    }

    private long unread(JsonObject account, JsonObject center) {
        return messages(account, s(center, "centerkey")).stream().filter(m -> s(m, "type").equals("received") && !yes(m, "read")).count();
    }

    private static String started(JsonObject m) {
        return s(m, "day") + " " + s(m, "time") + ":00";
    }

    private JsonObject messageJson(JsonObject m, JsonObject account) {
        boolean received = s(m, "type").equals("received");
        List<JsonObject> photos = stream(m.getAsJsonArray("photos")).map(p -> o("centerkey", s(m, "centerkey"), "height", s(p, "height"),
                "outboxmessagekey", s(m, "outboxmessagekey"), "width", s(p, "width"), "filetype", s(p, "filetype"),
                "thumbnailurl", s(p, "thumbnail"), "filename", s(p, "filename"), "fileurl", s(p, "filename"))).collect(Collectors.toList());
        return o("centerkey", s(m, "centerkey"), "messagechinese", s(m, "messagechinese"), "messageenglish", s(m, "messageenglish"),
                "messagestarttime", started(m), "messagetype", s(m, "messagetype"), "readstatus", yes(m, "read") ? "ALL" : "NONE",
                "recipient", received ? s(m, "associateid") : s(m, "recipient"), "associateid", s(m, "associateid"),
                "automessageflag", yes(m, "automessageflag") ? "Y" : "N", "inboxmessagekey", s(m, "outboxmessagekey"),
                "messagecreatetime", started(m), "outboxmessagekey", s(m, "outboxmessagekey"), "readtime", yes(m, "read") ? started(m) : "",
                "recipienttype", received ? "Student" : s(m, "contacttype"), "sender", s(m, "sender"),
                "composer", received ? s(m, "sender") : s(m, "composer").isEmpty() ? username(account) : s(m, "composer"),
                "status", yes(m, "flagged") ? "F" : "", "type", s(m, "type"), "channel", "A", "photoarray", photos,
                "replytomessagekey", s(m, "replytomessagekey").isEmpty() ? "0" : s(m, "replytomessagekey"));
    }

    private static String attachmentTypes(JsonObject m) {
        Map<String, String> letters = Map.of("image", "I", "pdf", "P", "audio", "A", "video", "V");
        return stream(m.getAsJsonArray("photos")).map(p -> letters.getOrDefault(s(p, "filetype"), "")).filter(x -> !x.isEmpty())
                .distinct().collect(Collectors.joining(","));
    }

    /** A contact's last message is typed from the centre's side: sent to a student (who is its recipient), or received from one (its sender). */
    private JsonObject contacts(JsonObject req, JsonObject account) {
        List<String> keys = values(req, "centerkey");
        stream(req.getAsJsonArray("centerkeys")).forEach(k -> keys.add(s(k, "centerkey")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject center : centersOf(account)) {
            if (!keys.contains(s(center, "centerkey"))) continue;
            Map<String, List<JsonObject>> byContact = messages(account, s(center, "centerkey")).stream()
                    .collect(Collectors.groupingBy(m -> s(m, "contacttype") + "\n" + s(m, "contact"), LinkedHashMap::new, Collectors.toList()));
            for (List<JsonObject> ms : byContact.values()) {
                JsonObject last = ms.get(ms.size() - 1);
                out.add(o("messagecontacttype", s(last, "contacttype"), "centerkey", s(center, "centerkey"), "messagecontact", s(last, "contact"),
                        "attachmenttypes", attachmentTypes(last), "type", s(last, "type").equals("received") ? "sent" : "received", "channel", "A", "sender", s(last, "sender"),
                        "messagechinese", s(last, "messagechinese"), "messageenglish", s(last, "messageenglish"), "messagestarttime", started(last),
                        "messagetype", s(last, "messagetype"), "readstatus", yes(last, "read") ? "ALL" : "NONE",
                        "recipient", s(last, "type").equals("received") ? s(last, "associateid") : s(last, "recipient"),
                        "unreadcount", ms.stream().filter(m -> s(m, "type").equals("received") && !yes(m, "read")).count(),
                        "outboxmessagekey", s(last, "outboxmessagekey")));
            }
        }
        out.sort(Comparator.comparing((JsonObject x) -> s(x, "messagestarttime")).reversed());
        return ok(o("messagelistrecords", out, "timestamptobestored", LocalDateTime.now().withNano(0)));
    }

    private List<JsonObject> contactMessages(JsonObject account, String centerkey, String type, String contact) {
        return messages(account, centerkey).stream().filter(m -> s(m, "contacttype").equals(type) && s(m, "contact").equals(contact)).collect(Collectors.toList());
    }

    /**
     * A conversation, newest message first (the app lists it bottom-up and links replies to the older messages after
     * them). Fetching it marks its received messages read: the app then clears the contact's badge without asking.
     */
    private JsonObject messageList(JsonObject req, JsonObject account, JsonObject center) {
        boolean system = !s(req, "showsystemmessage").equals("N");
        List<JsonObject> shown = contactMessages(account, s(center, "centerkey"), s(req, "messagecontacttype"), s(req, "messagecontact")).stream()
                .filter(m -> system || !yes(m, "automessageflag")).collect(Collectors.toList());
        List<JsonObject> out = shown.stream().map(m -> messageJson(m, account)).collect(Collectors.toList());
        shown.stream().filter(m -> s(m, "type").equals("received")).forEach(m -> m.add("read", json(true)));
        java.util.Collections.reverse(out);
        return ok(out);
    }

    private JsonObject newContacts(JsonObject req, JsonObject account) {
        List<String> keys = values(req, "centerkey");
        stream(req.getAsJsonArray("centerkeys")).forEach(k -> keys.add(s(k, "centerkey")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject center : centersOf(account)) {
            if (!keys.contains(s(center, "centerkey")) || !yes(center, "enableparentsendmessage")) continue;
            out.add(o("messagecontacttype", "Center", "centerkey", s(center, "centerkey"), "messagecontact", "center", "attachmenttypes", ""));
            list("staff").stream().filter(x -> s(x, "centerkey").equals(s(center, "centerkey")) && yes(x, "valid")).forEach(x ->
                    out.add(o("messagecontacttype", "Staff", "centerkey", s(center, "centerkey"), "messagecontact", s(x, "username"), "attachmenttypes", "")));
        }
        return ok(o("messagecontactrecords", out));
    }

    private JsonObject updateInbox(JsonObject req, JsonObject account, JsonObject center) {
        List<String> keys = csv(s(req, "inboxmessagekey"));
        String action = s(req, "action");
        for (JsonObject m : messages(account, s(center, "centerkey"))) {
            if (!keys.contains(s(m, "outboxmessagekey"))) continue;
            if (action.equals("Delete")) m.add("deleted", json(true));
            if (action.equals("Read")) m.add("read", json(true));
            if (action.equals("Edit")) m.add("flagged", json(s(req, "status").equals("F")));
        }
        return ok("success");
    }

    private JsonObject updateOutbox(JsonObject req, JsonObject account, JsonObject center, List<Part> parts) {
        String action = s(req, "action");
        if (action.equals("markasread") || action.equals("markasunread")) {
            List<JsonObject> received = contactMessages(account, s(center, "centerkey"), s(req, "messagecontacttype"), s(req, "messagecontact"))
                    .stream().filter(m -> s(m, "type").equals("received")).collect(Collectors.toList());
            if (action.equals("markasread")) received.forEach(m -> m.add("read", json(true)));
            else if (!received.isEmpty()) received.get(received.size() - 1).add("read", json(false));
            return ok("success");
        }
        if (!action.equals("Add")) return ok("success");
        if (!yes(center, "enableparentsendmessage")) return fail("Sending messages is not enabled");
        JsonObject sender = student(account, center, s(req, "sender"));
        if (sender == null) return fail("Invalid sender");
        String group = s(req, "recipientgroup[0][group]");
        String recipient = s(req, "recipientgroup[0][recipient]");
        String type = group.equals("staffgroup") ? "Group" : group.equals("student") ? "Student" : recipient.equals("center") ? "Center" : "Staff";
        if (recipient.isEmpty()) return fail("No recipient");
        String key = newKey();
        List<JsonObject> photos = new ArrayList<>();
        for (Part p : parts) {
            String kind = p.type().startsWith("video") ? "video" : p.type().startsWith("audio") ? "audio" : p.type().contains("pdf") ? "pdf" : "image";
            String ext = p.filename().contains(".") ? p.filename().substring(p.filename().lastIndexOf('.')) : kind.equals("image") ? ".jpg" : "";
            String name = "m" + key + "_" + p.name() + ext;
            save("messageimages/" + s(center, "centerdb") + "/" + name, p.bytes());
            photos.add(o("filename", name, "thumbnail", kind.equals("image") ? name : "", "filetype", kind, "width", 0, "height", 0));
        }
        LocalDateTime now = LocalDateTime.now();
        d.getAsJsonArray("messages").add(o("outboxmessagekey", key, "centerkey", s(center, "centerkey"), "contacttype", type, "contact", recipient,
                "type", "sent", "sender", s(sender, "studentkey"), "recipient", recipient, "associateid", s(sender, "studentkey"),
                "composer", s(req, "composer"), "day", today, "time", now.toLocalTime().withNano(0).toString().substring(0, 5),
                "messageenglish", s(req, "messageenglish"), "messagechinese", s(req, "messagechinese"),
                "messagetype", s(req, "messagetype").isEmpty() ? "General" : s(req, "messagetype"), "read", false,
                "replytomessagekey", s(req, "replytomessagekey"), "photos", photos));
        return ok(o("outboxmessagekey", key, "photofilenamearray", photos.stream().map(p -> s(p, "filename")).collect(Collectors.toList())));
    }

    private JsonObject forward(JsonObject req, JsonObject account) {
        List<String> keys = csv(s(req, "inboxmessagekeys"));
        List<JsonObject> originals = list("messages").stream().filter(m -> keys.contains(s(m, "outboxmessagekey"))
                && centersOf(account).contains(center(s(m, "centerkey"))) && student(account, center(s(m, "centerkey")), s(m, "associateid")) != null)
                .collect(Collectors.toList());
        if (originals.isEmpty()) return fail("Message not found");
        String time = LocalTime.now().withNano(0).toString().substring(0, 5);
        for (JsonObject r : stream(req.getAsJsonArray("recipients")).collect(Collectors.toList())) {
            for (JsonObject m : originals) {
                JsonObject copy = o("outboxmessagekey", newKey(), "centerkey", s(m, "centerkey"), "contacttype", s(r, "messagecontacttype"),
                        "contact", s(r, "messagecontact"), "type", "sent", "sender", s(m, "associateid"), "recipient", s(r, "messagecontact"),
                        "associateid", s(m, "associateid"), "composer", s(req, "composer"), "day", today, "time", time,
                        "messageenglish", s(m, "messageenglish"), "messagechinese", s(m, "messagechinese"), "messagetype", s(m, "messagetype"),
                        "read", false, "photos", m.has("photos") ? m.get("photos") : new JsonArray());
                d.getAsJsonArray("messages").add(copy);
            }
        }
        return ok("success");
    }

    // ---- photo corner ----

    private JsonObject photos(JsonObject req, JsonObject account) {
        List<String> keys = values(req, "centerkey");
        Set<String> mine = centersOf(account).stream().map(c -> s(c, "centerkey")).collect(Collectors.toSet());
        return ok(list("photos").stream().filter(p -> keys.contains(s(p, "centerkey")) && mine.contains(s(p, "centerkey")))
                .sorted(Comparator.comparing((JsonObject p) -> s(p, "createday") + s(p, "time")).reversed())
                .map(p -> {
                    List<JsonObject> attachments = new ArrayList<>();
                    stream(p.getAsJsonArray("files")).forEach(f -> {
                        JsonObject a = f.deepCopy();
                        a.add("photocornerfilekey", json(s(p, "classphotokey") + "_" + (attachments.size() + 1)));
                        attachments.add(a);
                    });
                    return o("centerdb", s(center(s(p, "centerkey")), "centerdb"), "centerkey", s(p, "centerkey"), "classphotokey", s(p, "classphotokey"),
                            "title", s(p, "title"), "tag", s(p, "tag"), "like", s(p, "like"), "favourite", s(p, "favourite"), "takenby", s(p, "takenby"),
                            "hotnews", s(p, "hotnews"), "hn_expiry_date", s(p, "hn_expiry_day"), "createdatetime", s(p, "createday") + " " + s(p, "time") + ":00",
                            "filearray", attachments, "iseditable", "N");
                }).collect(Collectors.toList()));
    }

    /** like / unlike, favourite / unfavourite: the account's username joins or leaves the post's csv. */
    private JsonObject likeOrFavourite(JsonObject req, JsonObject account, String listKey, String field) {
        String me = username(account);
        for (JsonObject item : stream(req.getAsJsonArray(listKey)).collect(Collectors.toList())) {
            JsonObject post = list("photos").stream().filter(p -> s(p, "classphotokey").equals(s(item, "classphotokey"))).findFirst().orElse(null);
            if (post == null || !centersOf(account).contains(center(s(post, "centerkey")))) return fail("Photo not found");
            Set<String> names = new LinkedHashSet<>(csv(s(post, field)));
            if (s(item, "action").startsWith("un")) names.remove(me);
            else names.add(me);
            post.add(field, json(String.join(",", names)));
        }
        return ok("success");
    }

    // ---- orders and payment ----

    private List<JsonObject> salesOf(JsonObject center, Collection<JsonObject> students) {
        Set<String> keys = students.stream().map(st -> s(st, "studentkey")).collect(Collectors.toSet());
        return list("sales").stream().filter(x -> s(x, "centerkey").equals(s(center, "centerkey")) && keys.contains(s(x, "studentkey")))
                .collect(Collectors.toList());
    }

    /** Every unpaid item of the account at the centre: {type Class|Sales, typekey, studentkey, code, amount}. */
    private List<JsonObject> outstandingItems(JsonObject account, JsonObject center) {
        List<JsonObject> items = new ArrayList<>();
        List<JsonObject> students = students(account, center);
        enrollments(center, students).stream().filter(e -> outstanding(e) > 0).forEach(e -> items.add(o("type", "Class",
                "typekey", s(e, "enrollmentkey"), "studentkey", s(e, "studentkey"), "code", s(e, "subject"), "amount", outstanding(e))));
        salesOf(center, students).stream().filter(x -> n(x, "total") > n(x, "paid")).forEach(x -> items.add(o("type", "Sales",
                "typekey", s(x, "saleskey"), "studentkey", s(x, "studentkey"), "code", s(x, "productcode"), "amount", n(x, "total") - n(x, "paid"))));
        return items;
    }

    private List<JsonObject> orderItems(JsonObject req, JsonObject account, JsonObject center) {
        List<JsonObject> asked = stream(req.getAsJsonArray("orderitems")).collect(Collectors.toList());
        return outstandingItems(account, center).stream().filter(x -> asked.stream().anyMatch(a -> s(a, "type").equals(s(x, "type"))
                && (s(a, "typekey").equals(s(x, "typekey")) || s(a, "typeKey").equals(s(x, "typekey"))))).collect(Collectors.toList());
    }

    private JsonObject outstandingPayment(JsonObject req, JsonObject account, JsonObject center) {
        List<JsonObject> items = outstandingItems(account, center);
        JsonObject payment = payments.get(s(req, "paymentrequestid"));
        if (payment != null) {
            List<String> keys = stream(payment.getAsJsonArray("items")).map(x -> s(x, "type") + s(x, "typekey")).collect(Collectors.toList());
            items.removeIf(x -> !keys.contains(s(x, "type") + s(x, "typekey")));
        }
        List<JsonObject> enrollments = new ArrayList<>();
        List<JsonObject> sales = new ArrayList<>();
        for (JsonObject x : items) {
            if (s(x, "type").equals("Class")) {
                JsonObject e = enrollment(s(x, "typekey"));
                List<JsonObject> cs = classesOfEnrollment(e);
                enrollments.add(o("bundlekey", "", "centerkey", s(e, "centerkey"), "classtime", s(e, "classtime"), "startdate", s(cs.get(0), "startdate"),
                        "enddate", lastDay(e), "enrollmentdate", s(e, "enrollmentday"), "enrollmentkey", s(e, "enrollmentkey"), "paid", s(e, "paid"),
                        "studentkey", s(e, "studentkey"), "subject", s(e, "subject"), "noofclass", s(e, "noofclass"), "totalfee", s(e, "totalfee")));
            } else {
                JsonObject sale = sale(s(x, "typekey"));
                sales.add(o("centerkey", s(sale, "centerkey"), "studentkey", s(sale, "studentkey"), "saleskey", s(sale, "saleskey"), "paid", s(sale, "paid"),
                        "bundlekey", "", "orderdate", s(sale, "orderday"), "productcode", s(sale, "productcode"), "quantity", s(sale, "quantity"), "total", s(sale, "total")));
            }
        }
        return ok(o("enrollmentrecords", enrollments, "salesrecords", sales));
    }

    private List<JsonObject> coupons(JsonObject account, JsonObject center) {
        Set<String> keys = students(account, center).stream().map(st -> s(st, "studentkey")).collect(Collectors.toSet());
        return list("coupons").stream().filter(c -> s(c, "centerkey").equals(s(center, "centerkey")) && keys.contains(s(c, "studentkey")))
                .collect(Collectors.toList());
    }

    private boolean couponValid(JsonObject c) {
        LocalDate from = date(c, "effectivefromday");
        LocalDate to = date(c, "effectivetoday");
        return date(c, "usedday") == null && (from == null || !from.isAfter(today)) && (to == null || !to.isBefore(today));
    }

    private JsonObject couponJson(JsonObject c, boolean disabled, boolean selected) {
        return o("couponkey", s(c, "couponkey"), "centerkey", s(c, "centerkey"), "issuedate", s(c, "issueday"), "effectivefrom", s(c, "effectivefromday"),
                "effectiveto", s(c, "effectivetoday"), "dateused", s(c, "usedday"), "studentkey", s(c, "studentkey"), "type", s(c, "type"),
                "typekey", s(c, "typekey"), "description", s(c, "description"), "description_chinese", s(c, "description_chinese"),
                "promotionfixeddiscount", s(c, "promotionfixeddiscount"), "promotionpercentagediscount", s(c, "promotionpercentagediscount"),
                "disabled", disabled, "selected", selected, "cannotuseconjunctionwithothercoupons", s(c, "cannotuseconjunctionwithothercoupons"));
    }

    private static boolean fits(JsonObject coupon, JsonObject item) {
        return s(coupon, "type").equals(s(item, "type")) && s(coupon, "studentkey").equals(s(item, "studentkey"))
                && (s(coupon, "typekey").isEmpty() || s(coupon, "typekey").equals(s(item, "code")));
    }

    /** Applies the chosen coupons to the items in order; returns the usage records, each with its "discount". */
    private List<JsonObject> applyCoupons(List<JsonObject> items, List<JsonObject> chosen) {
        Map<JsonObject, Double> left = new LinkedHashMap<>();
        items.forEach(x -> left.put(x, n(x, "amount")));
        List<JsonObject> usage = new ArrayList<>();
        for (JsonObject c : chosen) {
            JsonObject item = items.stream().filter(x -> fits(c, x) && left.get(x) > 0).max(Comparator.comparing(left::get)).orElse(null);
            if (item == null) continue;
            double off = n(c, "promotionfixeddiscount") > 0 ? Math.min(n(c, "promotionfixeddiscount"), left.get(item))
                    : Math.round(left.get(item) * n(c, "promotionpercentagediscount")) / 100.0;
            left.put(item, left.get(item) - off);
            usage.add(o("type", s(item, "type"), "typekey", s(item, "typekey"), "couponkey", s(c, "couponkey"), "discount", off));
        }
        return usage;
    }

    /** The selected coupons in selection order that fit an item, leaving out any that cannot go with those before. */
    private static List<JsonObject> chooseCoupons(List<JsonObject> valid, List<String> selected, List<JsonObject> items) {
        List<JsonObject> chosen = new ArrayList<>();
        for (String key : selected) {
            JsonObject c = valid.stream().filter(x -> s(x, "couponkey").equals(key) && items.stream().anyMatch(i -> fits(x, i))).findFirst().orElse(null);
            boolean alone = chosen.stream().anyMatch(x -> yes(x, "cannotuseconjunctionwithothercoupons"));
            if (c != null && !chosen.contains(c) && (chosen.isEmpty() || !alone && !yes(c, "cannotuseconjunctionwithothercoupons"))) chosen.add(c);
        }
        return chosen;
    }

    private JsonObject couponDiscount(JsonObject req, JsonObject account, JsonObject center) {
        List<JsonObject> items = orderItems(req, account, center);
        List<String> selected = csv(s(req, "selectedcoupons"));
        List<JsonObject> valid = coupons(account, center).stream().filter(this::couponValid).collect(Collectors.toList());
        List<JsonObject> chosen = chooseCoupons(valid, selected, items);
        boolean alone = chosen.stream().anyMatch(c -> yes(c, "cannotuseconjunctionwithothercoupons"));
        List<JsonObject> records = valid.stream().map(c -> {
            boolean isChosen = chosen.contains(c);
            boolean disabled = items.stream().noneMatch(x -> fits(c, x))
                    || !isChosen && (alone || !chosen.isEmpty() && yes(c, "cannotuseconjunctionwithothercoupons"));
            return couponJson(c, disabled, isChosen);
        }).collect(Collectors.toList());
        List<JsonObject> usage = applyCoupons(items, chosen);
        double total = usage.stream().mapToDouble(u -> n(u, "discount")).sum();
        usage.forEach(u -> u.remove("discount"));
        return ok(o("couponrecords", records, "coupontotaldiscount", total, "couponusage", usage));
    }

    /** Answers with what the chosen provider needs; an amount to pay stays unpaid, a zero amount is settled. */
    private JsonObject onlinePayment(JsonObject req, JsonObject account, JsonObject center, String base) {
        List<JsonObject> items = orderItems(req, account, center);
        if (items.isEmpty()) return fail("No unpaid item selected");
        List<String> used = stream(req.getAsJsonArray("couponusage")).map(u -> s(u, "couponkey")).collect(Collectors.toList());
        List<JsonObject> chosen = chooseCoupons(coupons(account, center).stream().filter(this::couponValid).collect(Collectors.toList()), used, items);
        double net = items.stream().mapToDouble(x -> n(x, "amount")).sum() - applyCoupons(items, chosen).stream().mapToDouble(u -> n(u, "discount")).sum();
        // the app pays at most the method's per-transaction limit, so the amount may be less than the items' net
        double amt = n(req, "amt");
        if (amt < 0 || amt > net + 0.005) return fail("The amount does not match the items");
        String method = s(req, "paymethod");
        if (!yes(center, "enableparentinapppay_android") || !csv(s(center, "parentpaymethods_android")).contains(method)) {
            return fail("Payment method not available");
        }
        double limit = method.equals("AlipayHK") ? n(center, "alipayhktransactionlimit")
                : method.equals("FPS") || method.equals("Tap & Go") ? n(center, "fpstransactionlimit") : 0;
        if (limit > 0 && amt > limit + 0.005) return fail("The amount is over the limit of " + method);
        // paid in full by coupons: no billing service is involved, the school settles the order at once
        boolean settled = net < 0.005;
        if (settled) {
            items.forEach(x -> {
                JsonObject record = s(x, "type").equals("Class") ? enrollment(s(x, "typekey")) : sale(s(x, "typekey"));
                record.add("paid", json(n(record, "paid") + n(x, "amount")));
            });
            chosen.forEach(c -> c.add("usedday", json(today)));
        }
        String id = "PR" + newKey();
        String trace = "IFC" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + id.substring(2);
        String amount = String.format(Locale.US, "%.2f", amt);
        payments.put(id, o("paymentrequestid", id, "traceid", trace, "paymethod", method, "amount", amount, "payer", s(req, "payer"),
                "items", items, "status", settled ? "paid" : "unpaid", "created", LocalDateTime.now().withNano(0)));
        JsonObject pay = d.getAsJsonObject("payment");
        String link = base + "payrequest.php?paymentrequestid=" + id;
        JsonObject r = o("qrc", "", "url", "", "traceId", trace, "codeexpirytime", "", "paymentRequestId", id, "sdk_data", "", "webLink", "",
                "totalPrice", amount, "callBackId", trace, "appId", "", "apiKey", "", "publicKey", "", "notifyUrl", base + "paynotify.php");
        switch (method) {
            case "FPS":
                JsonObject fps = pay.getAsJsonObject("fps");
                String payload = FpsQr.payload(s(fps, "proxy"), s(fps, "merchant"), s(fps, "city"), amount, trace);
                r.add("qrc", json(Base64.getEncoder().encodeToString(FpsQr.png(payload))));
                r.add("codeexpirytime", json(LocalDateTime.now().plusSeconds(i(fps, "expiryseconds")).format(DateTimeFormatter.ofPattern("yyMMddHHmmss"))));
                r.add("url", json(link));
                break;
            case "Tap & Go":
                JsonObject tng = pay.getAsJsonObject("tapngo");
                r.add("appId", json(s(tng, "appId")));
                r.add("apiKey", json(s(tng, "apiKey")));
                r.add("publicKey", json(s(tng, "publicKey")));
                break;
            case "AlipayHK":
                JsonObject ali = pay.getAsJsonObject("alipayhk");
                r.add("sdk_data", json("partner=\"" + s(ali, "partner") + "\"&seller_id=\"" + s(ali, "seller") + "\"&out_trade_no=\"" + trace
                        + "\"&subject=\"" + s(center, "centername") + "\"&total_fee=\"" + amount + "\"&currency=\"HKD\"&notify_url=\"" + base + "paynotify.php\""));
                break;
            default:
                r.add("webLink", json(link));
        }
        return ok(r);
    }

    /** payrequest.php / paynotify.php: the state of a payment request, paid only when settled without a billing service. */
    JsonObject paymentStatus(JsonObject req) {
        JsonObject p = payments.values().stream().filter(x -> s(x, "paymentrequestid").equals(s(req, "paymentrequestid"))
                || s(x, "traceid").equals(s(req, "traceid")) || s(x, "traceid").equals(s(req, "traceId"))).findFirst().orElse(null);
        return p == null ? o("status", "notfound") : o("status", s(p, "status"), "paymentrequestid", s(p, "paymentrequestid"), "traceid", s(p, "traceid"),
                "paymethod", s(p, "paymethod"), "amount", s(p, "amount"));
    }

    // ---- records ----

    private JsonObject enrollmentRecords(JsonObject req, JsonObject account, JsonObject center) {
        List<String> subjects = values(req, "subject");
        List<JsonObject> students = askedStudents(req, account, center, "studentkey");
        return ok(enrollments(center, students).stream().filter(e -> subjects.isEmpty() || subjects.contains("All") || subjects.contains(s(e, "subject")))
                .sorted(Comparator.comparing((JsonObject e) -> s(e, "enrollmentday")).reversed())
                .map(e -> enrollmentJson(e, student(account, center, s(e, "studentkey")))).collect(Collectors.toList()));
    }

    private JsonObject selectClass(JsonObject req, JsonObject account, JsonObject center) {
        JsonObject e = enrollment(s(req, "enrollmentkey"));
        if (e == null || !s(e, "studentkey").equals(s(req, "studentkey")) || student(account, center, s(e, "studentkey")) == null) {
            return fail("Enrollment not found");
        }
        // the app reads these as class schedule records (class type, classroom, make-up details, requests)
        return ok(classesOfEnrollment(e).stream().map(this::classJson).collect(Collectors.toList()));
    }

    private JsonObject salesRecords(JsonObject req, JsonObject account) {
        JsonObject center = requestCenter(req, account);
        if (center == null) return fail("Centre not available");
        List<String> products = values(req, "productcode", "product", "productkey");
        products.remove("All");
        List<JsonObject> catalogue = list("products");
        return ok(salesOf(center, askedStudents(req, account, center, "studentkey", "studentkeys")).stream()
                .filter(x -> products.isEmpty() || products.contains(s(x, "productcode")) || catalogue.stream()
                        .anyMatch(p -> s(p, "code").equals(s(x, "productcode")) && products.contains(s(p, "productkey"))))
                .sorted(Comparator.comparing((JsonObject x) -> s(x, "orderday")).reversed())
                .map(x -> {
                    JsonObject product = catalogue.stream().filter(p -> s(p, "code").equals(s(x, "productcode")) && s(p, "centerkey").equals(s(x, "centerkey")))
                            .findFirst().orElse(new JsonObject());
                    return o("saleskey", s(x, "saleskey"), "centerkey", s(x, "centerkey"), "studentkey", s(x, "studentkey"),
                            "productcode", s(x, "productcode"), "productkey", s(product, "productkey"), "quantity", s(x, "quantity"),
                            "price", s(product, "price"), "total", s(x, "total"), "paid", s(x, "paid"), "orderdate", s(x, "orderday"),
                            "invoiceremarks", s(x, "invoiceremarks"), "remarks", "");
                }).collect(Collectors.toList()));
    }

    // ---- points and rewards ----

    private List<JsonObject> pointsOf(JsonObject st, JsonObject center) {
        return list("points").stream().filter(p -> s(p, "studentkey").equals(s(st, "studentkey")) && s(p, "centerkey").equals(s(center, "centerkey")))
                .collect(Collectors.toList());
    }

    private boolean expired(JsonObject p) {
        LocalDate expiry = date(p, "expiryday");
        return n(p, "point") > 0 && expiry != null && expiry.isBefore(today);
    }

    private double pointBalance(JsonObject st, JsonObject center) {
        return Math.max(0, pointsOf(st, center).stream().filter(p -> !expired(p)).mapToDouble(p -> n(p, "point")).sum());
    }

    /** The highest tier of the student's centre that the student's payments reach. */
    private JsonObject tier(JsonObject st) {
        JsonObject center = center(s(st, "centerkey"));
        if (center == null || !yes(center, "enablemembershiptier")) return null;
        double spent = enrollments(center, List.of(st)).stream().mapToDouble(e -> n(e, "paid")).sum()
                + salesOf(center, List.of(st)).stream().mapToDouble(x -> n(x, "paid")).sum();
        return list("tiers").stream().filter(t -> s(t, "centerkey").equals(s(center, "centerkey")) && n(t, "minspending") <= spent)
                .max(Comparator.comparing(t -> n(t, "minspending"))).map(t -> {
                    JsonObject r = t.deepCopy();
                    r.add("totalspending", json(spent));
                    return r;
                }).orElse(null);
    }

    private JsonObject pointsAndRewards(JsonObject req, JsonObject account, JsonObject center) {
        JsonObject st = student(account, center, s(req, "studentkey"));
        if (st == null) return fail("Student not found");
        List<JsonObject> points = pointsOf(st, center);
        LocalDate nextExpiry = points.stream().filter(p -> n(p, "point") > 0 && !expired(p) && date(p, "expiryday") != null)
                .map(p -> date(p, "expiryday")).min(Comparator.naturalOrder()).orElse(null);
        double expiring = points.stream().filter(p -> n(p, "point") > 0 && nextExpiry != null && nextExpiry.equals(date(p, "expiryday")))
                .mapToDouble(p -> n(p, "point")).sum();
        List<JsonObject> history = points.stream().sorted(Comparator.comparing((JsonObject p) -> s(p, "issueday") + s(p, "time")).reversed())
                .map(p -> o("expirydate", s(p, "expiryday"), "issuedatetime", s(p, "issueday") + " " + s(p, "time") + ":00", "point", s(p, "point"),
                        "remarks", s(p, "remarks"), "subtype", s(p, "subtype"), "type", s(p, "type"))).collect(Collectors.toList());
        List<JsonObject> rewards = list("rewards").stream().filter(r -> s(r, "centerkey").equals(s(center, "centerkey")) && rewardOpen(r))
                .map(r -> o("category", s(r, "category"), "description", s(r, "description"), "description_chinese", s(r, "description_chinese"),
                        "marketingkey", s(r, "marketingkey"), "redeempoint", s(r, "redeempoint"), "subcategory", s(r, "subcategory"),
                        "validfrom", s(r, "validfromday"), "validto", s(r, "validtoday"), "value", s(r, "value"),
                        "cannotuseconjunctionwithothercoupons", s(r, "cannotuseconjunctionwithothercoupons"))).collect(Collectors.toList());
        // the app reads the tier record whatever the centre's setting: with tiers off (or none reached) it is empty
        JsonObject tier = tier(st);
        JsonElement tierRecord = o("tierkey", i(tier, "tierkey"), "title", s(tier, "title"),
                "totalspending", n(tier, "totalspending"), "image", s(tier, "image"),
                "tierrecords", list("tiers").stream().filter(t -> s(t, "centerkey").equals(s(center, "centerkey")))
                        .map(t -> o("tierkey", s(t, "tierkey"), "title", s(t, "title"), "image", s(t, "image"), "requirement", s(t, "requirement"),
                                "benefit", t.get("benefit"))).collect(Collectors.toList()));
        return ok(o("expirypoint", o("expirydate", nextExpiry, "expirypoint", expiring), "pointbalance", pointBalance(st, center),
                "pointrecords", history, "rewardlist", rewards, "tierrecord", tierRecord));
    }

    private boolean rewardOpen(JsonObject r) {
        return !date(r, "validfromday").isAfter(today) && !date(r, "validtoday").isBefore(today);
    }

    /** Takes the points; a coupon reward becomes a coupon of the student. */
    private JsonObject redeem(JsonObject req, JsonObject account, JsonObject center) {
        JsonObject st = student(account, center, s(req, "studentkey"));
        JsonObject reward = list("rewards").stream().filter(r -> s(r, "marketingkey").equals(s(req, "marketingkey"))
                && s(r, "centerkey").equals(s(center, "centerkey")) && rewardOpen(r)).findFirst().orElse(null);
        if (st == null || reward == null) return fail("Reward not available");
        // the app shows any answer other than "Redeemed" as the reason
        if (pointBalance(st, center) < n(reward, "redeempoint")) return ok("Insufficient point");
        LocalDateTime now = LocalDateTime.now();
        d.getAsJsonArray("points").add(o("studentkey", s(st, "studentkey"), "centerkey", s(center, "centerkey"), "issueday", today,
                "time", now.toLocalTime().toString().substring(0, 5), "point", -n(reward, "redeempoint"), "type", "Reward redeemed",
                "subtype", s(reward, "category"), "remarks", s(reward, "description"), "expiryday", ""));
        if (s(reward, "category").equals("Coupon")) {
            d.getAsJsonArray("coupons").add(o("couponkey", newKey(), "centerkey", s(center, "centerkey"), "studentkey", s(st, "studentkey"),
                    "issueday", today, "effectivefromday", today, "effectivetoday", today.plusDays(90), "type", s(reward, "subcategory"), "typekey", "",
                    "description", s(reward, "description"), "description_chinese", s(reward, "description_chinese"),
                    "promotionfixeddiscount", s(reward, "value"), "promotionpercentagediscount", "",
                    "cannotuseconjunctionwithothercoupons", s(reward, "cannotuseconjunctionwithothercoupons")));
        }
        return ok("Redeemed");
    }
}
