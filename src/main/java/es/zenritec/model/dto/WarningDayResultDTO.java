/*
 * Final warning-day-result model on top of the bundled base; it declares the CREATOR first and the
 * constructors after, which Java allows since the factory only calls them at runtime.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class WarningDayResultDTO extends ElTiempoDTOBundle.BaseWarningDayResultDTO {

    public static final Parcelable.Creator<WarningDayResultDTO> CREATOR = new Parcelable.Creator<WarningDayResultDTO>() {
        @Override
        public WarningDayResultDTO createFromParcel(Parcel in) {
            return new WarningDayResultDTO(in);
        }

        @Override
        public WarningDayResultDTO[] newArray(int size) {
            // Array slots start as null.
            return new WarningDayResultDTO[size];
        }
    };

    public WarningDayResultDTO() {
    }

    public WarningDayResultDTO(Parcel in) {
        super(in);
    }

}
