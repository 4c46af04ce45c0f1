package es.zenritec.weatherapp.di.module

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import android.app.Application
import androidx.core.app.NotificationManagerCompat
import androidx.work.WorkManager
import dagger.Provides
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

/**
 * Installed in SingletonComponent, so its bindings can be injected anywhere in the application.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppModule {
  @Provides
  @Named("Locale")
  fun provideLocale(application: Application): String =
    AppModule_ProvideLocaleFactory.provideLocale(this, application)

  @Provides
  fun providesBilling(configurationRepository: ConfigurationRepositoryContract, dispatcher: CoroutineDispatcher, isHuawei: Boolean, removeSponsorsUseCase: RemoveSponsorsUseCaseContract, didomiManager: DidomiManager): BillingProvider =
    AppModule_ProvidesBillingFactory.provideBilling(this, configurationRepository, dispatcher, isHuawei, removeSponsorsUseCase, didomiManager)

  @Provides
  fun providesFusedLocationProviderClient(application: Application): FusedLocationProviderClient =
    AppModule_ProvidesFusedLocationProviderClientFactory.provideFusedLocationProviderClient(this, application)

  @Provides
  fun providesNotificationManager(application: Application): NotificationManagerCompat =
    AppModule_ProvidesNotificationManagerFactory.provideNotificationManager(this, application)

  @Provides
  fun providesWorkManager(application: Application): WorkManager =
    AppModule_ProvidesWorkManagerFactory.provideWorkManager(this, application)
}

