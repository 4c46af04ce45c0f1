/*
 * Handles a tap on an error row by putting the holder back into its loading state for this type
 * and running the model's optional retry action.
 */
package es.zenritec.coretemp.presentation.adapter.holder

import android.view.View
import android.widget.TextView

import es.zenritec.coretemp.presentation.adapter.AdapterLoadingType
import es.zenritec.coretemp.presentation.model.display.common.ErrorDisplayModel

class ErrorRetryClickListener(
    val holder: BaseViewHolder<*>,
    val loadingType: AdapterLoadingType,
    val model: ErrorDisplayModel,
    val textError: TextView
) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.showLoading(loadingType)
        model.action?.invoke()
        // Clearing the error text's listener after the retry starts means further taps on it do
        // not re-run the action.
        textError.setOnClickListener(null)
    }
}
