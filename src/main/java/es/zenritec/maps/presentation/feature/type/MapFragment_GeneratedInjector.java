/*
 * Fragment-component entry point with one member-injection method for MapFragment, called once
 * from Hilt_MapFragment on attach.
 */
package es.zenritec.maps.presentation.feature.type;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MapFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MapFragment_GeneratedInjector {
    void injectFragment(MapFragment mapFragment);
}
