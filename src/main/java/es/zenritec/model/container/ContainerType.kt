/*
 * Names the kinds of content SkiContainerKotlin records in its type field.
 */
package es.zenritec.model.container

enum class ContainerType {
    WEATHERDATA,
    LOCATION_WARNING,
    SKIINFO,
    WEATHERDATA_COPY,
    SKICAMS
}
