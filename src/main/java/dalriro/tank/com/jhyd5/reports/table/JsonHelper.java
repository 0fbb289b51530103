/*
 * Turns JSON text into a list of insertion-ordered maps, one per object, so table code sees the
 * columns in the order the JSON lists them.
 */
package dalriro.tank.com.jhyd5.reports.table;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * JSON 数组转成表格数据：每个对象一行（Map，键的顺序与 JSON 中一致）。
 */
public class JsonHelper {

    public static List<Object> jsonToMapList(String json) {
        List<Object> list = new ArrayList<>();
        // OrderedField keeps key order while parsing, and the LinkedHashMap copy keeps that order
        // afterwards.
        Object parsed = JSON.parse(json, Feature.OrderedField);
        // A single object becomes a one-row list; any other value that is not an array gives an
        // empty list.
        JSONArray array = parsed instanceof JSONArray ? (JSONArray) parsed : new JSONArray();
        if (parsed instanceof JSONObject) {
            array.add(parsed);
        }
        for (Object item : array) {
            // Array elements that are not objects, such as numbers, are skipped.
            if (item instanceof JSONObject) {
                Map<String, Object> row = new LinkedHashMap<>(((JSONObject) item).getInnerMap());
                list.add(row);
            }
        }
        return list;
    }
}
