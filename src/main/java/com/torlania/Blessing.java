/*
 * Shows the current event's blessings as a list and lets the user start writing a new one.
 * onCreate finds the views, themes the background, status bar, toolbar and list divider from the
 * shared template and color values, loads the user's name from the local SQLite database, builds a
 * Retrofit client and, when the network is up, fetches the list asynchronously into a
 * BlessingAdapter. The send button passes the stored name to blessing_detail. colorCode is static
 * so Blessing_Full_image reuses the same color rule.
 */
package com.torlania;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.transition.Explode;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlania.model.BlessingModelResponse;
import com.torlania.model.BlessingModelWrapper;
import com.telsanor.DashboardActivity;
import com.sanchetiwedding.R;
import com.server.ApiEndpointInterface;
import com.utils.Constants;
import com.utils.NetworkUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Blessing extends AppCompatActivity {

    Button send, home, back;
    ListView list_blessing;
    TextView txt_no_record;
    SQLiteDatabase db;
    RelativeLayout relativeLayout_background;
    String user_id;
    int hypotenuse, width, height, x, y;
    Animation alphaAppear, alphaDisappear;
    float pixelDensity;
    String status;
    String name,lastName;
    Retrofit retrofit;
    ApiEndpointInterface myApiEndpointInterface;
    Call<BlessingModelWrapper> blessingModelWrapperCall;
    List<BlessingModelResponse> blessingModelWrapperList;

    BlessingAdapter adapter;
    @Bind(R.id.tvActivityTitle) TextView tvActionBarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blessing);
        // Must follow setContentView, since the binder looks up the title view in the inflated
        // layout; tvActionBarTitle stays null until then.
        ButterKnife.bind(this);
        txt_no_record = findViewById(R.id.txt_no_record);
        send = findViewById(R.id.btn_sendblessing);
        list_blessing = findViewById(R.id.list_blessing);
        relativeLayout_background = findViewById(R.id.Blessing_Rel_background);
        // These helpers use relativeLayout_background and list_blessing, so they must run after
        // the findViewById calls above.
        SetBackground();
        statusbarcolor();
        list_divider_color();
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(colorCode());
        tvActionBarTitle.setText("Blessing");
        // The Gson converter turns each JSON response into the type the endpoint declares, here
        // BlessingModelWrapper for getBlessing.
        retrofit = new Retrofit.Builder().baseUrl("https://wedding-api.example/dev/index.php/webservice/").addConverterFactory(GsonConverterFactory.create()).build();
        myApiEndpointInterface = retrofit.create(ApiEndpointInterface.class);
        // Fills user_id, name and lastName before any click can read them; if user_details has no
        // rows they stay null and null extras reach blessing_detail.
        findU_ID();
        // Sets an Explode enter transition on Lollipop and up; the block below then sets the
        // inflated one on the same window, and the last call is the one that applies.
        setupWindowAnimations();
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), blessing_detail.class);
                i.putExtra("name", name);
                i.putExtra("lastname",lastName);
                startActivity(i);
                overridePendingTransition(R.anim.slidefromright, R.anim.slidetoleft);
            }
        });

        // Offline, no request is sent, so neither the list nor the empty-state text appears; only
        // the toast does.
        if(NetworkUtils.isNetworkAvailable(this)){
            getBlessingFromserver();
        }
        else{
            Toast.makeText(getBaseContext(),"Please check your network connection",Toast.LENGTH_SHORT).show();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Transition transition = TransitionInflater.from(this).inflateTransition(R.transition.explode);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setEnterTransition(transition);

            }
        }

    }

    public void getBlessingFromserver(){
        // The event id is read from DashboardActivity's static field at the moment of the call.
        blessingModelWrapperCall = myApiEndpointInterface.getBlessing(DashboardActivity.MASTER_EVENT_ID);
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading");
        progressDialog.show();
        // enqueue returns at once; Retrofit on Android delivers both callbacks on the main thread,
        // which is why they can touch views and toasts directly.
        blessingModelWrapperCall.enqueue(new Callback<BlessingModelWrapper>() {
            @Override
            public void onResponse(Call<BlessingModelWrapper> call, Response<BlessingModelWrapper> response) {
                BlessingModelWrapper modelWrapper = response.body();
                // An HTTP error status leaves no body, so the guest is told the list failed.
                if (modelWrapper == null) {
                    Toast.makeText(getApplicationContext(), R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                    return;
                }
                status = modelWrapper.getStatus();
                blessingModelWrapperList = modelWrapper.getResult();
                // Status "1" fills the list from the result and "0" shows the empty-state text.
                // The dialog is dismissed in these two branches, on an error status and in onFailure.
                if(status.equals("1")){
                    // Each row is built by BlessingAdapter from the blessing_list layout; an empty
                    // result list gives an empty ListView, not the empty-state text.
                    adapter = new BlessingAdapter(Blessing.this,R.layout.blessing_list,blessingModelWrapperList);
                    list_blessing.setAdapter(adapter);
                    progressDialog.dismiss();
                }
                else if(status.equals("0"))
                {
                    txt_no_record.setVisibility(View.VISIBLE);
                    txt_no_record.setText("No record found");
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<BlessingModelWrapper> call, Throwable t) {
                // Reached on I/O errors and on a body Gson cannot convert, not on HTTP error
                // codes, which arrive in onResponse.
                Toast.makeText(getApplicationContext(),"Please check your network connection",Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });
    }

    public void findU_ID() {
        // Opens or creates the app-private database; the query expects a user_details table with
        // id, first_name and last_name columns.
        db = openOrCreateDatabase("shehnaiya.db", Context.MODE_PRIVATE,  null);
        Cursor c = db.rawQuery("select * from user_details", null);
        if (c != null) {
            if(c.moveToFirst()){
                // Every row overwrites the three fields, so with several users the last row read
                // wins.
                do {
                    user_id = c.getString(c.getColumnIndex("id"));
                    name = c.getString(c.getColumnIndex("first_name"));
                    lastName = c.getString(c.getColumnIndex("last_name"));

                } while (c.moveToNext());
            }
            c.close();
        }
        db.close();
    }

    /**
     * Picks the backdrop from Constants.TEMPLATE: for example TEMPLATE_KEY_TEMPLATE2 gives
     * gold_background, null or empty gives silverbackground, and an unknown non-empty value leaves
     * the layout's own background.
     */
    public void SetBackground(){
        if(Constants.TEMPLATE != null && !Constants.TEMPLATE.equals("")) {
            if (Constants.TEMPLATE.equals(Constants.TEMPLATE_KEY_TEMPLATE1)) {
                relativeLayout_background.setBackgroundResource(R.drawable.silverbackground);
            } else if (Constants.TEMPLATE.equals(Constants.TEMPLATE_KEY_TEMPLATE2)) {
                relativeLayout_background.setBackgroundResource(R.drawable.gold_background);
            } else if (Constants.TEMPLATE.equals(Constants.TEMPLATE_KEY_TEMPLATE3)) {
                relativeLayout_background.setBackgroundResource(R.drawable.temp3bg);
            }
        }else {
            relativeLayout_background.setBackgroundResource(R.drawable.silverbackground);
        }
    }

    public void statusbarcolor(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = this.getWindow();
            // setStatusBarColor only takes effect when the window draws the system bar
            // backgrounds, so the flag is added first; below Lollipop the bar keeps its theme
            // color.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int mycol = colorCode();
            window.setStatusBarColor(mycol);
        }
    }

    /**
     * The back button reaches this through the binder, so it behaves exactly like the system back
     * key.
     */
    @Nullable
    @OnClick(R.id.btn_back)
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Nullable
    @OnClick(R.id.btn_home)
    public void homeBtnClick() {
        Intent homeint = new Intent(this, DashboardActivity.class);
        // CLEAR_TASK with NEW_TASK empties the current task, so the dashboard starts as its only
        // activity.
        homeint.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        homeint.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        homeint.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(homeint);
        finish();
    }

    /**
     * The shared color code as a color. A null or empty code gives "#9F1127", as in the text views.
     */
    static int colorCode() {
        // Color.parseColor throws IllegalArgumentException for a non-empty code it cannot parse,
        // so COLOR_CODE must hold a valid color string.
        return Color.parseColor(Constants.COLOR_CODE == null || Constants.COLOR_CODE.equals("") ? "#9F1127" : Constants.COLOR_CODE);
    }

    public void list_divider_color(){
        int mydivcolor = colorCode();
        list_blessing.setDivider(new ColorDrawable(mydivcolor));
        // setDivider resets the divider height from the drawable, and a ColorDrawable has no
        // intrinsic height, so the 1-pixel height must be set after it.
        list_blessing.setDividerHeight(1);
    }

    //Animation
    private Transition buildEnterTransition() {
        // Returns null below Lollipop; otherwise an Explode lasting 3000 ms.
        Explode enterTransition = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            enterTransition = new Explode();
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT && enterTransition != null) {
            enterTransition.setDuration(3000);
        }
        return enterTransition;
    }

    private void setupWindowAnimations() {
        Transition transition = buildEnterTransition();
        // setEnterTransition exists only from Lollipop, and only there is the built transition
        // non-null.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setEnterTransition(transition);
        }
    }
}
