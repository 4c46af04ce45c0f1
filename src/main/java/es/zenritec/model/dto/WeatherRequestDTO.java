/*
 * Final weather-request model over the weather-request base in ElTiempoDTOBundle, adding only
 * constructors and the Parcelable factory.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class WeatherRequestDTO extends ElTiempoDTOBundle.BaseWeatherRequestDTO {

    /**
     * Starts with the base class's default field values.
     */
    public WeatherRequestDTO() {
    }

    public WeatherRequestDTO(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<WeatherRequestDTO> CREATOR = new Parcelable.Creator<WeatherRequestDTO>() {
        @Override
        public WeatherRequestDTO createFromParcel(Parcel in) {
            // Each read produces a new, independent instance.
            return new WeatherRequestDTO(in);
        }

        @Override
        public WeatherRequestDTO[] newArray(int size) {
            return new WeatherRequestDTO[size];
        }
    };
}
