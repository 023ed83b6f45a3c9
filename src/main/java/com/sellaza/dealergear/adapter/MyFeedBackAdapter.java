/*
 * Shows the user's own reviews in a RecyclerView, one my_feedback_item row per MyReview, and opens
 * EditReviewActivity when a row's edit label is tapped. onCreateViewHolder inflates the row and
 * MyViewHolder looks up its views once. onBindViewHolder then fills them from the review at that
 * position and attaches the click handler. The list is shared by reference with the caller, so the
 * item count, binding and the click handler all read the same list at the moment they run.
 */
package com.sellaza.dealergear.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellaza.dealergear.R;
import com.sellaza.dealergear.activity.EditReviewActivity;
import com.sellaza.dealergear.model.MyReview;

import java.util.ArrayList;
import java.util.List;

public class MyFeedBackAdapter extends RecyclerView.Adapter<MyFeedBackAdapter.MyViewHolder> {
    /**
     * Held by reference, not copied, so changes the caller makes appear only after the adapter is
     * notified.
     */
    private List<MyReview> reviewList;

    Context mContext;

    public MyFeedBackAdapter(Context context, List<MyReview> reviews) {

        reviewList = reviews;

        mContext = context;

    }

    @NonNull
    @Override
    public MyFeedBackAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_feedback_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // With an empty list nothing is bound, and the recycled row keeps whatever it showed
        // before.
        if (reviewList.size() > 0) {

            holder.tvModelName.setText(reviewList.get(position).getModelName());

            // The rating is stored as text and parsed here, so "3.5" sets the bar to 3.5; text
            // that is not a number makes parseFloat throw.
            holder.ratingBar.setRating(Float.parseFloat(reviewList.get(position).getFeedbackRating()));

            holder.tvDate.setText("Date :" + reviewList.get(position).getAddedDate());

            holder.tvType.setText(reviewList.get(position).getCommentType());
            holder.tvCommnet.setText(reviewList.get(position).getComment());
            holder.tvWrost.setText(reviewList.get(position).getWorstFeature());
            holder.tvBest.setText(reviewList.get(position).getBestFeature());

            // The comment type is read once into a local so that the click listener below can
            // capture it.
            String commnetsType = reviewList.get(position).getCommentType();
            Log.e("commnetstype", commnetsType);

            // The listener captures this position, so a tap reads whichever review sits at that
            // index in the list when it is clicked.
            holder.tvEdite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent reviewIntent = new Intent(mContext, EditReviewActivity.class);

                    reviewIntent.putExtra("id", reviewList.get(position).getId());
                    reviewIntent.putExtra("pos", position);
                    // The cast needs the list to be an ArrayList of Parcelable items; any other
                    // List fails with a ClassCastException on tap.
                    reviewIntent.putParcelableArrayListExtra("arraylist", (ArrayList<? extends Parcelable>) reviewList);
                    reviewIntent.putExtra("rating", reviewList.get(position).getFeedbackRating());
                    reviewIntent.putExtra("model", reviewList.get(position).getModelName());
                    // Several keys end in a space, as in "addedDate ", so the receiving screen
                    // must read them with exactly these strings.
                    reviewIntent.putExtra("addedDate ", reviewList.get(position).getAddedDate());
                    reviewIntent.putExtra("commnettype ", commnetsType);
                    reviewIntent.putExtra("commnets ", reviewList.get(position).getComment());
                    reviewIntent.putExtra("best ", reviewList.get(position).getBestFeature());
                    reviewIntent.putExtra("wrost ", reviewList.get(position).getWorstFeature());
                    mContext.startActivity(reviewIntent);
                }
            });
        }

    }

    @Override
    public int getItemCount() {

        return reviewList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvModelName, tvDate, tvType, tvCommnet, tvBest, tvWrost, tvPhone;
        RatingBar ratingBar;
        TextView tvEdite;

        public MyViewHolder(View view) {
            super(view);

            tvModelName = view.findViewById(R.id.tvMyfeedBackModelName);
            tvDate = view.findViewById(R.id.tvMyFeedBackDate);
            tvType = view.findViewById(R.id.tvMyFeedBaclCommentType);
            tvCommnet = view.findViewById(R.id.tvMyFeedBackCommnets);
            tvBest = view.findViewById(R.id.tvMyFeedBackBestFeatures);
            tvWrost = view.findViewById(R.id.tvMyFeedBackWrostFeatures);
            ratingBar = view.findViewById(R.id.ratingMyFeedBack);
            tvEdite = view.findViewById(R.id.tvMyReviewEdit);

        }
    }

}
