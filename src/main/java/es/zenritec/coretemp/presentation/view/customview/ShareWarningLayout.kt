/*
 * Fills the share card for a warning. bindContent colours the content container and title by
 * severity, writes labelled lines for type, severity, probability, area, details, recommendation
 * and validity period, and hides optional lines whose data is missing. Each text is set through
 * setExtensionText with the full line and its label prefix. It ends by loading the warning icon
 * through Glide, and it invokes the ShareImageFunction from ShareContentLayout.share only once
 * that bitmap is back, so the image is produced after the icon is in place.
 */
package es.zenritec.coretemp.presentation.view.customview

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import es.zenritec.core.presentation.extensions.getStringByName
import es.zenritec.core.presentation.theme.WarningHighColor
import es.zenritec.core.presentation.theme.WarningLowColor
import es.zenritec.core.presentation.theme.WarningMediumColor
import es.zenritec.core.presentation.warnings.getWarningLevelColor
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.extensions.loadBitmapForImageView
import es.zenritec.coretemp.presentation.extensions.setExtensionText
import es.zenritec.coretemp.presentation.helpers.GlideRequestManagerProvider
import es.zenritec.coretemp.presentation.model.WarningDisplayModel

class ShareWarningLayout(
    context: Context,
    layoutRes: Int
) : ShareContentLayout<WarningDisplayModel>(context, layoutRes) {

    /**
     * This is zero here, but share takes the height as its own argument, so this value does not
     * size the image.
     */
    override var baseHeight: Int = 0

    override fun bindContent(displayModel: WarningDisplayModel, function: ShareImageFunction) {
        val details = displayModel.details
        val area = displayModel.area
        val probability = displayModel.probability

        view.setBackgroundColor(ContextCompat.getColor(context, R.color.white))

        // The title lives in the shared frame, baseView, not in the warning content view.
        baseView.findViewById<TextView>(R.id.titleShare)?.setMinLines(2)

        view.findViewById<LinearLayout>(R.id.containerWarning)?.setBackgroundColor(
            when (displayModel.severity) {
                // Severities 1 and 2 pick the low and medium colours; 3, 0 or any other value
                // falls to the high colour.
                1 -> WarningLowColor
                2 -> WarningMediumColor
                else -> WarningHighColor
            }.toArgb()
        )

        view.findViewById<TextView>(R.id.txtTitle)
            ?.setTextColor(displayModel.severity.getWarningLevelColor().toArgb())

        // type wins. Otherwise typeId is looked up as a string resource name, and a failed
        // lookup gives null. The type and severity lines are then skipped.
        val alertType = displayModel.type ?: displayModel.typeId?.let {
            try {
                context.getStringByName(it)
            } catch (e: Exception) {
                null
            }
        }
        if (alertType != null) {
            // Unlike the container colour, an unknown severity such as 0 or 4 gets the speckled
            // low text, not the high one.
            val alertSeverity = when (displayModel.severity) {
                1 -> context.getString(R.string.low_alert_severity)
                2 -> context.getString(R.string.medium_alert_severity)
                3 -> context.getString(R.string.high_alert_severity)
                else -> context.getString(R.string.low_alert_severity_speckled)
            }
            // The second argument is the leading part of the first: type Wind with severity text
            // High gives "Wind - High", with "Wind -" as the prefix.
            view.findViewById<TextView>(R.id.txtTitle)?.setExtensionText(
                "$alertType - $alertSeverity",
                "$alertType -"
            )

            view.findViewById<TextView>(R.id.txtAlertType)?.run {
                setExtensionText(
                    "${context.getString(R.string.alert_type)}: $alertType",
                    "${context.getString(R.string.alert_type)}:"
                )
                visibility = View.VISIBLE
            }
        }

        // This runs after the type line, so a non-null name replaces that title text on txtTitle.
        displayModel.name?.let {
            view.findViewById<TextView>(R.id.txtTitle)?.setExtensionText(
                it,
                it
            )
        }

        // The precipitation line is only made visible here; without a probability it keeps the
        // visibility set in the layout.
        if (probability != null) {
            view.findViewById<TextView>(R.id.txtPrecipitation)?.run {
                setExtensionText(
                    "${context.getString(R.string.precipitation)}: $probability",
                    "${context.getString(R.string.precipitation)}:"
                )
                visibility = View.VISIBLE
            }
        }

        // Area and details are hidden when empty but not made visible when present, so they rely
        // on the layout's own visibility.
        if (area.isNotEmpty()) {
            view.findViewById<TextView>(R.id.txtDiffusion)?.run {
                setExtensionText(
                    "${context.getString(R.string.area)}: $area",
                    "${context.getString(R.string.area)}:"
                )
            }
        } else {
            view.findViewById<TextView>(R.id.txtDiffusion)?.visibility = View.GONE
        }
        if (details.isNotEmpty()) {
            view.findViewById<TextView>(R.id.txtDescription)?.run {
                setExtensionText(
                    "${context.getString(R.string.details)}: $details",
                    "${context.getString(R.string.details)}:"
                )
            }
        } else {
            view.findViewById<TextView>(R.id.txtDescription)?.visibility = View.GONE
        }
        displayModel.recommendation?.let {
            view.findViewById<TextView>(R.id.txtRecommendation)?.run {
                setExtensionText(
                    "${context.getString(R.string.recommendation)}: $it",
                    "${context.getString(R.string.recommendation)}:"
                )
            }
        } ?: run {
            view.findViewById<TextView>(R.id.txtRecommendation)?.visibility = View.GONE
        }
        // The period lines are always written, with startAt and endsAt inserted through string
        // templates.
        view.findViewById<TextView>(R.id.txtPeriodStart)?.run {
            setExtensionText(
                "${context.getString(R.string.warning_from)}: ${displayModel.startAt}",
                "${context.getString(R.string.warning_from)}:"
            )
        }
        view.findViewById<TextView>(R.id.txtPeriodEnd)?.run {
            setExtensionText(
                "${context.getString(R.string.warning_until)}: ${displayModel.endsAt}",
                "${context.getString(R.string.warning_until)}:"
            )
        }

        // function runs only when a non-null bitmap arrives. A null bitmap, or no icon view,
        // leaves it uninvoked, so the share callback gets nothing from this path.
        view.findViewById<ImageView>(R.id.icon)?.let {
            it.loadBitmapForImageView(
                displayModel.icon.url,
                GlideRequestManagerProvider.getRequestManager(context)
            ) { resource ->
                if (resource != null) function.invoke()
            }
        }
    }
}
