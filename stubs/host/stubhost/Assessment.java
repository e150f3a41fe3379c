/* The app server's stand-in: endpoints of the immigration and study assessment.
   Seed: assessment.json (answer options per species id, conditions per immigration project). The answers last sent to
   getResult are kept as the customer's assessment in "assessments" (one each); the result is computed from them and the projects of
   immigration.json. The study assessment matches the chosen major types against study.json's school majors. */
package stubhost;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class Assessment {
    /** Answer parameters of getResult and their species ids (likeCountry: the countries). */
    private static final String[] ANSWERS = {"likeCountry", "immigrantReason", "jobType", "englishLevel", "age", "assets"};
    private static final String[] SPECIES = {null, "29", "30", "31", "32", "33"};

    static void register(StubServer s) {
        s.db.load("assessment.json");
        s.on("assessment/getImmigrantCountries", r -> r.ok(countries(r.db).stream().map(c -> option(Store.str(c, "id"), Store.str(c, "name")))
                .collect(Collectors.toList())));
        s.on("assessment/getSpeciesList", r -> {
            if (Accounts.empty(r.param("speciesIds"))) return r.fail("1005", "参数错误");
            List<String> ids = Arrays.asList(r.param("speciesIds").split(","));
            return r.ok(r.db.table("assessmentOptions").stream().filter(o -> ids.contains(Store.str(o, "speciesId")))
                    .map(o -> option(Store.str(o, "id"), Store.str(o, "value"))).collect(Collectors.toList()));
        });
        s.on("assessment/getResult", r -> {
            JsonObject me = r.requireLogin(), a = r.db.find("assessments", "customerId", Store.str(me, "id")), answers = new JsonObject();
            for (int i = 0; i < ANSWERS.length; i++) {
                String v = r.param(ANSWERS[i]);
                if (Accounts.empty(v)) return r.fail("1005", "请完成全部评估问题");
                for (String id : v.split(",")) {
                    JsonObject o = SPECIES[i] == null ? r.db.byId("countries", id) : r.db.byId("assessmentOptions", id);
                    if (o == null || SPECIES[i] != null && !SPECIES[i].equals(Store.str(o, "speciesId"))) return r.fail("1005", "评估选项不存在");
                }
                answers.addProperty(ANSWERS[i], v);
            }
            if (a == null) {
                a = new JsonObject();
                a.addProperty("customerId", Store.str(me, "id"));
                r.db.add("assessments", a);
            }
            for (String k : ANSWERS) a.add(k, answers.get(k));
            return r.ok(result(r.db, a));
        });
        s.on("assessment/getMyResult", r -> {
            JsonObject me = r.requireLogin();
            if (Accounts.empty(r.param("id"))) return r.fail("1005", "参数错误");
            JsonObject a = r.db.byId("assessments", r.param("id"));
            if (a == null || !Store.str(me, "id").equals(Store.str(a, "customerId"))) return r.fail("1004", "评估记录不存在");
            return r.ok(result(r.db, a));
        });
        s.on("assessment/ifAssessRecord", r -> {
            JsonObject a = r.db.find("assessments", "customerId", Store.str(r.requireLogin(), "id")), d = new JsonObject();
            d.addProperty("hasAssessment", a == null ? "0" : "1");
            d.addProperty("id", a == null ? null : Store.str(a, "id"));
            return r.ok(d);
        });
        s.on("assessment/getStudySpecies", r -> r.ok(r.db.table("studyMajorTypes").stream().filter(t -> !Accounts.empty(Store.str(t, "type")))
                .map(t -> option(Store.str(t, "type"), Store.str(t, "title"))).collect(Collectors.toList())));
        s.on("assessment/submitStudyInfo", r -> {
            JsonObject me = r.requireLogin();
            if (Accounts.empty(r.param("speciesIds"))) return r.fail("1005", "请选择专业");
            List<String> names = new ArrayList<>(), schools = new ArrayList<>();
            for (String id : r.param("speciesIds").split(",")) {
                JsonObject t = r.db.find("studyMajorTypes", "type", id);
                if (Accounts.empty(id) || t == null) return r.fail("1005", "专业不存在");
                names.add(Store.str(t, "title"));
                for (JsonObject m : r.db.where("studyMajors", "majorId", id)) {
                    JsonObject school = r.db.byId("studies", Store.str(m, "studyId"));
                    if (school != null) schools.add(Store.str(school, "title") + "（" + Store.str(m, "majorName") + "）");
                }
            }
            String outcome = "您选择的专业：" + String.join("、", names) + "。" + (schools.isEmpty() ? "暂无匹配的院校，顾问将尽快与您联系。"
                    : "为您匹配到" + schools.size() + "个院校专业：" + String.join("、", schools) + "。");
            JsonObject a = new JsonObject();
            a.addProperty("customerId", Store.str(me, "id"));
            a.addProperty("speciesIds", r.param("speciesIds"));
            a.addProperty("outcome", outcome);
            r.db.add("studyAssessments", a);
            return r.ok(outcome);
        });
    }

    private static JsonObject option(String id, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("value", value);
        return o;
    }

    /** The countries (in table order) that have immigration projects. */
    private static List<JsonObject> countries(Store db) {
        return db.table("countries").stream().filter(c -> !db.where("immigrants", "countryId", Store.str(c, "id")).isEmpty()).collect(Collectors.toList());
    }

    /** The projects of the assessment's countries meeting at least 3 of their 5 conditions, best score first. */
    private static List<JsonObject> result(Store db, JsonObject a) {
        List<String> countries = Arrays.asList(Store.str(a, "likeCountry").split(","));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : db.table("immigrants")) {
            JsonObject rule = db.find("assessmentRules", "immigrantId", Store.str(p, "id"));
            if (rule == null || !countries.contains(Store.str(p, "countryId"))) continue;
            int met = (any(rule.getAsJsonArray("reasons"), Store.str(a, "immigrantReason")) ? 1 : 0)
                    + (any(rule.getAsJsonArray("jobs"), Store.str(a, "jobType")) ? 1 : 0)
                    + (num(a, "englishLevel") >= num(rule, "englishMin") ? 1 : 0)
                    + (num(a, "age") <= num(rule, "ageMax") ? 1 : 0)
                    + (num(a, "assets") >= num(rule, "assetsMin") ? 1 : 0);
            if (met < 3) continue;
            JsonObject im = new JsonObject(), c = db.byId("countries", Store.str(p, "countryId")), fj = new JsonObject(), e = new JsonObject();
            for (String k : new String[]{"id", "imgUrl", "title", "handlePeriod", "moneyRequired", "identity", "serviceCharge", "resume", "immigrantTypeMsg"}) im.add(k, p.get(k));
            fj.add("name", c.get("name"));
            fj.add("imgUrl", c.get("imgUrl"));
            im.add("fjCountry", fj);
            e.add("immigrant", im);
            e.addProperty("score", String.valueOf(met * 20));
            e.add("englishLevelRequired", rule.get("englishLevelRequired"));
            e.add("ageRequired", rule.get("ageRequired"));
            List<String> reasons = new ArrayList<>();
            for (JsonElement id : rule.getAsJsonArray("reasons")) reasons.add(Store.str(db.byId("assessmentOptions", id.getAsString()), "value"));
            e.addProperty("immigrantTypeRequired", String.join("、", reasons));
            out.add(e);
        }
        out.sort(Comparator.comparingInt((JsonObject e) -> -Integer.parseInt(Store.str(e, "score"))));
        return out;
    }

    /** Whether any of the chosen ids (comma list) is in the array. */
    private static boolean any(JsonArray ids, String chosen) {
        for (String id : chosen.split(",")) for (JsonElement e : ids) if (e.getAsString().equals(id)) return true;
        return false;
    }

    /** The answer's (highest) option id as a number: options are numbered in their order. */
    private static int num(JsonObject o, String field) {
        return Arrays.stream(Store.str(o, field).split(",")).mapToInt(Integer::parseInt).max().orElse(0);
    }
}
