/*
 * Final current-conditions weather model; its fields and parcel layout come from the bundled base
 * class, and this type adds the constructors plus the CREATOR that Android calls to rebuild it.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class WeatherCurrentConditionsDTO extends ElTiempoDTOBundle.BaseWeatherCurrentConditionsDTO {

    public WeatherCurrentConditionsDTO() {
    }

    /**
     * Used by CREATOR; reading is entirely the base's job.
     */
    public WeatherCurrentConditionsDTO(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<WeatherCurrentConditionsDTO> CREATOR = new Parcelable.Creator<WeatherCurrentConditionsDTO>() {
        @Override
        public WeatherCurrentConditionsDTO createFromParcel(Parcel in) {
            return new WeatherCurrentConditionsDTO(in);
        }

        @Override
        public WeatherCurrentConditionsDTO[] newArray(int size) {
            return new WeatherCurrentConditionsDTO[size];
        }
    };
}
