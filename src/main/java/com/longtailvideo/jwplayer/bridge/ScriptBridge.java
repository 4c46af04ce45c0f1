/*
 * Sends JavaScript to the player's web view on the main thread, gated by the ready flag and by the
 * license held in licenseInfo. Calls made with queue=true before ready are stored in the
 * PlaybackController queue, which is built around this bridge and flushed by
 * PlayerController.onAttached once ready.
 */
package com.longtailvideo.jwplayer.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.common.cache.d;
import com.longtailvideo.jwplayer.bridge.webview.ConfigStore;
import com.longtailvideo.jwplayer.license.License;
import com.longtailvideo.jwplayer.license.rules.CommandArgument;
import com.longtailvideo.jwplayer.license.rules.LicenseRules;
import com.longtailvideo.jwplayer.license.rules.LicenseType;

import java.util.HashMap;

public final class ScriptBridge extends BaseBridge {
    public final Context context;
    public final ConfigStore webView;
    public final Handler mainHandler;
    public final PlaybackController queue;
    public boolean ready;
    public License licenseInfo;

    public ScriptBridge(
              Context androidContext
            , ConfigStore webView
    ) {
        this.context = androidContext;
        this.webView = webView;
        // The handler is bound to the main looper, so scripts run on the UI thread whatever thread
        // calls evaluateScript.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.queue = new PlaybackController(this);
    }

    // Runs the script on the main thread once the license allows every listed feature;
    // queued scripts wait until the player is ready.
    public final void evaluateScript(String script, boolean queue, CommandArgument... args) {
        // Passing queue=false skips the ready check and goes straight to the license check.
        if (!ready && queue) {
            this.queue.calls.add(new ScriptCall(script, args));
            return;
        }

        LicenseType licenseType = this.licenseInfo.type;
        // INVALID and FREE licenses skip the per-feature check, so their scripts run with any
        // arguments. For other types, each argument's allowed list must contain the type, and the
        // first failure logs an error and drops the script.
        if (licenseType != LicenseType.INVALID && licenseType != LicenseType.FREE) {
            for (CommandArgument arg : args) {
                HashMap rules = LicenseRules.rules;
                LicenseType[] validLicenses = (LicenseType[]) rules.get(arg);
                boolean isValid = false;

                for (LicenseType validLicense : validLicenses) {
                    if (validLicense == licenseType) {
                        isValid = true;
                        break;
                    }
                }
                if (!isValid) {
                    Object[] object = new Object[]{licenseType};
                    String format = this.context.getString(2132083646, object);
                    Log.e("LICENSE ERROR", format);
                }

                if (!isValid) {
                    return;
                }
            }
        }

        d r;
        ScriptBridge scriptBridge = this;
        r = new d(20, scriptBridge, script);
        Handler handler = scriptBridge.mainHandler;
        handler.post(r);
    }
}
