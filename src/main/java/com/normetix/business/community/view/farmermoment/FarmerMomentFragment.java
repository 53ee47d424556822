package com.normetix.business.community.view.farmermoment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * The farmers' circle page, whose feed lies outside this code: a plain page with its name.
 */
public class FarmerMomentFragment extends Fragment {

    public static FarmerMomentFragment newInstance() {
        return new FarmerMomentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText("农友圈");
        return view;
    }
}
