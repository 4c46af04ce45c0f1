/*
 * Builds guarded JavaScript calls of the form
 * if(window.omidBridge!==undefined){omidBridge.service(args)} and runs them in a WebView on the
 * thread of the view's handler. callBridge assembles the script, appendArguments serializes the
 * arguments, evaluateOnMainThread picks the thread, and injectJavascript evaluates the script with
 * a loadUrl fallback. A null web view makes callBridge inject nothing.
 */
package com.iab.omid.library.jwplayer.d;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.VisibleForTesting;

/**
 * Utility for communicating with JavaScript inside a {@link WebView} using the
 * {@code "omidBridge"} interface.
 */
public final class WebViewBridge {

    private static WebViewBridge instance = new WebViewBridge();

    private WebViewBridge() {
    }

    public static final WebViewBridge getInstance() {
        return instance;
    }

    @VisibleForTesting
    private void evaluateOnMainThread(WebView webView, StringBuilder command) {
        final String javascriptCommand = command.toString();
        Handler handler = webView.getHandler();
        // A view not attached to a window has no handler, so the main looper is used instead.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // On the handler's own thread the script runs at once; otherwise it is posted and runs
        // later, in posting order.
        if (Looper.myLooper() == handler.getLooper()) {
            injectJavascript(webView, javascriptCommand);
        } else {
            handler.post(
                    new Runnable() {
                        @Override
                        public void run() {
                            injectJavascript(webView, javascriptCommand);
                        }
                    });
        }
    }

    @VisibleForTesting
    private static void appendArguments(StringBuilder command, Object[] args) {
        if (args != null && args.length > 0) {
            for (Object obj : args) {
                // null becomes null, and non-strings use toString, so 0.5f gives 0.5. Strings
                // starting with { pass through unquoted, and other strings are wrapped in double
                // quotes as they are. Example: (0.5f, "x") gives 0.5,"x" once the trailing comma
                // is trimmed.
                if (obj == null) {
                    command.append("null");
                } else if (!(obj instanceof String)) {
                    command.append(obj);
                } else {
                    String objStr = obj.toString();
                    if (!objStr.startsWith("{")) {
                        command.append('"').append(objStr).append('"');
                    } else {
                        command.append(objStr);
                    }
                }
                command.append(",");
            }
            // trim off the last comma
            command.setLength(command.length() - 1);
        }
    }

    /**
     * Loads JavaScript as a String in the WebView.
     *
     * @param webView    The WebView where to inject JavaScript
     * @param javascript The JavaScript to inject
     * @return True if the JavaScript was injected successfully, or false otherwise
     */
    public static boolean injectJavascript(final WebView webView, final String javascript) {
        // A null view or an empty script returns false without touching the view.
        if (webView == null || TextUtils.isEmpty(javascript)) {
            return false;
        }
        try {
            try {
                webView.evaluateJavascript(javascript, null);
            } catch (IllegalStateException e) {
                webView.loadUrl("javascript: " + javascript);
            }
            return true;
        } catch (Exception e) {
            final String exceptionMessage = androidx.navigation.a_2.n(e, new StringBuilder("Unable to inject javascript: "));
            // The warning is logged under OMIDLIB only when b_2.a is true and the message is not
            // empty.
            if (com.iab.omid.library.jwplayer.b_2.a) {
                if (!TextUtils.isEmpty(exceptionMessage)) {
                    Log.w("OMIDLIB", exceptionMessage);
                }
            }
            return false;
        }
    }

    @VisibleForTesting
    public final void callBridge(WebView webView, String service,
                                 Object... args) {
        if (webView != null) {
            // 128 is only the starting capacity; the builder grows for longer scripts.
            final StringBuilder script = new StringBuilder(128);
            script.append("if(window.omidBridge!==undefined){omidBridge.");
            script.append(service);
            script.append("(");
            appendArguments(script, args);
            script.append(")}");
            evaluateOnMainThread(webView, script);
        } else {
            final String exceptionMessage = "The WebView is null for " + service;
            if (com.iab.omid.library.jwplayer.b_2.a) {
                TextUtils.isEmpty(exceptionMessage);
            }
        }
    }
}
