/*
 * Final ski-webcams model; state and parcel format live in the bundled base, and this class
 * supplies the constructors and the Parcelable.Creator that rebuilds it.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class SkiWebCamsDTO extends ElTiempoDTOBundle.BaseSkiWebCamsDTO {

    /**
     * Creates an instance with base defaults.
     */
    public SkiWebCamsDTO() {
    }

    public SkiWebCamsDTO(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<SkiWebCamsDTO> CREATOR = new Parcelable.Creator<SkiWebCamsDTO>() {
        @Override
        public SkiWebCamsDTO createFromParcel(Parcel in) {
            return new SkiWebCamsDTO(in);
        }

        @Override
        public SkiWebCamsDTO[] newArray(int size) {
            return new SkiWebCamsDTO[size];
        }
    };
}
