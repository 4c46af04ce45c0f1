/*
 * Parcelable menu response whose data is inherited; this final class provides only the creator and
 * constructors needed to recreate it from a Parcel.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class MenuResponseDTO extends ElTiempoDTOBundle.BaseMenuResponseDTO {
    
	/**
	 * Used by Parcel reads to rebuild a single response or a typed array of them.
	 */
	public static final Parcelable.Creator<MenuResponseDTO> CREATOR = new Parcelable.Creator<MenuResponseDTO>() {
        public MenuResponseDTO createFromParcel(Parcel in) {
            return new MenuResponseDTO(in);            
        }        
        public MenuResponseDTO[] newArray(int size) {
            return new MenuResponseDTO[size];
        }
    };
    
	public MenuResponseDTO() {
    }

    public MenuResponseDTO(Parcel parcel) {
    	super(parcel);
    }

}
