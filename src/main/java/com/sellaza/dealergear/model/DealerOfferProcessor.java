/*
 * Gson maps one JSON reply into this object: a success flag, a status code, several messages and
 * offer details for a product, a dealer and a retailer. Each field's @SerializedName fixes the
 * exact JSON key, so Java names can change without breaking the mapping but keys cannot. @Expose
 * keeps a field when Gson is built to skip unannotated ones. Keys missing from the JSON leave
 * fields null, including the Integer, Double and Boolean ones. Getters and setters only store and
 * return values; nothing is computed or checked.
 */
package com.sellaza.dealergear.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DealerOfferProcessor {
    /**
     * Boxed Boolean: JSON true or false give TRUE or FALSE, and an absent key gives null.
     */
    @SerializedName("isSuccess")
    @Expose
    private Boolean isSuccess;
    /**
     * Declared Object, so Gson stores a JSON string as String, a number as Double, an object as a
     * Map and an array as a List; test the runtime type before casting.
     */
    @SerializedName("message")
    @Expose
    private Object message;
    @SerializedName("message1")
    @Expose
    private Object message1;
    /**
     * Also Object: an id sent as 42 arrives as the Double 42.0, so toString gives "42.0", not
     * "42".
     */
    @SerializedName("id")
    @Expose
    private Object id;
    @SerializedName("data")
    @Expose
    private Object data;
    /**
     * Integer, so 200 parses directly, while a fractional value such as 200.5 makes Gson throw and
     * fails the whole reply, not just this field.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("productID")
    @Expose
    private Object productID;
    @SerializedName("phoneNumber")
    @Expose
    private Object phoneNumber;
    @SerializedName("productType")
    @Expose
    private Object productType;
    @SerializedName("modelName")
    @Expose
    private Object modelName;
    @SerializedName("registrationDate")
    @Expose
    private Object registrationDate;
    @SerializedName("userType")
    @Expose
    private Object userType;
    /**
     * Integer rather than Boolean, so JSON true or false here makes parsing fail; only whole
     * numbers map cleanly.
     */
    @SerializedName("offerAvailable")
    @Expose
    private Integer offerAvailable;
    @SerializedName("offerName")
    @Expose
    private Object offerName;
    @SerializedName("imei")
    @Expose
    private Object imei;
    @SerializedName("model")
    @Expose
    private Object model;
    /**
     * Object, so an amount sent as 150 comes back as Double 150.0, while "150" stays a String;
     * arithmetic must handle both forms.
     */
    @SerializedName("incentiveAmount")
    @Expose
    private Object incentiveAmount;
    @SerializedName("retailerId")
    @Expose
    private Object retailerId;
    @SerializedName("dealerCode")
    @Expose
    private Object dealerCode;
    @SerializedName("dealerName")
    @Expose
    private Object dealerName;
    @SerializedName("offerStartDate")
    @Expose
    private Object offerStartDate;
    @SerializedName("offerEndDate")
    @Expose
    private Object offerEndDate;
    @SerializedName("dealerPhoneNumber")
    @Expose
    private Object dealerPhoneNumber;
    @SerializedName("retailerPhoneNumber")
    @Expose
    private Object retailerPhoneNumber;
    @SerializedName("offerMessage")
    @Expose
    private Object offerMessage;
    @SerializedName("retailerMessage")
    @Expose
    private Object retailerMessage;
    /**
     * The only String among the message fields: a JSON number here becomes its text, so 5 becomes
     * "5", but a JSON object or array makes parsing throw.
     */
    @SerializedName("dealerMessage")
    @Expose
    private String dealerMessage;
    /**
     * Integer here, while BPOffer keeps offerId as a String, so moving a value between them needs
     * explicit parsing or formatting.
     */
    @SerializedName("offerId")
    @Expose
    private Integer offerId;
    /**
     * Whole-number field; like secondSegmentBenifit and retailerBackMarginAmount it rejects
     * fractional JSON values, unlike specialPrizeValue, which is a Double.
     */
    @SerializedName("firstSegmentBenifit")
    @Expose
    private Integer firstSegmentBenifit;
    @SerializedName("secondSegmentBenifit")
    @Expose
    private Integer secondSegmentBenifit;
    @SerializedName("retailerBackMarginAmount")
    @Expose
    private Integer retailerBackMarginAmount;
    @SerializedName("specialPrizeType")
    @Expose
    private Object specialPrizeType;
    @SerializedName("specialPrizeName")
    @Expose
    private Object specialPrizeName;
    /**
     * Double, so both 500 and 499.5 parse, and 500 reads back as 500.0.
     */
    @SerializedName("specialPrizeValue")
    @Expose
    private Double specialPrizeValue;

    /**
     * Returns the boxed value, so if (getIsSuccess()) throws NullPointerException when the key was
     * absent; compare with Boolean.TRUE.equals instead.
     */
    public Boolean getIsSuccess() {
        return isSuccess;
    }

    /**
     * Gson fills fields by reflection and does not call these setters; they serve code that builds
     * or edits the object itself.
     */
    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public Object getMessage1() {
        return message1;
    }

    public void setMessage1(Object message1) {
        this.message1 = message1;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * Null when the key is absent, so unboxing into an int, as in getStatus() == 200, throws
     * NullPointerException.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Object getProductID() {
        return productID;
    }

    public void setProductID(Object productID) {
        this.productID = productID;
    }

    public Object getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(Object phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Object getProductType() {
        return productType;
    }

    public void setProductType(Object productType) {
        this.productType = productType;
    }

    public Object getModelName() {
        return modelName;
    }

    public void setModelName(Object modelName) {
        this.modelName = modelName;
    }

    public Object getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(Object registrationDate) {
        this.registrationDate = registrationDate;
    }

    public Object getUserType() {
        return userType;
    }

    public void setUserType(Object userType) {
        this.userType = userType;
    }

    public Integer getOfferAvailable() {
        return offerAvailable;
    }

    public void setOfferAvailable(Integer offerAvailable) {
        this.offerAvailable = offerAvailable;
    }

    public Object getOfferName() {
        return offerName;
    }

    public void setOfferName(Object offerName) {
        this.offerName = offerName;
    }

    public Object getImei() {
        return imei;
    }

    public void setImei(Object imei) {
        this.imei = imei;
    }

    public Object getModel() {
        return model;
    }

    public void setModel(Object model) {
        this.model = model;
    }

    public Object getIncentiveAmount() {
        return incentiveAmount;
    }

    public void setIncentiveAmount(Object incentiveAmount) {
        this.incentiveAmount = incentiveAmount;
    }

    public Object getRetailerId() {
        return retailerId;
    }

    public void setRetailerId(Object retailerId) {
        this.retailerId = retailerId;
    }

    public Object getDealerCode() {
        return dealerCode;
    }

    public void setDealerCode(Object dealerCode) {
        this.dealerCode = dealerCode;
    }

    public Object getDealerName() {
        return dealerName;
    }

    public void setDealerName(Object dealerName) {
        this.dealerName = dealerName;
    }

    public Object getOfferStartDate() {
        return offerStartDate;
    }

    public void setOfferStartDate(Object offerStartDate) {
        this.offerStartDate = offerStartDate;
    }

    public Object getOfferEndDate() {
        return offerEndDate;
    }

    public void setOfferEndDate(Object offerEndDate) {
        this.offerEndDate = offerEndDate;
    }

    public Object getDealerPhoneNumber() {
        return dealerPhoneNumber;
    }

    public void setDealerPhoneNumber(Object dealerPhoneNumber) {
        this.dealerPhoneNumber = dealerPhoneNumber;
    }

    public Object getRetailerPhoneNumber() {
        return retailerPhoneNumber;
    }

    public void setRetailerPhoneNumber(Object retailerPhoneNumber) {
        this.retailerPhoneNumber = retailerPhoneNumber;
    }

    public Object getOfferMessage() {
        return offerMessage;
    }

    public void setOfferMessage(Object offerMessage) {
        this.offerMessage = offerMessage;
    }

    public Object getRetailerMessage() {
        return retailerMessage;
    }

    public void setRetailerMessage(Object retailerMessage) {
        this.retailerMessage = retailerMessage;
    }

    public String getDealerMessage() {
        return dealerMessage;
    }

    public void setDealerMessage(String dealerMessage) {
        this.dealerMessage = dealerMessage;
    }

    public Integer getOfferId() {
        return offerId;
    }

    public void setOfferId(Integer offerId) {
        this.offerId = offerId;
    }

    public Integer getFirstSegmentBenifit() {
        return firstSegmentBenifit;
    }

    public void setFirstSegmentBenifit(Integer firstSegmentBenifit) {
        this.firstSegmentBenifit = firstSegmentBenifit;
    }

    public Integer getSecondSegmentBenifit() {
        return secondSegmentBenifit;
    }

    public void setSecondSegmentBenifit(Integer secondSegmentBenifit) {
        this.secondSegmentBenifit = secondSegmentBenifit;
    }

    public Integer getRetailerBackMarginAmount() {
        return retailerBackMarginAmount;
    }

    public void setRetailerBackMarginAmount(Integer retailerBackMarginAmount) {
        this.retailerBackMarginAmount = retailerBackMarginAmount;
    }

    public Object getSpecialPrizeType() {
        return specialPrizeType;
    }

    public void setSpecialPrizeType(Object specialPrizeType) {
        this.specialPrizeType = specialPrizeType;
    }

    public Object getSpecialPrizeName() {
        return specialPrizeName;
    }

    public void setSpecialPrizeName(Object specialPrizeName) {
        this.specialPrizeName = specialPrizeName;
    }

    public Double getSpecialPrizeValue() {
        return specialPrizeValue;
    }

    public void setSpecialPrizeValue(Double specialPrizeValue) {
        this.specialPrizeValue = specialPrizeValue;
    }

}
