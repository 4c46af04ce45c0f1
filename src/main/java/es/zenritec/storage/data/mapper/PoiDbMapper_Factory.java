/*
 * Supplies Dagger with a PoiDbMapper through its no-argument constructor, creating a new instance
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
public final class PoiDbMapper_Factory implements Factory<PoiDbMapper> {
   @Override
   public final PoiDbMapper get() {
      return new PoiDbMapper();
   }

   public static final class InstanceHolder {
   }
}
