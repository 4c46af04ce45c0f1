package es.zenritec.weatherapp.presentation.composable.debug

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

@Composable
fun DebugDialog(
    kind: Int,
    title: String,
    items: List<Any>,
    enabled: Boolean = true,
    onSelect: (item: Any) -> Unit,
    onDismiss: () -> Unit,
) {
    // Back press or an outside tap only forwards to onDismiss; the dialog stays up until the
    // caller stops composing it.
    Dialog(
        onDismissRequest = { onDismiss() },
        content = {
            DebugDialogContent(
                title = title,
                items = items as List<Pair<String, String>>,
                selectedIndex = kind,
                // The handlers read the chosen row as (index, value): a test group is its index, a
                // country its code.
                onSelect = { onSelect(it to items[it].second) },
                showDetails = enabled,
            )
        },
    )
}
