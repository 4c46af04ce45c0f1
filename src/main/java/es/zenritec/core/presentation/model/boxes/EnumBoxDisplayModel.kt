package es.zenritec.core.presentation.model.boxes

/**
 * The kind of each box. The home list adapter uses the ordinal as view type, so the order follows
 * its holders: weather top, top, POI weather top, top CTA list, ad, today, hours, days, CTA group,
 * moon, news, simple CTA, tutorial CTA, level CTA, link-out, value CTA, ski CTA group, tides,
 * subscription, historic, nearby ski stations, personalization, reservoir, reservoir region.
 */
enum class EnumBoxDisplayModel {
    BOX_WEATHER_TOP,
    BOX_TOP,
    BOX_POI_WEATHER_TOP,
    BOX_TOP_CTA_LIST,
    BOX_AD,
    BOX_TODAY,
    BOX_HOURS,
    BOX_DAYS,
    BOX_CTA_GROUP,
    BOX_MOON,
    BOX_NEWS,
    SIMPLE_CTA,
    TUTORIAL_CTA,
    LEVEL_CTA,
    LINK_OUT,
    VALUE_CTA,
    BOX_SKI_CTA_GROUP,
    BOX_TIDES,
    BOX_SUBSCRIPTION,
    BOX_HISTORIC,
    BOX_SKI_NEARBY_STATIONS,
    BOX_PERSONALIZATION,
    BOX_RESERVOIR,
    BOX_RESERVOIR_REGION,
    BOX_DEBUG
}
