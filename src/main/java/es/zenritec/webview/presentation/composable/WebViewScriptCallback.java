package es.zenritec.webview.presentation.composable;

import android.webkit.ValueCallback;

/**
 * Receives the result of a script run in a WebView.
 */
public final class WebViewScriptCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object obj) {
        // A null result casts fine; any non-String result throws ClassCastException here.
        String str = (String) obj;
        int i = ElTiempoWebViewClient.defaultCode;
    }
}
