/*
 * Lists the home screen cards. For each card it fixes three string resources (title, subtitle and
 * verMasRes), an image file name, a menu name, two gtm strings and a shared preference key. Each
 * value is set once per constant, and callers read it from the constant rather than computing it.
 */
package es.zenritec.model.container.homecard

import es.zenritec.weatherapp.R

/**
 * The seven constants each use a different sharedPrefKey, so a value stored for one card never
 * collides with another's.
 */
enum class HomeCardType(
        val titleRes: Int,
        val subtitleRes: Int,
        val verMasRes: Int,
        val imageName: String,
        val menuName: String,
        val gtmElement: String,
        val gtmDestination: String,
        val sharedPrefKey: String) {

    /**
     * The arguments follow the parameter order: title, subtitle and verMasRes resources, image
     * file, menuName, gtmElement, gtmDestination, then sharedPrefKey.
     */
    BEACHES(
            R.string.beaches_home_card_title,
            R.string.beaches_home_card_text,
            R.string.beaches_home_card_ver_playas,
            "card_playas.jpg",
            "Beaches",
            "card_beach",
            "beaches",
            "order_card_beaches"
    ),
    SKI(
            R.string.ski,
            R.string.home_card_ski_text,
            R.string.ver_estaciones,
            "card_esqui.jpg",
            "Ski",
            "card_ski",
            "ski",
            "order_card_ski"
    ),
    POLLEN(
            R.string.fragment_pollen_title,
            R.string.card_pollen_text,
            R.string.card_polen_ver_text,
            "card_polen.jpg",
            "Pollen",
            "card_pollen",
            "pollen",
            "order_card_pollen"
    ),
    /**
     * The menu and gtm strings use "Pollution" and "pollution" while the constant is AIR_QUALITY,
     * so any lookup by those strings must use that word.
     */
    AIR_QUALITY(
            R.string.air_quality_home_card_title,
            R.string.air_quality_home_card_text,
            R.string.air_quality_home_card_ver_playas,
            "card_calidad_aire.jpg",
            "Pollution",
            "card_pollution",
            "pollution",
            "order_card_pollution"
    ),
    /**
     * This card appears under the menu name "Maps", and its gtm strings are "card_maps" and
     * "maps".
     */
    PRECIPITATIONS(
            R.string.precipitaciones,
            R.string.home_card_precipitations_text,
            R.string.ver_mapas,
            "card_lluvia.jpg",
            "Maps",
            "card_maps",
            "maps",
            "order_card_maps"
    ),
    POSTCARD(
            R.string.card_postal_title,
            R.string.card_postal_text,
            R.string.crear_postal,
            "card_postal.jpg",
            "Postal",
            "card_postal",
            "postal",
            "order_card_postal"
    ),
    /**
     * This card appears under the menu name "Marine", and its gtm strings and preference key use
     * "marine".
     */
    SEA_SPORTS(
            R.string.card_marine_title,
            R.string.card_marine_text,
            R.string.card_marina_section_label,
            "card_deportes_nauticos.jpg",
            "Marine",
            "card_marine",
            "marine",
            "order_card_marine"
    )
}
