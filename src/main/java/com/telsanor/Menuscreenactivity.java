/*
 * Menu screen that shows nine feature tiles in a grid and opens the matching screen when one is
 * tapped. DiamondGrid fills the grid through Gridadaptertransparent and routes each tapped
 * position to a destination. Every tile needs a signed-in user, read from Constants.USER_ID into
 * u_id; without one, the tile shows a register toast and opens OtpRequestActivity. Three tiles
 * also check the network first, and onResume refreshes u_id so the check reflects a sign-in made
 * meanwhile.
 */
package com.telsanor;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.Accomodation.Accomodation_DetatlActivity;
import com.Card.GallaryActivity;
import com.MAP.Venu_map_Activity;
import com.News.News_List;
import com.torlania.Blessing;
import com.events.EventSplashScreen;
import com.eldevan.ui.FamilyDashboardActivity;
import com.eldevan.ui.Moments;
import com.login.OtpRequestActivity;
import com.sanchetiwedding.R;
import com.travel.PriGuestJson_splashscreen;
import com.utils.Constants;
import com.utils.NetworkUtils;

public class Menuscreenactivity extends AppCompatActivity {

    /**
     * These three fields are filled by ButterKnife.bind in onCreate and stay null until then.
     */
    @Bind(R.id.grid1)
    GridView grid;
    @Bind(R.id.btn_back)
    Button back;
    @Bind(R.id.btn_home)
    Button home;

    /**
     * Copied from Constants when the activity is constructed and again on every resume, so a user
     * who signs in from the register prompt and comes back is seen.
     */
    String u_id = Constants.USER_ID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menuscreen);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Unlike the grid adapters, this has no fallback for a null or empty COLOR_CODE, so
        // Color.parseColor must receive a readable colour string here or onCreate fails.
        toolbar.setBackgroundColor(Color.parseColor(Constants.COLOR_CODE));
        // DiamondGrid uses the bound grid field, so it must run after ButterKnife.bind.
        DiamondGrid();
    }

    @Override
    protected void onResume() {
        super.onResume();
        u_id = Constants.USER_ID;
    }

    public void DiamondGrid() {
        // Label order must match the switch cases below: the tile at index k runs case k. For
        // example, index 6, Travel, opens PriGuestJson_splashscreen. Reordering one without the
        // other sends taps to the wrong screen.
        String web[] = {"News", "Events",
                "Photos", "Family",
                "Cards", "Blessing",
                "Travel", "Stay at",
                "Map",
        };
        // The adapter's fixed underline colours cover positions 0 to 8, the same nine entries as
        // this array.
        Gridadaptertransparent adapter = new Gridadaptertransparent(Menuscreenactivity.this, web);
        grid.setAdapter(adapter);

        // The slide-up animation runs on the whole grid once per DiamondGrid call.
        Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up_animation);
        grid.startAnimation(animation1);
        grid.setVerticalScrollBarEnabled(false);

        // One listener serves every tile and switches on the tapped index; an index outside 0 to 8
        // matches no case and does nothing.
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each case checks u_id at tap time. When it is null, the case shows "Please
                // Register" and opens OtpRequestActivity with is_editable set to true instead of
                // the feature, and that screen gets no slide transition.
                switch (position) {
                    case 0:
                        if (u_id != null) {
                            Intent intent = new Intent(getApplicationContext(), News_List.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slidefromright, R.anim.slidetoleft);
                        } else {
                            Toast.makeText(getApplicationContext(), "Please Register", Toast.LENGTH_LONG).show();
                            Intent iregister = new Intent(Menuscreenactivity.this, OtpRequestActivity.class);
                            iregister.putExtra("is_editable", true);
                            startActivity(iregister);
                        }

                        break;
                    case 1:
                        if (u_id != null) {
                            Intent events_intent = new Intent(Menuscreenactivity.this, EventSplashScreen.class);
                            startActivity(events_intent);
                            overridePendingTransition(R.anim.slidefromright, R.anim.slidetoleft);
                        } else {
                            Toast.makeText(getApplicationContext(), "Please Register", Toast.LENGTH_LONG).show();
                            Intent iregister = new Intent(Menuscreenactivity.this, OtpRequestActivity.class);
                            iregister.putExtra("is_editable", true);
                            startActivity(iregister);
                        }
                        break;
                    case 2:
                        if (u_id != null) {
                            Intent intent1 = new Intent(Menuscreenactivity.this, Moments.class);
                            // Of the feature destinations, only Moments receives an extra.
                            intent1.putExtra("HTML_PATH", "moments");
                            startActivity(intent1);
                            overridePendingTransition(R.anim.slidefromright, R.anim.slidetoleft);
                        } else {
                            Toast.makeText(getApplicationContext(), "Please Register", Toast.LENGTH_LONG).show();
                            Intent iregister = new Intent(Menuscreenactivity.this, OtpRequestActivity.class);
                            iregister.putExtra("is_editable", true);
                            startActivity(iregister);
                        }
                        break;
                    case 3:
                        if (u_id != null) {
                            Intent family_intent = new Intent(Menuscreenactivity.this, FamilyDashboardActivity.class);
                            startActivity(family_intent);
                            overridePendingTransition(R.anim.slidefromright, R.anim.slidetoleft);
                        } else {
                            Toast.makeText(getApplicationContext(), "Please Register", Toast.LENGTH_LONG).show();
                            Intent iregister = new Intent(Menuscreenactivity.this, OtpRequestActivity.class);
                            iregister.putExtra("is_editable", true);
                            startActivity(iregister);
                        }
                        break;
                    case 4:
                        if (u_id != null) {
                            // The Cards tile depends on the package name. If PACKAGE_NAME,
                            // lower-cased, equals PACKAGE_NAME_KEY_GOLD, it opens the venue map
                            // (the same screen as the Map tile); otherwise it opens the gallery.
                            // Only PACKAGE_NAME is lower-cased, so a match also needs
                            // PACKAGE_NAME_KEY_GOLD to hold no upper-case letters.
                            if (Constants.PACKAGE_NAME.toLowerCase().equals(Constants.PACKAGE_NAME_KEY_GOLD)) {
                                Intent in = new Intent(Menuscreenactivity.this, Venu_map_Activity.class);
                                startActivity(in);
                                overridePendingTransition(R.anim.slidefromright, R.anim.slidetoleft);
                            } else {
                                Intent intent2 = new Intent(getApplicationContext(), GallaryActivity.class);

                                startActivity(intent2);
                                overridePendingTransition(R.anim.slidefromright, R.anim.slidetoleft);
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Please Register", Toast.LENGTH_LONG).show();
                            Intent iregister = new Intent(Menuscreenactivity.this, OtpRequestActivity.class);
                            iregister.putExtra("is_editable", true);
                            startActivity(iregister);
                        }
                        break;
                    case 5:

                        // Blessing checks sign-in before the network, so a user who is not signed
                        // in gets the register prompt even when offline.
                        if (u_id != null) {
                            if (NetworkUtils.isNetworkAvailable(Menuscreenactivity.this)) {
                                Intent in = new Intent(Menuscreenactivity.this, Blessing.class);
                                startActivity(in);
                                overridePendingTransition(R.anim.slidefromright, R.anim.slidetoleft);
                            } else {
                                Toast.makeText(getApplicationContext(), "Please check your network connection", Toast.LENGTH_SHORT).show();

                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Please Register", Toast.LENGTH_LONG).show();
                            Intent iregister = new Intent(Menuscreenactivity.this, OtpRequestActivity.class);
                            iregister.putExtra("is_editable", true);
                            startActivity(iregister);
                        }

                        break;
                    case 6:
                        // Travel and Stay at test the network before sign-in, the reverse of
                        // Blessing, so offline users see the network toast whether signed in or
                        // not.
                        if (NetworkUtils.isNetworkAvailable(Menuscreenactivity.this)) {
                            if (u_id != null) {
                                Intent in = new Intent(Menuscreenactivity.this, PriGuestJson_splashscreen.class);
                                startActivity(in);
                                overridePendingTransition(R.anim.slidefromright, R.anim.slidetoleft);
                            } else {
                                Toast.makeText(getApplicationContext(), "Please Register", Toast.LENGTH_LONG).show();
                                Intent iregister = new Intent(Menuscreenactivity.this, OtpRequestActivity.class);
                                iregister.putExtra("is_editable", true);
                                startActivity(iregister);
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Please check your network connection", Toast.LENGTH_SHORT).show();

                        }

                        break;
                    case 7:

                        if (NetworkUtils.isNetworkAvailable(Menuscreenactivity.this)) {
                            if (u_id != null) {
                                Intent in = new Intent(Menuscreenactivity.this, Accomodation_DetatlActivity.class);
                                startActivity(in);
                                overridePendingTransition(R.anim.slidefromright, R.anim.slidetoleft);
                            } else {
                                Toast.makeText(getApplicationContext(), "Please Register", Toast.LENGTH_LONG).show();
                                Intent iregister = new Intent(Menuscreenactivity.this, OtpRequestActivity.class);
                                iregister.putExtra("is_editable", true);
                                startActivity(iregister);
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Please check your network connection", Toast.LENGTH_SHORT).show();

                        }


                        break;
                    case 8:

                        // Map, like News, Events, Photos and Family, needs only a signed-in user
                        // and no network check.
                        if (u_id != null) {
                            Intent in = new Intent(Menuscreenactivity.this, Venu_map_Activity.class);
                            startActivity(in);
                            overridePendingTransition(R.anim.slidefromright, R.anim.slidetoleft);
                        } else {
                            Toast.makeText(getApplicationContext(), "Please Register", Toast.LENGTH_LONG).show();
                            Intent iregister = new Intent(Menuscreenactivity.this, OtpRequestActivity.class);
                            iregister.putExtra("is_editable", true);
                            startActivity(iregister);
                        }
                        break;
                }
            }
        });

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    }
}
