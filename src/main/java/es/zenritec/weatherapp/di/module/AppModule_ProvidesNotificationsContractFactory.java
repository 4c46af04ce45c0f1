package es.zenritec.weatherapp.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.notifications.presentation.NotificationsContract;

/**
 * Unscoped Dagger factory for NotificationsContract; empty scope metadata means no instance is
 * shared between requests.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AppModule_ProvidesNotificationsContractFactory implements Factory<NotificationsContract> {
  @Override
  public final NotificationsContract get() {
    throw null;
  }
}
