package es.zenritec.core.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * No inject method, so casting the component to this type is its only use.
 */
@OriginatingElement(
    topLevelClass = NavigationFragment.class
)
@GeneratedEntryPoint
@InstallIn
public interface NavigationFragment_GeneratedInjector {
}
