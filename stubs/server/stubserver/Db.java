// Stand-in API server: in-memory tables of JSON records, loaded from the seed file.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class Db {
    private final Map<String, List<JSONObject>> tables = new HashMap<>();
    private final Map<String, Integer> ids = new HashMap<>();

    synchronized void load(String file) {
        tables.clear();
        ids.clear();
        try {
            String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
            JSONObject seed = JSON.parseObject(text, Feature.OrderedField);
            for (String name : seed.keySet()) {
                JSONArray rows = seed.getJSONArray(name);
                List<JSONObject> list = table(name);
                for (int i = 0; i < rows.size(); i++) list.add(rows.getJSONObject(i));
            }
        } catch (IOException e) {
            throw new IllegalStateException("seed file " + file, e);
        }
    }

    public synchronized List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Next free integer id of a table (above the highest "id" there). */
    public synchronized int nextId(String name) {
        int max = ids.getOrDefault(name, 0);
        for (JSONObject o : table(name)) max = Math.max(max, o.getIntValue("id"));
        ids.put(name, max + 1);
        return max + 1;
    }

    public JSONObject find(String name, String key, Object value) {
        String v = String.valueOf(value);
        for (JSONObject o : table(name)) if (v.equals(o.getString(key))) return o;
        return null;
    }

    public List<JSONObject> where(String name, Predicate<JSONObject> p) {
        return table(name).stream().filter(p).collect(Collectors.toList());
    }
}
