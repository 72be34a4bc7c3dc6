package com.baidu.navisdk.pronavi.ui.base.bucket;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketConfig;
import com.baidu.navisdk.pronavi.ui.bucket.config.RGBucketItemData;

import java.util.ArrayList;

/**
 * A guidance page's bucket items in nine groups: the first three fill the bucket below the guide panel (landscape),
 * the next three the left column, the last three the right column. A page's own configuration adds its items to
 * each of the three lists (addBucketItems) after the groups.
 */
public abstract class BaseBucketConfig implements BucketConfig {
    /** The buckets of a page, by the location their component gives. */
    public static final int BUCKET_LEFT = 0;
    /**
     * These are the keys getItems takes; any other value gives an empty list.
     */
    public static final int BUCKET_RIGHT = 1;
    public static final int BUCKET_LAND_GUIDE_BELOW = 2;

    protected final RGUiContext uiContext;

    public BaseBucketConfig(RGUiContext uiContext) {
        this.uiContext = uiContext;
    }

    /**
     * The nine group hooks add nothing here; a page configuration overrides those it fills. Within
     * a list, order is the order of the group calls, and a bucket keeps the first item listed per
     * view type.
     */
    public void addFirstGroupItems(ArrayList<RGBucketItemData> list) {
    }

    public void addSecondGroupItems(ArrayList<RGBucketItemData> list) {
    }

    public void addThirdGroupItems(ArrayList<RGBucketItemData> list) {
    }

    public void addFourthGroupItems(ArrayList<RGBucketItemData> list) {
    }

    public void addFifthGroupItems(ArrayList<RGBucketItemData> list) {
    }

    public void addSixthGroupItems(ArrayList<RGBucketItemData> list) {
    }

    public void addSeventhGroupItems(ArrayList<RGBucketItemData> list) {
    }

    public void addEighthGroupItems(ArrayList<RGBucketItemData> list) {
    }

    public void addNinthGroupItems(ArrayList<RGBucketItemData> list) {
    }

    /** The page configuration's own items, added to every bucket's list; none here. */
    public void addBucketItems(ArrayList<RGBucketItemData> list) {
    }

    /** The items of the bucket below the guide panel. */
    @Override
    public ArrayList<RGBucketItemData> getPrimaryItems() {
        ArrayList<RGBucketItemData> list = new ArrayList<>();
        addFirstGroupItems(list);
        addSecondGroupItems(list);
        addThirdGroupItems(list);
        // Page items come after the three groups, so an item a group already listed for the same
        // view type wins over them.
        addBucketItems(list);
        return list;
    }

    /** The items of the left column. */
    @Override
    public ArrayList<RGBucketItemData> getSecondaryItems() {
        ArrayList<RGBucketItemData> list = new ArrayList<>();
        addFourthGroupItems(list);
        addFifthGroupItems(list);
        addSixthGroupItems(list);
        // addBucketItems gets every list, so its items are offered to all three buckets.
        addBucketItems(list);
        return list;
    }

    /** The items of the right column. */
    @Override
    public ArrayList<RGBucketItemData> getTertiaryItems() {
        ArrayList<RGBucketItemData> list = new ArrayList<>();
        addSeventhGroupItems(list);
        addEighthGroupItems(list);
        addNinthGroupItems(list);
        addBucketItems(list);
        return list;
    }

    /** The items of the bucket at this location (BUCKET_*); none for another location. */
    public ArrayList<RGBucketItemData> getItems(int bucketLocation) {
        // Left maps to the secondary list, right to the tertiary list, and the bucket below the
        // guide panel to the primary list.
        switch (bucketLocation) {
            case BUCKET_LEFT:
                return getSecondaryItems();
            case BUCKET_RIGHT:
                return getTertiaryItems();
            case BUCKET_LAND_GUIDE_BELOW:
                return getPrimaryItems();
            default:
                // The list is new and empty, so a caller may add to it without touching another
                // bucket's.
                return new ArrayList<>();
        }
    }
}
