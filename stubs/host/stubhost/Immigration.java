/* The app server's stand-in: endpoints of immigration, visas, country strategy and walk into a country (issue 8).
   Seed: immigration.json ("countries" serve every area; visa materials are rows grouped per crowd and material);
   collections are kept in "immigrantCollects" ({customerId, immigrantId}) and "visaCollects" ({customerId, visaId}). */
package stubhost;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class Immigration {
    static void register(StubServer s) {
        s.db.load("immigration.json");
        s.on("country/getCountryList", r -> r.ok(r.db.table("countries")));
        s.on("homePage/getImmigrantCountries", r -> r.ok(countriesOf(r.db, "immigrants")));
        s.on("homePage/getVisaCountries", r -> r.ok(countriesOf(r.db, "visas")));
        s.on("homePage/getImmigrantList", r -> r.ok(r.page(list(r, "immigrants").stream().map(o -> {
            JsonObject v = pick(o, "id", "imgUrl", "title", "handlePeriod", "moneyRequired", "identity", "serviceCharge", "resume", "immigrantTypeMsg");
            v.add("fjCountry", pick(r.db.byId("countries", Store.str(o, "countryId")), "name", "imgUrl"));
            return v;
        }).collect(Collectors.toList()))));
        s.on("homePage/getVisaList", r -> r.ok(r.page(list(r, "visas").stream()
                .map(o -> pick(o, "id", "title", "imgUrl", "handlePeriod", "interviewRequired", "visaTypeMsg")).collect(Collectors.toList()))));
        s.on("immigrant/getImmigrantDetail", r -> {
            JsonObject o = byId(r, "immigrants"), d = pick(o, "id", "title", "resume", "imgUrl", "handlePeriod", "liveRequired", "moneyRequired", "identity"),
                    tabs = pick(o, "applyProcessList", "productFeeList", "successCaseList");
            d.addProperty("shareH5Url", r.s.url() + "/h5/immigrant?id=" + Store.str(o, "id"));
            d.add("applyCondition", content(o, "applyCondition"));
            tabs.addProperty("collectStatus", collectStatus(r, "immigrant", o));
            tabs.add("introduce", content(o, "introduce"));
            tabs.add("advantage", content(o, "advantage"));
            d.add("detailTabs", tabs);
            return r.ok(d);
        });
        s.on("visa/getVisaDetail", r -> {
            JsonObject o = byId(r, "visas"), d = o.deepCopy();
            d.addProperty("collectStatus", collectStatus(r, "visa", o));
            d.addProperty("shareH5Url", r.s.url() + "/h5/visa?id=" + Store.str(o, "id"));
            int fee = 0;
            for (JsonElement f : o.getAsJsonArray("serviceFeeList")) fee += f.getAsJsonObject().get("totalFee").getAsInt();
            d.addProperty("serviceCharge", String.valueOf(fee));
            JsonArray needs = new JsonArray();
            for (JsonObject crowd : r.db.table("visaCrowds")) {
                Map<String, JsonArray> groups = new LinkedHashMap<>();
                for (JsonObject m : r.db.where("visaMaterials", "visaId", Store.str(o, "id"))) {
                    if (!Store.str(crowd, "id").equals(Store.str(m, "crowdId"))) continue;
                    JsonObject detail = new JsonObject();
                    detail.add("fjVisaMaterialDetail", pick(m, "title"));
                    detail.add("fjMiniText", pick(m, "content"));
                    groups.computeIfAbsent(Store.str(m, "material"), k -> new JsonArray()).add(detail);
                }
                if (groups.isEmpty()) continue;
                JsonObject need = new JsonObject();
                JsonArray withDetails = new JsonArray();
                groups.forEach((title, details) -> {
                    JsonObject g = new JsonObject(), t = new JsonObject();
                    t.addProperty("title", title);
                    g.add("material", t);
                    g.add("materialDetailList", details);
                    withDetails.add(g);
                });
                need.add("fjVisaCrowd", pick(crowd, "crowdName", "imgUrl", "selectImg"));
                need.add("materialWithDetailsList", withDetails);
                needs.add(need);
            }
            d.add("needMaterialList", needs);
            return r.ok(d);
        });
        s.on("immigrant/collect", r -> collect(r, "immigrant", "immigrants"));
        s.on("visa/collect", r -> collect(r, "visa", "visas"));
        s.on("country/getCountryStudyStrategy", r -> strategy(r, "study"));
        s.on("country/getCountryVisaExplain", r -> strategy(r, "visa"));
        s.on("country/getCountryIntoList", r -> r.ok(r.page(intros(r).stream()
                .map(o -> pick(o, "id", "title", "imgUrl", "content")).collect(Collectors.toList()))));
        s.on("country/getCountryInto", r -> {
            Map<String, List<JsonObject>> menu = new LinkedHashMap<>();
            for (JsonObject o : intros(r)) menu.computeIfAbsent(Store.str(o, "menu"), k -> new ArrayList<>()).add(pick(o, "id", "title", "imgUrl"));
            return r.ok(menu);
        });
        s.on("country/getCountryIntoDetail", r -> r.ok(pick(byId(r, "countryIntros"), "id", "title", "imgUrl", "content")));
    }

    /** The countries (in table order) that have records in the table. */
    private static List<JsonObject> countriesOf(Store db, String table) {
        return db.table("countries").stream().filter(c -> !db.where(table, "countryId", Store.str(c, "id")).isEmpty()).collect(Collectors.toList());
    }

    /** Records of the request's country (none sent: all), only hot ones for hot=1. */
    private static List<JsonObject> list(StubServer.Req r, String table) {
        String hot = r.param("hot");
        return r.db.where(table, "countryId", Accounts.empty(r.param("countryId")) ? null : r.param("countryId")).stream()
                .filter(o -> !"1".equals(hot) || "1".equals(Store.str(o, "hot"))).collect(Collectors.toList());
    }

    /** The record of the "id" parameter, else answers 1005 (no id) or 1004 (unknown id). */
    private static JsonObject byId(StubServer.Req r, String table) {
        if (Accounts.empty(r.param("id"))) r.fail("1005", "参数错误");
        JsonObject o = r.db.byId(table, r.param("id"));
        if (o == null) r.fail("1004", "内容不存在");
        return o;
    }

    /** The entries of the request's country; answers 1005 without one, 1004 for an unknown one. */
    private static List<JsonObject> intros(StubServer.Req r) {
        String c = r.param("countryId");
        if (Accounts.empty(c)) r.fail("1005", "参数错误");
        if (r.db.byId("countries", c) == null) r.fail("1004", "国家不存在");
        return r.db.where("countryIntros", "countryId", c);
    }

    private static Object strategy(StubServer.Req r, String kind) {
        String c = r.param("countryId"), t = r.param("type");
        if (Accounts.empty(c) || Accounts.empty(t)) return r.fail("1005", "参数错误");
        JsonObject o = r.db.where("countryStrategies", "kind", kind).stream()
                .filter(x -> c.equals(Store.str(x, "countryId")) && t.equals(Store.str(x, "type"))).findFirst().orElse(null);
        return o == null ? r.fail("1004", "暂无内容") : r.ok(pick(o, "title", "imgUrl", "content"));
    }

    private static Object collect(StubServer.Req r, String kind, String table) {
        JsonObject me = r.requireLogin(), o = byId(r, table), old = mark(r.db, kind, me, o), d = new JsonObject();
        if (old != null) r.db.table(kind + "Collects").remove(old);
        else {
            JsonObject n = new JsonObject();
            n.addProperty("customerId", Store.str(me, "id"));
            n.addProperty(kind + "Id", Store.str(o, "id"));
            r.db.add(kind + "Collects", n);
        }
        d.addProperty("collectStatus", old == null ? "1" : "0");
        return r.ok(d);
    }

    /** "1" when the customer of the token (details are open to guests) has collected the record. */
    private static String collectStatus(StubServer.Req r, String kind, JsonObject o) {
        String t = r.param("token");
        JsonObject me = Accounts.empty(t) ? null : r.db.find("customers", "token", t);
        return me != null && mark(r.db, kind, me, o) != null ? "1" : "0";
    }

    private static JsonObject mark(Store db, String kind, JsonObject me, JsonObject o) {
        return db.where(kind + "Collects", "customerId", Store.str(me, "id")).stream()
                .filter(x -> Store.str(o, "id").equals(Store.str(x, kind + "Id"))).findFirst().orElse(null);
    }

    private static JsonObject content(JsonObject o, String field) {
        JsonObject c = new JsonObject();
        c.add("content", o.get(field));
        return c;
    }

    private static JsonObject pick(JsonObject o, String... fields) {
        JsonObject v = new JsonObject();
        for (String f : fields) if (o.has(f)) v.add(f, o.get(f));
        return v;
    }
}
