package es.zenritec.coretemp.presentation.model

enum class DotType {
    DOT
}
