package es.zenritec.maps.presentation.feature.detail.composable

// Sin contenido propio: siempre lanza NullPointerException
private class MapTypeConstraintLayoutBlock : () -> Any {
    override fun invoke(): Any = throw NullPointerException()
}
