/*
 * Builds the home screen: a three-column grid of service tiles, a banner slider, a scrolling news
 * line and a main-wallet balance. onCreateView reads the user id and login code from the Register
 * Details preferences and binds the views. It then fills the grid, wires the wallet shortcut cards
 * and starts three independent network calls whose callbacks write straight into the bound views.
 * Tapping a tile or shortcut replaces the content of the activity's contentPanel container with
 * the matching screen fragment. A local broadcast receiver, alive from onCreate to onDestroy,
 * reruns the wallet request, which relies on u_id and log_code having been read in onCreateView.
 */
package com.service.mcdiditals.Fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.service.mcdiditals.Adpter.ItemAdapter;
import com.service.mcdiditals.Adpter.RecentItemAdapter;
import com.service.mcdiditals.Config;
import com.service.mcdiditals.Model.ClickListener;
import com.service.mcdiditals.Model.CustomSlider;
import com.service.mcdiditals.Model.ItemModel;
import com.service.mcdiditals.Model.RecentItemModel;
import com.service.mcdiditals.Model.RecyclerTouchListener;
import com.service.mcdiditals.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosted by an activity whose layout has a contentPanel container; each navigation from this
 * screen swaps that container's content.
 */
public class DashBoard extends Fragment {
    private RecyclerView rv_item,rv_recent_transaction;
    private CardView service_card;
    /**
     * Tile list for the grid. An entry's index in this list is the position tested by the tile
     * click listener, so the list order and the if chain in getItem must match.
     */
    ArrayList<ItemModel> itemModels;
    ArrayList<RecentItemModel> recentItemModels;
    ItemAdapter itemAdapter;
    private LinearLayout main_wallet,shop_wallet,settlement_money,add_money;
    /**
     * Bound to relative_banner in the layout and filled only by a successful banner response.
     */
    private SliderLayout banner_slider;
    private TextView main_wallet_amount,main_wallet_bal,dmt_wallet_amount,mpos_wallet_amount,swipe,mywidget;
    SharedPreferences prefs_register;
    private Button recentsuccess_allview;
    /**
     * cuurentdate holds today's date as yyyy-MM-dd and is recomputed each time the view is
     * created.
     */
    String cuurentdate,userName,Login_name;
    /**
     * Values copied from preferences in onCreateView, each defaulting to an empty string when its
     * key is absent. The news and wallet calls post u_id and log_code as UserId and LoginCode, and
     * mainwallet keeps the last balance string the server returned.
     */
    String u_id,log_code,user_type,mainwallet,ecomwallet,walletStatus,permit_recharge,device_id;
    RecentItemAdapter recentItemAdapter;
    /**
     * Volley queue, created lazily on the first banner request and stopped in onDestroy. It stays
     * null if onCreateView never ran, hence the null check there.
     */
    RequestQueue queue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver is registered in onCreate and unregistered in onDestroy, so it can fire
        // before onCreateView has bound the views or read u_id and log_code. Every broadcast with
        // this action string triggers a wallet refresh, and the intent's extras are ignored.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver,
                new IntentFilter("message_subject_intent"));
    }

    @Override
    public void onDestroy() {
        // Unregisters the same receiver instance added in onCreate, so no broadcast reaches this
        // fragment after it is destroyed.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
        // Stopping the queue halts its dispatchers. Requests sent through AndroidNetworking are
        // not affected by this.
        if (queue != null) queue.stop();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dash_board, container, false);
        // MODE_PRIVATE is a static Context constant, reached here through the activity instance.
        prefs_register = getActivity().getSharedPreferences("Register Details", getActivity().MODE_PRIVATE);

        itemModels = new ArrayList<>();
        // With no locale given, the default locale and time zone are used; the pattern yields a
        // four-digit year, then a two-digit month and day, joined by hyphens.
        SimpleDateFormat currentDate = new SimpleDateFormat("yyyy-MM-dd");
        Date todayDate = new Date();
        cuurentdate = currentDate.format(todayDate);
        // These reads must run before the network calls at the end of this method, since those
        // calls post u_id and log_code exactly as read here.
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("LOGIN_CODE", "");
        permit_recharge=prefs_register.getString("PermitionRecharge","");
        user_type = prefs_register.getString("USER_TYPE", "");
        walletStatus = prefs_register.getString("Wallet_Status", "");

        itemModels = new ArrayList<>();
        recentItemModels = new ArrayList<>();
        // The view lookups must come before getItem and the request methods, which write to
        // rv_item, banner_slider, mywidget and main_wallet_amount.
        rv_item=rootView.findViewById(R.id.rv_item);
        shop_wallet=rootView.findViewById(R.id.shop_wallet);
        main_wallet=rootView.findViewById(R.id.main_wallet);
        add_money=rootView.findViewById(R.id.add_money);
        settlement_money=rootView.findViewById(R.id.settlement_money);
        banner_slider=rootView.findViewById(R.id.relative_banner);
        main_wallet_amount=rootView.findViewById(R.id.main_wallet_amount);
        dmt_wallet_amount=rootView.findViewById(R.id.dmt_wallet_amount);

        mywidget=rootView.findViewById(R.id.mywidget);
        // A TextView with marquee ellipsizing scrolls only while selected or focused, so selecting
        // it lets a long news message move across the line.
        mywidget.setSelected(true);

        // Fills the adapter and installs the tile click listener; it needs rv_item, which is bound
        // above.
        getItem();

        // Each of the three shortcut cards replaces the contentPanel content with one fragment:
        // settlement_money opens SettlementWallet, add_money opens AddfundOtherSection and
        // shop_wallet opens PaymentUPIWebview.
        settlement_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fm = new SettlementWallet();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                // replace removes whatever is in contentPanel, this dashboard included, and adds
                // the new fragment under the tag Mobile_post_fragment. With no addToBackStack
                // call, the swap is not recorded on the back stack.
                fragmentManager.beginTransaction()
                        .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .commit();
            }
        });
        add_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fm = new AddfundOtherSection();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction()
                        .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .commit();
            }
        });
        shop_wallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fm = new PaymentUPIWebview();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction()
                        .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .commit();
            }
        });

        // These three requests are asynchronous and can complete in any order. Each callback
        // updates only its own view, so none of them depends on another.
        makeGetBannerSliderRequest();
        getWalletValue();
        ViewNews();
        return rootView;
    }

    private void getItem() {
        // Clearing first means a repeated call does not append a second copy of the tiles.
        itemModels.clear();
        // The order here defines tile positions 0 to 20 for the click listener below. Inserting or
        // moving an entry shifts every later position, so the if chain must change with it; for
        // example, AEPS is the tenth entry and so position 9.
        itemModels.add(new ItemModel(R.drawable.ic_mobilerecharge, "Mobile Recharge"));
        itemModels.add(new ItemModel(R.drawable.ic_landline, "Landline Recharge"));
        itemModels.add(new ItemModel(R.drawable.ic_postpaidbillpayment, "Postpaid Bill"));
        itemModels.add(new ItemModel(R.drawable.ic_dth, "DTH Recharge "));
        itemModels.add(new ItemModel(R.drawable.ic_elecritybill, "Electricity Bill Pay"));
        itemModels.add(new ItemModel(R.drawable.ic_broadbandcon, "Boradband"));
        itemModels.add(new ItemModel(R.drawable.ic_gasbooking, "Gas Booking"));
        itemModels.add(new ItemModel(R.drawable.ic_insurence, "Insurance"));
        itemModels.add(new ItemModel(R.drawable.ic_cridetcardpayment, "Credit Card pay"));

        itemModels.add(new ItemModel(R.drawable.aeps, "AEPS"));
        itemModels.add(new ItemModel(R.drawable.dmt, "DMT"));
        itemModels.add(new ItemModel(R.drawable.ic_panservices, "MicroATM"));

        itemModels.add(new ItemModel(R.drawable.ic_dth, "DTH Booking"));
        itemModels.add(new ItemModel(R.drawable.ic_fastagbooking, "Fastag Recharge"));
        itemModels.add(new ItemModel(R.drawable.ic_fastagbooking, "Fastag Booking"));

        itemModels.add(new ItemModel(R.drawable.playstore, "Playstore Recharge"));
        itemModels.add(new ItemModel(R.drawable.ic_bankdetails, "Insert Bank Details"));
        itemModels.add(new ItemModel(R.drawable.ic_addmoney, "Add Money"));
        itemModels.add(new ItemModel(R.drawable.ic_insurence, "LIC Premium"));
        itemModels.add(new ItemModel(R.drawable.ic_cridetcardpayment, "EMI"));
        itemModels.add(new ItemModel(R.drawable.ic_dth, "Cable"));

        // The adapter gets the list itself, so the clear and adds above must finish before it is
        // attached.
        itemAdapter = new ItemAdapter(itemModels, getActivity());
        rv_item.setAdapter(itemAdapter);
        itemAdapter.notifyDataSetChanged();
        // Three columns, so the 21 tiles fill seven rows; position 9 (AEPS) sits at the start of
        // the fourth row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv_item.setLayoutManager(mLayoutManager);
        rv_item.setItemAnimator(new DefaultItemAnimator());
        rv_item.setNestedScrollingEnabled(true);

        // RecyclerTouchListener turns touches on rv_item into item positions, and the
        // ClickListener below maps each position to a screen.
        rv_item.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rv_item, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // The conditions are separate ifs, but each tests a distinct value, so at most one
                // branch runs per tap.
                if (position==0){
                    Fragment fm = new ModileRechargeForm();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction()
                            .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }
                if (position==1){
                    Fragment fm = new LandLineRecharge();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction()
                            .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }
                if (position==2){
                    Fragment fm = new MobilePoastPaidBill();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction()
                            .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }
                if (position==3){
                    Fragment fm = new DTHFragment();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction()
                            .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }
                // Position 4, the Electricity Bill Pay tile, opens BBPSElectric.
                if (position==4){
                    Fragment fm = new BBPSElectric();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction()
                            .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }if (position==5){
                    Fragment fm = new Broadband();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction()
                            .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }
                if (position==6){
                    Fragment fm = new LPGGasBook();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction()
                            .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }
                if (position==7){
                    Fragment fm = new Insurance();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction()
                            .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }
                // Position 8, the Credit Card pay tile, only shows a toast and opens no screen.
                if (position==8){
                    Toast.makeText(getActivity(),"Coming Soon...",Toast.LENGTH_SHORT).show();
                }
                if (position==9){
                    Fragment fm = new AEPSBankPreF();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction()
                            .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }
                if (position==10){
                    Fragment fm = new DMRFragment();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction()
                            .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }
                // Position 11, the MicroATM tile, likewise only shows a toast.
                if (position==11){
                    Toast.makeText(getActivity(), "Coming Soon...", Toast.LENGTH_SHORT).show();
                }
                // Position 12, DTH Booking, opens DTHBooking, which is separate from position 3,
                // DTH Recharge, which opens DTHFragment.
                if (position==12){
                        Fragment fm = new DTHBooking();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        fragmentManager.beginTransaction()
                                .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                .commit();
                    }
                if (position==13){
                    Fragment fm = new FastTag();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction()
                            .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }
                // Positions 13 and 14 share one icon but open different screens: FastTag for
                // recharge and FastTagApply for booking.
                if (position==14){
                    Fragment fm = new FastTagApply();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction()
                            .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }
                if (position==15){
                    Fragment fm = new Googleplayrecharge();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction()
                            .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }
                // Position 16, Insert Bank Details, opens InsertAepsBank. Position 17, Add Money,
                // opens AddFundRequest, a different screen from the AddfundOtherSection that the
                // add_money card opens.
                if (position==16){
                    Fragment fm = new InsertAepsBank();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction()
                            .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }
                if (position==17){
                    Fragment fm = new AddFundRequest();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction()
                            .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }
                if (position==18){
                    Fragment fm = new LIC();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction()
                            .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }
                if (position==19){
                    Fragment fm = new EMI();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction()
                            .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }
                if (position==20){
                    Fragment fm = new Cable();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction()
                            .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }
            }
            // Long presses on tiles are ignored.
            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    // banner slider
    private void makeGetBannerSliderRequest() {
        // Because the queue is created only when null, a recreated view reuses the queue already
        // made for this fragment.
        if (queue == null) queue = Volley.newRequestQueue(getActivity());
        // This sends a POST with an empty form body (see getParams). The request queue is made
        // once per fragment and stopped in onDestroy.
        StringRequest postRequest = new StringRequest(Request.Method.POST, Config.GET_FEAATURED_SLIDER_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Response",response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            // Slides are built only when status is success; any other status
                            // leaves the slider empty with no message. A missing status or
                            // main_array key throws JSONException, which is printed.
                            if (jsonObject.getString("status").equals("success")) {
                                ArrayList<HashMap<String, String>> listarray = new ArrayList<HashMap<String, String>>();
                                listarray.clear();
                                // Each main_array element must have id and img. The image URL is
                                // BASE_URL_IMAGE_BANNER followed by img, so an img of banner1.jpg
                                // yields that base with banner1.jpg appended.
                                JSONArray jsonArray = jsonObject.getJSONArray("main_array");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject banner = jsonArray.getJSONObject(i);
                                    HashMap<String, String> url_maps = new HashMap<String, String>();
                                    url_maps.put("slider_title", banner.getString("id"));
                                    url_maps.put("slider_image", Config.BASE_URL_IMAGE_BANNER + banner.getString("img"));
                                    listarray.add(url_maps);
                                }
                                // Slides are added in the server's order. An empty main_array adds
                                // none but still configures the slider and schedules auto-cycling.
                                for (HashMap<String, String> slide : listarray) {
                                    CustomSlider textSliderView = new CustomSlider(getActivity());
                                    textSliderView
                                            .description(slide.get(""))
                                            .image(slide.get("slider_image"))
                                            .setScaleType(BaseSliderView.ScaleType.Fit);
                                    textSliderView.bundle(new Bundle());
                                    banner_slider.addSlider(textSliderView);
                                    // Tapping a slide does nothing.
                                    textSliderView.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                                        @Override
                                        public void onSliderClick(BaseSliderView slider) {
                                        }
                                    });
                                }
                                banner_slider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                                banner_slider.setCustomAnimation(new DescriptionAnimation());
                                // Once cycling runs, each slide stays for 4000 ms.
                                banner_slider.setDuration(4000);
                                banner_slider.movePrevPosition();
                                // start cycling the banners after a delay
                                final Handler handler = new Handler();
                                final Runnable runnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        banner_slider.startAutoCycle();
                                    }
                                };
                                handler.postDelayed(runnable, 10000);
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            // Network and server errors are ignored, leaving the slider empty.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();
                return params;
            }
        };
        // Adding to the queue sends the request asynchronously, and this method returns at once.
        queue.add(postRequest);
    }

    // refreshes the wallet balance when a local broadcast arrives
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // LocalBroadcastManager delivers asynchronous broadcasts on the main looper, so this
            // request is started from the UI thread.
            getWalletValue();
        }
    };

    /**
     * Posts the user id, the login code and a fixed view=view field, then shows the response's msg
     * text in mywidget. A response without msg leaves the old text and prints the exception.
     */
    private void  ViewNews() {
        AndroidNetworking.post(Config.VIEW_NEWS)
                .addBodyParameter("UserId", u_id)
                .addBodyParameter("LoginCode", log_code)
                .addBodyParameter("view", "view")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try{
                            String news=response.getString("msg");
                            // Replaces the whole text, so only the latest message is shown.
                            mywidget.setText(news);
                        }
                        catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Failed requests are dropped with no retry and no message.
                    @Override
                    public void onError(ANError error) {
                    }
                });
    }

    /**
     * Fetches the main wallet balance with the same UserId and LoginCode fields as the news
     * request and writes it to main_wallet_amount. It is called once from onCreateView and again
     * for every broadcast received.
     */
    private void getWalletValue() {
        AndroidNetworking.post(Config.WALLET_AMOUNT)
                .addBodyParameter("UserId", u_id)
                .addBodyParameter("LoginCode", log_code)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Any status other than success leaves both the shown balance and
                            // mainwallet unchanged.
                            String  status = response.getString("status");
                            if (status.equals("success")){
                                mainwallet = response.getString("MainWallet");
                                main_wallet_amount.setText("Wallet\n\u20b9" + mainwallet);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Wallet request failures are ignored, so the label keeps its previous text.
                    @Override
                    public void onError(ANError error) {
                    }
                });
    }

}
