/*
 * Groups a model's margin and retailer-benefit texts with an integer incentive total. The
 * constructor sets all five values, and each getter returns what was last stored.
 */
package com.sellaza.dealergear.model;

public class Offer {
    /**
     * The margin and benefit values are opaque strings while totalIncentiv is an int, so only the
     * total can be compared or summed without parsing.
     */
    private String modelName,backmargin,retailerbenefitusingApp,retailerbenefitUsingDealer;
    /**
     * Primitive int, so it can never be null, unlike the string fields.
     */
    private int totalIncentiv;

    /**
     * Arguments follow the field order, with the int total last; none of the four strings is
     * checked, so any of them may be null.
     */
    public Offer(String modelName, String backmargin, String retailerbenefitusingApp, String retailerbenefitUsingDealer, int totalIncentiv) {
        this.modelName = modelName;
        this.backmargin = backmargin;
        this.retailerbenefitusingApp = retailerbenefitusingApp;
        this.retailerbenefitUsingDealer = retailerbenefitUsingDealer;
        this.totalIncentiv = totalIncentiv;
    }

    public int getTotalIncentiv() {
        return totalIncentiv;
    }

    public void setTotalIncentiv(int totalIncentiv) {
        this.totalIncentiv = totalIncentiv;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getBackmargin() {
        return backmargin;
    }

    public void setBackmargin(String backmargin) {
        this.backmargin = backmargin;
    }

    public String getRetailerbenefitusingApp() {
        return retailerbenefitusingApp;
    }

    public void setRetailerbenefitusingApp(String retailerbenefitusingApp) {
        this.retailerbenefitusingApp = retailerbenefitusingApp;
    }

    public String getRetailerbenefitUsingDealer() {
        return retailerbenefitUsingDealer;
    }

    public void setRetailerbenefitUsingDealer(String retailerbenefitUsingDealer) {
        this.retailerbenefitUsingDealer = retailerbenefitUsingDealer;
    }
}
