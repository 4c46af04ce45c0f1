package es.zenritec.historic.data;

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
public final class HistoricRepository_Factory implements Factory<HistoricRepository> {
  @Override
  public HistoricRepository get() {
    throw null;
  }
}
