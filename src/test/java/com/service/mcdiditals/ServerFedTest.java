package com.service.mcdiditals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.daimajia.slider.library.SliderAdapter;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.Tricks.InfinitePagerAdapter;
import com.daimajia.slider.library.Tricks.ViewPagerEx;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The wallet, news and banner jobs against a server that this test runs on Config's port, answering
 * each path with what the test put in answers and keeping the form bodies it was sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerFedTest {
    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, String> bodies = new ConcurrentHashMap<>();

    @Before
    public void startServer() throws Exception {
        answers.put("/api/wallet", "{\"status\":\"success\",\"MainWallet\":\"1500.50\"}");
        answers.put("/api/news", "{\"status\":\"success\",\"msg\":\"Shops open till 9 PM\"}");
        answers.put("/api/slider", "{\"status\":\"success\",\"main_array\":[{\"id\":\"1\",\"img\":\"a.png\"},{\"id\":\"2\",\"img\":\"b.png\"}]}");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                bodies.put(path, request.getBody().readUtf8());
                String answer = answers.get(path);
                return answer == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(answer);
            }
        });
        server.start(8080);
        RuntimeEnvironment.getApplication().getSharedPreferences("Register Details", Context.MODE_PRIVATE).edit()
                .putString("USER_ID", "MC1001").putString("LOGIN_CODE", "4721").commit();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // The answers come on other threads: let them in until the condition holds or 5 s pass.
    private void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100 && !condition.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private SliderAdapter slides(MainActivity activity) {
        ViewPagerEx pager = activity.findViewById(R.id.daimajia_slider_viewpager);
        return ((InfinitePagerAdapter) pager.getAdapter()).getRealAdapter();
    }

    @Test
    public void walletShowsTheBalanceOfTheStoredLogin() throws Exception {
        final MainActivity activity = start();
        waitFor(() -> text(activity, R.id.main_wallet_amount).contains("1500"));
        assertEquals("Wallet\n\u20b91500.50", text(activity, R.id.main_wallet_amount));
        assertEquals("UserId=MC1001&LoginCode=4721", bodies.get("/api/wallet"));
    }

    @Test
    public void walletBroadcastFetchesTheBalanceAgain() throws Exception {
        final MainActivity activity = start();
        waitFor(() -> text(activity, R.id.main_wallet_amount).contains("1500"));
        answers.put("/api/wallet", "{\"status\":\"success\",\"MainWallet\":\"99.00\"}");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("message_subject_intent"));
        waitFor(() -> text(activity, R.id.main_wallet_amount).contains("99"));
        assertEquals("Wallet\n\u20b999.00", text(activity, R.id.main_wallet_amount));
        // Once a screen has replaced the dashboard, a broadcast fetches nothing for the old one.
        TextView closed = activity.findViewById(R.id.main_wallet_amount);
        activity.findViewById(R.id.settlement_money).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        answers.put("/api/wallet", "{\"status\":\"success\",\"MainWallet\":\"7.00\"}");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("message_subject_intent"));
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Wallet\n\u20b999.00", closed.getText().toString());
    }

    @Test
    public void newsMessageScrollsInTheTicker() throws Exception {
        final MainActivity activity = start();
        waitFor(() -> text(activity, R.id.mywidget).length() > 0);
        TextView ticker = activity.findViewById(R.id.mywidget);
        assertEquals("Shops open till 9 PM", ticker.getText().toString());
        assertEquals(TextUtils.TruncateAt.MARQUEE, ticker.getEllipsize());
        assertTrue(ticker.isSelected());
        assertEquals("UserId=MC1001&LoginCode=4721&view=view", bodies.get("/api/news"));
    }

    @Test
    public void bannerAnswerGivesOneSlidePerEntry() throws Exception {
        final MainActivity activity = start();
        waitFor(() -> slides(activity).getCount() == 2);
        assertEquals(2, slides(activity).getCount());
        assertEquals(Config.BASE_URL_IMAGE_BANNER + "a.png", slides(activity).getSliderView(0).getUrl());
        assertEquals(Config.BASE_URL_IMAGE_BANNER + "b.png", slides(activity).getSliderView(1).getUrl());
        final SliderLayout slider = activity.findViewById(R.id.relative_banner);
        final int shown = slider.getCurrentPosition();
        waitFor(() -> slider.getCurrentPosition() != shown);
        assertNotEquals(shown, slider.getCurrentPosition());
    }

    @Test
    public void otherStatusesLeaveWalletAndBannersAsTheyWere() throws Exception {
        answers.put("/api/wallet", "{\"status\":\"failure\",\"msg\":\"Unknown user or login code\"}");
        answers.put("/api/slider", "{\"status\":\"failure\",\"main_array\":[{\"id\":\"1\",\"img\":\"a.png\"}]}");
        final MainActivity activity = start();
        waitFor(() -> bodies.size() == 3 && text(activity, R.id.mywidget).length() > 0);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Wallet", text(activity, R.id.main_wallet_amount));
        assertEquals(0, slides(activity).getCount());
    }
}
