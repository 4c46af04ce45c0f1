/*
 * Parcelable request for map detail that inherits all fields; unlike most of these DTOs it is not
 * final, though its creator always builds this exact class.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public class MapDetailRequestDTO  extends ElTiempoDTOBundle.BaseMapDetailRequestDTO {
    
	/**
	 * A subclass without its own CREATOR would be rebuilt from a parcel as this class.
	 */
	public static final Parcelable.Creator<MapDetailRequestDTO> CREATOR = new Parcelable.Creator<MapDetailRequestDTO>() {
        public MapDetailRequestDTO createFromParcel(Parcel in) {
        	return new MapDetailRequestDTO(in);            
        }        
        public MapDetailRequestDTO[] newArray(int size) {
        	return new MapDetailRequestDTO[size];
        }
    };

	public MapDetailRequestDTO() {
    }

    public MapDetailRequestDTO(Parcel parcel) {
    	super(parcel);
    }
    
}
