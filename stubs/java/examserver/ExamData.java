// Replacement for the exam web service (stubs/, see README): the server's state (seed data, users,
// results) and one method per MethodName. Replies use the keys and JSON types of the app's
// responceBean classes.
package examserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ExamData {
    private static class User {
        int id, packageId;
        String name, email, mobile, password, deviceId, fcmId, referalCode, img = "";
    }

    private static class Result {
        int id, studentId, paperId, right, wrong, attempted, left, total;
        String timeTaken;
        Map<Integer, Integer> answers = new LinkedHashMap<>(); // question id -> chosen option, 0 = left
    }

    private final JsonObject seed;
    private final String baseUrl;
    private int appVersion;
    private JsonArray instructions;
    private final List<User> users = new ArrayList<>();
    private final Map<String, Result> results = new LinkedHashMap<>(); // key "student:paper"
    private int nextResultId = 1;

    ExamData(String baseUrl) {
        this.baseUrl = baseUrl;
        this.seed = new Gson().fromJson(new InputStreamReader(
                ExamServer.class.getResourceAsStream("/examserver/seed.json"), StandardCharsets.UTF_8), JsonObject.class);
        this.appVersion = seed.get("appVersion").getAsInt();
        this.instructions = seedList("instructions");
    }

    synchronized void publishAppVersion(int version) {
        appVersion = version;
    }

    synchronized void publishInstructions(String... discriptions) {
        instructions = new JsonArray();
        for (int i = 0; i < discriptions.length; i++)
            instructions.add(row("ID", i + 1, "Id1", i + 1, "paperid", 0, "Discription", discriptions[i]));
    }

    synchronized JsonObject handle(Map<String, String> f) {
        String m = f.containsKey("MethodName") ? f.get("MethodName") : "";
        try {
            switch (m) {
                case "registration": return register(f);
                case "getlogindetails": return login(f);
                case "forgotpassword": return forgot(f);
                case "changepassword": return changePassword(f);
                case "paperlist": return paperList(f);
                case "getinstruction": return ok(instructions.deepCopy());
                case "questionlist": return questionList(f);
                case "answer": return answer(f);
                case "getresult": return resultList(f);
                case "getresultdetail": return resultDetail(f);
                case "question": return ok(seedList("computerQuestions"));
                case "faq": return ok(seedList("faq"));
                case "profile": return profile(f);
                case "updateprofile": return updateProfile(f);
                case "getabout": return ok(list(seed.get("about").deepCopy()));
                case "checkversion": return ok(list(row("ID", 1, "Validekey", "AppVersion", "value", String.valueOf(appVersion))));
                case "newnotificationinfo": return notifications();
                default: return refuse("Unknown MethodName: " + m);
            }
        } catch (RuntimeException e) { // bad numbers or JSON in the request
            return m.equals("answer") ? reply("1", new JsonPrimitive("Bad request: " + e.getMessage()))
                    : refuse("Bad request: " + e.getMessage());
        }
    }

    // ---- users

    private JsonObject register(Map<String, String> f) {
        String name = get(f, "Name"), email = get(f, "Email"), mobile = get(f, "Mobile"), password = get(f, "Password");
        if (name.isEmpty() || email.isEmpty() || mobile.isEmpty() || password.isEmpty())
            return refuse("Name, Email, Mobile and Password are required");
        for (User u : users)
            if (u.email.equalsIgnoreCase(email) || u.mobile.equals(mobile)) return refuse("Email or Mobile already registered");
        String img = "";
        if (!get(f, "Img").isEmpty() && (img = dataUri(get(f, "Img"))) == null) return refuse("Img is not a Base64 PNG or JPEG");
        User u = new User();
        u.id = users.size() + 1;
        u.name = name; u.email = email; u.mobile = mobile; u.password = password; u.img = img;
        u.packageId = get(f, "PackageId").isEmpty() ? 0 : Integer.parseInt(get(f, "PackageId"));
        u.deviceId = get(f, "DeviceId"); u.fcmId = get(f, "FcmId"); u.referalCode = get(f, "ReferalCode");
        users.add(u);
        return ok(list(row("ID", u.id, "OutputMessage", "Registration successful")));
    }

    private JsonObject login(Map<String, String> f) {
        User u = byEmail(get(f, "UserID"));
        if (u == null || !u.password.equals(get(f, "Password"))) return refuse("Invalid email or password");
        if (f.containsKey("FCMID")) u.fcmId = get(f, "FCMID");
        if (f.containsKey("DeviceID")) u.deviceId = get(f, "DeviceID");
        return ok(list(row("ID", u.id, "ID1", u.id, "Name", u.name, "Email", u.email, "Mobile", u.mobile,
                "PackageId", u.packageId, "Password", u.password, "Img", u.img, "Status", 1,
                "DeviceId", u.deviceId, "FcmId", u.fcmId, "ReferalCode", u.referalCode)));
    }

    private JsonObject forgot(Map<String, String> f) {
        User u = byEmail(get(f, "Email"));
        if (u == null) return refuse("Email not registered");
        return ok(list(row("ID", u.id, "OutputMessage", "Password reminder requested for " + u.email,
                "Name", u.name, "Mobile", u.mobile, "Email", u.email)));
    }

    private JsonObject changePassword(Map<String, String> f) {
        User u = byEmail(get(f, "UserID"));
        if (u == null) return refuse("Email not registered");
        if (!u.password.equals(get(f, "Password"))) return refuse("Old password does not match");
        if (get(f, "NewPassword").isEmpty()) return refuse("New password is required");
        u.password = get(f, "NewPassword");
        return ok(list(row("ID", 0, "OutputMessage", "Password changed successfully")));
    }

    private JsonObject profile(Map<String, String> f) {
        User u = byEmail(get(f, "Email"));
        if (u == null) return refuse("Email not registered");
        return ok(list(row("Name", u.name, "Img", u.img)));
    }

    private JsonObject updateProfile(Map<String, String> f) {
        User u = byEmail(get(f, "Email"));
        if (u == null) return refuse("Email not registered");
        String img = dataUri(get(f, "img"));
        if (img == null) return refuse("img is not a Base64 PNG or JPEG");
        u.img = img;
        return ok(list(row("ID", u.id, "OutputMessage", "Profile image updated")));
    }

    // ---- papers and results

    private JsonObject paperList(Map<String, String> f) {
        User u = byEmail(get(f, "Email"));
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("papers")) {
            JsonObject p = e.getAsJsonObject();
            int count = p.getAsJsonArray("questions").size();
            double rightMarks = p.get("RightMarks").getAsDouble();
            out.add(row("PaperId", p.get("PaperId").getAsInt(), "PaperName", p.get("PaperName").getAsString(),
                    "PaperCode", p.get("PaperCode").getAsInt(), "PaperTime", p.get("PaperTime").getAsInt(),
                    "TotalQuestion", count, "MaximumMarks", (int) Math.round(count * rightMarks),
                    "RightMarks", rightMarks, "WrongeMarks", p.get("WrongeMarks").getAsDouble(),
                    "StudentID", u == null ? 0 : u.id));
        }
        return ok(out);
    }

    private JsonObject questionList(Map<String, String> f) {
        JsonObject p = paper(Integer.parseInt(get(f, "paperid")));
        if (p == null) return refuse("Unknown paper");
        JsonArray out = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            JsonObject r = row("id", q.get("id").getAsInt(), "QuestionNo", q.get("QuestionNo").getAsInt(),
                    "paperid", p.get("PaperId").getAsInt(), "question", q.get("question").getAsString());
            for (String k : new String[]{"op1", "op2", "op3", "op4", "op5", "hint", "subject"}) r.add(k, q.get(k));
            r.add("answeroption", q.get("answeroption"));
            // Fixed values: English, the one exam, exam type = the paper's code.
            r.addProperty("Language", 1);
            r.addProperty("ExamNameID", 1);
            r.addProperty("ExamTypeID", p.get("PaperCode").getAsInt());
            out.add(r);
        }
        return ok(out);
    }

    /** Marks the rows TestActivity posts as jstring against the seed's answer key. */
    private JsonObject answer(Map<String, String> f) {
        JsonArray rows = new Gson().fromJson(get(f, "jstring"), JsonArray.class);
        if (rows == null || rows.size() == 0) return reply("1", new JsonPrimitive("No answers sent"));
        JsonObject first = rows.get(0).getAsJsonObject();
        int studentId = num(first, "StudentID"), paperId = num(first, "paperid");
        JsonObject p = paper(paperId);
        if (byId(studentId) == null || p == null) return reply("1", new JsonPrimitive("Unknown student or paper"));
        Map<Integer, Integer> key = new LinkedHashMap<>();
        for (JsonElement e : p.getAsJsonArray("questions"))
            key.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject().get("answeroption").getAsInt());
        Result r = new Result();
        for (Integer q : key.keySet()) r.answers.put(q, 0);
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            int q = num(o, "QuestionNo");
            if (num(o, "StudentID") != studentId || num(o, "paperid") != paperId || !key.containsKey(q))
                return reply("1", new JsonPrimitive("Row does not belong to this student and paper"));
            // Status 2 (marked) and 3 (saved with nothing checked) count as left, whatever Answer holds.
            String status = o.has("Status") ? o.get("Status").getAsString() : "";
            int a = num(o, "Answer");
            r.answers.put(q, a >= 1 && a <= 5 && !status.equals("2") && !status.equals("3") ? a : 0);
        }
        for (Map.Entry<Integer, Integer> e : r.answers.entrySet()) {
            if (e.getValue() == 0) continue;
            if (e.getValue().equals(key.get(e.getKey()))) r.right++; else r.wrong++;
        }
        r.id = nextResultId++;
        r.studentId = studentId;
        r.paperId = paperId;
        r.total = key.size();
        r.attempted = r.right + r.wrong;
        r.left = r.total - r.attempted;
        r.timeTaken = first.has("paperSolvTime") ? first.get("paperSolvTime").getAsString() : "";
        results.remove(studentId + ":" + paperId); // a resubmission replaces the earlier result
        results.put(studentId + ":" + paperId, r);
        return ok(new JsonPrimitive("Test submitted: " + r.right + " right, " + r.wrong + " wrong, "
                + r.left + " left of " + r.total));
    }

    private JsonObject resultList(Map<String, String> f) {
        User u = byEmail(get(f, "Email"));
        if (u == null) return refuse("Email not registered");
        JsonArray out = new JsonArray();
        for (Result r : results.values()) {
            if (r.studentId != u.id) continue;
            double per = Math.round(10000.0 * r.right / r.total) / 100.0;
            out.add(row("ID", r.id, "StudentID", String.valueOf(r.studentId), "paperid", String.valueOf(r.paperId),
                    "PaperName", paper(r.paperId).get("PaperName").getAsString(),
                    "TotalRight", String.valueOf(r.right), "TotalWronge", String.valueOf(r.wrong),
                    "TotalAttempted", r.attempted, "TotalLeft", r.left, "TotalQuestion", r.total,
                    "TimeTaken", r.timeTaken, "per", per));
        }
        return ok(out);
    }

    private JsonObject resultDetail(Map<String, String> f) {
        int paperId = Integer.parseInt(get(f, "PaperId")), studentId = Integer.parseInt(get(f, "StudentId"));
        Result r = results.get(studentId + ":" + paperId);
        if (r == null) return refuse("No result for this student and paper");
        JsonArray out = new JsonArray();
        for (JsonElement e : paper(paperId).getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            int id = q.get("id").getAsInt();
            JsonObject o = row("ID", id, "paperid", paperId, "QuestionNo", q.get("QuestionNo").getAsInt(),
                    "question", q.get("question").getAsString());
            for (String k : new String[]{"op1", "op2", "op3", "op4", "hint", "answeroption"}) o.add(k, q.get(k));
            if (q.has("answerlink")) o.add("answerlink", q.get("answerlink")); // absent = no solution link
            o.addProperty("Answer", r.answers.get(id));
            out.add(o);
        }
        return ok(out);
    }

    private JsonObject notifications() {
        JsonArray out = seedList("notifications");
        for (JsonElement e : out) e.getAsJsonObject().addProperty("imgurl", baseUrl + "notification.png");
        return ok(out);
    }

    // ---- helpers

    private JsonObject paper(int id) {
        for (JsonElement e : seed.getAsJsonArray("papers"))
            if (e.getAsJsonObject().get("PaperId").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private User byEmail(String email) {
        for (User u : users) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    private User byId(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    /** Base64 PNG/JPEG -> data URI Glide can load; null if it is neither. */
    private static String dataUri(String b64) {
        byte[] b;
        try {
            // A space is a '+' that was posted without URL-encoding; line breaks are Base64.DEFAULT's.
            b = Base64.getDecoder().decode(b64.replace(' ', '+').replaceAll("\\s", ""));
        } catch (IllegalArgumentException e) {
            return null;
        }
        String mime = b.length > 4 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G' ? "image/png"
                : b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8 && (b[2] & 0xff) == 0xff ? "image/jpeg" : null;
        return mime == null ? null : "data:" + mime + ";base64," + Base64.getEncoder().encodeToString(b);
    }

    /** A JSON-array field value as an int; missing or "" is 0. */
    private static int num(JsonObject o, String k) {
        String s = o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString().trim() : "";
        return s.isEmpty() ? 0 : Integer.parseInt(s);
    }

    private static String get(Map<String, String> f, String k) {
        return f.containsKey(k) ? f.get(k).trim() : "";
    }

    private JsonArray seedList(String name) {
        return seed.getAsJsonArray(name).deepCopy();
    }

    private static JsonArray list(JsonElement row) {
        JsonArray a = new JsonArray();
        a.add(row);
        return a;
    }

    /** A JSON object from key/value pairs (String, Number or JsonElement values). */
    private static JsonObject row(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else o.addProperty((String) kv[i], v == null ? "" : v.toString());
        }
        return o;
    }

    private static JsonObject reply(String status, JsonElement output) {
        JsonObject o = new JsonObject();
        o.addProperty("StatusCode", status);
        o.add("Output", output);
        return o;
    }

    private static JsonObject ok(JsonElement output) {
        return reply("0", output);
    }

    /** Refusal for list-typed replies: one row carrying the reason. */
    private static JsonObject refuse(String message) {
        return reply("1", list(row("ID", 1, "OutputMessage", message)));
    }
}
