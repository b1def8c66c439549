/*
 * Stand-in for LitePal's DataSupport, written for this app because no registry here serves
 * LitePal. Each model class is one table named after it, made when first needed, with an
 * autoincrement id and one column per field (int and Date as INTEGER, String as TEXT).
 * Values always go to SQLite as arguments.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.tablemanager.Connector;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class DataSupport {

    /** Inserts this object as a new row; the database gives the id, which is set back here. */
    public boolean save() {
        long id = table(getClass()).insert(getClass().getSimpleName(), null, values(false));
        if (id == -1) {
            return false;
        }
        try {
            idField(getClass()).setInt(this, (int) id);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return true;
    }

    /** Removes this object's row, found by its id. */
    public int delete() {
        try {
            String id = String.valueOf(idField(getClass()).getInt(this));
            return table(getClass()).delete(getClass().getSimpleName(), "id = ?", new String[]{id});
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes the fields that hold a value (not null, not 0; never the id) to the rows that
     * conditions[0] selects, the other conditions being its arguments.
     */
    public int updateAll(String... conditions) {
        ContentValues values = values(true);
        if (values.size() == 0) {
            return 0;
        }
        return table(getClass()).update(getClass().getSimpleName(), values, conditions[0], arguments(conditions));
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return find(modelClass, null, null);
    }

    public static Query where(String... conditions) {
        return new Query(conditions);
    }

    /** The rows that where's conditions select. */
    public static class Query {
        private final String[] conditions;

        Query(String[] conditions) {
            this.conditions = conditions;
        }

        public <T> List<T> find(Class<T> modelClass) {
            return DataSupport.find(modelClass, conditions[0], arguments(conditions));
        }
    }

    private static <T> List<T> find(Class<T> modelClass, String selection, String[] arguments) {
        List<T> rows = new ArrayList<>();
        List<Field> fields = fields(modelClass);
        Cursor cursor = table(modelClass).query(modelClass.getSimpleName(), null, selection, arguments, null, null, "id");
        try {
            while (cursor.moveToNext()) {
                T row = modelClass.getDeclaredConstructor().newInstance();
                for (Field field : fields) {
                    int column = cursor.getColumnIndex(field.getName());
                    if (cursor.isNull(column)) {
                        continue;
                    }
                    if (field.getType() == int.class) {
                        field.setInt(row, cursor.getInt(column));
                    } else if (field.getType() == Date.class) {
                        field.set(row, new Date(cursor.getLong(column)));
                    } else {
                        field.set(row, cursor.getString(column));
                    }
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            cursor.close();
        }
        return rows;
    }

    private ContentValues values(boolean onlySet) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(getClass())) {
                Object value = field.get(this);
                if (field.getName().equals("id") || (onlySet && (value == null || Integer.valueOf(0).equals(value)))) {
                    continue;
                }
                if (value instanceof Integer) {
                    values.put(field.getName(), (Integer) value);
                } else if (value instanceof Date) {
                    values.put(field.getName(), ((Date) value).getTime());
                } else {
                    values.put(field.getName(), (String) value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return values;
    }

    private static String[] arguments(String[] conditions) {
        return Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    private static Field idField(Class<?> modelClass) {
        for (Field field : fields(modelClass)) {
            if (field.getName().equals("id")) {
                return field;
            }
        }
        throw new IllegalArgumentException(modelClass + " has no id field");
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** The database, with the model's table made if it is not there yet. */
    private static SQLiteDatabase table(Class<?> modelClass) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + modelClass.getSimpleName()
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(modelClass)) {
            if (!field.getName().equals("id")) {
                sql.append(", ").append(field.getName()).append(field.getType() == String.class ? " TEXT" : " INTEGER");
            }
        }
        SQLiteDatabase database = Connector.getDatabase();
        database.execSQL(sql.append(")").toString());
        return database;
    }
}
