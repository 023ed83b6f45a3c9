/*
 * Carries one sales summary entry that Gson reads from JSON. It pairs a device IMEI, a date and a
 * summary text with a model name and totals for sales and incentive. Each @SerializedName fixes
 * the JSON key, and a field stays null when its key is absent.
 */
package com.sellaza.dealergear.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Summary {
    private static final long serialVersionUID = 2051417680911854472L;

    @SerializedName("imei")
    @Expose
    private String imei;

    /**
     * The date is kept as the raw JSON text; nothing here parses it or checks its format.
     */
    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("summary")
    @Expose
    private String summary;

    @SerializedName("modelName")
    @Expose
    private String modelName;

    /**
     * The amounts are Double so decimals survive, while totalSales is an Integer count that
     * rejects fractional JSON numbers.
     */
    @SerializedName("salesAmount")
    @Expose
    private Double salesAmount;

    @SerializedName("totalIncentive")
    @Expose
    private Double totalIncentive;

    @SerializedName("totalSales")
    @Expose
    private Integer totalSales;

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

    public Double getTotalIncentive() {
        return totalIncentive;
    }

    public void setTotalIncentive(Double totalIncentive) {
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

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
