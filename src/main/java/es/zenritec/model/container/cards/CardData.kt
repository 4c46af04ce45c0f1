/*
 * Holds one card's text together with its CardType and PrecipLevel.
 */
package es.zenritec.model.container.cards

class CardData(val type: CardType, val data: String, val level: PrecipLevel)
