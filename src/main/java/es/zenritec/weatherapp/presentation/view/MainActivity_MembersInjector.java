package es.zenritec.weatherapp.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * The body is empty, so injecting a MainActivity sets none of its fields.
   */
  @Override
  public void injectMembers(MainActivity instance) {
  }
}
