package com.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.server.ApiEndpointInterface;
import com.server.ApiManager;
import com.telsanor.DashboardActivity;
import com.utils.Constants;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: signs a guest in through the sign-in screen against the stand-in web service, and
 * waits for the app's callbacks. Statics that a new process would start without are reset first.
 */
public class GuestSession {
    public static final String PRIVILEGED_PHONE = "9876543210";
    public static final String GUEST_PHONE = "9123456780";
    public static final String NEW_PHONE = "9000000001";

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("condition not met in time", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A fresh process: no stored statics, the stand-in server up. */
    public static void freshProcess() {
        server.WeddingServer.start();
        Constants.MASTER_EVENT_ID = null;
        Constants.USER_ID = null;
        Constants.PACKAGE_NAME = null;
        Constants.TEMPLATE = null;
        Constants.COLOR_CODE = null;
        Constants.COLOR_TEXTVIEW = null;
        Constants.COLOR_INVITATION_TEXT = null;
        Constants.IS_PRIVILEGE_GUEST = null;
        DashboardActivity.u_id = null;
        DashboardActivity.MASTER_EVENT_ID = null;
        setService(null);
    }

    /**
     * From now on the web service answers every call of the app's Retrofit service with this HTTP
     * status and an empty body. Returns the count of callbacks that ran to their end on the main thread.
     */
    public static AtomicInteger serviceAnswers(int code) {
        AtomicInteger delivered = new AtomicInteger();
        Handler main = new Handler(Looper.getMainLooper());
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> new okhttp3.Response.Builder()
                .request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("Error")
                .body(ResponseBody.create(MediaType.parse("text/plain"), "")).build()).build();
        setService(new Retrofit.Builder().baseUrl("https://wedding-api.example/").client(client)
                .callbackExecutor(callback -> main.post(() -> {
                    callback.run();
                    delivered.incrementAndGet();
                }))
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiEndpointInterface.class));
        return delivered;
    }

    private static void setService(ApiEndpointInterface service) {
        try {
            Field field = ApiManager.class.getDeclaredField("service");
            field.setAccessible(true);
            field.set(null, service);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the sign-in screen, types the phone and asks for the code; waits for the answer. */
    public static OtpRequestActivity requestOtp(String phone) {
        freshProcess();
        ActivityController<OtpRequestActivity> controller = Robolectric.buildActivity(OtpRequestActivity.class).setup();
        OtpRequestActivity activity = controller.get();
        activity.editTextMobile.setText(phone);
        activity.btnCheckUser.performClick();
        await(() -> activity.editTextOTP.getVisibility() == View.VISIBLE);
        return activity;
    }

    /** Signs a known guest in with the code the server sent; returns the intent that opens the dashboard. */
    public static Intent signIn(String phone) {
        OtpRequestActivity activity = requestOtp(phone);
        activity.editTextOTP.setText(activity.message);
        activity.btnLogin.performClick();
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // The dashboard's copy of the event id is taken when its class loads in a new process.
        DashboardActivity.MASTER_EVENT_ID = Constants.MASTER_EVENT_ID;
        return started[0];
    }

    /** Registers a new phone with the code the server sent; returns the intent that opens the profile. */
    public static Intent register(String phone) {
        OtpRequestActivity activity = requestOtp(phone);
        activity.editTextOTP.setText(activity.message);
        activity.btnregister.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Signs the guest in and opens the dashboard with the intent the sign-in screen started. */
    public static DashboardActivity dashboard(String phone) {
        return Robolectric.buildActivity(DashboardActivity.class, signIn(phone)).setup().get();
    }
}
