package io.didomi.sdk.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import io.didomi.sdk.Didomi;

import java.util.Locale;

/**
 * <p>A {@link BroadcastReceiver} broadcast receiver in charge of listening to the Android language
 * change</p>
 */
public class LanguageReceiver extends BroadcastReceiver {

    /**
     * <p>Register this {@link BroadcastReceiver} with the provided context</p>
     * @param context The context to register with
     */
    public LanguageReceiver(Context context) {
        // Registration happens in the constructor, so creating an instance is enough to start
        // receiving locale change broadcasts on this context.
        context.registerReceiver(this, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // A compareTo result of 0 means the action equals ACTION_LOCALE_CHANGED. A null action
            // throws here and ends up in the catch below.
            if (intent.getAction().compareTo(Intent.ACTION_LOCALE_CHANGED) == 0) {
                // The user has changed the language of the system
                String language = Locale.getDefault().getLanguage();

                Didomi.getInstance().updateSelectedLanguage(language);
            }
        } catch (Exception e) {
            // Any exception, including one from updateSelectedLanguage, is only printed, so a failing
            // broadcast does not reach the system.
            e.printStackTrace();
        }
    }
}
