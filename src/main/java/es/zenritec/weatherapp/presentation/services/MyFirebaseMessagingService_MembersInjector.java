package es.zenritec.weatherapp.presentation.services;

import com.google.gson.Gson;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import es.zenritec.coretemp.domain.interactor.ClearCacheUseCase;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.presentation.helpers.BuildVersionHelper;
import es.zenritec.notifications.domain.interactor.InsertOrUpdateNotificationHistoryUseCase;
import es.zenritec.user.domain.RegisterDeviceUseCase;

@QualifierMetadata
@DaggerGenerated
public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider;
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;
  private final Provider<InsertOrUpdateNotificationHistoryUseCase> insertOrUpdateNotificationHistoryUseCaseProvider;
  private final Provider<ClearCacheUseCase> clearCacheUseCaseProvider;
  private final Provider<BuildVersionHelper> buildVersionProviderProvider;
  private final Provider<Gson> gsonProvider;

  private MyFirebaseMessagingService_MembersInjector(Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<InsertOrUpdateNotificationHistoryUseCase> insertOrUpdateNotificationHistoryUseCaseProvider, Provider<ClearCacheUseCase> clearCacheUseCaseProvider, Provider<BuildVersionHelper> buildVersionProviderProvider, Provider<Gson> gsonProvider) {
    this.registerDeviceUseCaseProvider = registerDeviceUseCaseProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
    this.insertOrUpdateNotificationHistoryUseCaseProvider = insertOrUpdateNotificationHistoryUseCaseProvider;
    this.clearCacheUseCaseProvider = clearCacheUseCaseProvider;
    this.buildVersionProviderProvider = buildVersionProviderProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<InsertOrUpdateNotificationHistoryUseCase> insertOrUpdateNotificationHistoryUseCaseProvider, Provider<ClearCacheUseCase> clearCacheUseCaseProvider, Provider<BuildVersionHelper> buildVersionProviderProvider, Provider<Gson> gsonProvider) {
    return new MyFirebaseMessagingService_MembersInjector(registerDeviceUseCaseProvider, configurationUseCaseProvider, insertOrUpdateNotificationHistoryUseCaseProvider, clearCacheUseCaseProvider, buildVersionProviderProvider, gsonProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    injectRegisterDeviceUseCase(instance, registerDeviceUseCaseProvider.get());
    injectConfigurationUseCase(instance, configurationUseCaseProvider.get());
    injectInsertOrUpdateNotificationHistoryUseCase(instance, insertOrUpdateNotificationHistoryUseCaseProvider.get());
    injectClearCacheUseCase(instance, clearCacheUseCaseProvider.get());
    injectBuildVersionProvider(instance, buildVersionProviderProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  @InjectedFieldSignature("es.zenritec.weatherapp.presentation.services.MyFirebaseMessagingService.registerDeviceUseCase")
  public static void injectRegisterDeviceUseCase(MyFirebaseMessagingService instance, RegisterDeviceUseCase registerDeviceUseCase) {
    instance.registerDeviceUseCase = registerDeviceUseCase;
  }

  @InjectedFieldSignature("es.zenritec.weatherapp.presentation.services.MyFirebaseMessagingService.configurationUseCase")
  public static void injectConfigurationUseCase(MyFirebaseMessagingService instance, ConfigurationUseCase configurationUseCase) {
    instance.configurationUseCase = configurationUseCase;
  }

  @InjectedFieldSignature("es.zenritec.weatherapp.presentation.services.MyFirebaseMessagingService.insertOrUpdateNotificationHistoryUseCase")
  public static void injectInsertOrUpdateNotificationHistoryUseCase(MyFirebaseMessagingService instance, InsertOrUpdateNotificationHistoryUseCase insertOrUpdateNotificationHistoryUseCase) {
    instance.insertOrUpdateNotificationHistoryUseCase = insertOrUpdateNotificationHistoryUseCase;
  }

  @InjectedFieldSignature("es.zenritec.weatherapp.presentation.services.MyFirebaseMessagingService.clearCacheUseCase")
  public static void injectClearCacheUseCase(MyFirebaseMessagingService instance, ClearCacheUseCase clearCacheUseCase) {
    instance.clearCacheUseCase = clearCacheUseCase;
  }

  @InjectedFieldSignature("es.zenritec.weatherapp.presentation.services.MyFirebaseMessagingService.buildVersionProvider")
  public static void injectBuildVersionProvider(MyFirebaseMessagingService instance, BuildVersionHelper buildVersionProvider) {
    instance.buildVersionProvider = buildVersionProvider;
  }

  @InjectedFieldSignature("es.zenritec.weatherapp.presentation.services.MyFirebaseMessagingService.gson")
  public static void injectGson(MyFirebaseMessagingService instance, Gson gson) {
    instance.gson = gson;
  }
}
