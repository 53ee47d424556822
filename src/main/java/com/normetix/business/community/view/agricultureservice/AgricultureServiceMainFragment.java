package com.normetix.business.community.view.agricultureservice;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * The agricultural service page, whose services lie outside this code: a plain page with its name.
 */
public class AgricultureServiceMainFragment extends Fragment {

    public static AgricultureServiceMainFragment newInstance() {
        return new AgricultureServiceMainFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText("农技服务");
        return view;
    }
}
