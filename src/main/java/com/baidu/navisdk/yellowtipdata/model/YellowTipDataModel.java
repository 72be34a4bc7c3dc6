package com.baidu.navisdk.yellowtipdata.model;

import com.baidu.entity.pb.group_yellow_tips_t;
import com.baidu.navisdk.yellowtipdata.model.data.YellowTipData;
import com.baidu.navisdk.yellowtipdata.model.data.YellowTipGroup;

import java.util.ArrayList;
import java.util.List;

/** The yellow tips of a route result: one list of tips per tip group of the route server's answer. */
public final class YellowTipDataModel {
    private ArrayList<ArrayList<YellowTipData>> data = new ArrayList<>();

    /** Parses the groups of the route with the given md5; groups that parse to nothing are left out. */
    public void load(List<group_yellow_tips_t> groups, String routeMd5) {
        // Built in a new list and swapped in at the end, so getData never returns a half-filled
        // list. A null input leaves the data empty.
        ArrayList<ArrayList<YellowTipData>> result = new ArrayList<>();
        if (groups != null) {
            for (int i = 0; i < groups.size(); i++) {
                // The index passed is the group's index in the server's list, not its place in the
                // result. If groups 0 and 2 are kept, they sit at result positions 0 and 1.
                YellowTipGroup group = YellowTipGroup.Companion.parseYellowGroupData(routeMd5, true, i, 0, groups.get(i));
                if (group != null && !group.getYBannerList().isEmpty()) {
                    result.add(group.getYBannerList());
                }
            }
        }
        data = result;
    }

    /**
     * Returns the list itself, not a copy; a later load replaces it rather than changing it.
     */
    public ArrayList<ArrayList<YellowTipData>> getData() {
        return data;
    }
}
