/*
 * Four place kinds as singleton objects; being sealed, a when over them needs no else branch.
 */
package es.zenritec.coretemp.domain.model

sealed class TypePlaceDisplayModel {
    data object Stations : TypePlaceDisplayModel()
    data object Restaurants : TypePlaceDisplayModel()
    data object Hotels : TypePlaceDisplayModel()
    data object Experiences : TypePlaceDisplayModel()
}
