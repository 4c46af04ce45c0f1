package es.zenritec.weatherapp.presentation.debug;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugActivity_MembersInjector implements MembersInjector<DebugActivity> {
  // The body is empty, so no member of DebugActivity is set here and the instance is left as it
  // is.
  @Override
  public void injectMembers(DebugActivity instance) {
  }
}
