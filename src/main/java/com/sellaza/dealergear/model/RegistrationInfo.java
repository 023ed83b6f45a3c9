package com.sellaza.dealergear.model;

/**
 * One registered sale of the sales report: its date, IMEI and model.
 */
public class RegistrationInfo {

    private String date, imei, model;

    /**
     * Three Strings in the order date, IMEI, model. Swapped arguments still compile.
     */
    public RegistrationInfo(String date, String imei, String model) {
        this.date = date;
        this.imei = imei;
        this.model = model;
    }

    public String getDate() {
        return date;
    }

    public String getImei() {
        return imei;
    }

    public String getModel() {
        return model;
    }
}
