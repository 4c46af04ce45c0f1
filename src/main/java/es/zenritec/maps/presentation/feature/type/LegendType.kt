/*
 * Marker interface with no members, so implementers need provide nothing.
 */
package es.zenritec.maps.presentation.feature.type

interface LegendType
