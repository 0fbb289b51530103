package com.bin.david.form.data.table;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for SmartTable's MapTableData (com.bin.david.form, not served): a named table whose rows
 * are maps; the columns are the maps' keys in the order they first appear.
 */
public class MapTableData {
    private final String tableName;
    private final List<String> columns;
    private final List<Map<?, ?>> rows;

    private MapTableData(String tableName, List<String> columns, List<Map<?, ?>> rows) {
        this.tableName = tableName;
        this.columns = columns;
        this.rows = rows;
    }

    public static MapTableData create(String tableName, List<Object> mapList) {
        Set<String> keys = new LinkedHashSet<>();
        List<Map<?, ?>> rows = new ArrayList<>();
        if (mapList != null) {
            for (Object item : mapList) {
                if (item instanceof Map) {
                    Map<?, ?> row = (Map<?, ?>) item;
                    for (Object key : row.keySet()) {
                        keys.add(String.valueOf(key));
                    }
                    rows.add(row);
                }
            }
        }
        return new MapTableData(tableName, new ArrayList<>(keys), rows);
    }

    public String getTableName() {
        return tableName;
    }

    public List<String> getColumns() {
        return columns;
    }

    public int getRowCount() {
        return rows.size();
    }

    /** The cell text; empty where the row has no such key. */
    public String getValue(int row, String column) {
        Object value = rows.get(row).get(column);
        return value == null ? "" : String.valueOf(value);
    }
}
