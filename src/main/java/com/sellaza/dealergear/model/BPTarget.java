/*
 * Carries one target record as eight string fields between Android components through Parcelable.
 * writeToParcel and the Parcel constructor, reached through CREATOR, must walk the fields in the
 * same order. The empty constructor and setters cover building an instance by hand. Figures such
 * as the sales and achieved targets stay text, so any arithmetic on them needs parsing by the
 * caller.
 */
package com.sellaza.dealergear.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BPTarget implements Parcelable {

    /**
     * Package-private fields, null until set by a setter or read from a Parcel.
     */
    String id, targetId, bpId, salesTarget, achieveTarget, targetStarts, targetsEnds, isValid;

    public BPTarget() {
    }

    /**
     * Positional reads: the eighth readString fills isValid, matching the eighth writeString, so
     * both sequences must change together or values slide into neighbouring fields.
     */
    protected BPTarget(Parcel in) {
        this.id = in.readString();
        this.targetId = in.readString();
        this.bpId = in.readString();
        this.salesTarget = in.readString();
        this.achieveTarget = in.readString();
        this.targetStarts = in.readString();
        this.targetsEnds = in.readString();
        this.isValid = in.readString();
    }

    /**
     * Must stay public static final and named CREATOR for Android to unparcel this type.
     */
    public static final Creator<BPTarget > CREATOR = new Creator<BPTarget>() {
        @Override
        public BPTarget createFromParcel(Parcel in) {
            return new BPTarget(in);
        }

        @Override
        public BPTarget[] newArray(int size) {
            return new BPTarget[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null field is written as a null marker, so it comes back as null rather than an empty
     * string.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(this.id);
        parcel.writeString(this.targetId);
        parcel.writeString(this.bpId);
        parcel.writeString(this.salesTarget);
        parcel.writeString(this.achieveTarget);
        parcel.writeString(this.targetStarts);
        parcel.writeString(this.targetsEnds);
        parcel.writeString(this.isValid);

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getBpId() {
        return bpId;
    }

    public void setBpId(String bpId) {
        this.bpId = bpId;
    }

    public String getSalesTarget() {
        return salesTarget;
    }

    public void setSalesTarget(String salesTarget) {
        this.salesTarget = salesTarget;
    }

    public String getAchieveTarget() {
        return achieveTarget;
    }

    public void setAchieveTarget(String achieveTarget) {
        this.achieveTarget = achieveTarget;
    }

    public String getTargetStarts() {
        return targetStarts;
    }

    public void setTargetStarts(String targetStarts) {
        this.targetStarts = targetStarts;
    }

    public String getTargetsEnds() {
        return targetsEnds;
    }

    public void setTargetsEnds(String targetsEnds) {
        this.targetsEnds = targetsEnds;
    }

    public String getIsValid() {
        return isValid;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    /**
     * Returns the same instance held in the static field; no new Creator is made.
     */
    public static Creator<BPTarget> getCREATOR() {
        return CREATOR;
    }
}
