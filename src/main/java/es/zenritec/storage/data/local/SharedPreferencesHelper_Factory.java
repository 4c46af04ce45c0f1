package es.zenritec.storage.data.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SharedPreferencesHelper_Factory implements Factory<SharedPreferencesHelper> {
  @Override
  public final SharedPreferencesHelper get() {
    throw null;
  }
}
