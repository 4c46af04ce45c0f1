/*
 * Parcelable request whose fields come from the default tablet request superclass, the same one
 * MapRequestDTO extends; neither adds fields, so they differ only in their concrete type.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

/**
 * Request for the full status
 */
public final class FullStatusRequestDTO extends ElTiempoDTOBundle.BaseDefaultTabletRequestDTO {
	
	/**
	 * Lets a Parcel recreate this exact type, keeping it distinct from other requests that share
	 * the superclass.
	 */
	public static final Parcelable.Creator<FullStatusRequestDTO> CREATOR = new Parcelable.Creator<FullStatusRequestDTO>() {
    	
		public FullStatusRequestDTO createFromParcel(Parcel in) {
        	return new FullStatusRequestDTO(in);            
        }        
		public FullStatusRequestDTO[] newArray(int size) {
        	return new FullStatusRequestDTO[size];
        }
        
    };
        	
	public FullStatusRequestDTO() {
    }

    public FullStatusRequestDTO(Parcel parcel) {
    	super(parcel);
    }
    
}
