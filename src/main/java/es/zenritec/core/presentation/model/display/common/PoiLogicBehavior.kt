/*
 * Three singleton Poi logic modes, so a when over them needs no else.
 */
package es.zenritec.core.presentation.model.display.common

sealed class PoiLogicBehavior {
    object DefaultLogic : PoiLogicBehavior()
    object GeoLogic : PoiLogicBehavior()
    object ManualLogic : PoiLogicBehavior()
}
