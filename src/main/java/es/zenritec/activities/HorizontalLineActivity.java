/*
 * Landscape meteogram screen. setupViews, once the device is in landscape, hides the action bar,
 * loads a density-matched background, creates the shared HorizontalForecastAdapter, requests the
 * forecast and registers accelerometer and magnetometer listeners on phones. The forecast callback
 * shows the location name and hands the response to showForecast, which keeps up to four days of
 * points in runs of consecutive hours and feeds each day's list through the one adapter into that
 * day's row. Minimum and maximum temperatures accumulate across days and reach the adapter after
 * each day from the second on. Sensors are unregistered on pause and stop and re-registered on
 * resume.
 */
package es.zenritec.activities;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltebex.logic.TaskListener;
import com.weltebex.utils.ResponseInfo;

import es.zenritec.ResourcePaths;
import es.zenritec.adapters.HorizontalForecastAdapter;
import es.zenritec.analytics.AnalyticsLogger;
import es.zenritec.fragments.LegendDialog;
import es.zenritec.fragments.LegendType;
import es.zenritec.util.BitmapCache;
import es.zenritec.util.DateFormatter;
import es.zenritec.util.ForecastParser;
import es.zenritec.util.GeneralHelper;
import es.zenritec.util.PreferencesHelper;
import es.zenritec.model.dto.PointsPerDayDTO;
import es.zenritec.model.dto.WeatherCurrentConditionsDTO;
import es.zenritec.model.dto.WeatherPointDTO;
import es.zenritec.model.dto.WeatherRequestDTO;
import es.zenritec.model.dto.WeatherResponseDTO;
import es.zenritec.network.tasks.WeatherTask;

import java.util.ArrayList;
import java.util.Locale;

public class HorizontalLineActivity extends ACRAActivity implements SensorEventListener {

    @SuppressWarnings("unused")
    private static final String TAG = HorizontalLineActivity.class
            .getSimpleName();

    /**
     * Set only after a callback delivers a forecast, and only after it has been drawn; while null,
     * trackMeteogramView sends blank location fields.
     */
    private WeatherResponseDTO weatherResponse;

    private SensorManager sensorManager;

    /**
     * One adapter serves all four day rows: showDayPoints swaps its points before inflating each
     * row, and showRange overwrites its temperature range.
     */
    HorizontalForecastAdapter adapter;

    /**
     * Passed unchanged into the forecast request built by loadWeather.
     */
    String locationId;

    /**
     * Read in showForecast to decide whether current-conditions entries join day one.
     */
    PreferencesHelper preferences;

    TextView locationText;
    LinearLayout dayOneLayout;
    LinearLayout dayTwoLayout;
    LinearLayout dayThreeLayout;
    LinearLayout dayFourLayout;

    /**
     * These containers become visible only when showDayPoints fills their row; day one has no
     * container to toggle.
     */
    LinearLayout dayTwoContainer;
    LinearLayout dayThreeContainer;
    LinearLayout dayFourContainer;

    TextView dayOneDate;

    TextView dayTwoDate;
    TextView dayThreeDate;
    TextView dayFourDate;

    ImageView backgroundImage;

    ImageView iconImage;

    ImageView logoImage;

    /**
     * Null until the first forecast is parsed; loadWeather relies on that to skip a second
     * request, and showForecast replaces all four lists with new ones each time it runs.
     */
    ArrayList<WeatherPointDTO> pointsDayOne;
    ArrayList<WeatherPointDTO> pointsDayTwo;
    ArrayList<WeatherPointDTO> pointsDayThree;
    ArrayList<WeatherPointDTO> pointsDayFour;

    /**
     * Cache instance from BitmapCache.getInstance, reached through getImageCache by
     * loadBackground.
     */
    private BitmapCache imageCache = BitmapCache.getInstance();

    /**
     * Filled in registerSensors; either stays null on a device without that sensor, and
     * registration is then skipped for it.
     */
    Sensor accelerometer;
    Sensor magnetometer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested on every creation; setupViews checks the actual orientation and does its work
        // only once landscape is in effect.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    protected void setupViews() {

        // In portrait this only repeats the orientation request; the remaining steps run in the
        // else branch in the order shown, so the adapter exists before loadWeather starts, though
        // showForecast also creates one if it is missing.
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        } else {

            hideActionBar();

            loadBackground();

            initAdapter();

            loadWeather();

            registerSensors();

        }

    }

    private void trackMeteogramView() {
        // Called from onResume and when the legend dialog is dismissed; before any forecast has
        // arrived, country, region, province and city are sent as empty strings.
        if (weatherResponse != null) {
            AnalyticsLogger.shared.logScreenView(this, "meteogram", "prediction", weatherResponse.getLocation().getCountry(), weatherResponse.getLocation().getRegion(), weatherResponse.getLocation().getProvince(),
                    weatherResponse.getLocation().getCity(),"","");
        } else {
            AnalyticsLogger.shared.logScreenView(this, "meteogram", "prediction", "","","","","","");
        }
    }

    protected void loadBackground() {
        // On a phone at 480 dpi this yields "backgrounds/phone/big/xxhdpi/gbackground.jpg".
        String path = resolveBackgroundPath("gbackground.jpg");
        // The cache is checked first and the asset is loaded only on a miss; if both give null the
        // image view keeps whatever it showed before.
        Bitmap bitmap = getImageCache().getCachedBitmap(path);
        if (bitmap == null) {
            bitmap = getImageCache().loadBitmap(path, this, true);
        }
        if (bitmap != null) {
            backgroundImage.setImageBitmap(bitmap);
        }
    }

    public void initAdapter() {
        // Replaces any existing adapter, so calling it after rows were filled discards the points
        // and range held by the previous one.
        adapter = new HorizontalForecastAdapter(this);
    }

    public void hideActionBar() {
        // Uses the framework action bar, not the support one, and does nothing when none is
        // attached.
        if (getActionBar() != null) {
            getActionBar().hide();
        }
    }

    protected void loadWeather() {
        Locale currentLocale = getResources().getConfiguration().locale;
        // Skips the request when the configuration has no locale or day one has already been
        // parsed, so running setupViews again on a filled screen does not fetch a second time.
        if (currentLocale != null && pointsDayOne == null) {
            // Only the language code is sent, for example "es" for a Spanish locale, together with
            // the tablet flag.
            String lang = currentLocale.getLanguage();
            WeatherRequestDTO request = new WeatherRequestDTO();
            request.setLocationId(locationId);
            request.setLanguage(lang);
            request.setTablet(GeneralHelper.isTablet(this));
            WeatherTask task = new WeatherTask(this);
            // Results come through the listener: the first override receives the request, response
            // and response info, and the second receives failures and leaves the screen as it is.
            task.startTaskWithListener(request, new TaskListener<WeatherRequestDTO, WeatherResponseDTO>() {

                @Override
                public void a(WeatherRequestDTO input, WeatherResponseDTO output, ResponseInfo info) {
                    // A response with no forecast is ignored entirely, so weatherResponse keeps
                    // its previous value.
                    if (output != null && output.getForecast() != null) {
                        showLocationName(output);
                        showForecast(output);
                        // Stored after drawing, so an exception in showLocationName or
                        // showForecast leaves the previous response in place.
                        weatherResponse = output;
                    }
                }

                @Override
                public void a(WeatherRequestDTO input, Exception exception) {}
            });
        }
    }

    /**
     * Appends the region when it differs from the location name ignoring case: "Getafe" with
     * "Madrid" shows "Getafe, Madrid", while "Madrid" with "madrid" shows just "Madrid". A
     * non-null region requires a non-null location name, since equalsIgnoreCase is called on it.
     */
    private void showLocationName(WeatherResponseDTO weather) {
        String locationName = weather.getLocationName();
        String regionName = weather.getRegionName();
        if (regionName != null) {
            if (!locationName.equalsIgnoreCase(regionName)) {
                locationName = locationName.concat(", ").concat(regionName);
            }
        }
        locationText.setText(locationName);
    }

    /**
     * Splits the forecast into days with ForecastParser and fills at most the first four: for each
     * day it walks the points in order, keeps those that continue a run of hourly steps, folds
     * their temperatures into a shared min and max, then labels and draws the day. The min and max
     * are never reset between days, so each range passed to the adapter covers every kept point
     * from day one up to the current day.
     */
    @SuppressWarnings("deprecation")
    private void showForecast(WeatherResponseDTO weather) {
        if (adapter == null) {
            initAdapter();
        }
        // Days beyond the fourth are ignored; a null or empty result leaves all four lists empty
        // and draws nothing.
        ArrayList<PointsPerDayDTO> points = ForecastParser.parseDays(weather,
                weather.getLocationName());
        pointsDayOne = new ArrayList<>();
        pointsDayTwo = new ArrayList<>();
        pointsDayThree = new ArrayList<>();
        pointsDayFour = new ArrayList<>();

        if (points != null && points.size() > 0) {
            // Day one
            PointsPerDayDTO pointDay = points.get(0);
            // Declared once for all days; only hour and expectedHour are reset before each later
            // day.
            Float min = null;
            Float max = null;
            Integer hour = null;
            // Starts at the first hour found in the day
            Integer expectedHour = null;
            // Only day one looks at current-conditions entries; days two to four keep
            // WeatherPointDTO entries only, and any other type is skipped.
            for (Object point : pointDay.getPoints()) {
                if (point instanceof WeatherPointDTO) {
                    hour = null;
                    try {
                        hour = Integer.parseInt(((WeatherPointDTO) point).getHour());
                    } catch (Exception e) {
                    }
                    // The first point with a parseable hour anchors the run; earlier points whose
                    // hour fails to parse leave expectedHour null and are skipped.
                    if (expectedHour == null) {
                        expectedHour = hour;
                    }
                    // A point is kept if its hour equals the expected one, which then advances by
                    // one, or is one hour later, which advances it by two. Hours 7, 8, 10, 11, 13
                    // are all kept, leaving 14 expected; with 7, 10, 11 only 7 is kept, because 10
                    // matches neither 8 nor 9 and the expectation never moves past a gap of more
                    // than one hour, so every later point is dropped.
                    if (hour != null && hour == expectedHour) {
                        try {
                            // A failure while reading or comparing the temperature leaves min and
                            // max unchanged, and the point is still added to the day.
                            if (max == null
                                    || ((WeatherPointDTO) point).getTemperature() > max) {
                                max = ((WeatherPointDTO) point).getTemperature();
                            }
                        } catch (Exception e) {
                        }
                        try {
                            if (min == null
                                    || ((WeatherPointDTO) point).getTemperature() < min) {
                                min = ((WeatherPointDTO) point).getTemperature();
                            }
                        } catch (Exception e) {
                        }
                        pointsDayOne.add((WeatherPointDTO) point);
                        // Both sides of hour == expectedHour are Integer objects, so that test
                        // compares references; it matches equal hours because parseInt results and
                        // this increment are boxed to cached instances for values from -128 to
                        // 127, which covers hours of the day.
                        expectedHour++;
                    } else if (hour != null && hour == expectedHour + 1) {
                        // A point one hour after the expected one is taken too
                        try {
                            if (max == null
                                    || ((WeatherPointDTO) point).getTemperature() > max) {
                                max = ((WeatherPointDTO) point).getTemperature();
                            }
                        } catch (Exception e) {
                        }
                        try {
                            if (min == null
                                    || ((WeatherPointDTO) point).getTemperature() < min) {
                                min = ((WeatherPointDTO) point).getTemperature();
                            }
                        } catch (Exception e) {
                        }
                        pointsDayOne.add((WeatherPointDTO) point);
                        // Skipping one hour moves the expectation two ahead: if 9 was expected and
                        // 10 arrives, 11 is expected next.
                        expectedHour += 2;
                    }
                }
                // Current conditions pass the same run check as forecast points for day one, but
                // only while the observatory preference is on.
                if (point instanceof WeatherCurrentConditionsDTO) {
                    // The value is cast to Boolean and unboxed in the test below, so it has to be
                    // non-null.
                    Boolean public_hall = (Boolean)preferences.isForecastShowsObservatory().b();
                    if (public_hall){ // Only if user chose to show it
                        hour = null;
                        try {
                            hour = Integer.parseInt(((WeatherCurrentConditionsDTO) point).getHour());
                        } catch (Exception e) {
                        }
                        if (expectedHour == null) {
                            expectedHour = hour;
                        }
                        if (hour != null && hour == expectedHour) {
                            try {
                                if (max == null
                                        || ((WeatherCurrentConditionsDTO) point).getTemperature() > max) {
                                    max = ((WeatherCurrentConditionsDTO) point).getTemperature();
                                }
                            } catch (Exception e) {
                            }
                            try {
                                if (min == null
                                        || ((WeatherCurrentConditionsDTO) point).getTemperature() < min) {
                                    min = ((WeatherCurrentConditionsDTO) point).getTemperature();
                                }
                            } catch (Exception e) {
                            }
                            // Hack for converting current data into a prediction point
                            WeatherPointDTO converter = new WeatherPointDTO();
                            // Copied into a new WeatherPointDTO so day one's list holds one type
                            // for the adapter; rain and snow are not copied but set to "0.0".
                            converter.setHour(((WeatherCurrentConditionsDTO) point).getHour());
                            converter.setTemperature(((WeatherCurrentConditionsDTO) point).getTemperature());
                            converter.setSymbol(((WeatherCurrentConditionsDTO) point).getSymbol());
                            converter.setWindSpeed(((WeatherCurrentConditionsDTO) point).getWindSpeed());
                            converter.setWindDirection(((WeatherCurrentConditionsDTO) point).getWindDirection());
                            converter.setDescription(((WeatherCurrentConditionsDTO) point).getDescription());
                            converter.setRain("0.0");
                            converter.setSnow("0.0");
                            pointsDayOne.add(converter);
                            expectedHour++;
                            continue;
                        } else if (hour != null && hour == expectedHour + 1) {
                            // A point one hour after the expected one is taken too
                            try {
                                if (max == null
                                        || ((WeatherCurrentConditionsDTO) point).getTemperature() > max) {
                                    max = ((WeatherCurrentConditionsDTO) point).getTemperature();
                                }
                            } catch (Exception e) {
                            }
                            try {
                                if (min == null
                                        || ((WeatherCurrentConditionsDTO) point).getTemperature() < min) {
                                    min = ((WeatherCurrentConditionsDTO) point).getTemperature();
                                }
                            } catch (Exception e) {
                            }
                            // Hack for converting current data into a prediction point
                            WeatherPointDTO converter = new WeatherPointDTO();
                            converter.setHour(((WeatherCurrentConditionsDTO) point).getHour());
                            converter.setTemperature(((WeatherCurrentConditionsDTO) point).getTemperature());
                            converter.setSymbol(((WeatherCurrentConditionsDTO) point).getSymbol());
                            converter.setWindSpeed(((WeatherCurrentConditionsDTO) point).getWindSpeed());
                            converter.setWindDirection(((WeatherCurrentConditionsDTO) point).getWindDirection());
                            converter.setDescription(((WeatherCurrentConditionsDTO) point).getDescription());
                            converter.setRain("0.0");
                            converter.setSnow("0.0");
                            pointsDayOne.add(converter);
                            expectedHour += 2;
                        }
                    }
                }

            }
            // Day one is labelled and drawn even when none of its points were kept, unlike days
            // two to four, which need at least one kept point.
            dayOneDate.setText(GeneralHelper.capitalize(DateFormatter
                    .relativeDayLabelLocalized(pointDay.getDate(),
                            weather.getTimeZone(), this,
                            3600000L)));
            showDayPoints(1, pointsDayOne);
            // Days three and four are handled inside this block, so a single-day forecast never
            // calls showRange and the adapter keeps whatever range it had.
            if (points.size() > 1) {
                // Day two
                pointDay = points.get(1);
                hour = null;
                // Resetting expectedHour lets this day anchor on its own first hour, while min and
                // max carry over from day one.
                expectedHour = null;
                WeatherPointDTO point = null;
                for (Object pointOfDay : pointDay.getPoints()) {
                    if (pointOfDay instanceof WeatherPointDTO) {
                        point = (WeatherPointDTO) pointOfDay;
                        // An unparseable hour leaves hour null, so the point is skipped.
                        hour = null;
                        try {
                            hour = Integer.parseInt(point.getHour());
                        } catch (Exception e) {
                        }
                        if (expectedHour == null) {
                            expectedHour = hour;
                        }
                        if (hour != null && hour == expectedHour) {
                            try {
                                if (max == null || point.getTemperature() > max) {
                                    max = point.getTemperature();
                                }
                            } catch (Exception e) {
                            }
                            try {
                                if (min == null || point.getTemperature() < min) {
                                    min = point.getTemperature();
                                }
                            } catch (Exception e) {
                            }
                            pointsDayTwo.add(point);
                            expectedHour++;
                        } else if (hour != null && hour == expectedHour + 1) {
                            // A point one hour after the expected one is taken too
                            try {
                                if (max == null || point.getTemperature() > max) {
                                    max = point.getTemperature();
                                }
                            } catch (Exception e) {
                            }
                            try {
                                if (min == null || point.getTemperature() < min) {
                                    min = point.getTemperature();
                                }
                            } catch (Exception e) {
                            }
                            pointsDayTwo.add(point);
                            expectedHour += 2;
                        }
                    }

                }
                // A day with no kept points leaves its date text and container untouched.
                if (pointsDayTwo.size() > 0) {
                    dayTwoDate
                            .setText(GeneralHelper.capitalize(DateFormatter
                                    .relativeDayLabelLocalized(
                                            pointDay.getDate(),
                                            weather.getTimeZone(), this,
                                            3600000L)));
                    showDayPoints(2, pointsDayTwo);
                }
                // Called even when day two kept nothing; min and max now cover days one and two,
                // and the rows for both days were already inflated before this range was set.
                showRange(min, max);
                if (points.size() > 2) {
                    // Day three
                    pointDay = points.get(2);
                    hour = null;
                    expectedHour = null;
                    point = null;
                    for (Object pointOfDay : pointDay.getPoints()) {
                        if (pointOfDay instanceof WeatherPointDTO) {
                            point = (WeatherPointDTO) pointOfDay;
                            hour = null;
                            try {
                                hour = Integer.parseInt(point.getHour());
                            } catch (Exception e) {
                            }
                            if (expectedHour == null) {
                                expectedHour = hour;
                            }
                            if (hour != null && hour == expectedHour) {
                                try {
                                    if (max == null || point.getTemperature() > max) {
                                        max = point.getTemperature();
                                    }
                                } catch (Exception e) {
                                }
                                try {
                                    if (min == null || point.getTemperature() < min) {
                                        min = point.getTemperature();
                                    }
                                } catch (Exception e) {
                                }
                                pointsDayThree.add(point);
                                expectedHour++;
                            } else if (hour != null && hour == expectedHour + 1) {
                                // A point one hour after the expected one is taken too
                                try {
                                    if (max == null || point.getTemperature() > max) {
                                        max = point.getTemperature();
                                    }
                                } catch (Exception e) {
                                }
                                try {
                                    if (min == null || point.getTemperature() < min) {
                                        min = point.getTemperature();
                                    }
                                } catch (Exception e) {
                                }
                                pointsDayThree.add(point);
                                expectedHour += 2;
                            }
                        }

                    }
                    if (pointsDayThree.size() > 0) {
                        dayThreeDate.setText(GeneralHelper
                                .capitalize(DateFormatter
                                        .relativeDayLabelLocalized(
                                                pointDay.getDate(),
                                                weather.getTimeZone(), this,
                                                3600000L)));
                        showDayPoints(3, pointsDayThree);
                    }
                    // The range passed here covers days one to three.
                    showRange(min, max);
                }
                // Checked apart from the day-three branch, but a size above three means that
                // branch has run too.
                if (points.size() > 3) {
                    // Day four
                    pointDay = points.get(3);
                    hour = null;
                    expectedHour = null;
                    point = null;
                    for (Object pointOfDay : pointDay.getPoints()) {
                        if (pointOfDay instanceof WeatherPointDTO) {
                            point = (WeatherPointDTO) pointOfDay;
                            hour = null;
                            try {
                                hour = Integer.parseInt(point.getHour());
                            } catch (Exception e) {
                            }
                            if (expectedHour == null) {
                                expectedHour = hour;
                            }
                            if (hour != null && hour == expectedHour) {
                                try {
                                    if (max == null || point.getTemperature() > max) {
                                        max = point.getTemperature();
                                    }
                                } catch (Exception e) {
                                }
                                try {
                                    if (min == null || point.getTemperature() < min) {
                                        min = point.getTemperature();
                                    }
                                } catch (Exception e) {
                                }
                                pointsDayFour.add(point);
                                expectedHour++;
                            } else if (hour != null && hour == expectedHour + 1) {
                                // A point one hour after the expected one is taken too
                                try {
                                    if (max == null || point.getTemperature() > max) {
                                        max = point.getTemperature();
                                    }
                                } catch (Exception e) {
                                }
                                try {
                                    if (min == null || point.getTemperature() < min) {
                                        min = point.getTemperature();
                                    }
                                } catch (Exception e) {
                                }
                                pointsDayFour.add(point);
                                expectedHour += 2;
                            }
                        }

                    }
                    if (pointsDayFour.size() > 0) {
                        dayFourDate.setText(GeneralHelper
                                .capitalize(DateFormatter
                                        .relativeDayLabelLocalized(
                                                pointDay.getDate(),
                                                weather.getTimeZone(), this,
                                                3600000L)));
                        showDayPoints(4, pointsDayFour);
                        // Day four alone also makes its inner layout visible, on top of the
                        // container shown in showDayPoints.
                        dayFourLayout.setVisibility(View.VISIBLE);
                    }
                    // Last update: because min and max are never reset, the range spans every kept
                    // temperature from all four days, so daily lows of 12, 10, 14 and 9 give a
                    // minimum of 9.
                    showRange(min, max);
                }
            }
        }
    }

    private void showRange(Float min, Float max) {
        // min and max are still null when no kept point yielded a readable temperature, and are
        // handed on as null.
        adapter.setRange(min, max);
    }

    /**
     * Rows are appended to, never cleared, so calling this twice for the same day adds a second
     * set of views; a day number outside 1 to 4 only changes the adapter's points.
     */
    public void showDayPoints(int day, ArrayList<WeatherPointDTO> points) {
        // Must come before addAdapterViews, which builds the views from the adapter's current
        // points right away.
        adapter.setPoints(points);
        if (day == 1) {
            addAdapterViews(dayOneLayout);
        } else if (day == 2) {
            addAdapterViews(dayTwoLayout);
            dayTwoContainer.setVisibility(View.VISIBLE);
        } else if (day == 3) {
            addAdapterViews(dayThreeLayout);
            dayThreeContainer.setVisibility(View.VISIBLE);
        } else if (day == 4) {
            addAdapterViews(dayFourLayout);
            dayFourContainer.setVisibility(View.VISIBLE);
        }
    }

    private void addAdapterViews(LinearLayout layout) {
        if (layout != null) {
            for (int index = 0; index < adapter.getCount(); index++) {
                // No view is offered for reuse, so each index gets its own view added to the row.
                layout.addView(adapter.getView(index, null, layout));
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
    }

    public void registerSensors() {
        // Tablets skip registration entirely, so this class never registers sensor listeners on
        // them.
        if (!GeneralHelper.isTablet(this)) {
            // Fetched once and kept for the unregister calls in onPause and onStop.
            if (sensorManager == null) {
                sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            }
            if (sensorManager != null) {
                accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
                if (accelerometer != null) {
                    sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
                }
                if (magnetometer != null) {
                    sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL);
                }
            }
        }
    }

    @Override
    public void onPause() {
        // Removed before the superclass pause; unregisterListener(this) drops this listener from
        // every sensor it was registered on.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        super.onPause();
        // On API level 27 and above the requested orientation switches to sensor portrait while
        // paused and back to sensor landscape in onResume.
        if (Build.VERSION.SDK_INT >= 27) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= 27) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        // Re-registers what onPause removed, then logs the screen view with the last known
        // location.
        registerSensors();
        trackMeteogramView();
    }

    @Override
    public void onStop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        super.onStop();
    }

    public BitmapCache getImageCache() {
        return imageCache;
    }

    /**
     * Picks the tablet or phone folder for the current density and appends the file name.
     */
    protected String resolveBackgroundPath(String fileName) {
        String path = "";
        if (GeneralHelper.isTablet(this)) {
            path = tabletBackgroundPath(fileName);
        } else {
            path = phoneBackgroundPath(fileName);
        }
        return path;
    }

    /**
     * Thresholds are the DisplayMetrics constants 160, 240 and 320 dpi: 213 dpi picks hdpi, 320
     * picks xhdpi, and anything above 320 keeps the xxhdpi default, so the phone xxxhdpi folder is
     * not chosen here.
     */
    protected String phoneBackgroundPath(String fileName) {
        String result = ResourcePaths.backgroundPhoneXxhdpi;
        int density = getResources().getDisplayMetrics().densityDpi;
        if (density <= DisplayMetrics.DENSITY_MEDIUM) {
            result = ResourcePaths.backgroundPhoneMdpi;
        } else if (density <= DisplayMetrics.DENSITY_HIGH) {
            result = ResourcePaths.backgroundPhoneHdpi;
        } else if (density <= DisplayMetrics.DENSITY_XHIGH) {
            result = ResourcePaths.backgroundPhoneXhdpi;
        }
        result = result.concat(fileName);
        return result;
    }

    /**
     * Same thresholds as the phone version but with xhdpi as the default, so every density above
     * 240 maps to the xhdpi folder; 480 dpi gives "backgrounds/tablet/xhdpi/" plus the file name.
     */
    protected String tabletBackgroundPath(String fileName) {
        String result = ResourcePaths.backgroundTabletXhdpi;
        int density = getResources().getDisplayMetrics().densityDpi;
        if (density <= DisplayMetrics.DENSITY_MEDIUM) {
            result = ResourcePaths.backgroundTabletMdpi;
        } else if (density <= DisplayMetrics.DENSITY_HIGH) {
            result = ResourcePaths.backgroundTabletHdpi;
        } else if (density <= DisplayMetrics.DENSITY_XHIGH) {
            result = ResourcePaths.backgroundTabletXhdpi;
        }
        result = result.concat(fileName);
        return result;
    }

    void close() {
        finish();
    }

    /**
     * Opens the meteogram legend and logs the screen view again when it is dismissed; the dialog
     * is added under the tag "pollen_legend", the name to look it up by in the fragment manager.
     */
    void showMeteogramLegend() {
        LegendDialog meteogramLegendFragment = LegendDialog.Factory
                .create(LegendType.METEOGRAM_INFO);
        meteogramLegendFragment.setDismissListener(this::trackMeteogramView);
        meteogramLegendFragment.show(getSupportFragmentManager(), "pollen_legend");
    }
}
