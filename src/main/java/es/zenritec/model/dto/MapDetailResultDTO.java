/*
 * Parcelable result for map detail that adds no state; it binds the inherited parcelling to this
 * non-final class through a creator and constructors.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public class MapDetailResultDTO  extends ElTiempoDTOBundle.BaseMapDetailResultDTO {
    
	/**
	 * createFromParcel always yields this class, never a subclass.
	 */
	public static final Parcelable.Creator<MapDetailResultDTO> CREATOR = new Parcelable.Creator<MapDetailResultDTO>() {
        public MapDetailResultDTO createFromParcel(Parcel in) {
        	return new MapDetailResultDTO(in);            
        }        
        public MapDetailResultDTO[] newArray(int size) {
        	return new MapDetailResultDTO[size];
        }
    };

	public MapDetailResultDTO() {
    }

    public MapDetailResultDTO(Parcel parcel) {
    	super(parcel);
    }
    
}
