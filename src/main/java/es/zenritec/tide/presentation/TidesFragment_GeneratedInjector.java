/*
 * Entry point that Hilt installs in FragmentComponent, giving Hilt_TidesFragment the
 * injectFragment call that fills TidesFragment's injected members.
 */
package es.zenritec.tide.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TidesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TidesFragment_GeneratedInjector {
  void injectFragment(TidesFragment tidesFragment);
}
