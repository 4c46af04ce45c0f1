/*
 * A Hilt entry point installed in the fragment component. Its single method lets that component
 * fill the injected fields of a given PoiDetailsFragment.
 */
package es.zenritec.weatherapp.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PoiDetailsFragment.class
)
public interface PoiDetailsFragment_GeneratedInjector {
  void injectPoiDetailsFragment(PoiDetailsFragment poiDetailsFragment);
}
