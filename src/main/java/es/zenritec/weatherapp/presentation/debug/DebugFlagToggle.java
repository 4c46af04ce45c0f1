/*
 * Callback that flips one debug switch: it reads the current DebugViewModel.UiState from the
 * State, negates the field that belongs to the variant, and sends the switch key and new value to
 * the activity's DebugViewModel through onSwitchChange. Variants 0 to 4 each have their own key;
 * any other value toggles USE_TEST_DEVICES.
 */
package es.zenritec.weatherapp.presentation.debug;

import androidx.compose.runtime.State;

import es.zenritec.coretemp.presentation.view.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DebugFlagToggle implements Function0 {
    public final int variant;
    /**
     * Its getViewModel result is cast to DebugViewModel on every invoke; a view model of another
     * type would throw ClassCastException.
     */
    public final DebugActivity activity;
    /**
     * Read at invoke time rather than at construction, so the toggle always negates the latest
     * state.
     */
    public final State state;

    public DebugFlagToggle(DebugActivity activity, State state, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        State state = this.state;
        BaseActivity baseActivity = this.activity;
        // Example: variant 1 with isFakeLocationDebugEnabled false calls
        // onSwitchChange("FAKE_LOCATION_ENABLED", true).
        switch (i) {
            case 0:
                int i5 = DebugActivity.INIT_MARKER;
                ((DebugViewModel) baseActivity.getViewModel()).onSwitchChange("FORCE_DELAY_INTERSTITIAL", !((DebugViewModel.UiState) state.getValue()).forceDelayInterstitial);
                return unit;
            case 1:
                int i6 = DebugActivity.INIT_MARKER;
                ((DebugViewModel) baseActivity.getViewModel()).onSwitchChange("FAKE_LOCATION_ENABLED", !((DebugViewModel.UiState) state.getValue()).isFakeLocationDebugEnabled);
                return unit;
            case 2:
                int i7 = DebugActivity.INIT_MARKER;
                ((DebugViewModel) baseActivity.getViewModel()).onSwitchChange("ANALYTICS_SCREEN_VIEW_FILE_ENABLED", !((DebugViewModel.UiState) state.getValue()).isAnalyticsScreenViewFilesEnabled);
                return unit;
            case 3:
                int i8 = DebugActivity.INIT_MARKER;
                ((DebugViewModel) baseActivity.getViewModel()).onSwitchChange("ANALYTICS_EVENT_FILE_ENABLED", !((DebugViewModel.UiState) state.getValue()).isAnalyticsEventFilesEnabled);
                return unit;
            case 4:
                int i9 = DebugActivity.INIT_MARKER;
                ((DebugViewModel) baseActivity.getViewModel()).onSwitchChange("DEBUG_ADS_FILE_ENABLED", !((DebugViewModel.UiState) state.getValue()).isAdsFilesEnabled);
                return unit;
            // Reached by 5 and by any unlisted value, including negatives.
            default:
                int i10 = DebugActivity.INIT_MARKER;
                ((DebugViewModel) baseActivity.getViewModel()).onSwitchChange("USE_TEST_DEVICES", !((DebugViewModel.UiState) state.getValue()).useTestDevicesForAds);
                return unit;
        }
    }
}
