/*
 * Holds one server reply that Gson fills from JSON. The reply mixes a success flag and message
 * with product, dealer, retailer and offer details. Each @SerializedName gives the exact JSON key,
 * and @Expose marks the field for a Gson instance built to include only exposed fields. A key
 * missing from the JSON leaves its field null, since every field is a boxed or reference type.
 * Fields typed Object take whatever shape the JSON holds: Gson turns a string into String, a
 * number into Double, an object into a map and an array into a list, so readers must check the
 * runtime type before casting.
 */
package com.sellaza.dealergear.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusAndOffer {

    /**
     * Gson matches the JSON key isSuccess by this annotation, not by the Java field name, so
     * renaming the field leaves the wire format unchanged.
     */
    @SerializedName("isSuccess")
    @Expose
    private Boolean isSuccess;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Unlike message, which Gson reads only as a String, this key accepts any JSON type, so a
     * number or nested object here does not fail the parse.
     */
    @SerializedName("message1")
    @Expose
    private Object message1;
    /**
     * A JSON id of 5 arrives here as the Double 5.0, not an Integer, because Gson maps every
     * untyped number to Double.
     */
    @SerializedName("id")
    @Expose
    private Object id;
    @SerializedName("data")
    @Expose
    private Object data;
    /**
     * Gson reads this as a whole number, so a JSON value such as 1.5 fails the whole parse rather
     * than being rounded.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("productID")
    @Expose
    private String productID;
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
     * Stored exactly as received; this class gives no meaning to any particular value.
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
    @SerializedName("incentiveAmount")
    @Expose
    private Object incentiveAmount;
    @SerializedName("retailerId")
    @Expose
    private Object retailerId;
    /**
     * Declared and set as String, yet getDealerCode hands it back typed as Object.
     */
    @SerializedName("dealerCode")
    @Expose
    private String dealerCode;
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
    @SerializedName("dealerMessage")
    @Expose
    private Object dealerMessage;
    @SerializedName("offerId")
    @Expose
    private Integer offerId;
    /**
     * The two segment benefit fields and retailerBackMarginAmount follow the same Integer rule as
     * status: whole JSON numbers only, and null when the key is missing.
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
     * This is the only Double field, so fractional prize values keep their decimals; a JSON value
     * of 250 is read as 250.0.
     */
    @SerializedName("specialPrizeValue")
    @Expose
    private Double specialPrizeValue;

    /**
     * Returns a boxed Boolean that is null when the reply lacked isSuccess, so using it directly
     * in an if condition unboxes it and throws NullPointerException.
     */
    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getMessage1() {
        return message1;
    }

    public void setMessage1(Object message1) {
        this.message1 = message1;
    }

    /**
     * Hands back whatever Gson built, for example the Double 5.0 for a JSON 5 or a String for "5";
     * test with instanceof before casting.
     */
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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getProductID() {
        return productID;
    }

    public void setProductID(String productID) {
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

    /**
     * Returns the String field widened to Object, so a caller that wants text must cast it or call
     * toString.
     */
    public Object getDealerCode() {
        return dealerCode;
    }

    public void setDealerCode(String dealerCode) {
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

    public Object getDealerMessage() {
        return dealerMessage;
    }

    public void setDealerMessage(Object dealerMessage) {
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

    /**
     * May return null; adding or comparing it as a primitive double unboxes it and throws in that
     * case.
     */
    public Double getSpecialPrizeValue() {
        return specialPrizeValue;
    }

    public void setSpecialPrizeValue(Double specialPrizeValue) {
        this.specialPrizeValue = specialPrizeValue;
    }
}
