/*
 * Singleton that sends Firebase Analytics events for screen views, user actions, boolean values,
 * web-service responses and raw data, each as a Bundle of string parameters. Every public method
 * returns at once on a null context. Each one except logScreenEvent also attaches a session id
 * from one private shared preferences file, defaulting to an empty string. Two boolean flags in
 * that file, popAnalytichs for screen views and popEvents for the rest, make a call also show a
 * blocking AlertDialog that echoes its parameters. Each dialog's only button cancels it through a
 * listener object.
 */
package es.zenritec.analytics

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber

object AnalyticsLogger {
    /**
     * level2 to level5 may be null; Bundle keeps the null under its key, and the dialog prints it
     * as null.
     */
    fun logScreenView(
        context: Context?,
        screenName: String,
        level1: String,
        level2: String?,
        level3: String?,
        level4: String?,
        level5: String?,
        level6: String,
        geo: String,
    ) {
        if (context == null) return
        // Every method opens this same private file name, so the popup flags and the session id
        // are shared across all of them.
        val sharedPreferences = context.getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE)
        val popup = sharedPreferences.getBoolean("popAnalytichs", false)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)

        val params =
            Bundle().apply {
                putString("Screen_Name", screenName)
                putString("level1", level1)
                putString("level2", level2)
                putString("level3", level3)
                putString("level4", level4)
                putString("level5", level5)
                putString("level6", level6)
                putString("geo", geo)
                putString("session_id", sharedPreferences.getString("session_id", ""))
            }
        // The event name is always screenview; screenName travels only as the Screen_Name
        // parameter. The bundle is also logged through Timber under the log_screenview tag.
        mFirebaseAnalytics.logEvent("screenview", params)
        Timber.tag("log_screenview").d(params.toString())
        if (popup) {
            showScreenDialog(screenName, level1, level2, level3, level4, level5, level6, geo, context)
        }
    }

    fun logEvent(
        context: Context?,
        event: String,
        destination: String?,
        origin: String,
        element: String,
    ) {
        // Delegates with an empty error description, so destination is always the parameter sent.
        logEventWithError(context, event, destination, origin, element, "")
    }

    fun logEventWithError(
        context: Context?,
        event: String,
        destination: String?,
        origin: String,
        element: String,
        errorDescription: String,
    ) {
        if (context == null) return
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val params = Bundle()
        // error_description and destination exclude each other: a non-empty description replaces
        // destination. For example, an error of "timeout" sends no destination key at all.
        if (errorDescription.isNotEmpty()) {
            params.putString("error_description", errorDescription)
        } else {
            params.putString("destination", destination)
        }
        val popup = putCommonParams(context, params, element, origin)

        mFirebaseAnalytics.logEvent(event, params)
        if (popup) {
            showEventDialog(event, element, origin, destination, context)
        }
    }

    /**
     * Adds element, origin and session_id to the bundle and returns the popEvents flag, so callers
     * learn from the same preferences read whether to show their dialog.
     */
    private fun putCommonParams(
        context: Context,
        params: Bundle,
        element: String,
        origin: String,
    ): Boolean {
        val sharedPreferences = context.getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE)
        params.putString("element", element)
        params.putString("origin", origin)
        params.putString("session_id", sharedPreferences.getString("session_id", ""))
        return sharedPreferences.getBoolean("popEvents", false)
    }

    fun logBooleanEvent(
        context: Context?,
        event: String,
        value: Boolean,
        param1: String,
        origin: String,
        element: String,
    ) {
        if (context == null) return
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val params = Bundle()
        // The boolean is sent as the string true or false, since every parameter here is a string.
        params.putString("value", value.toString())
        params.putString("param1", param1)
        val popup = putCommonParams(context, params, element, origin)

        mFirebaseAnalytics.logEvent(event, params)
        if (popup) {
            showBooleanEventDialog(event, element, origin, value, param1, context)
        }
    }

    /**
     * responseCode is sent under the param1 key, not under a key of its own.
     */
    fun logWebServiceResponse(
        context: Context?,
        event: String,
        responseCode: String,
        response: String,
        origin: String,
        webService: String,
    ) {
        if (context == null) return
        val sharedPreferences = context.getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val params =
            Bundle().apply {
                putString("origin", origin)
                putString("web_service", webService)
                putString("param1", responseCode)
                putString("response", response)
                putString("session_id", sharedPreferences.getString("session_id", ""))
            }
        mFirebaseAnalytics.logEvent(event, params)
        val popup = sharedPreferences.getBoolean("popEvents", false)
        if (popup) {
            showResponseDialog(event, webService, origin, responseCode, response, context)
        }
    }

    fun logDataEvent(
        context: Context?,
        event: String,
        data: String,
    ) {
        if (context == null) return
        val sharedPreferences = context.getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val params =
            Bundle().apply {
                putString("data", data)
                putString("session_id", sharedPreferences.getString("session_id", ""))
            }

        mFirebaseAnalytics.logEvent(event, params)
        val popup = sharedPreferences.getBoolean("popEvents", false)
        if (popup) {
            // Reuses the event dialog with data in the element slot and single spaces in the
            // origin and action slots.
            showEventDialog(event, data, " ", " ", context)
        }
    }

    /**
     * Only element and Screen_Name are sent; unlike the other methods, no session_id is attached.
     */
    fun logScreenEvent(
        context: Context?,
        event: String,
        screenName: String,
        element: String,
    ) {
        if (context == null) return
        val sharedPreferences = context.getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val params =
            Bundle().apply {
                putString("element", element)
                putString("Screen_Name", screenName)
            }
        mFirebaseAnalytics.logEvent(event, params)
        val popup = sharedPreferences.getBoolean("popEvents", false)
        if (popup) {
            showEventDialog(event, element, screenName, "", context)
        }
    }

    /*
     * Dialog section
     */

    private fun showScreenDialog(
        screenViewName: String,
        level1: String,
        level2: String?,
        level3: String?,
        level4: String?,
        level5: String?,
        level6: String?,
        geo: String,
        context: Context,
    ) {
        // setCancelable(false) stops a back press or an outside tap from closing the dialog; only
        // the negative button closes it.
        val builder = AlertDialog.Builder(context)
        builder.setTitle("ViewPage: $screenViewName")
        builder.setMessage(
            "1 -> $level1" +
                "\n" + "2 -> $level2" +
                "\n" + "3 -> $level3" +
                "\n" + "4 -> $level4" +
                "\n" + "5 -> $level5" +
                "\n" + "6 -> $level6" +
                "\n" + "geo -> $geo",
        ).setCancelable(
            false,
        ).setNegativeButton("Cerrar", ScreenDialogListener)
        // create and show sit in a try because showing can throw, for instance when a non-activity
        // context cannot host a window. The failure is only logged under the GTMHelper tag.
        try {
            val alert = builder.create()
            alert.show()
        } catch (e: Exception) {
            Timber.tag("GTMHelper").e(e)
        }
    }

    /**
     * Shared by logEventWithError, logDataEvent and logScreenEvent; its three message lines hold
     * element, origin and the third value each caller passes.
     */
    private fun showEventDialog(
        event: String,
        element: String,
        origin: String?,
        action: String?,
        context: Context,
    ) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Event: $event")
        builder.setMessage("1 -> $element" + "\n" + "2 -> $origin" + "\n" + "3 -> $action")
            .setCancelable(false).setNegativeButton("Cerrar", EventDialogListener)
        try {
            val alert = builder.create()
            alert.show()
        } catch (e: Exception) {
            Timber.tag("GTMHelper").e(e)
        }
    }

    private fun showBooleanEventDialog(
        event: String,
        element: String,
        origin: String,
        value: Boolean,
        param1: String,
        context: Context,
    ) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Event: $event")
        builder.setMessage(
            "1 -> $element" +
                "\n" + "2 -> value:$value" +
                " origin: $origin" +
                ", param1:$param1",
        ).setCancelable(false).setNegativeButton("Cerrar", BooleanEventDialogListener)
        try {
            val alert = builder.create()
            alert.show()
        } catch (e: Exception) {
            Timber.tag("GTMHelper").e(e)
        }
    }

    private fun showResponseDialog(
        event: String,
        webService: String,
        origin: String,
        responseCode: String,
        response: String,
        context: Context,
    ) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Event: $event")
        builder.setMessage(
            "1 -> $webService" +
                "\n" + "2 -> screen:$origin" +
                ", response_code:$responseCode" +
                ", response:$response",
        ).setCancelable(false).setNegativeButton("Cerrar", ResponseDialogListener)
        try {
            val alert = builder.create()
            alert.show()
        } catch (e: Exception) {
            Timber.tag("GTMHelper").e(e)
        }
    }

    /**
     * Each dialog kind has its own stateless listener object, and all four only cancel the dialog
     * they belong to.
     */
    private object EventDialogListener : DialogInterface.OnClickListener {
        override fun onClick(
            dialog: DialogInterface,
            id: Int,
        ) {
            dialog.cancel()
        }
    }

    private object BooleanEventDialogListener : DialogInterface.OnClickListener {
        override fun onClick(
            dialog: DialogInterface,
            id: Int,
        ) {
            dialog.cancel()
        }
    }

    private object ScreenDialogListener : DialogInterface.OnClickListener {
        override fun onClick(
            dialog: DialogInterface,
            id: Int,
        ) {
            dialog.cancel()
        }
    }

    /**
     * Closes the dialog built by showResponseDialog.
     */
    private object ResponseDialogListener : DialogInterface.OnClickListener {
        override fun onClick(
            dialog: DialogInterface,
            id: Int,
        ) {
            dialog.cancel()
        }
    }
}
