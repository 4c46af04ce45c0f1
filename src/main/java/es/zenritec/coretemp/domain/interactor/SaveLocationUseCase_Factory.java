/*
 * Factory registered for SaveLocationUseCase that, unlike the other factories here, holds no
 * providers and offers no create or newInstance method.
 */
package es.zenritec.coretemp.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveLocationUseCase_Factory implements Factory<SaveLocationUseCase> {
  @Override
  public SaveLocationUseCase get() {
    throw null;
  }
}
