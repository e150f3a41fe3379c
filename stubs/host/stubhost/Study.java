/* The app server's stand-in: endpoints of study abroad and study tours: countries, filters, lists,
   search, details (each study with its own apply steps), majors, service fees ("studyServiceFees" of a study, their rows
   in "studyServiceDetails" by feeId), collections per customer, and the check before signing a product.
   Collections are kept in "studyCollects" ({customerId, studyId}) and "tourCollects" ({customerId, tourId});
   the sign check refuses an unknown product (as Points' project info) and (1009) a product the customer has in "orders"
   ({customerId, typeId, sourceId}). */
package stubhost;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Study {
    static void register(StubServer s) {
        s.db.load("study.json");
        s.on("homePage/getStudyAndTourCountryList", r -> r.ok(r.db.table("studyCountries")));
        s.on("studyAbroad/getStudyQueryList", r -> {
            JsonObject d = new JsonObject();
            d.add("educationTypeList", array(r.db.table("studyEducationTypes")));
            d.add("studyMajorList", array(r.db.table("studyMajorTypes")));
            d.add("screenList", array(r.db.table("studyScreens")));
            return r.ok(d);
        });
        s.on("tour/getTourConditionalQueryList", r -> {
            JsonObject d = new JsonObject();
            d.add("educationTypeList", array(r.db.table("studyEducationTypes")));
            d.add("tourPeriodList", array(r.db.table("tourPeriods")));
            d.add("sortTypeList", array(r.db.table("tourSortTypes")));
            return r.ok(d);
        });
        s.on("homePage/getStudyAbroadList", r -> {
            String major = r.param("majorId");
            Predicate<JsonObject> p = common(r).and(o -> is(r, o, "schoolType") && is(r, o, "schoolAttribute") && is(r, o, "nature"))
                    .and(o -> level(r.param("ieltsLevel"), Store.str(o, "ielts"), 6, 7) && level(r.param("toeflLevel"), Store.str(o, "toefl"), 80, 100))
                    .and(o -> Accounts.empty(major) || r.db.where("studyMajors", "studyId", Store.str(o, "id")).stream().anyMatch(m -> major.equals(Store.str(m, "majorId"))));
            return r.ok(r.page(r.db.table("studies").stream().filter(p).collect(Collectors.toList())));
        });
        s.on("tour/getTourList", r -> {
            String period = r.param("tourPeriodId"), sort = r.param("sortType");
            List<JsonObject> l = r.db.table("tours").stream().filter(common(r))
                    .filter(o -> Accounts.empty(period) || period.equals(periodOf(o))).collect(Collectors.toList());
            Comparator<JsonObject> c = "3".equals(sort) ? Comparator.comparingDouble(o -> days(o))
                    : Comparator.comparingDouble(o -> Double.parseDouble(Store.str(o, "serviceCharge")));
            if ("1".equals(sort) || "3".equals(sort)) l.sort(c);
            else if ("2".equals(sort)) l.sort(c.reversed());
            return r.ok(r.page(l));
        });
        s.on("studyAbroad/getPopularStudyList", r -> r.ok(brief(r.db.where("studies", "popular", "1"))));
        s.on("studyAbroad/getStudyAllList", r -> {
            String q = r.param("searchTerms") == null ? "" : r.param("searchTerms").trim().toLowerCase();
            return r.ok(brief(r.db.table("studies").stream().filter(o -> (Store.str(o, "title") + " " + Store.str(o, "englishTitle")
                    + " " + Store.str(o, "city")).toLowerCase().contains(q)).collect(Collectors.toList())));
        });
        s.on("studyAbroad/getStudyDetail", r -> {
            JsonObject o = item(r, "studies", r.param("id")).deepCopy(), tabs = new JsonObject();
            tabs.addProperty("collectStatus", r.collectStatus("studyCollects", "studyId", Store.str(o, "id")));
            tabs.add("introduce", Store.content(o.remove("introduce")));
            tabs.add("advantage", Store.content(o.remove("advantage")));
            tabs.add("applyProcessList", o.remove("applyProcessList"));
            tabs.add("productFeeList", o.remove("fees"));
            tabs.add("successCaseList", o.remove("cases"));
            o.add("detailTabs", tabs);
            o.add("majorResList", array(majors(r, Store.str(o, "id"))));
            o.add("productServiceFeeList", array(r.db.where("studyServiceFees", "studyId", Store.str(o, "id"))));
            return r.ok(o);
        });
        s.on("studyAbroad/getProductServiceDetailList", r -> r.ok(r.db.where("studyServiceDetails", "feeId", Store.str(item(r, "studyServiceFees", r.param("id")), "id"))));
        s.on("studyAbroad/getStudyMajorByStudyId", r -> r.ok(majors(r, Store.str(item(r, "studies", r.param("studyId")), "id"))));
        s.on("studyAbroad/getSchoolMajorInfoList", r -> {
            String name = r.param("majorName") == null ? "" : r.param("majorName");
            return r.ok(r.page(majors(r, Store.str(item(r, "studies", r.param("studyId")), "id")).stream()
                    .filter(m -> Store.str(m, "majorName").contains(name)).collect(Collectors.toList())));
        });
        s.on("tour/getStudyTourDetail", r -> {
            JsonObject o = item(r, "tours", r.param("id")).deepCopy();
            o.addProperty("collectStatus", r.collectStatus("tourCollects", "tourId", Store.str(o, "id")));
            return r.ok(o);
        });
        s.on("studyAbroad/collect", r -> r.collect(r.requireLogin(), "studyCollects", "studyId", Store.str(item(r, "studies", r.param("id")), "id")));
        s.on("tour/collect", r -> r.collect(r.requireLogin(), "tourCollects", "tourId", Store.str(item(r, "tours", r.param("id")), "id")));
        s.on("productSign/beforeSignVerify", r -> {
            JsonObject c = r.requireLogin();
            String type = r.param("typeId"), source = r.param("sourceId");
            Points.product(r, type, source);
            boolean signed = r.db.where("orders", "customerId", Store.str(c, "id")).stream()
                    .anyMatch(o -> type.equals(Store.str(o, "typeId")) && source.equals(Store.str(o, "sourceId")));
            return signed ? r.fail("1009", "您已签约该项目，请勿重复签约") : r.ok(type);
        });
    }

    /** The country ("-1" or none: all) and education filters, and hot ("1": popular only), shared by both lists. */
    private static Predicate<JsonObject> common(StubServer.Req r) {
        String country = r.param("countryId");
        return o -> (Accounts.empty(country) || "-1".equals(country) || country.equals(Store.str(o, "countryId")))
                && is(r, o, "educationType") && (!"1".equals(r.param("hot")) || "1".equals(Store.str(o, "popular")));
    }

    /** True when the request does not filter on the field or the record has the asked value. */
    private static boolean is(StubServer.Req r, JsonObject o, String field) {
        String v = r.param(field);
        return Accounts.empty(v) || v.equals(Store.str(o, field));
    }

    /** Level "1" below low, "2" from low to below high, "3" from high up (as the screen's titles say). */
    private static boolean level(String level, String score, double low, double high) {
        if (Accounts.empty(level)) return true;
        double v = Double.parseDouble(score);
        return level.equals(v < low ? "1" : v < high ? "2" : "3");
    }

    private static double days(JsonObject tour) { return Double.parseDouble(Store.str(tour, "tourPeriod").replaceAll("\\D", "")); }

    /** The tourPeriods type of the tour's length: up to 7 days, 8-14, 15 and more. */
    private static String periodOf(JsonObject tour) {
        double d = days(tour);
        return d <= 7 ? "1" : d <= 14 ? "2" : "3";
    }

    private static List<JsonObject> majors(StubServer.Req r, String studyId) { return r.db.where("studyMajors", "studyId", studyId); }

    /** The record of the id, else answers 1004. */
    private static JsonObject item(StubServer.Req r, String table, String id) {
        JsonObject o = r.db.byId(table, id);
        if (o == null) r.fail("1004", "项目不存在");
        return o;
    }

    private static List<JsonObject> brief(List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : l) {
            JsonObject b = new JsonObject();
            b.add("id", o.get("id"));
            b.add("title", o.get("title"));
            out.add(b);
        }
        return out;
    }

    private static JsonArray array(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }
}
