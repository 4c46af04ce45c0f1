/*
 * Writes the four injected fields of ElTiempoApplication. create() captures one Dagger provider
 * per field, and injectMembers calls each provider once and passes the value to a public static
 * setter that assigns the field directly. That direct assignment requires those fields to be
 * reachable from this package, not private. Calling injectMembers again calls the providers again.
 */
package es.zenritec.weatherapp;

import androidx.hilt.work.HiltWorkerFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import es.zenritec.pls.BreadcrumbsManager;
import es.zenritec.storage.data.local.SharedPreferencesHelper;

@DaggerGenerated
@QualifierMetadata
public final class ElTiempoApplication_MembersInjector implements MembersInjector<ElTiempoApplication> {
  private final Provider<BreadcrumbsManager> breadcrumbsManagerProvider;
  private final Provider<HiltWorkerFactory> workerFactoryProvider;
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;
  /**
   * Supplies a javax Provider<Boolean> rather than a Boolean. The application stores the provider
   * itself, and the flag's value is read only when the app calls get() on it.
   */
  private final Provider<javax.inject.Provider<Boolean>> isHmsProvider;

  private ElTiempoApplication_MembersInjector(Provider<BreadcrumbsManager> breadcrumbsManagerProvider, Provider<HiltWorkerFactory> workerFactoryProvider, Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider, Provider<javax.inject.Provider<Boolean>> isHmsProvider) {
    this.breadcrumbsManagerProvider = breadcrumbsManagerProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.isHmsProvider = isHmsProvider;
  }

  /**
   * Only way to build the injector, since the constructor is private. The providers are stored as
   * given, with no null checks here.
   */
  public static MembersInjector<ElTiempoApplication> create(Provider<BreadcrumbsManager> breadcrumbsManagerProvider, Provider<HiltWorkerFactory> workerFactoryProvider, Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider, Provider<javax.inject.Provider<Boolean>> isHmsProvider) {
    return new ElTiempoApplication_MembersInjector(breadcrumbsManagerProvider, workerFactoryProvider, sharedPreferencesHelperProvider, isHmsProvider);
  }

  /**
   * Fields are set in declaration order. If one provider's get() throws, the fields after it stay
   * unset.
   */
  @Override
  public void injectMembers(ElTiempoApplication instance) {
    injectBreadcrumbsManager(instance, breadcrumbsManagerProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectIsHms(instance, isHmsProvider.get());
  }

  @InjectedFieldSignature("es.zenritec.weatherapp.ElTiempoApplication.breadcrumbsManager")
  public static void injectBreadcrumbsManager(ElTiempoApplication instance, BreadcrumbsManager breadcrumbsManager) {
    instance.breadcrumbsManager = breadcrumbsManager;
  }

  @InjectedFieldSignature("es.zenritec.weatherapp.ElTiempoApplication.workerFactory")
  public static void injectWorkerFactory(ElTiempoApplication instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  @InjectedFieldSignature("es.zenritec.weatherapp.ElTiempoApplication.sharedPreferencesHelper")
  public static void injectSharedPreferencesHelper(ElTiempoApplication instance, SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  @InjectedFieldSignature("es.zenritec.weatherapp.ElTiempoApplication.isHms")
  public static void injectIsHms(ElTiempoApplication instance, javax.inject.Provider<Boolean> isHms) {
    instance.isHms = isHms;
  }
}
