/*
 * Holds an aggregated per-model result: a sales amount and an incentive total as doubles, plus a
 * count, all set by one constructor.
 */
package com.sellaza.dealergear.model;

public class ReportSummary {
    String modelName;
    /**
     * Primitive doubles, so unlike ReportPanel's boxed fields they cannot be null.
     */
    double salesAmount, totalIncentive;
    int count;

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public double getSalesAmount() {
        return salesAmount;
    }

    public void setSalesAmount(double salesAmount) {
        this.salesAmount = salesAmount;
    }

    public double getTotalIncentive() {
        return totalIncentive;
    }

    public void setTotalIncentive(double totalIncentive) {
        this.totalIncentive = totalIncentive;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Arguments follow the field order; nothing checks the count against the amounts.
     */
    public ReportSummary(String modelName, double salesAmount, double totalIncentive, int count) {
        this.modelName = modelName;
        this.salesAmount = salesAmount;
        this.totalIncentive = totalIncentive;
        this.count = count;
    }
}
