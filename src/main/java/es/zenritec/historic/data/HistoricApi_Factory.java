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
public final class HistoricApi_Factory implements Factory<HistoricApi> {
  @Override
  public HistoricApi get() {
    throw null;
  }
}
