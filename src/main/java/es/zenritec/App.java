package es.zenritec;

import android.content.Context;

/**
 * The older generation's application holder: callers read the application context through it
 * (App.appContext, App.getAppContext()). The running application hands it its context.
 */
public class App {
    public static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }
}
