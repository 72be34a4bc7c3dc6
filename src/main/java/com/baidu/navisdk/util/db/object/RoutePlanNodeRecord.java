/*
 * Route-plan node that can be stored as a record. It adds a string id and status and priority
 * fields, and its static helpers compare two nodes loosely and turn a record list into a plain
 * node list.
 */
package com.baidu.navisdk.util.db.object;

import android.text.TextUtils;

import com.baidu.navisdk.model.datastruct.RoutePlanNode;

import java.util.ArrayList;
import java.util.List;

public class RoutePlanNodeRecord extends RoutePlanNode implements RecordInterface {

    public RoutePlanNodeRecord() {
    }

    public RoutePlanNodeRecord(int lat, int lon, int coordType, String name, String description, String uid) {
        super(lat, lon, coordType, name, description, uid);
    }

    /**
     * Row id as text, set through setId; BaseTable.insert writes the id returned by the database
     * here.
     */
    public String id;
    public int status;
    public int priority;

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Two non-null nodes match when both names are present and equal and either both descriptions
     * are present and equal or, failing that, their coordinates differ by at most 3 on each axis.
     * If either name is empty, only the coordinate check counts. For example, nameless nodes with
     * latitudes 100 and 103 and longitudes 50 and 52 match, but latitudes 100 and 104 do not.
     */
    public static boolean isSameNode(RoutePlanNode node1, RoutePlanNode node2) {
        if(node1 == null || node2 == null) {
            return false;
        } else {
            String name1 = node1.getName();
            String name2 = node2.getName();
            boolean hasNames = !TextUtils.isEmpty(name1) && !TextUtils.isEmpty(name2);
            if(!hasNames) {
                return Math.abs(node1.getLatitudeE6() - node2.getLatitudeE6()) <= 3 && Math.abs(node1.getLongitudeE6() - node2.getLongitudeE6()) <= 3;
            }
            if(!name1.equals(name2)) {
                return false;
            }

            boolean equalsDescription = !TextUtils.isEmpty(node1.getDescription()) && !TextUtils.isEmpty(node2.getDescription());
            if(equalsDescription) {
                equalsDescription = node1.getDescription().equals(node2.getDescription());
            } else {
                equalsDescription = Math.abs(node1.getLatitudeE6() - node2.getLatitudeE6()) <= 3 && Math.abs(node1.getLongitudeE6() - node2.getLongitudeE6()) <= 3;
            }

            return equalsDescription;
        }
    }

    /**
     * Returns a new list holding the same record objects typed as RoutePlanNode; a null input
     * gives an empty list, never null.
     */
    public static ArrayList<RoutePlanNode> copyList(List<RoutePlanNodeRecord> list) {
        ArrayList<RoutePlanNode> arrayList = list != null ? new ArrayList(list.size()) : null;

        if (list != null) {
            for (int i = 0; i < list.size(); ++i) {
                arrayList.add(list.get(i));
            }
        }
        if(arrayList == null) {
            arrayList = new ArrayList<>(0);
        }
        return arrayList;
    }

}
