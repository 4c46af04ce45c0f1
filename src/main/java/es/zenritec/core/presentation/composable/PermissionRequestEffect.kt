/*
 * Requests the given permissions once when first composed and hands the result map, keyed by
 * permission name, to onRequest.
 */
package es.zenritec.core.presentation.composable

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun PermissionRequestEffect(permissions: Array<String>, onRequest: (Map<String, Boolean>) -> Unit) {
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions(),
        onResult = onRequest,
    )

    // The Unit key means later changes to permissions do not relaunch the request.
    LaunchedEffect(Unit) {
        launcher.launch(permissions)
    }
}
