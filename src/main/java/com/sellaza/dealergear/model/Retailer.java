/*
 * Holds a retailer's name and phone plus two distributor-code strings, mapped by Gson from the
 * JSON keys in each @SerializedName and made Parcelable for passing through an Android Parcel. All
 * four fields are Strings, written and read back in one fixed order.
 */
package com.sellaza.dealergear.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Retailer implements Parcelable {

    @SerializedName("distributorCode")
    @Expose
    private String distributorCode;
    @SerializedName("retailerName")
    @Expose
    private String retailerName;
    @SerializedName("retailerPhone")
    @Expose
    private String retailerPhone;
    @SerializedName("distributorCode2")
    @Expose
    private String distributorCode2;

    /**
     * No args constructor for use in serialization
     * 
     */
    public Retailer() {
    }

    /**
     * 
     * @return
     *     The distributorCode
     */
    public String getDistributorCode() {
        return distributorCode;
    }

    /**
     * 
     * @param distributorCode
     *     The distributorCode
     */
    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    /**
     * 
     * @return
     *     The retailerName
     */
    public String getRetailerName() {
        return retailerName;
    }

    /**
     * 
     * @param retailerName
     *     The retailerName
     */
    public void setRetailerName(String retailerName) {
        this.retailerName = retailerName;
    }

    /**
     * 
     * @return
     *     The retailerPhone
     */
    public String getRetailerPhone() {
        return retailerPhone;
    }

    /**
     * 
     * @param retailerPhone
     *     The retailerPhone
     */
    public void setRetailerPhone(String retailerPhone) {
        this.retailerPhone = retailerPhone;
    }

    /**
     * 
     * @return
     *     The distributorCode2
     */
    public String getDistributorCode2() {
        return distributorCode2;
    }

    /**
     * 
     * @param distributorCode2
     *     The distributorCode2
     */
    public void setDistributorCode2(String distributorCode2) {
        this.distributorCode2 = distributorCode2;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by name to rebuild a Retailer from a Parcel. newArray only
     * allocates an array whose slots are all null.
     */
    public static final Creator<Retailer> CREATOR = new Creator<Retailer>() {
        @Override
        public Retailer createFromParcel(Parcel source) {
            return new Retailer(source);
        }

        @Override
        public Retailer[] newArray(int size) {
            return new Retailer[size];
        }
    };

    /**
     * The read order must match writeToParcel exactly, because positions rather than names tie
     * values to fields. A null written by writeValue reads back as null, and the String cast
     * accepts it.
     */
    protected Retailer(Parcel in) {
        distributorCode = (String) in.readValue(String.class.getClassLoader());
        retailerName = (String) in.readValue(String.class.getClassLoader());
        retailerPhone = (String) in.readValue(String.class.getClassLoader());
        distributorCode2 = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Defines the Parcel layout that the constructor reads. Any change here needs the same
        // change there.
        dest.writeValue(distributorCode);
        dest.writeValue(retailerName);
        dest.writeValue(retailerPhone);
        dest.writeValue(distributorCode2);
    }
}
