/*
 * Base of the stand-ins for the screens that the dashboard opens and that this code base does not
 * hold. Each stand-in shows its own name and nothing more.
 */
package com.service.mcdiditals.Fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class StandInScreen extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView name = new TextView(getActivity());
        name.setGravity(Gravity.CENTER);
        name.setText(getClass().getSimpleName());
        return name;
    }
}
