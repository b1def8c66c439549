/*
 * Stand-in for LitePal's application class, written for this app because no registry here
 * serves LitePal: the manifest's application, it keeps the context that Connector opens the
 * database with.
 */
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
