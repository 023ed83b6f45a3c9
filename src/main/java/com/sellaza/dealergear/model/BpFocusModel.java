/*
 * Holds one focus-model entry as six strings: an id, a name, a model name, an active flag and
 * begin and end dates. It implements Parcelable so it can be passed between Android components.
 * The Parcel constructor, reached through CREATOR, reads the six strings in the order
 * writeToParcel writes them, and the empty constructor with setters builds instances by hand. The
 * active flag and the dates stay raw text in whatever format the producer supplied.
 */
package com.sellaza.dealergear.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BpFocusModel implements Parcelable {
    String bpid, bpName, bpmobileModelName, bpmodelActive, focusModelBegDate, focusmodelEndDate;


    public BpFocusModel() {
    }

    /**
     * Reads six slots in order; writeToParcel must use the same sequence, or from the first
     * mismatch each value lands one field off.
     */
    protected BpFocusModel(Parcel in) {
        this.bpid = in.readString();
        this.bpName = in.readString();
        this.bpmobileModelName = in.readString();
        this.bpmodelActive = in.readString();
        this.focusModelBegDate = in.readString();
        this.focusmodelEndDate = in.readString();
    }

    /**
     * Must stay public static final and named CREATOR so Android can rebuild BpFocusModel objects.
     */
    public static final Creator<BpFocusModel> CREATOR = new Creator<BpFocusModel>() {
        @Override
        public BpFocusModel createFromParcel(Parcel in) {
            return new BpFocusModel(in);
        }

        @Override
        public BpFocusModel[] newArray(int size) {
            return new BpFocusModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * An unset field is written as a null marker and comes back as null, not as an empty string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bpid);
        dest.writeString(this.bpName);
        dest.writeString(this.bpmobileModelName);
        dest.writeString(this.bpmodelActive);
        dest.writeString(this.focusModelBegDate);
        dest.writeString(this.focusmodelEndDate);
    }

    public String getBpid() {
        return bpid;
    }

    public void setBpid(String bpid) {
        this.bpid = bpid;
    }

    public String getBpName() {
        return bpName;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }

    public String getBpmobileModelName() {
        return bpmobileModelName;
    }

    public void setBpmobileModelName(String bpmobileModelName) {
        this.bpmobileModelName = bpmobileModelName;
    }

    public String getBpmodelActive() {
        return bpmodelActive;
    }

    public void setBpmodelActive(String bpmodelActive) {
        this.bpmodelActive = bpmodelActive;
    }

    public String getFocusModelBegDate() {
        return focusModelBegDate;
    }

    public void setFocusModelBegDate(String focusModelBegDate) {
        this.focusModelBegDate = focusModelBegDate;
    }

    public String getFocusmodelEndDate() {
        return focusmodelEndDate;
    }

    public void setFocusmodelEndDate(String focusmodelEndDate) {
        this.focusmodelEndDate = focusmodelEndDate;
    }
}
