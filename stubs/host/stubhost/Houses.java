/* The app server's stand-in: endpoints of overseas houses (issue 9). Seed: houses.json; collections of houses are
   kept in table "houseCollects" ({customerId, houseId}). */
package stubhost;

import com.google.gson.JsonObject;
import java.util.List;
import java.util.stream.Collectors;

final class Houses {
    static void register(StubServer s) {
        s.db.load("houses.json");
        s.on("homePage/getPropertiesCountries", r -> r.ok(r.db.table("houseCountries")));
        s.on("homePage/getPropertiesList", r -> {
            String country = r.param("countryId"), hot = r.param("hot");
            List<JsonObject> list = r.db.where("houses", "countryId", country).stream()
                    .filter(h -> !"1".equals(hot) || "1".equals(Store.str(h, "hot"))).collect(Collectors.toList());
            return r.ok(r.page(list));
        });
        s.on("properties/getPropertyDetail", r -> {
            JsonObject h = house(r), d = h.deepCopy(), c = customer(r);
            d.addProperty("collectStatus", c != null && collect(r.db, c, h) != null ? "1" : "0");
            d.addProperty("shareH5Url", r.s.url() + "/h5/house?id=" + Store.str(h, "id"));
            d.add("processList", StubServer.GSON.toJsonTree(r.db.where("houseProcesses", "countryId", Store.str(h, "countryId"))));
            return r.ok(d);
        });
        s.on("properties/collect", r -> {
            JsonObject c = r.requireLogin(), h = house(r), old = collect(r.db, c, h), d = new JsonObject();
            if (old != null) r.db.table("houseCollects").remove(old);
            else {
                JsonObject n = new JsonObject();
                n.addProperty("customerId", Store.str(c, "id"));
                n.addProperty("houseId", Store.str(h, "id"));
                r.db.add("houseCollects", n);
            }
            d.addProperty("collectStatus", old == null ? "1" : "0");
            return r.ok(d);
        });
    }

    /** The house of the "id" parameter, else answers 1005 (no id) or 1004 (unknown id). */
    private static JsonObject house(StubServer.Req r) {
        if (Accounts.empty(r.param("id"))) r.fail("1005", "参数错误");
        JsonObject h = r.db.byId("houses", r.param("id"));
        if (h == null) r.fail("1004", "房源不存在");
        return h;
    }

    /** The customer of the "token" parameter, or null (detail is open to guests). */
    private static JsonObject customer(StubServer.Req r) {
        String t = r.param("token");
        return Accounts.empty(t) ? null : r.db.find("customers", "token", t);
    }

    private static JsonObject collect(Store db, JsonObject c, JsonObject h) {
        return db.table("houseCollects").stream().filter(o -> Store.str(c, "id").equals(Store.str(o, "customerId"))
                && Store.str(h, "id").equals(Store.str(o, "houseId"))).findFirst().orElse(null);
    }
}
