/*
 * Shows a feedback form with six single-choice questions, a free-text comment, an optional
 * location picker and optional volunteer contact fields, then posts the answers through
 * ForecaAPI.sendSurvey. Radio groups and the comment box feed updateProgress, which updates the
 * progress counter and the question-number highlights. submitSurvey checks completeness first,
 * then the contact data, and only then reads every radio group's checked button tag, since
 * unanswered groups have no checked button. On success the form is swapped for a done view, whose
 * button writes survey_sent to shared preferences. Cancelling through the toolbar instead resets
 * two counters there.
 */
package es.zenritec.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import com.google.android.material.snackbar.Snackbar
import es.zenritec.App
import es.zenritec.adapters.AutoCompleteAdapter
import es.zenritec.analytics.AnalyticsLogger
import es.zenritec.cumstomcomponents.CustomTextView
import es.zenritec.logic.commonFunctions.RequestParams
import es.zenritec.model.container.AutoCompleteItemContainer
import es.zenritec.model.retrofit.interfaces.ForecaAPI
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.ResourceIds.ViewIds
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The Activity holds no survey answers in fields apart from selectedLocation. Every other answer
 * is read back from the views when the form is submitted, so the layout views are the source of
 * truth.
 */
class BadRatingSurvey : AppCompatActivity() {
    /**
     * Holds the id of the autocomplete item the user picked, or "" when none is chosen. It is sent
     * unchanged as precission_location, so an empty value means no location.
     */
    var selectedLocation = ""
    private val defaultLocation = ""
    private var autoCompleteItems: List<AutoCompleteItemContainer> = ArrayList()
    /**
     * Assigned once in onCreate. The item-click listener dereferences it with !!, which relies on
     * that assignment happening before any click.
     */
    private var adapter: AutoCompleteAdapter? = null

    /**
     * Opened on first use, which only happens in cancelSurvey or markSurveySent. Both write to the
     * same named preferences file.
     */
    val sharedPreferences by lazy{ getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE)}

    /**
     * Must be set in onCreate before any listener runs, because the item click, submitSurvey and
     * toggleAutoComplete all use it to hide or show the keyboard.
     */
    lateinit var imm: InputMethodManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bad_rating_survey)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The toolbar's up arrow cancels the survey rather than just navigating back, so it also
        // resets the stored counters.
        toolbar!!.setNavigationOnClickListener { cancelSurvey() }


        var personalDataText:CustomTextView = findViewById(ViewIds.tv_policy)!!
        // The policy text is a string resource parsed as HTML, so markup in the resource is
        // rendered rather than shown literally.
        personalDataText.text = Html.fromHtml(resources.getString(R.string.survey_data_name_policy_text))
        findViewById<CustomTextView>(ViewIds.tv_policy)!!.setOnClickListener {
            openCookiesPolicy()
        }

        // The adapter is built over autoCompleteItems, which starts empty.
        adapter = AutoCompleteAdapter(this, autoCompleteItems)
        findViewById<AutoCompleteTextView>(ViewIds.autoComplete)!!.setAdapter(adapter)

        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Picking a suggestion hides the text field, fills the summary row with the item's name,
        // region and type icon, and stores its id. clearSelection reverses these steps.
        findViewById<AutoCompleteTextView>(ViewIds.autoComplete)!!.setOnItemClickListener { parent, view, position, id ->
            findViewById<AutoCompleteTextView>(ViewIds.autoComplete)!!.visibility = View.GONE
            findViewById<CustomTextView>(ViewIds.tv_selected_name)!!.text = adapter!!.getItem(position)?.name
            findViewById<CustomTextView>(ViewIds.tv_selected_region)!!.text = adapter!!.getItem(position)?.reg
            // getItem(position)!! here and at the id assignment assumes the adapter always returns
            // an item for a clicked position.
            findViewById<ImageView>(ViewIds.iv_icon)!!.setImageResource(getIconResource(adapter!!.getItem(position)!!.type))
            findViewById<LinearLayout>(ViewIds.selected_autocomplete_item)!!.visibility = View.VISIBLE
            imm.hideSoftInputFromWindow(findViewById<AutoCompleteTextView>(ViewIds.autoComplete)!!.windowToken, 0)
            selectedLocation = adapter!!.getItem(position)!!.id
        }


        // Runs once at creation, so the optional card's visibility depends only on the launch
        // intent.
        showCardIfMadrid()
        findViewById<ImageView>(ViewIds.bt_cancel_location)!!.setOnClickListener {
            clearSelection()
        }

        // Both send buttons share one path, so validation and the request are the same whichever
        // one is tapped.
        findViewById<CustomTextView>(ViewIds.bt_send)!!.setOnClickListener {
            submitSurvey()
        }
        findViewById<CustomTextView>(ViewIds.bt_send_bottom)!!.setOnClickListener {
            submitSurvey()
        }

        // Every question group, and the comment box below, refreshes the progress counter whenever
        // its answer changes.
        findViewById<RadioGroup>(ViewIds.rg_prevision)!!.setOnCheckedChangeListener { _, _ -> updateProgress() }
        findViewById<RadioGroup>(ViewIds.rg_design)!!.setOnCheckedChangeListener { _, _ -> updateProgress() }
        findViewById<RadioGroup>(ViewIds.rg_behaviour)!!.setOnCheckedChangeListener { _, _ -> updateProgress() }
        findViewById<RadioGroup>(ViewIds.rg_experience)!!.setOnCheckedChangeListener { _, _ -> updateProgress() }
        findViewById<RadioGroup>(ViewIds.rg_news_videos)!!.setOnCheckedChangeListener { _, _ -> updateProgress() }
        findViewById<RadioGroup>(ViewIds.rg_contents)!!.setOnCheckedChangeListener { _, _ -> updateProgress() }
        // Only the third precision option reveals the location field. Unchecking it, for example
        // when another option in the group is chosen, hides the field and forgets any chosen
        // location.
        findViewById<RadioButton>(ViewIds.rb_prevision3)!!.setOnCheckedChangeListener { _, isChecked ->
            toggleAutoComplete(isChecked)
        }
        findViewById<EditText>(ViewIds.et_comments)!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty comment gets the not-selected background on options_number, and any
                // text gets the selected one. Both branches recount progress, so clearing the
                // comment lowers the count by one.
                if (s.toString() != "") {
                    findViewById<CustomTextView>(ViewIds.options_number)!!.background = resources.getDrawable(R.drawable.survey_number_rounded_background)
                    updateProgress()
                }else {
                    findViewById<CustomTextView>(ViewIds.options_number)!!.background = resources.getDrawable(R.drawable.survey_number_rounded_not_selected_background)
                    updateProgress()
                }
            }
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        // Turning the switch on reveals the contact fields and scrolls to the bottom. Turning it
        // off empties them first, so hidden fields never carry stale contact data into a
        // submission.
        findViewById<Switch>(ViewIds.tb_survey_data)!!.setOnCheckedChangeListener { buttonView, isChecked ->
            // The toggle is enabled
            if(isChecked)
            {
                findViewById<LinearLayout>(ViewIds.ll_survey_data)!!.visibility = View.VISIBLE
                // The scroll is posted so it runs after the newly visible section has been laid
                // out, and ll_scrollview.bottom already includes it.
                findViewById<View>(ViewIds.content_scroll)!!.post({
                    findViewById<View>(ViewIds.content_scroll)!!.scrollTo(0, findViewById<LinearLayout>(ViewIds.ll_scrollview)!!.bottom)
                })
            }else{
                // The toggle is disabled
                clearForm()
                findViewById<LinearLayout>(ViewIds.ll_survey_data)!!.visibility = View.GONE
            }
        }
        // This button lives in the done view shown after a successful send. It is the only place
        // survey_sent is written.
        findViewById<LinearLayout>(ViewIds.bt_to_main)!!.setOnClickListener {
            markSurveySent()
        }

        AnalyticsLogger.logScreenView(this,"surveys","bad_survey","","","","","","")
    }

    /**
     * Used by the cancel icon on the summary row. It brings back an empty search field, while the
     * precision answer stays checked.
     */
    private fun clearSelection(){
        selectedLocation = ""
        findViewById<AutoCompleteTextView>(ViewIds.autoComplete)!!.visibility = View.VISIBLE
        findViewById<AutoCompleteTextView>(ViewIds.autoComplete)!!.setText("")
        findViewById<LinearLayout>(ViewIds.selected_autocomplete_item)!!.visibility = View.GONE
    }

    /**
     * Maps an autocomplete item type to its icon. Any unknown type, including an empty string,
     * falls back to the locality icon, the same icon used for "city".
     */
    private fun getIconResource(type: String): Int {
        val iconResource = when (type) {
            "city" -> R.drawable.ic_categ_localidad
            "airport" -> R.drawable.ic_aero
            "school" -> R.drawable.ic_cole
            "toros" -> R.drawable.ic_plaza
            "ski" -> R.drawable.ic_esqui
            "golf" -> R.drawable.ic_golf
            "football" -> R.drawable.ic_futbol
            "playa" ->R.drawable.ic_playas
            else -> R.drawable.ic_categ_localidad
        }
        return iconResource
    }

    /**
     * Opens the policy page in whatever app handles ACTION_VIEW for a web URI.
     */
    fun openCookiesPolicy(){
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.weatherportal.example/cookies-app.html"))
        startActivity(intent)
    }

    /**
     * Only the volunteer contact fields and the policy checkbox are reset. The question answers
     * and the comment are left as they are.
     */
    private fun clearForm() {
        findViewById<EditText>(ViewIds.et_survey_mail)!!.getText().clear()
        findViewById<EditText>(ViewIds.et_survey_phone)!!.getText().clear()
        findViewById<EditText>(ViewIds.et_survey_name)!!.getText().clear()
        findViewById<CheckBox>(ViewIds.rb_data_policy)!!.isChecked = false
    }

    private fun showCardIfMadrid() {
        // getStringExtra returns null when the extra is absent. Kotlin's nullable equals then
        // yields false, so the card stays hidden without crashing.
        val region = intent.getStringExtra("region")
        if (region.equals("Madrid")) {
            findViewById<CardView>(ViewIds.card_options)!!.visibility = View.VISIBLE
        }
    }

    private fun submitSurvey() {
        imm.hideSoftInputFromWindow(findViewById<AutoCompleteTextView>(ViewIds.autoComplete)!!.windowToken, 0)
        // The order matters: completeness is checked before any checkedRadioButtonId is used to
        // look up a view. An unanswered group returns -1, and findViewById(-1) would make the !!
        // below throw.
        if (isFormComplete()) {
            if (isDataValid()) {
                findViewById<View>(ViewIds.content_loading)!!.visibility = View.VISIBLE
                // RequestParams builds the base query, the user agent and the final parameter set.
                // The survey answers travel in additionalParams, in insertion order because a
                // LinkedHashMap is used.
                val defaultParams = RequestParams.buildBaseQuery("0", this)
                val useragent = RequestParams.buildUserAgent("0")
                val additionalParams = LinkedHashMap<String, String>().apply {
                    // The rating comes from the launch intent and is sent as "" when the extra is
                    // missing.
                    put("rating", "${intent.getStringExtra("rating") ?: ""}")
                    // Each graded answer is the tag of the checked radio button, converted to a
                    // string. A button without a tag would throw here.
                    put("precision", findViewById<View>(findViewById<RadioGroup>(ViewIds.rg_prevision)!!.checkedRadioButtonId)!!.tag.toString())
                    put("precission_location", selectedLocation)
                    put("ease_of_use", findViewById<View>(findViewById<RadioGroup>(ViewIds.rg_experience)!!.checkedRadioButtonId)!!.tag.toString())
                    put("design_rating", findViewById<View>(findViewById<RadioGroup>(ViewIds.rg_design)!!.checkedRadioButtonId)!!.tag.toString())
                    put("function_rating", findViewById<View>(findViewById<RadioGroup>(ViewIds.rg_behaviour)!!.checkedRadioButtonId)!!.tag.toString())
                    put("useful_news_videos", findViewById<View>(findViewById<RadioGroup>(ViewIds.rg_news_videos)!!.checkedRadioButtonId)!!.tag.toString())
                    put("comments", findViewById<EditText>(ViewIds.et_comments)!!.text.toString())
                    // Each content option is encoded as "2" when its button is checked and "1"
                    // otherwise. For example, with only rb_contents3 checked, use_marine is "2"
                    // and the other nine are "1".
                    put("use_beaches", if (findViewById<RadioButton>(ViewIds.rb_contents1)!!.isChecked) "2" else "1")
                    put("use_ski", if (findViewById<RadioButton>(ViewIds.rb_contents2)!!.isChecked) "2" else "1")
                    put("use_marine", if (findViewById<RadioButton>(ViewIds.rb_contents3)!!.isChecked) "2" else "1")
                    put("use_pollution", if (findViewById<RadioButton>(ViewIds.rb_contents4)!!.isChecked) "2" else "1")
                    put("use_news", if (findViewById<RadioButton>(ViewIds.rb_contents5)!!.isChecked) "2" else "1")
                    put("use_videos", if (findViewById<RadioButton>(ViewIds.rb_contents6)!!.isChecked) "2" else "1")
                    put("use_maps", if (findViewById<RadioButton>(ViewIds.rb_contents7)!!.isChecked) "2" else "1")
                    put("use_coasts", if (findViewById<RadioButton>(ViewIds.rb_contents8)!!.isChecked) "2" else "1")
                    put("use_dont_know", if (findViewById<RadioButton>(ViewIds.rb_contents9)!!.isChecked) "2" else "1")
                    put("use_none", if (findViewById<RadioButton>(ViewIds.rb_contents10)!!.isChecked) "2" else "1")
                    // The contact values are sent even when the switch is off. In that case they
                    // are empty, because turning the switch off clears them.
                    put("volunteer_name", findViewById<EditText>(ViewIds.et_survey_name)!!.text.toString())
                    put("volunteer_email", findViewById<EditText>(ViewIds.et_survey_mail)!!.text.toString())
                    put("volunteer_phone", findViewById<EditText>(ViewIds.et_survey_phone)!!.text.toString())
                    // The version is a fixed literal and is not read from the installed package.
                    put("app_version", "4.7.2")
                    put("os_version", Build.VERSION.SDK_INT.toString())
                    put("device_info", Build.MODEL)
                }
                val params = RequestParams.buildParams("0", additionalParams, this)
                val call = ForecaAPI.Provider.getService(this).sendSurvey(useragent, "*/*", defaultParams, params)
                // Retrofit calls onResponse for any HTTP reply, whatever its status code, so
                // onResponse passes an error status on to onFailure.
                call.enqueue(object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        Snackbar.make(
                            findViewById<View>(ViewIds.content_scroll)!!,
                            R.string.survey_error_send,
                            Snackbar.LENGTH_INDEFINITE
                        ).setAction(R.string.survey_retry
                        )
                        {
                            // Retry runs the whole submit again, so the answers are re-read and
                            // revalidated, and a new request is built.
                            submitSurvey()
                        }
                            .show()
                        // The loading view is hidden on every failure, so the form is usable again
                        // while the retry snackbar stays up.
                        findViewById<View>(ViewIds.content_loading)!!.visibility =
                            View.GONE

                        AnalyticsLogger.logWebServiceResponse(App.getAppContext(),"webservice"," ","ko","none","send_survey")
                    }

                    // A successful response hides the loading view and the form and shows the done
                    // view; an error status is handled as a failure. This does not write survey_sent.
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        if (!response.isSuccessful) {
                            // The status code becomes the throwable's message, but onFailure never
                            // reads t. A 500 reply therefore shows the same retry snackbar as a
                            // lost connection.
                            onFailure(call, Throwable(response.code().toString()))
                            return
                        }
                        // The send-button event is logged only after a successful response, not
                        // when the button is tapped.
                        AnalyticsLogger.logEvent(applicationContext, "click", "", "bad_survey", "survey_send_btn")
                        findViewById<View>(ViewIds.content_loading)!!.visibility =
                            View.GONE
                        findViewById<View>(ViewIds.content_scroll)!!.visibility =
                            View.GONE
                        findViewById<CustomTextView>(ViewIds.bt_send)!!.visibility =
                            View.GONE
                        findViewById<View>(ViewIds.content_done)!!.visibility =
                            View.VISIBLE
                    }
                })
            }
            else {
                // Reached when the form is complete but the contact data fails isDataValid. The
                // message is shown as a long snackbar and the view scrolls to the contact section
                // at the bottom.
                val snackbar = Snackbar.make(
                    findViewById<View>(
                        ViewIds.content_scroll)!!,
                    resources.getString(R.string.survey_data_error),
                    Snackbar.LENGTH_LONG
                )
                val textView = snackbar.view.findViewById<View>(R.id.snackbar_text) as TextView
                // Allows the snackbar text to wrap over several lines instead of being cut to one.
                textView.setSingleLine(false)
                snackbar.show()

                findViewById<View>(ViewIds.content_scroll)!!.post({
                    findViewById<View>(ViewIds.content_scroll)!!.scrollTo(0, findViewById<LinearLayout>(ViewIds.ll_scrollview)!!.bottom)
                })
            }
        }else
        {
            // The incomplete message lists the unanswered question numbers and stays up until the
            // user taps the dismiss action.
            val snackbar =  Snackbar.make(
                findViewById<View>(
                    ViewIds.content_scroll
                )!!,
                resources.getString(R.string.survey_not_complete_error) + buildIncompleteMessage(),
                Snackbar.LENGTH_INDEFINITE
            )
            snackbar.setAction(R.string.survey_dismiss_snackbar) { snackbar.dismiss() }
            val textView = snackbar.view.findViewById<View>(R.id.snackbar_text) as TextView
            textView.setSingleLine(false)
            snackbar.show()

            // Scroll to the first unanswered question
            scrollToFirstUnanswered()
        }
    }

    /**
     * Questions are checked in the order 1 to 6, the same numbering buildIncompleteMessage uses,
     * and the view scrolls only to the first unanswered one. If every group is answered, nothing
     * scrolls.
     */
    private fun scrollToFirstUnanswered() {
        if (findViewById<RadioGroup>(ViewIds.rg_prevision)!!.checkedRadioButtonId == -1) {
            findViewById<View>(ViewIds.content_scroll)!!.scrollTo(0, findViewById<CardView>(ViewIds.card_prevision)!!.top)
        }
        else if (findViewById<RadioGroup>(ViewIds.rg_experience)!!.checkedRadioButtonId == -1) {
            findViewById<View>(ViewIds.content_scroll)!!.post({
                findViewById<View>(ViewIds.content_scroll)!!.scrollTo(0, findViewById<CardView>(ViewIds.card_experience)!!.top)
            })
        }
        else if (findViewById<RadioGroup>(ViewIds.rg_design)!!.checkedRadioButtonId == -1) {
            findViewById<View>(ViewIds.content_scroll)!!.post({
                findViewById<View>(ViewIds.content_scroll)!!.scrollTo(0, findViewById<CardView>(ViewIds.card_design)!!.top)
            })
        }
        else if (findViewById<RadioGroup>(ViewIds.rg_behaviour)!!.checkedRadioButtonId == -1) {
            findViewById<View>(ViewIds.content_scroll)!!.post({
                findViewById<View>(ViewIds.content_scroll)!!.scrollTo(0, findViewById<CardView>(ViewIds.card_behaviour)!!.top)
            })
        }
        else if (findViewById<RadioGroup>(ViewIds.rg_contents)!!.checkedRadioButtonId == -1) {
            findViewById<View>(ViewIds.content_scroll)!!.post({
                findViewById<View>(ViewIds.content_scroll)!!.scrollTo(0, findViewById<CardView>(ViewIds.card_contents)!!.top)
            })
        }
        else if (findViewById<RadioGroup>(ViewIds.rg_news_videos)!!.checkedRadioButtonId == -1) {
            findViewById<View>(ViewIds.content_scroll)!!.post({
                findViewById<View>(ViewIds.content_scroll)!!.scrollTo(0, findViewById<CardView>(ViewIds.card_news)!!.top)
            })
        }
    }

    /**
     * Builds the list of unanswered question numbers that is appended to the error text. For
     * example, if questions 1 and 3 are unanswered, the result is "  1, 3, ". It starts with a
     * space, question 1 adds its own leading space, and each number up to 5 is followed by ", ".
     */
    private fun buildIncompleteMessage():String{
        var incompleteSections = " "

        if (findViewById<RadioGroup>(ViewIds.rg_prevision)!!.checkedRadioButtonId == -1) {
            incompleteSections += " ${1}" + ", "
        }
        if (findViewById<RadioGroup>(ViewIds.rg_experience)!!.checkedRadioButtonId == -1) {
            incompleteSections += "${2}" + ", "
        }
        if (findViewById<RadioGroup>(ViewIds.rg_design)!!.checkedRadioButtonId == -1) {
            incompleteSections += "${3}" + ", "
        }
        if (findViewById<RadioGroup>(ViewIds.rg_behaviour)!!.checkedRadioButtonId == -1) {
            incompleteSections += "${4}" + ", "
        }
        if (findViewById<RadioGroup>(ViewIds.rg_contents)!!.checkedRadioButtonId == -1) {
            incompleteSections += "${5}" + ", "
        }
        if (findViewById<RadioGroup>(ViewIds.rg_news_videos)!!.checkedRadioButtonId == -1) {
            incompleteSections += "${6}"
        }
        return incompleteSections
    }

    /**
     * The form counts as complete when all six radio groups have a checked button. The comment box
     * is not required, even though updateProgress counts it.
     */
    private fun isFormComplete(): Boolean {
        if(findViewById<RadioGroup>(ViewIds.rg_prevision)!!.checkedRadioButtonId == -1)
            return false
        if(findViewById<RadioGroup>(ViewIds.rg_behaviour)!!.checkedRadioButtonId == -1)
            return false
        if(findViewById<RadioGroup>(ViewIds.rg_contents)!!.checkedRadioButtonId == -1)
            return false

        if(findViewById<RadioGroup>(ViewIds.rg_news_videos)!!.checkedRadioButtonId == -1)
            return false
        if(findViewById<RadioGroup>(ViewIds.rg_design)!!.checkedRadioButtonId == -1)
            return false
        if(findViewById<RadioGroup>(ViewIds.rg_experience)!!.checkedRadioButtonId == -1)
            return false

        return true
    }


    /**
     * With the switch off, any contact data passes. With it on, all four checks must hold: a
     * non-empty name, a valid email, a valid phone and the policy checkbox ticked. The first check
     * that fails returns false.
     */
    private fun isDataValid():Boolean {
        if(findViewById<Switch>(ViewIds.tb_survey_data)!!.isChecked) {
            if (!findViewById<EditText>(ViewIds.et_survey_name)!!.text.toString().equals(""))
            {
                if (isValidEmail(findViewById<EditText>(ViewIds.et_survey_mail)!!.text.toString()))
                {
                    if (isValidPhone(findViewById<EditText>(ViewIds.et_survey_phone)!!.text.toString()))
                    {
                        if (findViewById<CheckBox>(ViewIds.rb_data_policy)!!.isChecked) {
                            return true
                        }
                    }
                }
            }
            return false
        }
        else{
            return true
        }
    }

    private fun isValidEmail(email: String):Boolean {
        // Uses Android's built-in email address pattern, and the whole string must match.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun isValidPhone(phone: String):Boolean {
        // Only the length is checked. "123456789" passes and "12345678" fails, and the characters
        // themselves are not inspected.
        return phone.length == 9
    }

    /**
     * Called from the third precision button's checked-change listener, so it runs both when that
     * option is selected and when another option replaces it.
     */
    private fun toggleAutoComplete(isChecked: Boolean) {
        if (isChecked) {
            findViewById<AutoCompleteTextView>(ViewIds.autoComplete)!!.visibility = View.VISIBLE
            findViewById<AutoCompleteTextView>(ViewIds.autoComplete)!!.text.clear()
            // Scrolls so the field sits just under the precision card. The target is the card
            // bottom, minus the option's height, plus the field height. For example, with a bottom
            // of 800, a radio height of 60 and a field height of 120, the target is 800 - 60 + 120
            // = 860.
            findViewById<View>(ViewIds.content_scroll)!!.scrollTo(
                0,
                findViewById<CardView>(ViewIds.card_prevision)!!.bottom - findViewById<RadioButton>(
                    ViewIds.rb_prevision3
                )!!.height + findViewById<AutoCompleteTextView>(ViewIds.autoComplete)!!.height
            )
            findViewById<AutoCompleteTextView>(ViewIds.autoComplete)!!.requestFocus()
            // Focus is requested first so the implicit keyboard request has a focused field to
            // attach to.
            imm.showSoftInput(findViewById<AutoCompleteTextView>(ViewIds.autoComplete)!!, InputMethodManager.SHOW_IMPLICIT)
        } else {
            findViewById<AutoCompleteTextView>(ViewIds.autoComplete)!!.visibility = View.GONE
            findViewById<LinearLayout>(ViewIds.selected_autocomplete_item)!!.visibility = View.GONE
            selectedLocation = ""
        }

    }

    /**
     * Only defers to the superclass. No request codes are handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * Counts the answered groups plus one for a non-empty comment, out of seven. For example,
     * three answered groups and some comment text show "4 de 7".
     */
    private fun updateProgress() {
        var count = 0

        if (findViewById<RadioGroup>(ViewIds.rg_prevision)!!.checkedRadioButtonId != -1) count++
        if (findViewById<RadioGroup>( ViewIds.rg_contents)!!.checkedRadioButtonId != -1) count++
        if (findViewById<RadioGroup>( ViewIds.rg_design)!!.checkedRadioButtonId != -1) count++
        if (findViewById<RadioGroup>( ViewIds.rg_behaviour)!!.checkedRadioButtonId != -1) count++
        if (findViewById<RadioGroup>( ViewIds.rg_experience)!!.checkedRadioButtonId != -1) count++
        if (findViewById<RadioGroup>( ViewIds.rg_news_videos)!!.checkedRadioButtonId != -1) count++
        if (findViewById<EditText>(ViewIds.et_comments)!!.text.toString() != "") count++

        setProgressText(count)
        // Highlighting runs after every recount, so each question number turns to the selected
        // drawable as soon as its group gets an answer.
        highlightAnsweredNumbers()
    }

    /**
     * This only ever sets the selected background and never switches it back. The comment number's
     * background is handled separately by the TextWatcher.
     */
    fun highlightAnsweredNumbers() {
        if (findViewById<RadioGroup>( ViewIds.rg_experience)!!.checkedRadioButtonId != -1) {
            findViewById<CustomTextView>( ViewIds.experience_number)!!.background =
                resources.getDrawable(R.drawable.survey_number_rounded_background)
        }
        if (findViewById<RadioGroup>( ViewIds.rg_contents)!!.checkedRadioButtonId != -1) {
            findViewById<CustomTextView>( ViewIds.contents_number)!!.background =
                resources.getDrawable(R.drawable.survey_number_rounded_background)
        }
        if (findViewById<RadioGroup>( ViewIds.rg_news_videos)!!.checkedRadioButtonId != -1) {
            findViewById<CustomTextView>( ViewIds.news_number)!!.background =
                resources.getDrawable(R.drawable.survey_number_rounded_background)
        }
        if (findViewById<RadioGroup>( ViewIds.rg_design)!!.checkedRadioButtonId != -1) {
            findViewById<CustomTextView>( ViewIds.design_number)!!.background =
                resources.getDrawable(R.drawable.survey_number_rounded_background)
        }
        if (findViewById<RadioGroup>( ViewIds.rg_behaviour)!!.checkedRadioButtonId != -1) {
            findViewById<CustomTextView>( ViewIds.behaviour_number)!!.background =
                resources.getDrawable(R.drawable.survey_number_rounded_background)
        }
        if (findViewById<RadioGroup>( ViewIds.rg_prevision)!!.checkedRadioButtonId != -1) {
            findViewById<CustomTextView>( ViewIds.prevision_number)!!.background =
                resources.getDrawable(R.drawable.survey_number_rounded_background)
        }
    }

    private fun setProgressText(count: Int) {
        // The denominator is fixed at 7, matching the six groups plus the comment counted in
        // updateProgress.
        findViewById<TextView>(ViewIds.tv_progress)!!.text = "${count.toString()} de 7"
    }

    /**
     * Reached from the toolbar navigation. The survey is not sent, and survey_sent is left
     * untouched.
     */
    private fun cancelSurvey()
    {
        AnalyticsLogger.logEvent(applicationContext, "click", "", "bad_survey", "survey_cancel_btn")
        val editor = sharedPreferences.edit()
        // Zeroes the values stored under launch_counter and install_date, then closes the screen.
        // apply writes them asynchronously, so finish does not wait for the write.
        editor.putInt("launch_counter", 0)
        editor.putLong("install_date", 0)
        editor.apply()
        finish()
    }

    /**
     * Reached only from the done view's button, after a successful send, and it closes the screen.
     * apply stores the flag asynchronously.
     */
    private fun markSurveySent()
    {
        val editor = sharedPreferences.edit()
        editor.putBoolean("survey_sent", true)
        editor.apply()
        finish()
    }
}
