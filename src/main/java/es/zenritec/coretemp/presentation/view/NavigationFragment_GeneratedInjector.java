package es.zenritec.coretemp.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for NavigationFragment; it declares no inject method.
 */
@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface NavigationFragment_GeneratedInjector {
}
