/*
 * Builds NotificationExtraLocationsViewModel for Dagger from eleven dependency providers. create
 * stores the providers, and get pulls one value from each provider per call. It passes them in a
 * fixed order to newInstance, which calls the view model constructor directly. Nothing is cached
 * here, so every get yields a new view model; whether the dependencies themselves are shared is
 * decided by their providers.
 */
package es.zenritec.notifications.presentation;

import androidx.core.app.NotificationManagerCompat;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.helper.LocationProvider;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.domain.interactor.GetPoiInfoUseCase;
import es.zenritec.coretemp.domain.interactor.SaveLocationUseCase;
import es.zenritec.coretemp.presentation.helpers.PermissionHelper;
import es.zenritec.coretemp.presentation.mapper.PoiDisplayMapper;
import es.zenritec.notifications.domain.interactor.GetPoiNotificationsUseCase;
import es.zenritec.notifications.domain.interactor.RemoveNotificationUseCase;
import es.zenritec.notifications.domain.interactor.UpdateNotificationStatusUseCase;
import es.zenritec.notifications.presentation.mapper.PoiNotificationDisplayMapper;

@ScopeMetadata
public final class NotificationExtraLocationsViewModel_Factory implements Factory<NotificationExtraLocationsViewModel> {
  /**
   * Providers are stored in constructor-argument order, and get reads them in the same order.
   * Adding or removing a dependency therefore means updating the fields, the constructor, both
   * static methods and get together.
   */
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  private final Provider<PoiDisplayMapper> poiDisplayMapperProvider;

  private final Provider<PoiNotificationDisplayMapper> poiNotificationDisplayMapperProvider;

  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  private final Provider<LocationProvider> locationProviderProvider;

  private final Provider<GetPoiInfoUseCase> getPoiInfoUseCaseProvider;

  private final Provider<GetPoiNotificationsUseCase> getPoiNotificationsUseCaseProvider;

  private final Provider<UpdateNotificationStatusUseCase> updateNotificationStatusUseCaseProvider;

  private final Provider<RemoveNotificationUseCase> removeNotificationUseCaseProvider;

  private final Provider<SaveLocationUseCase> saveLocationUseCaseProvider;

  /**
   * Private, so instances come only through create. It stores the providers without calling any of
   * them, so no dependency is built until get.
   */
  private NotificationExtraLocationsViewModel_Factory(Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<PoiDisplayMapper> poiDisplayMapperProvider, Provider<PoiNotificationDisplayMapper> poiNotificationDisplayMapperProvider, Provider<NotificationManagerCompat> notificationManagerCompatProvider, Provider<PermissionHelper> permissionHelperProvider, Provider<LocationProvider> locationProviderProvider, Provider<GetPoiInfoUseCase> getPoiInfoUseCaseProvider, Provider<GetPoiNotificationsUseCase> getPoiNotificationsUseCaseProvider, Provider<UpdateNotificationStatusUseCase> updateNotificationStatusUseCaseProvider, Provider<RemoveNotificationUseCase> removeNotificationUseCaseProvider, Provider<SaveLocationUseCase> saveLocationUseCaseProvider) {
    this.configurationUseCaseProvider = configurationUseCaseProvider;
    this.poiDisplayMapperProvider = poiDisplayMapperProvider;
    this.poiNotificationDisplayMapperProvider = poiNotificationDisplayMapperProvider;
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.locationProviderProvider = locationProviderProvider;
    this.getPoiInfoUseCaseProvider = getPoiInfoUseCaseProvider;
    this.getPoiNotificationsUseCaseProvider = getPoiNotificationsUseCaseProvider;
    this.updateNotificationStatusUseCaseProvider = updateNotificationStatusUseCaseProvider;
    this.removeNotificationUseCaseProvider = removeNotificationUseCaseProvider;
    this.saveLocationUseCaseProvider = saveLocationUseCaseProvider;
  }

  @Override
  public NotificationExtraLocationsViewModel get() {
    // Each call invokes get() on all eleven providers exactly once, in newInstance's parameter
    // order. For example, two calls to get make 22 provider lookups and produce two distinct view
    // models.
    return newInstance(configurationUseCaseProvider.get(), poiDisplayMapperProvider.get(), poiNotificationDisplayMapperProvider.get(), notificationManagerCompatProvider.get(), permissionHelperProvider.get(), locationProviderProvider.get(), getPoiInfoUseCaseProvider.get(), getPoiNotificationsUseCaseProvider.get(), updateNotificationStatusUseCaseProvider.get(), removeNotificationUseCaseProvider.get(), saveLocationUseCaseProvider.get());
  }

  /**
   * Static entry point for obtaining the factory. Arguments must follow the order in which the
   * fields list them.
   */
  public static NotificationExtraLocationsViewModel_Factory create(Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<PoiDisplayMapper> poiDisplayMapperProvider, Provider<PoiNotificationDisplayMapper> poiNotificationDisplayMapperProvider, Provider<NotificationManagerCompat> notificationManagerCompatProvider, Provider<PermissionHelper> permissionHelperProvider, Provider<LocationProvider> locationProviderProvider, Provider<GetPoiInfoUseCase> getPoiInfoUseCaseProvider, Provider<GetPoiNotificationsUseCase> getPoiNotificationsUseCaseProvider, Provider<UpdateNotificationStatusUseCase> updateNotificationStatusUseCaseProvider, Provider<RemoveNotificationUseCase> removeNotificationUseCaseProvider, Provider<SaveLocationUseCase> saveLocationUseCaseProvider) {
    return new NotificationExtraLocationsViewModel_Factory(configurationUseCaseProvider, poiDisplayMapperProvider, poiNotificationDisplayMapperProvider, notificationManagerCompatProvider, permissionHelperProvider, locationProviderProvider, getPoiInfoUseCaseProvider, getPoiNotificationsUseCaseProvider, updateNotificationStatusUseCaseProvider, removeNotificationUseCaseProvider, saveLocationUseCaseProvider);
  }

  /**
   * Builds the view model straight from ready dependencies, so it also works by hand without
   * providers. All eleven parameter types differ, so an argument put in the wrong slot fails to
   * compile unless one type extends another.
   */
  public static NotificationExtraLocationsViewModel newInstance(ConfigurationUseCase configurationUseCase, PoiDisplayMapper poiDisplayMapper, PoiNotificationDisplayMapper poiNotificationDisplayMapper, NotificationManagerCompat notificationManagerCompat, PermissionHelper permissionHelper, LocationProvider locationProvider, GetPoiInfoUseCase getPoiInfoUseCase, GetPoiNotificationsUseCase getPoiNotificationsUseCase, UpdateNotificationStatusUseCase updateNotificationStatusUseCase, RemoveNotificationUseCase removeNotificationUseCase, SaveLocationUseCase saveLocationUseCase) {
    return new NotificationExtraLocationsViewModel(configurationUseCase, poiDisplayMapper, poiNotificationDisplayMapper, notificationManagerCompat, permissionHelper, locationProvider, getPoiInfoUseCase, getPoiNotificationsUseCase, updateNotificationStatusUseCase, removeNotificationUseCase, saveLocationUseCase);
  }
}
