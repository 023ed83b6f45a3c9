/*
 * Holds one entry made of a name, a district, and sales and incentive amounts, all kept as
 * preformatted strings rather than numbers. The four-argument constructor fills every field at
 * once, while the empty constructor leaves them null for the setters to fill one by one.
 */
package com.sellaza.dealergear.model;

public class TopFive {
    private String name;
    private String salesAmount;
    private String incentiveAmount;
    private String District;

    public String getName() {
        return name;
    }

    public TopFive(String name, String salesAmount, String incentiveAmount, String district){
        this.name = name;
        this.salesAmount = salesAmount;
        this.incentiveAmount = incentiveAmount;
        this.District = district;
    }

    public TopFive(){

    }

    public void setName(String name) {
        this.name = name;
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

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        // Assigns the capitalised field District, which getDistrict reads; only the lowercase
        // parameter name keeps the two apart.
        District = district;
    }
}
