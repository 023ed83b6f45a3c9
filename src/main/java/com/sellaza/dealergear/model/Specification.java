package com.sellaza.dealergear.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Specification {

    @SerializedName("Brand")
    @Expose
    private String brand;
    @SerializedName("ModelName")
    @Expose
    private String modelName;
    @SerializedName("SimSlotNumber")
    @Expose
    private String simSlotNumber;
    @SerializedName("SimSlotType")
    @Expose
    private String simSlotType;
    @SerializedName("DisplaySize")
    @Expose
    private String displaySize;
    @SerializedName("Resolution")
    @Expose
    private String resolution;
    @SerializedName("DisplayType")
    @Expose
    private String displayType;
    @SerializedName("OperatingSystem")
    @Expose
    private String operatingSystem;
    @SerializedName("OsVersion")
    @Expose
    private String osVersion;
    @SerializedName("Chipset")
    @Expose
    private String chipset;
    /**
     * The Java field name is cPU but the JSON key is "CPU". The annotation is what links the two,
     * so it must stay if the field is renamed.
     */
    @SerializedName("CPU")
    @Expose
    private String cPU;
    /**
     * Typed as Object, so Gson stores whatever JSON shape arrives: a String, a Double, a Map, a
     * List, or null. Callers must check the type before using it.
     */
    @SerializedName("GPU")
    @Expose
    private Object gPU;
    @SerializedName("FrontCamera")
    @Expose
    private String frontCamera;
    @SerializedName("BackCamera")
    @Expose
    private String backCamera;
    @SerializedName("RAM")
    @Expose
    private String rAM;
    @SerializedName("ROM")
    @Expose
    private String rOM;
    @SerializedName("ExpandableStorage")
    @Expose
    private String expandableStorage;
    @SerializedName("BatteryCapacity")
    @Expose
    private String batteryCapacity;
    @SerializedName("BatteryType")
    @Expose
    private String batteryType;
    /**
     * Prices are kept as strings exactly as the JSON sends them. Any arithmetic needs explicit
     * parsing, and that parsing has to handle null and non-numeric text.
     */
    @SerializedName("Price")
    @Expose
    private String price;
    @SerializedName("DealerPrice")
    @Expose
    private String dealerPrice;
    @SerializedName("InvoicePrice")
    @Expose
    private String invoicePrice;
    /**
     * The JSON key is spelled "DealerComission" with one 'm'. The annotation must match that
     * spelling exactly, or the field stays null.
     */
    @SerializedName("DealerComission")
    @Expose
    private String dealerComission;
    @SerializedName("RetailerComission")
    @Expose
    private String retailerComission;
    /**
     * Typed as Object like GPU; Gson delivers any JSON number as a Double.
     */
    @SerializedName("CommercialImportPrice")
    @Expose
    private Object commercialImportPrice;
    @SerializedName("ColorAvailable")
    @Expose
    private String colorAvailable;
    @SerializedName("Gift")
    @Expose
    private String gift;
    /**
     * Boxed Boolean, so null means the key was missing, not false. Unboxing a null into a boolean
     * throws NullPointerException.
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
     * Boxed Integer; it stays null when the key is missing from the JSON.
     */
    @SerializedName("AddedBy")
    @Expose
    private Integer addedBy;
    /**
     * The date is kept as the raw string from the JSON, and this class does no parsing or format
     * checking on it.
     */
    @SerializedName("AddedDate")
    @Expose
    private String addedDate;
    @SerializedName("UpdatedBy")
    @Expose
    private Integer updatedBy;
    @SerializedName("UpdatedDate")
    @Expose
    private String updatedDate;

    /**
     * No args constructor for use in serialization
     *
     */
    public Specification() {
    }

    /**
     *
     * @return
     *     The brand
     */
    public String getBrand() {
        return brand;
    }

    /**
     *
     * @param brand
     *     The Brand
     */
    public void setBrand(String brand) {
        this.brand = brand;
    }

    /**
     *
     * @return
     *     The modelName
     */
    public String getModelName() {
        return modelName;
    }

    /**
     *
     * @param modelName
     *     The ModelName
     */
    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    /**
     *
     * @return
     *     The simSlotNumber
     */
    public String getSimSlotNumber() {
        return simSlotNumber;
    }

    /**
     *
     * @param simSlotNumber
     *     The SimSlotNumber
     */
    public void setSimSlotNumber(String simSlotNumber) {
        this.simSlotNumber = simSlotNumber;
    }

    /**
     *
     * @return
     *     The simSlotType
     */
    public String getSimSlotType() {
        return simSlotType;
    }

    /**
     *
     * @param simSlotType
     *     The SimSlotType
     */
    public void setSimSlotType(String simSlotType) {
        this.simSlotType = simSlotType;
    }

    /**
     *
     * @return
     *     The displaySize
     */
    public String getDisplaySize() {
        return displaySize;
    }

    /**
     *
     * @param displaySize
     *     The DisplaySize
     */
    public void setDisplaySize(String displaySize) {
        this.displaySize = displaySize;
    }

    /**
     *
     * @return
     *     The resolution
     */
    public String getResolution() {
        return resolution;
    }

    /**
     *
     * @param resolution
     *     The Resolution
     */
    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    /**
     *
     * @return
     *     The displayType
     */
    public String getDisplayType() {
        return displayType;
    }

    /**
     *
     * @param displayType
     *     The DisplayType
     */
    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    /**
     *
     * @return
     *     The operatingSystem
     */
    public String getOperatingSystem() {
        return operatingSystem;
    }

    /**
     *
     * @param operatingSystem
     *     The OperatingSystem
     */
    public void setOperatingSystem(String operatingSystem) {
        this.operatingSystem = operatingSystem;
    }

    /**
     *
     * @return
     *     The osVersion
     */
    public String getOsVersion() {
        return osVersion;
    }

    /**
     *
     * @param osVersion
     *     The OsVersion
     */
    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    /**
     *
     * @return
     *     The chipset
     */
    public String getChipset() {
        return chipset;
    }

    /**
     *
     * @param chipset
     *     The Chipset
     */
    public void setChipset(String chipset) {
        this.chipset = chipset;
    }

    /**
     *
     * @return
     *     The CPU
     */
    public String getCPU() {
        return cPU;
    }

    /**
     *
     * @param CPU
     *     The CPU
     */
    public void setCPU(String CPU) {
        this.cPU = CPU;
    }

    /**
     *
     * @return
     *     The GPU
     */
    public Object getGPU() {
        return gPU;
    }

    /**
     *
     * @param GPU
     *     The GPU
     */
    public void setGPU(Object GPU) {
        this.gPU = GPU;
    }

    /**
     *
     * @return
     *     The FrontCamera
     */
    public String getFrontCamera() {
        return frontCamera;
    }

    /**
     *
     * @param FrontCamera
     *     The FrontCamera
     */
    public void setFrontCamera(String FrontCamera) {
        this.frontCamera = FrontCamera;
    }

    /**
     *
     * @return
     *     The backCamera
     */
    public String getBackCamera() {
        return backCamera;
    }

    /**
     *
     * @param backCamera
     *     The BackCamera
     */
    public void setBackCamera(String backCamera) {
        this.backCamera = backCamera;
    }

    /**
     *
     * @return
     *     The RAM
     */
    public String getRAM() {
        return rAM;
    }

    /**
     *
     * @param RAM
     *     The RAM
     */
    public void setRAM(String RAM) {
        this.rAM = RAM;
    }

    /**
     *
     * @return
     *     The ROM
     */
    public String getROM() {
        return rOM;
    }

    /**
     *
     * @param ROM
     *     The ROM
     */
    public void setROM(String ROM) {
        this.rOM = ROM;
    }

    /**
     *
     * @return
     *     The expandableStorage
     */
    public String getExpandableStorage() {
        return expandableStorage;
    }

    /**
     *
     * @param expandableStorage
     *     The ExpandableStorage
     */
    public void setExpandableStorage(String expandableStorage) {
        this.expandableStorage = expandableStorage;
    }

    /**
     *
     * @return
     *     The batteryCapacity
     */
    public String getBatteryCapacity() {
        return batteryCapacity;
    }

    /**
     *
     * @param batteryCapacity
     *     The BatteryCapacity
     */
    public void setBatteryCapacity(String batteryCapacity) {
        this.batteryCapacity = batteryCapacity;
    }

    /**
     *
     * @return
     *     The batteryType
     */
    public String getBatteryType() {
        return batteryType;
    }

    /**
     *
     * @param batteryType
     *     The BatteryType
     */
    public void setBatteryType(String batteryType) {
        this.batteryType = batteryType;
    }

    /**
     *
     * @return
     *     The price
     */
    public String getPrice() {
        return price;
    }

    /**
     *
     * @param price
     *     The Price
     */
    public void setPrice(String price) {
        this.price = price;
    }

    /**
     *
     * @return
     *     The dealerPrice
     */
    public String getDealerPrice() {
        return dealerPrice;
    }

    /**
     *
     * @param dealerPrice
     *     The DealerPrice
     */
    public void setDealerPrice(String dealerPrice) {
        this.dealerPrice = dealerPrice;
    }

    /**
     *
     * @return
     *     The invoicePrice
     */
    public String getInvoicePrice() {
        return invoicePrice;
    }

    /**
     *
     * @param invoicePrice
     *     The InvoicePrice
     */
    public void setInvoicePrice(String invoicePrice) {
        this.invoicePrice = invoicePrice;
    }

    /**
     *
     * @return
     *     The dealerComission
     */
    public String getDealerComission() {
        return dealerComission;
    }

    /**
     *
     * @param dealerComission
     *     The DealerComission
     */
    public void setDealerComission(String dealerComission) {
        this.dealerComission = dealerComission;
    }

    /**
     *
     * @return
     *     The retailerComission
     */
    public String getRetailerComission() {
        return retailerComission;
    }

    /**
     *
     * @param retailerComission
     *     The RetailerComission
     */
    public void setRetailerComission(String retailerComission) {
        this.retailerComission = retailerComission;
    }

    /**
     *
     * @return
     *     The commercialImportPrice
     */
    public Object getCommercialImportPrice() {
        return commercialImportPrice;
    }

    /**
     *
     * @param commercialImportPrice
     *     The CommercialImportPrice
     */
    public void setCommercialImportPrice(Object commercialImportPrice) {
        this.commercialImportPrice = commercialImportPrice;
    }

    /**
     *
     * @return
     *     The colorAvailable
     */
    public String getColorAvailable() {
        return colorAvailable;
    }

    /**
     *
     * @param colorAvailable
     *     The ColorAvailable
     */
    public void setColorAvailable(String colorAvailable) {
        this.colorAvailable = colorAvailable;
    }

    /**
     *
     * @return
     *     The gift
     */
    public String getGift() {
        return gift;
    }

    /**
     *
     * @param gift
     *     The Gift
     */
    public void setGift(String gift) {
        this.gift = gift;
    }

    /**
     *
     * @return
     *     The headPhone
     */
    public Boolean getHeadPhone() {
        return headPhone;
    }

    /**
     *
     * @param headPhone
     *     The HeadPhone
     */
    public void setHeadPhone(Boolean headPhone) {
        this.headPhone = headPhone;
    }

    /**
     *
     * @return
     *     The dataCable
     */
    public Boolean getDataCable() {
        return dataCable;
    }

    /**
     *
     * @param dataCable
     *     The DataCable
     */
    public void setDataCable(Boolean dataCable) {
        this.dataCable = dataCable;
    }

    /**
     *
     * @return
     *     The charger
     */
    public Boolean getCharger() {
        return charger;
    }

    /**
     *
     * @param charger
     *     The Charger
     */
    public void setCharger(Boolean charger) {
        this.charger = charger;
    }

    /**
     *
     * @return
     *     The screenProtector
     */
    public Boolean getScreenProtector() {
        return screenProtector;
    }

    /**
     *
     * @param screenProtector
     *     The ScreenProtector
     */
    public void setScreenProtector(Boolean screenProtector) {
        this.screenProtector = screenProtector;
    }

    /**
     *
     * @return
     *     The phoneCase
     */
    public Boolean getPhoneCase() {
        return phoneCase;
    }

    /**
     *
     * @param phoneCase
     *     The PhoneCase
     */
    public void setPhoneCase(Boolean phoneCase) {
        this.phoneCase = phoneCase;
    }

    /**
     *
     * @return
     *     The addedBy
     */
    public Integer getAddedBy() {
        return addedBy;
    }

    /**
     *
     * @param addedBy
     *     The AddedBy
     */
    public void setAddedBy(Integer addedBy) {
        this.addedBy = addedBy;
    }

    /**
     *
     * @return
     *     The addedDate
     */
    public String getAddedDate() {
        return addedDate;
    }

    /**
     *
     * @param addedDate
     *     The AddedDate
     */
    public void setAddedDate(String addedDate) {
        this.addedDate = addedDate;
    }

    /**
     *
     * @return
     *     The updatedBy
     */
    public Integer getUpdatedBy() {
        return updatedBy;
    }

    /**
     *
     * @param updatedBy
     *     The UpdatedBy
     */
    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
    }

    /**
     *
     * @return
     *     The updatedDate
     */
    public String getUpdatedDate() {
        return updatedDate;
    }

    /**
     *
     * @param updatedDate
     *     The UpdatedDate
     */
    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

}
