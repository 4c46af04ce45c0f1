/*
 * Ad settings built from inputs that may be null, with defaults replacing the null values. Only
 * the ad unit path can be read back.
 */
package es.zenritec.model.list;

public class AdConfig {

    private final static String TAG = AdConfig.class.getSimpleName();

    private boolean enabled = true;
    private boolean loaded = false;
    private boolean pending = true;
    private Long timeout = 10000L;
    private String adUnitPath = "/YOUR_NETWORK_CODE/apps-example.example/android/";

    public AdConfig(Boolean enabled, Boolean testOnly, Boolean dfpDisabled, Long timeout, String adUnitPath) {

        // Each null argument falls back to a default, and an empty path is treated like null and
        // replaced too.
        if (enabled == null)
            enabled = true;
        if (testOnly == null)
            testOnly = false;
        if (dfpDisabled == null)
            dfpDisabled = true;
        if (timeout == null)
            timeout = 10000L;
        if (adUnitPath == null || "".equals(adUnitPath))
            adUnitPath = "/YOUR_NETWORK_CODE/apps-example.example/android/";

        this.enabled = enabled;
        // Constructing the object marks it loaded and no longer pending.
        this.loaded = true;
        this.pending = false;
        this.timeout = timeout;
        this.adUnitPath = adUnitPath;
    }

    public String getAdUnitPath() {
        return adUnitPath;
    }

}
