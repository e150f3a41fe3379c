/* The app server's stand-in: endpoints of community and messages. Seed: community.json. Kinds "news",
   "story" and "intelligence" (guides) keep comments in "comments" and praises in "praises" ({type, sourceId,
   customerId}; comment praises have type kind + "Comment"), collections in "collects" (as Home's), reports in
   "reports", points of shares in "shares" (one a day) added to the customer's "points", and the customer's messages
   in "messages" (messageType 1 notice, 3 order, 4 new comment; a comment on someone's story adds a 4 to its author). */
package stubhost;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class Community {
    private static final Map<String, String> TABLES = Map.of("news", "news", "story", "stories", "intelligence", "intelligences");
    private static final Map<String, String> TYPE_IDS = Map.of("4", "news", "5", "story", "9", "intelligence");
    private static final int SHARE_POINTS = 15;

    static void register(StubServer s) {
        s.db.load("community.json");
        s.on("news/getNewsPageList", r -> list(r, "news"));
        s.on("story/getStoryList", r -> list(r, "story"));
        s.on("intelligence/getIntelligenceList", r -> list(r, "intelligence"));
        s.on("news/getNewsDetail", r -> {
            JsonObject me = r.customer(), o = browse(item(r, "news", r.param("id"))), d = view(r.db, "news", o, me);
            d.addProperty("praiseStatus", Store.str(d, "isPraise"));
            d.add("newsList", StubServer.GSON.toJsonTree(r.db.table("news").stream().filter(n -> n != o)
                    .sorted(Comparator.comparing((JsonObject n) -> Store.str(n, "createTime")).reversed()).limit(1).collect(Collectors.toList())));
            return r.ok(d);
        });
        s.on("story/getStoryDetail", r -> {
            JsonObject me = r.customer(), o = item(r, "story", r.param("id")), d = view(r.db, "story", o, me);
            d.add("otherStories", StubServer.GSON.toJsonTree(published(r.db).stream().filter(x -> x != o)
                    .sorted(Comparator.comparing((JsonObject x) -> Store.str(x, "createTime")).reversed()).limit(6)
                    .map(x -> view(r.db, "story", x, me)).collect(Collectors.toList())));
            return r.ok(d);
        });
        s.on("intelligence/getIntelligenceDetail", r -> r.ok(view(r.db, "intelligence", browse(item(r, "intelligence", r.param("id"))), r.customer())));
        for (String kind : TABLES.keySet()) {
            String up = Character.toUpperCase(kind.charAt(0)) + kind.substring(1);
            s.on(kind + "/praise" + up, r -> praise(r, kind, item(r, kind, r.param("id"))));
            s.on(kind + "/praise" + up + "Comment", r -> praise(r, kind + "Comment", comment(r, kind, r.param("id"))));
            s.on(kind + "/collect", r -> r.collect(r.requireLogin(), "collects", "type", kind, "sourceId", Store.str(item(r, kind, r.param("id")), "id")));
            s.on(kind + "/comment" + up, r -> addComment(r, kind));
            s.on(kind + "/dealCommentListPage", r -> {
                JsonObject me = r.customer(), o = item(r, kind, r.param("id"));
                return r.ok(r.page(r.db.where("comments", "type", kind).stream().filter(c -> Store.str(o, "id").equals(Store.str(c, "sourceId")))
                        .sorted(Comparator.comparing((JsonObject c) -> Store.str(c, "createTime")).thenComparing(c -> c.get("id").getAsInt()).reversed())
                        .map(c -> {
                            JsonObject v = c.deepCopy();
                            v.add("fjCustomerSafe", author(r.db, Store.str(c, "customerId")));
                            v.addProperty("isPraise", mark(r.db, "praises", kind + "Comment", c, me) != null ? "1" : "0");
                            v.addProperty("praiseNum", String.valueOf(count(r.db, "praises", kind + "Comment", c)));
                            return v;
                        }).collect(Collectors.toList())));
            });
        }
        s.on("story/releaseStory", r -> {
            JsonObject me = r.requireLogin(), o = new JsonObject();
            for (String k : new String[]{"title", "content", "countryId"}) {
                if (Accounts.empty(r.param(k))) return r.fail("1005", "请填写标题、内容并选择国家");
                o.addProperty(k, r.param(k));
            }
            JsonArray images = new JsonArray();
            for (String u : r.params("imagesList")) {
                JsonObject i = new JsonObject();
                i.addProperty("imgUrl", u);
                images.add(i);
            }
            o.addProperty("customerId", Store.str(me, "id"));
            o.addProperty("status", "1");
            o.addProperty("createTime", Store.now());
            o.add("imagesList", images);
            return r.ok(Store.str(r.db.add("stories", o), "id"));
        });
        s.on("tipOffs/addReport", r -> {
            JsonObject me = r.requireLogin(), o = new JsonObject();
            String kind = TYPE_IDS.get(r.param("typeId")), isComment = r.param("isComment");
            if (kind == null || !"0".equals(isComment) && !"1".equals(isComment) || Accounts.empty(r.param("content"))) return r.fail("1005", "参数错误");
            if ("1".equals(isComment)) comment(r, kind, r.param("sourceId"));
            else item(r, kind, r.param("sourceId"));
            for (String k : new String[]{"sourceId", "typeId", "isComment", "content"}) o.addProperty(k, r.param(k));
            o.addProperty("customerId", Store.str(me, "id"));
            o.addProperty("createTime", Store.now());
            return r.ok(Store.str(r.db.add("reports", o), "id"));
        });
        s.on("mine/doSendPointsByShare", r -> {
            JsonObject me = r.requireLogin(), o = new JsonObject();
            String id = Store.str(me, "id"), today = LocalDate.now().toString();
            if (r.db.where("shares", "customerId", id).stream().anyMatch(x -> today.equals(Store.str(x, "date")))) return r.ok("0");
            o.addProperty("customerId", id);
            o.addProperty("date", today);
            o.addProperty("point", SHARE_POINTS);
            r.db.add("shares", o);
            me.addProperty("points", Profile.points(me) + SHARE_POINTS);
            return r.ok(String.valueOf(SHARE_POINTS));
        });
        s.on("file/uploadMore", r -> {
            r.requireLogin();
            List<String> urls = r.params("files").stream().filter(u -> u.startsWith(r.s.url() + "/files/")).collect(Collectors.toList());
            return urls.isEmpty() ? r.fail("1005", "请选择文件") : r.ok(urls);
        });
        s.on("message/getMessageCustomerGroup", r -> {
            JsonObject me = r.requireLogin(), d = new JsonObject();
            String[][] groups = {{"systemMessage", "1"}, {"orderMessage", "3"}, {"commentMessage", "4"}};
            for (String[] g : groups) {
                JsonObject n = new JsonObject();
                n.addProperty("number", String.valueOf(messages(r, me, g[1]).stream().filter(m -> "0".equals(Store.str(m, "isRead"))).count()));
                d.add(g[0], n);
            }
            return r.ok(d);
        });
        s.on("message/getMessageCustomer", r -> {
            JsonObject me = r.requireLogin();
            if (Accounts.empty(r.param("messageType"))) return r.fail("1005", "参数错误");
            return r.ok(r.page(messages(r, me, r.param("messageType"))));
        });
        s.on("message/getMessageCustomerDetail", r -> {
            JsonObject m = message(r);
            m.addProperty("isRead", "1");
            return r.ok(m);
        });
        s.on("message/updateMessageCustomer", r -> {
            JsonObject m = message(r);
            r.db.table("messages").remove(m);
            return r.ok(Store.str(m, "id"));
        });
    }

    private static Object list(StubServer.Req r, String kind) {
        JsonObject me = r.customer();
        String country = r.param("countryId"), sort = "2".equals(r.param("sortType")) ? "praiseNum" : "3".equals(r.param("sortType")) ? "commentNum" : null;
        List<JsonObject> all = ("story".equals(kind) ? published(r.db) : r.db.table(TABLES.get(kind))).stream()
                .filter(o -> Accounts.empty(country) || country.equals(Store.str(o, "countryId")))
                .map(o -> view(r.db, kind, o, me))
                .sorted(Comparator.comparing((JsonObject o) -> sort == null ? 0 : o.get(sort).getAsInt())
                        .thenComparing(o -> Store.str(o, "createTime")).reversed())
                .collect(Collectors.toList());
        return r.ok(r.page(all));
    }

    private static List<JsonObject> published(Store db) { return db.where("stories", "status", "1"); }

    /** The record as the app reads it, with counts and this customer's praise and collection. */
    private static JsonObject view(Store db, String kind, JsonObject o, JsonObject me) {
        JsonObject v = o.deepCopy();
        v.addProperty("praiseNum", String.valueOf(count(db, "praises", kind, o)));
        v.addProperty("commentNum", String.valueOf(count(db, "comments", kind, o)));
        v.addProperty("isPraise", mark(db, "praises", kind, o, me) != null ? "1" : "0");
        v.addProperty("collectStatus", mark(db, "collects", kind, o, me) != null ? "1" : "0");
        if ("story".equals(kind)) {
            v.add("customer", author(db, Store.str(o, "customerId")));
            JsonArray images = o.getAsJsonArray("imagesList");
            JsonObject first = images.size() > 0 ? images.get(0).getAsJsonObject().deepCopy() : new JsonObject();
            if (!first.has("imgUrl")) first.addProperty("imgUrl", "");
            v.add("fjImages", first);
        }
        return v;
    }

    /** Public part of a customer, as comments and stories show it. */
    private static JsonObject author(Store db, String customerId) {
        JsonObject c = db.byId("customers", customerId), a = new JsonObject();
        if (c == null) return a;
        for (String k : new String[]{"id", "nickName", "headImg"}) if (c.has(k)) a.add(k, c.get(k));
        return a;
    }

    private static Object praise(StubServer.Req r, String type, JsonObject o) {
        JsonObject me = r.requireLogin(), d = new JsonObject();
        d.addProperty("praise", r.db.toggle("praises", me, "type", type, "sourceId", Store.str(o, "id")) ? "1" : "0");
        d.addProperty("praiseNum", String.valueOf(count(r.db, "praises", type, o)));
        return r.ok(d);
    }

    private static Object addComment(StubServer.Req r, String kind) {
        JsonObject me = r.requireLogin(), o = item(r, kind, r.param("sourceId")), c = new JsonObject();
        String content = r.param("content");
        if (content == null || content.trim().isEmpty()) return r.fail("1005", "请填写评论内容");
        c.addProperty("type", kind);
        c.addProperty("sourceId", Store.str(o, "id"));
        c.addProperty("customerId", Store.str(me, "id"));
        c.addProperty("content", content.trim());
        c.addProperty("createTime", Store.now());
        r.db.add("comments", c);
        String authorId = Store.str(o, "customerId");
        if ("story".equals(kind) && !Store.str(me, "id").equals(authorId)) {
            JsonObject m = new JsonObject(), author = r.db.byId("customers", authorId), img = view(r.db, kind, o, null).getAsJsonObject("fjImages");
            m.addProperty("customerId", authorId);
            m.addProperty("messageType", "4");
            m.addProperty("isRead", "0");
            m.addProperty("title", Store.str(o, "title"));
            m.addProperty("content", content.trim());
            m.addProperty("createTime", Store.str(c, "createTime"));
            m.addProperty("commentName", Store.str(me, "nickName"));
            m.addProperty("commentUrl", Store.str(me, "headImg"));
            m.addProperty("authorName", author == null ? null : Store.str(author, "nickName"));
            m.addProperty("imgUrl", Store.str(img, "imgUrl"));
            m.addProperty("sourceId", Store.str(o, "id"));
            r.db.add("messages", m);
        }
        return r.ok(Store.str(c, "id"));
    }

    /** The record of this kind and id, else answers 1005 (no id) or 1004 (unknown, or a story not published but to its author). */
    private static JsonObject item(StubServer.Req r, String kind, String id) {
        if (Accounts.empty(id)) r.fail("1005", "参数错误");
        JsonObject o = r.db.byId(TABLES.get(kind), id), me = r.customer();
        if (o == null || "story".equals(kind) && !"1".equals(Store.str(o, "status"))
                && (me == null || !Store.str(me, "id").equals(Store.str(o, "customerId")))) r.fail("1004", "内容不存在");
        return o;
    }

    private static JsonObject comment(StubServer.Req r, String kind, String id) {
        JsonObject c = Accounts.empty(id) ? null : r.db.byId("comments", id);
        if (c == null || !kind.equals(Store.str(c, "type"))) r.fail("1004", "评论不存在");
        return c;
    }

    private static JsonObject browse(JsonObject o) {
        o.addProperty("browseNum", String.valueOf(o.get("browseNum").getAsInt() + 1));
        return o;
    }

    /** The customer's (none: null) praise or collection of the record. */
    private static JsonObject mark(Store db, String table, String type, JsonObject o, JsonObject me) {
        return db.row(table, me, "type", type, "sourceId", Store.str(o, "id"));
    }

    private static long count(Store db, String table, String type, JsonObject o) {
        return db.where(table, "type", type).stream().filter(x -> Store.str(o, "id").equals(Store.str(x, "sourceId"))).count();
    }

    private static List<JsonObject> messages(StubServer.Req r, JsonObject me, String type) {
        return r.db.where("messages", "customerId", Store.str(me, "id")).stream().filter(m -> type.equals(Store.str(m, "messageType")))
                .sorted(Comparator.comparing((JsonObject m) -> Store.str(m, "createTime")).reversed()).collect(Collectors.toList());
    }

    /** The message of the "id" parameter if it is this customer's, else answers 1004. */
    private static JsonObject message(StubServer.Req r) {
        JsonObject me = r.requireLogin(), m = Accounts.empty(r.param("id")) ? null : r.db.byId("messages", r.param("id"));
        if (m == null || !Store.str(me, "id").equals(Store.str(m, "customerId"))) r.fail("1004", "消息不存在");
        return m;
    }
}
