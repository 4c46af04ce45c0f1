/*
 * Binds app-wide values and Android services into the singleton Hilt graph: build flags, fixed
 * strings, version data, dispatchers, and the store-specific billing, notification and
 * remote-config implementations. Several provider methods pass their work to the companion of a
 * matching factory class, and that factory's build method does the actual construction, so a
 * change in behaviour belongs there. The unqualified Boolean from providesIsHMS selects the store
 * variant for billing, notifications and remote config. No method here is scoped, so each
 * injection calls its method again.
 */
package es.zenritec.weatherapp.di.module

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import android.app.Application
import android.location.LocationManager
import androidx.core.app.NotificationManagerCompat
import androidx.work.WorkManager
import dagger.Provides
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import es.zenritec.remoteconfig.huawei.HuaweiRemoteConfig
import es.zenritec.remoteconfig.firebase.FirebaseRemoteConfig
import es.zenritec.remoteconfig.RemoteConfigInterface
import es.zenritec.notifications.presentation.handlers.HuaweiNotificationsImpl
import es.zenritec.notifications.presentation.handlers.FirebaseNotificationsImpl
import es.zenritec.notifications.presentation.NotificationsContract
import es.zenritec.db.data.dao.ConfigurationDao
import androidx.core.content.pm.PackageInfoCompat
import android.content.pm.PackageManager
import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.core.domain.contract.RemoveSponsorsUseCaseContract
import es.zenritec.core.presentation.billing.BillingProvider
import es.zenritec.core.presentation.billing.GoogleBilling
import es.zenritec.core.presentation.billing.HuaweiBilling
import es.zenritec.core.presentation.didomi.DidomiManager
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import org.norvevik.g.location.FusedLocationProviderClient
import org.norvevik.g.location.LocationServices

@Module
@InstallIn(SingletonComponent::class)
class AppModule {
  /**
   * Hands the work to the factory, which reads a string resource by its numeric id. The result
   * follows the resource configuration that is in effect at each injection.
   */
  @Provides
  @Named("Locale")
  fun provideLocale(application: Application): String =
    AppModule_ProvideLocaleFactory.provideLocale(this, application)

  /**
   * The isHuawei argument is the unqualified Boolean, so with providesIsHMS returning false the
   * factory builds GoogleBilling. The dispatcher is the unqualified one, which is Dispatchers.IO
   * from providesIODispatcher.
   */
  @Provides
  fun providesBilling(configurationRepository: ConfigurationRepositoryContract, dispatcher: CoroutineDispatcher, isHuawei: Boolean, removeSponsorsUseCase: RemoveSponsorsUseCaseContract, didomiManager: DidomiManager): BillingProvider =
    AppModule_ProvidesBillingFactory.provideBilling(this, configurationRepository, dispatcher, isHuawei, removeSponsorsUseCase, didomiManager)

  /**
   * The factory builds the client from the application context, so no activity is held by it.
   */
  @Provides
  fun providesFusedLocationProviderClient(application: Application): FusedLocationProviderClient =
    AppModule_ProvidesFusedLocationProviderClientFactory.provideFusedLocationProviderClient(this, application)

  @Provides
  fun providesLocationManager(application: Application): LocationManager =
    AppModule_ProvidesLocationManagerFactory.provideLocationManager(this, application)

  /**
   * Each injection goes through NotificationManagerCompat.from again in the factory.
   */
  @Provides
  fun providesNotificationManager(application: Application): NotificationManagerCompat =
    AppModule_ProvidesNotificationManagerFactory.provideNotificationManager(this, application)

  /**
   * The factory returns the process-wide WorkManager and throws if that instance is null.
   */
  @Provides
  fun providesWorkManager(application: Application): WorkManager =
    AppModule_ProvidesWorkManagerFactory.provideWorkManager(this, application)


  @Provides
  @Named("ApiDomain")
  fun providesApiDomain(): String = "api.weather-service.example"

  @Provides
  @Named("AppId")
  fun providesAppId(application: Application): String = application.packageName

  @Provides
  @Named("AppScheme")
  fun providesAppScheme(): String = "eltiempoweather"

  /**
   * getLongVersionCode can put a major part in the upper 32 bits, and toInt keeps only the lower
   * 32. For example, major 1 and code 412 give 4294967708L, which becomes 412.
   */
  @Provides
  fun providesAppVersionCode(application: Application): Int =
    PackageInfoCompat.getLongVersionCode(application.packageManager.getPackageInfo(application.packageName, 0)).toInt()

  /**
   * versionName is nullable, so a missing name yields an empty string instead of null.
   */
  @Provides
  @Named("AppVersionName")
  fun providesAppVersionName(application: Application): String =
    application.packageManager.getPackageInfo(application.packageName, 0).versionName.orEmpty()

  /**
   * This is ApiDomain with the https scheme and a trailing slash added, so the two values have to
   * change together.
   */
  @Provides
  @Named("BaseUrl")
  fun providesBaseUrl(): String = "https://api.weather-service.example/"

  // Zoom first, then the latitude and longitude of the centre that the maps open on.
  @Provides
  fun providesCoordinatesMapsCenter(): Triple<Int, Double, Double> = Triple(5, 40.4, -3.7)

  @Provides
  @Named("DfpPrefixAndroid")
  fun providesDfpPrefixAndroid(): String = "android"

  /**
   * This is the unqualified CoroutineDispatcher. Billing, notifications and the
   * ConfigurationDao-based handlers all run on it.
   */
  @Provides
  fun providesIODispatcher(): CoroutineDispatcher = Dispatchers.IO

  @Provides
  @Named("IsBeta")
  fun providesIsBeta(): Boolean = false

  @Provides
  @Named("IsElTiempo")
  fun providesIsElTiempo(): Boolean = true

  // The Google build: HMS is used only on a build for Huawei devices.
  @Provides
  fun providesIsHMS(): Boolean = false

  @Provides
  fun providesMainDispatcher(): MainCoroutineDispatcher = Dispatchers.Main

  /**
   * The Huawei handler also needs the Application, but the Firebase one does not. With
   * providesIsHMS returning false, this returns FirebaseNotificationsImpl.
   */
  @Provides
  fun providesNotificationsContract(application: Application, configurationDao: ConfigurationDao, dispatcher: CoroutineDispatcher, isHMS: Boolean): NotificationsContract =
    if (isHMS) HuaweiNotificationsImpl(application, configurationDao, dispatcher) else FirebaseNotificationsImpl(configurationDao, dispatcher)

  /**
   * Calls providesAppVersionName directly rather than going through the graph, so ReleaseVersion
   * and AppVersionName always hold the same string.
   */
  @Provides
  @Named("ReleaseVersion")
  fun providesReleaseVersion(application: Application): String = providesAppVersionName(application)

  /**
   * Switches on the same unqualified Boolean as notifications and billing, so all three land on
   * the same store's implementation.
   */
  @Provides
  fun providesRemoteConfigProvider(application: Application, isHMS: Boolean): RemoteConfigInterface =
    if (isHMS) HuaweiRemoteConfig(application) else FirebaseRemoteConfig(application)
}
