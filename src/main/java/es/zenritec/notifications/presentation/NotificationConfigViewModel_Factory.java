/*
 * Builds NotificationConfigViewModel instances for Dagger by holding one Provider per constructor
 * dependency and resolving every one of them each time get is called. Generated component code
 * obtains the factory through the static create method, while newInstance constructs the view
 * model straight from values that are already resolved. All thirteen dependencies keep the same
 * order through the constructor, get and newInstance, and that order must match the view model
 * constructor, so adding or moving a dependency means changing all four places together.
 */
package es.zenritec.notifications.presentation;

import androidx.core.app.NotificationManagerCompat;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.domain.interactor.GetPoiInfoUseCase;
import es.zenritec.coretemp.domain.interactor.SaveLocationUseCase;
import es.zenritec.coretemp.presentation.helpers.BuildVersionHelper;
import es.zenritec.coretemp.presentation.helpers.LocationProvider;
import es.zenritec.coretemp.presentation.helpers.PermissionHelper;
import es.zenritec.coretemp.presentation.mapper.PoiDisplayMapper;
import es.zenritec.notifications.domain.GetPoiNotificationsUseCase;
import es.zenritec.notifications.domain.RemoveNotificationTypeUseCase;
import es.zenritec.notifications.domain.RemoveNotificationUseCase;
import es.zenritec.notifications.domain.UpdateNotificationStatusUseCase;
import es.zenritec.notifications.presentation.mapper.PoiNotificationDisplayMapper;

/**
 * The scope metadata names no scope, and get always reaches the constructor inside newInstance, so
 * every request produces a separate view model and the factory keeps no instance.
 */
@ScopeMetadata
@DaggerGenerated
public final class NotificationConfigViewModel_Factory implements Factory<NotificationConfigViewModel> {
  /**
   * Like every provider field below, this is assigned once in the constructor and read only in
   * get, so the factory itself never changes after creation.
   */
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  private final Provider<GetPoiNotificationsUseCase> getPoiNotificationsUseCaseProvider;

  private final Provider<PoiNotificationDisplayMapper> poiNotificationDisplayMapperProvider;

  private final Provider<UpdateNotificationStatusUseCase> updateNotificationStatusUseCaseProvider;

  private final Provider<RemoveNotificationUseCase> removeNotificationUseCaseProvider;

  private final Provider<RemoveNotificationTypeUseCase> removeNotificationTypeUseCaseProvider;

  private final Provider<PermissionHelper> permissionCheckerProvider;

  private final Provider<BuildVersionHelper> buildVersionProviderProvider;

  /**
   * NotificationManagerCompat comes from the AndroidX core library but is injected the same way as
   * the domain use cases, through its own Provider.
   */
  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  private final Provider<PoiDisplayMapper> poiDisplayMapperProvider;

  private final Provider<GetPoiInfoUseCase> getPoiInfoUseCaseProvider;

  private final Provider<LocationProvider> locationProviderProvider;

  private final Provider<SaveLocationUseCase> saveLocationUseCaseProvider;

  /**
   * Private, so instances come only from create; the providers are stored without being called, so
   * no dependency is resolved until get runs.
   */
  private NotificationConfigViewModel_Factory(Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<GetPoiNotificationsUseCase> getPoiNotificationsUseCaseProvider, Provider<PoiNotificationDisplayMapper> poiNotificationDisplayMapperProvider, Provider<UpdateNotificationStatusUseCase> updateNotificationStatusUseCaseProvider, Provider<RemoveNotificationUseCase> removeNotificationUseCaseProvider, Provider<RemoveNotificationTypeUseCase> removeNotificationTypeUseCaseProvider, Provider<PermissionHelper> permissionCheckerProvider, Provider<BuildVersionHelper> buildVersionProviderProvider, Provider<NotificationManagerCompat> notificationManagerCompatProvider, Provider<PoiDisplayMapper> poiDisplayMapperProvider, Provider<GetPoiInfoUseCase> getPoiInfoUseCaseProvider, Provider<LocationProvider> locationProviderProvider, Provider<SaveLocationUseCase> saveLocationUseCaseProvider) {
    this.configurationUseCaseProvider = configurationUseCaseProvider;
    this.getPoiNotificationsUseCaseProvider = getPoiNotificationsUseCaseProvider;
    this.poiNotificationDisplayMapperProvider = poiNotificationDisplayMapperProvider;
    this.updateNotificationStatusUseCaseProvider = updateNotificationStatusUseCaseProvider;
    this.removeNotificationUseCaseProvider = removeNotificationUseCaseProvider;
    this.removeNotificationTypeUseCaseProvider = removeNotificationTypeUseCaseProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.buildVersionProviderProvider = buildVersionProviderProvider;
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
    this.poiDisplayMapperProvider = poiDisplayMapperProvider;
    this.getPoiInfoUseCaseProvider = getPoiInfoUseCaseProvider;
    this.locationProviderProvider = locationProviderProvider;
    this.saveLocationUseCaseProvider = saveLocationUseCaseProvider;
  }

  @Override
  public NotificationConfigViewModel get() {
    // Java evaluates these arguments left to right, so the configuration use case is resolved
    // first and the save location use case last; if any provider throws, the later providers are
    // never asked and no view model is built.
    return newInstance(configurationUseCaseProvider.get(), getPoiNotificationsUseCaseProvider.get(), poiNotificationDisplayMapperProvider.get(), updateNotificationStatusUseCaseProvider.get(), removeNotificationUseCaseProvider.get(), removeNotificationTypeUseCaseProvider.get(), permissionCheckerProvider.get(), buildVersionProviderProvider.get(), notificationManagerCompatProvider.get(), poiDisplayMapperProvider.get(), getPoiInfoUseCaseProvider.get(), locationProviderProvider.get(), saveLocationUseCaseProvider.get());
  }

  /**
   * Wraps the thirteen providers as given, without calling them and without checking any of them
   * for null.
   */
  public static NotificationConfigViewModel_Factory create(Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<GetPoiNotificationsUseCase> getPoiNotificationsUseCaseProvider, Provider<PoiNotificationDisplayMapper> poiNotificationDisplayMapperProvider, Provider<UpdateNotificationStatusUseCase> updateNotificationStatusUseCaseProvider, Provider<RemoveNotificationUseCase> removeNotificationUseCaseProvider, Provider<RemoveNotificationTypeUseCase> removeNotificationTypeUseCaseProvider, Provider<PermissionHelper> permissionCheckerProvider, Provider<BuildVersionHelper> buildVersionProviderProvider, Provider<NotificationManagerCompat> notificationManagerCompatProvider, Provider<PoiDisplayMapper> poiDisplayMapperProvider, Provider<GetPoiInfoUseCase> getPoiInfoUseCaseProvider, Provider<LocationProvider> locationProviderProvider, Provider<SaveLocationUseCase> saveLocationUseCaseProvider) {
    return new NotificationConfigViewModel_Factory(configurationUseCaseProvider, getPoiNotificationsUseCaseProvider, poiNotificationDisplayMapperProvider, updateNotificationStatusUseCaseProvider, removeNotificationUseCaseProvider, removeNotificationTypeUseCaseProvider, permissionCheckerProvider, buildVersionProviderProvider, notificationManagerCompatProvider, poiDisplayMapperProvider, getPoiInfoUseCaseProvider, locationProviderProvider, saveLocationUseCaseProvider);
  }

  /**
   * Performs the actual construction for get, and can also be called directly when all thirteen
   * dependencies are already at hand, skipping the providers entirely.
   */
  public static NotificationConfigViewModel newInstance(ConfigurationUseCase configurationUseCase, GetPoiNotificationsUseCase getPoiNotificationsUseCase, PoiNotificationDisplayMapper poiNotificationDisplayMapper, UpdateNotificationStatusUseCase updateNotificationStatusUseCase, RemoveNotificationUseCase removeNotificationUseCase, RemoveNotificationTypeUseCase removeNotificationTypeUseCase, PermissionHelper permissionChecker, BuildVersionHelper buildVersionProvider, NotificationManagerCompat notificationManagerCompat, PoiDisplayMapper poiDisplayMapper, GetPoiInfoUseCase getPoiInfoUseCase, LocationProvider locationProvider, SaveLocationUseCase saveLocationUseCase) {
    return new NotificationConfigViewModel(configurationUseCase, getPoiNotificationsUseCase, poiNotificationDisplayMapper, updateNotificationStatusUseCase, removeNotificationUseCase, removeNotificationTypeUseCase, permissionChecker, buildVersionProvider, notificationManagerCompat, poiDisplayMapper, getPoiInfoUseCase, locationProvider, saveLocationUseCase);
  }
}
