/*
 * Registers CurrentConditionDbMapper as a Dagger Factory with no dependencies; its empty scope and
 * qualifier metadata show the binding is neither scoped nor qualified.
 */
package es.zenritec.storage.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurrentConditionDbMapper_Factory implements Factory<CurrentConditionDbMapper> {
  @Override
  public CurrentConditionDbMapper get() {
    throw null;
  }
}
