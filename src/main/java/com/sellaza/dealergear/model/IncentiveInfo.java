package com.sellaza.dealergear.model;

/**
 * One incentive of the incentive report: the registration's date, its IMEI and the amount earned.
 */
public class IncentiveInfo {

    private String date, imei, offerOwn;

    /**
     * Three Strings in the order date, IMEI, amount. Swapped arguments still compile, so keep
     * callers in this order.
     */
    public IncentiveInfo(String date, String imei, String offerOwn) {
        this.date = date;
        this.imei = imei;
        this.offerOwn = offerOwn;
    }

    public String getDate() {
        return date;
    }

    public String getIMEI() {
        return imei;
    }

    public String getOfferOwn() {
        return offerOwn;
    }
}
