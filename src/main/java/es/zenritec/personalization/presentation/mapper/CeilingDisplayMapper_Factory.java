/*
 * Hands Dagger a CeilingDisplayMapper through the Factory interface; get() builds a new mapper on
 * every call and needs no inputs.
 */
package es.zenritec.personalization.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class CeilingDisplayMapper_Factory implements Factory<CeilingDisplayMapper> {
  @Override
  public CeilingDisplayMapper get() {
    return new CeilingDisplayMapper();
  }

  public static final class InstanceHolder {
  }
}
