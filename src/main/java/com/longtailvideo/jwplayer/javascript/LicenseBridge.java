/*
 * Receives license details from the web player's script and applies them on the native side. The
 * constructor posts a task carrying the config store to the handler. storeKeyInformation turns the
 * reported key name into a LicenseType and logs errors for types the SETUP rule does not permit,
 * or for expired or invalid keys. It then stores the License on the WebView host and replays any
 * script call held back on the playback controller.
 */
package com.longtailvideo.jwplayer.javascript;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.longtailvideo.jwplayer.bridge.PlaybackController;
import com.longtailvideo.jwplayer.bridge.ScriptCall;
import com.longtailvideo.jwplayer.bridge.WebViewHost;
import com.longtailvideo.jwplayer.bridge.config.ConfigStore;
import com.longtailvideo.jwplayer.licensing.License;
import com.longtailvideo.jwplayer.licensing.types.CommandArgument;
import com.longtailvideo.jwplayer.licensing.types.LicenseRules;
import com.longtailvideo.jwplayer.licensing.types.LicenseType;
import com.longtailvideo.jwplayer.vast.omid.DispatchRunnable;

import java.util.Arrays;
import java.util.Locale;

public final class LicenseBridge {
    public final Context context;
    public final WebViewHost player;

    public LicenseBridge(Context context, ConfigStore configStore, Handler handler, WebViewHost webViewHost) {
        this.context = context;
        this.player = webViewHost;
        handler.post(new DispatchRunnable(7, this, configStore));
    }

    @JavascriptInterface
    public final void storeKeyInformation(String licenseKey, String pgm, long expiration) {
        Locale locale = Locale.US;

        // Maps the legacy key name case-insensitively, e.g. "ads" or "Ads" become "LEGACY_ADS";
        // other names pass through and are upper-cased next.
        String string = licenseKey.toUpperCase(locale).equals("ADS") ? "LEGACY_ADS" : licenseKey;

        String s = string.toUpperCase(locale);

        // valueOf throws IllegalArgumentException for a name with no matching constant, so nothing
        // below runs, the host's license is left unchanged and any pending call stays pending.
        LicenseType licenseType = LicenseType.valueOf(s);

        License licenseLong = new License(licenseType);

        // Report license types that are not usable with the setup API
        boolean contains = Arrays.asList((LicenseType[]) LicenseRules.allowedTypes.get(CommandArgument.SETUP)).contains(licenseType);
        if (!contains) {
            Log.e("LICENSE ERROR",
                    this.context.getString(com.longtailvideo.jwplayer.R.string.jwpsdk_api_incorrect_license_msg, licenseType));
        }

        // An invalid license that still carries an expiration
        if (licenseType == LicenseType.INVALID && expiration > 0) {
            Log.e("LICENSE ERROR", this.context.getString(com.longtailvideo.jwplayer.R.string.jwpsdk_api_invalid_license_msg));
        } else if (licenseType != LicenseType.TRIAL && licenseType != LicenseType.DEVELOPER && expiration > 0) {
            // Any other non-trial, non-developer license that carries an expiration
            Log.e("LICENSE ERROR", this.context.getString(com.longtailvideo.jwplayer.R.string.jwpsdk_api_license_expired_msg));
        }

        WebViewHost webViewHost = player;

        webViewHost.licenseInfo = licenseLong;

        PlaybackController controller = webViewHost.playbackController;

        // The license is stored on the host before the held call is sent; the field is cleared
        // only after callFunction returns, so a call that throws remains pending.
        if (controller.pendingCall != null) {
            ScriptCall scriptCall = controller.pendingCall;
            controller.bridge.callFunction(scriptCall.name, false, scriptCall.args);
            controller.pendingCall = null;
        }

        String[] freePlatinumPremiumArray = {"FREE", "PLATINUM", "PREMIUM"};

        // Compares the enum's name, so only these three constants log the brand notice.
        if (Arrays.asList(freePlatinumPremiumArray).contains(licenseType.name())) {

            Log.e("Important", context.getResources().getString(com.longtailvideo.jwplayer.R.string.jwp_free_brand_enforcement_check));
        }

        String str1 = this.context.getResources().getString(com.longtailvideo.jwplayer.R.string.jwpsdk_api_feature_not_supported_msg);
    }

    @JavascriptInterface
    public final void storeWebplayerVersion(String version) {
    }
}
