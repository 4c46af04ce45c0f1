package es.zenritec.coretemp.presentation.adapter

enum class AdapterLoadingType {
    DAYS,
    HOURS,
    AIR_QUALITY
}
