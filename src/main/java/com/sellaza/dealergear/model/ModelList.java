/*
 * Carries one phone model record: Gson fills its fields from the JSON keys named in
 * @SerializedName, and the Android Parcelable hooks copy it between components. writeToParcel and
 * the Parcel constructor walk the same field sequence, so the stream carries no tags and each
 * field's position is what identifies it. CREATOR is how the platform reaches that constructor.
 * Nullable Integer fields travel as a presence byte followed by the int, and Boolean fields as one
 * byte encoding null, true or false. The getters and setters hand back and replace the stored
 * references directly.
 */
package com.sellaza.dealergear.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Values that look numeric, such as prices, commissions, sizes and capacities, are kept as the
 * strings the JSON carried, so callers must parse them before doing arithmetic.
 */
public class ModelList implements Parcelable {

    @SerializedName("Id")
    @Expose
    private Integer id;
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
    @SerializedName("CPU")
    @Expose
    private String cPU;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON value: a string stays a
     * String, a number becomes a Double, an object becomes a map, and null stays null.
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
     * The key and field keep the spelling Comission; changing the key string would stop Gson from
     * matching the incoming JSON.
     */
    @SerializedName("DealerComission")
    @Expose
    private String dealerComission;
    @SerializedName("RetailerComission")
    @Expose
    private String retailerComission;
    /**
     * Typed Object like gPU, so its runtime class depends on what the JSON held for this key.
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
     * Boxed Boolean so an absent or null key stays distinct from false; the parcel code below
     * preserves that three-way distinction.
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
     * Boxed Integer so a missing value stays null; the parcel code uses a presence byte to carry
     * that null across.
     */
    @SerializedName("AddedBy")
    @Expose
    private Integer addedBy;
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
     * Must read in exactly the order writeToParcel writes. Parcel carries no field names, so
     * adding or moving a field on only one side shifts every later read onto the wrong bytes.
     */
    protected ModelList(Parcel in) {
        // Presence byte: 0 means the writer had null and wrote no int, so reading an int here
        // would consume the next field's data. For example, id 42 arrives as byte 1 then int 42.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        // readString gives back null when null was written, so null text fields survive the round
        // trip.
        brand = in.readString();
        modelName = in.readString();
        simSlotNumber = in.readString();
        simSlotType = in.readString();
        displaySize = in.readString();
        resolution = in.readString();
        displayType = in.readString();
        operatingSystem = in.readString();
        osVersion = in.readString();
        chipset = in.readString();
        cPU = in.readString();
        frontCamera = in.readString();
        backCamera = in.readString();
        rAM = in.readString();
        rOM = in.readString();
        expandableStorage = in.readString();
        batteryCapacity = in.readString();
        batteryType = in.readString();
        price = in.readString();
        dealerPrice = in.readString();
        invoicePrice = in.readString();
        dealerComission = in.readString();
        retailerComission = in.readString();
        colorAvailable = in.readString();
        gift = in.readString();
        byte tmpHeadPhone = in.readByte();
        // Decodes the tri-state byte: 0 gives null, 1 gives true, and 2 (what the writer emits for
        // false) fails the == 1 test and gives false.
        headPhone = tmpHeadPhone == 0 ? null : tmpHeadPhone == 1;
        byte tmpDataCable = in.readByte();
        dataCable = tmpDataCable == 0 ? null : tmpDataCable == 1;
        byte tmpCharger = in.readByte();
        charger = tmpCharger == 0 ? null : tmpCharger == 1;
        byte tmpScreenProtector = in.readByte();
        screenProtector = tmpScreenProtector == 0 ? null : tmpScreenProtector == 1;
        byte tmpPhoneCase = in.readByte();
        phoneCase = tmpPhoneCase == 0 ? null : tmpPhoneCase == 1;
        // Same presence-byte scheme as id: 0 leaves addedBy null with no int to read.
        if (in.readByte() == 0) {
            addedBy = null;
        } else {
            addedBy = in.readInt();
        }
        addedDate = in.readString();
        // Same presence-byte scheme; updatedBy and updatedDate are the last values the writer
        // emits.
        if (in.readByte() == 0) {
            updatedBy = null;
        } else {
            updatedBy = in.readInt();
        }
        updatedDate = in.readString();
    }

    /**
     * Android looks up this static field by name when rebuilding the object from a Parcel or an
     * Intent extra; without it, unparcelling fails at runtime.
     */
    public static final Creator<ModelList> CREATOR = new Creator<ModelList>() {
        @Override
        public ModelList createFromParcel(Parcel in) {
            return new ModelList(in);
        }

        @Override
        public ModelList[] newArray(int size) {
            // Returns an array of the requested length filled with nulls, which the platform uses
            // when it unparcels arrays of this type.
            return new ModelList[size];
        }
    };

    /**
     * The getters return the stored references as they are, including null for any key the JSON
     * omitted.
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

    public String getSimSlotNumber() {
        return simSlotNumber;
    }

    public void setSimSlotNumber(String simSlotNumber) {
        this.simSlotNumber = simSlotNumber;
    }

    public String getSimSlotType() {
        return simSlotType;
    }

    public void setSimSlotType(String simSlotType) {
        this.simSlotType = simSlotType;
    }

    public String getDisplaySize() {
        return displaySize;
    }

    public void setDisplaySize(String displaySize) {
        this.displaySize = displaySize;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getDisplayType() {
        return displayType;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public String getOperatingSystem() {
        return operatingSystem;
    }

    public void setOperatingSystem(String operatingSystem) {
        this.operatingSystem = operatingSystem;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getChipset() {
        return chipset;
    }

    public void setChipset(String chipset) {
        this.chipset = chipset;
    }

    public String getCPU() {
        return cPU;
    }

    public void setCPU(String cPU) {
        this.cPU = cPU;
    }

    /**
     * Returns Object, so callers must check the runtime type before casting.
     */
    public Object getGPU() {
        return gPU;
    }

    public void setGPU(Object gPU) {
        this.gPU = gPU;
    }

    public String getFrontCamera() {
        return frontCamera;
    }

    public void setFrontCamera(String frontCamera) {
        this.frontCamera = frontCamera;
    }

    public String getBackCamera() {
        return backCamera;
    }

    public void setBackCamera(String backCamera) {
        this.backCamera = backCamera;
    }

    public String getRAM() {
        return rAM;
    }

    public void setRAM(String rAM) {
        this.rAM = rAM;
    }

    public String getROM() {
        return rOM;
    }

    public void setROM(String rOM) {
        this.rOM = rOM;
    }

    public String getExpandableStorage() {
        return expandableStorage;
    }

    public void setExpandableStorage(String expandableStorage) {
        this.expandableStorage = expandableStorage;
    }

    public String getBatteryCapacity() {
        return batteryCapacity;
    }

    public void setBatteryCapacity(String batteryCapacity) {
        this.batteryCapacity = batteryCapacity;
    }

    public String getBatteryType() {
        return batteryType;
    }

    public void setBatteryType(String batteryType) {
        this.batteryType = batteryType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDealerPrice() {
        return dealerPrice;
    }

    public void setDealerPrice(String dealerPrice) {
        this.dealerPrice = dealerPrice;
    }

    public String getInvoicePrice() {
        return invoicePrice;
    }

    public void setInvoicePrice(String invoicePrice) {
        this.invoicePrice = invoicePrice;
    }

    public String getDealerComission() {
        return dealerComission;
    }

    public void setDealerComission(String dealerComission) {
        this.dealerComission = dealerComission;
    }

    public String getRetailerComission() {
        return retailerComission;
    }

    public void setRetailerComission(String retailerComission) {
        this.retailerComission = retailerComission;
    }

    public Object getCommercialImportPrice() {
        return commercialImportPrice;
    }

    public void setCommercialImportPrice(Object commercialImportPrice) {
        this.commercialImportPrice = commercialImportPrice;
    }

    public String getColorAvailable() {
        return colorAvailable;
    }

    public void setColorAvailable(String colorAvailable) {
        this.colorAvailable = colorAvailable;
    }

    public String getGift() {
        return gift;
    }

    public void setGift(String gift) {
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

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the fixed order the Parcel constructor reads them. The flags argument i
     * is not consulted.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes 0 alone for null, or 1 followed by the int. For example, id 42 becomes byte 1
        // then int 42, while null becomes just byte 0.
        if (id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(id);
        }
        parcel.writeString(brand);
        parcel.writeString(modelName);
        parcel.writeString(simSlotNumber);
        parcel.writeString(simSlotType);
        parcel.writeString(displaySize);
        parcel.writeString(resolution);
        parcel.writeString(displayType);
        parcel.writeString(operatingSystem);
        parcel.writeString(osVersion);
        parcel.writeString(chipset);
        parcel.writeString(cPU);
        parcel.writeString(frontCamera);
        parcel.writeString(backCamera);
        parcel.writeString(rAM);
        parcel.writeString(rOM);
        parcel.writeString(expandableStorage);
        parcel.writeString(batteryCapacity);
        parcel.writeString(batteryType);
        parcel.writeString(price);
        parcel.writeString(dealerPrice);
        parcel.writeString(invoicePrice);
        parcel.writeString(dealerComission);
        parcel.writeString(retailerComission);
        parcel.writeString(colorAvailable);
        parcel.writeString(gift);
        // Encodes each Boolean as 0 for null, 1 for true and 2 for false. For example, charger
        // false writes 2, which the constructor decodes back to false.
        parcel.writeByte((byte) (headPhone == null ? 0 : headPhone ? 1 : 2));
        parcel.writeByte((byte) (dataCable == null ? 0 : dataCable ? 1 : 2));
        parcel.writeByte((byte) (charger == null ? 0 : charger ? 1 : 2));
        parcel.writeByte((byte) (screenProtector == null ? 0 : screenProtector ? 1 : 2));
        parcel.writeByte((byte) (phoneCase == null ? 0 : phoneCase ? 1 : 2));
        // addedBy and updatedBy use the same presence-byte form as id, keeping the constructor's
        // reads aligned.
        if (addedBy == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(addedBy);
        }
        parcel.writeString(addedDate);
        if (updatedBy == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(updatedBy);
        }
        parcel.writeString(updatedDate);
    }
}
