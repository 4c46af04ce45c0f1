/*
 * Builds TTSManager for Dagger without dependencies; unlike the holder-based factories in this
 * package, create() allocates a new factory object on each call.
 */
package es.zenritec.coretemp.presentation.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TTSManager_Factory implements Factory<TTSManager> {
    @Override
    public TTSManager get() {
        return newInstance();
    }

    public static TTSManager_Factory create() {
        return new TTSManager_Factory();
    }

    public static TTSManager newInstance() {
        return new TTSManager();
    }
}
