/*
 * Holds two POI map WebView actions chosen by $r8$classId, and the state field holds a different
 * type for each. Id 0 treats state as a MutableState holding the map key and installs a fresh
 * PoiMapWebViewClient on that key's WebView. Other ids treat state as an optional Function0 and
 * run a reload sequence against the view model.
 */
package es.zenritec.maps.presentation.feature.type.composable;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import es.zenritec.coretemp.presentation.view.feature.maps.CustomPoiMap;
import es.zenritec.maps.presentation.feature.type.PoiMapViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PoiWebViewLambda implements Function0 {

    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ PoiMapViewModel viewModel;
    public final /* synthetic */ Function1 callback;
    public final /* synthetic */ Object state;

    public /* synthetic */ PoiWebViewLambda(PoiMapViewModel viewModel, Function1 callback, Object state, int classId) {
        this.$r8$classId = classId;
        this.viewModel = viewModel;
        this.callback = callback;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // For id 0 the cast fails if state is not a MutableState. The key is read on each
                // invocation, so a changed key selects a different WebView.
                State<String> state = (MutableState) this.state;
                PoiMapViewModel poiMapViewModel = this.viewModel;
                // mapReady is cleared before the client is swapped. If no WebView exists for the
                // key, clearing this flag is the only effect.
                poiMapViewModel.setMapReady(false);
                WebView webView = CustomPoiMap.INSTANCE.getWebView(state.getValue());
                if (webView != null) {
                    // The new client captures the view model, the key and the callback; the key is
                    // read again here instead of reusing the value from the lookup.
                    webView.setWebViewClient(new PoiMapWebViewClient(poiMapViewModel, state.getValue(), this.callback));
                    break;
                }
                break;
            default:
                Function0 function0 = (Function0) this.state;
                PoiMapViewModel poiMapViewModel2 = this.viewModel;
                // The reload flag is cleared first, then the callback receives the currently
                // selected POI, and then the optional function runs. Either callback may be null,
                // and a null one is skipped.
                poiMapViewModel2.setNeedsReload(false);
                Function1 function1 = this.callback;
                if (function1 != null) {
                    function1.invoke(poiMapViewModel2.getSelectedPoi());
                }
                if (function0 != null) {
                    function0.invoke();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
