package es.zenritec.coretemp.presentation.compose.model

// BarGraph picks the bar shape by ordinal: circle, rounded top corners, square corners.
enum class BarType {
    CIRCLE,
    ROUNDED_TOP,
    RECTANGLE
}
