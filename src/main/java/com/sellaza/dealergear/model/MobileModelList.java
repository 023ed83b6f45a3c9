/*
 * Carries one model's name with three Integer benefit figures, filled from JSON by Gson through
 * the lower-case keys, or created empty and populated with setters. It implements Parcelable so
 * instances can be passed between Android components. writeToParcel writes the four fields in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package com.sellaza.dealergear.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MobileModelList implements Parcelable{

    @Expose
    @SerializedName("modelName")
    private String modelName;
    @Expose
    @SerializedName("backMargin")
    private Integer backMargin;
    @Expose
    @SerializedName("retailerBenefitUsingApp")
    private Integer retailerBenefitUsingApp;

    @Expose
    @SerializedName("retailerBenefitThroughDealer")
    private Integer retailerBenefitThroughDealer;


    /**
     * Must read in exactly the order writeToParcel writes (modelName, backMargin,
     * retailerBenefitUsingApp, retailerBenefitThroughDealer); reordering either side shifts values
     * into the wrong fields or makes a cast throw ClassCastException.
     */
    protected MobileModelList(Parcel in) {
        modelName = (String) in.readValue(String.class.getClassLoader());
        backMargin = (Integer) in.readValue(Integer.class.getClassLoader());
        retailerBenefitUsingApp = (Integer) in.readValue(Integer.class.getClassLoader());
        retailerBenefitThroughDealer = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Lets Gson and callers create an instance with all four fields null before filling them.
     */
    public MobileModelList() {
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public Integer getBackMargin() {
        return backMargin;
    }

    public void setBackMargin(Integer backMargin) {
        this.backMargin = backMargin;
    }

    public Integer getRetailerBenefitUsingApp() {
        return retailerBenefitUsingApp;
    }

    public void setRetailerBenefitUsingApp(Integer retailerBenefitUsingApp) {
        this.retailerBenefitUsingApp = retailerBenefitUsingApp;
    }

    public Integer getRetailerBenefitThroughDealer() {
        return retailerBenefitThroughDealer;
    }

    public void setRetailerBenefitThroughDealer(Integer retailerBenefitThroughDealer) {
        this.retailerBenefitThroughDealer = retailerBenefitThroughDealer;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before each value, so a null Integer is written and
        // readValue restores it as null instead of failing.
        dest.writeValue(modelName);
        dest.writeValue(backMargin);
        dest.writeValue(retailerBenefitUsingApp);
        dest.writeValue(retailerBenefitThroughDealer);
    }

    /**
     * Android looks up this field by the exact name CREATOR when unparcelling, so it must stay
     * public, static and final.
     */
    public static final Creator<MobileModelList> CREATOR = new Creator<MobileModelList>() {
        @Override
        public MobileModelList createFromParcel(Parcel in) {
            return new MobileModelList(in);
        }

        @Override
        public MobileModelList[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new MobileModelList[size];
        }
    };
}
