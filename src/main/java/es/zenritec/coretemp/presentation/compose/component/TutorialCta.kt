package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import es.zenritec.core.presentation.model.boxes.BoxDisplayModel

@Composable
fun TutorialCta(
    modifier: Modifier = Modifier,
    cta: BoxDisplayModel.TutorialCta,
    enabled: Boolean,
    visible: Boolean,
    onClick: (BoxDisplayModel.TutorialCta) -> Unit,
    onPrimary: (String) -> Unit,
    onSecondary: ((String) -> Unit)? = null
) {

    // SimpleCta is built from the tutorial fields. The three nulls are fields this card has no
    // value for.
    val simpleCta = BoxDisplayModel.SimpleCta(
        cta.boxId,
        cta.id,
        null,
        cta.title,
        cta.description,
        cta.uri,
        cta.icon,
        null,
        null
    )

    SimpleCta(
        modifier = modifier,
        cta = simpleCta,
        enabled = enabled,
        visible = visible,
        onPrimary = onPrimary,
        onSecondary = onSecondary,
        onClick = { value ->
            onClick(cta)
            onPrimary(value)
        }
    )
}
