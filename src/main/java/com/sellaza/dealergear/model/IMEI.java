package com.sellaza.dealergear.model;

/**
 * One IMEI-wise sales row: its date, IMEI, the two incentives and the amount.
 */
public class IMEI {

    /**
     * With no constructor or setters, these fields stay null unless filled by reflection, as a
     * JSON parser does.
     */
    private String date, imei, incentive1, incentive2, amount;

    public String getDate() {
        return date;
    }

    public String getImei() {
        return imei;
    }

    public String getIncentive1() {
        return incentive1;
    }

    public String getIncentive2() {
        return incentive2;
    }

    public String getAmount() {
        return amount;
    }
}
