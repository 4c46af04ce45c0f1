package es.zenritec.layoutcurrentconditions.data;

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
public final class CurrentConditionRepository_Factory implements Factory<CurrentConditionRepository> {
  @Override
  public CurrentConditionRepository get() {
    throw null;
  }
}
