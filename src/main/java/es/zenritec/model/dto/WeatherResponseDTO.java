/*
 * Final weather-response model whose data and parceling sit in the bundled base; this class
 * supplies a concrete type, its constructors and the CREATOR.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class WeatherResponseDTO extends ElTiempoDTOBundle.BaseWeatherResponseDTO {

    public WeatherResponseDTO() {
    }

    public WeatherResponseDTO(Parcel in) {
        // Consumes from the parcel exactly what the base constructor reads.
        super(in);
    }

    public static final Parcelable.Creator<WeatherResponseDTO> CREATOR = new Parcelable.Creator<WeatherResponseDTO>() {
        @Override
        public WeatherResponseDTO createFromParcel(Parcel in) {
            return new WeatherResponseDTO(in);
        }

        @Override
        public WeatherResponseDTO[] newArray(int size) {
            return new WeatherResponseDTO[size];
        }
    };

}
