/*
 * Builds NotificationRepository objects from twelve injected dependencies: the bookmark api and
 * dao, the point-of-interest and region daos with their db mappers, the configuration api and dao,
 * the notification history dao and mapper, the notifications contract and the poi notification
 * mapper. create wraps the twelve providers in a new factory, which keeps them without calling
 * them. Each get then resolves every provider in declaration order and hands the results to
 * newInstance, so a provider failure stops construction before any repository exists. newInstance
 * can also be called directly with objects already built.
 */
package es.zenritec.notifications.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.db.data.dao.ConfigurationDao;
import es.zenritec.db.data.dao.RegionDao;
import es.zenritec.db.data.mapper.PoiDbMapper;
import es.zenritec.db.data.mapper.RegionDbMapper;
import es.zenritec.favorite.data.api.BookMarksApi;
import es.zenritec.notifications.data.mapper.NotificationHistoryDbMapper;
import es.zenritec.notifications.data.mapper.PoiNotificationDbMapper;
import es.zenritec.notifications.presentation.NotificationsContract;
import es.zenritec.storage.data.api.ConfigurationApi;
import es.zenritec.storage.data.dao.BookmarkDao;
import es.zenritec.storage.data.dao.ELTPointOfInterestDao;
import es.zenritec.storage.data.dao.NotificationHistoryDao;

/**
 * All twelve fields are final and set once by the private constructor, so a factory's dependency
 * sources never change after create.
 */
@ScopeMetadata
public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  /**
   * Fields follow the repository constructor's parameter order, and get and newInstance follow the
   * same order.
   */
  private final Provider<BookMarksApi> bookMarksApiProvider;

  private final Provider<BookmarkDao> bookmarkDaoProvider;

  private final Provider<ELTPointOfInterestDao> poiDaoProvider;

  private final Provider<RegionDao> regionDaoProvider;

  private final Provider<PoiDbMapper> poiDbMapperProvider;

  private final Provider<RegionDbMapper> regionDbMapperProvider;

  private final Provider<ConfigurationApi> configurationApiProvider;

  private final Provider<ConfigurationDao> configurationDaoProvider;

  /**
   * The last four providers cover notification history storage, its mapper, the notifications
   * contract and the poi notification mapper.
   */
  private final Provider<NotificationHistoryDao> notificationHistoryDaoProvider;

  private final Provider<NotificationHistoryDbMapper> notificationHistoryDbMapperProvider;

  private final Provider<NotificationsContract> notificationsContractProvider;

  private final Provider<PoiNotificationDbMapper> poiNotificationDbMapperProvider;

  /**
   * Private, so factories are only made through create; it stores the providers without calling
   * any of them.
   */
  private NotificationRepository_Factory(Provider<BookMarksApi> bookMarksApiProvider, Provider<BookmarkDao> bookmarkDaoProvider, Provider<ELTPointOfInterestDao> poiDaoProvider, Provider<RegionDao> regionDaoProvider, Provider<PoiDbMapper> poiDbMapperProvider, Provider<RegionDbMapper> regionDbMapperProvider, Provider<ConfigurationApi> configurationApiProvider, Provider<ConfigurationDao> configurationDaoProvider, Provider<NotificationHistoryDao> notificationHistoryDaoProvider, Provider<NotificationHistoryDbMapper> notificationHistoryDbMapperProvider, Provider<NotificationsContract> notificationsContractProvider, Provider<PoiNotificationDbMapper> poiNotificationDbMapperProvider) {
    this.bookMarksApiProvider = bookMarksApiProvider;
    this.bookmarkDaoProvider = bookmarkDaoProvider;
    this.poiDaoProvider = poiDaoProvider;
    this.regionDaoProvider = regionDaoProvider;
    this.poiDbMapperProvider = poiDbMapperProvider;
    this.regionDbMapperProvider = regionDbMapperProvider;
    this.configurationApiProvider = configurationApiProvider;
    this.configurationDaoProvider = configurationDaoProvider;
    this.notificationHistoryDaoProvider = notificationHistoryDaoProvider;
    this.notificationHistoryDbMapperProvider = notificationHistoryDbMapperProvider;
    this.notificationsContractProvider = notificationsContractProvider;
    this.poiNotificationDbMapperProvider = poiNotificationDbMapperProvider;
  }

  /**
   * Calls all twelve providers on every request, in field order, so each repository gets whatever
   * objects the providers yield at that moment; no result is cached here.
   */
  @Override
  public NotificationRepository get() {
    return newInstance(bookMarksApiProvider.get(), bookmarkDaoProvider.get(), poiDaoProvider.get(), regionDaoProvider.get(), poiDbMapperProvider.get(), regionDbMapperProvider.get(), configurationApiProvider.get(), configurationDaoProvider.get(), notificationHistoryDaoProvider.get(), notificationHistoryDbMapperProvider.get(), notificationsContractProvider.get(), poiNotificationDbMapperProvider.get());
  }

  /**
   * A null provider is stored as given and fails with a NullPointerException only when get reaches
   * it.
   */
  public static NotificationRepository_Factory create(Provider<BookMarksApi> bookMarksApiProvider, Provider<BookmarkDao> bookmarkDaoProvider, Provider<ELTPointOfInterestDao> poiDaoProvider, Provider<RegionDao> regionDaoProvider, Provider<PoiDbMapper> poiDbMapperProvider, Provider<RegionDbMapper> regionDbMapperProvider, Provider<ConfigurationApi> configurationApiProvider, Provider<ConfigurationDao> configurationDaoProvider, Provider<NotificationHistoryDao> notificationHistoryDaoProvider, Provider<NotificationHistoryDbMapper> notificationHistoryDbMapperProvider, Provider<NotificationsContract> notificationsContractProvider, Provider<PoiNotificationDbMapper> poiNotificationDbMapperProvider) {
    return new NotificationRepository_Factory(bookMarksApiProvider, bookmarkDaoProvider, poiDaoProvider, regionDaoProvider, poiDbMapperProvider, regionDbMapperProvider, configurationApiProvider, configurationDaoProvider, notificationHistoryDaoProvider, notificationHistoryDbMapperProvider, notificationsContractProvider, poiNotificationDbMapperProvider);
  }

  /**
   * Passes its arguments straight to the repository constructor in the same order, so code that
   * already holds all twelve objects can build a repository without providers.
   */
  public static NotificationRepository newInstance(BookMarksApi bookMarksApi, BookmarkDao bookmarkDao, ELTPointOfInterestDao poiDao, RegionDao regionDao, PoiDbMapper poiDbMapper, RegionDbMapper regionDbMapper, ConfigurationApi configurationApi, ConfigurationDao configurationDao, NotificationHistoryDao notificationHistoryDao, NotificationHistoryDbMapper notificationHistoryDbMapper, NotificationsContract notificationsContract, PoiNotificationDbMapper poiNotificationDbMapper) {
    return new NotificationRepository(bookMarksApi, bookmarkDao, poiDao, regionDao, poiDbMapper, regionDbMapper, configurationApi, configurationDao, notificationHistoryDao, notificationHistoryDbMapper, notificationsContract, poiNotificationDbMapper);
  }
}
