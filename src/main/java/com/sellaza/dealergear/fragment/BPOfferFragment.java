/*
 * Shows offers from the static list held by Login in a vertical RecyclerView, or a no-offer
 * message when that list is empty. All of the work happens in onCreateView, which inflates the
 * layout, sets up the list and chooses between the adapter and the message from the list size at
 * that moment.
 */
package com.sellaza.dealergear.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.sellaza.dealergear.R;
import com.sellaza.dealergear.activity.Login;
import com.sellaza.dealergear.adapter.BpOfferAdapter;

public class BPOfferFragment extends Fragment {
    public static final String TITLE = "Offer";
    public AdView adViewContainer;
    BpOfferAdapter bpOfferAdapter;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView recyclerView;
    TextView tvNoOffer;


    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Takes no arguments, so the fragment is created without a Bundle.
     */
    public static BPOfferFragment newInstance() {
            return new BPOfferFragment();
        }

    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View root = inflater.inflate( R.layout.bpoffer, container, false);

        // Both IDs must exist in the bpoffer layout, or the calls below fail on a null view.
        recyclerView=root.findViewById(R.id.recyleBpoffer);
        tvNoOffer=root.findViewById(R.id.tvNooofer);
        recyclerView.setHasFixedSize(true);
        AdRequest adRequest = new AdRequest.Builder().build();

        layoutManager = new LinearLayoutManager( getActivity() );
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator( new DefaultItemAnimator() );


        try {
            // The list size is checked only here, when the view is created.
            if (Login.bpOfferArrayList.size() > 0) {
                bpOfferAdapter =new BpOfferAdapter( Login.bpOfferArrayList );

            } else {
                tvNoOffer.setVisibility( View.VISIBLE );
            }
        }
            catch (Exception e){


        }

        recyclerView.setAdapter( bpOfferAdapter );


        return root;

    }


}
