/*
 * Supplies NotificationHistoryDao objects from the app database. The module and an AppDatabase
 * provider are stored by create. On each get call the database is resolved, passed to
 * providesNotificationHistoryDao, and the returned DAO is null-checked. This class caches nothing,
 * so every get call runs the module method again.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.storage.data.dao.NotificationHistoryDao;

import es.zenritec.storage.AppDatabase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersistenceModule_ProvidesNotificationHistoryDaoFactory implements Factory<NotificationHistoryDao> {
  private final PersistenceModule module;
  private final Provider<AppDatabase> appDatabaseProvider;

  private PersistenceModule_ProvidesNotificationHistoryDaoFactory(PersistenceModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public final NotificationHistoryDao get() {
    // The provider is queried on every call. Whether the same AppDatabase comes back each time
    // depends on the provider given to create.
    return providesNotificationHistoryDao(module, appDatabaseProvider.get());
  }

  public static PersistenceModule_ProvidesNotificationHistoryDaoFactory create(PersistenceModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new PersistenceModule_ProvidesNotificationHistoryDaoFactory(module, appDatabaseProvider);
  }

  public static NotificationHistoryDao providesNotificationHistoryDao(PersistenceModule instance, AppDatabase appDatabase) {
    // A null DAO from the module is turned into a NullPointerException rather than passed on.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationHistoryDao(appDatabase));
  }
}
