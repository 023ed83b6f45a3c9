/*
 * Holds one model's sales and incentive figures as strings, set by the constructor and replaceable
 * through setters.
 */
package com.sellaza.dealergear.model;

public class ModelWise {
    /**
     * Both amounts are strings, so no arithmetic or formatting happens here; any number formatting
     * must be done before construction.
     */
    private String model,salesAmount,incentiveAmount;

    public ModelWise(String model, String salesAmount, String incentiveAmount) {
        this.model = model;
        this.salesAmount = salesAmount;
        this.incentiveAmount = incentiveAmount;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSalesAmount() {
        return salesAmount;
    }

    public void setSalesAmount(String salesAmount) {
        this.salesAmount = salesAmount;
    }

    public String getIncentiveAmount() {
        return incentiveAmount;
    }

    public void setIncentiveAmount(String incentiveAmount) {
        this.incentiveAmount = incentiveAmount;
    }
}
