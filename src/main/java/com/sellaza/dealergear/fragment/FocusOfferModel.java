/*
 * Shows the focus-model list held in Login.bpFocusModelArrayList in a RecyclerView. When that list
 * is empty, it hides the card and shows the tvFocusNo text instead. onCreateView inflates the
 * layout, binds the views and chooses between the adapter and the empty state. It then sets the
 * three header labels in Bangla or English from the app's language setting. The list is read only
 * when the view is created, so later changes to it appear only after the view is rebuilt.
 */
package com.sellaza.dealergear.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.sellaza.dealergear.R;
import com.sellaza.dealergear.activity.Login;
import com.sellaza.dealergear.adapter.FocusModelAdapter;
import com.sellaza.dealergear.utils.AppsSettings;

public class FocusOfferModel extends Fragment {

    RecyclerView recycleFocusModel;
    FocusModelAdapter focusModelAdapter;
    private RecyclerView.LayoutManager layoutManager;
    TextView tvFocusNo, tvFocusModel,tvFocusStartDate,tvFocusEndDate;
    LinearLayout liFocusModel;
    CardView card_view;

    public static String focusTitle = "Focus ";
    public AdView adViewContainer;


    public FocusOfferModel() {
        // Required empty public constructor
    }


    /**
     * Returns a fragment with no arguments; all of its data comes from the static list in Login,
     * not from a Bundle.
     */
    public static FocusOfferModel newInstance() {
        FocusOfferModel fragment = new FocusOfferModel();
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.foucus_model, container, false);
        recycleFocusModel = (RecyclerView) view.findViewById(R.id.recyleFocusModel);

        tvFocusNo = (TextView) view.findViewById(R.id.tvFocusNOMOdel);
        AdRequest request = new AdRequest.Builder().build();


        card_view = (CardView) view.findViewById(R.id.card_view);

        liFocusModel = (LinearLayout) view.findViewById(R.id.liFocusModel);
        // A fixed size lets the RecyclerView skip its own relayout when the adapter's contents
        // change.
        recycleFocusModel.setHasFixedSize(true);

        tvFocusModel = (TextView) view.findViewById(R.id.tvFocusModel);
        tvFocusStartDate = (TextView) view.findViewById(R.id.tvFoucusStarend);
        tvFocusEndDate = (TextView) view.findViewById(R.id.tvFocusEndDate);



        layoutManager = new LinearLayoutManager(getActivity());
        recycleFocusModel.setLayoutManager(layoutManager);
        recycleFocusModel.setItemAnimator(new DefaultItemAnimator());


        // A size of zero takes the empty path: tvFocusNo becomes visible and the card is set to
        // GONE, so it takes no space. No adapter is attached in that case.
        if (Login.bpFocusModelArrayList.size() > 0) {

            focusModelAdapter = new FocusModelAdapter(Login.bpFocusModelArrayList);
            recycleFocusModel.setAdapter(focusModelAdapter);

        } else {
            tvFocusNo.setVisibility(View.VISIBLE);
            card_view.setVisibility(View.GONE);
        }

        // Only the exact code "bn" picks Bangla; any other value, including "BN", falls through to
        // English.
        if(AppsSettings.getAppsSettings(getActivity()).getLanguage().equals("bn"))
        {
            convertBangla();
        }else{
            convertEnglish();
        }


        return view;
    }


    private void convertBangla()

    {
        // Only the three header labels change; tvFocusNo keeps its layout text in either language.
        tvFocusModel.setText(""+getString(R.string.focus_model_name_bn));
        tvFocusStartDate.setText(""+getString(R.string.start_date_bn));
        tvFocusEndDate.setText(""+getString(R.string.end_date_bn));
    }

    private void convertEnglish(){

        tvFocusModel.setText(""+getString(R.string.focus_model_name));
        tvFocusStartDate.setText(""+getString(R.string.start_date));
        tvFocusEndDate.setText(""+getString(R.string.end_date));
    }

}
