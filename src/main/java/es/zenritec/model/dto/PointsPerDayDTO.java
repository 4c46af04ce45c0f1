/*
 * Holds a day's date, a label and a list of points, and flattens them into a Parcel as date,
 * label, list; the Parcel constructor reads them back in that same order, so both must change
 * together.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.sql.Date;
import java.util.ArrayList;

public class PointsPerDayDTO implements Parcelable {


    public static final Parcelable.Creator<PointsPerDayDTO> CREATOR = new Parcelable.Creator<PointsPerDayDTO>() {
        public PointsPerDayDTO createFromParcel(Parcel in) {
            return new PointsPerDayDTO(in);
        }
        public PointsPerDayDTO[] newArray(int size) {
            return new PointsPerDayDTO[size];
        }
    };

    private Date date;

    /**
     * No getter exists, so from outside the label can only be set; it is used only in parcelling.
     */
    private String label;

    private ArrayList<Object> points;

    public Date getDate() {
        return date;
    }
    public void setDate(Date date) {
        this.date = date;
    }
    public void setLabel(String label) {
        this.label = label;
    }
    public ArrayList<Object> getPoints() {
        return points;
    }
    public void setPoints(ArrayList<Object> points) {
        this.points = points;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeSerializable(date);
        parcel.writeString(label);
        // Each element must be a type Parcel.writeList accepts; a null list is written as length
        // -1 and read back as an empty list.
        parcel.writeList(points);
    }

	public PointsPerDayDTO() {
	}

    @SuppressWarnings("unchecked")
	protected PointsPerDayDTO (Parcel in) {
        date = (Date) in.readSerializable();
        label = in.readString();
        // Raw ArrayList, hence the unchecked suppression; after reading, points is never null.
        points = new ArrayList();
        // The class loader resolves Parcelable or Serializable element classes.
        in.readList(points, PointsPerDayDTO.class.getClassLoader());
    }
}
