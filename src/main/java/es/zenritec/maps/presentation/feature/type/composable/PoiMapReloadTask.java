/*
 * Finishes loading a POI map WebView as a Runnable. It looks up the WebView for the client's key,
 * shows it, sends an attribution command through the map controller, and reports success to the
 * client's view model.
 */
package es.zenritec.maps.presentation.feature.type.composable;

import android.webkit.WebView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import es.zenritec.coretemp.presentation.extensions.ViewExtensionKtKt;
import es.zenritec.coretemp.presentation.view.feature.maps.CustomPoiMap;
import es.zenritec.coretemp.presentation.view.feature.maps.MapComponentView;

public final class PoiMapReloadTask implements Runnable {
    public final /* synthetic */ PoiMapWebViewClient client;

    public /* synthetic */ PoiMapReloadTask(PoiMapWebViewClient poiMapWebViewClient) {
        this.client = poiMapWebViewClient;
    }

    @Override
    public final void run() {
        PoiMapWebViewClient poiMapWebViewClient = this.client;
        String key = poiMapWebViewClient.key;
        try {
            MapComponentView mapComponentView = CustomPoiMap.INSTANCE;
            WebView webView = mapComponentView.getWebView(key);
            // A missing WebView only skips the show step; the controller command and the success
            // report still run.
            if (webView != null) {
                ViewExtensionKtKt.show(webView);
            }
            mapComponentView.runMapController(key, "attribution", "[\"\"]");
            poiMapWebViewClient.viewModel.onPageFinishedSuccess();
        } catch (Exception e2) {
            FirebaseCrashlytics.getInstance().recordException(e2);
        }
    }
}
