/*
 * Zero-argument actions for the POI details screen, chosen by action codes 0 to 10; any other
 * value falls through to the ski-station load. Most branches either post a navigation status to
 * screenFlowStatus or start a load on the view model, then return Unit. Code 3 instead returns the
 * view model's currentResult. Code 4 returns the current time in the current POI's time zone, or
 * null.
 */
package es.zenritec.weatherapp.presentation.viewmodel;

import es.zenritec.core.domain.helper.DateHelper;
import es.zenritec.coretemp.presentation.model.display.common.LocationDisplayModel;
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel;
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class PoiDetailsCallback implements Function0 {
    public final int action;
    public final PoiDetailsViewModel viewModel;

    public PoiDetailsCallback(PoiDetailsViewModel poiDetailsViewModel, int i) {
        this.action = i;
        this.viewModel = poiDetailsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Codes 0 and 7 behave the same way: both post NavBack.
        int i = this.action;
        ScreenFlowStatus.CommonFlow.NavBack navBack = ScreenFlowStatus.CommonFlow.NavBack.INSTANCE;
        ZonedDateTime time = null;
        Unit unit = Unit.INSTANCE;
        PoiDetailsViewModel poiDetailsViewModel = this.viewModel;
        switch (i) {
            case 0:
                poiDetailsViewModel.screenFlowStatus.setValue(navBack);
                break;
            case 1:
                poiDetailsViewModel.refreshData();
                break;
            case 2:
                poiDetailsViewModel.screenFlowStatus.setValue(new ScreenFlowStatus.OtherFlow.NavigateToUri("ski", true));
                break;
            case 3:
                // Returns the view model's value instead of Unit, so a caller using code 3 gets
                // that result back.
                return poiDetailsViewModel.currentResult();
            case 4:
                // time stays null when there is no current POI, no location or no time zone; each
                // check only descends when the previous value is present.
                PoiDisplayModel poiDisplayModel = poiDetailsViewModel.currentPoi;
                if (poiDisplayModel != null) {
                    LocationDisplayModel location = poiDisplayModel.location;
                    if (location != null) {
                        String timeZone = location.timeZone;
                        if (timeZone != null) {
                            Locale locale = DateHelper.defaultLocale;
                            // Current time in the POI's zone; a blank zone uses the system default, an invalid one yields null.
                            try {
                                time = ZonedDateTime.now(StringsKt.isBlank(timeZone) ? ZoneId.systemDefault() : ZoneId.of(timeZone));
                            } catch (Exception e) {
                            }
                        }
                    }
                }
                // Example: a zone of "Europe/Madrid" returns the current moment in that zone.
                return time;
            case 5:
                poiDetailsViewModel.screenFlowStatus.setValue(new ScreenFlowStatus.OtherFlow.NavigateToUri("personalization", true));
                break;
            case 6:
                // Calls loadHours with every optional argument left at its default.
                BaseWeatherViewModel.loadHours$default(poiDetailsViewModel, null, null, false, null, 15);
                break;
            case 7:
                poiDetailsViewModel.screenFlowStatus.setValue(navBack);
                break;
            case 8:
                // Passes null to getDays, so no specific argument is given.
                poiDetailsViewModel.getDays(null);
                break;
            case 9:
                poiDetailsViewModel.loadMoonInfo();
                break;
            case 10:
                poiDetailsViewModel.loadObrivoMonth();
                break;
            default:
                poiDetailsViewModel.loadSkiStations();
                break;
        }
        return unit;
    }
}
