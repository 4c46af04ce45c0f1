package es.zenritec.weatherapp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ElTiempoApplication_MembersInjector implements MembersInjector<ElTiempoApplication> {
  /**
   * Nothing to inject, so this call changes nothing.
   */
  @Override
  public void injectMembers(ElTiempoApplication instance) {
  }
}
