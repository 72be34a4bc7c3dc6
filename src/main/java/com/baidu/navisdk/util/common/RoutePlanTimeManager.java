/*
 * Holds one shared route-planning time that either follows the clock or keeps a manually chosen
 * value with an optional time pair. While manual is false, getTime and getTimePair call reset
 * first, which reloads hour and minute from the clock and clears timePair. setTime turns manual on
 * and stores clones, and a null time returns to clock mode.
 */
package com.baidu.navisdk.util.common;

import com.baidu.navisdk.model.datastruct.RoutePlanTime;

import java.util.Calendar;
import java.util.TimeZone;

import kotlin.Pair;

public class RoutePlanTimeManager {
    public static RoutePlanTimeManager instance;
    //是否手动设置
    public boolean manual = false;
    //当前时间 manual = false为当前时间，manual = true为设置时间
    public RoutePlanTime time = new RoutePlanTime(0,0, true);
    //手动设置的时间对
    public Pair<RoutePlanTime, RoutePlanTime> timePair;
    //获取系统时间
    public Calendar calendar = Calendar.getInstance(TimeZone.getDefault());

    public static RoutePlanTimeManager getInstance(){
        if(instance == null){
            instance = new RoutePlanTimeManager();
        }
        return instance;
    }

    /**
     * 获取当前小时数
     * 24小时制
     * */
    public int getHour() {
       // Each call moves the shared calendar to now before reading, in the default time zone taken
       // when the field was set.
       calendar.setTimeInMillis(System.currentTimeMillis());
       return calendar.get(Calendar.HOUR_OF_DAY);

    }

    /**
     * 获取当前分钟数
     * */
    public int getMinute() {
        calendar.setTimeInMillis(System.currentTimeMillis());
        return calendar.get(Calendar.MINUTE);
    }

    /**
     * 获取行程规划时间
     * */
    public RoutePlanTime getTime() {
        if(!manual){
            //不是手动设置时间时，重置为当前时间
            reset();
        }
        return time;
    }

    public Pair<RoutePlanTime, RoutePlanTime> getTimePair() {
        if(!manual){
            reset();
        }
        return timePair;
    }

    /**
     * 设置手动选择的时间，time为null时重置
     * */
    public void setTime(RoutePlanTime time,
                        Pair<RoutePlanTime, RoutePlanTime> timePair) {
        if(time == null){
            reset();
            return;
        }
        manual = true;
        // Stores a clone rather than the caller's object, and a null pair clears any earlier pair.
        this.time = time.clone();

        if(timePair == null){
            this.timePair = null;
            return;
        }
        this.timePair = new Pair<>(timePair.getFirst() != null ? timePair.getFirst().clone() : null
                ,timePair.getSecond() != null ? timePair.getSecond().clone() : null);
    }

    public void setValid(boolean val){
        // Changes the current time object in place; reset only calls setHour and setMinute, so
        // this flag outlasts a return to clock mode.
        this.time.setValid(val);
    }


    public boolean isManual() {
        return manual;
    }

    /**
     * 初始为当前时间
     */
    public void reset() {
        manual = false;
        this.time.setHour(getHour());
        this.time.setMinute(getMinute());
        this.timePair = null;
    }



}
