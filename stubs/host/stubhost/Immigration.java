/* The app server's stand-in: endpoints of immigration, visas, country strategy and walk into a country.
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
            JsonObject v = Store.pick(o, "id", "imgUrl", "title", "handlePeriod", "moneyRequired", "identity", "serviceCharge", "resume", "immigrantTypeMsg");
            v.add("fjCountry", Store.pick(r.db.byId("countries", Store.str(o, "countryId")), "name", "imgUrl"));
            return v;
        }).collect(Collectors.toList()))));
        s.on("homePage/getVisaList", r -> r.ok(r.page(list(r, "visas").stream()
                .map(o -> Store.pick(o, "id", "title", "imgUrl", "handlePeriod", "interviewRequired", "visaTypeMsg")).collect(Collectors.toList()))));
        s.on("immigrant/getImmigrantDetail", r -> {
            JsonObject o = byId(r, "immigrants"), d = Store.pick(o, "id", "title", "resume", "imgUrl", "handlePeriod", "liveRequired", "moneyRequired", "identity"),
                    tabs = Store.pick(o, "applyProcessList", "productFeeList", "successCaseList");
            d.addProperty("shareH5Url", r.s.url() + "/h5/immigrant?id=" + Store.str(o, "id"));
            d.add("applyCondition", Store.content(o.get("applyCondition")));
            tabs.addProperty("collectStatus", r.collectStatus("immigrantCollects", "immigrantId", Store.str(o, "id")));
            tabs.add("introduce", Store.content(o.get("introduce")));
            tabs.add("advantage", Store.content(o.get("advantage")));
            d.add("detailTabs", tabs);
            return r.ok(d);
        });
        s.on("visa/getVisaDetail", r -> {
            JsonObject o = byId(r, "visas"), d = o.deepCopy();
            d.addProperty("collectStatus", r.collectStatus("visaCollects", "visaId", Store.str(o, "id")));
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
                    detail.add("fjVisaMaterialDetail", Store.pick(m, "title"));
                    detail.add("fjMiniText", Store.pick(m, "content"));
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
                need.add("fjVisaCrowd", Store.pick(crowd, "crowdName", "imgUrl", "selectImg"));
                need.add("materialWithDetailsList", withDetails);
                needs.add(need);
            }
            d.add("needMaterialList", needs);
            return r.ok(d);
        });
        s.on("immigrant/collect", r -> r.collect(r.requireLogin(), "immigrantCollects", "immigrantId", Store.str(byId(r, "immigrants"), "id")));
        s.on("visa/collect", r -> r.collect(r.requireLogin(), "visaCollects", "visaId", Store.str(byId(r, "visas"), "id")));
        s.on("country/getCountryStudyStrategy", r -> strategy(r, "study"));
        s.on("country/getCountryVisaExplain", r -> strategy(r, "visa"));
        s.on("country/getCountryIntoList", r -> r.ok(r.page(intros(r).stream()
                .map(o -> Store.pick(o, "id", "title", "imgUrl", "content")).collect(Collectors.toList()))));
        s.on("country/getCountryInto", r -> {
            Map<String, List<JsonObject>> menu = new LinkedHashMap<>();
            for (JsonObject o : intros(r)) menu.computeIfAbsent(Store.str(o, "menu"), k -> new ArrayList<>()).add(Store.pick(o, "id", "title", "imgUrl"));
            return r.ok(menu);
        });
        s.on("country/getCountryIntoDetail", r -> r.ok(Store.pick(byId(r, "countryIntros"), "id", "title", "imgUrl", "content")));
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
        return o == null ? r.fail("1004", "暂无内容") : r.ok(Store.pick(o, "title", "imgUrl", "content"));
    }
}
