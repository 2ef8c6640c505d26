/*
 * Static helpers that read and write strings in private SharedPreferences files, show a long
 * toast, show a SweetAlertDialog with a confirm listener, and keep one non-cancelable progress
 * dialog in a shared static field. The overloads without a file name pass a default file name to
 * the versions that take one. showProgressDialog first clears out any dialog still held, so there
 * is at most one at a time.
 */
package com.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class Utility {
    public static final String PREF_KEY_MOMENT_JSON = "moment_json";
    private static final String DEFAULT_PREFS_FILE = "app_prefs";
    private static ProgressDialog progressDialog;

    public static void storeToSharedPref(String prefsFile, Context context, String key, String value) {
        // commit writes synchronously, so a read made right after this call already sees the
        // value.
        context.getSharedPreferences(prefsFile, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static String getFromSharedPref(String prefsFile, Context context, String key) {
        // Returns null for a key that was never stored in that file.
        return context.getSharedPreferences(prefsFile, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void storeToSharedPref(Context context, String key, String value) {
        storeToSharedPref(DEFAULT_PREFS_FILE, context, key, value);
    }

    public static String getFromSharedPref(Context context, String key) {
        return getFromSharedPref(DEFAULT_PREFS_FILE, context, key);
    }

    public static void displayErrorMessage(View view, String message) {
        Toast.makeText(view.getContext(), message, Toast.LENGTH_LONG).show();
    }

    public static void sweetDialogShow(Context context, int type, SweetAlertDialog.OnSweetClickListener listener, String title, String message) {
        new SweetAlertDialog(context, type)
                .setTitleText(title)
                .setContentText(message)
                .setConfirmClickListener(listener)
                .show();
    }

    public static void showProgressDialog(Context context, String message) {
        hideProgressBar();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        // The back key cannot cancel the dialog, so every show has to be paired with
        // hideProgressBar.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void hideProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The field is cleared even when the dialog was not showing, so a later call never
        // dismisses a stale dialog.
        progressDialog = null;
    }
}
