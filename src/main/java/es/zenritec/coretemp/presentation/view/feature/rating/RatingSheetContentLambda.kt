/*
 * Builds the Compose content of the rating bottom sheet in two passes: an outer pass wraps an
 * inner pass in EltScreen. The inner pass collects device and app details, formats them into a
 * message through string resources, and hands the title, the message and the close and send
 * actions to the dialog's RatingDialog.
 */
package es.zenritec.coretemp.presentation.view.feature.rating

import android.os.Build
import androidx.compose.foundation.m
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.presentation.extensions.isTablet
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.coretemp.presentation.viewmodel.RatingBottomSheetViewModel
import java.util.Locale
import app.format.ActionDispatcher

/**
 * A variant of 0 renders the themed outer shell; any other value renders the sheet body.
 */
internal class RatingSheetContentLambda(
    val dialog: RatingBottomSheetDialog,
    private val variant: Int
){
    @Composable
    operator fun invoke(
    ) {
        when (variant) {
            // Outer content: wraps the sheet in the app screen theme
            0 -> EltScreen {
                // The nested instance passes 1, so it takes the else branch and the recursion
                // stops after one level.
                RatingSheetContentLambda(dialog, 1)()
            }
            else -> {
                val title = stringResource(2132084375)
                val deviceType = if (isTablet()) "tablet" else "phone"
                val sdkVersion = Build.VERSION.SDK_INT
                val model = Build.MODEL
                val manufacturer = Build.MANUFACTURER
                // The cast throws ClassCastException if the dialog holds a view model of another
                // type.
                val viewModel = dialog.viewModel as RatingBottomSheetViewModel
                val store = if (!viewModel.isHuawei) "android" else "huawei"
                // Example: a tablet on SDK 33 from the huawei store gives "tablet <manufacturer>
                // <model> huawei 33".
                val deviceInfo = "$deviceType $manufacturer $model $store $sdkVersion"
                val flavorCode = viewModel.buildConfigProvider.getFlavor().app.code
                val versionName = viewModel.versionName
                val versionCode = viewModel.versionCode
                val userType = if (viewModel.accountRepository.isExternalUser()) "E" else "I"
                val language = DateHelper.locale.language.lowercase(Locale.ROOT)
                // Example: flavor code x, version 1.2, code 12, an external user and a Spanish
                // locale give "x-1.2(12)-E-es".
                val appInfo = "$flavorCode-$versionName($versionCode)-$userType-$language"
                val deviceLine = stringResource(2132084371, deviceInfo)
                val appLine = stringResource(2132084373, appInfo)
                val requiredLine = stringResource(2132084372, "*")
                val footer = stringResource(2132084370)
                // trim strips the newline added after the footer, along with any surrounding
                // whitespace.
                val message = "$deviceLine\n$appLine\n$requiredLine\n$footer\n".trim()
                // Keyed on dialog, so the same dispatcher survives recomposition until the dialog
                // changes.
                val onClose = remember(dialog) { ActionDispatcher(dialog, 26) }
                // Rebuilt whenever the title or message text changes, so the send action always
                // gets the current strings.
                val onSend = remember(dialog, title, message) { m(title, message, 22, dialog) }
                dialog.RatingDialog(
                    onClose = onClose,
                    onSend = onSend
                )
            }
        }
    }
}
