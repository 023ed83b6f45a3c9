/*
 * Holds one offer record as eleven string fields and lets it pass between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. The no-argument constructor plus
 * the setters build an instance by hand. Dates, amounts and the availability flag are all kept as
 * text, so nothing here parses or validates them and callers must convert values themselves.
 */
package com.sellaza.dealergear.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BPOffer implements Parcelable {

    /**
     * Package-private, so code in the same package can read or change these directly without the
     * setters; each may be null, both after the empty constructor and after unparcelling a null.
     */
    String id, offerId, offerName, isAvailable, startDate, endDate, bpId, offerDetails, prizeAmount, specialPrice, addedDate;


    /**
     * Each readString takes the next slot, so this order must match writeToParcel exactly; if
     * startDate were not read, its value would land in endDate and every later field would shift
     * by one.
     */
    protected BPOffer(Parcel in) {
        this.id = in.readString();
        this.offerId = in.readString();
        this.offerName = in.readString();
        this.isAvailable = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.bpId = in.readString();
        this.offerDetails = in.readString();
        this.prizeAmount = in.readString();
        this.specialPrice = in.readString();
        this.addedDate = in.readString();
    }

    /**
     * Android finds this by name, so it must stay a public static final field called CREATOR.
     */
    public static final Creator<BPOffer> CREATOR = new Creator<BPOffer>() {
        @Override
        public BPOffer createFromParcel(Parcel in) {
            return new BPOffer(in);
        }

        // Only allocates an array of the requested length, filled with nulls; entries come from
        // createFromParcel.
        @Override
        public BPOffer[] newArray(int size) {
            return new BPOffer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eleven fields in the constructor's read order; null fields are written as null
     * markers and read back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.offerId);
        parcel.writeString(this.offerName);
        parcel.writeString(this.isAvailable);
        parcel.writeString(this.startDate);
        parcel.writeString(this.endDate);
        parcel.writeString(this.bpId);
        parcel.writeString(this.offerDetails);
        parcel.writeString(this.prizeAmount);
        parcel.writeString(this.specialPrice);
        parcel.writeString(this.addedDate);
    }

    public BPOffer() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public String getOfferName() {
        return offerName;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public String getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(String isAvailable) {
        this.isAvailable = isAvailable;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getBpId() {
        return bpId;
    }

    public void setBpId(String bpId) {
        this.bpId = bpId;
    }

    public String getOfferDetails() {
        return offerDetails;
    }

    public void setOfferDetails(String offerDetails) {
        this.offerDetails = offerDetails;
    }

    public String getPrizeAmount() {
        return prizeAmount;
    }

    public void setPrizeAmount(String prizeAmount) {
        this.prizeAmount = prizeAmount;
    }

    public String getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(String specialPrice) {
        this.specialPrice = specialPrice;
    }

    public String getAddedDate() {
        return addedDate;
    }

    public void setAddedDate(String addedDate) {
        this.addedDate = addedDate;
    }
}
