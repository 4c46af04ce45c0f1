/*
 * Parcelable map request built on the default tablet request superclass shared with
 * FullStatusRequestDTO; it adds no fields, and a parcel rebuilds it as this final type.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class MapRequestDTO  extends ElTiempoDTOBundle.BaseDefaultTabletRequestDTO {
    
	public static final Parcelable.Creator<MapRequestDTO> CREATOR = new Parcelable.Creator<MapRequestDTO>() {    	
		public MapRequestDTO createFromParcel(Parcel in) {
			return new MapRequestDTO(in);            
        }        
		public MapRequestDTO[] newArray(int size) {
			return new MapRequestDTO[size];
        }
    };
    	
	public MapRequestDTO() {
    }

    /**
     * Hands the parcel to the superclass unread.
     */
    public MapRequestDTO(Parcel parcel) {
    	super(parcel);
    }
    
}
