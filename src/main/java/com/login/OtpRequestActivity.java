/*
 * Runs a two-step phone sign-in. checkUser checks for a ten-character number, clears the cached
 * tables, requests a one-time code and, by the response status, reveals the login button for a
 * known user or the register button for a new one; the response message is kept as the code to
 * match. onLoginClick sends number and code to the login endpoint, stores the returned user,
 * family and events, and opens the dashboard, while registration stores a fixed event and opens
 * the profile editor. Both paths set shared preferences and static Constants fields, and in-flight
 * calls are held so stopServiceRequest can cancel them.
 */
package com.login;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.Profile.ui.RetrivedProfileActivity;
import com.telsanor.DashboardActivity;
import com.database.DataProviderContract;
import com.events.model.Event;
import com.login.model.Family;
import com.login.model.RequestOtp;
import com.login.model.UserInfo;
import com.login.model.UserInfoWrapper;
import com.messaging.MyFirebaseInstanceIDService;
import com.sanchetiwedding.R;
import com.server.ApiManager;
import com.utils.Constants;
import com.utils.NetworkUtils;
import com.utils.Utility;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Views are injected by ButterKnife in onCreate; the bound fields are package-private so the
 * generated binder in this package can assign them directly.
 */
public class OtpRequestActivity extends AppCompatActivity {
    @Bind(R.id.edit_mobilenumber)
    EditText editTextMobile;

    @Bind(R.id.edit_my_password)
    EditText editTextOTP;

    @Bind(R.id.btn_get_login)
    Button btnLogin;
    /**
     * Starts the OTP request; hidden while the request runs and shown again on the paths that let
     * the user retry.
     */
    @Bind(R.id.btn_get_otp)
    Button btnCheckUser;
    /**
     * Hidden from the start; shown only after an OTP response with status 0, which is also when
     * its click listener is attached.
     */
    @Bind(R.id.btn_get_register)
    Button btnregister;


    /**
     * Message text from the latest OTP response; the login and register paths accept the typed
     * code only when it equals this string exactly. It stays null until a successful OTP response,
     * and String.equals returns false for null, so pressing login before that always fails the
     * check.
     */
    String message;
    /**
     * Single progress dialog reference; showProgressBar replaces any showing dialog and
     * hideProgressBar nulls it after dismissing.
     */
    SweetAlertDialog progressdialog;

    /**
     * Number typed when the code was requested; passed on as the phone extra to the next screen.
     */
    String phone;
    /**
     * Calls are kept in fields so stopServiceRequest can cancel them when the progress dialog is
     * dismissed or the activity is destroyed.
     */
    Call<RequestOtp> callOtpGenerate;
    Call<UserInfoWrapper> callLogin;
    private String TAG = OtpRequestActivity.class.getSimpleName();
    /**
     * Captured from the global master event id when the activity is constructed; read only by
     * currentMasterEventInsert.
     */
    String mEventId = Constants.MASTER_EVENT_ID;
    String eventName = "Rohan-Priya", bride_name = "Priya", groom_name = "Rohan", event_date = "7-8 December";
    String countDowndate = "2016-12-08 17:00:00";

    /**
     * familyMember_db is reopened and closed once per family row in saveInFamilytable.
     */
    SQLiteDatabase familyMember_db, db;

    /**
     * Static, so its value outlives this activity instance: set to login before opening the
     * dashboard and to newUser before opening the profile editor.
     */
    public static String loginORnewUser;
    /**
     * Event settings that currentMasterEventInsert copies into preferences.
     */
    String mPackage, mTemplate, mColorCode, mtextcolor, minvitationcolor;

    SQLiteOpenHelper mHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_request);
        // Binding must follow setContentView, because the binder looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);
        // Only the OTP button shows at first; login or register appears once the server reports
        // whether the number is known.
        btnregister.setVisibility(View.GONE);
        btnLogin.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_get_otp)
    void checkUser() {
        // The number is saved to preferences before validation, so even a rejected entry replaces
        // the stored user_phone.
        phone = editTextMobile.getText().toString();
        Utility.storeToSharedPref("PRESF_USER", OtpRequestActivity.this, "user_phone", phone);

        // Exactly ten characters are required: 9876543210 proceeds, while 98765 or a
        // twelve-character entry only shows a toast. Characters are not checked, so ten letters
        // also pass.
        if (phone.length() == 10) {

            // Locked so the number cannot change between requesting and submitting the code; the
            // no-network, error-response and failure paths re-enable it.
            editTextMobile.setEnabled(false);
            //...........clear all previous table data as new one is coming.....
            try {

                // Opening read-only and closing at once serves as an existence check: if
                // shehnaiya.db does not exist yet this throws SQLiteException, the empty catch
                // swallows it, and the deletes are skipped instead of openOrCreateDatabase
                // creating an empty file without these tables.
                SQLiteDatabase.openDatabase(getApplicationContext().getDatabasePath("shehnaiya.db").toString(), null, SQLiteDatabase.OPEN_READONLY).close();
                SQLiteDatabase db = openOrCreateDatabase("shehnaiya.db", Context.MODE_PRIVATE, null);
                // Clears every cached table so rows from a previous account cannot mix with the
                // account now signing in; only rows are removed, the tables remain.
                db.delete("events_list", null, null);
                db.delete("user_details", null, null);
                db.delete("family_members", null, null);
                db.delete("master_event_ids", null, null);
                db.delete("list_of_attendees", null, null);
                db.delete("foodmenu", null, null);
                db.delete("privilege_guest", null, null);
                db.delete("news", null, null);
                db.close();
            } catch (SQLiteException e) {

            }


            // Offline, no request is sent and the screen returns to its editable state; btnLogin
            // is only the anchor view passed for the error message.
            if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                btnCheckUser.setVisibility(View.VISIBLE);
                editTextMobile.setEnabled(true);
                Utility.displayErrorMessage(btnLogin, getString(R.string.error_internet_connection));
            } else {
                showProgressBar();
                btnCheckUser.setVisibility(View.GONE);
                // Stored in callOtpGenerate before enqueueing so a dialog dismiss or onDestroy can
                // cancel it.
                callOtpGenerate = ApiManager.getService().generateOtp(phone);
                callOtpGenerate.enqueue(new Callback<RequestOtp>() {
                    @Override
                    public void onResponse(Call<RequestOtp> call, Response<RequestOtp> response) {
                        // Retrofit delivers callbacks on the Android main thread, so views can be
                        // changed directly here.
                        hideProgressBar();
                        if (response.isSuccessful()) {
                            RequestOtp requestResponse = response.body();
                            System.out.println("otp received");
                            // When the response has no message, a fixed fallback string is stored
                            // instead, and that string becomes the code the user must type.
                            if (requestResponse.getMessage() != null) {
                                message = requestResponse.getMessage();
                            } else {
                                message = "Alrady register";
                            }

                            // Status 1 is an existing user: the code field and login button
                            // appear, leading to onLoginClick. Status 0 below is a new user, and
                            // any other status changes no views here.
                            if (requestResponse.getStatus().equalsIgnoreCase("1")) {
                                //old user
                                btnregister.setVisibility(View.GONE);
                                btnCheckUser.setVisibility(View.GONE);

                                btnLogin.setVisibility(View.VISIBLE);
                                editTextOTP.setVisibility(View.VISIBLE);

                            } else if (requestResponse.getStatus().equalsIgnoreCase("0")) {
                                btnregister.setVisibility(View.VISIBLE);
                                editTextOTP.setVisibility(View.VISIBLE);

                                btnCheckUser.setVisibility(View.GONE);
                                btnLogin.setVisibility(View.GONE);
                                //new user
                                btnregister.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        String OTP = editTextOTP.getText().toString();
                                        // The new-user path compares the typed code with message
                                        // and makes no further request before opening the profile
                                        // editor; a mismatch shows the OTP error dialog.
                                        if (OTP.equals(message)) {

                                            btnregister.setVisibility((View.GONE));
                                            loginORnewUser = "newUser";
                                            Intent i = new Intent(OtpRequestActivity.this, RetrivedProfileActivity.class);
                                            i.putExtra("phone", phone);
                                            i.putExtra("user_id", "");
                                            i.putExtra("is_editable", true);
                                            i.putExtra("is_newUser", "newUser");
                                            i.putExtra("tooltip", "tooltip");
                                            // CLEAR_TASK together with NEW_TASK starts the profile
                                            // screen as the root of a fresh task, so Back does not
                                            // return to this screen.
                                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            // Runs before startActivity so Constants and the
                                            // preferences already point at the fixed event when
                                            // the next screen starts.
                                            SvaeMasterEveentTable();
                                            startActivity(i);


                                        } else {
                                            showSuccessDialog(false, getString(R.string.error_otp_validation));
                                        }
                                    }
                                });
                            }

                        } else {
                            // Non-2xx response: the check button and number field are restored so
                            // the user can try again.
                            System.out.println("error in response");
                            btnCheckUser.setVisibility(View.VISIBLE);
                            editTextMobile.setEnabled(true);
                        }

                    }

                    @Override
                    public void onFailure(Call<RequestOtp> call, Throwable t) {
                        // Network failure or a cancelled call; the UI is restored the same way as
                        // for an error response.
                        btnCheckUser.setVisibility(View.VISIBLE);
                        editTextMobile.setEnabled(true);
                        hideProgressBar();
                    }
                });
            }
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.error_mobile_validation), Toast.LENGTH_LONG).show();
        }

    }

    @OnClick(R.id.btn_get_login)
    void onLoginClick() {
        String OTP = editTextOTP.getText().toString();
        // Connectivity is checked before the code, so offline the user sees the network error even
        // when the code is wrong.
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            // The local comparison with message gates the request; a mismatch shows the OTP error
            // without contacting the server.
            if (OTP.equals(message)) {
                showProgressBar();
                // Sends the number and code read from the fields, the Firebase token held in
                // MyFirebaseInstanceIDService.TOKEN, the literal A and the current master event
                // id; the number field is disabled at this point, so its text equals phone.
                callLogin = ApiManager.getService().doLogin(
                        editTextMobile.getText().toString(),
                        editTextOTP.getText().toString(),
                        MyFirebaseInstanceIDService.TOKEN,
                        "A",
                        Constants.MASTER_EVENT_ID
                );
                callLogin.enqueue(new Callback<UserInfoWrapper>() {
                    @Override
                    public void onResponse(Call<UserInfoWrapper> call, Response<UserInfoWrapper> response) {

                        hideProgressBar();
                        // Retrofit leaves the body null for an unsuccessful HTTP response, which
                        // lands in the error branch just like a status other than 1.
                        UserInfoWrapper uInfo = response.body();

                        if (uInfo != null && uInfo.getStatus().equalsIgnoreCase("1")) {

                            // Only the first user in the result is used.
                            UserInfo userInfo = uInfo.getResult().get(0);
                            // The id is stored under PREFS_USER_KEY here; saveInUserTable
                            // separately stores it under current_user_id.
                            Utility.storeToSharedPref("PRESF_USER", OtpRequestActivity.this, "PREFS_USER_KEY", userInfo.getId());


                            // Order matters: saveInUserTable writes current_user_id, which
                            // saveInMasterEventTable then reads back into Constants.USER_ID.
                            saveInUserTable(userInfo);
                            saveInFamilytable(userInfo.getFamily());
                            saveInMasterEventTable(userInfo.getEvent());
                            Intent intent = new Intent(OtpRequestActivity.this, DashboardActivity.class);

                            loginORnewUser = "login";
                            intent.putExtra("phone", phone);
                            intent.putExtra("user_id", userInfo.getId());
                            intent.putExtra("tooltip", "tooltip");
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);


                        } else {
                            showSuccessDialog(false, getString(R.string.error_otp_validation));

                        }

                    }

                    @Override
                    public void onFailure(Call<UserInfoWrapper> call, Throwable t) {
                        hideProgressBar();
                        // Also reached when the call is cancelled, for example through
                        // stopServiceRequest.
                        Utility.displayErrorMessage(btnLogin, getString(R.string.error_internet_connection));
                    }
                });
            } else {
                showSuccessDialog(false, getString(R.string.error_otp_validation));
            }
        } else {
            Utility.displayErrorMessage(btnLogin, getString(R.string.error_internet_connection));
        }


    }

    /**
     * Inserts one family_members row per entry directly through SQLiteDatabase, unlike the content
     * provider used for users and events. The database is opened and closed inside the loop, so
     * each member gets its own connection and an exception from one insert is printed while the
     * loop goes on; a null list throws NullPointerException from the for-each.
     */
    private void saveInFamilytable(List<Family> familyList) {
        System.out.println("family table 3");

        for (Family family : familyList) {

            ContentValues insertvalue = new ContentValues();

            familyMember_db = openOrCreateDatabase("shehnaiya.db", Context.MODE_PRIVATE, null);
            insertvalue.clear();
            insertvalue.put("fname", family.getFirstName());
            insertvalue.put("lname", family.getLastName());
            insertvalue.put("phone", family.getPhone());
            insertvalue.put("relation", family.getRelation());


            try {

                familyMember_db.insert("family_members", null, insertvalue);

            } catch (Exception e) {
                e.printStackTrace();

            }
            familyMember_db.close();
        }
    }


    /**
     * Inserts each event through the content provider, then on every iteration overwrites the
     * selected-event preferences with fixed values and reloads the Constants fields from them.
     * With an empty list none of this runs, so the preferences and Constants keep their earlier
     * values.
     */
    private void saveInMasterEventTable(List<Event> eventList) {
        for (Event event : eventList) {
            ContentValues insertvalue = new ContentValues();
            System.out.println("event id in login-->" + event.getId());
            insertvalue.put("id", event.getId());
            insertvalue.put("master_event", event.getEventName());
            insertvalue.put("groom", event.getGroom());
            insertvalue.put("bride", event.getBride());
            insertvalue.put("event_date", event.getEventDate());
            insertvalue.put("date", event.getDate());
            insertvalue.put("package", event.getPackage());
            insertvalue.put("template", event.getTemplate());
            insertvalue.put("colorCode", event.getColorCode());
            insertvalue.put("splash", event.getSplash());
            insertvalue.put("settingImage", event.getSettingImage());
            insertvalue.put("textViewColor", event.getTextViewColor());
            insertvalue.put("invitationTextColor", event.getInvitationTextColor());
            insertvalue.put("brideparent", event.getBride_parent());
            insertvalue.put("groomparent", event.getGroom_parent());
            insertvalue.put("groomparent", event.getGroom_parent());
            insertvalue.put("location", event.getAddress());
            insertvalue.put("god1", event.getGod1());
            insertvalue.put("god2", event.getGod2());
            insertvalue.put("god3", event.getGod3());
            insertvalue.put("brideImage", event.getBrideImage());
            insertvalue.put("grooomImage", event.getGroomImage());


            try {
                // The row id is taken from the last path segment of the returned URI, so a URI
                // ending in /12 parses to 12; a null URI or a non-numeric segment lands in the
                // catch, shows a generic error, and the loop continues with the preferences below.
                Uri uri = getContentResolver().insert(DataProviderContract.CONTENT_URI_TABLE_MASTER_EVENTS, insertvalue);
                Integer.parseInt(uri.toString().substring(uri.toString().lastIndexOf("/") + 1));


            } catch (Exception e) {
                Utility.displayErrorMessage(btnLogin, getString(R.string.error_something_went_wrong));

            }
            //////update master id
            SharedPreferences.Editor editor = getSharedPreferences("MyPrefsFileUpdated", Context.MODE_PRIVATE).edit();
            editor.putString("master_event_id", "9");
            editor.putString("master_event_name", "Arjun Weds Meera");
            editor.commit();
            Utility.storeToSharedPref("PRESF_USER", OtpRequestActivity.this, "current_event_id", "9");
            Utility.storeToSharedPref("PRESF_USER", OtpRequestActivity.this, "current_event_name", "Arjun Weds Meera");
            Utility.storeToSharedPref("PRESF_USER", OtpRequestActivity.this, "current_package", "platinum");
            Utility.storeToSharedPref("PRESF_USER", OtpRequestActivity.this, "current_template", "3");
            Utility.storeToSharedPref("PRESF_USER", OtpRequestActivity.this, "current_color_code", "#753A7E");
            Utility.storeToSharedPref("PRESF_USER", OtpRequestActivity.this, "current_color_textview", "#363334");
            Utility.storeToSharedPref("PRESF_USER", OtpRequestActivity.this, "current_color_invitation_text", "#FFFFFF");

            // Constants is refreshed by reading back what was just stored, so screens reading
            // these static fields see the stored selection; USER_ID comes from current_user_id,
            // written earlier by saveInUserTable.
            Constants.USER_ID = Utility.getFromSharedPref("PRESF_USER", OtpRequestActivity.this, "current_user_id");
            Constants.MASTER_EVENT_ID = Utility.getFromSharedPref("PRESF_USER", OtpRequestActivity.this, "current_event_id");
            Constants.PACKAGE_NAME = Utility.getFromSharedPref("PRESF_USER", OtpRequestActivity.this, "current_package");
            Constants.TEMPLATE = Utility.getFromSharedPref("PRESF_USER", OtpRequestActivity.this, "current_template");
            Constants.COLOR_CODE = Utility.getFromSharedPref("PRESF_USER", OtpRequestActivity.this, "current_color_code");
            Constants.COLOR_TEXTVIEW = Utility.getFromSharedPref("PRESF_USER", OtpRequestActivity.this, "current_color_textview");
            Constants.COLOR_INVITATION_TEXT = Utility.getFromSharedPref("PRESF_USER", OtpRequestActivity.this, "current_color_invitation_text");
        }

    }

    /**
     * Publishes the user id to Constants.USER_ID and current_user_id before inserting the profile
     * row, so both are set even if the insert fails.
     */
    protected void saveInUserTable(UserInfo userInfo) {

        Constants.USER_ID = userInfo.getId();

        Utility.storeToSharedPref("PRESF_USER", OtpRequestActivity.this, "current_user_id", Constants.USER_ID);

        ContentValues contentValues = new ContentValues();

        contentValues.put("id", userInfo.getId());
        contentValues.put("first_name", userInfo.getFirstName());
        contentValues.put("middle_name", userInfo.getMiddleName());
        contentValues.put("last_name", userInfo.getLastName());
        contentValues.put("gender", userInfo.getGender());
        contentValues.put("phone", userInfo.getPhone());
        contentValues.put("landline", userInfo.getLandline());
        contentValues.put("email", userInfo.getEmail());
        contentValues.put("company", userInfo.getCompany());
        contentValues.put("position", userInfo.getPosition());
        contentValues.put("address", userInfo.getAddress());
        contentValues.put("city", userInfo.getCity());
        contentValues.put("state", userInfo.getState());
        contentValues.put("fb", userInfo.getFb());
        contentValues.put("twitter", userInfo.getTwitter());
        contentValues.put("is_privilege", userInfo.getIsPrivillege());
        contentValues.put("profile_pic_url", userInfo.getProfile_pic_url());


        try {
            // Same URI tail parse as in saveInMasterEventTable; a failed insert shows a generic
            // error, but the login callback still goes on to the family and event tables and the
            // dashboard.
            Uri uri = getContentResolver().insert(DataProviderContract.CONTENT_URI_TABLE_USERS, contentValues);
            Integer.parseInt(uri.toString().substring(uri.toString().lastIndexOf("/") + 1));

        } catch (Exception e) {
            Utility.displayErrorMessage(btnLogin, getString(R.string.error_something_went_wrong));

        }


    }

    /**
     * Any showing dialog is hidden before a new one is created, so only one is referenced at a
     * time.
     */
    private void showProgressBar() {
        if (progressdialog != null && progressdialog.isShowing()) {
            progressdialog.hide();
            progressdialog = null;
        }
        // creating progress bar dialog until data sync with server
        progressdialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        progressdialog.getProgressHelper().setBarColor(ContextCompat.getColor(this,R.color.colorPrimary));
        progressdialog.setTitleText("Loading");
        // Not cancelable, so Back cannot close the dialog while a request runs.
        progressdialog.setCancelable(false);

        // if activity is finishing then dont show dialog
        if (this instanceof Activity) {
            // show is skipped while the activity is finishing, as a dialog cannot be shown on a
            // window that is going away.
            if (!isFinishing()) {
                progressdialog.show();
            }
        } else {
            progressdialog.show();
        }

        // Every dismissal, including the one hideProgressBar makes after a response, runs
        // stopServiceRequest.
        progressdialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                stopServiceRequest();
            }
        });

    }

    /**
     * Dismisses and clears the dialog only while it is showing; if its activity is finishing, the
     * dialog is left as is and the field keeps its reference. IllegalArgumentException, which
     * Android throws when the dialog's window is no longer attached, is ignored.
     */
    private void hideProgressBar() {
        try {
            if (progressdialog != null && progressdialog.isShowing()) {
                Context context = progressdialog.getContext();
                if (context instanceof Activity) {
                    if (!((Activity) context).isFinishing()) {
                        progressdialog.dismiss();
                        progressdialog = null;
                    }
                } else {
                    progressdialog.dismiss();
                    progressdialog = null;
                }
            }
        } catch (final IllegalArgumentException e) {
            // Do nothing.
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still running when the screen is destroyed.
        stopServiceRequest();
    }

    private void stopServiceRequest() {
        // isExecuted becomes true once a call has been enqueued, so only calls that were actually
        // started are cancelled.
        if (callOtpGenerate != null && callOtpGenerate.isExecuted())
            callOtpGenerate.cancel();
        if (callLogin != null && callLogin.isExecuted()) {
            callLogin.cancel();
        }
    }

    /**
     * value selects a success or an error dialog showing message; either one closes with an
     * animation when confirmed. Every call in this class passes false.
     */
    private void showSuccessDialog(boolean value, String message) {
        if (value) {
            Utility.sweetDialogShow(OtpRequestActivity.this, SweetAlertDialog.SUCCESS_TYPE,
                    new SweetAlertDialog.OnSweetClickListener() {

                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    }, Constants.SUCCESS, message);
        } else {
            Utility.sweetDialogShow(OtpRequestActivity.this, SweetAlertDialog.ERROR_TYPE, new SweetAlertDialog.OnSweetClickListener() {

                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    }, Constants.FAILURE, message
            );
        }


    }



    /**
     * Copies mEventId, eventName and the event settings fields into both preference stores, then
     * refreshes Constants; MASTER_EVENT_ID is taken from mEventId directly rather than read back
     * from preferences.
     */
    public void currentMasterEventInsert() {

        SharedPreferences.Editor editor = getSharedPreferences("MyPrefsFileUpdated", Context.MODE_PRIVATE).edit();
        editor.putString("master_event_id", mEventId);
        editor.putString("master_event_name", eventName);
        editor.commit();
        Utility.storeToSharedPref("PRESF_USER", OtpRequestActivity.this, "current_event_id", mEventId);
        Utility.storeToSharedPref("PRESF_USER", OtpRequestActivity.this, "current_event_name", eventName);
        Utility.storeToSharedPref("PRESF_USER", OtpRequestActivity.this, "current_package", mPackage);
        Utility.storeToSharedPref("PRESF_USER", OtpRequestActivity.this, "current_template", mTemplate);
        Utility.storeToSharedPref("PRESF_USER", OtpRequestActivity.this, "current_color_code", mColorCode);
        Utility.storeToSharedPref("PRESF_USER", OtpRequestActivity.this, "current_color_textview", mtextcolor);
        Utility.storeToSharedPref("PRESF_USER", OtpRequestActivity.this, "current_color_invitation_text", minvitationcolor);

        Constants.USER_ID = Utility.getFromSharedPref("PRESF_USER", OtpRequestActivity.this, "current_user_id");
        Constants.MASTER_EVENT_ID = mEventId;
        Constants.PACKAGE_NAME = Utility.getFromSharedPref("PRESF_USER", OtpRequestActivity.this, "current_package");
        Constants.TEMPLATE = Utility.getFromSharedPref("PRESF_USER", OtpRequestActivity.this, "current_template");
        Constants.COLOR_CODE = Utility.getFromSharedPref("PRESF_USER", OtpRequestActivity.this, "current_color_code");
        Constants.COLOR_TEXTVIEW = Utility.getFromSharedPref("PRESF_USER", OtpRequestActivity.this, "current_color_textview");
        Constants.COLOR_INVITATION_TEXT = Utility.getFromSharedPref("PRESF_USER", OtpRequestActivity.this, "current_color_invitation_text");

    }

    /**
     * Registration path: inserts one fixed master event with id 9 through the content provider,
     * then stores the same event as the current selection and reloads Constants, matching the tail
     * of saveInMasterEventTable.
     */
    public void SvaeMasterEveentTable() {
        ContentValues insertvalue = new ContentValues();

        insertvalue.put("id", "9");
        insertvalue.put("master_event", "Arjun Weds Meera");
        insertvalue.put("groom", "Arjun");
        insertvalue.put("bride", "Meera");
        insertvalue.put("event_date", "7th May 2017");
        insertvalue.put("date", "2017-05-07 19:00:00");
        insertvalue.put("package", "platinum");
        insertvalue.put("template", "3");
        insertvalue.put("colorCode", "#753A7E");
        insertvalue.put("splash", "");
        insertvalue.put("settingImage", "");
        insertvalue.put("textViewColor", "#363334");
        insertvalue.put("invitationTextColor", "#FFFFFF");
        insertvalue.put("brideparent", "\"D/o. Sunita & Ramesh Sharma");
        insertvalue.put("groomparent", "\"S/o. Kavita & Vijay Mehta");
        insertvalue.put("location", "Sample Venue Hall \\n Sample Road, Sample City - 000000");
        insertvalue.put("god1", "");
        insertvalue.put("god2", "");
        insertvalue.put("god3", "");
        insertvalue.put("brideImage", "");
        insertvalue.put("grooomImage", "");
        try {
            Uri uri = getContentResolver().insert(DataProviderContract.CONTENT_URI_TABLE_MASTER_EVENTS, insertvalue);
            Integer.parseInt(uri.toString().substring(uri.toString().lastIndexOf("/") + 1));


        } catch (Exception e) {
            // A failed insert shows a generic error, but the preferences and Constants below are
            // still written.
            Utility.displayErrorMessage(btnLogin, getString(R.string.error_something_went_wrong));

        }
        SharedPreferences.Editor editor = getSharedPreferences("MyPrefsFileUpdated", Context.MODE_PRIVATE).edit();
        editor.putString("master_event_id", "9");
        editor.putString("master_event_name", "Arjun Weds Meera");
        editor.commit();
        Utility.storeToSharedPref("PRESF_USER", OtpRequestActivity.this, "current_event_id", "9");
        Utility.storeToSharedPref("PRESF_USER", OtpRequestActivity.this, "current_event_name", "Arjun Weds Meera");
        Utility.storeToSharedPref("PRESF_USER", OtpRequestActivity.this, "current_package", "platinum");
        Utility.storeToSharedPref("PRESF_USER", OtpRequestActivity.this, "current_template", "3");
        Utility.storeToSharedPref("PRESF_USER", OtpRequestActivity.this, "current_color_code", "#753A7E");
        Utility.storeToSharedPref("PRESF_USER", OtpRequestActivity.this, "current_color_textview", "#363334");
        Utility.storeToSharedPref("PRESF_USER", OtpRequestActivity.this, "current_color_invitation_text", "#FFFFFF");

        Constants.USER_ID = Utility.getFromSharedPref("PRESF_USER", OtpRequestActivity.this, "current_user_id");
        Constants.MASTER_EVENT_ID = Utility.getFromSharedPref("PRESF_USER", OtpRequestActivity.this, "current_event_id");
        Constants.PACKAGE_NAME = Utility.getFromSharedPref("PRESF_USER", OtpRequestActivity.this, "current_package");
        Constants.TEMPLATE = Utility.getFromSharedPref("PRESF_USER", OtpRequestActivity.this, "current_template");
        Constants.COLOR_CODE = Utility.getFromSharedPref("PRESF_USER", OtpRequestActivity.this, "current_color_code");
        Constants.COLOR_TEXTVIEW = Utility.getFromSharedPref("PRESF_USER", OtpRequestActivity.this, "current_color_textview");
        Constants.COLOR_INVITATION_TEXT = Utility.getFromSharedPref("PRESF_USER", OtpRequestActivity.this, "current_color_invitation_text");
        System.out.println("m id in register btn -->" + Constants.MASTER_EVENT_ID);
    }
}
