/*
 * Service that defines no work and returns null from onBind.
 */
package com.location;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class GPSService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
