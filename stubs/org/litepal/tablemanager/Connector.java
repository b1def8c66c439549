/*
 * Stand-in for LitePal's Connector, written for this app because no registry here serves
 * LitePal: opens, creating it if needed, the app's SQLite database.
 */
package org.litepal.tablemanager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePalApplication;

public class Connector {
    private static SQLiteDatabase database;
    private static Context owner;

    public static synchronized SQLiteDatabase getDatabase() {
        Context context = LitePalApplication.getContext();
        // A new application (a new process, or a new Robolectric test) opens its own handle.
        if (database == null || owner != context) {
            if (database != null) {
                database.close();
            }
            database = context.openOrCreateDatabase("receivemaster.db", Context.MODE_PRIVATE, null);
            owner = context;
        }
        return database;
    }
}
