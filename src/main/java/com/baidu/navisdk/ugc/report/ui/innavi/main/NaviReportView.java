/*
 * Contract between ReportPresenter and its in-navigation panel. It extends ReportListener and adds
 * methods to supply details data, build the panel, swap pages and refresh the grid and tips.
 * Others route verify events and expose the Activity, Context, panel type and container that
 * sub-panels attach to.
 */
package com.baidu.navisdk.ugc.report.ui.innavi.main;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.navisdk.ugc.replenishdetails.ReplenishDetailsData;
import com.baidu.navisdk.ugc.report.ReportListener;
import com.baidu.navisdk.ugc.report.ui.innavi.verifyevent.VerifyEvent;

public interface NaviReportView extends ReportListener<ReportPresenter> {
	public void setDetailsData(ReplenishDetailsData replenishDetails);

	public void initPanel(int reportStatus, boolean inTrip);
	
	public Context getContext();
	
	public void refreshAdapter();
	
	public void showPage(int viewType);
	
	public void refreshTips();
	
	public boolean handleVerifyEvent(VerifyEvent verifyEvent);
	
	public int getPanelType();

	public ViewGroup getContainer();
	
	public void updateView(int reportStatus);
	
	public Activity getActivity();

	public void onItemSelected(int position);

}
