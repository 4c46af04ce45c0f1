/*
 * Activity that only logs a debug message when created and sets no content view.
 */
package com.weltebex.android;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

/**
 * Activity Simple.
 */
public class LibraryActivity extends Activity {

    @Override
    public void onCreate(Bundle bndl) {
        super.onCreate(bndl);

        Log.d("LibraryActivity", "onCreate()");
    }

}
