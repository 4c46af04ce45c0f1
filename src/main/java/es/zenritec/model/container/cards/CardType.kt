/*
 * Maps each precipitation card kind to a pair of color resource ids, with the text color first and
 * the background color second.
 */
package es.zenritec.model.container.cards

import es.zenritec.weatherapp.R

enum class CardType(val textColor: Int, val backgroundColor: Int) {

    MIXED(R.color.cards_mixed_text, R.color.cards_mixed_mark),

    SNOW(R.color.cards_snow_text, R.color.cards_snow_mark),

    RAIN(R.color.cards_precip_text_blue, R.color.cards_rain_mark),

    EMPTY(R.color.cards_precip_text_gray, com.brightcove.player.R.color.white)
}
