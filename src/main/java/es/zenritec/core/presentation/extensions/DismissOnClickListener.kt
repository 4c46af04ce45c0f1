package es.zenritec.core.presentation.extensions

import android.content.DialogInterface

/**
 * OnClickListener that dismisses the Dialog when the user clicks a button
 * */
class DismissOnClickListener : DialogInterface.OnClickListener {
    /**
     * Any button dismisses the dialog, whatever the value of which.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
