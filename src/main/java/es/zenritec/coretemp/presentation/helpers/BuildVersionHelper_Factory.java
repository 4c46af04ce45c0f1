/*
 * Builds BuildVersionHelper for Dagger without dependencies, so one shared factory instance serves
 * all callers while each get() still constructs a new helper.
 */
package es.zenritec.coretemp.presentation.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuildVersionHelper_Factory implements Factory<BuildVersionHelper> {
    @Override
    public BuildVersionHelper get() {
        return newInstance();
    }

    public static BuildVersionHelper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BuildVersionHelper newInstance() {
        return new BuildVersionHelper();
    }

    /**
     * Loaded on the first create() call, which initializes INSTANCE exactly once.
     */
    public static final class InstanceHolder {
        static final BuildVersionHelper_Factory INSTANCE = new BuildVersionHelper_Factory();
    }
}
