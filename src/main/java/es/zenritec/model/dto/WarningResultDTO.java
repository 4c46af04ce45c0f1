/*
 * Warning-result model over the bundled base that adds, beyond the constructors and CREATOR, a
 * mapping from the inherited severity to a color int.
 */
package es.zenritec.model.dto;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public class WarningResultDTO extends ElTiempoDTOBundle.BaseWarningResultDTO {

    public static final Parcelable.Creator<WarningResultDTO> CREATOR = new Parcelable.Creator<WarningResultDTO>() {
        @Override
        public WarningResultDTO createFromParcel(Parcel in) {
            return new WarningResultDTO(in);
        }

        @Override
        public WarningResultDTO[] newArray(int size) {
            return new WarningResultDTO[size];
        }
    };

    public WarningResultDTO() {
    }

    public WarningResultDTO(Parcel in) {
        super(in);
    }

    // Yellow by default, orange for severity 2, red for severity 3.
    public int getWarningColor() {
        int warnLevel = Color.parseColor("#FEDC00");

        Integer severity = getSeverity();

        // getSeverity is a boxed Integer; this check stops a NullPointerException on unboxing, and
        // null keeps the default.
        if (severity != null) {
            // Unboxed numeric comparison; any value other than 2 or 3, such as 1 or 4, falls
            // through to the default.
            if (severity == 2) {
                warnLevel = Color.parseColor("#FF9600");

            } else if (severity == 3) {
                warnLevel = Color.parseColor("#EE5A5F");
            }
        }

        return warnLevel;
    }
}
