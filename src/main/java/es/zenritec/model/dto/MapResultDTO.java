/*
 * Parcelable map result with inherited fields, left non-final; its creator recreates instances
 * from a Parcel as this exact class.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public class MapResultDTO extends ElTiempoDTOBundle.BaseMapResultDTO {
    
	public static final Parcelable.Creator<MapResultDTO> CREATOR = new Parcelable.Creator<MapResultDTO>() {
        public MapResultDTO createFromParcel(Parcel in) {
            return new MapResultDTO(in);
        }        
        public MapResultDTO[] newArray(int size) {
            return new MapResultDTO[size];
        }
    };
    
    public MapResultDTO() {
    }

    /**
     * Subclasses can chain here to reuse the inherited reading.
     */
    public MapResultDTO(Parcel parcel) {
    	super(parcel);
    }
    
}
