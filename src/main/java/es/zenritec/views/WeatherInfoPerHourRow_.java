/*
 * Inflates the hourly row layout into WeatherInfoPerHourRow and assigns its view fields. Each
 * constructor registers the row as a listener on its own notifier. When onFinishInflate runs for
 * the first time, it inflates row_weather_info_per_hour into this view and fires the notifier, and
 * onViewChanged then looks up the five child views. The build factories construct a row in code
 * and call onFinishInflate themselves, because no layout inflater calls it for them.
 */
package es.zenritec.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.weltebex.android.widgets.ExLabel;

import es.zenritec.weatherapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WeatherInfoPerHourRow_
  extends WeatherInfoPerHourRow
  implements HasViews, OnViewChangedListener
{
  /**
   * Guards against inflating twice when onFinishInflate is reached both from build and from the
   * framework.
   */
  private boolean alreadyInflated_ = false;
  /**
   * Per-instance notifier whose only listener, registered in init_, is this row.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  public WeatherInfoPerHourRow_(Context context)
  {
    super(context);
    init_();
  }
  
  public WeatherInfoPerHourRow_(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    init_();
  }
  
  public WeatherInfoPerHourRow_(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    init_();
  }
  
  /**
   * Returns a row whose child views and fields are already in place, ready for bind.
   */
  public static WeatherInfoPerHourRow build(Context context)
  {
    WeatherInfoPerHourRow_ instance = new WeatherInfoPerHourRow_(context);
    instance.onFinishInflate();
    return instance;
  }
  
  public final void onFinishInflate()
  {
    if (!this.alreadyInflated_)
    {
      this.alreadyInflated_ = true;
      // Passing this as the root attaches the inflated children directly to the row.
      inflate(getContext(), R.layout.row_weather_info_per_hour, this);
      // Must follow inflate. Before it, the lookups in onViewChanged would find nothing.
      this.onViewChangedNotifier_.notifyViewChanged(this);
    }
    // Runs on every call, including repeated ones that skip inflation.
    super.onFinishInflate();
  }
  
  private void init_()
  {
    // registerOnViewChangedListener adds to whichever notifier is current. Swapping this row's
    // notifier in and then restoring the previous one scopes the registration to this instance.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }
  
  public static WeatherInfoPerHourRow build(Context context, AttributeSet attrs)
  {
    WeatherInfoPerHourRow_ instance = new WeatherInfoPerHourRow_(context, attrs);
    instance.onFinishInflate();
    return instance;
  }
  
  public static WeatherInfoPerHourRow build(Context context, AttributeSet attrs, int defStyleAttr)
  {
    WeatherInfoPerHourRow_ instance = new WeatherInfoPerHourRow_(context, attrs, defStyleAttr);
    instance.onFinishInflate();
    return instance;
  }
  
  public final void onViewChanged(final HasViews hasViews)
  {
    // Each lookup uses this row's hierarchy. An id missing from the layout leaves that field null.
    this.rowWeatherInfoPerHourWindImage = ((ImageView)hasViews.internalFindViewById(R.id.row_weather_info_per_hour_wind_image));
    this.rowWeatherInfoPerHourTempreatureText = ((ExLabel)hasViews.internalFindViewById(R.id.row_weather_info_per_hour_tempreature_text));
    this.rowWeatherInfoPerHourWindText = ((ExLabel)hasViews.internalFindViewById(R.id.row_weather_info_per_hour_wind_text));
    this.rowWeatherInfoPerHourHourText = ((ExLabel)hasViews.internalFindViewById(R.id.row_weather_info_per_hour_hour_text));
    this.rowWeatherInfoPerHourSymbolImage = ((ImageView)hasViews.internalFindViewById(R.id.row_weather_info_per_hour_symbol_image));
  }
  
  @SuppressWarnings("unchecked")
  public <T extends View> T internalFindViewById(int id)
  {
    // Unchecked cast: a wrong T surfaces as a ClassCastException where the caller assigns the
    // result.
    return ((T) this.findViewById(id));
  }
}
