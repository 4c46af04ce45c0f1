/*
 * Tells Hilt which concrete class to supply for each ad, flavor, location, rating, geofencing and
 * screen-flow contract. Each abstract @Binds method takes the implementation and returns its
 * contract. No code runs in this module. The parameter types must be injectable themselves; for
 * example, RatingAppLogic has an @Inject constructor, which Hilt calls whenever RatingInteractor
 * is requested.
 */
package es.zenritec.weatherapp.di.module.presentation

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import es.zenritec.ads.GoogleAdProvider
import es.zenritec.core.presentation.ads.AdInteractor
import es.zenritec.core.presentation.ads.InterstitialInteractor
import es.zenritec.core.presentation.ads.interactor.AdInteractorContract
import es.zenritec.core.presentation.ads.interactor.AdProvider
import es.zenritec.core.presentation.ads.interactor.InterstitialInteractorContract
import es.zenritec.coretemp.domain.helper.FlavorProvider
import es.zenritec.coretemp.domain.helper.LocationProvider
import es.zenritec.coretemp.domain.interactor.RatingInteractor
import es.zenritec.coretemp.presentation.helpers.AppFlavorConfigHelper
import es.zenritec.coretemp.presentation.helpers.LocationHelper
import es.zenritec.notifications.presentation.GeofencingWorkManagerProvider
import es.zenritec.weatherapp.domain.RatingAppLogic
import es.zenritec.weatherapp.presentation.worker.GeofencingWorkManager
import es.zenritec.coretemp.presentation.navigation.ScreenFlowContract
import es.zenritec.weatherapp.presentation.navigation.ScreenFlowHandler

/**
 * Installed into no Hilt component through @InstallIn; the component lists it by name. It binds the
 * helper and provider contracts that the screens, receivers and workers inject to their
 * implementations.
 */
@Module
@InstallIn(value = [])
public abstract class HelperModule {
    @Binds
    abstract fun bindAdInteractor(adInteractor: AdInteractor): AdInteractorContract

    /**
     * RatingAppLogic also receives this contract, and hasRated uses it to refuse rating whenever
     * an interstitial is due.
     */
    @Binds
    abstract fun bindInterstitialInteractor(interstitialInteractor: InterstitialInteractor): InterstitialInteractorContract

    @Binds
    abstract fun bindAdProvider(googleAdProvider: GoogleAdProvider): AdProvider

    @Binds
    abstract fun bindFlavorProvider(appFlavorConfigHelper: AppFlavorConfigHelper): FlavorProvider

    @Binds
    abstract fun bindLocationProvider(locationHelper: LocationHelper): LocationProvider

    /**
     * RatingAppLogic's constructor needs the interstitial contract bound above, a BillingProvider,
     * AnalyticsHelper, ConfigurationRepositoryContract and a CoroutineDispatcher, so all five must
     * resolve in the same graph.
     */
    @Binds
    abstract fun bindRatingInteractor(ratingAppLogic: RatingAppLogic): RatingInteractor

    @Binds
    abstract fun bindGeofencingWorkManagerProvider(geofencingWorkManager: GeofencingWorkManager): GeofencingWorkManagerProvider

    @Binds
    abstract fun bindScreenFlowHandler(screenFlowHandler: ScreenFlowHandler): ScreenFlowContract
}
