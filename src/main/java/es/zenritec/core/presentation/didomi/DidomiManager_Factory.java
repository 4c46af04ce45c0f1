package es.zenritec.core.presentation.didomi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for DidomiManager. The empty scope and qualifier metadata mark an unscoped,
 * unqualified binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DidomiManager_Factory implements Factory<DidomiManager> {

  @Override
  public final DidomiManager get() {
    throw null;
  }
}
