/*
 * Full-screen pager over a list of image URLs passed in the intent, opened at a given position.
 * onCreate binds the views, applies the toolbar, background and status-bar colours from Constants,
 * and then gives the ViewPager an ImageAdapter. The back and home buttons are wired by the view
 * binder to onBackPressed and homeBtnClick.
 */
package com.eldevan.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telsanor.DashboardActivity;
import com.eldevan.adapter.ImageAdapter;
import com.sanchetiwedding.R;
import com.utils.Constants;

public class SingleImageView extends AppCompatActivity {


    @Bind(R.id.tvActivityTitle)
    TextView tvActivityTitle;

    @Bind(R.id.single_image_view_background)
    LinearLayout linearLayoutBackground;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_image_view);
        ButterKnife.bind(this);

        tvActivityTitle.setText(getString(R.string.family_nformation));
        Toolbar toolbar= findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(Color.parseColor(Constants.COLOR_CODE));
        // Must run after ButterKnife.bind, because it sets the background of the bound
        // linearLayoutBackground.
        SetBackground();
        Statusbarcolor();

        // Null when the launching intent has no img_urls extra; the adapter receives it as is.
        final String[] img_urls = getIntent().getStringArrayExtra("img_urls");
        // Defaults to the first image when no position is passed.
        int item_pos = getIntent().getIntExtra("item_position", 0);

        ViewPager pager = findViewById(R.id.imagesPager);
        ImageAdapter imageAdapter = new ImageAdapter(SingleImageView.this, img_urls);
        pager.setAdapter(imageAdapter);
        // The pager has no items until the adapter is set, so the position is applied only after
        // setAdapter.
        pager.setCurrentItem(item_pos);

    }

    /**
     * Overridden so the view binder can call it from the toolbar back button; it keeps the default
     * back behaviour.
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
        // CLEAR_TASK with NEW_TASK makes the dashboard the root of a new task, and finish() closes
        // this viewer.
        Intent homeint = new Intent(SingleImageView.this, DashboardActivity.class);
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

                linearLayoutBackground.setBackgroundResource(R.drawable.silverbackground);
            }else if(Constants.TEMPLATE.equals(Constants.TEMPLATE_KEY_TEMPLATE2)){

                linearLayoutBackground.setBackgroundResource(R.drawable.gold_background);
            }else if(Constants.TEMPLATE.equals(Constants.TEMPLATE_KEY_TEMPLATE3)){

                linearLayoutBackground.setBackgroundResource(R.drawable.temp3bg);
            }

        }else {

            linearLayoutBackground.setBackgroundResource(R.drawable.silverbackground);
        }

    }

    public void Statusbarcolor(){

        // Needs API 21; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to
        // take effect.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int mycol = Color.parseColor(Constants.COLOR_CODE);
            window.setStatusBarColor(mycol);
        }
    }


}
