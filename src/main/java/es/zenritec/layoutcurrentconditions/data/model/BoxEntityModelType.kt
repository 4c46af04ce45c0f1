package es.zenritec.layoutcurrentconditions.data.model

/**
 * The box types of the server layout. WeatherBoxEntityMapper matches a box's upper-cased type
 * against these names.
 */
enum class BoxEntityModelType {
    AD,
    TODAY,
    HOURS,
    DAYS,
    CTA_COMPOUND_LINE,
    CTA_VALUE,
    LINKOUT,
    CTA_LEVEL,
    CTA_SIMPLE,
    CTA_SUBSCRIPTION,
    CTA_TUTORIAL,
    MOON,
    NEWS,
    HISTORIC,
    SKINEARBYSTATIONS,
    SKICTA,
    CTA_PERSONALIZATION,
    TIDE_BOX,
    CTA_RESERVOIR,
    RESERVOIR_REGION
}
