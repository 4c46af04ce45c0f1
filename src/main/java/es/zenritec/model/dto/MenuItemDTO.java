/*
 * Parcelable menu item whose data is inherited; besides the Parcel hooks it picks the title to
 * show, swapping in a localized string for the settings entry.
 */
package es.zenritec.model.dto;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;
import es.zenritec.weatherapp.R;

public final class MenuItemDTO extends ElTiempoDTOBundle.BaseMenuItemDTO {
	
	public static final Parcelable.Creator<MenuItemDTO> CREATOR = new Parcelable.Creator<MenuItemDTO>() {
    	
		public MenuItemDTO createFromParcel(Parcel in) {
        	return new MenuItemDTO(in);            
        }        
		public MenuItemDTO[] newArray(int size) {
        	return new MenuItemDTO[size];
        }
        
    };
	
	public MenuItemDTO() {
    }

    public MenuItemDTO(Parcel parcel) {
    	super(parcel);
    }
    
    /**
     * Return the title for the menu item on the given context
     * (the settings item uses the string resource)
     */
    public String getDisplayTitle(Context context) {
    	// The match is case-sensitive, so a target of "settings" falls through to getTitle();
    	// getTarget() must not be null here, since equals is called on it.
    	if (getTarget().equals("Settings")) {
    		return context.getResources().getString(R.string.configure);
    	}
    	// Every other target shows the inherited title unchanged, with no localization.
    	return getTitle();
    }

}
