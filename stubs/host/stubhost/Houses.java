/* The app server's stand-in: endpoints of overseas houses. Seed: houses.json; collections of houses are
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
            JsonObject h = house(r), d = h.deepCopy();
            d.addProperty("collectStatus", r.collectStatus("houseCollects", "houseId", Store.str(h, "id")));
            d.addProperty("shareH5Url", r.s.url() + "/h5/house?id=" + Store.str(h, "id"));
            d.add("processList", StubServer.GSON.toJsonTree(r.db.where("houseProcesses", "countryId", Store.str(h, "countryId"))));
            return r.ok(d);
        });
        s.on("properties/collect", r -> r.collect(r.requireLogin(), "houseCollects", "houseId", Store.str(house(r), "id")));
    }

    /** The house of the "id" parameter, else answers 1005 (no id) or 1004 (unknown id). */
    private static JsonObject house(StubServer.Req r) {
        if (Accounts.empty(r.param("id"))) r.fail("1005", "参数错误");
        JsonObject h = r.db.byId("houses", r.param("id"));
        if (h == null) r.fail("1004", "房源不存在");
        return h;
    }
}
