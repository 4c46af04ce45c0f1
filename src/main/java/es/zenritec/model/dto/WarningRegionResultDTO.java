/*
 * Warning-region-result model over the bundled base, left non-final; it adds a no-argument
 * constructor, a Parcel constructor and the CREATOR used for unmarshalling.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public class WarningRegionResultDTO extends ElTiempoDTOBundle.BaseWarningRegionResultDTO {

    public WarningRegionResultDTO() {
    }

    public WarningRegionResultDTO(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<WarningRegionResultDTO> CREATOR = new Parcelable.Creator<WarningRegionResultDTO>() {
        @Override
        public WarningRegionResultDTO createFromParcel(Parcel in) {
            // Always yields this exact class, never a subclass, even though the class is open to
            // extension.
            return new WarningRegionResultDTO(in);
        }

        @Override
        public WarningRegionResultDTO[] newArray(int size) {
            return new WarningRegionResultDTO[size];
        }
    };
}
