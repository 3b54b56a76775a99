/*
 * An Application subclass that stores itself in a static field when created. This gives code
 * without a Context a shared instance and one place to log caught exceptions.
 */
package com.bravotor.rscitexam.utilities;

import android.app.Application;
import android.util.Log;

public class ApplicationContext extends Application {
    public static final String TAG = ApplicationContext.class.getSimpleName();
    private static ApplicationContext instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this has run.
        instance = this;
    }

    public static ApplicationContext getInstance() {
        return instance;
    }

    public void catchException(Exception e) {
        Log.e(TAG, "Exception: " + e.getMessage(), e);
    }
}
