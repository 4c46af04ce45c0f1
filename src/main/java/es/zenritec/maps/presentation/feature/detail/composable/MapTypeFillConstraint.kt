package es.zenritec.maps.presentation.feature.detail.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object MapTypeFillConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Constrain all sides to the edges of the parent ConstraintLayout
        scope.bottom.linkTo(scope.parent.bottom)
        scope.end.linkTo(scope.parent.end)
        scope.start.linkTo(scope.parent.start)
        // Only the width fills. Height keeps its default, so the element is centred vertically
        // within the parent.
        scope.top.linkTo(scope.parent.top)
        // Establece el ancho para que coincida con las restricciones
        scope.width = Dimension.fillToConstraints
    }

}
