package com.service.mcdiditals;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.service.mcdiditals.Fragment.DashBoard;

/**
 * The launcher screen. It only holds contentPanel, which shows the dashboard first and then
 * whichever screen a dashboard tile or button swaps in.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On a recreate the fragment manager restores the screen that was shown, so the
        // dashboard is only added on the first create.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.contentPanel, new DashBoard())
                    .commit();
        }
    }
}
