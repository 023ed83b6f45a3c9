/*
 * A Parcelable that carries one string identifier. writeToParcel writes it, and CREATOR rebuilds
 * an instance through the protected constructor, which reads it back.
 */
package com.sellaza.dealergear.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class PercelRetailList implements Parcelable{

    private String Id;

    public PercelRetailList() {
    }

    /**
     * The fields must be read in the same order writeToParcel writes them, so any new field needs
     * the same position in both methods.
     */
    protected PercelRetailList(Parcel in) {
        Id = in.readString();
    }

    public static final Creator<PercelRetailList> CREATOR = new Creator<PercelRetailList>() {
        @Override
        public PercelRetailList createFromParcel(Parcel in) {
            return new PercelRetailList(in);
        }

        @Override
        public PercelRetailList[] newArray(int size) {
            return new PercelRetailList[size];
        }
    };

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
    }
}
