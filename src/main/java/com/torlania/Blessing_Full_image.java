/*
 * Shows one blessing image full screen. onCreate reads the image URL from the blessing_img extra
 * that BlessingAdapter sets, loads it with Glide and themes the background, toolbar and status bar
 * with the same template and Blessing.colorCode rules as the list. The back button restarts
 * Blessing in a fresh task, while the home button performs the default back action.
 */
package com.torlania;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.sanchetiwedding.R;
import com.utils.Constants;

public class Blessing_Full_image extends Activity {

    ImageView img_blessing;
    RelativeLayout relativeLayout_background;

    @Bind(R.id.tvActivityTitle) TextView tvActionBarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blessing__full_image);
        img_blessing = findViewById(R.id.img_blessing);
        relativeLayout_background = findViewById(R.id.bless_fullimg_Rel_background);
        SetBackground();
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(Blessing.colorCode());
        // Runs after setContentView so the binder finds the title view used on the next line.
        ButterKnife.bind(this);
        tvActionBarTitle.setText("Blessing");
        // Assumes the activity was started with extras, as BlessingAdapter does; getExtras()
        // returns null otherwise and this line throws.
        String image = getIntent().getExtras().getString("blessing_img");
        // Glide is given the application context, so the load follows the application's lifecycle,
        // not this activity's.
        Glide.with(getApplicationContext()).load(image).into(img_blessing);
        statusbarcolor();
    }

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

    @Nullable
    @OnClick(R.id.btn_back)
    public void backBtnClick() {
        Intent homeint = new Intent(this, Blessing.class);
        // CLEAR_TASK with NEW_TASK starts Blessing as the only activity in a new task, so it goes
        // through onCreate again and the dashboard is no longer behind it.
        homeint.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        homeint.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        homeint.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(homeint);
        finish();
    }

    @Nullable
    @OnClick(R.id.btn_home)
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void statusbarcolor(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int mycol = Blessing.colorCode();
            window.setStatusBarColor(mycol);
        }
    }
}
