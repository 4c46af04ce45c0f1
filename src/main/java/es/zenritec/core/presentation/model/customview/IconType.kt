/*
 * A closed set of two singleton icon kinds, so a when over them can be exhaustive.
 */
package es.zenritec.core.presentation.model.customview

sealed class IconType {
    object TempTop : IconType()
    object TempBottom : IconType()
}
