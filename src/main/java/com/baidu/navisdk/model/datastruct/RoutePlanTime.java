/*
 * Holds a departure hour, minute and validity flag as public fields; the setters store values
 * without any range check.
 */
package com.baidu.navisdk.model.datastruct;

/** A departure time of day for route planning. */
public class RoutePlanTime implements Cloneable {
    public int hour;
    public int minute;
    public boolean valid;

    public RoutePlanTime(int hour, int minute, boolean valid) {
        this.hour = hour;
        this.minute = minute;
        this.valid = valid;
    }

    public void setHour(int hour) { this.hour = hour; }
    public void setMinute(int minute) { this.minute = minute; }
    public void setValid(boolean valid) { this.valid = valid; }

    @Override
    public RoutePlanTime clone() {
        // Copies field by field instead of calling super.clone, so no CloneNotSupportedException
        // can arise.
        return new RoutePlanTime(hour, minute, valid);
    }
}
