/* The app server's stand-in: endpoints of points, team and orders. Seed: points.json: "prizes",
   "pointRecords" ({customerId, changeType 1 earned / 2 spent / 3 returned, point, remark, createTime}), "pointRules",
   "orders" ({customerId, typeId, sourceId, contractStatus 0 going / 1 done, customerName, ...}), "orderProcesses"
   ({orderId, title, content, createTime}), past "signs", and customers who came by an invitation ("inviterId", "inviteTime").
   The sign-ins ("signs", Profile) and shares ("shares", Community) count as point records too; the collection lists
   read the tables of the areas that toggle them. */
package stubhost;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class Points {
    private static final String EMAIL = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
    /** Product type id: its table and the field an order shows it in. */
    private static final Map<String, String[]> PRODUCTS = Map.of("1", new String[]{"immigrants", "immigrant"}, "2", new String[]{"houses", "properties"},
            "3", new String[]{"studies", "studyAbroad"}, "7", new String[]{"visas", "visa"}, "12", new String[]{"tours", "studyTour"});
    /** Collection list: items table, collections table, kind (Community's "collects") or id field, fields shown. */
    private static final String[][] COLLECTS = {
            {"News", "news", "collects", "news", "id", "title", "resume", "createTime", "fjImages"},
            {"Story", "stories", "collects", "story", "id", "title", "createTime"},
            {"Information", "intelligences", "collects", "intelligence", "id", "title", "periods", "duration", "browseNum", "imgUrl"},
            {"Course", "courses", "courseCollects", "courseId", "id", "title", "resume", "imgUrl", "label"},
            {"Property", "houses", "houseCollects", "houseId", "id", "title", "fjImages", "area", "houseRoom", "price", "propertyLimitMsg", "bargainStandard"},
            {"Immigrant", "immigrants", "immigrantCollects", "immigrantId", "id", "imgUrl", "title", "handlePeriod", "moneyRequired", "identity", "serviceCharge", "resume"},
            {"Visa", "visas", "visaCollects", "visaId", "id", "title", "imgUrl", "handlePeriod", "interviewRequired", "visaTypeMsg"},
            {"Study", "studies", "studyCollects", "studyId", "id", "title", "englishTitle", "imgUrl", "badgeImgUrl", "city", "schoolTypeName", "rankNumber"},
            {"StudyTour", "tours", "tourCollects", "tourId", "id", "title", "englishTitle", "imgUrl", "badgeImgUrl", "city", "tourPeriod", "serviceCharge"}};
    private static final String[] PROFILE = {"headImg", "nickName", "sex", "educationType", "targetCountry", "immigrantStatus"};

    static void register(StubServer s) {
        s.db.load("points.json");
        s.on("sign/getThisMonthSign", r -> {
            String id = Store.str(r.requireLogin(), "id");
            LocalDate first = LocalDate.now().withDayOfMonth(1);
            return r.ok(Stream.iterate(first, d -> d.plusDays(1)).limit(first.lengthOfMonth()).map(d -> day(r.db, id, d)).collect(Collectors.toList()));
        });
        s.on("integral/getIntegralCenter", r -> {
            JsonObject c = r.requireLogin(), d = new JsonObject();
            String id = Store.str(c, "id");
            LocalDate today = LocalDate.now(), monday = today.with(DayOfWeek.MONDAY);
            boolean signed = Profile.signed(r.db, id, today);
            int run = 0;
            for (LocalDate x = signed ? today : today.minusDays(1); Profile.signed(r.db, id, x); x = x.minusDays(1)) run++;
            d.addProperty("point", String.valueOf(Profile.points(c)));
            d.addProperty("signNum", String.valueOf(run));
            d.addProperty("nextSignPoint", String.valueOf(signed ? 5 + Math.min(run, 5) : Profile.signPoint(r.db, id)));
            d.add("dateList", StubServer.GSON.toJsonTree(Stream.iterate(monday, x -> x.plusDays(1)).limit(7).map(x -> day(r.db, id, x)).collect(Collectors.toList())));
            d.addProperty("signStatus", signed);
            d.addProperty("commentStatus", r.db.where("comments", "customerId", id).stream().anyMatch(o -> Store.str(o, "createTime").startsWith(today.toString())));
            d.addProperty("perfectStatus", Stream.of(PROFILE).noneMatch(k -> Accounts.empty(Store.str(c, k))));
            return r.ok(d);
        });
        s.on("integral/getCustomerPointNumber", r -> {
            JsonObject c = r.requireLogin(), d = new JsonObject();
            List<JsonObject> all = records(r.db, Store.str(c, "id"));
            d.addProperty("customerScore", String.valueOf(Profile.points(c)));
            d.addProperty("useScore", String.valueOf(sum(all, "2") - sum(all, "3")));
            d.addProperty("totalScore", String.valueOf(sum(all, "1")));
            return r.ok(d);
        });
        s.on("integral/getCustomerPointDetailList", r -> {
            String type = r.param("changeType");
            return r.ok(r.page(records(r.db, Store.str(r.requireLogin(), "id")).stream()
                    .filter(o -> Accounts.empty(type) || type.equals(Store.str(o, "changeType"))).collect(Collectors.toList())));
        });
        s.on("integral/getIntegralPrizeList", r -> r.ok(r.db.table("prizes").stream()
                .sorted(Comparator.comparingInt(p -> p.get("score").getAsInt())).collect(Collectors.toList())));
        s.on("integral/doExchange", r -> {
            JsonObject c = r.requireLogin(), p = Accounts.empty(r.param("prizeId")) ? null : r.db.byId("prizes", r.param("prizeId")), o = new JsonObject();
            if (p == null) return r.fail("1004", "奖品不存在");
            String id = Store.str(c, "id"), today = LocalDate.now().toString();
            int score = p.get("score").getAsInt();
            if (r.db.where("pointRecords", "customerId", id).stream().anyMatch(x -> "2".equals(Store.str(x, "changeType")) && Store.str(x, "createTime").startsWith(today)))
                return r.fail("1004", "今日兑换次数已达上限");
            if (Profile.points(c) < score) return r.fail("1004", "积分不足");
            c.addProperty("points", Profile.points(c) - score);
            o.addProperty("customerId", id);
            o.addProperty("changeType", "2");
            o.addProperty("point", String.valueOf(score));
            o.addProperty("remark", "兑换：" + Store.str(p, "prize"));
            o.addProperty("prizeId", Store.str(p, "id"));
            o.addProperty("createTime", Store.now());
            return r.ok(Store.str(r.db.add("pointRecords", o), "id"));
        });
        s.on("integral/getPointRule", r -> r.ok(Store.str(r.db.table("pointRules").get(0), "content")));
        s.on("mine/getMineGoodFriend", r -> r.ok(r.page(invited(r.db, Store.str(r.requireLogin(), "id")).stream().map(c -> {
            JsonObject v = Store.pick(c, "nickName", "realName", "headImg");
            v.addProperty("phone", Store.str(c, "phone").replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            v.addProperty("createTime", Store.str(c, "inviteTime"));
            return v;
        }).collect(Collectors.toList()))));
        s.on("mine/getMineTeam", r -> r.ok(r.page(invited(r.db, Store.str(r.requireLogin(), "id")).stream().map(c -> {
            JsonObject v = Store.pick(c, "nickName", "realName", "headImg");
            String id = Store.str(c, "id");
            List<JsonObject> own = r.db.where("orders", "customerId", id), partner = extension(r.db, id);
            v.addProperty("personalOrderNumber", String.valueOf(own.size()));
            v.addProperty("perUnFulfilOrderNumber", String.valueOf(own.stream().filter(o -> "0".equals(Store.str(o, "contractStatus"))).count()));
            v.addProperty("partnerOrderNumber", String.valueOf(partner.size()));
            v.addProperty("parUnFulfilNumber", String.valueOf(partner.stream().filter(o -> "0".equals(Store.str(o, "contractStatus"))).count()));
            v.addProperty("partnerSum", String.valueOf(invited(r.db, id).size()));
            return v;
        }).collect(Collectors.toList()))));
        for (String[] k : COLLECTS) s.on("mine/getMy" + k[0] + "Collect", r -> collected(r, k));
        String[][] states = {{"Allow", "1"}, {"Ing", "0"}, {"Deny", "2"}};
        for (String[] st : states) s.on("mine/getMyStoryList" + st[0], r -> {
            String me = Store.str(r.requireLogin(), "id");
            return r.ok(r.page(r.db.where("stories", "customerId", me).stream().filter(o -> st[1].equals(Store.str(o, "status")))
                    .sorted(Comparator.comparing((JsonObject o) -> Store.str(o, "createTime")).reversed()).map(o -> story(r.db, o)).collect(Collectors.toList())));
        });
        s.on("mine/getMyProductOrderNew", r -> orders(r, r.db.where("orders", "customerId", Store.str(r.requireLogin(), "id"))));
        s.on("mine/getExtensionOrderNew", r -> orders(r, extension(r.db, Store.str(r.requireLogin(), "id"))));
        s.on("mine/getCustomerProcess", r -> {
            String me = Store.str(r.requireLogin(), "id"), id = r.param("customerProductId");
            JsonObject o = Accounts.empty(id) ? null : r.db.byId("orders", id), d = new JsonObject();
            if (o == null || !me.equals(Store.str(o, "customerId")) && !extension(r.db, me).contains(o)) return r.fail("1004", "订单不存在");
            d.add("list", StubServer.GSON.toJsonTree(r.db.where("orderProcesses", "orderId", id).stream()
                    .sorted(Comparator.comparing((JsonObject x) -> Store.str(x, "createTime")).thenComparing(x -> x.get("id").getAsInt()).reversed())
                    .map(x -> Store.pick(x, "title", "content", "createTime")).collect(Collectors.toList())));
            return r.ok(d);
        });
        s.on("productSign/getProjectInfo", r -> {
            JsonObject p = product(r, r.param("typeId"), r.param("sourceId")), d = Store.pick(p, "title", "serviceCharge", "identity", "liveRequired", "handlePeriod",
                    "bargainTime", "houseRoom", "bargainStandard", "educationType", "honorTitle", "visaTypeMsg", "stayPeriod", "tourPeriod");
            if (p.has("serviceFeeList")) {
                int fee = 0;
                for (JsonElement f : p.getAsJsonArray("serviceFeeList")) fee += f.getAsJsonObject().get("totalFee").getAsInt();
                d.addProperty("serviceCharge", String.valueOf(fee));
            }
            return r.ok(d);
        });
        s.on("productSign/confirmImmigrantSign", r -> {
            JsonObject c = r.requireLogin(), o = new JsonObject(), step = new JsonObject();
            String type = r.param("typeId"), source = Store.str(product(r, type, r.param("sourceId")), "id"), name = r.param("name"), card = r.param("cardNum"), email = r.param("email");
            if (Accounts.empty(name)) return r.fail("1005", "请输入姓名");
            if (card == null || !card.matches(Store.ID_CARD)) return r.fail("1005", "身份证号格式不正确");
            if (email == null || !email.matches(EMAIL)) return r.fail("1005", "邮箱格式不正确");
            if (r.db.where("orders", "customerId", Store.str(c, "id")).stream().anyMatch(x -> type.equals(Store.str(x, "typeId")) && source.equals(Store.str(x, "sourceId"))))
                return r.fail("1004", "您已签约该项目，请勿重复签约");
            o.addProperty("customerId", Store.str(c, "id"));
            o.addProperty("typeId", type);
            o.addProperty("sourceId", source);
            o.addProperty("contractStatus", "0");
            o.addProperty("customerName", name);
            o.addProperty("phone", r.param("phone"));
            o.addProperty("cardNum", card);
            o.addProperty("email", email);
            o.addProperty("createTime", Store.now());
            r.db.add("orders", o);
            step.addProperty("orderId", Store.str(o, "id"));
            step.addProperty("title", "签约");
            step.addProperty("content", "已提交签约信息，顾问将在1个工作日内与您联系");
            step.addProperty("createTime", Store.str(o, "createTime"));
            r.db.add("orderProcesses", step);
            return r.ok(Store.pick(o, "id"));
        });
    }

    private static JsonObject day(Store db, String customerId, LocalDate d) {
        JsonObject o = new JsonObject();
        o.addProperty("signStatus", Profile.signed(db, customerId, d));
        o.addProperty("dateStr", d.toString());
        return o;
    }

    /** The customer's point changes, newest first: sign-ins and shares earned, and the records of this area. */
    private static List<JsonObject> records(Store db, String customerId) {
        List<JsonObject> all = new ArrayList<>();
        for (String[] t : new String[][]{{"signs", "每日签到"}, {"shares", "每日分享"}}) {
            for (JsonObject x : db.where(t[0], "customerId", customerId)) {
                JsonObject o = new JsonObject();
                o.addProperty("remark", t[1]);
                o.addProperty("createTime", Store.str(x, "date"));
                o.addProperty("changeType", "1");
                o.addProperty("point", Store.str(x, "point"));
                all.add(o);
            }
        }
        for (JsonObject x : db.where("pointRecords", "customerId", customerId)) all.add(Store.pick(x, "remark", "createTime", "changeType", "point"));
        all.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "createTime")).reversed());
        return all;
    }

    private static int sum(List<JsonObject> records, String type) {
        return records.stream().filter(o -> type.equals(Store.str(o, "changeType"))).mapToInt(o -> o.get("point").getAsInt()).sum();
    }

    /** Customers who came by this customer's invitation, newest first. */
    private static List<JsonObject> invited(Store db, String customerId) {
        return db.where("customers", "inviterId", customerId).stream()
                .sorted(Comparator.comparing((JsonObject c) -> Store.str(c, "inviteTime")).reversed()).collect(Collectors.toList());
    }

    /** Orders of the customers this one invited (a partner's promotion orders). */
    private static List<JsonObject> extension(Store db, String customerId) {
        List<String> ids = invited(db, customerId).stream().map(c -> Store.str(c, "id")).collect(Collectors.toList());
        return db.table("orders").stream().filter(o -> ids.contains(Store.str(o, "customerId"))).collect(Collectors.toList());
    }

    /** The orders (of the request's "contractStatus", none: all), newest first, each with its product. */
    private static Object orders(StubServer.Req r, List<JsonObject> orders) {
        String st = r.param("contractStatus");
        return r.ok(r.page(orders.stream().filter(o -> Accounts.empty(st) || st.equals(Store.str(o, "contractStatus")))
                .sorted(Comparator.comparing((JsonObject o) -> Store.str(o, "createTime")).reversed()).map(o -> {
                    JsonObject v = Store.pick(o, "typeId", "sourceId", "contractStatus", "customerName", "createTime");
                    JsonObject p = r.db.byId(PRODUCTS.get(Store.str(o, "typeId"))[0], Store.str(o, "sourceId"));
                    v.addProperty("customerProductId", Store.str(o, "id"));
                    v.add(PRODUCTS.get(Store.str(o, "typeId"))[1], Store.pick(p, "id", "title", "imgUrl", "fjImages", "handlePeriod", "moneyRequired", "identity",
                            "price", "area", "houseRoom", "educationType", "interviewRequired"));
                    return v;
                }).collect(Collectors.toList())));
    }

    /** The product of this type and id, else answers 1005 (no or unknown type, no id) or 1004 (unknown id). */
    static JsonObject product(StubServer.Req r, String type, String id) {
        if (Accounts.empty(type) || !PRODUCTS.containsKey(type) || Accounts.empty(id)) r.fail("1005", "参数错误");
        JsonObject p = r.db.byId(PRODUCTS.get(type)[0], id);
        if (p == null) r.fail("1004", "项目不存在");
        return p;
    }

    /** The customer's collections of one kind, newest first, as that kind's list shows them. */
    private static Object collected(StubServer.Req r, String[] k) {
        String me = Store.str(r.requireLogin(), "id"), idField = "collects".equals(k[2]) ? "sourceId" : k[3];
        List<JsonObject> rows = r.db.where(k[2], "customerId", me).stream()
                .filter(x -> !"collects".equals(k[2]) || k[3].equals(Store.str(x, "type"))).collect(Collectors.toList());
        Collections.reverse(rows);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject x : rows) {
            JsonObject o = r.db.byId(k[1], Store.str(x, idField));
            if (o == null) continue;
            JsonObject v = "stories".equals(k[1]) ? story(r.db, o) : Store.pick(o, Arrays.copyOfRange(k, 4, k.length));
            if ("news".equals(k[1])) v.addProperty("commentNum", String.valueOf(comments(r.db, "news", o)));
            if ("immigrants".equals(k[1])) v.add("fjCountry", Store.pick(r.db.byId("countries", Store.str(o, "countryId")), "name", "imgUrl"));
            items.add(v);
        }
        return r.ok(r.page(items));
    }

    /** A story as the story lists show it: its first picture and its comment count. */
    private static JsonObject story(Store db, JsonObject o) {
        JsonObject v = Store.pick(o, "id", "title", "createTime"), img = new JsonObject();
        img.addProperty("imgUrl", o.getAsJsonArray("imagesList").size() > 0 ? Store.str(o.getAsJsonArray("imagesList").get(0).getAsJsonObject(), "imgUrl") : "");
        v.add("fjImages", img);
        v.addProperty("commentNum", String.valueOf(comments(db, "story", o)));
        return v;
    }

    private static long comments(Store db, String kind, JsonObject o) {
        return db.where("comments", "type", kind).stream().filter(c -> Store.str(o, "id").equals(Store.str(c, "sourceId"))).count();
    }
}
