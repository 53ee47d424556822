/*
 * Stand-in for the Flutter engine's host activity (io.flutter.embedding.android.FlutterActivity):
 * a screen holding the FlutterFragment stand-in, which names the route it was opened with.
 */
package io.flutter.embedding.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

/**
 * Unlike Flutter's FlutterActivity, which extends Activity and drives an engine itself, this stub
 * is a FragmentActivity that only adds a FlutterFragment stub showing the intent's route.
 */
public class FlutterActivity extends FragmentActivity {
    private static final String EXTRA_INITIAL_ROUTE = "route";

    public static NewEngineIntentBuilder withNewEngine() {
        return new NewEngineIntentBuilder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(android.R.id.primary);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.primary, FlutterFragment.withNewEngine()
                    .initialRoute(getIntent().getStringExtra(EXTRA_INITIAL_ROUTE)).build()).commitNow();
        }
    }

    public static class NewEngineIntentBuilder {
        private String initialRoute = "/";

        public NewEngineIntentBuilder initialRoute(String initialRoute) {
            this.initialRoute = initialRoute;
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, FlutterActivity.class).putExtra(EXTRA_INITIAL_ROUTE, initialRoute);
        }
    }
}
