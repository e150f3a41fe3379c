/* The app server's stand-in: customer/* endpoints (verify code by SMS stand-in, phone login or registration,
   third-party binding), as VerifyCodePresenter calls them. */
package stubhost;

import com.google.gson.JsonObject;
import java.util.UUID;

final class Accounts {
    static void register(StubServer s) {
        s.on("customer/getVerifyCode", r -> {
            String phone = r.param("phone");
            if (phone == null || !phone.matches(Store.PHONE)) return r.fail("1005", "手机号格式不正确");
            return r.sendCode(phone);
        });
        s.on("customer/doRegistryOrLogin", r -> {
            String phone = r.param("phone"), thirdType = r.param("thirdType"), thirdValue = r.param("thirdValue");
            if (!r.verifyCode(phone)) return r.fail("1004", "验证码错误");
            JsonObject c = customer(r.db, phone);
            if (!empty(thirdType) && !empty(thirdValue)) {
                JsonObject old = third(r.db, thirdType, thirdValue);
                if (old != null) { old.remove("thirdType"); old.remove("thirdValue"); }
                c.addProperty("thirdType", thirdType);
                c.addProperty("thirdValue", thirdValue);
            }
            for (String k : new String[]{"headImg", "nickName", "sex"}) {
                if (!empty(r.param(k)) && empty(Store.str(c, k))) c.addProperty(k, r.param(k));
            }
            for (String k : new String[]{"deviceToken", "phoneType", "channelSource", "deviceNo"}) {
                if (!empty(r.param(k))) c.addProperty(k, r.param(k));
            }
            return r.ok(login(c));
        });
        s.on("version/getAppVersion", r -> r.ok(r.db.table("versions").get(r.db.table("versions").size() - 1)));
        s.on("customer/isBindPhone", r -> {
            if (empty(r.param("thirdType")) || empty(r.param("thirdValue"))) return r.fail("1005", "参数错误");
            JsonObject c = third(r.db, r.param("thirdType"), r.param("thirdValue")), d = new JsonObject();
            if (c != null && !empty(r.param("deviceToken"))) c.addProperty("deviceToken", r.param("deviceToken"));
            d.addProperty("bind", c == null ? "0" : "1");
            d.add("customer", c == null ? null : login(c));
            return r.ok(d);
        });
    }

    static boolean empty(String s) { return s == null || s.isEmpty(); }

    /** The customer with this phone, registered (roleType "1") when new. */
    static JsonObject customer(Store db, String phone) {
        JsonObject c = db.find("customers", "phone", phone);
        if (c == null) {
            c = new JsonObject();
            c.addProperty("phone", phone);
            c.addProperty("roleType", "1");
            db.add("customers", c);
        }
        return c;
    }

    static JsonObject third(Store db, String type, String value) {
        return db.table("customers").stream()
                .filter(o -> type.equals(Store.str(o, "thirdType")) && value.equals(Store.str(o, "thirdValue"))).findFirst().orElse(null);
    }

    /** Gives the customer a new token and returns it as the app's CustomerEntity reads it. */
    static JsonObject login(JsonObject c) {
        c.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        return c;
    }
}
