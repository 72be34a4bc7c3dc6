/*
 * Plain holder: each setter stores its argument as given and each getter returns it, with no
 * checks or derived values; the beans and the list stay null, and curAddDist 0, until set.
 */
package com.baidu.navisdk.module.pronavi.model;

import java.util.ArrayList;

/** What the highway subscription panel shows: the next service area, charge station and exit, and the board. */
public class HwSubscribeModel {
    /**
     * Typed as BNServiceAreaBean, the same as the facilities below it.
     */
    private BNServiceAreaBean directionBoardData;
    /**
     * Stored as given, with no unit or range check here.
     */
    private int curAddDist;
    private BNServiceAreaBean nextServiceAreaBean;
    private BNServiceAreaBean nextChargeStationBean;
    private BNServiceAreaBean nextExitBean;
    private ArrayList<BNServiceAreaBean> curHighServiceAreaList;

    public BNServiceAreaBean getDirectionBoardData() {
        return directionBoardData;
    }

    public void setDirectionBoardData(BNServiceAreaBean directionBoardData) {
        this.directionBoardData = directionBoardData;
    }

    public int getCurAddDist() {
        return curAddDist;
    }

    public void setCurAddDist(int curAddDist) {
        this.curAddDist = curAddDist;
    }

    public BNServiceAreaBean getNextServiceAreaBean() {
        return nextServiceAreaBean;
    }

    public void setNextServiceAreaBean(BNServiceAreaBean nextServiceAreaBean) {
        this.nextServiceAreaBean = nextServiceAreaBean;
    }

    public BNServiceAreaBean getNextChargeStationBean() {
        return nextChargeStationBean;
    }

    public void setNextChargeStationBean(BNServiceAreaBean nextChargeStationBean) {
        this.nextChargeStationBean = nextChargeStationBean;
    }

    public BNServiceAreaBean getNextExitBean() {
        return nextExitBean;
    }

    public void setNextExitBean(BNServiceAreaBean nextExitBean) {
        this.nextExitBean = nextExitBean;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this model; null means
     * none was set.
     */
    public ArrayList<BNServiceAreaBean> getCurHighServiceAreaList() {
        return curHighServiceAreaList;
    }

    public void setCurHighServiceAreaList(ArrayList<BNServiceAreaBean> curHighServiceAreaList) {
        this.curHighServiceAreaList = curHighServiceAreaList;
    }
}
