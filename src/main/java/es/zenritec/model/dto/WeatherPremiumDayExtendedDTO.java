/*
 * Final premium extended-day weather model; apart from construction and the CREATOR used for
 * unmarshalling, every field and the parcel format are inherited from the bundled base class.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class WeatherPremiumDayExtendedDTO extends ElTiempoDTOBundle.BaseWeatherPremiumDayExtendedDTO {

    public WeatherPremiumDayExtendedDTO() {
    }

    public WeatherPremiumDayExtendedDTO(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<WeatherPremiumDayExtendedDTO> CREATOR = new Parcelable.Creator<WeatherPremiumDayExtendedDTO>() {
        @Override
        public WeatherPremiumDayExtendedDTO createFromParcel(Parcel in) {
            return new WeatherPremiumDayExtendedDTO(in);
        }

        @Override
        public WeatherPremiumDayExtendedDTO[] newArray(int size) {
            // Typed array of the requested size; each slot starts null.
            return new WeatherPremiumDayExtendedDTO[size];
        }
    };

}
