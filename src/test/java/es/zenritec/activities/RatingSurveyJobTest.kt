package es.zenritec.activities

import android.os.Looper
import android.view.View
import android.widget.TextView
import es.zenritec.model.retrofit.interfaces.ForecaAPI
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.ResourceIds.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The good-rating survey, opened as the system opens it: sending with ratings unanswered names the
 * missing questions and sends nothing. A complete survey's send call is made for the survey address
 * (without sending it: the address is a fixed outside host).
 */
@RunWith(RobolectricTestRunner::class)
class RatingSurveyJobTest {

    @Test
    fun unansweredSurveyIsNotSent() {
        val survey = Robolectric.buildActivity(GoodRatingSurvey::class.java).setup().get()

        survey.findViewById<View>(ViewIds.bt_send)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val message = survey.window.decorView.findViewById<TextView>(R.id.snackbar_text)!!.text.toString()
        assertEquals(survey.getString(R.string.survey_not_complete_error) + " 1, 2, 3", message)
        assertNotEquals(View.VISIBLE, survey.findViewById<View>(ViewIds.content_loading)!!.visibility)
    }

    @Test
    fun surveySendCallIsMadeForTheSurveyAddress() {
        val call = ForecaAPI.Provider.getService(RuntimeEnvironment.getApplication())
            .sendSurvey("agent", "*/*", "query", mapOf("q1" to "5"))
        assertEquals("/api/weatherapi/send_survey", call.request().url.encodedPath)
    }
}
