package es.zenritec.maps.presentation.feature.detail

internal class ConstraintLayoutContent : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
