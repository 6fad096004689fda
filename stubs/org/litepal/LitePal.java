/*
 * Stand-in for LitePal (not served): stores LitePalSupport models in one SQLite database, a table
 * for each model class (its simple name, lower case) with a column for each of its fields.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class LitePal {
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> tables = new HashSet<>();

    /**
     * LitePal takes the database name, version and mapped classes from its configuration and
     * builds the tables when the database is created; this stub always opens litepal.db at version
     * 1 and builds each table on first use.
     */
    public static void initialize(Context context) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        tables.clear();
    }

    public static <T> List<T> findAll(Class<T> type) {
        return new FluentQuery().find(type);
    }

    public static <T> T findFirst(Class<T> type) {
        return new FluentQuery().findFirst(type);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static int update(Class<?> type, ContentValues values, long id) {
        return database(type).update(table(type), values, "id = ?", new String[]{String.valueOf(id)});
    }

    public static int delete(Class<?> type, long id) {
        return database(type).delete(table(type), "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * LitePalSupport.save: inserts a model without id, else updates its row.
     */
    public static boolean save(LitePalSupport model) {
        Class<?> type = model.getClass();
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(type)) {
                Object value = field.get(model);
                if (value instanceof Boolean) {
                    value = (Boolean) value ? 1 : 0;
                }
                values.put(field.getName(), value == null ? null : value.toString());
            }
            if (model.getId() != 0) {
                return update(type, values, model.getId()) == 1;
            }
            long id = database(type).insert(table(type), null, values);
            idField().set(model, id);
            return id != -1;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T> List<T> query(Class<T> type, String selection, String[] args, String order, String limit) {
        List<T> list = new ArrayList<>();
        List<Field> columns = columns(type);
        try (Cursor cursor = database(type).query(table(type), null, selection, args, null, null, order, limit)) {
            while (cursor.moveToNext()) {
                T model = type.getDeclaredConstructor().newInstance();
                for (Field field : columns) {
                    int index = cursor.getColumnIndexOrThrow(field.getName());
                    if (!cursor.isNull(index)) {
                        field.set(model, read(cursor, index, field.getType()));
                    }
                }
                idField().set(model, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == String.class) {
            return cursor.getString(index);
        } else if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        }
        return cursor.getDouble(index);
    }

    private static SQLiteDatabase database(Class<?> type) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (tables.add(type)) {
            // Create table if not exists never adds columns for fields added later, while LitePal
            // adds them when the version rises.
            StringBuilder sql = new StringBuilder("create table if not exists " + table(type)
                    + " (id integer primary key autoincrement");
            for (Field field : columns(type)) {
                Class<?> fieldType = field.getType();
                sql.append(", ").append(field.getName()).append(fieldType == String.class ? " text"
                        : fieldType == float.class || fieldType == Float.class || fieldType == double.class
                        || fieldType == Double.class ? " real" : " integer");
            }
            db.execSQL(sql.append(")").toString());
        }
        return db;
    }

    private static String table(Class<?> type) {
        return type.getSimpleName().toLowerCase(Locale.ROOT);
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // LitePal maps fields of model types and lists of models as associations, not
                // columns; here each such field becomes a column.
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Field idField() throws NoSuchFieldException {
        Field field = LitePalSupport.class.getDeclaredField("id");
        field.setAccessible(true);
        return field;
    }
}
