package com.service.mcdiditals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.service.mcdiditals.Fragment.DashBoard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheDashboardWithItsTwentyOneTiles() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.contentPanel) instanceof DashBoard);
        RecyclerView tiles = activity.findViewById(R.id.rv_item);
        assertEquals(3, ((GridLayoutManager) tiles.getLayoutManager()).getSpanCount());
        String[] titles = {"Mobile Recharge", "Landline Recharge", "Postpaid Bill", "DTH Recharge ",
                "Electricity Bill Pay", "Boradband", "Gas Booking", "Insurance", "Credit Card pay", "AEPS", "DMT",
                "MicroATM", "DTH Booking", "Fastag Recharge", "Fastag Booking", "Playstore Recharge",
                "Insert Bank Details", "Add Money", "LIC Premium", "EMI", "Cable"};
        assertEquals(titles.length, tiles.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            RecyclerView.ViewHolder tile = tiles.getAdapter().createViewHolder(tiles, 0);
            tiles.getAdapter().bindViewHolder(tile, i);
            assertEquals(titles[i], ((TextView) tile.itemView.findViewById(R.id.item_title)).getText().toString());
        }
        ImageView firstIcon = tiles.getChildAt(0).findViewById(R.id.item_image);
        assertEquals(R.drawable.ic_mobilerecharge, shadowOf(firstIcon.getDrawable()).getCreatedFromResId());
    }
}
