/*
 * Lays out one row with a primary icon at the start, text in the middle and a secondary icon at
 * the end. An outer ConstraintLayout only places an inner one. The inner layout sets a minimum
 * height from a dimension resource and vertical padding, and it holds the three pieces. The text
 * is constrained between the two icons, so its width depends on where they are placed. Both icons
 * share one computed size.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import es.zenritec.core.presentation.model.IconTypeDisplayModel

/**
 * Encapsula el layout principal usando ConstraintLayout.
 */
@Composable
fun SimpleCtaItemConstraintLayout(
    primaryColor: Color,
    secondaryColor: Color,
    primaryModel: IconTypeDisplayModel,
    secondaryModel: IconTypeDisplayModel,
    modifier: Modifier = Modifier,
    verticalPadding: Dp,
    iconSize: Dp,
    textStyle: TextStyle,
    text: String,
    iconSizeResourceId: Int?,
) {
    ConstraintLayout(modifier = modifier) {
        val contentRef = createRef()

        // Contenedor interno con altura mínima y padding vertical
        ConstraintLayout(
            modifier = Modifier
                .defaultMinSize(minHeight = dimensionResource(2131166636))
                .padding(vertical = verticalPadding)
                .constrainAs(contentRef) {
                    start.linkTo(parent.start)
                    // The top margin comes on top of the inner padding set just above, and the
                    // primary icon adds verticalPadding once more: with 8.dp, that icon's top sits
                    // 8 + 8 + 8 = 24.dp below the outer layout's top.
                    top.linkTo(parent.top, margin = verticalPadding)
                }
        ) {
            // iconSizeResourceId, when not null, replaces iconSize for both icons, since each
            // receives the same imageSize.
            val (
                iconRef,
                textRef,
                secondaryIconRef
            ) = createRefs()

            // Tamaño del icono: recurso si se indica, si no el valor por defecto
            val imageSize = iconSizeResourceId?.let { dimensionResource(it) } ?: iconSize

            // 1. Icono (Lado Izquierdo)
            AnimatedIcon(
                model = primaryModel,
                modifier = Modifier
                    .constrainAs(iconRef) {
                        start.linkTo(parent.start)
                        // This icon hangs from the top of the padded area, while the text and the
                        // secondary icon are centered vertically.
                        top.linkTo(parent.top, margin = verticalPadding)
                    },
                imageSize = imageSize,
                iconColor = primaryColor
            )

            // 2. Texto (Centrado Vertical)
            Text(
                text = text,
                color = primaryColor,
                style = textStyle,
                modifier = Modifier
                    .constrainAs(textRef) {
                        linkTo(
                            start = iconRef.end,
                            end = secondaryIconRef.start,
                            bias = 0f,
                        )
                        centerVerticallyTo(parent)
                        // The width is exactly the gap between the two icons, so long text wraps
                        // instead of running under the secondary icon, and the height grows to fit
                        // it.
                        width = Dimension.fillToConstraints
                        height = Dimension.wrapContent
                    }
            )

            // 3. Icono secundario (Lado Derecho)
            AnimatedIcon(
                model = secondaryModel,
                modifier = Modifier
                    .constrainAs(secondaryIconRef) {
                        // The icon is pinned to the end, which fixes where the text's end
                        // constraint lands.
                        end.linkTo(parent.end)
                        centerVerticallyTo(parent)
                    },
                imageSize = imageSize,
                iconColor = secondaryColor
            )
        }
    }
}
