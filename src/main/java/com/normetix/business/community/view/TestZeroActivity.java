/*
 * Activity whose only behaviour is showing the activity_test_zero layout when it is created.
 */
package com.normetix.business.community.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.normetix.business.R;

public class TestZeroActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base activity must be initialised before setContentView inflates the layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_zero);
    }
}
