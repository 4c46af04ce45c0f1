/*
 * Builds the NotificationGeoDao binding for Dagger from PersistenceModule. It holds the module and
 * an AppDatabase provider. On each get() call it resolves the database and hands it to the
 * module's provider method. A null result is rejected, not passed on.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.storage.data.dao.NotificationGeoDao;

import es.zenritec.storage.AppDatabase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PersistenceModule_ProvidesNotificationGeoDaoFactory implements Factory<NotificationGeoDao> {
  private final PersistenceModule module;
  private final Provider<AppDatabase> appDatabaseProvider;

  private PersistenceModule_ProvidesNotificationGeoDaoFactory(PersistenceModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public final NotificationGeoDao get() {
    // Each call asks the provider again, so whether the database is shared depends on how that
    // provider is scoped.
    return providesNotificationGeoDao(module, appDatabaseProvider.get());
  }

  public static PersistenceModule_ProvidesNotificationGeoDaoFactory create(PersistenceModule module, Provider<AppDatabase> appDatabaseProvider) {
    // The constructor is private, so new factories come only from this method.
    return new PersistenceModule_ProvidesNotificationGeoDaoFactory(module, appDatabaseProvider);
  }

  public static NotificationGeoDao providesNotificationGeoDao(PersistenceModule instance, AppDatabase appDatabase) {
    // Dagger's provides-null check throws if the module method returns null, so callers never
    // receive a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationGeoDao(appDatabase));
  }
}
