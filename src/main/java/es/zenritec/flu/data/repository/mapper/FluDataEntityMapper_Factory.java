/*
 * Dagger factory for FluDataEntityMapper, which takes no dependencies. The factory itself is one
 * shared instance, while get() builds a new mapper on every call.
 */
package es.zenritec.flu.data.repository.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FluDataEntityMapper_Factory implements Factory<FluDataEntityMapper> {
  @Override
  public final FluDataEntityMapper get() {
    return newInstance();
  }

  public static FluDataEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FluDataEntityMapper newInstance() {
    return new FluDataEntityMapper();
  }

  /**
   * The holder keeps the shared factory, which is created when create() first touches the holder
   * class.
   */
  public static final class InstanceHolder {
    static final FluDataEntityMapper_Factory INSTANCE = new FluDataEntityMapper_Factory();
  }
}
