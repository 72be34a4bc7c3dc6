package com.baidu.navisdk.ui.routeguide.control;

import android.os.Bundle;
import android.view.View;

import com.baidu.navisdk.framework.interfaces.IPictureProcessing;
import com.baidu.navisdk.util.common.LogUtil2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the guidance shows over the map and keeps track of: panels (cards) by id, notifications by id, the tip in
 * front (yellow, special, text or guide tips), messages shown, light-notification models and the views added for
 * them. Panel events and commands go to every panel shown.
 */
public final class RGPanelControl {
    private static final RGPanelControl INSTANCE = new RGPanelControl();
    public static final int TIP_NONE = -1;

    /**
     * One panel per id. ConcurrentHashMap lets handleEvent walk the panels while others are shown
     * or hidden, with no ConcurrentModificationException.
     */
    private final Map<Integer, Panel> panels = new ConcurrentHashMap<>();
    /**
     * Read and changed under this object's lock in the synchronized methods; getNotificationList
     * returns this same list, not a copy.
     */
    private final ArrayList<Integer> notificationList = new ArrayList<>();
    private final ArrayList<Object> notificationCache = new ArrayList<>();
    private final LinkedList<Object> queue = new LinkedList<>();
    /**
     * Guarded by its own lock in getViews; getAddedViews returns this same list.
     */
    private final ArrayList<View> addedViews = new ArrayList<>();
    private final ArrayList<Object> lightModels = new ArrayList<>();
    private final Set<Integer> shownMessageTypes = new HashSet<>();
    private final Set<String> shownGuides = new HashSet<>();
    /**
     * TIP_NONE while no tip is up; canShowTip needs it there before a new tip shows.
     */
    private volatile int currentTipId = TIP_NONE;
    private volatile Bundle currentTip;
    private volatile List<Bundle> currentTipChildren;
    private volatile String textTip;
    private volatile boolean showing;
    private volatile int currentType;
    private volatile int panelState;
    private volatile int dialogCount;
    private final IPictureProcessing boundComponent = new IPictureProcessing() {
        @Override
        public View[] getViews() {
            // A copy taken under the lock, so the caller can keep the array while views are added
            // or removed.
            synchronized (addedViews) {
                return addedViews.toArray(new View[0]);
            }
        }
    };

    /** A panel the control can show: its id and what it does on a panel event. */
    public interface Panel {
        int getPanelId();

        /**
         * Does nothing by default, so a panel overrides it only for the events it reacts to.
         */
        default void onPanelEvent(int event, Bundle data) {
        }
    }

    private RGPanelControl() {
    }

    public static RGPanelControl getInstance() {
        return INSTANCE;
    }

    /** Shows the panel, in place of a panel shown with the same id. */
    public void showPanel(Panel panel) {
        // The panel must keep its id while shown, since hideView finds it by that id.
        panels.put(panel.getPanelId(), panel);
    }

    public void hideView(int panelId) {
        panels.remove(panelId);
    }

    public boolean hasShowingPanel() {
        return !panels.isEmpty();
    }

    public void handleEvent(int event, Bundle data) {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e("RGPanelControl", "handleEvent: " + event + ", " + data);
        }
        // Each panel shown gets the event, in no set order; data may be null, as from sendCommand.
        for (Panel panel : panels.values()) {
            panel.onPanelEvent(event, data);
        }
    }

    /** A command to the panels shown (an event without data). */
    public void sendCommand(int command) {
        handleEvent(command, null);
    }

    public synchronized boolean isNotificationShowing(int id) {
        return notificationList.contains(id);
    }

    public synchronized boolean hasShowingNotification() {
        return !notificationList.isEmpty();
    }

    public synchronized void hideNotification(int id) {
        // Boxed so the id is removed as a value; remove(int) would remove by position.
        notificationList.remove(Integer.valueOf(id));
    }

    public void removeNotification(int id) {
        hideNotification(id);
    }

    /** The ids of the notifications shown, oldest first. */
    public ArrayList<Integer> getNotificationList() {
        return notificationList;
    }

    public ArrayList<Object> getNotificationCache() {
        return notificationCache;
    }

    /** Panel items waiting to show. */
    public LinkedList<Object> getQueue() {
        return queue;
    }

    public ArrayList<View> getAddedViews() {
        return addedViews;
    }

    public boolean hasShowingDialog() {
        return dialogCount > 0;
    }

    /** Whether a notification panel is up (the light notifications then wait). */
    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    public boolean allowShowLightNotification() {
        // Light notifications wait while a notification panel or a dialog is up.
        return !showing && !hasShowingDialog();
    }

    public void setCurrentType(int type) {
        currentType = type;
    }

    public synchronized void addModel(Object model) {
        lightModels.add(model);
    }

    public synchronized void removeModel(Object model) {
        lightModels.remove(model);
    }

    public synchronized boolean containsModel(Object model) {
        return lightModels.contains(model);
    }

    /** Takes every tip, notification and light notification away. */
    public synchronized void reset() {
        // Panels, the queue, the cache, added views, shown messages and guides, showing and
        // panelState stay as they are.
        currentTipId = TIP_NONE;
        currentTip = null;
        currentTipChildren = null;
        textTip = null;
        notificationList.clear();
        lightModels.clear();
        currentType = 0;
    }

    public int getCurrentTipId() {
        return currentTipId;
    }

    /** A tip can show when nothing else is up over the map. */
    public boolean canShowTip(int tipType) {
        return currentTipId == TIP_NONE && !hasShowingNotification() && !hasShowingDialog() && !hasShowingPanel();
    }

    /** Shows the engine's yellow tip (its "tipId" and texts). */
    public void showYellowTip(Bundle tip) {
        showTip(tip, null);
    }

    public void showSpecialTip(Bundle tip) {
        showTip(tip, null);
    }

    public void showTipWithChildren(Bundle tip, List<Bundle> children) {
        showTip(tip, children);
    }

    private void showTip(Bundle tip, List<Bundle> children) {
        currentTip = tip;
        currentTipChildren = children;
        // A null tip or one without "tipId" leaves the id at TIP_NONE, so canShowTip still lets
        // another tip show.
        currentTipId = tip == null ? TIP_NONE : tip.getInt("tipId", TIP_NONE);
    }

    public void showTextTip(String text, boolean autoHide) {
        textTip = text;
    }

    public void showNoNetworkTip() {
        shownGuides.add("no_network");
    }

    public void showVoiceGuide() {
        shownGuides.add("voice_guide");
    }

    public void showBeiDouGuide() {
        shownGuides.add("beidou_guide");
    }

    /** The panels' state when guidance starts (1) and whether it was started as start type 9. */
    public void updatePanelState(int state, boolean startType9) {
        panelState = state;
    }

    /** Shows a message; a local one (made on the device, not by the server) is message type 2. */
    public synchronized void showMessage(String message, boolean local) {
        // Type 2 for a local message, 1 for a server one; once added, a type stays, and reset does
        // not clear it.
        shownMessageTypes.add(local ? 2 : 1);
        textTip = message;
    }

    public synchronized boolean hasShownMessage(int type) {
        return shownMessageTypes.contains(type);
    }

    /** The part of the screen the panels cover: the views added for them. */
    public IPictureProcessing getBoundComponent() {
        return boundComponent;
    }
}
