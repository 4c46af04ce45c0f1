/*
 * Hilt entry point in the fragment component for injecting a MapTypeFragment.
 */
package es.zenritec.maps.presentation.feature.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MapTypeFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MapTypeFragment_GeneratedInjector {
    /**
     * The Hilt base fragment casts its component to this interface and calls this on first attach.
     */
    void injectMapTypeFragment(MapTypeFragment mapTypeFragment);
}
