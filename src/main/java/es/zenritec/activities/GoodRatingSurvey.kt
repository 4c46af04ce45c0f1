/*
 * A survey screen collects three required radio-group answers, an optional comment and optional
 * contact details, then posts them in one Retrofit request. Each radio group and the comment field
 * calls updateProgress, which recounts answers from the whole form and highlights the numbered
 * badges. sendSurvey2 first checks areRatingsAnswered and then isPersonalDataValid. Only when both
 * pass does it build the parameter map and enqueue the call. A successful reply swaps in the done
 * view, while any failure shows a snackbar that can retry. cancelSurvey and markSurveySent are the
 * only writers to the shared preferences, and each finishes the activity.
 */
package es.zenritec.activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.edit

import com.google.android.material.snackbar.Snackbar

import es.zenritec.App
import es.zenritec.analytics.AnalyticsLogger
import es.zenritec.cumstomcomponents.CustomTextView
import es.zenritec.logic.commonFunctions.RequestParams
import es.zenritec.model.retrofit.interfaces.ForecaAPI
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.ResourceIds.ViewIds

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reads two string extras from its launching intent: "region", which decides whether the options
 * card is shown, and "rating", which is forwarded to the server unchanged or as an empty string
 * when absent.
 */
class GoodRatingSurvey : AppCompatActivity() {

    private val label = ""
    /**
     * Assigned in onCreate and read in sendSurvey2, so a send before onCreate would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var inputMethodManager: InputMethodManager

    /**
     * Lazy, so the preferences file is opened on first use from a click handler, after the
     * activity already has a context.
     */
    val sharedPreferences: SharedPreferences by lazy {
        getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_good_rating_survey)

        // The toolbar's up arrow goes through cancelSurvey, not plain back navigation, so leaving
        // this way also resets the stored counters.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar!!.setNavigationOnClickListener { cancelSurvey() }

        findViewById<CustomTextView>(ViewIds.tv_policy)!!.setOnClickListener { openCookiesPolicy() }

        // Must follow setContentView, because it looks up card_options in the inflated layout.
        showOptionsIfMadrid()

        findViewById<CustomTextView>(ViewIds.bt_send)!!.setOnClickListener { sendSurvey2() }
        findViewById<CustomTextView>(ViewIds.bt_send_bottom)!!.setOnClickListener { sendSurvey2() }

        // Every listener calls the same updateProgress, so the counter is recomputed from all
        // inputs on each change instead of being incremented, and duplicate events cannot inflate
        // it.
        findViewById<RadioGroup>(ViewIds.rg_experience)!!.setOnCheckedChangeListener { _, _ -> updateProgress() }
        findViewById<RadioGroup>(ViewIds.rg_news_videos)!!.setOnCheckedChangeListener { _, _ -> updateProgress() }
        findViewById<RadioGroup>(ViewIds.rg_contents)!!.setOnCheckedChangeListener { _, _ -> updateProgress() }
        findViewById<EditText>(ViewIds.et_comments)!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The comment badge is switched both ways here because the text can be emptied again;
            // the radio-group badges are handled in highlightAnsweredNumbers.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString() == "") {
                    findViewById<CustomTextView>(ViewIds.number_comment)!!
                        .setBackground(resources.getDrawable(R.drawable.survey_number_rounded_not_selected_background))

                } else {
                    findViewById<CustomTextView>(ViewIds.number_comment)!!
                        .setBackground(resources.getDrawable(R.drawable.survey_number_rounded_background))
                }
                updateProgress()
            }

        })

        inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Turning the switch on reveals the contact section, and turning it off hides and empties
        // it, so hidden fields never carry stale values into the request.
        findViewById<Switch>(ViewIds.tb_survey_data)!!.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                findViewById<LinearLayout>(ViewIds.ll_survey_data)!!.visibility = View.VISIBLE
                // The scroll is posted so it runs after the next layout pass, when
                // ll_scrollview.bottom already includes the newly visible section; scrolling at
                // once would use the old, shorter bottom.
                findViewById<View>(ViewIds.content_scroll)!!.post {
                    findViewById<View>(ViewIds.content_scroll)!!.scrollTo(0, findViewById<LinearLayout>(ViewIds.ll_scrollview)!!.bottom)
                }
            } else {
                // Clearing here means a send with the switch off posts empty volunteer_name,
                // volunteer_email and volunteer_phone values.
                clearSurveyInputs()
                findViewById<LinearLayout>(ViewIds.ll_survey_data)!!.visibility = View.GONE
            }
        }
        // Only this button sets the survey_sent flag; the store button finishes the activity
        // without writing it.
        findViewById<LinearLayout>(ViewIds.bt_to_main)!!.setOnClickListener { markSurveySent() }
        findViewById<LinearLayout>(ViewIds.bt_to_store)!!.setOnClickListener { openStore() }
        AnalyticsLogger.logScreenView(this,"surveys","good_survey","","","","","","")
    }

    fun openCookiesPolicy(){
        val intencion = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.forecast-portal.example/cookies-app.html"))
        startActivity(intencion)
    }

    private fun clearSurveyInputs() {
        findViewById<EditText>(ViewIds.et_survey_mail)!!.text.clear()
        findViewById<EditText>(ViewIds.et_survey_phone)!!.text.clear()
        findViewById<EditText>(ViewIds.et_survey_name)!!.text.clear()
        findViewById<CheckBox>(ViewIds.rb_data_policy)!!.isChecked = false
    }

    private fun showOptionsIfMadrid() {
        // A missing "region" extra gives null, and null == true is false, so the card keeps
        // whatever visibility the layout gives it.
        if (intent.getStringExtra("region")?.contains("Madrid") == true)
            findViewById<CardView>(ViewIds.card_options)!!.visibility = View.VISIBLE
    }

    private fun sendSurvey2() {

        // The keyboard is hidden first so that it does not cover the snackbar or the scrolled-to
        // card.
        inputMethodManager.hideSoftInputFromWindow(findViewById<EditText>(ViewIds.et_comments)!!.getWindowToken(), 0)

        // Ratings are validated before personal data, so at most one error snackbar appears per
        // tap.
        if (!areRatingsAnswered()) {
            // The message is the base error plus the numbers of the unanswered questions, for
            // example " 1, 3" when experience and news are missing. It stays until dismissed so
            // the user can read which items to fill.
            val snackbar: Snackbar = Snackbar.make(
                findViewById<View>(ViewIds.content_scroll)!!, resources.getString(
                    R.string.survey_not_complete_error
                ) + buildMissingItemsMessage(), Snackbar.LENGTH_INDEFINITE
            )
            snackbar.setAction(R.string.survey_dismiss_snackbar) { snackbar.dismiss() }
            val textView =
                snackbar.view.findViewById<TextView>(com.karumi.dexter.R.id.snackbar_text)
            // Lets the snackbar text wrap, so a long list of missing items is not cut to one line.
            textView!!.setSingleLine(false)
            snackbar.show()
            scrollToUnanswered()

        } else if (!isPersonalDataValid()) {
            val snackbar: Snackbar = Snackbar.make(
                findViewById<View>(ViewIds.content_scroll)!!, resources.getString(
                    R.string.survey_data_error
                ), Snackbar.LENGTH_LONG
            )
            val textView =
                snackbar.view.findViewById<TextView>(com.karumi.dexter.R.id.snackbar_text)
            textView!!.setSingleLine(false)
            snackbar.show()
            // Posted, like the switch handler, so the scroll targets the contact fields at the
            // bottom after layout.
            findViewById<View>(ViewIds.content_scroll)!!.post {
                findViewById<View>(ViewIds.content_scroll)!!.scrollTo(0, findViewById<LinearLayout>(ViewIds.ll_scrollview)!!.bottom)
            }

        } else {
            // The loading overlay is hidden again in both onResponse (on success) and onFailure.
            findViewById<View>(ViewIds.content_loading)!!.visibility = View.VISIBLE

            val baseQuery = RequestParams.buildBaseQuery("0", this)
            val userAgent = RequestParams.buildUserAgent("0")
            val paramsMap = LinkedHashMap<String, String>()
            paramsMap["rating"] = intent.getStringExtra("rating") ?: ""
            // areRatingsAnswered has already ensured each group has a checked id, so the lookup
            // finds a button; the value sent is that button's tag, not its label.
            paramsMap["most_liked"] =
                    findViewById<View>(findViewById<RadioGroup>(ViewIds.rg_experience)!!.checkedRadioButtonId)!!.tag.toString()
            paramsMap["useful_news_videos"] =
                    findViewById<View>(findViewById<RadioGroup>(ViewIds.rg_news_videos)!!.checkedRadioButtonId)!!.tag.toString()
            paramsMap["comments"] = findViewById<EditText>(ViewIds.et_comments)!!.text.toString()
            // "2" marks a selected content option, "1" an unselected one
            if (findViewById<RadioButton>(ViewIds.rb_contents1)!!.isChecked)
                paramsMap["use_beaches"] = "2"
            else
                paramsMap["use_beaches"] = "1"
            if (findViewById<RadioButton>(ViewIds.rb_contents2)!!.isChecked)
                paramsMap["use_ski"] = "2"
            else
                paramsMap["use_ski"] = "1"
            if (findViewById<RadioButton>(ViewIds.rb_contents3)!!.isChecked)
                paramsMap["use_marine"] = "2"
            else
                paramsMap["use_marine"] = "1"
            if (findViewById<RadioButton>(ViewIds.rb_contents4)!!.isChecked)
                paramsMap["use_pollution"] = "2"
            else
                paramsMap["use_pollution"] = "1"
            if (findViewById<RadioButton>(ViewIds.rb_contents5)!!.isChecked)
                paramsMap["use_news"] = "2"
            else
                paramsMap["use_news"] = "1"
            if (findViewById<RadioButton>(ViewIds.rb_contents6)!!.isChecked)
                paramsMap["use_videos"] = "2"
            else
                paramsMap["use_videos"] = "1"
            if (findViewById<RadioButton>(ViewIds.rb_contents7)!!.isChecked)
                paramsMap["use_maps"] = "2"
            else
                paramsMap["use_maps"] = "1"
            if (findViewById<RadioButton>(ViewIds.rb_contents8)!!.isChecked)
                paramsMap["use_coasts"] = "2"
            else
                paramsMap["use_coasts"] = "1"
            if (findViewById<RadioButton>(ViewIds.rb_contents9)!!.isChecked)
                paramsMap["use_dont_know"] = "2"
            else
                paramsMap["use_dont_know"] = "1"
            if (findViewById<RadioButton>(ViewIds.rb_contents10)!!.isChecked)
                paramsMap["use_none"] = "2"
            else
                paramsMap["use_none"] = "1"
            // These three fields are empty when the switch is off, since clearSurveyInputs ran
            // when it was turned off.
            paramsMap["volunteer_name"] = findViewById<EditText>(ViewIds.et_survey_name)!!.text.toString()
            paramsMap["volunteer_email"] = findViewById<EditText>(ViewIds.et_survey_mail)!!.text.toString()
            paramsMap["volunteer_phone"] = findViewById<EditText>(ViewIds.et_survey_phone)!!.text.toString()
            paramsMap["app_version"] = "4.7.2"
            // Reports the numeric API level and the device model string from android.os.Build.
            paramsMap["os_version"] = Build.VERSION.SDK_INT.toString()
            paramsMap["device_info"] = Build.MODEL
            // RequestParams.buildParams folds the survey answers into the request parameters,
            // while baseQuery and userAgent travel as separate arguments to sendSurvey.
            val params = RequestParams.buildParams("0", paramsMap, this)
            val call =
                    ForecaAPI.Provider.getService(this).sendSurvey(userAgent, "*/*", baseQuery, params)
            // Retrofit calls onResponse for any HTTP reply, error statuses included, so onResponse
            // passes an error status on to onFailure and only a successful answer shows the done
            // screen.
            call.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (!response.isSuccessful) {
                        // The status code becomes the Throwable message, for example "500", but
                        // onFailure does not read it, so every error status produces the same
                        // snackbar.
                        onFailure(call, Throwable(response.code().toString()))
                        return
                    }
                    // The send click is logged only after a successful reply, so failed attempts
                    // do not count as sends.
                    AnalyticsLogger.logEvent(applicationContext,"click","","good_survey","survey_send_btn")
                    findViewById<View>(ViewIds.content_loading)!!.visibility = View.GONE
                    // Hiding the scroll content and bt_send leaves only the done view, so the form
                    // cannot be sent a second time from this screen.
                    findViewById<View>(ViewIds.content_scroll)!!.visibility = View.GONE
                    findViewById<View>(ViewIds.content_done)!!.visibility = View.VISIBLE
                    findViewById<CustomTextView>(ViewIds.bt_send)!!.visibility = View.GONE

                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // Retry calls sendSurvey2 again, which repeats validation and rebuilds every
                    // parameter from the current form rather than resending the old request.
                    Snackbar.make(findViewById<View>(ViewIds.content_scroll)!!, R.string.survey_error_send, Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.survey_retry) { sendSurvey2() }
                        .show()
                    findViewById<View>(ViewIds.content_loading)!!.visibility = View.GONE
                    AnalyticsLogger.logWebServiceResponse(App.appContext, "webservice", " ", "ko", "none", "send_survey")
                }
            })
        }
    }

    private fun scrollToUnanswered() {
        // Scrolls only to the first unanswered card, checking experience, then contents, then
        // news, so the same order of taps leads the user through the cards one at a time.
        if (findViewById<RadioGroup>(ViewIds.rg_experience)!!.checkedRadioButtonId == -1) {
            findViewById<View>(ViewIds.content_scroll)!!.scrollTo(0, findViewById<CardView>(ViewIds.card_experience)!!.top)
        } else if (findViewById<RadioGroup>(ViewIds.rg_contents)!!.checkedRadioButtonId == -1) {
            findViewById<View>(ViewIds.content_scroll)!!.scrollTo(0, findViewById<CardView>(ViewIds.card_contents)!!.top)
        } else if (findViewById<RadioGroup>(ViewIds.rg_news_videos)!!.checkedRadioButtonId == -1) {
            findViewById<View>(ViewIds.content_scroll)!!.scrollTo(0, findViewById<CardView>(ViewIds.card_news)!!.top)
        }
    }

    private fun buildMissingItemsMessage(): String {
        // Starts with a space so the numbers sit apart from the error string. Experience is "1",
        // contents "2" and news "3", each followed by ", " except the last.
        var message = " "
        if (findViewById<RadioGroup>(ViewIds.rg_experience)!!.checkedRadioButtonId == -1) {
            message += "1"
            message += ", "
        }
        if (findViewById<RadioGroup>(ViewIds.rg_contents)!!.checkedRadioButtonId == -1) {
            message += "2"
            message += ", "
        }
        if (findViewById<RadioGroup>(ViewIds.rg_news_videos)!!.checkedRadioButtonId == -1) {
            message += "3"
        }
        return message
    }

    private fun areRatingsAnswered(): Boolean {
        // All three groups are required; the comment field does not count toward validity.
        if (findViewById<RadioGroup>(ViewIds.rg_experience)!!.checkedRadioButtonId == -1) return false
        if (findViewById<RadioGroup>(ViewIds.rg_news_videos)!!.checkedRadioButtonId == -1) return false
        return findViewById<RadioGroup>(ViewIds.rg_contents)!!.checkedRadioButtonId != -1
    }

    private fun isPersonalDataValid(): Boolean {
        // With the switch off no contact data is sent, so validation passes at once. With it on,
        // the name must be non-empty, the email must match Patterns.EMAIL_ADDRESS, the phone must
        // pass isValidPhone and the policy box must be ticked.
        if (!findViewById<Switch>(ViewIds.tb_survey_data)!!.isChecked) return true

        if (findViewById<EditText>(ViewIds.et_survey_name)!!.text.toString() == "") return false
        if (!isValidEmail(findViewById<EditText>(ViewIds.et_survey_mail)!!.getText().toString())) return false
        if (!isValidPhone(findViewById<EditText>(ViewIds.et_survey_phone)!!.getText().toString())) return false
        return if (!findViewById<CheckBox>(ViewIds.rb_data_policy)!!.isChecked) false else true
    }

    private fun isValidEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun isValidPhone(phone: String): Boolean {
        // Only the length is checked, so any nine characters pass, digits or not, and a number
        // written with extra spaces or a prefix that takes it past nine fails.
        return phone.length == 9
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun updateProgress() {
        // num ranges from 0 to 4: one point for each answered group plus one for a non-empty
        // comment. With experience answered and a comment typed it shows "2 de 4".
        var num = 0
        if (findViewById<RadioGroup>(ViewIds.rg_contents)!!.checkedRadioButtonId != -1) {
            num += 1
        }
        if (findViewById<RadioGroup>(ViewIds.rg_experience)!!.checkedRadioButtonId != -1) {
            num += 1
        }
        if (findViewById<RadioGroup>(ViewIds.rg_news_videos)!!.checkedRadioButtonId != -1) {
            num += 1
        }
        if (findViewById<EditText>(ViewIds.et_comments)!!.text.toString() != "") {
            num += 1
        }
        showProgressText(num)
        highlightAnsweredNumbers()
    }

    private fun highlightAnsweredNumbers() {
        // Badges are only ever switched to the highlighted drawable here, because a user cannot
        // clear a checked radio group back to -1 by tapping.
        if (findViewById<RadioGroup>(ViewIds.rg_experience)!!.checkedRadioButtonId != -1) {
        findViewById<CustomTextView>(ViewIds.number_experience)!!
            .setBackground(resources.getDrawable(R.drawable.survey_number_rounded_background))
        }
        if (findViewById<RadioGroup>(ViewIds.rg_contents)!!.checkedRadioButtonId != -1) {
            findViewById<CustomTextView>(ViewIds.number_content)!!
                .setBackground(resources.getDrawable(R.drawable.survey_number_rounded_background))
        }
        if (findViewById<RadioGroup>(ViewIds.rg_news_videos)!!.checkedRadioButtonId != -1) {
            findViewById<CustomTextView>(ViewIds.number_news)!!
                .setBackground(resources.getDrawable(R.drawable.survey_number_rounded_background))
        }
    }


    private fun showProgressText(num: Int) {
        findViewById<TextView>(ViewIds.tv_progress)!!.text = "$num de 4"
    }

    private fun cancelSurvey() {
        AnalyticsLogger.logEvent(applicationContext,"click","","good_survey","survey_cancel_btn")
        // Resets launch_counter and install_date to zero but leaves survey_sent as it was, then
        // closes the screen.
        sharedPreferences.edit {
            putInt("launch_counter", 0)
            putLong("install_date", 0L)
        }
        finish()
    }

    private fun openStore() {
        AnalyticsLogger.logEvent(applicationContext,"click","","good_survey","survey_store_btn")
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=YOUR_APP_ID")
        )
        startActivity(intent)
        // Finishing after starting the store intent means that returning from the store does not
        // land on the survey again.
        finish()
    }

    private fun markSurveySent() {
        // The KTX edit block applies asynchronously by default, so finish() does not wait for the
        // write to reach disk.
        sharedPreferences.edit {
            putBoolean("survey_sent", true)
        }
        finish()
    }
}
