/*
 * Supplies PersonalizationSettingsDisplayMapper through a single shared factory object: create()
 * returns the holder's instance, and get() and callers outside Dagger both go through
 * newInstance(), which builds a new mapper each time.
 */
package es.zenritec.personalization.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PersonalizationSettingsDisplayMapper_Factory implements Factory<PersonalizationSettingsDisplayMapper> {
  @Override
  public PersonalizationSettingsDisplayMapper get() {
    return newInstance();
  }

  public static PersonalizationSettingsDisplayMapper_Factory create() {
    // The holder class is initialized on first access, so the shared factory is built once and no
    // locking is needed.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static path for callers that want a mapper without going through a factory object.
   */
  public static PersonalizationSettingsDisplayMapper newInstance() {
    return new PersonalizationSettingsDisplayMapper();
  }

  public static final class InstanceHolder {
    static final PersonalizationSettingsDisplayMapper_Factory INSTANCE = new PersonalizationSettingsDisplayMapper_Factory();
  }
}
