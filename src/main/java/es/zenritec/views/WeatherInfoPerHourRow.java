/*
 * Fills one hourly row from a WeatherPointDTO. bind writes the hour, temperature and wind labels,
 * and loads a symbol image and a wind image from the assets folder through the shared ImageLoader.
 * The view fields are assigned by WeatherInfoPerHourRow_ after its layout is inflated, so bind
 * must run only after that has happened. Each DTO field is used only when it is non-null.
 */
package es.zenritec.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.weltebex.android.widgets.BindableView;
import com.weltebex.android.widgets.ExLabel;
import com.nostra13.universalimageloader.core.ImageLoader;

import es.zenritec.utils.UnitConverter;
import es.zenritec.model.dto.WeatherPointDTO;

public class WeatherInfoPerHourRow extends BindableView<WeatherPointDTO> {

    /**
     * Package-private so that WeatherInfoPerHourRow_.onViewChanged can assign them. They stay null
     * until then.
     */
    ImageView rowWeatherInfoPerHourWindImage;
    ExLabel rowWeatherInfoPerHourTempreatureText;
    ExLabel rowWeatherInfoPerHourWindText;
    ExLabel rowWeatherInfoPerHourHourText;
    ImageView rowWeatherInfoPerHourSymbolImage;

    /**
     * Last DTO given to bind, returned as is by getWeatherItem.
     */
    private WeatherPointDTO weatherItem;

    public WeatherInfoPerHourRow(Context context) {
        super(context);
    }

    public WeatherInfoPerHourRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeatherInfoPerHourRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WeatherPointDTO getWeatherItem() {
        return weatherItem;
    }

    @Override
    public void bind(WeatherPointDTO dto) {
        // Stored before the null check, so bind(null) clears the item while the views keep
        // whatever they showed before.
        weatherItem = dto;
        if (dto != null) {
            if (dto.country != null) {
                // A country of "14" shows as "14:00".
                rowWeatherInfoPerHourHourText.setText(dto.country + ":00");
            }
            if (dto.altitude != null) {
                // UnitConverter.initialize is called again before each conversion, and the result
                // is suffixed with "º".
                UnitConverter.initialize();
                rowWeatherInfoPerHourTempreatureText.setText(UnitConverter.convertValue(Float.valueOf(dto.altitude.floatValue()), getContext()) + "º");
            }
            if (dto.name != null) {
                UnitConverter.initialize();
                UnitConverter.initialize();
                String simbolWind = UnitConverter.toUnitSymbol(UnitConverter.getUnit(getContext()));
                UnitConverter.initialize();
                rowWeatherInfoPerHourWindText.setText(UnitConverter.convertValue(dto.name, getContext()) + simbolWind);
            }
            if (dto.province != null) {
                String imageSecondaryURL = dto.province + ".png";
                ImageLoader.getInstance().displayImage("assets://symbols/" + imageSecondaryURL, rowWeatherInfoPerHourSymbolImage);
            }
            // An empty code is skipped as well. The code is lowercased, so a zone of "5" with code
            // "NE" loads "white_5_ne.png".
            if (dto.zone != null && dto.code != null && !dto.code.equals("")) {
                String imageWindURL = "white_" + dto.zone + "_" + dto.code.toLowerCase() + ".png";
                ImageLoader.getInstance().displayImage("assets://symbols/" + imageWindURL, rowWeatherInfoPerHourWindImage);
            }
        }
    }
}
