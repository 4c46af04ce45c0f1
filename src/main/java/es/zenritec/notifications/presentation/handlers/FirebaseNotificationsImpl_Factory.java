/*
 * Declares a Dagger Factory for FirebaseNotificationsImpl, annotated as Dagger-generated with
 * empty qualifier and scope metadata.
 */
package es.zenritec.notifications.presentation.handlers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FirebaseNotificationsImpl_Factory implements Factory<FirebaseNotificationsImpl> {
  @Override
  public final FirebaseNotificationsImpl get() {
    throw null;
  }
}
