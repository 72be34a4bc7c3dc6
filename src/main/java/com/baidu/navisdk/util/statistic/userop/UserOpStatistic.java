/*
 * Writes each user operation as one debug log line of its arguments; every add* and record* method
 * hands its varargs array unchanged to add, so all of them log alike.
 */
package com.baidu.navisdk.util.statistic.userop;

import com.baidu.navisdk.util.common.LogUtil2;

import java.util.Arrays;

/** Records user operations (an op id and its values) in the log. */
public class UserOpStatistic {
    private static final UserOpStatistic INSTANCE = new UserOpStatistic();

    public static UserOpStatistic getInstance() {
        return INSTANCE;
    }

    public void add(Object... op) {
        // Arrays.toString prints each element with its own toString, so add(1, "a") logs [1, a]
        // and a call with no arguments logs [].
        LogUtil2.COMMON.d("UserOpStatistic", Arrays.toString(op));
    }

    public void addOp(Object... op) { add(op); }
    public void addOpWithExtra(Object... op) { add(op); }
    public void addEvent(Object... op) { add(op); }
    public void addEventValue(Object... op) { add(op); }
    public void addShowEvent(Object... op) { add(op); }
    public void record(Object... op) { add(op); }
    public void recordAction(Object... op) { add(op); }
    public void recordEvent(Object... op) { add(op); }
    public void recordEventArg(Object... op) { add(op); }
    public void recordEventArgs(Object... op) { add(op); }
    public void recordOp(Object... op) { add(op); }
    public void recordOpWithArgs(Object... op) { add(op); }
}
