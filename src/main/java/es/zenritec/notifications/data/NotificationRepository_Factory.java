/*
 * Dagger factory that builds a NotificationRepository from twelve dependencies: six DAOs, two
 * APIs, three database mappers and a notifications contract. create stores one provider per
 * dependency, get asks each provider for its value and hands all twelve to newInstance, and
 * newInstance calls the repository constructor directly. Because the factory keeps providers
 * rather than values, nothing is resolved until get runs, and each get yields a new repository.
 */
package es.zenritec.notifications.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.db.data.dao.ConfigurationDao;
import es.zenritec.db.data.dao.RegionDao;
import es.zenritec.db.data.mapper.PoiDbMapper;
import es.zenritec.db.data.mapper.RegionDbMapper;
import es.zenritec.notifications.data.mapper.NotificationHistoryDbMapper;
import es.zenritec.notifications.presentation.NotificationsContract;
import es.zenritec.storage.data.api.ConfigurationApi;
import es.zenritec.storage.data.dao.ELTPointOfInterestDao;
import es.zenritec.storage.data.dao.NotificationDao;
import es.zenritec.storage.data.dao.NotificationGeoDao;
import es.zenritec.storage.data.dao.NotificationHistoryDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  /**
   * Each provider field feeds the repository constructor parameter in the same position; the order
   * of the fields does not matter, but the argument order in get must match newInstance.
   */
  private final Provider<NotificationDao> notificationDaoProvider;

  private final Provider<NotificationGeoDao> notificationGeoDaoProvider;

  /**
   * NotificationsApi has its own factory, NotificationsApi_Factory, which builds it from a
   * NotificationsService.
   */
  private final Provider<NotificationsApi> notificationApiProvider;

  private final Provider<ELTPointOfInterestDao> pointOfInterestDaoProvider;

  private final Provider<RegionDao> regionDaoProvider;

  private final Provider<PoiDbMapper> poiDbMapperProvider;

  private final Provider<RegionDbMapper> regionDbMapperProvider;

  private final Provider<ConfigurationApi> configurationApiProvider;

  private final Provider<ConfigurationDao> configurationDaoProvider;

  private final Provider<NotificationHistoryDao> notificationHistoryDaoProvider;

  private final Provider<NotificationHistoryDbMapper> notificationHistoryDbMapperProvider;

  /**
   * This contract type comes from the presentation package, while the other eleven dependencies
   * come from data, db and storage packages.
   */
  private final Provider<NotificationsContract> notificationsContractProvider;

  /**
   * Private, so instances come only from create, which takes the same twelve providers in the same
   * order.
   */
  private NotificationRepository_Factory(Provider<NotificationDao> notificationDaoProvider, Provider<NotificationGeoDao> notificationGeoDaoProvider, Provider<NotificationsApi> notificationApiProvider, Provider<ELTPointOfInterestDao> pointOfInterestDaoProvider, Provider<RegionDao> regionDaoProvider, Provider<PoiDbMapper> poiDbMapperProvider, Provider<RegionDbMapper> regionDbMapperProvider, Provider<ConfigurationApi> configurationApiProvider, Provider<ConfigurationDao> configurationDaoProvider, Provider<NotificationHistoryDao> notificationHistoryDaoProvider, Provider<NotificationHistoryDbMapper> notificationHistoryDbMapperProvider, Provider<NotificationsContract> notificationsContractProvider) {
    this.notificationDaoProvider = notificationDaoProvider;
    this.notificationGeoDaoProvider = notificationGeoDaoProvider;
    this.notificationApiProvider = notificationApiProvider;
    this.pointOfInterestDaoProvider = pointOfInterestDaoProvider;
    this.regionDaoProvider = regionDaoProvider;
    this.poiDbMapperProvider = poiDbMapperProvider;
    this.regionDbMapperProvider = regionDbMapperProvider;
    this.configurationApiProvider = configurationApiProvider;
    this.configurationDaoProvider = configurationDaoProvider;
    this.notificationHistoryDaoProvider = notificationHistoryDaoProvider;
    this.notificationHistoryDbMapperProvider = notificationHistoryDbMapperProvider;
    this.notificationsContractProvider = notificationsContractProvider;
  }

  @Override
  public NotificationRepository get() {
    // Java evaluates the arguments left to right, so providers are called in constructor order; if
    // one throws, construction stops before any repository exists.
    return newInstance(notificationDaoProvider.get(), notificationGeoDaoProvider.get(), notificationApiProvider.get(), pointOfInterestDaoProvider.get(), regionDaoProvider.get(), poiDbMapperProvider.get(), regionDbMapperProvider.get(), configurationApiProvider.get(), configurationDaoProvider.get(), notificationHistoryDaoProvider.get(), notificationHistoryDbMapperProvider.get(), notificationsContractProvider.get());
  }

  /**
   * All twelve parameters have distinct types, so passing two providers in swapped positions fails
   * to compile rather than silently mixing dependencies.
   */
  public static NotificationRepository_Factory create(Provider<NotificationDao> notificationDaoProvider, Provider<NotificationGeoDao> notificationGeoDaoProvider, Provider<NotificationsApi> notificationApiProvider, Provider<ELTPointOfInterestDao> pointOfInterestDaoProvider, Provider<RegionDao> regionDaoProvider, Provider<PoiDbMapper> poiDbMapperProvider, Provider<RegionDbMapper> regionDbMapperProvider, Provider<ConfigurationApi> configurationApiProvider, Provider<ConfigurationDao> configurationDaoProvider, Provider<NotificationHistoryDao> notificationHistoryDaoProvider, Provider<NotificationHistoryDbMapper> notificationHistoryDbMapperProvider, Provider<NotificationsContract> notificationsContractProvider) {
    return new NotificationRepository_Factory(notificationDaoProvider, notificationGeoDaoProvider, notificationApiProvider, pointOfInterestDaoProvider, regionDaoProvider, poiDbMapperProvider, regionDbMapperProvider, configurationApiProvider, configurationDaoProvider, notificationHistoryDaoProvider, notificationHistoryDbMapperProvider, notificationsContractProvider);
  }

  /**
   * Lets callers that already hold the twelve objects build a repository without providers; the
   * values go straight to the constructor in the same order, with no checks here.
   */
  public static NotificationRepository newInstance(NotificationDao notificationDao, NotificationGeoDao notificationGeoDao, NotificationsApi notificationApi, ELTPointOfInterestDao pointOfInterestDao, RegionDao regionDao, PoiDbMapper poiDbMapper, RegionDbMapper regionDbMapper, ConfigurationApi configurationApi, ConfigurationDao configurationDao, NotificationHistoryDao notificationHistoryDao, NotificationHistoryDbMapper notificationHistoryDbMapper, NotificationsContract notificationsContract) {
    return new NotificationRepository(notificationDao, notificationGeoDao, notificationApi, pointOfInterestDao, regionDao, poiDbMapper, regionDbMapper, configurationApi, configurationDao, notificationHistoryDao, notificationHistoryDbMapper, notificationsContract);
  }
}
