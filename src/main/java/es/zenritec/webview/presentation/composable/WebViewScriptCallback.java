/*
 * Accepts a String through Android's ValueCallback and discards it, since onReceiveValue has an
 * empty body.
 */
package es.zenritec.webview.presentation.composable;

import android.webkit.ValueCallback;

public final class WebViewScriptCallback implements ValueCallback<String> {
    @Override
    public final void onReceiveValue(String value) {
    }
}
