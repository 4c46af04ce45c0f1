/*
 * Final weather-point model, a concrete parcelable face for the bundled base with constructors and
 * a Parcelable factory.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class WeatherPointDTO extends ElTiempoDTOBundle.BaseWeatherPointDTO {

    public WeatherPointDTO() {
    }

    public WeatherPointDTO(Parcel in) {
        super(in);
    }

    /**
     * Android reflects on this exact public static name when unmarshalling; renaming it breaks
     * Parcel reads.
     */
    public static final Parcelable.Creator<WeatherPointDTO> CREATOR = new Parcelable.Creator<WeatherPointDTO>() {
        @Override
        public WeatherPointDTO createFromParcel(Parcel in) {
            return new WeatherPointDTO(in);
        }

        @Override
        public WeatherPointDTO[] newArray(int size) {
            return new WeatherPointDTO[size];
        }
    };

}
