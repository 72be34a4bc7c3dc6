/*
 * Contract a verify panel offers its owner: attach its view under a parent, take countdown time
 * and source, and release on destroy.
 */
package com.baidu.navisdk.ugc.report.ui.innavi.main;

import android.content.Context;
import android.view.ViewGroup;

public abstract interface IUgcEventVerifyPanel {
    
    public abstract void updateCountDownText(long time);
    
    public abstract void setComeFrom(int comeFrom);
    
    public abstract boolean attach(@org.jetbrains.annotations.NotNull()
    Context context, @org.jetbrains.annotations.NotNull()
    ViewGroup parent);
    
    public abstract void onDestroy();
}
