/*
 * A sealed two-way choice between DefaultLogic and ManualLogic, so a when expression over it can
 * be exhaustive.
 */
package es.zenritec.coretemp.presentation.model.display.common

sealed class PoiLogicBehavior {
    data object DefaultLogic : PoiLogicBehavior()
    data object ManualLogic : PoiLogicBehavior()
}
