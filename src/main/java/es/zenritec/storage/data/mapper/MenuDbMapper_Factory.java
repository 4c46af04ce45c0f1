/*
 * Supplies Dagger with a MenuDbMapper through its no-argument constructor, creating a new instance
 * on every get call.
 */
package es.zenritec.storage.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuDbMapper_Factory implements Factory<MenuDbMapper> {
   @Override
   public final MenuDbMapper get() {
      return new MenuDbMapper();
   }

   public static final class InstanceHolder {
   }
}
