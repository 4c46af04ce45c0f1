/*
 * Members injector for GeofencingUpdateReceiver whose injectMembers writes nothing, so running it
 * leaves any instance untouched, even a null one.
 */
package es.zenritec.weatherapp.presentation.worker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GeofencingUpdateReceiver_MembersInjector implements MembersInjector<GeofencingUpdateReceiver> {
  // The receiver has no injected fields.
  @Override
  public void injectMembers(GeofencingUpdateReceiver instance) {
  }
}
