/*
 * Short names for a triple of nullable strings and a nullable poi display model.
 */
package es.zenritec.coretemp.presentation.helpers

import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel

typealias BeachKey = Triple<String?, String?, String?>
typealias SelectedZone = PoiDisplayModel?
