package es.zenritec.coretemp.presentation.model

enum class PrecisionType {
    PRECISE,
    APPROXIMATE
}
