/*
 * Lists ElTiempoApplication_GeneratedInjector as an aggregated dependency of Hilt's component
 * tree.
 */
package es.zenritec.weatherapp;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps(
    aggregatedDeps = ElTiempoApplication_GeneratedInjector.class
)
public final class ElTiempoApplication_ComponentTreeDeps {
}
