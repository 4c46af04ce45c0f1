/*
 * Builds a fresh PoiDisplayMapper on each get() call with no arguments, since the mapper takes no
 * dependencies.
 */
package es.zenritec.coretemp.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PoiDisplayMapper_Factory implements Factory<PoiDisplayMapper> {
    @Override
    public PoiDisplayMapper get() {
        return new PoiDisplayMapper();
    }

    public static final class InstanceHolder {
    }
}
