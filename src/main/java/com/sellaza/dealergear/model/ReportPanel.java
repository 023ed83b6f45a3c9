/*
 * Maps one report row from JSON through Gson: per-model sales figures, imei and date strings, and
 * a nested list of Summary entries. Gson fills the fields using the keys given in @SerializedName.
 * The class does no computation, and its accessors pass the stored values and the list straight
 * through.
 */
package com.sellaza.dealergear.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportPanel {
    @SerializedName("modelName")
    @Expose
    private String modelName;
    @SerializedName("salesAmount")
    @Expose
    private Double salesAmount;
    /**
     * Typed Object, so Gson decides the runtime class from the JSON value, for example a Double
     * for a number or a String for text.
     */
    @SerializedName("totalIncentive")
    @Expose
    private Object totalIncentive;
    @SerializedName("totalSales")
    @Expose
    private Integer totalSales;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("summary")
    @Expose
    private List<Summary> summary = null;

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public Double getSalesAmount() {
        return salesAmount;
    }

    public void setSalesAmount(Double salesAmount) {
        this.salesAmount = salesAmount;
    }

    public Object getTotalIncentive() {
        return totalIncentive;
    }

    public void setTotalIncentive(Object totalIncentive) {
        this.totalIncentive = totalIncentive;
    }

    public Integer getTotalSales() {
        return totalSales;
    }

    public void setTotalSales(Integer totalSales) {
        this.totalSales = totalSales;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Returns the list itself, so any changes the caller makes to it show up in this object.
     */
    public List<Summary> getSummary() {
        return summary;
    }

    public void setSummary(List<Summary> summary) {
        this.summary = summary;
    }
}
