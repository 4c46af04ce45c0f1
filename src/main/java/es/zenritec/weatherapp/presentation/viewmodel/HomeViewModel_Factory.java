/*
 * Builds HomeViewModel instances for Dagger from 32 providers: create() is the only way to obtain
 * the factory and stores the providers, get() resolves them, and newInstance() runs
 * HomeViewModel's constructor. The 32-item order is shared by the fields, the constructor,
 * create(), get() and newInstance(), and its first 27 items match PoiDetailsViewModel_Factory one
 * for one. Adding or removing a dependency means editing all five places in step; since every type
 * in the list is distinct, a misplaced argument fails to compile instead of handing the wrong
 * object to the view model.
 */
package es.zenritec.weatherapp.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.core.presentation.ads.interactor.InterstitialInteractorContract;
import es.zenritec.core.presentation.billing.BillingProvider;
import es.zenritec.core.presentation.didomi.DidomiManager;
import es.zenritec.coretemp.domain.helper.LocationProvider;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract;
import es.zenritec.coretemp.domain.interactor.GetSponsorUseCase;
import es.zenritec.coretemp.presentation.helpers.PermissionHelper;
import es.zenritec.coretemp.presentation.helpers.ShareHelper;
import es.zenritec.coretemp.presentation.mapper.HeightDisplayMapper;
import es.zenritec.coretemp.presentation.mapper.PoiDisplayMapper;
import es.zenritec.coretemp.presentation.mapper.ShareWeatherDisplayMapper;
import es.zenritec.editorialcontent.domain.GetLastEditorialContentUseCase;
import es.zenritec.editorialcontent.presentation.mapper.EditorialContentDisplayMapper;
import es.zenritec.favorite.domain.interactor.AddBookmarkUseCase;
import es.zenritec.favorite.domain.interactor.DeleteBookmarkUseCase;
import es.zenritec.historic.domain.interactor.GetObrivoDataUseCase;
import es.zenritec.historic.presentation.mapper.ObrivoDataDisplayMapper;
import es.zenritec.layoutcurrentconditions.presentation.mapper.BoxDisplayMapper;
import es.zenritec.moon.domain.GetMoonDataUseCase;
import es.zenritec.moon.presentation.mapper.MoonInfoDisplayMapper;
import es.zenritec.ski.domain.GetSkiStationsUseCase;
import es.zenritec.ski.presentation.mapper.SkiWeatherPoiDisplayMapper;
import es.zenritec.video.domain.GetVideoForecastDataUseCase;
import es.zenritec.warnings.domain.GetWarningDetailUseCase;
import es.zenritec.warnings.domain.GetWarningExtremeAlertUseCase;
import es.zenritec.warnings.presentation.mapper.WarningDisplayMapper;
import es.zenritec.weather.domain.interactor.GetDaysUseCase;
import es.zenritec.weather.domain.interactor.GetHoursUseCase;
import es.zenritec.weather.presentation.mapper.DayInfoDisplayMapper;
import es.zenritec.weather.presentation.mapper.HourDisplayMapper;
import es.zenritec.weather.presentation.mapper.WeatherSegmentDisplayMapper;

/**
 * Dagger factory for HomeViewModel. Each get() builds a new view model from the current value of
 * every provider, in the order of HomeViewModel's constructor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // Argument 1 of 32; holding the provider instead of a value means the billing dependency is only
  // resolved when get() runs.
  private final Provider<BillingProvider> billingProviderProvider;

  // Argument 2 of 32; the same LocationProvider type is also taken by the HomePager, Main and
  // PoiDetails view-model factories.
  private final Provider<LocationProvider> locationProviderProvider;

  // Argument 3 of 32; ConfigurationUseCase is also asked for by the HomePager, Main, More,
  // PersonalizeHomeScreen and PoiDetails factories.
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  // Argument 4 of 32; typed to the GetCurrentConditionUseCaseContract interface, so whichever
  // binding the graph holds for that contract is passed on.
  private final Provider<GetCurrentConditionUseCaseContract> getLocationCurrentConditionsUseCaseProvider;

  // Argument 5 of 32; passed to the constructor under the parameter name sponsorUseCase.
  private final Provider<GetSponsorUseCase> sponsorUseCaseProvider;

  // Argument 6 of 32; PersonalizeHomeScreenViewModel's factory requests this same PermissionHelper
  // type.
  private final Provider<PermissionHelper> permissionHelperProvider;

  // Argument 7 of 32; separate from the ShareWeatherDisplayMapper at position 10, which has its
  // own provider.
  private final Provider<ShareHelper> shareHelperProvider;

  // Argument 8 of 32, first of three display mappers in a row at positions 8 to 10.
  private final Provider<HeightDisplayMapper> heightDisplayMapperProvider;

  // Argument 9 of 32; PersonalizeHomeScreenViewModel's factory takes the same PoiDisplayMapper
  // type.
  private final Provider<PoiDisplayMapper> poiDisplayMapperProvider;

  // Argument 10 of 32, the last of the mapper run at 8 to 10.
  private final Provider<ShareWeatherDisplayMapper> shareWeatherDisplayMapperProvider;

  // Argument 11 of 32; paired with the delete-bookmark provider at 12, and both are read on every
  // get().
  private final Provider<AddBookmarkUseCase> addBookmarkUseCaseProvider;

  // Argument 12 of 32, completing the add and delete bookmark pair.
  private final Provider<DeleteBookmarkUseCase> deleteBookmarkUseCaseProvider;

  // Argument 13 of 32; its display mapper is read directly after it at position 14.
  private final Provider<GetObrivoDataUseCase> getObrivoDataUseCaseProvider;

  // Argument 14 of 32, the mapper placed right after the use case at 13.
  private final Provider<ObrivoDataDisplayMapper> obrivoDataDisplayMapperProvider;

  // Argument 15 of 32; MoreViewModel's factory asks for the same BoxDisplayMapper type.
  private final Provider<BoxDisplayMapper> boxDisplayMapperProvider;

  // Argument 16 of 32, followed at 17 by the moon info mapper.
  private final Provider<GetMoonDataUseCase> getMoonDataUseCaseProvider;

  // Argument 17 of 32, second half of the moon pair at 16 and 17.
  private final Provider<MoonInfoDisplayMapper> moonInfoDisplayMapperProvider;

  // Argument 18 of 32; its ski mapper follows at 19.
  private final Provider<GetSkiStationsUseCase> getSkiStationsUseCaseProvider;

  // Argument 19 of 32, closing the ski pair at 18 and 19.
  private final Provider<SkiWeatherPoiDisplayMapper> skiWeatherPoiDisplayMapperProvider;

  // Argument 20 of 32, the video forecast use case, sitting between the ski pair and the warning
  // group.
  private final Provider<GetVideoForecastDataUseCase> getVideoForecastDataUseCaseProvider;

  // Argument 21 of 32, first of the warning group at 21 to 23.
  private final Provider<GetWarningDetailUseCase> getWarningDetailUseCaseProvider;

  // Argument 22 of 32, the second warning use case.
  private final Provider<GetWarningExtremeAlertUseCase> getWarningExtremeAlertUseCaseProvider;

  // Argument 23 of 32, the one warning mapper, read after the two warning use cases.
  private final Provider<WarningDisplayMapper> warningDisplayMapperProvider;

  // Argument 24 of 32; the day and hour use cases at 24 and 25 come before their mappers at 26 and
  // 27.
  private final Provider<GetDaysUseCase> getDaysUseCaseProvider;

  // Argument 25 of 32, the hours use case.
  private final Provider<GetHoursUseCase> getHoursUseCaseProvider;

  // Argument 26 of 32, the day mapper that follows the use cases at 24 and 25.
  private final Provider<DayInfoDisplayMapper> dayInfoDisplayMapperProvider;

  // Argument 27 of 32; PoiDetailsViewModel's factory ends at this slot, while this one goes on for
  // five more.
  private final Provider<HourDisplayMapper> hourDisplayMapperProvider;

  // Argument 28 of 32, first of the five dependencies PoiDetailsViewModel's factory does not take;
  // typed to the InterstitialInteractorContract interface.
  private final Provider<InterstitialInteractorContract> interstitialInteractorProvider;

  // Argument 29 of 32; MainViewModel's factory takes this same manager type.
  private final Provider<DidomiManager> didomiManagerProvider;

  // Argument 30 of 32; passed to the constructor as weatherSegmentMapper.
  private final Provider<WeatherSegmentDisplayMapper> weatherSegmentMapperProvider;

  // Argument 31 of 32, the editorial mapper, placed before the editorial use case at 32.
  private final Provider<EditorialContentDisplayMapper> editorialContentMapperProvider;

  // Argument 32 of 32 and the last; a dependency added after it must also be appended to the
  // constructor, get(), create() and newInstance().
  private final Provider<GetLastEditorialContentUseCase> getLastEditorialContentUseCaseProvider;

  // Private and only called by create(); stores each provider without calling get() on it, so
  // building the factory resolves no dependency and cannot fail on one.
  private HomeViewModel_Factory(Provider<BillingProvider> billingProviderProvider, Provider<LocationProvider> locationProviderProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<GetCurrentConditionUseCaseContract> getLocationCurrentConditionsUseCaseProvider, Provider<GetSponsorUseCase> sponsorUseCaseProvider, Provider<PermissionHelper> permissionHelperProvider, Provider<ShareHelper> shareHelperProvider, Provider<HeightDisplayMapper> heightDisplayMapperProvider, Provider<PoiDisplayMapper> poiDisplayMapperProvider, Provider<ShareWeatherDisplayMapper> shareWeatherDisplayMapperProvider, Provider<AddBookmarkUseCase> addBookmarkUseCaseProvider, Provider<DeleteBookmarkUseCase> deleteBookmarkUseCaseProvider, Provider<GetObrivoDataUseCase> getObrivoDataUseCaseProvider, Provider<ObrivoDataDisplayMapper> obrivoDataDisplayMapperProvider, Provider<BoxDisplayMapper> boxDisplayMapperProvider, Provider<GetMoonDataUseCase> getMoonDataUseCaseProvider, Provider<MoonInfoDisplayMapper> moonInfoDisplayMapperProvider, Provider<GetSkiStationsUseCase> getSkiStationsUseCaseProvider, Provider<SkiWeatherPoiDisplayMapper> skiWeatherPoiDisplayMapperProvider, Provider<GetVideoForecastDataUseCase> getVideoForecastDataUseCaseProvider, Provider<GetWarningDetailUseCase> getWarningDetailUseCaseProvider, Provider<GetWarningExtremeAlertUseCase> getWarningExtremeAlertUseCaseProvider, Provider<WarningDisplayMapper> warningDisplayMapperProvider, Provider<GetDaysUseCase> getDaysUseCaseProvider, Provider<GetHoursUseCase> getHoursUseCaseProvider, Provider<DayInfoDisplayMapper> dayInfoDisplayMapperProvider, Provider<HourDisplayMapper> hourDisplayMapperProvider, Provider<InterstitialInteractorContract> interstitialInteractorProvider, Provider<DidomiManager> didomiManagerProvider, Provider<WeatherSegmentDisplayMapper> weatherSegmentMapperProvider, Provider<EditorialContentDisplayMapper> editorialContentMapperProvider, Provider<GetLastEditorialContentUseCase> getLastEditorialContentUseCaseProvider) {
    this.billingProviderProvider = billingProviderProvider;
    this.locationProviderProvider = locationProviderProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
    this.getLocationCurrentConditionsUseCaseProvider = getLocationCurrentConditionsUseCaseProvider;
    this.sponsorUseCaseProvider = sponsorUseCaseProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.shareHelperProvider = shareHelperProvider;
    this.heightDisplayMapperProvider = heightDisplayMapperProvider;
    this.poiDisplayMapperProvider = poiDisplayMapperProvider;
    this.shareWeatherDisplayMapperProvider = shareWeatherDisplayMapperProvider;
    this.addBookmarkUseCaseProvider = addBookmarkUseCaseProvider;
    this.deleteBookmarkUseCaseProvider = deleteBookmarkUseCaseProvider;
    this.getObrivoDataUseCaseProvider = getObrivoDataUseCaseProvider;
    this.obrivoDataDisplayMapperProvider = obrivoDataDisplayMapperProvider;
    this.boxDisplayMapperProvider = boxDisplayMapperProvider;
    this.getMoonDataUseCaseProvider = getMoonDataUseCaseProvider;
    this.moonInfoDisplayMapperProvider = moonInfoDisplayMapperProvider;
    this.getSkiStationsUseCaseProvider = getSkiStationsUseCaseProvider;
    this.skiWeatherPoiDisplayMapperProvider = skiWeatherPoiDisplayMapperProvider;
    this.getVideoForecastDataUseCaseProvider = getVideoForecastDataUseCaseProvider;
    this.getWarningDetailUseCaseProvider = getWarningDetailUseCaseProvider;
    this.getWarningExtremeAlertUseCaseProvider = getWarningExtremeAlertUseCaseProvider;
    this.warningDisplayMapperProvider = warningDisplayMapperProvider;
    this.getDaysUseCaseProvider = getDaysUseCaseProvider;
    this.getHoursUseCaseProvider = getHoursUseCaseProvider;
    this.dayInfoDisplayMapperProvider = dayInfoDisplayMapperProvider;
    this.hourDisplayMapperProvider = hourDisplayMapperProvider;
    this.interstitialInteractorProvider = interstitialInteractorProvider;
    this.didomiManagerProvider = didomiManagerProvider;
    this.weatherSegmentMapperProvider = weatherSegmentMapperProvider;
    this.editorialContentMapperProvider = editorialContentMapperProvider;
    this.getLastEditorialContentUseCaseProvider = getLastEditorialContentUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // If one provider throws, the ones after it are never read and no HomeViewModel is built.
    // Positions are fixed, e.g. didomiManagerProvider supplies the 29th value and
    // getLastEditorialContentUseCaseProvider the 32nd.
    return newInstance(billingProviderProvider.get(), locationProviderProvider.get(), configurationUseCaseProvider.get(), getLocationCurrentConditionsUseCaseProvider.get(), sponsorUseCaseProvider.get(), permissionHelperProvider.get(), shareHelperProvider.get(), heightDisplayMapperProvider.get(), poiDisplayMapperProvider.get(), shareWeatherDisplayMapperProvider.get(), addBookmarkUseCaseProvider.get(), deleteBookmarkUseCaseProvider.get(), getObrivoDataUseCaseProvider.get(), obrivoDataDisplayMapperProvider.get(), boxDisplayMapperProvider.get(), getMoonDataUseCaseProvider.get(), moonInfoDisplayMapperProvider.get(), getSkiStationsUseCaseProvider.get(), skiWeatherPoiDisplayMapperProvider.get(), getVideoForecastDataUseCaseProvider.get(), getWarningDetailUseCaseProvider.get(), getWarningExtremeAlertUseCaseProvider.get(), warningDisplayMapperProvider.get(), getDaysUseCaseProvider.get(), getHoursUseCaseProvider.get(), dayInfoDisplayMapperProvider.get(), hourDisplayMapperProvider.get(), interstitialInteractorProvider.get(), didomiManagerProvider.get(), weatherSegmentMapperProvider.get(), editorialContentMapperProvider.get(), getLastEditorialContentUseCaseProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<BillingProvider> billingProviderProvider, Provider<LocationProvider> locationProviderProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<GetCurrentConditionUseCaseContract> getLocationCurrentConditionsUseCaseProvider, Provider<GetSponsorUseCase> sponsorUseCaseProvider, Provider<PermissionHelper> permissionHelperProvider, Provider<ShareHelper> shareHelperProvider, Provider<HeightDisplayMapper> heightDisplayMapperProvider, Provider<PoiDisplayMapper> poiDisplayMapperProvider, Provider<ShareWeatherDisplayMapper> shareWeatherDisplayMapperProvider, Provider<AddBookmarkUseCase> addBookmarkUseCaseProvider, Provider<DeleteBookmarkUseCase> deleteBookmarkUseCaseProvider, Provider<GetObrivoDataUseCase> getObrivoDataUseCaseProvider, Provider<ObrivoDataDisplayMapper> obrivoDataDisplayMapperProvider, Provider<BoxDisplayMapper> boxDisplayMapperProvider, Provider<GetMoonDataUseCase> getMoonDataUseCaseProvider, Provider<MoonInfoDisplayMapper> moonInfoDisplayMapperProvider, Provider<GetSkiStationsUseCase> getSkiStationsUseCaseProvider, Provider<SkiWeatherPoiDisplayMapper> skiWeatherPoiDisplayMapperProvider, Provider<GetVideoForecastDataUseCase> getVideoForecastDataUseCaseProvider, Provider<GetWarningDetailUseCase> getWarningDetailUseCaseProvider, Provider<GetWarningExtremeAlertUseCase> getWarningExtremeAlertUseCaseProvider, Provider<WarningDisplayMapper> warningDisplayMapperProvider, Provider<GetDaysUseCase> getDaysUseCaseProvider, Provider<GetHoursUseCase> getHoursUseCaseProvider, Provider<DayInfoDisplayMapper> dayInfoDisplayMapperProvider, Provider<HourDisplayMapper> hourDisplayMapperProvider, Provider<InterstitialInteractorContract> interstitialInteractorProvider, Provider<DidomiManager> didomiManagerProvider, Provider<WeatherSegmentDisplayMapper> weatherSegmentMapperProvider, Provider<EditorialContentDisplayMapper> editorialContentMapperProvider, Provider<GetLastEditorialContentUseCase> getLastEditorialContentUseCaseProvider) {
    // Static entry used to build the factory; it passes its 32 providers straight through to the
    // private constructor in the same order and checks none of them.
    return new HomeViewModel_Factory(billingProviderProvider, locationProviderProvider, configurationUseCaseProvider, getLocationCurrentConditionsUseCaseProvider, sponsorUseCaseProvider, permissionHelperProvider, shareHelperProvider, heightDisplayMapperProvider, poiDisplayMapperProvider, shareWeatherDisplayMapperProvider, addBookmarkUseCaseProvider, deleteBookmarkUseCaseProvider, getObrivoDataUseCaseProvider, obrivoDataDisplayMapperProvider, boxDisplayMapperProvider, getMoonDataUseCaseProvider, moonInfoDisplayMapperProvider, getSkiStationsUseCaseProvider, skiWeatherPoiDisplayMapperProvider, getVideoForecastDataUseCaseProvider, getWarningDetailUseCaseProvider, getWarningExtremeAlertUseCaseProvider, warningDisplayMapperProvider, getDaysUseCaseProvider, getHoursUseCaseProvider, dayInfoDisplayMapperProvider, hourDisplayMapperProvider, interstitialInteractorProvider, didomiManagerProvider, weatherSegmentMapperProvider, editorialContentMapperProvider, getLastEditorialContentUseCaseProvider);
  }

  public static HomeViewModel newInstance(BillingProvider billingProvider, LocationProvider locationProvider, ConfigurationUseCase configurationUseCase, GetCurrentConditionUseCaseContract getLocationCurrentConditionsUseCase, GetSponsorUseCase sponsorUseCase, PermissionHelper permissionHelper, ShareHelper shareHelper, HeightDisplayMapper heightDisplayMapper, PoiDisplayMapper poiDisplayMapper, ShareWeatherDisplayMapper shareWeatherDisplayMapper, AddBookmarkUseCase addBookmarkUseCase, DeleteBookmarkUseCase deleteBookmarkUseCase, GetObrivoDataUseCase getObrivoDataUseCase, ObrivoDataDisplayMapper obrivoDataDisplayMapper, BoxDisplayMapper boxDisplayMapper, GetMoonDataUseCase getMoonDataUseCase, MoonInfoDisplayMapper moonInfoDisplayMapper, GetSkiStationsUseCase getSkiStationsUseCase, SkiWeatherPoiDisplayMapper skiWeatherPoiDisplayMapper, GetVideoForecastDataUseCase getVideoForecastDataUseCase, GetWarningDetailUseCase getWarningDetailUseCase, GetWarningExtremeAlertUseCase getWarningExtremeAlertUseCase, WarningDisplayMapper warningDisplayMapper, GetDaysUseCase getDaysUseCase, GetHoursUseCase getHoursUseCase, DayInfoDisplayMapper dayInfoDisplayMapper, HourDisplayMapper hourDisplayMapper, InterstitialInteractorContract interstitialInteractor, DidomiManager didomiManager, WeatherSegmentDisplayMapper weatherSegmentMapper, EditorialContentDisplayMapper editorialContentMapper, GetLastEditorialContentUseCase getLastEditorialContentUseCase) {
    // Builds a HomeViewModel from values already in hand, skipping the providers; get() funnels
    // through here too, so a change to the constructor call only has to be made in this method.
    return new HomeViewModel(billingProvider, locationProvider, configurationUseCase, getLocationCurrentConditionsUseCase, sponsorUseCase, permissionHelper, shareHelper, heightDisplayMapper, poiDisplayMapper, shareWeatherDisplayMapper, addBookmarkUseCase, deleteBookmarkUseCase, getObrivoDataUseCase, obrivoDataDisplayMapper, boxDisplayMapper, getMoonDataUseCase, moonInfoDisplayMapper, getSkiStationsUseCase, skiWeatherPoiDisplayMapper, getVideoForecastDataUseCase, getWarningDetailUseCase, getWarningExtremeAlertUseCase, warningDisplayMapper, getDaysUseCase, getHoursUseCase, dayInfoDisplayMapper, hourDisplayMapper, interstitialInteractor, didomiManager, weatherSegmentMapper, editorialContentMapper, getLastEditorialContentUseCase);
  }
}
