/*
 * Describes one uploaded file as read from JSON by Gson, pairing its Id and the MkProjectSpecId it
 * belongs to with the stored FileUploadPath and who added it and when. Plain getters and setters
 * read and replace each field without checks. It implements Serializable so an instance can be
 * passed where Java serialization is required, such as a Serializable extra in an Android Bundle.
 */
package com.sellaza.dealergear.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field stops earlier serialized copies from deserializing.
 */
public class FileShowModel implements Serializable{

    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("MkProjectSpecId")
    @Expose
    private Integer mkProjectSpecId;
    @SerializedName("FileUploadPath")
    @Expose
    private String fileUploadPath;
    /**
     * Typed Object, so a numeric user id arrives as Double and a string stays a String; whatever
     * is stored must itself be Serializable for writing this object to succeed.
     */
    @SerializedName("AddedBy")
    @Expose
    private Object addedBy;
    /**
     * Stored as the raw JSON text; nothing here parses or checks its format.
     */
    @SerializedName("AddedDate")
    @Expose
    private String addedDate;

    /**
     * 
     * @return
     *     The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The Id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The mkProjectSpecId
     */
    public Integer getMkProjectSpecId() {
        return mkProjectSpecId;
    }

    /**
     * 
     * @param mkProjectSpecId
     *     The MkProjectSpecId
     */
    public void setMkProjectSpecId(Integer mkProjectSpecId) {
        this.mkProjectSpecId = mkProjectSpecId;
    }

    /**
     * 
     * @return
     *     The fileUploadPath
     */
    public String getFileUploadPath() {
        return fileUploadPath;
    }

    /**
     * 
     * @param fileUploadPath
     *     The FileUploadPath
     */
    public void setFileUploadPath(String fileUploadPath) {
        this.fileUploadPath = fileUploadPath;
    }

    /**
     * 
     * @return
     *     The addedBy
     */
    public Object getAddedBy() {
        return addedBy;
    }

    /**
     * 
     * @param addedBy
     *     The AddedBy
     */
    public void setAddedBy(Object addedBy) {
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

}
