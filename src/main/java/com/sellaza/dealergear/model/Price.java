/*
 * Holds a model name and three price strings, all fixed by the constructor and replaceable through
 * setters.
 */
package com.sellaza.dealergear.model;

public class Price {
    /**
     * msdp and msrp are kept alongside price as separate strings; none of the three is parsed or
     * compared here.
     */
    private String modelName,price,msdp,msrp;

    public Price(String modelName, String price, String msdp, String msrp) {
        this.modelName = modelName;
        this.price = price;
        this.msdp = msdp;
        this.msrp = msrp;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMsdp() {
        return msdp;
    }

    public void setMsdp(String msdp) {
        this.msdp = msdp;
    }

    public String getMsrp() {
        return msrp;
    }

    public void setMsrp(String msrp) {
        this.msrp = msrp;
    }
}
