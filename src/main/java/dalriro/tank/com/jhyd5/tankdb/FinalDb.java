/*
 * Maps plain Java objects to SQLite tables by reflection, keeping one open database per name in a
 * static map. Each public data call first runs checkTable, which creates the table from the
 * entity's declared instance fields once per class and instance. The calls then build their
 * statements with tableName, idField and column. Writes turn fields into ContentValues through
 * values. Reads run raw SQL and fill new objects through query, which needs a no-argument
 * constructor. Where and order strings go into the SQL exactly as passed.
 */
package dalriro.tank.com.jhyd5.tankdb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Id;
import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Table;

/**
 * 实体与 SQLite 表的简单映射：表名取 @Table，列取实体的字段，主键取 @Id（没有时取字段 id 或 _id）。
 * 表在第一次用到实体时建立；整型主键自动编号，保存时不写入。同名库共用一个实例。
 */
public class FinalDb {
    /**
     * Shared by every caller; create reads and replaces entries under the class lock, so calls
     * with the same name get the same object while its database stays open.
     */
    private static final Map<String, FinalDb> INSTANCES = new HashMap<>();

    /**
     * Opened writable at version 1 with empty onCreate and onUpgrade hooks, so tables come only
     * from checkTable.
     */
    private final SQLiteDatabase db;
    /**
     * Classes whose table has been ensured on this instance. An instance made after the database
     * is reopened starts empty, so its tables are checked again.
     */
    private final Set<Class<?>> checked = new HashSet<>();

    private FinalDb(Context context, String dbName) {
        // The application context is used so the helper does not keep a single activity alive;
        // getWritableDatabase opens or creates the file at once.
        db = new SQLiteOpenHelper(context.getApplicationContext(), dbName, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    /**
     * A cached instance is replaced only when it is missing or its database is closed; two calls
     * with the same name otherwise return the same object.
     */
    public static synchronized FinalDb create(Context context, String dbName) {
        FinalDb fd = INSTANCES.get(dbName);
        if (fd == null || !fd.db.isOpen()) {
            fd = new FinalDb(context, dbName);
            INSTANCES.put(dbName, fd);
        }
        return fd;
    }

    public void save(Object entity) {
        checkTable(entity.getClass());
        Field id = idField(entity.getClass());
        // An int or long id is left out so SQLite assigns the next AUTOINCREMENT key. The entity's
        // own id value is ignored, so saving one object twice adds two rows. A non-integer id is
        // written, and CONFLICT_REPLACE then replaces a row with the same key instead of failing.
        ContentValues cv = values(entity, isAutoId(id) ? id : null);
        db.insertWithOnConflict(tableName(entity.getClass()), null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void update(Object entity) {
        checkTable(entity.getClass());
        Field id = idField(entity.getClass());
        // Matches the row by the id's string form and writes every other column, nulls included.
        // If no row matches, nothing changes and no error is raised.
        db.update(tableName(entity.getClass()), values(entity, id), column(id) + "=?", new String[]{idValue(entity, id)});
    }

    public void delete(Object entity) {
        checkTable(entity.getClass());
        Field id = idField(entity.getClass());
        // The key is the id's string form; a null id becomes the text "null".
        db.delete(tableName(entity.getClass()), column(id) + "=?", new String[]{idValue(entity, id)});
    }

    public void deleteAll(Class<?> clazz) {
        checkTable(clazz);
        // Empties the table but keeps it, and the class stays marked as checked.
        db.execSQL("DELETE FROM " + tableName(clazz));
    }

    public void deleteByWhere(Class<?> clazz, String strWhere) {
        checkTable(clazz);
        // strWhere is placed verbatim after WHERE, so it must be valid SQL over the names that
        // column() gives.
        db.execSQL("DELETE FROM " + tableName(clazz) + " WHERE " + strWhere);
    }

    public <T> List<T> findAll(Class<T> clazz) {
        checkTable(clazz);
        return query(clazz, "SELECT * FROM " + tableName(clazz));
    }

    public <T> List<T> findAll(Class<T> clazz, String orderBy) {
        checkTable(clazz);
        // orderBy is appended as written, for example "id DESC".
        return query(clazz, "SELECT * FROM " + tableName(clazz) + " ORDER BY " + orderBy);
    }

    public <T> List<T> findAllByWhere(Class<T> clazz, String strWhere) {
        checkTable(clazz);
        return query(clazz, "SELECT * FROM " + tableName(clazz) + " WHERE " + strWhere);
    }

    /**
     * These three pass straight to SQLiteDatabase. Begin and end must pair on the same thread, and
     * end commits only if setTransactionSuccessful ran before it; otherwise it rolls back.
     */
    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    /**
     * Builds one new object per row and copies each field whose column is present and not NULL.
     * Missing or NULL columns keep the value the constructor left. A reflective failure, such as a
     * missing no-argument constructor, is rethrown as IllegalStateException.
     */
    private <T> List<T> query(Class<T> clazz, String sql) {
        List<T> list = new ArrayList<>();
        try (Cursor c = db.rawQuery(sql, null)) {
            while (c.moveToNext()) {
                T obj = clazz.getDeclaredConstructor().newInstance();
                for (Field f : fields(clazz)) {
                    int i = c.getColumnIndex(column(f));
                    if (i < 0 || c.isNull(i)) {
                        continue;
                    }
                    Class<?> t = f.getType();
                    // The field's type picks the cursor getter. Every type not listed here, String
                    // included, is read with getString.
                    if (t == int.class || t == Integer.class) {
                        f.set(obj, c.getInt(i));
                    } else if (t == long.class || t == Long.class) {
                        f.set(obj, c.getLong(i));
                    } else if (t == double.class || t == Double.class) {
                        f.set(obj, c.getDouble(i));
                    } else if (t == boolean.class || t == Boolean.class) {
                        // Booleans are kept as integers, so any nonzero value reads back as true.
                        f.set(obj, c.getInt(i) != 0);
                    } else {
                        f.set(obj, c.getString(i));
                    }
                }
                list.add(obj);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    /**
     * Synchronized so two threads do not build the same table at once. For a class with an int id
     * and a String name it runs CREATE TABLE IF NOT EXISTS t ("id" INTEGER PRIMARY KEY
     * AUTOINCREMENT, "name"). A table that already exists is left as it is, so fields added later
     * get no column.
     */
    private synchronized void checkTable(Class<?> clazz) {
        if (checked.contains(clazz)) {
            return;
        }
        Field id = idField(clazz);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(clazz)).append(" (");
        sql.append('"').append(column(id)).append('"').append(isAutoId(id) ? " INTEGER PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
        for (Field f : fields(clazz)) {
            if (!f.equals(id)) {
                sql.append(", \"").append(column(f)).append('"');
            }
        }
        db.execSQL(sql.append(")").toString());
        // The class is recorded only after execSQL succeeds, so a failed create is tried again on
        // the next call.
        checked.add(clazz);
    }

    private static String tableName(Class<?> clazz) {
        Table t = clazz.getAnnotation(Table.class);
        // Without @Table the fully qualified class name is used with dots replaced, so a.b.Item
        // becomes a_b_Item.
        return t != null ? t.name() : clazz.getName().replace('.', '_');
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> list = new ArrayList<>();
        for (Field f : clazz.getDeclaredFields()) {
            int m = f.getModifiers();
            // Only the class's own declared fields are mapped; inherited ones are not. Static,
            // transient and synthetic fields are skipped, so marking a field transient keeps it
            // out of the table.
            if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) {
                continue;
            }
            // Makes private fields readable and writable through reflection.
            f.setAccessible(true);
            list.add(f);
        }
        return list;
    }

    private static Field idField(Class<?> clazz) {
        Field byName = null;
        for (Field f : fields(clazz)) {
            if (f.getAnnotation(Id.class) != null) {
                return f;
            }
            if (byName == null && (f.getName().equals("id") || f.getName().equals("_id"))) {
                byName = f;
            }
        }
        if (byName == null) {
            throw new IllegalStateException(clazz.getName() + " has no @Id field");
        }
        return byName;
    }

    private static String column(Field f) {
        Id id = f.getAnnotation(Id.class);
        // The @Id column name is used only when it is non-empty; every other field maps to its own
        // name.
        return id != null && id.column().length() > 0 ? id.column() : f.getName();
    }

    private static boolean isAutoId(Field id) {
        Class<?> t = id.getType();
        // Only int and long ids, boxed or not, are auto-numbered. Any other key, such as a String,
        // must be set by the caller.
        return t == int.class || t == Integer.class || t == long.class || t == Long.class;
    }

    private static String idValue(Object entity, Field id) {
        try {
            // String.valueOf turns a null id into "null" instead of throwing.
            return String.valueOf(id.get(entity));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static ContentValues values(Object entity, Field skip) {
        ContentValues cv = new ContentValues();
        try {
            for (Field f : fields(entity.getClass())) {
                // skip is compared with equals, so passing null keeps every field.
                if (f.equals(skip)) {
                    continue;
                }
                Object v = f.get(entity);
                String col = column(f);
                if (v == null) {
                    cv.putNull(col);
                } else if (v instanceof Integer) {
                    cv.put(col, (Integer) v);
                } else if (v instanceof Long) {
                    cv.put(col, (Long) v);
                } else if (v instanceof Double) {
                    cv.put(col, (Double) v);
                } else if (v instanceof Boolean) {
                    // Stored as 1 or 0, the form query reads back.
                    cv.put(col, (Boolean) v ? 1 : 0);
                } else {
                    // Any other type, such as String or an enum, is stored as its toString text.
                    cv.put(col, v.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return cv;
    }
}
