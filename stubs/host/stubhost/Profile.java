/* The app server's stand-in: endpoints of the personal centre and account: customer info and updates,
   logout, phone change, partner application, partner's customer info, uploads and the daily sign-in. */
package stubhost;

import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.List;

final class Profile {
    static void register(StubServer s) {
        s.db.load("profile.json");
        s.on("customer/getCustomerInfo", r -> {
            JsonObject c = r.requireLogin(), o = c.deepCopy();
            String id = Store.str(c, "id");
            o.addProperty("storyNum", String.valueOf(r.db.where("stories", "customerId", id).size()));
            o.addProperty("commentNum", String.valueOf(r.db.where("comments", "customerId", id).size()));
            o.addProperty("pointScore", String.valueOf(points(c)));
            o.addProperty("signStatus", signed(r.db, id, LocalDate.now()));
            return r.ok(o);
        });
        s.on("customer/updateCustomer", r -> {
            JsonObject c = r.requireLogin();
            String idCard = r.param("idCard"), sex = r.param("sex"), edu = r.param("educationType"), st = r.param("immigrantStatus");
            if (idCard != null && !idCard.matches(Store.ID_CARD)) return r.fail("1005", "身份证号格式不正确");
            if (sex != null && !sex.matches("[01]") || edu != null && !edu.matches("[1-5]") || st != null && !st.matches("[01]")) return r.fail("1005", "参数错误");
            int n = 0;
            for (String k : new String[]{"headImg", "nickName", "sex", "educationType", "targetCountry", "immigrantStatus", "realName", "idCard"}) {
                if (!Accounts.empty(r.param(k))) { c.addProperty(k, r.param(k)); n++; }
            }
            return n == 0 ? r.fail("1005", "没有要修改的资料") : r.ok(Store.str(c, "id"));
        });
        s.on("customer/logout", r -> {
            r.requireLogin().remove("token");
            return r.ok("退出成功");
        });
        s.on("customer/getOldPhoneVerifyCode", r -> {
            JsonObject c = r.requireLogin();
            String phone = r.param("phone");
            if (phone == null || !phone.equals(Store.str(c, "phone"))) return r.fail("1005", "手机号与当前账号不符");
            return r.sendCode(phone);
        });
        s.on("customer/checkOldPhone", r -> {
            JsonObject c = r.requireLogin();
            String phone = r.param("oldPhone");
            if (phone == null || !phone.equals(Store.str(c, "phone"))) return r.fail("1004", "手机号与当前账号不符");
            if (!r.verifyCode(phone)) return r.fail("1004", "验证码错误");
            c.addProperty("oldPhoneChecked", true);
            return r.ok("验证成功");
        });
        s.on("customer/changeNewPhone", r -> {
            JsonObject c = r.requireLogin();
            String phone = r.param("newPhone");
            if (!c.has("oldPhoneChecked")) return r.fail("1004", "请先验证原手机号");
            if (phone == null || !phone.matches(Store.PHONE)) return r.fail("1005", "手机号格式不正确");
            if (r.db.find("customers", "phone", phone) != null) return r.fail("1004", "该手机号已被绑定");
            if (!r.verifyCode(phone)) return r.fail("1004", "验证码错误");
            c.remove("oldPhoneChecked");
            c.addProperty("phone", phone);
            return r.ok(phone);
        });
        s.on("customer/applySaleMan", r -> {
            JsonObject c = r.requireLogin(), a = new JsonObject();
            for (String k : new String[]{"cardImgFont", "cardImgBack", "faceImg", "realName", "idCard", "address"}) {
                if (Accounts.empty(r.param(k))) return r.fail("1005", "请填写完整的申请资料");
                a.addProperty(k, r.param(k));
            }
            if (!r.param("idCard").matches(Store.ID_CARD)) return r.fail("1005", "身份证号格式不正确");
            if ("2".equals(Store.str(c, "roleType"))) return r.fail("1004", "您已是合伙人");
            List<JsonObject> all = r.db.where("saleManApplies", "customerId", Store.str(c, "id"));
            if (!all.isEmpty() && "0".equals(Store.str(all.get(all.size() - 1), "status"))) return r.fail("1004", "您的申请正在审核中");
            // No reviewer here: the application is decided at once, refused when it contradicts the real-name data.
            String known = Store.str(c, "idCard");
            boolean ok = known == null || known.equalsIgnoreCase(r.param("idCard"));
            a.addProperty("customerId", Store.str(c, "id"));
            a.addProperty("status", ok ? "1" : "-1");
            if (!ok) a.addProperty("reason", "身份证号与实名认证信息不符");
            a.addProperty("createTime", Store.now());
            r.db.add("saleManApplies", a);
            if (ok) c.addProperty("roleType", "2");
            return r.ok(Store.str(a, "status"));
        });
        s.on("customer/verifyApplySaleMan", r -> {
            JsonObject c = r.requireLogin(), d = new JsonObject();
            List<JsonObject> all = r.db.where("saleManApplies", "customerId", Store.str(c, "id"));
            String st = "2".equals(Store.str(c, "roleType")) ? "1" : all.isEmpty() ? "2" : Store.str(all.get(all.size() - 1), "status");
            d.addProperty("code", st);
            d.addProperty("msg", "1".equals(st) ? "您已是合伙人" : "0".equals(st) ? "您的申请正在审核中"
                    : "-1".equals(st) ? "审核未通过：" + Store.str(all.get(all.size() - 1), "reason") : "请填写申请资料");
            return r.ok(d);
        });
        s.on("saleMan/submitCustomerInfo", r -> {
            JsonObject c = r.requireLogin(), o = new JsonObject();
            if (!"2".equals(Store.str(c, "roleType"))) return r.fail("1004", "仅合伙人可提交客户资料");
            String type = r.param("typeId"), phone = r.param("phone"), card = r.param("cardType");
            if (type == null || !type.matches("[123]") || Accounts.empty(r.param("realName"))) return r.fail("1005", "请填写项目类型和姓名");
            if (phone == null || !phone.matches(Store.PHONE)) return r.fail("1005", "手机号格式不正确");
            if (card != null && !card.matches("[12]")) return r.fail("1005", "证件类型错误");
            o.addProperty("saleManId", Store.str(c, "id"));
            for (String k : new String[]{"typeId", "realName", "phone", "cardType", "cardImg", "cardNumber", "education", "englishLevel", "content"}) {
                if (r.param(k) != null) o.addProperty(k, r.param(k));
            }
            o.addProperty("createTime", Store.now());
            return r.ok(Store.str(r.db.add("saleManCustomers", o), "id"));
        });
        s.on("file/upload", r -> {
            r.requireLogin();
            String f = r.param("file");
            return f == null || !f.startsWith(r.s.url() + "/files/") ? r.fail("1005", "请选择文件") : r.ok(f);
        });
        s.on("sign/sign", r -> {
            JsonObject c = r.requireLogin(), o = new JsonObject();
            String id = Store.str(c, "id");
            if (signed(r.db, id, LocalDate.now())) return r.fail("1009", "今天已签到");
            int p = signPoint(r.db, id);
            o.addProperty("customerId", id);
            o.addProperty("date", LocalDate.now().toString());
            o.addProperty("point", p);
            r.db.add("signs", o);
            c.addProperty("points", points(c) + p);
            return r.ok(String.valueOf(p));
        });
    }

    static int points(JsonObject c) { return c.has("points") ? c.get("points").getAsInt() : 0; }

    static boolean signed(Store db, String customerId, LocalDate day) {
        return db.where("signs", "customerId", customerId).stream().anyMatch(o -> day.toString().equals(Store.str(o, "date")));
    }

    /** Points of the customer's next sign-in: 5, one more for each day of the run of days signed up to yesterday, at most 10. */
    static int signPoint(Store db, String customerId) {
        int run = 0;
        for (LocalDate d = LocalDate.now().minusDays(1); run < 5 && signed(db, customerId, d); d = d.minusDays(1)) run++;
        return 5 + run;
    }
}
