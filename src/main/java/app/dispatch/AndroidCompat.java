/*
 * Static helpers hand out Android platform constants and fields, such as blend modes, inset edges,
 * the configuration color mode and the display-cutout layout mode, and cast plain Objects to
 * platform types. Each helper is a single field read, field write, constant or cast and keeps no
 * state. The class also acts as a network validation listener whose result depends only on the
 * valid flag.
 */
package app.dispatch;

import android.app.RemoteAction;
import android.content.res.Configuration;
import android.graphics.BlendMode;
import android.graphics.Insets;
import android.view.WindowManager;
import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;
import android.view.textclassifier.TextClassifier;
import android.window.OnBackInvokedDispatcher;

import com.kochava.core.json.internal.JsonElementApi;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.network.internal.NetworkValidateListener;
import com.kochava.core.network.internal.NetworkValidateResult;
import com.kochava.tracker.deeplinks.internal.JobProcessStandardDeeplink;

/**
 * Has no fields; the static helpers need no instance, and an instance is needed only to serve as
 * the listener.
 */
public final class AndroidCompat
        implements NetworkValidateListener {
    /**
     * BlendMode exists from Android API 29, so this getter and the other BlendMode getters may
     * only run on devices at that level or above.
     */
    public static BlendMode getClearBlendMode() {
        return BlendMode.CLEAR;
    }

    public static int getColorMode(Configuration displayMetrics) {
        return displayMetrics.colorMode;
    }

    /**
     * Insets is also an API 29 class; each edge getter reads one side of it.
     */
    public static int getBottom(Insets insets) {
        return insets.bottom;
    }

    public static BlendMode getSrcBlendMode() {
        return BlendMode.SRC;
    }

    public static int getLeft(Insets insets) {
        return insets.left;
    }

    public static int getTop(Insets insets) {
        return insets.top;
    }

    public static BlendMode getColorBurnBlendMode() {
        return BlendMode.COLOR_BURN;
    }

    /**
     * The mode takes effect only when these params are applied to a window. n should be one of the
     * LAYOUT_IN_DISPLAY_CUTOUT_MODE constants, which exist from API 28.
     */
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int n) {
        layoutParams.layoutInDisplayCutoutMode = n;
    }

    public static Class getAutofillManagerClass() {
        return AutofillManager.class;
    }

    public static int getRight(Insets insets) {
        return insets.right;
    }

    public static BlendMode getHardLightBlendMode() {
        return BlendMode.HARD_LIGHT;
    }

    public static BlendMode getSoftLightBlendMode() {
        return BlendMode.SOFT_LIGHT;
    }

    public static BlendMode getDifferenceBlendMode() {
        return BlendMode.DIFFERENCE;
    }

    public static BlendMode getExclusionBlendMode() {
        return BlendMode.EXCLUSION;
    }

    public static BlendMode getMultiplyBlendMode() {
        return BlendMode.MULTIPLY;
    }

    public static BlendMode getHueBlendMode() {
        return BlendMode.HUE;
    }

    public static BlendMode getSaturationBlendMode() {
        return BlendMode.SATURATION;
    }

    /**
     * This cast, like the other to... helpers, returns null for a null argument and throws
     * ClassCastException for an object of another type; nothing is converted.
     */
    public static RemoteAction toRemoteAction(Object object) {
        return (RemoteAction) object;
    }

    public static AutofillManager toAutofillManager(Object object) {
        return (AutofillManager) object;
    }

    public static AutofillValue toAutofillValue(Object object) {
        return (AutofillValue) object;
    }

    public static TextClassifier toTextClassifier(Object object) {
        return (TextClassifier) object;
    }

    public static OnBackInvokedDispatcher toOnBackInvokedDispatcher(Object object) {
        return (OnBackInvokedDispatcher) object;
    }

    /**
     * Changes only the given Configuration object and stores n as given, with no range check.
     */
    public static void setColorMode(Configuration displayMetrics, int n) {
        displayMetrics.colorMode = n;
    }

    @Override
    public NetworkValidateResult d(int n, boolean valid, JsonElementApi jsonElementApi) {
        ClassLoggerApi classLoggerApi = JobProcessStandardDeeplink.r;
        if (!valid) {
            return new NetworkValidateResult(false, false, 0);
        }
        return new NetworkValidateResult(true, false, 0);
    }
}
