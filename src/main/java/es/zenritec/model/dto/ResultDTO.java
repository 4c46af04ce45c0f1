/*
 * Parcelable generic result with inherited fields; this final class supplies the creator and
 * constructors that recreate it from a Parcel.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class ResultDTO extends ElTiempoDTOBundle.BaseResultDTO {    
    public static final Parcelable.Creator<ResultDTO> CREATOR = new Parcelable.Creator<ResultDTO>() {
        public ResultDTO createFromParcel(final Parcel in) {
            return new ResultDTO(in);
        }
        
        public ResultDTO[] newArray(final int size) {
            return new ResultDTO[size];
        }
    };

    public ResultDTO() {
        super();
    }

    /**
     * Passes the parcel unread to the superclass.
     */
    public ResultDTO(final Parcel in) {
        super(in);
    }

}
