/* The app server's stand-in: endpoints of the home tab, lawyers, classes, online teaching and search.
   Seed: home.json; reads "houses" (hot ones), "news", "studies" and "tours" of the other areas; course collections
   are kept in table "courseCollects" ({customerId, courseId}), lawyer dials in "lawyerDials". */
package stubhost;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class Home {
    static void register(StubServer s) {
        s.db.load("home.json");
        s.on("homePage/getBannerList", r -> r.ok(r.db.table("banners")));
        s.on("homePage/getNewsList", r -> r.ok(r.db.table("news").stream()
                .sorted(Comparator.comparing((JsonObject o) -> Store.str(o, "createTime"), Comparator.nullsFirst(Comparator.<String>naturalOrder())).reversed()).limit(5).collect(Collectors.toList())));
        s.on("homePage/getStudyAbroadByHomePage", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : r.db.table("pushSchools")) {
                JsonObject info = r.db.byId("3".equals(Store.str(p, "typeId")) ? "studies" : "tours", Store.str(p, "sourceId"));
                if (info == null) continue;
                JsonObject o = new JsonObject();
                o.addProperty("typeId", Store.str(p, "typeId"));
                o.addProperty("projectName", Store.str(p, "projectName"));
                o.add("projectInfo", info);
                out.add(o);
            }
            return r.ok(out);
        });
        s.on("homePage/getSuperProperties", r -> r.ok(r.db.where("houses", "hot", "1")));
        s.on("homePage/getLawyerList", r -> r.ok(r.db.table("lawyers")));
        s.on("homePage/lawyerDial", r -> {
            JsonObject l = found(r, r.db.byId("lawyers", r.param("id")));
            l.addProperty("consultationNum", String.valueOf(l.get("consultationNum").getAsInt() + 1));
            JsonObject c = r.customer(), d = new JsonObject();
            d.addProperty("lawyerId", Store.str(l, "id"));
            d.addProperty("customerId", c == null ? null : Store.str(c, "id"));
            r.db.add("lawyerDials", d);
            return r.ok(Store.str(l, "id"));
        });
        s.on("lawyer/getLawyerDetails", r -> r.ok(found(r, r.db.byId("lawyers", r.param("lawyerId")))));
        s.on("answer/getAnswerList", r -> r.ok(r.page(r.db.table("answers"))));
        s.on("answer/getAnswerDetail", r -> {
            JsonObject a = found(r, r.db.byId("answers", r.param("answerId")));
            a.addProperty("readNumber", String.valueOf(a.get("readNumber").getAsInt() + 1));
            return r.ok(a);
        });
        s.on("course/getCourseDetail", r -> {
            JsonObject c = found(r, r.db.byId("courses", r.param("id"))).deepCopy();
            c.addProperty("collectStatus", r.collectStatus("courseCollects", "courseId", Store.str(c, "id")));
            c.addProperty("collectionNum", String.valueOf(r.db.where("courseCollects", "courseId", Store.str(c, "id")).size()));
            return r.ok(c);
        });
        s.on("course/collect", r -> r.collect(r.requireLogin(), "courseCollects", "courseId", Store.str(found(r, r.db.byId("courses", r.param("id"))), "id")));
        s.on("search/getSearchInfo", r -> {
            String k = r.param("keyword");
            if (k == null || k.trim().isEmpty()) return r.fail("1005", "请输入搜索内容");
            return r.ok(r.db.table("studies").stream().filter(o -> has(o, "title", k) || has(o, "englishTitle", k)).map(o -> {
                JsonObject x = new JsonObject();
                x.addProperty("id", Store.str(o, "id"));
                x.addProperty("title", Store.str(o, "title"));
                return x;
            }).collect(Collectors.toList()));
        });
    }

    private static boolean has(JsonObject o, String field, String k) {
        String v = Store.str(o, field);
        return v != null && v.toLowerCase().contains(k.trim().toLowerCase());
    }

    private static JsonObject found(StubServer.Req r, JsonObject o) {
        if (o == null) r.fail("1004", "内容不存在");
        return o;
    }
}
