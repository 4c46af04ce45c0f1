/*
 * Assembles a NotificationsContract by passing the Application, a ConfigurationDao, a
 * CoroutineDispatcher and a Boolean flag to AppModule.providesNotificationsContract. The factory
 * keeps one provider per input and pulls all four only when get() runs, so create() constructs
 * nothing. Being unscoped, each get() calls the module again and may yield a new contract. A null
 * contract is rejected.
 */
package es.zenritec.weatherapp.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.notifications.presentation.NotificationsContract;

import android.app.Application;

import es.zenritec.db.data.dao.ConfigurationDao;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AppModule_ProvidesNotificationsContractFactory implements Factory<NotificationsContract> {
  private final AppModule module;
  private final Provider<Application> applicationProvider;
  /**
   * These are held as providers rather than values, so the DAO, the dispatcher and the flag are
   * resolved anew on every get().
   */
  private final Provider<ConfigurationDao> configurationDaoProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;
  /**
   * This provider yields a boxed Boolean, which reaches the module as a Boolean object without
   * being unboxed here.
   */
  private final Provider<Boolean> isHMSProvider;

  private AppModule_ProvidesNotificationsContractFactory(AppModule module, Provider<Application> applicationProvider, Provider<ConfigurationDao> configurationDaoProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<Boolean> isHMSProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.configurationDaoProvider = configurationDaoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.isHMSProvider = isHMSProvider;
  }

  @Override
  public final NotificationsContract get() {
    // Java evaluates these arguments left to right, so the providers are queried in the order
    // application, DAO, dispatcher, flag. If one of them throws, the later ones are never called
    // and the module is not reached.
    return providesNotificationsContract(module, applicationProvider.get(), configurationDaoProvider.get(), dispatcherProvider.get(), isHMSProvider.get());
  }

  public static AppModule_ProvidesNotificationsContractFactory create(AppModule module, Provider<Application> applicationProvider, Provider<ConfigurationDao> configurationDaoProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<Boolean> isHMSProvider) {
    return new AppModule_ProvidesNotificationsContractFactory(module, applicationProvider, configurationDaoProvider, dispatcherProvider, isHMSProvider);
  }

  public static NotificationsContract providesNotificationsContract(AppModule instance, Application application, ConfigurationDao configurationDao, CoroutineDispatcher dispatcher, Boolean isHMS) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null instead
    // of a contract.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationsContract(application, configurationDao, dispatcher, isHMS));
  }
}
