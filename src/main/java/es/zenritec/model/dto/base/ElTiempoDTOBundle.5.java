package es.zenritec.model.dto.base;

import android.os.Parcel;
import android.os.Parcelable;
import es.zenritec.model.container.Ski.FormattedData;
import es.zenritec.model.container.Ski.SkiData;
import es.zenritec.model.dto.SkiImageCamDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups the Parcelable ski DTOs. In each class, writeToParcel and the matching reader must agree
 * on field order and encoding, because a Parcel holds values only by position.
 */
public class ElTiempoDTOBundle {

    /**
     * Four nullable strings, each written as a presence byte followed by the string only when the
     * byte is 1.
     */
    public static class BaseSkiImageCamDTO implements Parcelable {

        private String thumbnailUrl;
        private String name;
        private String location;
        private String imageUrl;

        public BaseSkiImageCamDTO() {

        }

        /**
         * Android finds a Parcelable's creator through a public static final field named CREATOR.
         * Renaming it or making it non-public breaks unparcelling.
         */
        public static final Parcelable.Creator<BaseSkiImageCamDTO> CREATOR
                = new Parcelable.Creator<BaseSkiImageCamDTO>() {
            public BaseSkiImageCamDTO createFromParcel(Parcel in) {
                return new BaseSkiImageCamDTO(in);
            }

            public BaseSkiImageCamDTO[] newArray(int size) {
                return new BaseSkiImageCamDTO[size];
            }
        };

        /**
         * Fields whose presence byte is 0 stay null, because nothing else initialises them.
         */
        public BaseSkiImageCamDTO(Parcel in) {
            readFromParcel(in);
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }


        public void setName(String text) {
            this.name = text;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        /**
         * Returning 0 declares that no file descriptors are written into the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each field is preceded by a presence byte: 1 if written, 0 if null
            if (thumbnailUrl != null) {
                dest.writeByte((byte) 1);
                dest.writeString(thumbnailUrl);
            } else {
                dest.writeByte((byte) 0);
            }
            if (name != null) {
                dest.writeByte((byte) 1);
                dest.writeString(name);
            } else {
                dest.writeByte((byte) 0);
            }
            if (location != null) {
                dest.writeByte((byte) 1);
                dest.writeString(location);
            } else {
                dest.writeByte((byte) 0);
            }
            if (imageUrl != null) {
                dest.writeByte((byte) 1);
                dest.writeString(imageUrl);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them: thumbnailUrl, name,
         * location, imageUrl. A field whose presence byte is 0 is skipped, not cleared, so reusing
         * an instance keeps its earlier value for that field. For example, an object with only
         * name set is written as 0, 1, name, 0, 0 and read back with the other three untouched.
         */
        public void readFromParcel(Parcel in) {
            // Only a byte equal to 1 counts as present, and no string is read otherwise. A writer
            // that emits a string without a leading 1 shifts every later read out of step.
            if (in.readByte() == 1) {
                setThumbnailUrl(in.readString());
            }
            if (in.readByte() == 1) {
                setName(in.readString());
            }
            if (in.readByte() == 1) {
                setLocation(in.readString());
            }
            if (in.readByte() == 1) {
                setImageUrl(in.readString());
            }
        }
    }

    /**
     * id and title use the same presence-byte scheme as the strings above. cams is a nested list
     * of Parcelable objects behind its own presence byte.
     */
    public static class BaseSkiWebCamsDTO implements Parcelable {

        private String id;
        private String title;
        private List<SkiImageCamDTO> cams;

        public BaseSkiWebCamsDTO() {

        }

        public static final Parcelable.Creator<BaseSkiWebCamsDTO> CREATOR
                = new Parcelable.Creator<BaseSkiWebCamsDTO>() {
            public BaseSkiWebCamsDTO createFromParcel(Parcel in) {
                return new BaseSkiWebCamsDTO(in);
            }

            public BaseSkiWebCamsDTO[] newArray(int size) {
                return new BaseSkiWebCamsDTO[size];
            }
        };

        /**
         * Fields marked absent in the parcel stay null, including cams.
         */
        public BaseSkiWebCamsDTO(Parcel in) {
            readFromParcel(in);
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<SkiImageCamDTO> getCams() {
            return cams;
        }

        public void setCams(List<SkiImageCamDTO> cams) {
            this.cams = cams;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (id != null) {
                dest.writeByte((byte) 1);
                dest.writeString(id);
            } else {
                dest.writeByte((byte) 0);
            }
            if (title != null) {
                dest.writeByte((byte) 1);
                dest.writeString(title);
            } else {
                dest.writeByte((byte) 0);
            }
            if (cams != null) {
                dest.writeByte((byte) 1);
                // writeTypedList writes each element through its own writeToParcel. Elements are
                // rebuilt with SkiImageCamDTO.CREATOR on read, so the element type here and the
                // CREATOR in readFromParcel must change together. An empty list still gets
                // presence byte 1 and comes back empty, not null.
                dest.writeTypedList(cams);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * Reads id, title and cams in the order writeToParcel writes them. An absent cams leaves
         * the field as it was, which is null on a fresh instance.
         */
        public void readFromParcel(Parcel in) {
            if (in.readByte() == 1) {
                setId(in.readString());
            }
            if (in.readByte() == 1) {
                setTitle(in.readString());
            }

            if (in.readByte() == 1) {
                // A fresh list replaces any cams already held, so reading into a reused instance
                // never appends to old entries.
                cams = new ArrayList<>();
                in.readTypedList(cams, SkiImageCamDTO.CREATOR);
            }
        }
    }


    /**
     * Carries 37 nullable strings. On the wire they follow the order reportFieldA to reportFieldZ,
     * then reportFieldUpperA to reportFieldUpperK. A stream holds 37 presence bytes plus one
     * string for each non-null field. The fields are public, so values assigned directly are
     * serialized the same way as values set through the setters.
     */
    public static class BaseSkiReportsReportDTO implements Parcelable {

        public String reportFieldA;
        public String reportFieldB;
        public String reportFieldC;
        public String reportFieldD;
        public String reportFieldE;
        public String reportFieldF;
        public String reportFieldG;
        public String reportFieldH;
        public String reportFieldI;
        public String reportFieldJ;
        public String reportFieldK;
        public String reportFieldL;
        public String reportFieldM;
        public String reportFieldN;
        public String reportFieldO;
        public String reportFieldP;
        public String reportFieldQ;
        public String reportFieldR;
        public String reportFieldS;
        public String reportFieldT;
        public String reportFieldU;
        public String reportFieldV;
        public String reportFieldW;
        public String reportFieldX;
        public String reportFieldY;
        public String reportFieldZ;
        public String reportFieldUpperA;
        public String reportFieldUpperB;
        public String reportFieldUpperC;
        public String reportFieldUpperD;
        public String reportFieldUpperE;
        public String reportFieldUpperF;
        public String reportFieldUpperG;
        public String reportFieldUpperH;
        public String reportFieldUpperI;
        public String reportFieldUpperJ;
        public String reportFieldUpperK;

        public BaseSkiReportsReportDTO() {

        }

        public static final Creator<BaseSkiReportsReportDTO> CREATOR
                = new Creator<BaseSkiReportsReportDTO>() {
            public BaseSkiReportsReportDTO createFromParcel(Parcel in) {
                return new BaseSkiReportsReportDTO(in);
            }

            public BaseSkiReportsReportDTO[] newArray(int size) {
                return new BaseSkiReportsReportDTO[size];
            }
        };

        /**
         * Any report field whose presence byte is 0 stays null.
         */
        public BaseSkiReportsReportDTO(Parcel in) {
            readFromParcel(in);
        }

        public void setReportFieldA(String reportFieldA) {
            this.reportFieldA = reportFieldA;
        }

        public void setReportFieldB(String reportFieldB) {
            this.reportFieldB = reportFieldB;
        }

        public void setReportFieldC(String reportFieldC) {
            this.reportFieldC = reportFieldC;
        }

        public void setReportFieldD(String reportFieldD) {
            this.reportFieldD = reportFieldD;
        }

        public void setReportFieldE(String reportFieldE) {
            this.reportFieldE = reportFieldE;
        }

        public void setReportFieldF(String reportFieldF) {
            this.reportFieldF = reportFieldF;
        }

        public void setReportFieldG(String reportFieldG) {
            this.reportFieldG = reportFieldG;
        }

        public void setReportFieldH(String reportFieldH) {
            this.reportFieldH = reportFieldH;
        }

        public void setReportFieldI(String reportFieldI) {
            this.reportFieldI = reportFieldI;
        }

        public void setReportFieldJ(String reportFieldJ) {
            this.reportFieldJ = reportFieldJ;
        }

        public void setReportFieldK(String reportFieldK) {
            this.reportFieldK = reportFieldK;
        }

        public void setReportFieldL(String reportFieldL) {
            this.reportFieldL = reportFieldL;
        }

        public void setReportFieldM(String reportFieldM) {
            this.reportFieldM = reportFieldM;
        }

        public void setReportFieldN(String reportFieldN) {
            this.reportFieldN = reportFieldN;
        }

        public void setReportFieldO(String reportFieldO) {
            this.reportFieldO = reportFieldO;
        }

        public void setReportFieldP(String reportFieldP) {
            this.reportFieldP = reportFieldP;
        }

        public void setReportFieldQ(String reportFieldQ) {
            this.reportFieldQ = reportFieldQ;
        }

        public void setReportFieldR(String reportFieldR) {
            this.reportFieldR = reportFieldR;
        }

        public void setReportFieldS(String reportFieldS) {
            this.reportFieldS = reportFieldS;
        }

        public void setReportFieldT(String reportFieldT) {
            this.reportFieldT = reportFieldT;
        }

        public void setReportFieldU(String reportFieldU) {
            this.reportFieldU = reportFieldU;
        }

        public void setReportFieldV(String reportFieldV) {
            this.reportFieldV = reportFieldV;
        }

        public void setReportFieldW(String reportFieldW) {
            this.reportFieldW = reportFieldW;
        }

        public void setReportFieldX(String reportFieldX) {
            this.reportFieldX = reportFieldX;
        }

        public void setReportFieldY(String reportFieldY) {
            this.reportFieldY = reportFieldY;
        }

        public void setReportFieldZ(String reportFieldZ) {
            this.reportFieldZ = reportFieldZ;
        }

        public void setReportFieldUpperA(String reportFieldUpperA) {
            this.reportFieldUpperA = reportFieldUpperA;
        }

        public void setReportFieldUpperB(String reportFieldUpperB) {
            this.reportFieldUpperB = reportFieldUpperB;
        }

        public void setReportFieldUpperC(String reportFieldUpperC) {
            this.reportFieldUpperC = reportFieldUpperC;
        }

        public void setReportFieldUpperD(String reportFieldUpperD) {
            this.reportFieldUpperD = reportFieldUpperD;
        }

        public void setReportFieldUpperE(String reportFieldUpperE) {
            this.reportFieldUpperE = reportFieldUpperE;
        }

        public void setReportFieldUpperF(String reportFieldUpperF) {
            this.reportFieldUpperF = reportFieldUpperF;
        }

        public void setReportFieldUpperG(String reportFieldUpperG) {
            this.reportFieldUpperG = reportFieldUpperG;
        }

        public void setReportFieldUpperH(String reportFieldUpperH) {
            this.reportFieldUpperH = reportFieldUpperH;
        }

        public void setReportFieldUpperI(String reportFieldUpperI) {
            this.reportFieldUpperI = reportFieldUpperI;
        }

        public void setReportFieldUpperJ(String reportFieldUpperJ) {
            this.reportFieldUpperJ = reportFieldUpperJ;
        }

        public void setReportFieldUpperK(String reportFieldUpperK) {
            this.reportFieldUpperK = reportFieldUpperK;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Every block here has a partner at the same position in readFromParcel. A new field must
         * be added at the same place on both sides, or every field after it is read into the wrong
         * member.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (reportFieldA != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldA);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldB != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldB);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldC != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldC);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldD != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldD);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldE != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldE);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldF != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldF);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldG != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldG);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldH != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldH);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldI != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldI);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldJ != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldJ);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldK != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldK);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldL != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldL);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldM != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldM);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldN != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldN);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldO != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldO);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldP != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldP);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldQ != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldQ);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldR != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldR);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldS != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldS);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldT != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldT);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldU != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldU);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldV != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldV);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldW != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldW);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldX != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldX);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldY != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldY);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldZ != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldZ);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldUpperA != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldUpperA);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldUpperB != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldUpperB);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldUpperC != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldUpperC);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldUpperD != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldUpperD);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldUpperE != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldUpperE);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldUpperF != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldUpperF);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldUpperG != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldUpperG);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldUpperH != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldUpperH);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldUpperI != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldUpperI);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldUpperJ != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldUpperJ);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldUpperK != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldUpperK);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * Mirrors writeToParcel block for block. A field whose presence byte is 0 keeps whatever
         * value the instance already had, which is null on an instance built from a Parcel.
         */
        public void readFromParcel(Parcel in) {
            if (in.readByte() == 1) {
                setReportFieldA(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldB(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldC(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldD(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldE(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldF(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldG(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldH(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldI(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldJ(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldK(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldL(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldM(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldN(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldO(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldP(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldQ(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldR(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldS(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldT(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldU(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldV(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldW(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldX(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldY(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldZ(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldUpperA(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldUpperB(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldUpperC(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldUpperD(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldUpperE(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldUpperF(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldUpperG(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldUpperH(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldUpperI(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldUpperJ(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldUpperK(in.readString());
            }
        }
    }

    /**
     * Unlike the other classes here, this one uses no presence byte. writeStringList writes a null
     * list as length -1, and createStringArrayList turns that back into null.
     */
    public static class BaseSkiExtendedWeatherDTO implements Parcelable {

        /**
         * Starts with an empty list so that a locally built instance never returns null from
         * getForecastLines. There is no setter, so lines are added through the list returned by
         * the getter.
         */
        public BaseSkiExtendedWeatherDTO() {
            forecastLines = new ArrayList<>();
        }

        private ArrayList<String> forecastLines;

        public static final Creator<BaseSkiExtendedWeatherDTO> CREATOR =
                new Creator<BaseSkiExtendedWeatherDTO>() {
                    @Override
                    public BaseSkiExtendedWeatherDTO createFromParcel(Parcel in) {
                        return new BaseSkiExtendedWeatherDTO(in);
                    }

                    @Override
                    public BaseSkiExtendedWeatherDTO[] newArray(int size) {
                        return new BaseSkiExtendedWeatherDTO[size];
                    }
                };

        protected BaseSkiExtendedWeatherDTO(Parcel in) {
            // An empty list round-trips as an empty list. A length of -1 in the parcel yields null
            // here instead.
            forecastLines = in.createStringArrayList();
        }

        /**
         * Returns the field itself, so changes made by the caller are what writeToParcel later
         * writes.
         */
        public ArrayList<String> getForecastLines() {
            return forecastLines;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the element count followed by each string. The Parcel constructor must keep
            // reading with createStringArrayList to match.
            dest.writeStringList(forecastLines);
        }
    }

    /**
     * Every field may be null. The default constructor leaves them all null until the setters are
     * called.
     */
    public static class BaseSkiTableDTO implements Parcelable {

        private List<String> labels;
        private String resortName;
        private String updatedAt;
        private SkiData skiData;
        private FormattedData formattedData;
        private String summary;


        public void setLabels(List<String> labels) {
            this.labels = labels;
        }

        public void setResortName(String resortName) {
            this.resortName = resortName;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public SkiData getSkiData() {
            return skiData;
        }

        public void setSkiData(SkiData skiData) {
            this.skiData = skiData;
        }

        public FormattedData getFormattedData() {
            return formattedData;
        }

        public void setFormattedData(FormattedData formattedData) {
            this.formattedData = formattedData;
        }

        public BaseSkiTableDTO() {
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public static final Creator<BaseSkiTableDTO> CREATOR =
                new Creator<BaseSkiTableDTO>() {
                    @Override
                    public BaseSkiTableDTO createFromParcel(Parcel in) {
                        return new BaseSkiTableDTO(in);
                    }

                    @Override
                    public BaseSkiTableDTO[] newArray(int size) {
                        return new BaseSkiTableDTO[size];
                    }
                };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Wire order is resortName, updatedAt, labels, summary, skiData, formattedData. This
         * differs from the declaration order, and the Parcel constructor must read in this same
         * order. No presence bytes are used, because writeString, writeStringList and
         * writeParcelable each encode null on their own.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(resortName);
            parcel.writeString(updatedAt);
            parcel.writeStringList(labels);
            parcel.writeString(summary);
            // writeParcelable records the object's class name ahead of its data, so the reader can
            // recreate the concrete type. A null field is written as a null marker. The flags are
            // passed on unchanged to the nested objects.
            parcel.writeParcelable(skiData, i);
            parcel.writeParcelable(formattedData, i);
        }

        /**
         * Reads in the order writeToParcel writes. A null written on the other side comes back as
         * null for each of these fields.
         */
        protected BaseSkiTableDTO(Parcel in) {
            resortName = in.readString();
            updatedAt = in.readString();
            // Always yields an ArrayList or null, whatever List type was passed to setLabels
            // before writing.
            labels = in.createStringArrayList();
            summary = in.readString();
            // The class loader is used to resolve the class name recorded by writeParcelable. It
            // must be able to see the concrete class that was written.
            skiData = in.readParcelable(SkiData.class.getClassLoader());
            formattedData = in.readParcelable(FormattedData.class.getClassLoader());
        }
    }

}
