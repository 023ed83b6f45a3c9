/*
 * Loginn is filled by Gson from one sign-in reply and then read through its getters; nothing in it
 * parses, validates or converts values. Each @SerializedName fixes the JSON key the field maps to,
 * so keys cannot change independently of the server reply. status, message and popUp are typed, so
 * they can be read without casts. The nested focus-model, offer and target values arrive untyped,
 * so a caller that wants BpFocusModel, BPOffer or BPTarget objects must convert them.
 */
package com.sellaza.dealergear.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the sign-in answer (bp/api/BpLogin): the user's fields, the retailers the user
 * works for, and a status, message and pop-up flag. Most fields are declared Object, so Gson fills them with whatever JSON type
 * arrives: a string, a number (as Double), a map or a list. Callers must check the type before
 * casting.
 */
public class Loginn {

    /**
     * A numeric id such as 17 becomes the Double 17.0, so String.valueOf(getBpid()) yields "17.0";
     * keep that in mind when comparing ids or putting them into requests.
     */
    @SerializedName("bpid")
    @Expose
    private Object bpid;
    @SerializedName("bpname")
    @Expose
    private Object bpname;
    @SerializedName("password")
    @Expose
    private Object password;
    @SerializedName("bpdistrict")
    @Expose
    private Object bpdistrict;
    /**
     * The active flag may arrive as a Boolean, as a Double such as 1.0 or as a String, depending
     * on the JSON; checks must handle whichever form the reply uses.
     */
    @SerializedName("bpisactive")
    @Expose
    private Object bpisactive;
    @SerializedName("bpphonenumber")
    @Expose
    private Object bpphonenumber;
    @SerializedName("bpdealername")
    @Expose
    private Object bpdealername;
    @SerializedName("bpdealercode")
    @Expose
    private Object bpdealercode;
    @SerializedName("bpretailername")
    @Expose
    private Object bpretailername;
    /**
     * Comparing achievetarget with salesTarget needs both turned into numbers first: a Double 80.0
     * against the String "100" must be parsed before it can be compared.
     */
    @SerializedName("salesTarget")
    @Expose
    private Object salesTarget;
    @SerializedName("achievetarget")
    @Expose
    private Object achievetarget;
    /**
     * A JSON array here becomes a List of Maps, not BpFocusModel objects; bpoffer and bptarget
     * behave the same way.
     */
    @SerializedName("bpfocusmodel")
    @Expose
    private Object bpfocusmodel;
    @SerializedName("bpoffer")
    @Expose
    private Object bpoffer;
    @SerializedName("bptarget")
    @Expose
    private Object bptarget;
    /**
     * Typed String, so a JSON number such as 1 turns into the text "1"; a JSON object here would
     * fail the whole parse.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("location")
    @Expose
    private Object location;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Absent key gives null, so getPopUp() == 1 throws NullPointerException when unboxed; a value
     * such as 1.5 or true in the JSON fails parsing.
     */
    @SerializedName("popUp")
    @Expose
    private Integer popUp;
    @SerializedName("bpdealerphone")
    @Expose
    private Object bpdealerphone;
    @SerializedName("bpusertype")
    @Expose
    private Object bpusertype;
    /**
     * Gson builds each element as a Retailer; an absent key leaves the list null rather than
     * empty, so check for null before iterating.
     */
    @SerializedName("retailerList")
    @Expose
    private List<Retailer> retailerList;

    public Object getBpid() {
        return bpid;
    }

    public void setBpid(Object bpid) {
        this.bpid = bpid;
    }

    public Object getBpname() {
        return bpname;
    }

    public void setBpname(Object bpname) {
        this.bpname = bpname;
    }

    public Object getPassword() {
        return password;
    }

    public void setPassword(Object password) {
        this.password = password;
    }

    public Object getBpdistrict() {
        return bpdistrict;
    }

    public void setBpdistrict(Object bpdistrict) {
        this.bpdistrict = bpdistrict;
    }

    public Object getBpisactive() {
        return bpisactive;
    }

    public void setBpisactive(Object bpisactive) {
        this.bpisactive = bpisactive;
    }

    public Object getBpphonenumber() {
        return bpphonenumber;
    }

    public void setBpphonenumber(Object bpphonenumber) {
        this.bpphonenumber = bpphonenumber;
    }

    public Object getBpdealername() {
        return bpdealername;
    }

    public void setBpdealername(Object bpdealername) {
        this.bpdealername = bpdealername;
    }

    public Object getBpdealercode() {
        return bpdealercode;
    }

    public void setBpdealercode(Object bpdealercode) {
        this.bpdealercode = bpdealercode;
    }

    public Object getBpretailername() {
        return bpretailername;
    }

    public void setBpretailername(Object bpretailername) {
        this.bpretailername = bpretailername;
    }

    public Object getSalesTarget() {
        return salesTarget;
    }

    public void setSalesTarget(Object salesTarget) {
        this.salesTarget = salesTarget;
    }

    public Object getAchievetarget() {
        return achievetarget;
    }

    public void setAchievetarget(Object achievetarget) {
        this.achievetarget = achievetarget;
    }

    public Object getBpfocusmodel() {
        return bpfocusmodel;
    }

    public void setBpfocusmodel(Object bpfocusmodel) {
        this.bpfocusmodel = bpfocusmodel;
    }

    public Object getBpoffer() {
        return bpoffer;
    }

    public void setBpoffer(Object bpoffer) {
        this.bpoffer = bpoffer;
    }

    public Object getBptarget() {
        return bptarget;
    }

    public void setBptarget(Object bptarget) {
        this.bptarget = bptarget;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getLocation() {
        return location;
    }

    public void setLocation(Object location) {
        this.location = location;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getPopUp() {
        return popUp;
    }

    public void setPopUp(Integer popUp) {
        this.popUp = popUp;
    }

    /**
     * bpdealerphone, bpusertype and retailerList have getters but no setters, so outside this
     * class they are set only by reflection, as Gson does.
     */
    public Object getBpdealerphone() {
        return bpdealerphone;
    }

    public Object getBpusertype() {
        return bpusertype;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes are seen by every other
     * holder of this Loginn.
     */
    public List<Retailer> getRetailerList() {
        return retailerList;
    }
}
