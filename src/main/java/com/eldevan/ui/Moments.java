/*
 * Loads event moments over HTTP and shows them in one RecyclerView: photos as a three-column grid
 * with a titled section per album, and videos as a single-column list. A load goes from
 * callToServer to an AsyncTask whose doInBackground makes a blocking SyncHttpClient post, so the
 * response handlers run on the worker thread. Responses are parsed there, and
 * setDataToRecyclerView posts the adapter changes with runOnUiThread. The progress dialog in
 * mDialog is shared by the task, both handlers and onDestroy. A photo response that was shown is
 * cached and replayed when offline, and the radio group starts a fresh load on each switch.
 */
package com.eldevan.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.transition.TransitionInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telsanor.DashboardActivity;
import com.events.upcomingeventuploadphoto;
import com.eldevan.adapter.SectionedGridRecyclerViewAdapter;
import com.eldevan.adapter.SimpleAdapter;
import com.eldevan.adapter.VideoListAdapter;
import com.eldevan.model.ImageResponse;
import com.eldevan.model.MomentsModel;
import com.eldevan.model.VideoResponse;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;
import com.sanchetiwedding.R;
import com.utils.Constants;
import com.utils.NetworkUtils;
import com.utils.Utility;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows event moments either as photo albums split into titled sections in a three-column grid, or
 * as a video list. Data comes from the server when a network is available. Otherwise the last
 * photo response cached in shared preferences is used for photos.
 */
public class Moments extends AppCompatActivity {

    /**
     * Holds the most recently started load task and is replaced on every call to callToServer.
     */
    AsyncTask getMometsData;
    /**
     * Replaced by every load, so after a quick album/video switch it refers to the newest dialog
     * only.
     */
    ProgressDialog mDialog;

    @Bind(R.id.tvActivityTitle)
    TextView tvActivityTitle;


    RecyclerView rvMomentScreen;
    RadioGroup radio_group;
    RadioButton radio_album;
    RadioButton radio_video;

    TextView txt_no_record;

    /**
     * Parsed once in onCreate and reused for the toggle backgrounds and button tints;
     * Color.parseColor throws if COLOR_CODE is not a valid color string.
     */
    int radio_color;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moments);
        ButterKnife.bind(this);

        // Must run before radiobtncolor below, which builds its tint list from this value.
        radio_color = Color.parseColor(Constants.COLOR_CODE);

        tvActivityTitle.setText(getString(R.string.moments));

        // These lookups must come before SetBackground and radiobtncolor, which dereference
        // rvMomentScreen and both radio buttons.
        rvMomentScreen = findViewById(R.id.rvMomentScreen);
        radio_group = findViewById(R.id.radio_group);
        radio_album = findViewById(R.id.rbtn_album);
        radio_video = findViewById(R.id.rbtn_video);

        SetBackground();
        Statusbarcolor();
        radiobtncolor();

        Toolbar toolbar= findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(Color.parseColor(Constants.COLOR_CODE));

        radio_album.setBackgroundColor(radio_color);
        radio_video.setBackgroundColor(radio_color);


        txt_no_record = findViewById(R.id.txt_no_moments);

        //Transition
        getWindow().setEnterTransition(TransitionInflater.from(this).inflateTransition(R.transition.explode));

        // Photos are loaded on every start, whether or not the toggles are shown below.
        getPhotosAlbum("PHOTOS");

        // For the diamond, silver and gold package keys both toggles are hidden, so only the photo
        // load started above is reachable.
        if(Constants.PACKAGE_NAME.toLowerCase().equals(Constants.PACKAGE_NAME_KEY_DIAMOND))
        {
            radio_video.setVisibility(View.GONE);
            radio_album.setVisibility(View.GONE);
        }
        else if(Constants.PACKAGE_NAME.toLowerCase().equals(Constants.PACKAGE_NAME_KEY_SILVER) || Constants.PACKAGE_NAME.toLowerCase().equals(Constants.PACKAGE_NAME_KEY_GOLD))
        {
            radio_video.setVisibility(View.GONE);
            radio_album.setVisibility(View.GONE);
        }


        // For the platinum package key both branches hide both toggles, with or without template
        // "3".
        if(Constants.PACKAGE_NAME.toLowerCase().equals(Constants.PACKAGE_NAME_KEY_PLATINUM) && Constants.TEMPLATE.equals("3"))
        {
            radio_video.setVisibility(View.GONE);
            radio_album.setVisibility(View.GONE);
        }
        else if(Constants.PACKAGE_NAME.toLowerCase().equals(Constants.PACKAGE_NAME_KEY_PLATINUM) )
        {
            radio_video.setVisibility(View.GONE);
            radio_album.setVisibility(View.GONE);
        }





        // Each check change starts a new server request (or the offline path), so nothing from an
        // earlier load is reused in memory.
        radio_group.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group,int checkedId)
                    {
                        switch (checkedId)
                        {
                            case R.id.rbtn_album:
                                getPhotosAlbum("PHOTOS");
                                break;

                            case R.id.rbtn_video:
                                getVideosAlbum("VIDEOS");
                                break;

                        }
                    }
                });

    }



    /**
     * Parses on the calling thread, which is the worker thread for server responses and the UI
     * thread for the offline replay; only the view updates go through runOnUiThread. A type other
     * than PHOTOS or VIDEOS changes nothing.
     */
    private void setDataToRecyclerView(String data,String type)
    {
        if(type.equalsIgnoreCase("PHOTOS"))
        {

            rvMomentScreen.setHasFixedSize(true);
            MomentsModel mMoment = new Gson().fromJson(data,MomentsModel.class);
            List<ImageResponse> results = mMoment.getResult();
            final SimpleAdapter mAdapter = new SimpleAdapter(Moments.this, results);

            List<SectionedGridRecyclerViewAdapter.Section> sections =
                    new ArrayList<SectionedGridRecyclerViewAdapter.Section>();

            //Sections
            int totalImages = 0;
            // Each album becomes a header placed at the running total of images before it: albums
            // of 4, 2 and 5 images give headers at 0, 4 and 6.
            for (int i = 0; i < results.size(); i++) {
                sections.add(new SectionedGridRecyclerViewAdapter.Section(totalImages, results.get(i).getName()));
                totalImages = totalImages + results.get(i).getImage().size();
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    rvMomentScreen.setLayoutManager(new GridLayoutManager(Moments.this, 3));

                    //Add your adapter to the sectionAdapter
                    SectionedGridRecyclerViewAdapter.Section[] dummy = new SectionedGridRecyclerViewAdapter.Section[sections.size()];
                    SectionedGridRecyclerViewAdapter mSectionedAdapter = new
                            SectionedGridRecyclerViewAdapter(Moments.this,R.layout.section, R.id.section_text, rvMomentScreen, mAdapter);

                    mSectionedAdapter.setSections(sections.toArray(dummy));

                    //Apply this adapter to the RecyclerView
                    rvMomentScreen.setAdapter(mSectionedAdapter);
                }
            });
        }
        else if(type.equalsIgnoreCase("VIDEOS"))
        {
            rvMomentScreen.setHasFixedSize(true);
            // Parsed before posting to the UI thread, so a malformed response throws to the caller
            // before the adapter is swapped.
            final VideoResponse mVideoResponse = new Gson().fromJson(data, VideoResponse.class);
            final VideoListAdapter adapter = new VideoListAdapter(Moments.this, mVideoResponse.getVideoUrl());


            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The list layout replaces the grid set by the photo branch, since the same
                    // RecyclerView serves both.
                    rvMomentScreen.setLayoutManager(new LinearLayoutManager(Moments.this));
                    rvMomentScreen.setAdapter(adapter);
                }
            });

        }
    }


    /**
     * Both entry points only forward to callToServer; the type string alone decides which request
     * is made and how it is rendered.
     */
    private void getPhotosAlbum(String type)
    {
        callToServer(type);
    }

    private void getVideosAlbum(String type){
        callToServer(type);
    }


    /**
     * With no network, the cached photo response is rendered for photos, or a toast is shown if
     * nothing is cached or videos are asked for.
     */
    private void callToServer(final String type)
    {
        if (NetworkUtils.isNetworkAvailable(Moments.this)) {
            // onPreExecute and onPostExecute run on the UI thread; doInBackground blocks until the
            // synchronous request and its handler have finished.
            getMometsData = new AsyncTask<Void, Void, Void>() {

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    // Shown before the request starts. It is dismissed by whichever handler
                    // callback runs, and again in onPostExecute or onDestroy if still showing.
                    mDialog = ProgressDialog.show(Moments.this, "", "Loading...");
                }

                @Override
                protected Void doInBackground(Void... params) {


                    if(type.equalsIgnoreCase("PHOTOS"))
                    {
                        // Reads the event id from DashboardActivity's static field, which must be
                        // set before this screen loads.
                        getMomentsList(DashboardActivity.MASTER_EVENT_ID,type);
                    }
                    else if(type.equalsIgnoreCase("VIDEOS"))
                    {
                        // Videos come from a fixed JSON URL rather than from the event's web
                        // service.
                        String VideoListUrl = "https://dl.dropboxusercontent.com/s/bn5jupwnwvv66oi/youtube_videos.json?dl=0";
                        getVideoList(VideoListUrl,type);
                    }

                    // Results reach the screen through the handlers, not through this return
                    // value.
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);

                    if (mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                }
            }.execute();
        }
        else
        {
            /*get stored response from Shared Preference*/
            String moment_data = Utility.getFromSharedPref(Moments.this, Utility.PREF_KEY_MOMENT_JSON);
            // Only photos are cached. Null or empty means nothing has been cached yet, so there
            // is no offline data to show.
            if(type.equalsIgnoreCase("PHOTOS") && moment_data!=null && !moment_data.equals(""))
            {
                setDataToRecyclerView(moment_data,type);
            }
            else
            {
                Toast.makeText(Moments.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
            }
        }
    }



    private void getVideoList(String videoListUrl, final String type) {

        // SyncHttpClient blocks and runs the handler on this same thread, so it must only be
        // called off the UI thread, as doInBackground does.
        SyncHttpClient client = new SyncHttpClient();

        client.post(Moments.this,videoListUrl, null, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }

                try {

                    // Decodes with the platform default charset.
                    String url_response = new String(responseBody);

                    setDataToRecyclerView(url_response, type);


                } catch (Exception e) {
                    // A parse failure is only logged, so the previous list stays on screen with no
                    // message.
                    e.printStackTrace();
                }
            }


            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {


                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }


        });
    }

    private void getMomentsList(String event_id, final String type) {
        SyncHttpClient client = new SyncHttpClient();
        RequestParams params = new RequestParams();
        // The event id is sent as the only form field of the POST.
        params.put("master_event_id",event_id);

        String webAPI = "https://weddings.example/dev/index.php/webservice/subEventMoments";
        client.post(Moments.this,webAPI,params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }

                try {
                    // This first parse only reads the status; setDataToRecyclerView parses the
                    // same text again to build the adapters.
                    MomentsModel mMoment = new Gson().fromJson(new String(responseBody), MomentsModel.class);

                    // Malformed JSON throws here, and albums that cannot be shown throw in
                    // setDataToRecyclerView; both fall into the catch below. In that case
                    // neither the list nor the "no photos" text is shown.
                    if("1".equals(mMoment.getStatus()))
                    {
                        setDataToRecyclerView(new String(responseBody),type);
                        //Store response in Shared Preferences; only albums that could be shown are kept for offline use
                        Utility.storeToSharedPref(Moments.this, Utility.PREF_KEY_MOMENT_JSON, new String(responseBody));
                    }
                    else
                    {
                        // Runs on the background thread, so touch the view on the UI thread
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                txt_no_record.setVisibility(View.VISIBLE);
                                txt_no_record.setText("No photos to display");
                            }
                        });
                    }


                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A load still running would leave its dialog's window behind.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Also bound to the toolbar back button by the view binder, so both that button and the system
     * back key slide the screen out.
     */
    @Nullable
    @OnClick(R.id.btn_back)
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed has finished the activity, so this slide pair replaces
        // the default exit animation.
        overridePendingTransition(R.anim.slidefromleft, R.anim.slidetoright);
    }



    @Nullable
    @OnClick(R.id.btn_home)
    public void homeBtnClick() {
        // CLEAR_TASK with NEW_TASK starts the dashboard as the root of a fresh task, and finish()
        // closes this screen too.
        Intent homeint = new Intent(Moments.this, DashboardActivity.class);
        homeint.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        homeint.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        homeint.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(homeint);
        finish();
    }


    /**
     * A null or empty TEMPLATE falls back to the silver background; a non-empty value matching
     * none of the three keys leaves the layout's own background.
     */
    public void SetBackground(){

        if(Constants.TEMPLATE!=null && !Constants.TEMPLATE.equals("") ){
            if(Constants.TEMPLATE.equals(Constants.TEMPLATE_KEY_TEMPLATE1)){

                rvMomentScreen.setBackgroundResource(R.drawable.silverbackground);
            }else if(Constants.TEMPLATE.equals(Constants.TEMPLATE_KEY_TEMPLATE2)){

                rvMomentScreen.setBackgroundResource(R.drawable.gold_background);
            }else if(Constants.TEMPLATE.equals(Constants.TEMPLATE_KEY_TEMPLATE3)){

                rvMomentScreen.setBackgroundResource(R.drawable.temp3bg);
            }

        }else {

            rvMomentScreen.setBackgroundResource(R.drawable.silverbackground);
        }

    }

    public void Statusbarcolor(){

        // Status bar colouring needs API 21; older devices keep the theme's colour.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            // Without this flag the window does not draw the status bar background, and
            // setStatusBarColor has no effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int mycol = Color.parseColor(Constants.COLOR_CODE);
            window.setStatusBarColor(mycol);
        }
    }

    public void radiobtncolor(){

        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP){


            // The minus sign selects the not-enabled state, so enabled and disabled buttons both
            // get radio_color. On API levels below 21 no tint is applied.
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{
                            new int[]{-android.R.attr.state_enabled}, //disabled
                            new int[]{android.R.attr.state_enabled} //enabled
                    },
                    new int[] {radio_color,radio_color}
            );

            radio_album.setButtonTintList(colorStateList);//set the color tint list
            radio_album.invalidate();


            radio_video.setButtonTintList(colorStateList);//set the color tint list
            radio_video.invalidate();
        }
    }

    @OnClick(R.id.addPhoto)
    public void addphoto() {
        // Opens the photo upload screen with fixed extras that do not depend on the event loaded
        // here.
        Intent addint = new Intent(Moments.this,upcomingeventuploadphoto.class);
        addint.putExtra("moment","moment");
        addint.putExtra("id","85");
        startActivity(addint);
    }




}
