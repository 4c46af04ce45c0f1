/*
 * Builds HeightDisplayMapper for Dagger with no inputs; a single factory object from
 * InstanceHolder is returned by every create(), while get() still constructs a fresh mapper each
 * call.
 */
package es.zenritec.coretemp.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HeightDisplayMapper_Factory implements Factory<HeightDisplayMapper> {
    @Override
    public HeightDisplayMapper get() {
        return newInstance();
    }

    public static HeightDisplayMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static HeightDisplayMapper newInstance() {
        return new HeightDisplayMapper();
    }

    /**
     * Class loading on the first create() call initializes INSTANCE, and it is never replaced
     * afterwards.
     */
    public static final class InstanceHolder {
        static final HeightDisplayMapper_Factory INSTANCE = new HeightDisplayMapper_Factory();
    }
}
