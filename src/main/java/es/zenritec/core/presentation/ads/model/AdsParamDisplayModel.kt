package es.zenritec.core.presentation.ads.model

/**
 * Parameters for one ad request. Only adUnit, screen, adSizesRequest and adPosition are required,
 * and every other field defaults to null.
 */
data class AdsParamDisplayModel(
    val adUnit: String,                               // Ruta del Ad Unit
    val screen: String,                               // Identificador de pantalla
    val adSizesRequest: List<Int>,                    // Tamaños de ad solicitados
    val adPosition: String,                           // Posición del ad
    val contentUrl: String? = null,                   // URL de contenido
    val adTargeting: Map<String, String>? = null,     // Targeting adicional del ad
    val homeOrigin: String? = null,                   // Origen de la pantalla home
    val cityInfo: String? = null,                     // Información de la ciudad
    val videoAds: String? = null,                     // Video ads
    val stickyLayout: String? = null,                 // Layout sticky del ad
    val interBehaviour: String? = null                // Comportamiento del interstitial
)
