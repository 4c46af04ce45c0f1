package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.notifications.data.service.NotificationsService;

/**
 * Unscoped Dagger factory for NotificationsService; empty scope metadata means no instance is
 * shared between separate requests.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ApiModule_ProvidesNotificationsServiceFactory implements Factory<NotificationsService> {
  @Override
  public final NotificationsService get() {
    throw null;
  }
}
