/*
 * Runs one of many parameterless HomeViewModel callbacks, picked by the actionId given at
 * construction. Most ids launch a coroutine in the view model scope, call a loader or navigation
 * method, or push a ScreenFlowStatus to mutableScreenFlow, and then return Unit. Ids 11 and 12
 * return a value instead, so callers using those ids must read what invoke returns. Several ids
 * share the same action, and any id not listed falls through to getHomeSegments.
 */
package es.zenritec.weatherapp.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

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

import kotlinx.coroutines.BuildersKt;

public final class HomeViewModelActions implements Function0 {
    public final int actionId;
    public final HomeViewModel viewModel;

    public HomeViewModelActions(HomeViewModel homeViewModel, int i) {
        this.actionId = i;
        this.viewModel = homeViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.actionId;
        HomeViewModel homeViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                PoiDisplayModel poiDisplayModel = homeViewModel.currentPoi;
                // Sharing needs a current POI. With none, the call does nothing and still returns
                // Unit.
                if (poiDisplayModel != null) {
                    BuildersKt.c(ViewModelKt.getViewModelScope(homeViewModel), null, null, new BaseWeatherViewModel$shareWeather$1$1(homeViewModel, poiDisplayModel, null), 3);
                }
                return unit;
            case 1:
                // Ids 1 and 2 both launch the same news-loading coroutine.
                BuildersKt.c(ViewModelKt.getViewModelScope(homeViewModel), null, null, new HomeViewModel$getNews$1(homeViewModel, null), 3);
                return unit;
            case 2:
                BuildersKt.c(ViewModelKt.getViewModelScope(homeViewModel), null, null, new HomeViewModel$getNews$1(homeViewModel, null), 3);
                return unit;
            case 3:
                homeViewModel.loadMoonInfo();
                return unit;
            case 4:
                homeViewModel.loadObrivoMonth();
                return unit;
            case 5:
                homeViewModel.getHomeSegments();
                return unit;
            case 6:
                homeViewModel.navigateToHistoricWeatherDetail();
                return unit;
            case 7:
                homeViewModel.navigateToUri("eltiempoweather://settings", false);
                return unit;
            case 8:
                homeViewModel.mutableScreenFlow.setValue(ScreenFlowStatus.CommonFlow.NavigateToPhoneSettings.INSTANCE);
                return unit;
            case 9:
                homeViewModel.loadSkiStations();
                return unit;
            case 10:
                homeViewModel.mutableScreenFlow.setValue(new ScreenFlowStatus.OtherFlow.NavigateToUri("ski", true));
                return unit;
            case 11:
                // Returns the view model's location triple instead of Unit.
                return homeViewModel.getLocationTriple();
            case 12:
                // Current time in the POI's time zone; a blank zone falls back to the system default
                ZonedDateTime zonedDateTime = null;
                PoiDisplayModel poiDisplayModel2 = homeViewModel.currentPoi;
                // If there is no POI, no location or no time zone, the result stays null.
                if (poiDisplayModel2 != null) {
                    LocationDisplayModel locationDisplayModel = poiDisplayModel2.location;
                    if (locationDisplayModel != null) {
                        String str = locationDisplayModel.timeZone;
                        if (str != null) {
                            Locale locale = DateHelper.locale;
                            try {
                                // ZoneId.of throws for an unknown or malformed zone id, and the
                                // empty catch turns that into a null result. A valid region id
                                // gives the current time in that region.
                                zonedDateTime = ZonedDateTime.now(StringsKt.v(str) ? ZoneId.systemDefault() : ZoneId.of(str));
                            } catch (Exception unused) {
                            }
                        }
                    }
                }
                return zonedDateTime;
            case 13:
                homeViewModel.navigateToSearch(true);
                return unit;
            case 14:
                homeViewModel.mutableScreenFlow.setValue(new ScreenFlowStatus.OtherFlow.NavigateToUri("personalization", true));
                return unit;
            case 15:
                MutableLiveData mutableLiveData = homeViewModel.boxesData;
                // Setting the LiveData to its own current value makes it notify observers again
                // with the same boxes.
                mutableLiveData.setValue(mutableLiveData.getValue());
                return unit;
            case 16:
                homeViewModel.mutableScreenFlow.setValue(ScreenFlowStatus.CommonFlow.NavigateToSettings.INSTANCE);
                return unit;
            case 17:
                // Ids 13 and 17 call navigateToSearch with true, while ids 18 to 20 call it with
                // false.
                homeViewModel.navigateToSearch(true);
                return unit;
            case 18:
                homeViewModel.navigateToSearch(false);
                return unit;
            case 19:
                homeViewModel.navigateToSearch(false);
                return unit;
            case 20:
                homeViewModel.navigateToSearch(false);
                return unit;
            case 21:
                homeViewModel.getDays(null);
                return unit;
            case 22:
                homeViewModel.mutableScreenFlow.setValue(ScreenFlowStatus.CommonFlow.NavigateToSettings.INSTANCE);
                return unit;
            case 23:
                homeViewModel.mutableScreenFlow.setValue(new ScreenFlowStatus.OtherFlow.NavigateToWebView("privacy_policy_url"));
                return unit;
            case 24:
                homeViewModel.getHomeSegments();
                return unit;
            case 25:
                homeViewModel.getHomeSegments();
                return unit;
            // Ids 5, 24 and 25, and every id not listed above (negatives included), reload the
            // home segments.
            default:
                homeViewModel.getHomeSegments();
                return unit;
        }
    }
}
