/* The app server's stand-in: its in-memory store, tables of JSON records seeded from seed.json (a class-path
   resource next to this class) plus what requests add; verify codes per phone; the helpers the areas share. */
package stubhost;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import static java.nio.charset.StandardCharsets.UTF_8;

public class Store {
    static final String ID_CARD = "[1-9]\\d{5}(18|19|[23]\\d)\\d{2}(0[1-9]|1[012])([0-2][1-9]|10|20|30|31)\\d{3}[0-9Xx]", PHONE = "1\\d{10}";
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    /** Pending verify code per phone. */
    final Map<String, String> codes = new HashMap<>();

    Store() {
        load("seed.json");
    }

    /** Adds the tables of a seed file (a class-path resource next to this class): each area has its own. */
    void load(String resource) {
        JsonObject seed = new JsonParser().parse(new InputStreamReader(Store.class.getResourceAsStream(resource), UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> t : seed.entrySet()) {
            for (JsonElement e : t.getValue().getAsJsonArray()) table(t.getKey()).add(e.getAsJsonObject());
        }
    }

    public List<JsonObject> table(String name) { return tables.computeIfAbsent(name, n -> new ArrayList<>()); }

    static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Records of the table whose field equals value (null value: all). */
    public List<JsonObject> where(String table, String field, String value) {
        return table(table).stream().filter(o -> value == null || value.equals(str(o, field))).collect(Collectors.toList());
    }

    public JsonObject find(String table, String field, String value) {
        return table(table).stream().filter(o -> Objects.equals(value, str(o, field))).findFirst().orElse(null);
    }

    public JsonObject byId(String table, String id) { return find(table, "id", id); }

    /** The customer's row of the table with these field/value pairs, or null (also without a customer). */
    JsonObject row(String table, JsonObject customer, String... fieldValues) {
        return customer == null ? null : where(table, "customerId", str(customer, "id")).stream().filter(o -> {
            for (int i = 0; i < fieldValues.length; i += 2) if (!fieldValues[i + 1].equals(str(o, fieldValues[i]))) return false;
            return true;
        }).findFirst().orElse(null);
    }

    /** Removes the customer's row of the table with these field/value pairs, or adds it when there is none; true when added. */
    boolean toggle(String table, JsonObject customer, String... fieldValues) {
        JsonObject old = row(table, customer, fieldValues);
        if (old != null) {
            table(table).remove(old);
            return false;
        }
        JsonObject n = new JsonObject();
        n.addProperty("customerId", str(customer, "id"));
        for (int i = 0; i < fieldValues.length; i += 2) n.addProperty(fieldValues[i], fieldValues[i + 1]);
        add(table, n);
        return true;
    }

    /** The fields of the record that it has (none of a null record). */
    static JsonObject pick(JsonObject o, String... fields) {
        JsonObject v = new JsonObject();
        if (o != null) for (String f : fields) if (o.has(f)) v.add(f, o.get(f));
        return v;
    }

    /** The {"content": html} the detail tabs read. */
    static JsonObject content(JsonElement html) {
        JsonObject c = new JsonObject();
        c.add("content", html);
        return c;
    }

    static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    /** Adds the record with the next numeric id (as a string) and returns it. */
    public JsonObject add(String table, JsonObject o) {
        int max = 0;
        for (JsonObject r : table(table)) max = Math.max(max, r.get("id").getAsInt());
        o.addProperty("id", String.valueOf(max + 1));
        table(table).add(o);
        return o;
    }
}
