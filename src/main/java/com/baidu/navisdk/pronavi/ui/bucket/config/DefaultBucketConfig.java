/*
 * Gives BaseBucketConfig fixed item entries by appending new RGBucketItemData objects, in the
 * order written, to the list each group hook receives; the second, third, eighth and ninth hooks
 * append nothing. Entries that depend on one another are wired with linkTo and linkFrom, and every
 * link between two entries of one group is declared from both sides.
 */
package com.baidu.navisdk.pronavi.ui.bucket.config;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.base.bucket.BaseBucketConfig;
import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * @description 默认配置
 */
public class DefaultBucketConfig extends BaseBucketConfig {

    public DefaultBucketConfig(@NotNull RGUiContext uiContext) {
        super(uiContext);
    }

    @Override
    public void addFirstGroupItems(@NotNull ArrayList<RGBucketItemData> list) {

        list.add(new RGBucketItemData(111, 111, 0, BNViewPriorityBucket.ItemLocation.START, 2));
        // 48 lists 49 in linkFrom and 49 names 48 in linkTo; the fourth group repeats both numbers
        // with other second and third values and a trailing 1 instead of 2.
        list.add(new RGBucketItemData(48, 4, 1, BNViewPriorityBucket.ItemLocation.START, 2).linkFrom(49));
        list.add(new RGBucketItemData(49, 3, 2, BNViewPriorityBucket.ItemLocation.START, 2).linkTo(48));
    }

    @Override
    public void addFourthGroupItems(@NotNull ArrayList<RGBucketItemData> list) {
        // Here 2 links to 3, 38 and 48, and 38 to 3 and 48; the linkFrom lists of 3, 38 and 48
        // mirror these, so edit a link on both ends.
        list.add(new RGBucketItemData(2, 3, 5, BNViewPriorityBucket.ItemLocation.START).linkTo(3, 38, 48));
        list.add(new RGBucketItemData(38, 3, 7, BNViewPriorityBucket.ItemLocation.START).linkTo(3, 48).linkFrom(2));
        list.add(new RGBucketItemData(3, 4, 10, BNViewPriorityBucket.ItemLocation.START).linkFrom(38, 2));

        list.add(new RGBucketItemData(48, 4, 14, BNViewPriorityBucket.ItemLocation.START, 1).linkFrom(38, 2, 49));
        list.add(new RGBucketItemData(49, 3, 11, BNViewPriorityBucket.ItemLocation.START, 1).linkTo(48));

        list.add(new RGBucketItemData(28, 10, 0, BNViewPriorityBucket.ItemLocation.END));

    }

    @Override
    public void addFifthGroupItems(@NotNull ArrayList<RGBucketItemData> list) {
        // The fifth and sixth groups add 40 and 41 with equal values, except that only here 40
        // gets an extra trailing 1.
        list.add(new RGBucketItemData(40, 100, 3, BNViewPriorityBucket.ItemLocation.END, 1));
        list.add(new RGBucketItemData(41, 100, 4, BNViewPriorityBucket.ItemLocation.END));
    }

    @Override
    public void addSixthGroupItems(@NotNull ArrayList<RGBucketItemData> list) {

        list.add(new RGBucketItemData(40, 100, 3, BNViewPriorityBucket.ItemLocation.END));
        list.add(new RGBucketItemData(41, 100, 4, BNViewPriorityBucket.ItemLocation.END));
    }

    @Override
    public void addSeventhGroupItems(@NotNull ArrayList<RGBucketItemData> list) {

        // These three use the six-argument form with an extra 2 and a trailing 0; 47 appears in
        // their links but has no entry in this list.
        list.add(new RGBucketItemData(46, 15, 5, 2, BNViewPriorityBucket.ItemLocation.END, 0).linkTo(19, 47).linkFrom(50));
        list.add(new RGBucketItemData(50, 15, 4, 2, BNViewPriorityBucket.ItemLocation.END, 0).linkTo(19, 47, 46));
        list.add(new RGBucketItemData(19, 6, 3, 2, BNViewPriorityBucket.ItemLocation.END, 0).linkFrom(47, 46, 50));

        list.add(new RGBucketItemData(29, 10, 0, BNViewPriorityBucket.ItemLocation.END));
        list.add(new RGBucketItemData(24, 1, 2, BNViewPriorityBucket.ItemLocation.END));
        list.add(new RGBucketItemData(23, 1, 15, BNViewPriorityBucket.ItemLocation.END));
    }

    @Override
    public void addSecondGroupItems(@NotNull ArrayList<RGBucketItemData> list) {

    }

    @Override
    public void addThirdGroupItems(@NotNull ArrayList<RGBucketItemData> list) {

    }

    @Override
    public void addEighthGroupItems(@NotNull ArrayList<RGBucketItemData> list) {

    }

    @Override
    public void addNinthGroupItems(@NotNull ArrayList<RGBucketItemData> list) {

    }
}
