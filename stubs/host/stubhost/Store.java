/* The app server's stand-in: its in-memory store, tables of JSON records seeded from seed.json (a class-path
   resource next to this class) plus what requests add; verify codes per phone. */
package stubhost;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import static java.nio.charset.StandardCharsets.UTF_8;

public class Store {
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

    /** Adds the record with the next numeric id (as a string) and returns it. */
    JsonObject add(String table, JsonObject o) {
        int max = 0;
        for (JsonObject r : table(table)) max = Math.max(max, r.get("id").getAsInt());
        o.addProperty("id", String.valueOf(max + 1));
        table(table).add(o);
        return o;
    }
}
