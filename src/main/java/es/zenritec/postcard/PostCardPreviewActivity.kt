/*
 * Shows a weather postcard over a user-picked photo, lets the user switch its text between white
 * and black, and saves or shares it as an image. onCreate reads the photo URI and preferences,
 * then setupListeners sets up the toolbar, orientation, first render and tutorial before wiring
 * the controls. applyTextColor fills every label and icon from the data the view model builds, and
 * runs again whenever a colour box changes. Saving and sharing both capture the square postcard
 * layout as a bitmap and write it through ScreenshotHelper.
 */
package es.zenritec.postcard

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.os.Bundle
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.weltebex.android.widgets.ExLabel

import es.zenritec.ResourcePaths
import es.zenritec.activities.ACRAActivity
import es.zenritec.analytics.AnalyticsLogger
import es.zenritec.cumstomcomponents.CustomTypefaceSpan
import es.zenritec.home.repository.WeatherRepository
import es.zenritec.home.repository.WidgetSettings
import es.zenritec.logic.WeatherFormatter
import es.zenritec.util.GeneralHelper
import es.zenritec.util.PreferencesHelper
import es.zenritec.util.ScreenshotHelper
import es.zenritec.util.ShareHelper
import es.zenritec.util.SpanHelper
import es.zenritec.util.loadImage
import es.zenritec.weatherapp.R

import java.text.SimpleDateFormat
import java.util.Date

class PostCardPreviewActivity : ACRAActivity() {
    /**
     * Built lazily on first access, which is the first applyTextColor call. The anonymous factory
     * gives PostCardViewModel the shared WeatherRepository and a WidgetSettings tied to this
     * activity. ViewModelProviders keeps one instance per activity scope, so configuration changes
     * reuse it.
     */
    private val postCardViewModel by lazy {ViewModelProviders.of(this, object : ViewModelProvider.Factory {
        override fun <U : ViewModel> create(modelClass: Class<U>): U {
            return PostCardViewModel(WeatherRepository.getInstance(this@PostCardPreviewActivity), WidgetSettings(this@PostCardPreviewActivity)) as U
        }
    }).get(PostCardViewModel::class.java)}

    /**
     * Assigned in onCreate before setupListeners, because showTutorial dereferences it with !!.
     */
    var preferences: PreferencesHelper? = null

    /**
     * Photo URI from the "URI_EXTRA" extra; stays empty when the extra is missing, which
     * applyTextColor treats as a load failure.
     */
    private var imageUri = ""
    /**
     * Written by lockOrientation and again by showTutorial, from GeneralHelper.isTablet.
     */
    private var isTabletLayout: Boolean = false
    /**
     * Set only when the tutorial is shown; the tap handler checks it before dismissing.
     */
    private var tutorialDialog: Dialog? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_card_preview)

        // Must be read before setupListeners, because the first applyTextColor call loads the
        // background from it.
        imageUri = intent.getStringExtra("URI_EXTRA")?:""
        preferences = PreferencesHelper(this)

        setupListeners()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.postcard_menu, menu)
        return true
    }

    /**
     * Every item, the save item included, is still passed to super, so the toolbar's home item is
     * handled there.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.postcard_save) {
            savePostCard(item)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Order matters: the toolbar and orientation come first, the first render uses white text, and
     * the tutorial dialog opens over the filled postcard.
     */
    private fun setupListeners() {
        setupToolbar()
        lockOrientation()
        applyTextColor(android.R.color.white)
        showTutorial()

        trackPageView()

        // The two boxes act as one choice: checking one clears the other and sets its colour.
        // Unchecking a box while the other is also unchecked checks it again, so one stays
        // selected. Clearing the other box programmatically does not trigger that re-check,
        // because the box just checked is already on.
        findViewById<CheckBox>(R.id.post_card_typo_check1).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                findViewById<CheckBox>(R.id.post_card_typo_check2).isChecked = false
                applyTextColor(android.R.color.black)
            } else {
                if (!findViewById<CheckBox>(R.id.post_card_typo_check2).isChecked) {
                    buttonView.isChecked = true
                }
            }
        }

        findViewById<CheckBox>(R.id.post_card_typo_check2).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                findViewById<CheckBox>(R.id.post_card_typo_check1).isChecked = false
                applyTextColor(android.R.color.white)
            } else {
                if (!findViewById<CheckBox>(R.id.post_card_typo_check1).isChecked) {
                    buttonView.isChecked = true
                }
            }
        }

        // Sharing needs no menu item, so unlike save it has no guard against repeated taps.
        findViewById<RelativeLayout>(R.id.postal_sharing_button).setOnClickListener {
            sharePostCard()
        }
    }

    private fun trackPageView() {
        AnalyticsLogger.shared.logScreenView(this@PostCardPreviewActivity,
                "postal", "postal_detail".toLowerCase(), "", "", "","" ,"" ,"")
    }

    /**
     * Analytics failures are swallowed so logging can never stop the save. On success the activity
     * finishes; on a null URI the item is enabled again so the user can retry.
     */
    fun savePostCard(item: MenuItem) {
        try {
            AnalyticsLogger.shared.logEvent(this@PostCardPreviewActivity, "click",
                    "postal_detail", "postal", "save_postcard_btn")
        }
        catch (e: Exception) {
        }

        // Disabled before capturing so a repeated tap cannot save twice. It is re-enabled when
        // saving fails, and the activity only finishes when saveBitmap returns a URI.
        item.isEnabled = false
        findViewById<View>(R.id.post_card_squarelayout)?.let {
            val bitmap = ScreenshotHelper.captureView(it)
            val imageUri = ScreenshotHelper.saveBitmap(this@PostCardPreviewActivity, bitmap)
            if (imageUri != null) {

                GeneralHelper.showToast(this@PostCardPreviewActivity,
                        getString(R.string.illuminated))
                finish()
            } else {
                item.isEnabled = true
            }
        }
    }

    /**
     * Each share writes a new image file first and shares its URI; when saveBitmap returns null,
     * nothing is shared and the user gets no message.
     */
    fun sharePostCard() {
        findViewById<View>(R.id.post_card_squarelayout)?.let {
            val bitmap = ScreenshotHelper.captureView(it)
            val imageUri = ScreenshotHelper.saveBitmap(this@PostCardPreviewActivity, bitmap)

            imageUri?.let {
                ShareHelper.shareFile(this@PostCardPreviewActivity, it)
            }
        }
    }

    /**
     * Hides the title and shows the up arrow; the null check covers the case where no action bar
     * is attached.
     */
    private fun setupToolbar() {
        (findViewById<View>(R.id.toolbar) as Toolbar).let {
            setSupportActionBar(it)
        }
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            supportActionBar?.setHomeButtonEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * Phones are fixed to portrait and tablets to landscape, matching the two tutorial layouts
     * chosen in showTutorial.
     */
    private fun lockOrientation(){
        isTabletLayout = GeneralHelper.isTablet(this)
        requestedOrientation = if(!isTabletLayout){
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }else{
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    /**
     * idcolor is the text colour, and the shadow colour is its opposite: white text gets a black
     * shadow, black text a white one. The whole postcard is rebuilt on each call, so the date and
     * time also refresh when the colour changes. Any exception, for example from an empty symbol,
     * is only logged, and any views not yet filled keep their earlier content.
     */
    private fun applyTextColor(idcolor: Int) {
        val color = if (idcolor == android.R.color.white) {resources.getColor(android.R.color.black)} else {
            resources.getColor(android.R.color.white)
        }
        try {
            val postCardData = postCardViewModel.buildPostCardData()
            // A value of exactly 0F is shown as an empty string rather than formatted, and the
            // same applies to min and max below.
            val temperature = if (postCardData.currentTemp != 0F) {
                WeatherFormatter.getInstance().formatTemperature(postCardData.currentTemp, applicationContext)
            } else {
                ""
            }
            // Drops the first character of the symbol: a symbol "d12" gives "12", and later the
            // string resource named "weather_code_12".
            val weatherCode = postCardData.symbol.substring(1, postCardData.symbol.length)
            val minTemp = if (postCardData.minTemp != 0F) {
                WeatherFormatter.getInstance().formatTemperature(postCardData.minTemp, applicationContext)
            } else {
                ""
            }
            val maxTemp = if (postCardData.maxTemp != 0F) {
                WeatherFormatter.getInstance().formatTemperature(postCardData.maxTemp, applicationContext)
            } else {
                ""
            }
            val windSymbolLetter = postCardData.windSymbol
            val windDirection = postCardData.windDirection
            val symbol = postCardData.symbol
            // Formats only when the speed is neither empty nor the literal text "null"; otherwise
            // the wind label shows just the unit.
            val windSpeed = if ("" != postCardData.windSpeed && "null" != postCardData.windSpeed) {
                WeatherFormatter.getInstance().formatWindSpeed(postCardData.windSpeed, applicationContext)
            } else {
                ""
            }

            // finish() does not return from this method, so with no image the rest of the labels
            // are still filled before the activity closes.
            if (imageUri!!.isNotEmpty()) {
                val imageView = findViewById<ImageView>(R.id.post_card_preview_background_image)
                loadImage(imageView, imageUri)
            } else {
                GeneralHelper.showToast(this@PostCardPreviewActivity, getString(R.string.error_loading_image))
                finish()
            }

            // White icons are the default; the black set replaces them only when the text is
            // black, so icons always match the text colour.
            var spanImage = SpanHelper.createImageSpan(ContextCompat.getDrawable(this@PostCardPreviewActivity, R.drawable.postal_ic_poiwhite))
            var spanImageMin = SpanHelper.createImageSpan(ContextCompat.getDrawable(this@PostCardPreviewActivity, R.drawable.postal_ic_tempminwhite))
            var spanImageMax = SpanHelper.createImageSpan(ContextCompat.getDrawable(this@PostCardPreviewActivity, R.drawable.postal_ic_tempmaxwhite))
            if (idcolor == android.R.color.black) {
                spanImage = SpanHelper.createImageSpan(ContextCompat.getDrawable(this@PostCardPreviewActivity, R.drawable.postal_ic_poiblack))
                spanImageMin = SpanHelper.createImageSpan(ContextCompat.getDrawable(this@PostCardPreviewActivity, R.drawable.postal_ic_tempminblack))
                spanImageMax = SpanHelper.createImageSpan(ContextCompat.getDrawable(this@PostCardPreviewActivity, R.drawable.postal_ic_tempmaxblack))
            }
            // Normal default typeface, applied below only to the min and max numbers through
            // CustomTypefaceSpan.
            val tf = Typeface.create("", Typeface.NORMAL)
            var spannableString = SpannableString(TextUtils.concat(SpanHelper.createSpannableFromImageSpan(spanImage), postCardData.cityName))
            // Uses the localised day template followed by " | HH:mm" and the current time at each
            // call.
            val dateFormat = SimpleDateFormat(resources.getString(R.string.day_date_template) + " | HH:mm")
            val dateString = SpannableString(dateFormat.format(Date()))

            SpanHelper.setColorSpan(this@PostCardPreviewActivity, spannableString, idcolor)

            findViewById<ExLabel>(R.id.post_card_preview_city_text).apply {
                text = spannableString
                setShadowLayer(4.5f, 0f, 0f, color)
            }

            SpanHelper.setColorSpan(this@PostCardPreviewActivity, dateString, idcolor)

            findViewById<ExLabel>(R.id.post_card_preview_date_text).apply {
                text = dateString
                setShadowLayer(4.5f, 0f, 0f, color)
            }

            // Concatenates the formatted value with "º"; when the temperature was 0F the label
            // shows just the degree sign.
            val strTemp = temperature
            if (strTemp != null) {
                spannableString = SpannableString(TextUtils.concat("${strTemp}", "º"))
                SpanHelper.setColorSpan(this@PostCardPreviewActivity, spannableString, idcolor)

                findViewById<ExLabel>(R.id.post_card_preview_temp_text).apply {
                    text = spannableString
                    setShadowLayer(4.5f, 0f, 0f, color)
                }

            }

            val weatherCodeResourceName = "weather_code_$weatherCode"
            // The description is looked up by resource name, so it depends on a string named after
            // the symbol's code.
            val strDesc = SpanHelper.getStringByName(this@PostCardPreviewActivity, weatherCodeResourceName)
            spannableString = SpannableString(TextUtils.concat(strDesc))

            SpanHelper.setColorSpan(this@PostCardPreviewActivity, spannableString, idcolor)

            findViewById<ExLabel>(R.id.post_card_preview_desc_text).apply {
                text = spannableString
                setShadowLayer(4.5f, 0f, 0f, color)
            }

            val strMinTemp = minTemp
            val strMaxTemp = maxTemp
            // The result reads: min icon, min value, "º ", max icon, max value, "º". The colour
            // span is applied after the icons are joined in, over the whole string.
            if (strMinTemp != null && strMaxTemp != null) {
                val textMinTemp = SpannableString(strMinTemp)
                val textMaxTemp = SpannableString(strMaxTemp)
                textMinTemp.setSpan(CustomTypefaceSpan("", tf), 0, textMinTemp.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                textMaxTemp.setSpan(CustomTypefaceSpan("", tf), 0, textMaxTemp.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                spannableString = SpannableString(TextUtils.concat(SpanHelper.createSpannableFromImageSpan(spanImageMin), textMinTemp,
                        "º ",  TextUtils.concat(SpanHelper.createSpannableFromImageSpan(spanImageMax), textMaxTemp, "º")))

                SpanHelper.setColorSpan(this@PostCardPreviewActivity, spannableString, idcolor)

                findViewById<ExLabel>(R.id.post_card_preview_minmaxtemp_text).apply {
                    text = spannableString
                    setShadowLayer(4.5f, 0f, 0f, color)
                }

            }

            if (windSpeed != null) {
                // The unit label comes from the user's wind unit setting, not from the speed
                // string.
                val windUnit = WeatherFormatter.getInstance().windUnitLabel(WeatherFormatter.getInstance().getWindUnit(applicationContext))
                spannableString = SpannableString(TextUtils.concat(windSpeed, windUnit))

                SpanHelper.setColorSpan(this@PostCardPreviewActivity, spannableString, idcolor)

                findViewById<ExLabel>(R.id.post_card_preview_wind_text).apply {
                    text = spannableString
                    setShadowLayer(4.5f, 0f, 0f, color)
                }
            }

            // File name is letter, underscore, lower-cased direction, with "white_" in front for
            // white text: letter "a" and direction "NE" give "a_ne.png" or "white_a_ne.png". With
            // no direction, the wind image is left as it was.
            if (windDirection != "") {
                var asset = windSymbolLetter + "_" + windDirection.toLowerCase() + ".png"

                if (idcolor == android.R.color.white) {
                    asset = "white_$asset"
                }
                val imageView = findViewById<ImageView>(R.id.post_card_preview_wind_image)
                loadImage(imageView, "file:///android_asset/symbols/$asset")
            }

            // weather condition
            val assetWeatherCondition = "${symbol}_big.png"

            val imageView = findViewById<ImageView>(R.id.post_card_preview_sun_symbol_image)
            // The big condition icon is picked by the full symbol, including the first character
            // that the description code drops.
            loadImage(imageView, "file:///android_asset/${ResourcePaths.symbolsXxhdpi}$assetWeatherCondition")

        } catch (e: Exception) {
            Log.e("PostCardPreviewActivity", e.message?:"")
        }

    }

    /**
     * Shown only while the visited flag is unset. The flag is set only by tapping the dialog, so
     * leaving without a tap shows it again next time.
     */
    private fun showTutorial() {
        if (!preferences!!.isPostcardPreviewVisited.get()) {
            tutorialDialog = ScreenshotHelper.createDialog(this@PostCardPreviewActivity, R.layout.view_post_card_tutorial)
            tutorialDialog?.apply {
                show()
                val rootLayout = this.findViewById<View>(R.id.postcard_tutorial_root_layout) as RelativeLayout
                if(rootLayout!= null) {
                    rootLayout.isClickable = true
                    rootLayout.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            // The listener is cleared first so a second tap cannot dismiss again
                            // or write the flag twice.
                            rootLayout.setOnClickListener(null)
                            if (tutorialDialog != null) {
                                tutorialDialog!!.dismiss()
                                preferences!!.isPostcardPreviewVisited.set(true)
                            }
                        }
                    })
                    // Phone and tablet layouts place different hints, so each branch positions its
                    // own views once the dialog has been laid out.
                    isTabletLayout = GeneralHelper.isTablet(this@PostCardPreviewActivity)
                    if(!isTabletLayout){
                        val tutorialTypoIcon = this.findViewById<View>(R.id.postcard_tutorial_typo_image)
                        val tutorialTypoText = this.findViewById<View>(R.id.postcard_tutorial_typo_text)
                        val tutorialShareIcon = this.findViewById<View>(R.id.postcard_tutorial_share_image)
                        val tutorialShareText = this.findViewById<View>(R.id.postcard_tutorial_share_text)
                        val postcardActionsView = this@PostCardPreviewActivity.findViewById<View>(R.id.post_card_actions_sv)
                        if (tutorialDialog!!.findViewById<RelativeLayout>(R.id.postcard_tutorial_root_layout).viewTreeObserver != null && postcardActionsView != null) {
                            // Runs on every layout of the dialog and reads the actions view's
                            // position on screen each time.
                            tutorialDialog!!.findViewById<RelativeLayout>(R.id.postcard_tutorial_root_layout).viewTreeObserver.addOnGlobalLayoutListener(
                                    object : ViewTreeObserver.OnGlobalLayoutListener {
                                        override fun onGlobalLayout() {
                                            val posCardViewLocation = IntArray(2)//0 : x, 1 : y
                                            postcardActionsView.getLocationOnScreen(posCardViewLocation)

                                            // Typo hints sit 20dp above the actions view and share
                                            // hints 43dp below its top. With the view at y=1000
                                            // and 3 px per dp, the typo hints get top 940 and the
                                            // share hints 1129.
                                            var offsetPx = ScreenshotHelper.dpToPx(this@PostCardPreviewActivity, 20.0f).toInt()
                                            var offsetPxSec = ScreenshotHelper.dpToPx(this@PostCardPreviewActivity, 43.0f).toInt()
                                            // Setting top moves the views without changing their
                                            // layout params. The values come from absolute
                                            // positions, so repeated layout passes give the same
                                            // result.
                                            tutorialTypoIcon?.top = ((posCardViewLocation[1] - offsetPx))
                                            tutorialTypoText?.top =((posCardViewLocation[1] - offsetPx))
                                            tutorialShareIcon?.top = ((posCardViewLocation[1] + offsetPxSec))
                                            tutorialShareText?.top = ((posCardViewLocation[1] + offsetPxSec))
                                        }
                                    })
                        }
                    }else{
                        val tutorialSaveIcon =  this.findViewById<View>(R.id.postcard_tutorial_save_image)
                        val tutorialSaveText = this.findViewById<View>(R.id.postcard_tutorial_save_text)
                        val tutorialTypoIcon = this.findViewById<View>(R.id.postcard_tutorial_typo_image)
                        val tutorialTypoText = this.findViewById<View>(R.id.postcard_tutorial_typo_text)

                        // On API 14-16 the icons are moved up by 25 px
                        if (tutorialDialog!!.findViewById<RelativeLayout>(R.id.postcard_tutorial_root_layout).viewTreeObserver != null) {
                            tutorialDialog!!.findViewById<RelativeLayout>(R.id.postcard_tutorial_root_layout)
                                    .viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                                        override fun onGlobalLayout() {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH &&
                                                    Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                                                // The save and typo hints are shifted by raw pixels,
                                                // not dp.
                                                tutorialSaveIcon.top = tutorialSaveIcon.top - 25
                                                tutorialSaveText.top = tutorialSaveText.top - 25
                                                tutorialTypoIcon.top = tutorialTypoIcon.top - 25
                                                tutorialTypoText.top = tutorialTypoText.top - 25
                                            }
                                        }
                                    })
                        }
                    }
                }
            }
        }
    }

    companion object
}
