package com.normetix.business.maintab;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * The home page. Its feed lies outside this code, so the page shows what it is given: the title
 * and the location selected first.
 */
public class BaseHomeFragment extends Fragment {
    private static final String ARG_TITLE = "title";
    private static final String ARG_LOCATION = "location";

    /**
     * Selects the location (of the level: 1 province, 2 city, 3 county) when the page opens.
     */
    public void locationDefaultSelect(int level, String location) {
        requireArguments().putString(ARG_LOCATION, location);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(requireArguments().getString(ARG_TITLE) + "\n" + requireArguments().getString(ARG_LOCATION, ""));
        return view;
    }

    public static class Builder {
        private final Bundle arguments = new Bundle();

        public Builder setTextTitle(String title) {
            arguments.putString(ARG_TITLE, title);
            return this;
        }

        public Builder setSectionType(int sectionType) {
            return this;
        }

        public BaseHomeFragment build(Class<? extends BaseHomeFragment> type) {
            try {
                BaseHomeFragment fragment = type.getDeclaredConstructor().newInstance();
                fragment.setArguments(arguments);
                return fragment;
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }
}
