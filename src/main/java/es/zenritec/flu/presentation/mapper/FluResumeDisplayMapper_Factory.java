/*
 * Supplies FluResumeDisplayMapper objects to Dagger; get() and newInstance() both yield a new
 * mapper on every call, built with no dependencies.
 */
package es.zenritec.flu.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
    return newInstance();
  }

  public static FluResumeDisplayMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FluResumeDisplayMapper newInstance() {
    return new FluResumeDisplayMapper();
  }

  // INSTANCE is created once, when create() first touches this holder, so create() always returns
  // the same factory.
  public static final class InstanceHolder {
    static final FluResumeDisplayMapper_Factory INSTANCE = new FluResumeDisplayMapper_Factory();
  }
}
