package es.zenritec.weatherapp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class WidgetCode_MembersInjector implements MembersInjector<WidgetCode> {
  // Assigns nothing, so calling it leaves the WidgetCode instance exactly as it was.
  @Override
  public void injectMembers(WidgetCode instance) {
  }
}
