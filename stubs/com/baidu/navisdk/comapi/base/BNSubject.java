// Stand-in for the map renderer's observable (BNSubject): keeps its observers and tells each of them of a change.
package com.baidu.navisdk.comapi.base;

import com.baidu.navisdk.comapi.mapcontrol.BNMapObserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BNSubject {
    private final List<BNMapObserver> observers = new CopyOnWriteArrayList<>();

    public void addObserver(BNMapObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void deleteObserver(BNMapObserver observer) {
        observers.remove(observer);
    }

    public void notifyObservers(int type, int arg, Object data) {
        for (BNMapObserver observer : observers) {
            observer.update(this, type, arg, data);
        }
    }
}
