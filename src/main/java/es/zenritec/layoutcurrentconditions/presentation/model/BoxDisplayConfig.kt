package es.zenritec.layoutcurrentconditions.presentation.model

import es.zenritec.coretemp.domain.model.CtaHomeData
import es.zenritec.coretemp.presentation.model.boxes.BoxConfiguration
import es.zenritec.coretemp.presentation.model.feature.homepager.HomePagerDisplayModel

/**
 * Estructura de datos para configurar la visualización del módulo de boxes.
 */
data class BoxDisplayConfig(
    val boxes: List<Any>,
    val configuration: BoxConfiguration,
    val homePager: HomePagerDisplayModel?,
    val warningInfo: CtaHomeData? = null,
    val pssInfo: CtaHomeData? = null,
    val isTablet: Boolean
)
