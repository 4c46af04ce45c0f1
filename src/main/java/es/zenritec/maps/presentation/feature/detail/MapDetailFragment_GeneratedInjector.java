/*
 * Fragment-component entry point with one member-injection method for MapDetailFragment;
 * Hilt_MapDetailFragment calls it once when the fragment attaches.
 */
package es.zenritec.maps.presentation.feature.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MapDetailFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MapDetailFragment_GeneratedInjector {
    void injectFragment(MapDetailFragment mapDetailFragment);
}
