/*
 * Function object that dismisses the captured Snackbar when invoked and ignores the clicked View.
 */
package es.zenritec.widgetconfig

import android.view.View
import com.google.android.material.snackbar.Snackbar

internal class DismissSnackbarListener(private val snackbar: Snackbar) : (View) -> Unit {

    override fun invoke(selectSourceLocation: View) {
        snackbar.dismiss()
    }
}
