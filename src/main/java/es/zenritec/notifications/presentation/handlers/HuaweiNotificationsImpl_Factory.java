/*
 * Declares a Dagger Factory for HuaweiNotificationsImpl, annotated as Dagger-generated with empty
 * qualifier and scope metadata.
 */
package es.zenritec.notifications.presentation.handlers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HuaweiNotificationsImpl_Factory implements Factory<HuaweiNotificationsImpl> {
  @Override
  public final HuaweiNotificationsImpl get() {
    throw null;
  }
}
