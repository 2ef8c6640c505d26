/*
 * Screen that keeps the phone number from its launch extras. When the menu image is tapped, it
 * returns to DashboardActivity as the root of a fresh task, passes that number back and closes
 * itself.
 */
package com.telsanor;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liuguangqiang.swipeback.SwipeBackActivity;
import com.liuguangqiang.swipeback.SwipeBackLayout;
import com.sanchetiwedding.R;

public class BridegroomDetail extends SwipeBackActivity {
    String phoneNumber;

    @Bind(R.id.img_menu)
    ImageView menu;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bridegroomlayout);
        ButterKnife.bind(this);
        // With no extras, phoneNumber stays null, and null is what menu() forwards; the cast
        // throws if "phone" holds a non-String value.
        if(getIntent().getExtras()!=null){
            phoneNumber=(String)getIntent().getExtras().get("phone");
        }
    }

    @Nullable
    @OnClick(R.id.img_menu)
    void menu(){
        setDragEdge(SwipeBackLayout.DragEdge.TOP);
        Intent intent=new Intent(getApplicationContext(),DashboardActivity.class);
        intent.putExtra("phone",phoneNumber);
        // CLEAR_TASK together with NEW_TASK empties the existing task before the dashboard starts,
        // so Back cannot return to this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_in_down);
        finish();
    }
}
