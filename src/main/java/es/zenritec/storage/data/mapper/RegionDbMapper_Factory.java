/*
 * Supplies Dagger with a RegionDbMapper through its no-argument constructor, creating a new
 * instance on every get call.
 */
package es.zenritec.storage.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegionDbMapper_Factory implements Factory<RegionDbMapper> {
   @Override
   public final RegionDbMapper get() {
      return new RegionDbMapper();
   }

   public static final class InstanceHolder {
   }
}
