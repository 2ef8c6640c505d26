/*
 * Runs the main menu screen: a grid of feature tiles, a countdown to the stored event date, and
 * caching of event, user and news data in the shehnaiya.db SQLite database and two
 * SharedPreferences files. onCreate drives everything in a fixed order: it loads the layout and
 * grid, reads upcoming events, the current master event row and the user id, then starts the
 * countdown and restores the cached privilege flag. When online it starts a background sync into
 * MyPrefsFileUpdated, compares that file with MyPrefsFileOld and may refetch the privilege flag.
 * u_id, read from user_details, decides whether each tile opens its screen or OTP registration.
 */
package com.telsanor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.transition.Fade;
import android.transition.Slide;
import android.transition.Visibility;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.Accomodation.Accomodation_DetatlActivity;
import com.Animation.TransitionHelper;
import com.Card.GallaryActivity;
import com.LaunchScreen.LaunchScreenActivity;
import com.LaunchScreen.Swipescreen;
import com.MAP.Venu_map_Activity;
import com.News.News_List;
import com.Profile.ui.RetrivedProfileActivity;
import com.torlania.Blessing;
import com.telsanor.modelDashboard.Event;
import com.telsanor.modelDashboard.EventWrapper;
import com.telsanor.modelDashboard.GetUserInfoResult;
import com.telsanor.modelDashboard.GetUserInfoWrapper;
import com.telsanor.modelDashboard.MasterEventWrapper;
import com.events.EventSplashScreen;
import com.eldevan.ui.FamilyDashboardActivity;
import com.eldevan.ui.Moments;
import com.google.android.gms.ads.MobileAds;
import com.location.GPSService;
import com.location.UserLocationBroadcast;
import com.login.OtpRequestActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;
import com.sanchetiwedding.R;
import com.server.ApiManager;
import com.shehnaiya.adapter.News_Adapter;
import com.shehnaiya.model.GetSet_Menunews;
import com.shehnaiya.model.NewsModelResponse;
import com.shehnaiya.model.NewsModelWrapper;
import com.shehnaiya.ui.InformationActivity;
import com.splashscreen.SplashscreenActivity;
import com.travel.PriGuestJson_splashscreen;
import com.utils.CheckPermission;
import com.utils.Constants;
import com.utils.NetworkUtils;
import com.utils.TypefaceCache;
import com.utils.Utility;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Each database helper below reopens this handle before use and closes it afterwards, so the
     * field only ever holds the most recent handle.
     */
    SQLiteDatabase db;
    TextView tv_txt_hr;
    /**
     * curdata serves displayNews and cursor serves the news callback; get_EventData_from_DB
     * declares its own local cursor instead.
     */
    Cursor curdata, cursor;
    Call<NewsModelWrapper> callNewsData;
    /**
     * Taken from Constants when the class loads; getMasterEventId later rewrites both so they
     * agree. The news query, the sync request, the privilege request and the master event lookup
     * all key on it.
     */
    public static String MASTER_EVENT_ID = Constants.MASTER_EVENT_ID;
    /**
     * Shared by the news insert loop; each put replaces the previous row's value for the same key,
     * so one object serves every insert.
     */
    ContentValues insertvalue = new ContentValues();
    String event_id,master_event_id;
    double eventlat, eventlng;
    String groom_name, bride_name,bride_parent,groom_parent,location;
    /**
     * Static, so a value read by find_U_ID_Phone outlives this activity instance; a null value
     * sends each tile and toolbar button to OtpRequestActivity instead of its screen.
     */
    public static String u_id;
    List<Event> eventlist = new ArrayList<Event>();
    /**
     * Filled from the sync response in Synch_web and written to MyPrefsFileUpdated under the same
     * key names.
     */
    public static String val_GetUserInfo, val_foodMenu, val_myInvitation, val_GetNews, val_attendees, val_GetPrivillegeInfo;
    File dbpath;
    private Handler handler;
    private Runnable runnable;
    private TextView tvHour, tvDay, tvMinute, tvSecond;
    private TextView tvHour1, tvDay1, tvMinute1;
    String current_date, current_time;
    int count;
    /**
     * Set true by get_EventData_from_DB when an event's trigger time has been reached today;
     * nothing shown here sets it back to false.
     */
    boolean TrigerTimeFlag = false;
    String ChecknullLat, ChecknullLng;
    Call<MasterEventWrapper> callSettingChangeMasterEvent;
    GridView grid;
    List<GetSet_Menunews> rowitems;
    News_Adapter adapter;
    /**
     * Filled by IncomingEvents. Row i holds the i-th upcoming event, and columns 0 to 8 hold id,
     * name, latitude, longitude, start stamp, location, small art, large art and start time; the
     * query limit keeps it to rows 0 and 1.
     */
    String[][] arrevent = new String[11][11];
    String lat, lng, EventName, EventDate, Eventlocation, timetostart1;
    String lat2, lng2, EventName2, EventDate2, Eventlocation2;
    @Nullable
    @Bind(R.id.tvActivityTitle)
    TextView tvActionBarTitle;
    @Nullable
    @Bind(R.id.btn_home)
    Button btnInfo;
    @Nullable
    @Bind(R.id.btn_back)
    Button btnProfile;
    RelativeLayout linearLayout_background;
    LinearLayout linearLayout_menu;
    /**
     * Screen size in pixels, stored by DiamondGrid and SetGridAdapter after the grid is set up.
     */
    public static int width, height;
    public static int nexfeventflag = 0;
    Animation slideUpAnimation;
    /**
     * Static copy of the privilege flag from the last successful CheckPrivilegeWeb reply; it also
     * goes to MyPrefsFileOld, from which Previlege_Guest publishes it to Constants.
     */
    static String is_privilege;
    /**
     * Hold one master event's details. ChangeMasterEvent fills them for each event before
     * insert_masterEvents_table writes them, and getbride_groom reads a subset back from the
     * database.
     */
    String master_event_name, event_date, countDowndate, packages, template, splash, colorCode, settingImage, textViewColor, invitationTextColor, phoneNumber, trigger_event_date, trigger_event_time, god1, god2, god3,bride_Image,groom_Image;
    Call<GetUserInfoWrapper> callCheckPrivilege;
    String chk_is_privilege;
    Calendar c;
    String mydate;
    Call<EventWrapper> masterEventWrapperNewCall;
    private Swipescreen detector;
    private String TAG = DashboardActivity.class.getSimpleName();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind and every findViewById below, because
        // both look views up in the content view.
        TravelLayout();
        ButterKnife.bind(this);
        System.out.println("m id in dashboard1-->" + Constants.MASTER_EVENT_ID);
        System.out.println("setting value in dshboard111111111"+SplashscreenActivity.settings);
        slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up_animation);
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        // Loads up to two upcoming events into arrevent before any UI is styled.
        IncomingEvents();
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Color.parseColor throws IllegalArgumentException when COLOR_CODE is not a colour string
        // such as #RRGGBB, which would end onCreate here.
        toolbar.setBackgroundColor(Color.parseColor(Constants.COLOR_CODE));
        Statusbarcolor();
        initActionbar();
        // Must run before countDownStart, since it sets countDowndate, which every countdown tick
        // parses.
        getbride_groom();
        // Sets u_id before CheckPrivilegeWeb sends it below and before any tile can be tapped.
        find_U_ID_Phone();
        initUI();
        countDownStart();
        // Copies the cached privilege flag from MyPrefsFileOld into Constants so it is available
        // offline; CheckPrivilegeWeb calls this again when a fresh value arrives.
        Previlege_Guest();
        btnInfo.setOnClickListener(this);
        btnProfile.setOnClickListener(this);
        // MyPrefsFileUpdated holds the values from the latest sync; MyPrefsFileOld holds the
        // values already acted on, plus the cached privilege flag.
        SharedPreferences prefupdt = getSharedPreferences("MyPrefsFileUpdated", Context.MODE_PRIVATE);
        SharedPreferences prefold = getSharedPreferences("MyPrefsFileOld", Context.MODE_PRIVATE);
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            // execute returns at once while the sync runs on a background thread, so the
            // comparison below can read values stored by an earlier sync rather than this one.
            new Synch_web().execute();
            String getval_GetUserInfo_updated = prefupdt.getString("GetUserInfo", " ");
            String getval_GetUserInfo_old = prefold.getString("GetUserInfo", " ");
            // A single space is the default when a key has never been stored. Equal values other
            // than that default mean nothing changed, and the privilege request is skipped. Two
            // defaults mean no sync has been stored yet, so the flag is fetched. For example,
            // updated 5 and old 4 copy 5 into the old file and trigger a fetch; on the next launch
            // both read 5 and the fetch is skipped.
            if (getval_GetUserInfo_updated.equals(getval_GetUserInfo_old)) {
                if (getval_GetUserInfo_updated.equals(" ") && getval_GetUserInfo_old.equals(" ")) {
                    CheckPrivilegeWeb();
                }
            } else {
                // Writing the new value into MyPrefsFileOld first is what makes the next launch
                // see the two files as equal.
                SharedPreferences pref = getSharedPreferences("MyPrefsFileOld", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("GetUserInfo", getval_GetUserInfo_updated);
                editor.commit();
                CheckPrivilegeWeb();
            }
        } else {
            // Offline, neither the sync nor the privilege request is made; the cached flag
            // restored by Previlege_Guest stays in effect.
            Toast.makeText(getApplicationContext(), "Please Check Internet Connection", Toast.LENGTH_LONG).show();
        }

        // Devices without GPS hardware skip both the settings prompt and the location service.
        boolean hasgpse = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS);
        if (hasgpse) {
            checkGPSEnabled();  //enable device gps
            // 8001 is the request code that onRequestPermissionsResult waits for. When this check
            // returns false, a grant reported under that code starts the service there instead.
            if (CheckPermission.checkLocationPermission(this, 8001)) {
                startLocationService();
            }
        }
        // Runs whether or not the service was started above; it stops GPSService only when the
        // notification flag it reads is true.
        stopLocationService();

        if (Constants.PACKAGE_NAME.toLowerCase().equals(Constants.PACKAGE_NAME_KEY_SILVER)) {
        }
    }

    /**
     * btnProfile is bound to btn_back and btnInfo to btn_home, so the ids and the drawables set
     * here do not share names; onClick dispatches on the ids.
     */
    private void initActionbar() {
        btnProfile.setBackgroundResource(R.drawable.profile);
        btnInfo.setBackgroundResource(R.drawable.info);
        tvActionBarTitle.setText(getString(R.string.menu));
    }

    /**
     * Looks up only the day, hour and minute views, which are the three that countDownStart writes
     * to.
     */
    private void initUI() {
        tvHour1 = findViewById(R.id.txtTimerHour1);
        tvDay1 = findViewById(R.id.txtTimerDay1);


        tvMinute1 = findViewById(R.id.txtTimerMin1);
        TypefaceCache.get(getApplicationContext().getAssets(), "fonts/digital-7.ttf");
        int mycol = Color.parseColor(Constants.COLOR_CODE);
        tvDay1.setTextColor(mycol);
        tvHour1.setTextColor(mycol);
        tvMinute1.setTextColor(mycol);
    }

    /**
     * Starts a once-per-second loop on the Handler created here. The Handler belongs to the
     * calling thread's looper, which is the main thread when called from onCreate. Each tick
     * parses countDowndate as yyyy-MM-dd HH:mm:ss and splits the remaining milliseconds into days,
     * hours and minutes.
     */
    public void countDownStart() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Rescheduling first keeps the loop alive even when the parse below throws, for
                // instance while countDowndate is still null because no master event row was
                // found.
                handler.postDelayed(this, 1000);
                try {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date futureDate = dateFormat.parse(countDowndate);
                    Date currentDate = new Date();
                    if (!currentDate.after(futureDate)) {

                        // Worked example: 90,061,000 ms left gives 1 day (86,400,000 ms), leaving
                        // 3,661,000; that gives 1 hour, leaving 61,000, which gives 1 minute and 1
                        // second. The views show 01, 01 and 01.
                        long diff = futureDate.getTime() - currentDate.getTime();
                        long days = diff / (24 * 60 * 60 * 1000);
                        diff -= days * (24 * 60 * 60 * 1000);
                        long hours = diff / (60 * 60 * 1000);
                        diff -= hours * (60 * 60 * 1000);
                        long minutes = diff / (60 * 1000);
                        diff -= minutes * (60 * 1000);
                        long seconds = diff / 1000;

                        // %02d pads to two digits but does not cap, so a countdown of 120 days
                        // shows 120.
                        tvDay1.setText(String.format("%02d", days));
                        tvHour1.setText(String.format("%02d", hours));
                        tvMinute1.setText(String.format("%02d", minutes));

                    } else {
                        // Cancels the post queued a few lines above. The loop also stops when the
                        // dashboard is destroyed.
                        handler.removeCallbacks(runnable);
                    }
                } catch (Exception e) {
                    // A parse failure is only logged; the tick already queued tries again one
                    // second later.
                    e.printStackTrace();
                }
            }
        };
        // A zero delay runs the first tick as soon as the main loop is free, so the countdown
        // appears without waiting a second.
        handler.postDelayed(runnable, 0);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the runnable would keep rescheduling itself and writing to the views of a
        // destroyed activity.
        handler.removeCallbacks(runnable);
    }

    /**
     * Fetches news for the current master event through Retrofit, whose callback runs on the main
     * thread. The callback stores the items in the news table and then rebuilds the list with
     * displayNews.
     */
    private void getNewsDataFromServer() {
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            callNewsData = ApiManager.getService().getLatestNews(MASTER_EVENT_ID);
            callNewsData.enqueue(new Callback<NewsModelWrapper>() {
                @Override
                public void onResponse(Call<NewsModelWrapper> call, Response<NewsModelWrapper> response) {
                    NewsModelWrapper model = response.body();
                    // Status 1 marks success; a null body or any other status leaves the table and
                    // the list untouched.
                    if (model != null && model.getStatus().equals("1")) {

                        ArrayList<NewsModelResponse> newsModelResponseList = model.getResult();
                        // CREATE TABLE IF NOT EXISTS lets the first download create the news
                        // table; later calls reuse it.
                        db = openOrCreateDatabase("shehnaiya.db", Context.MODE_PRIVATE, null);
                        db.execSQL("CREATE TABLE IF NOT EXISTS news (id VARCHAR2,title VARCHAR2,datetime VARCHAR2,news_event_id VARCHAR2,description VARCHAR2);");
                        // The ? placeholder binds the event id as a parameter, so its contents
                        // never change the SQL text.
                        cursor = db.rawQuery("SELECT * FROM news WHERE news_event_id=?", new String[]{MASTER_EVENT_ID});

                        // Rows are inserted only when none exist yet for this event, so once the
                        // event has any news rows, later responses are not stored.
                        if (cursor.getCount() <= 0) {
                            for (int i = 0; i < newsModelResponseList.size(); i++) {
                                insertvalue.put("news_event_id", Constants.MASTER_EVENT_ID);
                                insertvalue.put("id", newsModelResponseList.get(i).getId());
                                insertvalue.put("title", newsModelResponseList.get(i).getTitle());
                                insertvalue.put("description", newsModelResponseList.get(i).getDescription());
                                insertvalue.put("datetime", newsModelResponseList.get(i).getDatetime());
                                db.insert("news", null, insertvalue);
                            }
                        }
                        // Both are closed before displayNews, which opens its own handle on the
                        // same file.
                        cursor.close();
                        db.close();
                        displayNews();
                    }
                }

                @Override
                public void onFailure(Call<NewsModelWrapper> call, Throwable t) {
                    Toast.makeText(getApplicationContext(), "Please check network connection", Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    //check database exist or not
    private boolean checkDataBase() {
        // openDatabase throws SQLiteException when the file at dbpath cannot be opened, leaving
        // checkDB null, so the result is true only after a successful read-only open.
        SQLiteDatabase checkDB = null;
        try {
            checkDB = SQLiteDatabase.openDatabase(String.valueOf(dbpath), null,
                    SQLiteDatabase.OPEN_READONLY);
            checkDB.close();
        } catch (SQLiteException e) {
            // database doesn't exist yet.
        }
        return checkDB != null;
    }

    @Override
    public void onClick(View v) {

        // Both buttons require a stored user id; without one, the user is sent to OTP registration
        // with is_editable set to true.
        switch (v.getId()) {
            case R.id.btn_home:
                if (u_id != null) {
                    Intent i = new Intent(DashboardActivity.this, InformationActivity.class);
                    startActivity(i);
                } else {
                    Toast.makeText(getApplicationContext(), "Please Register", Toast.LENGTH_LONG).show();
                    Intent iregister = new Intent(this, OtpRequestActivity.class);
                    iregister.putExtra("is_editable", true);
                    startActivity(iregister);
                }
                break;
            case R.id.btn_back:
                if (u_id != null) {
                    Intent i = new Intent(DashboardActivity.this, RetrivedProfileActivity.class);
                    startActivity(i);
                } else {
                    Toast.makeText(getApplicationContext(), "Please Register", Toast.LENGTH_LONG).show();
                    Intent iregister = new Intent(this, OtpRequestActivity.class);
                    iregister.putExtra("is_editable", true);
                    startActivity(iregister);
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 8001, used in onCreate, is handled; a grant resumes the location
        // service start that was skipped there.
        switch (requestCode) {
            case 8001:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocationService();
                }
                break;

        }
    }

    /**
     * Calling startService on a service that is already running delivers another start command
     * rather than creating a second instance.
     */
    private void startLocationService() {
        Intent locationServiceIntent = new Intent(this, GPSService.class);
        startService(locationServiceIntent);
    }

    private void stopLocationService(){
        // A fresh UserLocationBroadcast is created only to read alreadyDisplayedNotification; the
        // service is stopped when that flag is true.
        UserLocationBroadcast bd = new UserLocationBroadcast();
        if(bd.alreadyDisplayedNotification){
            Intent locationServiceIntent = new Intent(this, GPSService.class);
            stopService(locationServiceIntent);
        }
    }

    /**
     * Posts master_event_id to the synchronization endpoint with SyncHttpClient, which blocks the
     * background thread until the response handler has run. On status 1 it copies six string
     * values from the first result object into the static val_ fields and writes them to
     * MyPrefsFileUpdated. The task's own return value is always null.
     */
    class Synch_web extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {

            try {
                SyncHttpClient client = new SyncHttpClient();
                RequestParams param = new RequestParams();
                param.put("master_event_id", MASTER_EVENT_ID);
                client.post("http://wedding-app.example/dev/index.php/webservice/synchronization", param, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        Log.d("TAG", "succ:" + new String(responseBody));
                        try {
                            String str = new String(responseBody);
                            JSONObject obj = new JSONObject(str);
                            // getString throws JSONException when a key is missing. Fields set
                            // before that point keep their new values, but
                            // putValuesInSharedPreference is not reached, so the preferences file
                            // is unchanged.
                            if (obj.getString("status").equals("1")) {
                                JSONArray jarray_result = obj.getJSONArray("result");
                                // Only the first element of result is read; an empty array throws
                                // JSONException here, and nothing is stored.
                                JSONObject store_data = jarray_result.getJSONObject(0);
                                val_GetUserInfo = store_data.getString("GetUserInfo");
                                val_foodMenu = store_data.getString("foodMenu");
                                val_myInvitation = store_data.getString("myInvitation");
                                val_GetNews = store_data.getString("GetNews");
                                val_attendees = store_data.getString("attendees");
                                val_GetPrivillegeInfo = store_data.getString("GetPrivillegeInfo");
                                putValuesInSharedPreference();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }


        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

        }
    }


    /**
     * Reads every news row for MASTER_EVENT_ID into rowitems, replacing the previous list; the
     * toast branch runs only if rawQuery yields null.
     */
    public void displayNews() {

            db = openOrCreateDatabase("shehnaiya.db",
                    Context.MODE_PRIVATE, null);
        curdata = db.rawQuery("SELECT * FROM news WHERE news_event_id=?", new String[]{MASTER_EVENT_ID});
            if (curdata != null) {

                rowitems = new ArrayList<GetSet_Menunews>();
                // moveToFirst returns false when there are no rows, which leaves rowitems as an
                // empty list.
                if (curdata.moveToFirst()) {
                    do {
                        curdata.getString(curdata.getColumnIndex("id"));
                        // The constructor and the three setters below receive the same title,
                        // description and datetime values.
                        GetSet_Menunews item = new GetSet_Menunews(curdata.getString(curdata.getColumnIndex("title")),curdata.getString(curdata.getColumnIndex("description")),curdata.getString(curdata.getColumnIndex("datetime")));
                        item.setNews_heading(curdata.getString(curdata.getColumnIndex("title")));
                        item.setNews_detail(curdata.getString(curdata.getColumnIndex("description")));
                        item.setNews_datetime(curdata.getString(curdata.getColumnIndex("datetime")));
                        rowitems.add(item);
            } while (curdata.moveToNext());
        }
        curdata.close();
        db.close();
    } else {
        Toast.makeText(getApplicationContext(), "No Records Found", Toast.LENGTH_LONG).show();

    }
}

    public void createSharedPrefereneOLD() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPrefsFileOld", Context.MODE_PRIVATE);
        pref.edit();

    }

    /**
     * commit writes synchronously. onCreate later compares the GetUserInfo value stored here with
     * MyPrefsFileOld to decide whether to refetch the privilege flag.
     */
    public void putValuesInSharedPreference() {
        SharedPreferences pref = getSharedPreferences("MyPrefsFileUpdated", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("GetUserInfo", val_GetUserInfo);
        editor.putString("foodMenu", val_foodMenu);
        editor.putString("myInvitation", val_myInvitation);
        editor.putString("GetNews", val_GetNews);
        editor.putString("attendees", val_attendees);
        editor.putString("GetPrivillegeInfo", val_GetPrivillegeInfo);
        editor.commit();

    }

    /**
     * Scans events_list for rows whose trigger date is today and whose trigger time has passed.
     * Each match's id, coordinates and trigger stamp are copied into fields, and TrigerTimeFlag is
     * set. Rows are visited in cursor order and every match overwrites the previous one, so the
     * last match wins.
     */
    public void get_EventData_from_DB() {

        db = openOrCreateDatabase("shehnaiya.db",
                Context.MODE_PRIVATE, null);
        String tablename = "events_list";
        // sqlite_master has one row per schema object, so count is 1 when events_list exists and 0
        // otherwise; the scan below runs only for 1.
        Cursor cursor = db.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = '" + tablename + "'", null);
        count = cursor.getCount();
        cursor.close();
        if (cursor != null) {
            c = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat stf = new SimpleDateFormat("HH:mm:ss");
            current_date = sdf.format(c.getTime());
            current_time = stf.format(c.getTime());
            // Hour and minute come from the same Calendar instant as current_date, so every
            // comparison uses one consistent moment.
            int hr = c.get(Calendar.HOUR_OF_DAY);
            int min = c.get(Calendar.MINUTE);
            Cursor curevent;
            if (count > 0) {
                curevent = db.rawQuery("select * from " + tablename, null);
                if ((curevent != null) && (curevent.moveToFirst())) {
                    do {
                        String event_date = curevent.getString(curevent.getColumnIndex("trigger_event_date"));
                        String event_time = curevent.getString(curevent.getColumnIndex("trigger_event_time"));
                        if (event_date != null && event_time != null) {
                            // For 14:05:00 the split gives 14, 05 and 00, parsed to hour 14 and
                            // minute 5, which matches at 14:30 but not at 13:59. A time without a
                            // colon makes dbHrMin[1] throw, and this method catches nothing.
                            String[] dbHrMin = event_time.split(":");
                            int dbHr = Integer.parseInt(dbHrMin[0]);
                            int dbMin = Integer.parseInt(dbHrMin[1]);
                            // Matches only when the date equals today and the stored hour and
                            // minute are at or before the current time.
                            if (event_date.equals(current_date) && (dbHr < hr || dbHr == hr && dbMin <= min)) {
                                event_id = curevent.getString(curevent.getColumnIndex("id"));
                                ChecknullLat = curevent.getString(curevent.getColumnIndex("latitude"));
                                ChecknullLng = curevent.getString(curevent.getColumnIndex("longitude"));
                                // parseDouble throws for a null or non-numeric latitude or
                                // longitude, which ends the scan.
                                eventlat = Double.parseDouble(curevent.getString(curevent.getColumnIndex("latitude")));
                                eventlng = Double.parseDouble(curevent.getString(curevent.getColumnIndex("longitude")));
                                trigger_event_date = curevent.getString(curevent.getColumnIndex("trigger_event_date"));
                                trigger_event_time = curevent.getString(curevent.getColumnIndex("trigger_event_time"));
                                TrigerTimeFlag = true;
                            }
                        }
                    } while (curevent.moveToNext());
                }
                curevent.close();
            }
        }db.close();
    }

    /**
     * Reads the master event id from MyPrefsFileUpdated, or a single space when unset, and stores
     * it in both the static field and Constants so the two agree.
     */
    public void getMasterEventId(){
        SharedPreferences pref=getSharedPreferences("MyPrefsFileUpdated",Context.MODE_PRIVATE);
        MASTER_EVENT_ID = pref.getString("master_event_id", " ");
        Constants.MASTER_EVENT_ID=MASTER_EVENT_ID;
    }

    /**
     * Loads the bride, groom, dates, parents, location and images of the current master event.
     * With several matching rows the last row's values remain; with none, the fields keep their
     * previous values.
     */
    public void getbride_groom(){
        System.out.println("master e id3 -->" + MASTER_EVENT_ID);
        db = openOrCreateDatabase("shehnaiya.db",
                Context.MODE_PRIVATE, null);
        Cursor c = db.rawQuery("SELECT * FROM master_event_ids WHERE id=?", new String[]{MASTER_EVENT_ID});
        System.out.println("count in bridegroom -->"+c.getCount());

        if (c.getCount()>0 && c.moveToFirst()) {
            do {
                bride_name = (c.getString(c.getColumnIndex("bride")));
                groom_name = (c.getString(c.getColumnIndex("groom")));
                event_date=(c.getString(c.getColumnIndex("event_date")));
                countDowndate = (c.getString(c.getColumnIndex("date")));
                bride_parent=(c.getString(c.getColumnIndex("brideparent")));
                groom_parent=(c.getString(c.getColumnIndex("groomparent")));
                location=(c.getString(c.getColumnIndex("location")));
                bride_Image=(c.getString(c.getColumnIndex("brideImage")));
                // The column name grooomImage matches the one insert_masterEvents_table writes.
                groom_Image=(c.getString(c.getColumnIndex("grooomImage")));
            } while (c.moveToNext());
        }
        c.close();
        db.close();
    }

    /**
     * Ensures master_event_ids exists and deletes every row in it, so the inserts made from
     * ChangeMasterEvent start from an empty table.
     */
    public void create_masterEvents_table(){
        db = openOrCreateDatabase("shehnaiya.db",Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS master_event_ids (id VARCHAR2," +
                "master_event VARCHAR2," +
                "bride VARCHAR2," +
                "groom VARCHAR2," +
                "date VARCHAR2," +
                "event_date VARCHAR2);");
        db.delete("master_event_ids", null,null);
        db.execSQL("CREATE TABLE IF NOT EXISTS master_event_ids (id VARCHAR2," +
                "master_event VARCHAR2," +
                "bride VARCHAR2," +
                "groom VARCHAR2," +
                "date VARCHAR2," +
                "event_date VARCHAR2);");
        db.close();
    }

    /**
     * Writes one row from the current field values, which ChangeMasterEvent sets for each event
     * just before calling this. SQLiteDatabase.insert returns -1 on failure instead of throwing,
     * which is why the row id is checked and a toast shown.
     */
    public void insert_masterEvents_table(){
                ContentValues insertvalue = new ContentValues();
                db = openOrCreateDatabase("shehnaiya.db", Context.MODE_PRIVATE, null);
                insertvalue.clear();
                insertvalue.put("id", master_event_id);
                insertvalue.put("master_event", master_event_name);
                insertvalue.put("bride", bride_name);
                insertvalue.put("groom", groom_name);
                insertvalue.put("event_date", event_date);
                insertvalue.put("date", countDowndate);
                insertvalue.put("package", packages);
                insertvalue.put("template", template);
                insertvalue.put("splash", splash);
                insertvalue.put("colorCode", colorCode);
                insertvalue.put("settingImage", settingImage);
                insertvalue.put("textViewColor", textViewColor);
                insertvalue.put("invitationTextColor", invitationTextColor);
                insertvalue.put("brideparent", bride_parent);
                insertvalue.put("groomparent", groom_parent);
                insertvalue.put("location", location);
                insertvalue.put("god1", god1);
                insertvalue.put("god2", god2);
                insertvalue.put("god3", god3);
                insertvalue.put("brideImage", bride_Image);
                insertvalue.put("grooomImage", groom_Image);
                try {
                    long rowId = db.insert("master_event_ids", null, insertvalue);
                    if(rowId<0){
                        Toast.makeText(DashboardActivity.this, "DataNotAdded", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
                db.close();
    }
    /**
     * Reads every user_details row; the id and phone of the last row stay in u_id,
     * Constants.USER_ID and phoneNumber. With no rows, u_id keeps whatever static value it already
     * had.
     */
    public void find_U_ID_Phone(){
        db = openOrCreateDatabase("shehnaiya.db",
                Context.MODE_PRIVATE, null);

        Cursor c = db.rawQuery("select * from user_details", null);
        if ((c != null) && (c.moveToFirst())) {
            do {
                u_id = c.getString(c.getColumnIndex("id"));
                Constants.USER_ID=u_id;
                phoneNumber = c.getString(c.getColumnIndex("phone"));

            } while (c.moveToNext());
        }
        c.close();
        db.close();
    }

    //check GPS is ON or OFF
    public void checkGPSEnabled() {
        // The dialog appears unless both providers are on, so with GPS on and network location off
        // it still shows.
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!(lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER))) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Location Services Not Active");
            builder.setMessage("Please enable Location Services and GPS");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Show location settings when the user acknowledges the alert dialog
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                }
            });

            Dialog alertDialog = builder.create();
            // Taps outside the dialog do not dismiss it; OK opens the system location settings.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        }
    }

    /**
     * Requests the privilege flag for this master event and user. On status 1 the value is stored
     * in is_privilege and in MyPrefsFileOld, and Previlege_Guest then copies it into Constants. An
     * empty result list makes get(0) throw inside the callback.
     */
    void CheckPrivilegeWeb() {
        callCheckPrivilege = ApiManager.getService().getIsPrivilege(MASTER_EVENT_ID, u_id);

        callCheckPrivilege.enqueue(new Callback<GetUserInfoWrapper>() {
            @Override
            public void onResponse(Call<GetUserInfoWrapper> call, Response<GetUserInfoWrapper> response) {
                GetUserInfoWrapper getUserInfoWrapper = response.body();
                if (getUserInfoWrapper != null && getUserInfoWrapper.getStatus().equals("1")) {
                    List<GetUserInfoResult> list = getUserInfoWrapper.getResult();
                    // Only the first result entry is read; its value is also kept in
                    // chk_is_privilege.
                    chk_is_privilege = list.get(0).getIsPrivillege();
                    is_privilege = chk_is_privilege;
                    SharedPreferences pref = getSharedPreferences("MyPrefsFileOld", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();
                    // MyPrefsFileOld keeps the flag across launches, and Previlege_Guest reads it
                    // back on the next onCreate.
                    editor.putString("is_privilege", is_privilege);
                    editor.commit();
                    Previlege_Guest();
                }
            }

            @Override
            public void onFailure(Call<GetUserInfoWrapper> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "Please check your network connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches every master event for the user, showing a progress dialog until the reply arrives,
     * and writes each event into master_event_ids through the shared fields. On success, a
     * registered user goes to LaunchScreenActivity with the user id and phone, and this screen
     * finishes. Otherwise OTP registration opens and the dashboard stays.
     */
    void ChangeMasterEvent() {
        // hideProgressBar runs on success, on a non-1 status and on failure, so every reply path
        // closes this dialog.
        Utility.showProgressDialog(this, "Loading");
        callSettingChangeMasterEvent = ApiManager.getService().getAllEvents(u_id);
        callSettingChangeMasterEvent.enqueue(new Callback<MasterEventWrapper>() {

            @Override
            public void onResponse(Call<MasterEventWrapper> call, Response<MasterEventWrapper> response) {
                MasterEventWrapper eventWrapper = response.body();
                // A null body gives a null status, which falls to the else branch instead of
                // throwing.
                String status = eventWrapper != null ? eventWrapper.getStatus() : null;

                Utility.hideProgressBar();

                if ("1".equals(status)) {
                    List<com.telsanor.modelDashboard.Result> eventRegularList = new ArrayList<>(eventWrapper.getResult().size());
                    List<com.telsanor.modelDashboard.Result> eventresult = eventWrapper.getResult();
                    for (int i = 0; i < eventresult.size(); i++) {
                        // Events are nested per result. Each one is copied field by field and
                        // inserted before the next overwrites the same fields, so after the loop
                        // the fields hold the last event.
                        List<Event> eventlist = new ArrayList<>(eventresult.get(i).getEvent());
                        for (int j = 0; j < eventlist.size(); j++) {
                            master_event_id = eventlist.get(j).getId();
                            master_event_name = eventlist.get(j).getEventName();
                            bride_name = eventlist.get(j).getBride();
                            groom_name = eventlist.get(j).getGroom();
                            event_date = eventlist.get(j).getEventDate();
                            countDowndate = eventlist.get(j).getDate();
                            packages = eventlist.get(j).getPackage();
                            template = eventlist.get(j).getTemplate();
                            splash = eventlist.get(j).getSplash();
                            colorCode = eventlist.get(j).getColorCode();
                            settingImage = eventlist.get(j).getSettingImage();
                            textViewColor = eventlist.get(j).getTextViewColor();
                            invitationTextColor = eventlist.get(j).getInvitationTextColor();
                            bride_parent = eventlist.get(j).getBride_parent();
                            groom_parent = eventlist.get(j).getGroom_parent();
                            location = eventlist.get(j).getAddress();
                            god1 = eventlist.get(j).getGod1();
                            god2 = eventlist.get(j).getGod2();
                            god3 = eventlist.get(j).getGod3();
                            bride_Image = eventlist.get(j).getBrideImage();
                            groom_Image = eventlist.get(j).getGroomImage();
                            insert_masterEvents_table();
                        }
                    }
                    if (status != null && status.equals("1")) {


                        // When u_id is null, the dashboard stays open beneath the OTP screen
                        // rather than finishing.
                        if (u_id != null) {
                            Intent i = new Intent(DashboardActivity.this, LaunchScreenActivity.class);
                            i.putExtra("user_id", u_id);
                            i.putExtra("phone", phoneNumber);
                            startActivity(i);
                            // finish removes the dashboard from the back stack, so back from the
                            // launch screen does not return here.
                            DashboardActivity.this.finish();
                        } else {
                            Intent i = new Intent(DashboardActivity.this, OtpRequestActivity.class);
                            startActivity(i);
                        }
                    }
                } else {
                    Utility.hideProgressBar();
                }
            }
            @Override
            public void onFailure(Call<MasterEventWrapper> call, Throwable t) {
                Utility.hideProgressBar();
            }
        });
    }

    /**
     * Silver packages open the news list and any other package opens the guest travel screen; both
     * need a network connection.
     */
    public void SeletTravel() {

        if (Constants.PACKAGE_NAME.toLowerCase().equals(Constants.PACKAGE_NAME_KEY_SILVER)) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                Intent in = new Intent(this, News_List.class);
                startActivity(in);
            } else {
                Toast.makeText(getApplicationContext(), "Please check your network connection", Toast.LENGTH_SHORT).show();
            }

        } else {
            if (NetworkUtils.isNetworkAvailable(this)) {
                Intent msngr = new Intent(this, PriGuestJson_splashscreen.class);
                startActivity(msngr);
            } else {
                Toast.makeText(getApplicationContext(), "Please check your network connection", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sets the content view and then builds the nine-tile grid, which must come second because the
     * grid is looked up in that layout.
     */
    public void TravelLayout() {
        setContentView(R.layout.exclusivelayout);
        DiamondGrid();
    }

    public void Addview() {
        if (!Constants.PACKAGE_NAME.toLowerCase().equals(Constants.PACKAGE_NAME_KEY_SILVER)) {
            if (Constants.PACKAGE_NAME.toLowerCase().equals(Constants.PACKAGE_NAME_KEY_GOLD)) {


            }
        }

    }

    public void Statusbarcolor() {
        // setStatusBarColor exists from Lollipop and takes effect only with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set; older versions keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int mycol = Color.parseColor(Constants.COLOR_CODE);
            window.setStatusBarColor(mycol);
        }
    }

    public void Previlege_Guest() {
        SharedPreferences pref = getSharedPreferences("MyPrefsFileOld", Context.MODE_PRIVATE);

        // An empty string means a privilege flag has never been stored.
        Constants.IS_PRIVILEGE_GUEST = pref.getString("is_privilege", "");

    }

    /**
     * Selects at most two events_list rows whose time_to_start_event is after today and fills
     * arrevent, lat, lng and EventDate. When two rows exist, the plain fields end with the second
     * row's values.
     */
    public void IncomingEvents() {
        System.out.println("My Date");
        String mydate = DateFormat.getDateTimeInstance().format(Calendar.getInstance().getTime());
        System.out.println("My Date" + mydate);
        Cursor curStart1 = null;
        db = openOrCreateDatabase("shehnaiya.db",
                Context.MODE_PRIVATE, null);
        // DATE('now') is today's UTC date as text with no time part, and the comparison is
        // textual, so a stamp later today sorts above it and counts as upcoming. Rows come in
        // ascending start time.
        curStart1 = db.rawQuery("select * from events_list where time_to_start_event > DATE('now')  ORDER BY datetime(time_to_start_event) ASC Limit 2 ", null);
        System.out.println("date in dash....");
        int i = 0;
        if (curStart1.getCount() > 0 && curStart1.moveToFirst()) {
            do {
                System.out.println("date in dash1....");
                arrevent[i][0] = curStart1.getString(curStart1.getColumnIndex("id"));
                arrevent[i][1] = curStart1.getString(curStart1.getColumnIndex("event_name"));
                arrevent[i][2] = lat = curStart1.getString(curStart1.getColumnIndex("latitude"));
                arrevent[i][3] = lng = curStart1.getString(curStart1.getColumnIndex("longitude"));
                arrevent[i][4] = EventDate = curStart1.getString(curStart1.getColumnIndex("time_to_start_event"));
                arrevent[i][5] = curStart1.getString(curStart1.getColumnIndex("location"));
                arrevent[i][6] = curStart1.getString(curStart1.getColumnIndex("art_small"));
                arrevent[i][7] = curStart1.getString(curStart1.getColumnIndex("art_large"));
                arrevent[i][8] = curStart1.getString(curStart1.getColumnIndex("start_time"));
                // LIMIT 2 keeps i at 0 or 1 for every write, well inside the 11 rows of arrevent.
                i++;
            } while (curStart1.moveToNext());
        }
        curStart1.close();
        db.close();
    }


    /**
     * Builds the six-tile menu, animates it in with the slide-up animation and records the screen
     * size. The Blessing tile checks the network before the user id, the reverse of the order in
     * DiamondGrid.
     */
    public void SetGridAdapter() {
        String[] web = {
                "News",
                "Events",
                "Photos",
                "Family",
                "Cards",
                "Blessing"
        };

        // The switch below keys on positions in web, so the array and the switch must be changed
        // together.
        GridSilverAdapter adapter = new GridSilverAdapter(this, web);
        grid = findViewById(R.id.grid_lnr_menu);
        grid.setAdapter(adapter);
        Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up_animation);
        grid.startAnimation(animation1);
        grid.setVerticalScrollBarEnabled(false);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long
                    id) {

                switch (position) {
                    case 0:
                        if (u_id != null) {
                            // Every tile here needs a stored user id; without one, a toast and OTP
                            // registration with is_editable true are shown instead.
                            Intent intent = new Intent(getApplicationContext(), News_List.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slidefromright, R.anim.slidetoleft);
                        } else {
                            Toast.makeText(getApplicationContext(), "Please Register", Toast.LENGTH_LONG).show();
                            Intent iregister = new Intent(DashboardActivity.this, OtpRequestActivity.class);
                            iregister.putExtra("is_editable", true);
                            startActivity(iregister);
                        }
                        break;
                    case 1:
                        if (u_id != null) {
                                Intent events_intent = new Intent(DashboardActivity.this, EventSplashScreen.class);
                                startActivity(events_intent);
                                overridePendingTransition(R.anim.slidefromright, R.anim.slidetoleft);
                        } else {
                            Toast.makeText(getApplicationContext(), "Please Register", Toast.LENGTH_LONG).show();
                            Intent iregister = new Intent(DashboardActivity.this, OtpRequestActivity.class);
                            iregister.putExtra("is_editable", true);
                            startActivity(iregister);
                            overridePendingTransition(R.anim.slidefromright, R.anim.slidetoleft);
                        }
                        break;
                    case 2:
                        if (u_id != null) {
                            Intent intent1 = new Intent(DashboardActivity.this, Moments.class);
                            intent1.putExtra("HTML_PATH", "moments");
                            startActivity(intent1);
                            overridePendingTransition(R.anim.slidefromright, R.anim.slidetoleft);
                        } else {
                            Toast.makeText(getApplicationContext(), "Please Register", Toast.LENGTH_LONG).show();
                            Intent iregister = new Intent(DashboardActivity.this, OtpRequestActivity.class);
                            iregister.putExtra("is_editable", true);
                            startActivity(iregister);
                        }
                        break;
                    case 3:
                        if (u_id != null) {
                            Intent family_intent = new Intent(DashboardActivity.this, FamilyDashboardActivity.class);
                            startActivity(family_intent);
                            overridePendingTransition(R.anim.slidefromright, R.anim.slidetoleft);
                        } else {
                            Toast.makeText(getApplicationContext(), "Please Register", Toast.LENGTH_LONG).show();
                            Intent iregister = new Intent(DashboardActivity.this, OtpRequestActivity.class);
                            iregister.putExtra("is_editable", true);
                            startActivity(iregister);
                        }
                        break;
                    case 4:
                        if (u_id != null) {
                            // Gold packages send the Cards tile to the venue map; every other
                            // package opens the gallery.
                            if(Constants.PACKAGE_NAME.toLowerCase().equals(Constants.PACKAGE_NAME_KEY_GOLD)){
                                Intent in=new Intent(DashboardActivity.this, Venu_map_Activity.class);
                                startActivity(in);
                                overridePendingTransition(R.anim.slidefromright,R.anim.slidetoleft);
                            }else {
                                Intent intent3 = new Intent(getApplicationContext(), GallaryActivity.class);
                                startActivity(intent3);
                                overridePendingTransition(R.anim.slidefromright, R.anim.slidetoleft);
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Please Register", Toast.LENGTH_LONG).show();
                            Intent iregister = new Intent(DashboardActivity.this, OtpRequestActivity.class);
                            iregister.putExtra("is_editable", true);
                            startActivity(iregister);
                        }
                        break;
                    case 5:
                        // The network is checked first, so an offline user without an id sees the
                        // network toast, not registration.
                        if (NetworkUtils.isNetworkAvailable(DashboardActivity.this)) {
                            if (u_id != null) {
                                Intent in = new Intent(DashboardActivity.this, Blessing.class);
                                startActivity(in);
                                overridePendingTransition(R.anim.slidefromright,R.anim.slidetoleft);
                            } else {
                                Toast.makeText(getApplicationContext(), "Please Register", Toast.LENGTH_LONG).show();
                                Intent iregister = new Intent(DashboardActivity.this, OtpRequestActivity.class);
                                iregister.putExtra("is_editable", true);
                                startActivity(iregister);
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Please check your network connection", Toast.LENGTH_SHORT).show();
                        }
                        break;

                }
            }
        });
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }

    /**
     * Builds the nine-tile menu used by TravelLayout. Positions 0 to 4 behave as in
     * SetGridAdapter. Blessing checks the user id before the network. Travel and Stay at check the
     * network before the user id, and Map needs only a user id.
     */
    public void DiamondGrid() {
        String[] web = {
                "News",
                "Events",
                "Photos",
                "Family",
                "Cards",
                "Blessing",
                "Travel",
                "Stay at",
                "Map"
        };

        GridAdapter adapter = new GridAdapter(this, web);
        grid = findViewById(R.id.grid_lnr_menu);
        grid.setAdapter(adapter);
        grid.setVerticalScrollBarEnabled(false);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long
                    id) {

                switch (position) {
                    case 0:
                        // Tiles 0 to 4 and 8 need only a stored user id; without one, a toast and
                        // OTP registration with is_editable true replace the screen.
                        if (u_id != null) {
                            Intent intent = new Intent(getApplicationContext(), News_List.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slidefromright, R.anim.slidetoleft);
                        } else {
                            Toast.makeText(getApplicationContext(), "Please Register", Toast.LENGTH_LONG).show();
                            Intent iregister = new Intent(DashboardActivity.this, OtpRequestActivity.class);
                            iregister.putExtra("is_editable", true);
                            startActivity(iregister);
                        }
                        break;
                    case 1:
                        if (u_id != null) {
                                Intent events_intent = new Intent(DashboardActivity.this, EventSplashScreen.class);
                                startActivity(events_intent);
                                overridePendingTransition(R.anim.slidefromright, R.anim.slidetoleft);
                        } else {
                            Toast.makeText(getApplicationContext(), "Please Register", Toast.LENGTH_LONG).show();
                            Intent iregister = new Intent(DashboardActivity.this, OtpRequestActivity.class);
                            iregister.putExtra("is_editable", true);
                            startActivity(iregister);
                        }
                        break;
                    case 2:
                        if (u_id != null) {
                            Intent intent1 = new Intent(DashboardActivity.this, Moments.class);
                            intent1.putExtra("HTML_PATH", "moments");
                            startActivity(intent1);
                            overridePendingTransition(R.anim.slidefromright, R.anim.slidetoleft);
                        } else {
                            Toast.makeText(getApplicationContext(), "Please Register", Toast.LENGTH_LONG).show();
                            Intent iregister = new Intent(DashboardActivity.this, OtpRequestActivity.class);
                            iregister.putExtra("is_editable", true);
                            startActivity(iregister);
                        }
                        break;
                    case 3:
                        if (u_id != null) {
                            Intent family_intent = new Intent(DashboardActivity.this, FamilyDashboardActivity.class);
                            startActivity(family_intent);
                            overridePendingTransition(R.anim.slidefromright, R.anim.slidetoleft);
                        } else {
                            Toast.makeText(getApplicationContext(), "Please Register", Toast.LENGTH_LONG).show();
                            Intent iregister = new Intent(DashboardActivity.this, OtpRequestActivity.class);
                            iregister.putExtra("is_editable", true);
                            startActivity(iregister);
                        }
                        break;
                    case 4:
                        if (u_id != null) {
                            // Gold packages send the Cards tile to the venue map, the same screen
                            // as tile 8; every other package opens the gallery.
                            if(Constants.PACKAGE_NAME.toLowerCase().equals(Constants.PACKAGE_NAME_KEY_GOLD)){
                                Intent in=new Intent(DashboardActivity.this, Venu_map_Activity.class);
                                startActivity(in);
                                overridePendingTransition(R.anim.slidefromright,R.anim.slidetoleft);
                            }else {
                                Intent intent3 = new Intent(getApplicationContext(), GallaryActivity.class);
                                startActivity(intent3);
                                overridePendingTransition(R.anim.slidefromright, R.anim.slidetoleft);
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Please Register", Toast.LENGTH_LONG).show();
                            Intent iregister = new Intent(DashboardActivity.this, OtpRequestActivity.class);
                            iregister.putExtra("is_editable", true);
                            startActivity(iregister);
                        }
                        break;
                    case 5:
                        if (u_id != null) {
                            if (NetworkUtils.isNetworkAvailable(DashboardActivity.this)) {
                                Intent in = new Intent(DashboardActivity.this, Blessing.class);
                                startActivity(in);
                                overridePendingTransition(R.anim.slidefromright,R.anim.slidetoleft);
                            } else {
                                Toast.makeText(getApplicationContext(), "Please check your network connection", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Please Register", Toast.LENGTH_LONG).show();
                            Intent iregister = new Intent(DashboardActivity.this, OtpRequestActivity.class);
                            iregister.putExtra("is_editable", true);
                            startActivity(iregister);
                        }
                        break;
                    case 6:
                        // Travel and Stay at check the network before the user id, so an offline
                        // user without an id sees the network toast, not registration.
                        if (NetworkUtils.isNetworkAvailable(DashboardActivity.this)) {
                            if (u_id != null) {
                                Intent in = new Intent(DashboardActivity.this, PriGuestJson_splashscreen.class);
                                startActivity(in);
                                overridePendingTransition(R.anim.slidefromright, R.anim.slidetoleft);
                            } else {
                                Toast.makeText(getApplicationContext(), "Please Register", Toast.LENGTH_LONG).show();
                                Intent iregister = new Intent(DashboardActivity.this, OtpRequestActivity.class);
                                iregister.putExtra("is_editable", true);
                                startActivity(iregister);
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Please check your network connection", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 7:
                        if (NetworkUtils.isNetworkAvailable(DashboardActivity.this)) {
                            if (u_id != null) {
                                Intent in = new Intent(DashboardActivity.this, Accomodation_DetatlActivity.class);
                                startActivity(in);
                                overridePendingTransition(R.anim.slidefromright, R.anim.slidetoleft);
                            } else {
                                Toast.makeText(getApplicationContext(), "Please Register", Toast.LENGTH_LONG).show();
                                Intent iregister = new Intent(DashboardActivity.this, OtpRequestActivity.class);
                                iregister.putExtra("is_editable", true);
                                startActivity(iregister);
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Please check your network connection", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 8:
                        if (u_id != null) {
                            Intent in = new Intent(DashboardActivity.this, Venu_map_Activity.class);
                            startActivity(in);
                            overridePendingTransition(R.anim.slidefromright, R.anim.slidetoleft);
                        } else {
                            Toast.makeText(getApplicationContext(), "Please Register", Toast.LENGTH_LONG).show();
                            Intent iregister = new Intent(DashboardActivity.this, OtpRequestActivity.class);
                            iregister.putExtra("is_editable", true);
                            startActivity(iregister);
                        }
                        break;

                }
            }
        });
        // Screen size is read after the grid is set up and kept in the static width and height
        // fields.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }

    /**
     * Returns a Fade from KitKat up that leaves the list_news view out of the effect, and null on
     * older versions.
     */
    private Visibility buildEnterTransition() {
        Fade enterTransition = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            enterTransition = new Fade();
            enterTransition.setDuration(getResources().getInteger(R.integer.anim_duration_long));
            enterTransition.excludeTarget(R.id.list_news, true);

        }
        return enterTransition;

    }

    /**
     * Returns a Slide from Lollipop up and null below, so callers must allow for null.
     */
    private Visibility buildReturnTransition() {
        Visibility enterTransition = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            enterTransition = new Slide();
            enterTransition.setDuration(getResources().getInteger(R.integer.anim_duration_long));
        }
        return enterTransition;

    }

    /**
     * Only Lollipop and later apply the enter transition, since Window.setEnterTransition arrived
     * there.
     */
    private void setupWindowAnimations() {
        Visibility enterTransition = buildEnterTransition();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setEnterTransition(enterTransition);


        }

    }

    /**
     * Builds shared-element pairs through TransitionHelper and starts the activity with the scene
     * transition bundle; below Jelly Bean nothing is started.
     */
    void transitionTo(Intent i) {
        Pair<View, String>[] pairs = TransitionHelper.createSafeTransitionParticipants(this, true);
        ActivityOptionsCompat transitionActivityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(this, pairs);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            startActivity(i, transitionActivityOptions.toBundle());
        }
    }
}
