/*
 * Holds one review that Gson reads from the server's JSON, each field under the capitalized key in
 * its annotation. It can be written to a Parcel and rebuilt from one, so a list of reviews can
 * travel in an Intent. The Parcel constructor reads the fields back in exactly the order
 * writeToParcel writes them.
 */
package com.sellaza.dealergear.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One feedback review as the server sends it (feedback/api/Feedback?addedBy=). Parcelable, since
 * the list travels in the edit Intent.
 */
public class MyReview implements Parcelable {

    @SerializedName("ID")
    @Expose
    private int id;
    @SerializedName("ModelName")
    @Expose
    private String modelName;
    @SerializedName("FeedbackRating")
    @Expose
    private String feedbackRating;
    @SerializedName("AddedDate")
    @Expose
    private String addedDate;
    @SerializedName("CommentType")
    @Expose
    private String commentType;
    @SerializedName("Comment")
    @Expose
    private String comment;
    @SerializedName("BestFeature")
    @Expose
    private String bestFeature;
    @SerializedName("WorstFeature")
    @Expose
    private String worstFeature;

    /**
     * Reads must follow writeToParcel's order field by field, with id first as an int and then the
     * seven strings. A new field has to be added at the same position in both methods.
     */
    protected MyReview(Parcel in) {
        id = in.readInt();
        modelName = in.readString();
        feedbackRating = in.readString();
        addedDate = in.readString();
        commentType = in.readString();
        comment = in.readString();
        bestFeature = in.readString();
        worstFeature = in.readString();
    }

    /**
     * Android finds this static CREATOR field by its name when it rebuilds MyReview objects from a
     * Parcel.
     */
    public static final Creator<MyReview> CREATOR = new Creator<MyReview>() {
        @Override
        public MyReview createFromParcel(Parcel in) {
            return new MyReview(in);
        }

        @Override
        public MyReview[] newArray(int size) {
            return new MyReview[size];
        }
    };

    @Override
    public int describeContents() {
        // This returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(modelName);
        dest.writeString(feedbackRating);
        dest.writeString(addedDate);
        dest.writeString(commentType);
        dest.writeString(comment);
        dest.writeString(bestFeature);
        dest.writeString(worstFeature);
    }

    public int getId() {
        return id;
    }

    public String getModelName() {
        return modelName;
    }

    public String getFeedbackRating() {
        return feedbackRating;
    }

    public String getAddedDate() {
        return addedDate;
    }

    public String getCommentType() {
        return commentType;
    }

    public String getComment() {
        return comment;
    }

    public String getBestFeature() {
        return bestFeature;
    }

    public String getWorstFeature() {
        return worstFeature;
    }
}
