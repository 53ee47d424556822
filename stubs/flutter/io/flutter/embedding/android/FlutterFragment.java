/*
 * Stand-in for the Flutter engine's host fragment (io.flutter.embedding.android.FlutterFragment):
 * the app's Flutter course module can't be had here, so the page is a plain view naming the route
 * it was asked for.
 */
package io.flutter.embedding.android;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class FlutterFragment extends Fragment {
    private static final String ARG_INITIAL_ROUTE = "initial_route";

    public static NewEngineFragmentBuilder withNewEngine() {
        return new NewEngineFragmentBuilder();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText("Flutter 页面：" + requireArguments().getString(ARG_INITIAL_ROUTE));
        return view;
    }

    public static class NewEngineFragmentBuilder {
        private String initialRoute = "/";

        public NewEngineFragmentBuilder initialRoute(String initialRoute) {
            this.initialRoute = initialRoute;
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T extends FlutterFragment> T build() {
            FlutterFragment fragment = new FlutterFragment();
            Bundle arguments = new Bundle();
            arguments.putString(ARG_INITIAL_ROUTE, initialRoute);
            fragment.setArguments(arguments);
            return (T) fragment;
        }
    }
}
