/*
 * Robolectric tests for the phone-and-code sign-in screen, driven through GuestSession, which
 * resets statics and waits on the main looper for server answers. A known phone must start the
 * dashboard and store the user, family and event in the local database, the preference files and
 * Constants. A new phone must offer registration and open an editable profile, and a wrong code
 * shows an error dialog. A short number or a missing network stops the code request before any
 * call exists, and a server error lets the guest ask again.
 */
package com.login;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.Profile.ui.RetrivedProfileActivity;
import com.sanchetiwedding.R;
import com.telsanor.DashboardActivity;
import com.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OtpRequestActivityTest {

    @Test
    public void knownPhoneSignsInAndOpensTheDashboard() {
        Intent intent = GuestSession.signIn(GuestSession.PRIVILEGED_PHONE);
        assertEquals(DashboardActivity.class.getName(), intent.getComponent().getClassName());
        // The extras carry the user id from the server reply and the phone that was typed.
        assertEquals("101", intent.getStringExtra("user_id"));
        assertEquals(GuestSession.PRIVILEGED_PHONE, intent.getStringExtra("phone"));
        SQLiteDatabase db = database();
        assertEquals("Priya", column(db, "select first_name from user_details"));
        // group_concat joins every family member's first name with commas, in the order SQLite
        // returns the rows.
        assertEquals("Ravi,Asha", column(db, "select group_concat(fname) from family_members"));
        // Joining the columns with a bar checks the whole event row in one query.
        assertEquals("9|Arjun Weds Meera|platinum|3|#753A7E|2030-12-08 19:00:00", column(db,
                "select id||'|'||master_event||'|'||package||'|'||template||'|'||colorCode||'|'||date from master_event_ids"));
        db.close();
        assertPrefs("PRESF_USER", "user_phone", GuestSession.PRIVILEGED_PHONE, "PREFS_USER_KEY", "101",
                "current_user_id", "101", "current_event_id", "9", "current_event_name", "Arjun Weds Meera",
                "current_package", "platinum", "current_template", "3", "current_color_code", "#753A7E",
                "current_color_textview", "#363334", "current_color_invitation_text", "#FFFFFF");
        assertPrefs("MyPrefsFileUpdated", "master_event_id", "9", "master_event_name", "Arjun Weds Meera");
        // The same values are also held in static Constants fields for the running process.
        assertEquals("101 9 platinum 3 #753A7E #363334 #FFFFFF", String.join(" ", Constants.USER_ID,
                Constants.MASTER_EVENT_ID, Constants.PACKAGE_NAME, Constants.TEMPLATE, Constants.COLOR_CODE,
                Constants.COLOR_TEXTVIEW, Constants.COLOR_INVITATION_TEXT));
    }

    @Test
    public void newPhoneRegistersAndOpensTheProfile() {
        OtpRequestActivity activity = GuestSession.requestOtp(GuestSession.NEW_PHONE);
        // A number the server does not know shows the register button in place of login.
        assertEquals(View.VISIBLE, activity.btnregister.getVisibility());
        assertEquals(View.GONE, activity.btnLogin.getVisibility());
        // activity.message holds the code the server sent, so typing it back passes validation.
        activity.editTextOTP.setText(activity.message);
        activity.btnregister.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RetrivedProfileActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(GuestSession.NEW_PHONE, intent.getStringExtra("phone"));
        // A new user gets an empty user id rather than a missing extra.
        assertEquals("", intent.getStringExtra("user_id"));
        assertTrue(intent.getBooleanExtra("is_editable", false));
        assertEquals("newUser", intent.getStringExtra("is_newUser"));
        assertEquals("tooltip", intent.getStringExtra("tooltip"));
        SQLiteDatabase db = database();
        // Registering still stores the event row.
        assertEquals("9", column(db, "select id from master_event_ids"));
        db.close();
    }

    @Test
    public void wrongOtpShowsAnErrorOnLoginAndRegister() {
        // The login path and the register path are both checked with the same wrong code.
        for (String phone : new String[]{GuestSession.PRIVILEGED_PHONE, GuestSession.NEW_PHONE}) {
            OtpRequestActivity activity = GuestSession.requestOtp(phone);
            activity.editTextOTP.setText("12345");
            (phone.equals(GuestSession.NEW_PHONE) ? activity.btnregister : activity.btnLogin).performClick();
            // Other dialogs may be the latest while the call is pending, so the wait checks both
            // the class and the alert type.
            GuestSession.await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                    && ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getAlerType() == SweetAlertDialog.ERROR_TYPE);
            SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(activity.getString(R.string.error_otp_validation), dialog.getContentText());
            // No screen is started after a rejected code.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void getOtpNeedsTenDigitsAndTheNetwork() {
        GuestSession.freshProcess();
        OtpRequestActivity activity = Robolectric.buildActivity(OtpRequestActivity.class).setup().get();
        // Nine digits fail the length check before any network call, so callOtpGenerate stays null
        // and the number field stays editable.
        activity.editTextMobile.setText("987654321");
        activity.btnCheckUser.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.error_mobile_validation), ShadowToast.getTextOfLatestToast());
        assertNull(activity.callOtpGenerate);
        assertTrue(activity.editTextMobile.isEnabled());

        Application application = RuntimeEnvironment.getApplication();
        // With no active network, even a valid number is refused and the code field stays hidden.
        shadowOf((ConnectivityManager) application.getSystemService(Application.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.editTextMobile.setText(GuestSession.PRIVILEGED_PHONE);
        activity.btnCheckUser.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.error_internet_connection), ShadowToast.getTextOfLatestToast());
        assertNull(activity.callOtpGenerate);
        assertEquals(View.VISIBLE, activity.btnCheckUser.getVisibility());
        assertEquals(View.GONE, activity.editTextOTP.getVisibility());
    }

    @Test
    public void aServerErrorOnGetOtpLetsTheGuestAskAgain() {
        GuestSession.freshProcess();
        OtpRequestActivity activity = Robolectric.buildActivity(OtpRequestActivity.class).setup().get();
        // From here every call gets HTTP 500. Waiting for one delivered callback means the failure
        // handler has run to its end.
        AtomicInteger delivered = GuestSession.serviceAnswers(500);
        activity.editTextMobile.setText(GuestSession.PRIVILEGED_PHONE);
        activity.btnCheckUser.performClick();
        GuestSession.await(() -> delivered.get() == 1);
        // After the failure, the request button and the number field are usable again and login
        // stays hidden.
        assertEquals(View.VISIBLE, activity.btnCheckUser.getVisibility());
        assertTrue(activity.editTextMobile.isEnabled());
        assertEquals(View.GONE, activity.btnLogin.getVisibility());
    }

    /**
     * Opens the app's database file directly by name to read what sign-in stored.
     */
    private static SQLiteDatabase database() {
        return RuntimeEnvironment.getApplication().openOrCreateDatabase("shehnaiya.db", 0, null);
    }

    /**
     * Returns the first column of the first row. The query must yield at least one row, because
     * getString on an empty cursor throws.
     */
    private static String column(SQLiteDatabase db, String sql) {
        Cursor cursor = db.rawQuery(sql, null);
        cursor.moveToFirst();
        String value = cursor.getString(0);
        cursor.close();
        return value;
    }

    /**
     * Arguments alternate key and value, and each key doubles as the assertion message. A missing
     * key reads as null and fails, and an odd count throws on the last key.
     */
    private static void assertPrefs(String file, String... keysAndValues) {
        for (int i = 0; i < keysAndValues.length; i += 2) {
            assertEquals(keysAndValues[i], keysAndValues[i + 1], RuntimeEnvironment.getApplication()
                    .getSharedPreferences(file, 0).getString(keysAndValues[i], null));
        }
    }
}
