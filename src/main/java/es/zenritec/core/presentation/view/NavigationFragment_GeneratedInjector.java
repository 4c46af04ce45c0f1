/*
 * Entry point for NavigationFragment, installed in FragmentComponent; it declares no methods, so
 * nothing is injected through it.
 */
package es.zenritec.core.presentation.view;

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
