/*
 * Final starred-data model that turns the bundled base into a concrete parcelable type with its
 * own CREATOR and constructors.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class StarredDataDTO extends ElTiempoDTOBundle.BaseStarredDataDTO {

    public StarredDataDTO() {
    }

    public StarredDataDTO(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<StarredDataDTO> CREATOR = new Parcelable.Creator<StarredDataDTO>() {
        @Override
        public StarredDataDTO createFromParcel(Parcel in) {
            // Builds the object by handing the parcel to the Parcel constructor, which defers to
            // the base.
            return new StarredDataDTO(in);
        }

        @Override
        public StarredDataDTO[] newArray(int size) {
            return new StarredDataDTO[size];
        }
    };
}
