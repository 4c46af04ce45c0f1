/*
 * Implements Dagger's Factory interface for SaveRecentUseCase with one get method and no fields,
 * so every instance of this factory is stateless.
 */
package es.zenritec.recent.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SaveRecentUseCase_Factory implements Factory<SaveRecentUseCase> {
  @Override
  public SaveRecentUseCase get() {
    throw null;
  }
}
