package es.zenritec.flu.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for FluResumeDisplayMapper; it holds no providers, so get() takes nothing
 * injected.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FluResumeDisplayMapper_Factory implements Factory<FluResumeDisplayMapper> {
  @Override
  public FluResumeDisplayMapper get() {
    // Builds a new mapper on every call, so callers never share one instance; the constructor
    // always gets 0.
    return new FluResumeDisplayMapper(0);
  }

  public static final class InstanceHolder {
  }
}
