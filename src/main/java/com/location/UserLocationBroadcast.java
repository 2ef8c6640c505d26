/*
 * Holds one public mutable flag, false by default, with no methods.
 */
package com.location;

public class UserLocationBroadcast {

    public boolean alreadyDisplayedNotification;
}
