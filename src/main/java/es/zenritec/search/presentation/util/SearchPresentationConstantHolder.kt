/*
 * Holds the fallback drawable id for foreign POIs that have no region code.
 */
package es.zenritec.search.presentation.util

internal const val DEFAULT_ICON_RES = 2131231623
