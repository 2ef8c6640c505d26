/*
 * Subclass of the events Event model that adds nothing to it.
 */
package com.telsanor.modelDashboard;

public class Event extends com.events.model.Event {
}
