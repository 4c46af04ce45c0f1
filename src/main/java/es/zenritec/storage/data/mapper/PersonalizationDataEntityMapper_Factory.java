/*
 * Gives Dagger new PersonalizationDataEntityMapper objects on demand; the mapper has no
 * dependencies, so get simply calls newInstance, and create returns the one shared factory that
 * InstanceHolder keeps.
 */
package es.zenritec.storage.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PersonalizationDataEntityMapper_Factory implements Factory<PersonalizationDataEntityMapper> {
  @Override
  public PersonalizationDataEntityMapper get() {
    return newInstance();
  }

  public static PersonalizationDataEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalizationDataEntityMapper newInstance() {
    return new PersonalizationDataEntityMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder through JVM class initialisation, so repeated
     * create calls return this same object.
     */
    static final PersonalizationDataEntityMapper_Factory INSTANCE = new PersonalizationDataEntityMapper_Factory();
  }
}
