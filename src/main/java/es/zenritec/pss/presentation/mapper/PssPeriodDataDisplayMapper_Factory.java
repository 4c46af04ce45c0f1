/*
 * Supplies PssPeriodDataDisplayMapper objects to Dagger. create returns one shared, stateless
 * factory, and each get goes through newInstance to build a new mapper with the no-argument
 * constructor.
 */
package es.zenritec.pss.presentation.mapper;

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
public final class PssPeriodDataDisplayMapper_Factory implements Factory<PssPeriodDataDisplayMapper> {
  @Override
  public PssPeriodDataDisplayMapper get() {
    return newInstance();
  }

  public static PssPeriodDataDisplayMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PssPeriodDataDisplayMapper newInstance() {
    return new PssPeriodDataDisplayMapper();
  }

  // The JVM initialises this holder, and INSTANCE with it, on first access, such as the first
  // create call.
  public static final class InstanceHolder {
    static final PssPeriodDataDisplayMapper_Factory INSTANCE = new PssPeriodDataDisplayMapper_Factory();
  }
}
