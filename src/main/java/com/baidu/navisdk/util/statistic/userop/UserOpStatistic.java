package com.baidu.navisdk.util.statistic.userop;

import com.baidu.navisdk.util.common.LogUtil2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Records user operations (an op id and its values) in memory and in the log. */
public class UserOpStatistic {
    private static final UserOpStatistic INSTANCE = new UserOpStatistic();
    private final List<List<Object>> records = new ArrayList<>();

    public static UserOpStatistic getInstance() {
        return INSTANCE;
    }

    public synchronized void add(Object... op) {
        records.add(Arrays.asList(op));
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

    public synchronized List<List<Object>> getRecords() {
        return new ArrayList<>(records);
    }
}
