/*
 * One getAllEvents result entry, holding a list of dashboard events.
 */
package com.telsanor.modelDashboard;

import java.util.List;

public class Result {
    private List<Event> event;

    public List<Event> getEvent() {
        return event;
    }
}
