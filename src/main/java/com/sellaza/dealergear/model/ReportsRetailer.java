/*
 * Holds one retailer's report row, filled by Gson from JSON keys named in each @SerializedName,
 * and made Parcelable so it can travel in an Android Parcel. Setters and getters only store and
 * return fields, with no checks. writeToParcel and the Parcel constructor must handle the thirteen
 * fields in the same order, because the Parcel stores values by position, not by name. The seven
 * string and number fields are typed, while the six Object fields hold whatever shape the JSON
 * gave them.
 */
package com.sellaza.dealergear.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportsRetailer implements Parcelable {

    @SerializedName("retailerName")
    @Expose
    private String retailerName;
    @SerializedName("retailerPhone")
    @Expose
    private String retailerPhone;
    @SerializedName("model")
    @Expose
    private String model;
    /**
     * Integer rather than int, so a missing or null JSON value stays null instead of becoming 0.
     * writeValue and readValue carry that null through the Parcel unchanged.
     */
    @SerializedName("totalRegistration")
    @Expose
    private Integer totalRegistration;
    @SerializedName("dealerIncentive")
    @Expose
    private Integer dealerIncentive;
    @SerializedName("retailerIncentive")
    @Expose
    private Integer retailerIncentive;
    @SerializedName("totalSales")
    @Expose
    private Integer totalSales;
    /**
     * Typed as Object, so Gson fills it with the JSON's own shape: a number becomes a Double, a
     * string a String, an array a list, and an object a map. writeToParcel can flatten such a
     * value only if it is a type Parcel.writeValue supports.
     */
    @SerializedName("message")
    @Expose
    private Object message;
    @SerializedName("today")
    @Expose
    private Object today;
    @SerializedName("yesterday")
    @Expose
    private Object yesterday;
    @SerializedName("lastSeven")
    @Expose
    private Object lastSeven;
    @SerializedName("thisMonth")
    @Expose
    private Object thisMonth;
    @SerializedName("lastMonth")
    @Expose
    private Object lastMonth;

    /**
     * No args constructor for use in serialization
     * 
     */
    public ReportsRetailer() {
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
     *     The model
     */
    public String getModel() {
        return model;
    }

    /**
     * 
     * @param model
     *     The model
     */
    public void setModel(String model) {
        this.model = model;
    }

    /**
     * 
     * @return
     *     The totalRegistration
     */
    public Integer getTotalRegistration() {
        return totalRegistration;
    }

    /**
     * 
     * @param totalRegistration
     *     The totalRegistration
     */
    public void setTotalRegistration(Integer totalRegistration) {
        this.totalRegistration = totalRegistration;
    }

    /**
     * 
     * @return
     *     The dealerIncentive
     */
    public Integer getDealerIncentive() {
        return dealerIncentive;
    }

    /**
     * 
     * @param dealerIncentive
     *     The dealerIncentive
     */
    public void setDealerIncentive(Integer dealerIncentive) {
        this.dealerIncentive = dealerIncentive;
    }

    /**
     * 
     * @return
     *     The retailerIncentive
     */
    public Integer getRetailerIncentive() {
        return retailerIncentive;
    }

    /**
     * 
     * @param retailerIncentive
     *     The retailerIncentive
     */
    public void setRetailerIncentive(Integer retailerIncentive) {
        this.retailerIncentive = retailerIncentive;
    }

    /**
     * 
     * @return
     *     The totalSales
     */
    public Integer getTotalSales() {
        return totalSales;
    }

    /**
     * 
     * @param totalSales
     *     The totalSales
     */
    public void setTotalSales(Integer totalSales) {
        this.totalSales = totalSales;
    }

    /**
     * 
     * @return
     *     The message
     */
    public Object getMessage() {
        return message;
    }

    /**
     * 
     * @param message
     *     The message
     */
    public void setMessage(Object message) {
        this.message = message;
    }

    /**
     * 
     * @return
     *     The today
     */
    public Object getToday() {
        return today;
    }

    /**
     * 
     * @param today
     *     The today
     */
    public void setToday(Object today) {
        this.today = today;
    }

    /**
     * 
     * @return
     *     The yesterday
     */
    public Object getYesterday() {
        return yesterday;
    }

    /**
     * 
     * @param yesterday
     *     The yesterday
     */
    public void setYesterday(Object yesterday) {
        this.yesterday = yesterday;
    }

    /**
     * 
     * @return
     *     The lastSeven
     */
    public Object getLastSeven() {
        return lastSeven;
    }

    /**
     * 
     * @param lastSeven
     *     The lastSeven
     */
    public void setLastSeven(Object lastSeven) {
        this.lastSeven = lastSeven;
    }

    /**
     * 
     * @return
     *     The thisMonth
     */
    public Object getThisMonth() {
        return thisMonth;
    }

    /**
     * 
     * @param thisMonth
     *     The thisMonth
     */
    public void setThisMonth(Object thisMonth) {
        this.thisMonth = thisMonth;
    }

    /**
     * 
     * @return
     *     The lastMonth
     */
    public Object getLastMonth() {
        return lastMonth;
    }

    /**
     * 
     * @param lastMonth
     *     The lastMonth
     */
    public void setLastMonth(Object lastMonth) {
        this.lastMonth = lastMonth;
    }


    @Override
    public int describeContents() {
        // Returning 0 says the flattened data holds no file descriptors.
        return 0;
    }


    /**
     * Android finds this static field by name when it rebuilds the object from a Parcel.
     * createFromParcel hands the Parcel to the protected constructor, which reads the fields back.
     */
    public static final Creator<ReportsRetailer> CREATOR = new Creator<ReportsRetailer>() {
        @Override
        public ReportsRetailer createFromParcel(Parcel in) {
            return new ReportsRetailer(in);
        }

        @Override
        public ReportsRetailer[] newArray(int size) {
            // Only allocates an array of the requested size with every slot null, for the Parcel
            // code to fill.
            return new ReportsRetailer[size];
        }
    };

    /**
     * Reads values in exactly the order writeToParcel wrote them. Adding, removing or reordering a
     * field on only one side shifts every later value, which then lands in the wrong field or
     * fails its cast with a ClassCastException.
     */
    protected ReportsRetailer(Parcel in) {
        // readValue reads the type tag that writeValue stored first. A written null therefore
        // comes back as null, and the String cast still succeeds.
        retailerName = (String) in.readValue(String.class.getClassLoader());
        retailerPhone = (String) in.readValue(String.class.getClassLoader());
        model = (String) in.readValue(String.class.getClassLoader());
        totalRegistration = (Integer) in.readValue(Integer.class.getClassLoader());
        dealerIncentive = (Integer) in.readValue(Integer.class.getClassLoader());
        retailerIncentive = (Integer) in.readValue(Integer.class.getClassLoader());
        totalSales = (Integer) in.readValue(Integer.class.getClassLoader());
        // No cast here: the value comes back as whatever type writeValue recorded, such as a map,
        // a list, a string or a Double.
        message = in.readValue(Object.class.getClassLoader());
        today = in.readValue(Object.class.getClassLoader());
        yesterday = in.readValue(Object.class.getClassLoader());
        lastSeven = in.readValue(Object.class.getClassLoader());
        thisMonth = in.readValue(Object.class.getClassLoader());
        lastMonth = in.readValue(Object.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each value, which is what lets nulls and the mixed
        // Object fields round-trip. The order of these calls defines the layout that the
        // constructor reads.
        dest.writeValue(retailerName);
        dest.writeValue(retailerPhone);
        dest.writeValue(model);
        dest.writeValue(totalRegistration);
        dest.writeValue(dealerIncentive);
        dest.writeValue(retailerIncentive);
        dest.writeValue(totalSales);
        // For the Object fields, writeValue throws a RuntimeException if the stored value is a
        // type it cannot flatten.
        dest.writeValue(message);
        dest.writeValue(today);
        dest.writeValue(yesterday);
        dest.writeValue(lastSeven);
        dest.writeValue(thisMonth);
        dest.writeValue(lastMonth);
    }
}
