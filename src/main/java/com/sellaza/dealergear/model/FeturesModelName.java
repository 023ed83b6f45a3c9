/*
 * Holds one device model record as mapped from a JSON object by Gson: each field is bound to a
 * capitalised JSON key through @SerializedName and marked for reading and writing through @Expose.
 * Callers read and change the record only through plain getter and setter pairs, which add no
 * checks, conversion or defaults. Fields the payload omits or sends as null stay null, including
 * the Boolean accessory flags and the Integer identifiers. Most specification, price and audit
 * fields are typed Object, so their runtime type depends on the JSON value Gson found.
 */
package com.sellaza.dealergear.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson builds an instance through the implicit no-argument
 * constructor and then sets the fields by reflection.
 */
public class FeturesModelName {

    /**
     * Declared as Integer rather than int, so a missing Id leaves null instead of 0; a JSON number
     * with a fractional part cannot be read into it and makes Gson's parse fail.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Brand")
    @Expose
    private String brand;
    @SerializedName("ModelName")
    @Expose
    private String modelName;
    /**
     * Typed Object, so Gson picks the Java type from the JSON token: a string arrives as String,
     * any number as Double (a JSON 2 becomes 2.0), an object as a map and an array as a list.
     */
    @SerializedName("SimSlotNumber")
    @Expose
    private Object simSlotNumber;
    /**
     * Unlike the neighbouring Object fields, this one is typed String, so a JSON number here is
     * read as its text, while a JSON object or array makes parsing fail.
     */
    @SerializedName("SimSlotType")
    @Expose
    private String simSlotType;
    @SerializedName("DisplaySize")
    @Expose
    private Object displaySize;
    @SerializedName("Resolution")
    @Expose
    private Object resolution;
    @SerializedName("DisplayType")
    @Expose
    private Object displayType;
    @SerializedName("OperatingSystem")
    @Expose
    private Object operatingSystem;
    @SerializedName("OsVersion")
    @Expose
    private Object osVersion;
    @SerializedName("Chipset")
    @Expose
    private Object chipset;
    @SerializedName("CPU")
    @Expose
    private Object cPU;
    @SerializedName("GPU")
    @Expose
    private Object gPU;
    @SerializedName("FrontCamera")
    @Expose
    private Object frontCamera;
    @SerializedName("BackCamera")
    @Expose
    private String backCamera;
    @SerializedName("RAM")
    @Expose
    private Object rAM;
    @SerializedName("ROM")
    @Expose
    private Object rOM;
    @SerializedName("ExpandableStorage")
    @Expose
    private Object expandableStorage;
    @SerializedName("BatteryCapacity")
    @Expose
    private Object batteryCapacity;
    @SerializedName("BatteryType")
    @Expose
    private Object batteryType;
    /**
     * The price and commission values are Object as well, so numeric amounts come back as Double
     * and must be converted before arithmetic, while an amount sent as text stays a String.
     */
    @SerializedName("Price")
    @Expose
    private Object price;
    @SerializedName("DealerPrice")
    @Expose
    private Object dealerPrice;
    @SerializedName("InvoicePrice")
    @Expose
    private Object invoicePrice;
    /**
     * The key string must match the JSON spelling exactly; only the Java field and accessor names
     * can be changed freely.
     */
    @SerializedName("DealerComission")
    @Expose
    private Object dealerComission;
    @SerializedName("RetailerComission")
    @Expose
    private Object retailerComission;
    @SerializedName("CommercialImportPrice")
    @Expose
    private Object commercialImportPrice;
    @SerializedName("ColorAvailable")
    @Expose
    private Object colorAvailable;
    @SerializedName("Gift")
    @Expose
    private Object gift;
    /**
     * The accessory flags are Boolean wrappers, so each may be true, false or null; unboxing a
     * null one into a boolean throws NullPointerException.
     */
    @SerializedName("HeadPhone")
    @Expose
    private Boolean headPhone;
    @SerializedName("DataCable")
    @Expose
    private Boolean dataCable;
    @SerializedName("Charger")
    @Expose
    private Boolean charger;
    @SerializedName("ScreenProtector")
    @Expose
    private Boolean screenProtector;
    @SerializedName("PhoneCase")
    @Expose
    private Boolean phoneCase;
    /**
     * Typed Integer, so a fractional or non-numeric AddedBy value makes the whole parse fail,
     * unlike UpdatedBy below, which accepts any JSON value.
     */
    @SerializedName("AddedBy")
    @Expose
    private Integer addedBy;
    /**
     * Kept as the raw JSON text; no date parsing or format check happens in this class.
     */
    @SerializedName("AddedDate")
    @Expose
    private String addedDate;
    /**
     * The same kind of identifier as addedBy, but typed Object, so a numeric value arrives here as
     * a Double rather than an Integer.
     */
    @SerializedName("UpdatedBy")
    @Expose
    private Object updatedBy;
    @SerializedName("UpdatedDate")
    @Expose
    private Object updatedDate;

    /**
     * Every accessor below returns or replaces the stored field directly, so an Object value is
     * handed out as the same instance Gson built, and changes made to a returned map or list show
     * in this record.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    /**
     * Returns whatever Gson stored; test with instanceof before casting, since a number comes back
     * as Double, not Integer.
     */
    public Object getSimSlotNumber() {
        return simSlotNumber;
    }

    public void setSimSlotNumber(Object simSlotNumber) {
        this.simSlotNumber = simSlotNumber;
    }

    public String getSimSlotType() {
        return simSlotType;
    }

    public void setSimSlotType(String simSlotType) {
        this.simSlotType = simSlotType;
    }

    public Object getDisplaySize() {
        return displaySize;
    }

    public void setDisplaySize(Object displaySize) {
        this.displaySize = displaySize;
    }

    public Object getResolution() {
        return resolution;
    }

    public void setResolution(Object resolution) {
        this.resolution = resolution;
    }

    public Object getDisplayType() {
        return displayType;
    }

    public void setDisplayType(Object displayType) {
        this.displayType = displayType;
    }

    public Object getOperatingSystem() {
        return operatingSystem;
    }

    public void setOperatingSystem(Object operatingSystem) {
        this.operatingSystem = operatingSystem;
    }

    public Object getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(Object osVersion) {
        this.osVersion = osVersion;
    }

    public Object getChipset() {
        return chipset;
    }

    public void setChipset(Object chipset) {
        this.chipset = chipset;
    }

    public Object getCPU() {
        return cPU;
    }

    public void setCPU(Object cPU) {
        this.cPU = cPU;
    }

    public Object getGPU() {
        return gPU;
    }

    public void setGPU(Object gPU) {
        this.gPU = gPU;
    }

    public Object getFrontCamera() {
        return frontCamera;
    }

    public void setFrontCamera(Object frontCamera) {
        this.frontCamera = frontCamera;
    }

    public String getBackCamera() {
        return backCamera;
    }

    public void setBackCamera(String backCamera) {
        this.backCamera = backCamera;
    }

    public Object getRAM() {
        return rAM;
    }

    public void setRAM(Object rAM) {
        this.rAM = rAM;
    }

    public Object getROM() {
        return rOM;
    }

    public void setROM(Object rOM) {
        this.rOM = rOM;
    }

    public Object getExpandableStorage() {
        return expandableStorage;
    }

    public void setExpandableStorage(Object expandableStorage) {
        this.expandableStorage = expandableStorage;
    }

    public Object getBatteryCapacity() {
        return batteryCapacity;
    }

    public void setBatteryCapacity(Object batteryCapacity) {
        this.batteryCapacity = batteryCapacity;
    }

    public Object getBatteryType() {
        return batteryType;
    }

    public void setBatteryType(Object batteryType) {
        this.batteryType = batteryType;
    }

    public Object getPrice() {
        return price;
    }

    public void setPrice(Object price) {
        this.price = price;
    }

    public Object getDealerPrice() {
        return dealerPrice;
    }

    public void setDealerPrice(Object dealerPrice) {
        this.dealerPrice = dealerPrice;
    }

    public Object getInvoicePrice() {
        return invoicePrice;
    }

    public void setInvoicePrice(Object invoicePrice) {
        this.invoicePrice = invoicePrice;
    }

    public Object getDealerComission() {
        return dealerComission;
    }

    public void setDealerComission(Object dealerComission) {
        this.dealerComission = dealerComission;
    }

    public Object getRetailerComission() {
        return retailerComission;
    }

    public void setRetailerComission(Object retailerComission) {
        this.retailerComission = retailerComission;
    }

    public Object getCommercialImportPrice() {
        return commercialImportPrice;
    }

    public void setCommercialImportPrice(Object commercialImportPrice) {
        this.commercialImportPrice = commercialImportPrice;
    }

    public Object getColorAvailable() {
        return colorAvailable;
    }

    public void setColorAvailable(Object colorAvailable) {
        this.colorAvailable = colorAvailable;
    }

    public Object getGift() {
        return gift;
    }

    public void setGift(Object gift) {
        this.gift = gift;
    }

    public Boolean getHeadPhone() {
        return headPhone;
    }

    public void setHeadPhone(Boolean headPhone) {
        this.headPhone = headPhone;
    }

    public Boolean getDataCable() {
        return dataCable;
    }

    public void setDataCable(Boolean dataCable) {
        this.dataCable = dataCable;
    }

    public Boolean getCharger() {
        return charger;
    }

    public void setCharger(Boolean charger) {
        this.charger = charger;
    }

    public Boolean getScreenProtector() {
        return screenProtector;
    }

    public void setScreenProtector(Boolean screenProtector) {
        this.screenProtector = screenProtector;
    }

    public Boolean getPhoneCase() {
        return phoneCase;
    }

    public void setPhoneCase(Boolean phoneCase) {
        this.phoneCase = phoneCase;
    }

    public Integer getAddedBy() {
        return addedBy;
    }

    public void setAddedBy(Integer addedBy) {
        this.addedBy = addedBy;
    }

    public String getAddedDate() {
        return addedDate;
    }

    public void setAddedDate(String addedDate) {
        this.addedDate = addedDate;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Object getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Object updatedDate) {
        this.updatedDate = updatedDate;
    }

}
