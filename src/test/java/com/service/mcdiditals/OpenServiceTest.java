package com.service.mcdiditals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.service.mcdiditals.Fragment.AddfundOtherSection;
import com.service.mcdiditals.Fragment.Cable;
import com.service.mcdiditals.Fragment.DashBoard;
import com.service.mcdiditals.Fragment.PaymentUPIWebview;
import com.service.mcdiditals.Fragment.SettlementWallet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OpenServiceTest {

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    // A real tap: ACTION_DOWN then ACTION_UP on the list at the tile's centre.
    private void tapTile(MainActivity activity, int position) {
        RecyclerView tiles = activity.findViewById(R.id.rv_item);
        tiles.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View tile = tiles.getLayoutManager().findViewByPosition(position);
        float x = tile.getLeft() + tile.getWidth() / 2f, y = tile.getTop() + tile.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        tiles.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        tiles.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.contentPanel);
    }

    @Test
    public void tapOnATileOpensItsScreen() {
        MainActivity activity = start();
        tapTile(activity, 20);
        assertTrue(shown(activity) instanceof Cable);
        assertEquals("Mobile_post_fragment", shown(activity).getTag());
        assertEquals("Cable", ((TextView) shown(activity).getView()).getText().toString());
    }

    @Test
    public void tapOnCreditCardPayOnlySaysComingSoon() {
        MainActivity activity = start();
        tapTile(activity, 8);
        assertEquals("Coming Soon...", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(activity) instanceof DashBoard);
    }

    @Test
    public void walletButtonsOpenTheirScreens() {
        int[] buttons = {R.id.settlement_money, R.id.add_money, R.id.shop_wallet};
        Class<?>[] screens = {SettlementWallet.class, AddfundOtherSection.class, PaymentUPIWebview.class};
        for (int i = 0; i < buttons.length; i++) {
            MainActivity activity = start();
            activity.findViewById(buttons[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i], shown(activity).getClass());
            assertEquals("Mobile_post_fragment", shown(activity).getTag());
        }
    }
}
