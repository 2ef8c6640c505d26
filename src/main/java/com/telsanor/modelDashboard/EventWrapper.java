/*
 * Empty class with no fields or methods beyond Object's.
 */
package com.telsanor.modelDashboard;

public class EventWrapper {
}
