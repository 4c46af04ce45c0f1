/*
 * Empty entry point installed in FragmentComponent for NavigationFragment. The fragment component
 * must implement it for Hilt_NavigationFragment's cast to succeed.
 */
package es.zenritec.coretemp.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NavigationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NavigationFragment_GeneratedInjector {
}
