/*
 * Final extended ski-weather model; the base class in ElTiempoDTOBundle holds the data and
 * parceling, while this class exposes a no-argument constructor, a Parcel constructor and the
 * required CREATOR.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class SkiExtendedWeatherDTO extends ElTiempoDTOBundle.BaseSkiExtendedWeatherDTO {

    public SkiExtendedWeatherDTO() {
    }

    public SkiExtendedWeatherDTO(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<SkiExtendedWeatherDTO> CREATOR = new Parcelable.Creator<SkiExtendedWeatherDTO>() {
        @Override
        public SkiExtendedWeatherDTO createFromParcel(Parcel in) {
            return new SkiExtendedWeatherDTO(in);
        }

        @Override
        public SkiExtendedWeatherDTO[] newArray(int size) {
            // The returned array holds only nulls; the caller fills it.
            return new SkiExtendedWeatherDTO[size];
        }
    };
}
