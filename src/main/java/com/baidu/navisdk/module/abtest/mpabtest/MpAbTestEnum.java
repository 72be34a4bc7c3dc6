package com.baidu.navisdk.module.abtest.mpabtest;

/** The A/B experiments and their groups. */
public enum MpAbTestEnum {
    /** The map shown when guidance starts: 1 the 2D map, 2 the split map, 3 the 3D map. */
    MapDefaultState(new MpAbTestItem("map_default_state_2d", 1), new MpAbTestItem("map_default_state_split", 2),
            new MpAbTestItem("map_default_state_3d", 3));

    /**
     * The experiment's groups in the order given. getItems hands out this array itself.
     */
    private final MpAbTestItem[] items;

    MpAbTestEnum(MpAbTestItem... items) {
        this.items = items;
    }

    public MpAbTestItem[] getItems() {
        return items;
    }
}
