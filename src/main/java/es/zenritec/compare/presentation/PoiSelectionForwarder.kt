/*
 * Builds a display model from the selected Poi through the view model and hands it to the optional
 * callback; with a null callback the model is still built but goes nowhere.
 */
package es.zenritec.compare.presentation

import es.zenritec.compare.presentation.model.PoiAndDayOrHourDisplayModel
import es.zenritec.core.domain.model.Poi

class PoiSelectionForwarder(
  val callback: Function1<PoiAndDayOrHourDisplayModel, Unit>?,
  val viewModel: CompareByDaysOrHoursViewModel,
  val mode: Int
) : Function1<Poi, Unit> {

  override fun invoke(poi: Poi) {
    val model: PoiAndDayOrHourDisplayModel = viewModel.buildPoiDisplayModel(poi)
    callback?.invoke(model)
  }
}
