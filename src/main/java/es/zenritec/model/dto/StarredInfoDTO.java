/*
 * Final starred-info model; everything but construction and the Parcelable factory is inherited
 * from the bundled base class.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class StarredInfoDTO extends ElTiempoDTOBundle.BaseStarredInfoDTO {

    public StarredInfoDTO() {
    }

    public StarredInfoDTO(Parcel in) {
        super(in);
    }

    /**
     * Required by Parcelable: Android looks it up by name when reading this type from a Parcel.
     */
    public static final Parcelable.Creator<StarredInfoDTO> CREATOR = new Parcelable.Creator<StarredInfoDTO>() {
        @Override
        public StarredInfoDTO createFromParcel(Parcel in) {
            return new StarredInfoDTO(in);
        }

        @Override
        public StarredInfoDTO[] newArray(int size) {
            return new StarredInfoDTO[size];
        }
    };
}
