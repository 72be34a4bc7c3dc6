package com.baidu.navisdk.pronavi.ui.buttoncollect.dynamic;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.ARGBtnLogic;
import com.baidu.navisdk.pronavi.ui.buttoncollect.data.ButtonData;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one type of the guidance page's dynamic buttons: the button logics in their order (made once when the
 * builder is created), which of them show now (refreshed on request and when the buttons are shown), and whether
 * the row has to be drawn again.
 */
public abstract class ButtonBuilderBase {
    /**
     * All logics in order, refilled by onCreate. shownButtons holds those that answered visible at
     * the last refresh, in the same order.
     */
    private final List<ARGBtnLogic> buttonList = new ArrayList<>();
    private final List<ARGBtnLogic> shownButtons = new ArrayList<>();
    private boolean dirty;

    /** The type of dynamic buttons this builder makes. */
    public abstract int getType();

    /** Adds the button logics, with their data, to the button list. */
    public abstract void initButtons();

    /** The UI context of the running guidance page; null while none runs. */
    public RGUiContext getUiContext() {
        return RouteGuideController.getInstance().getUiContext();
    }

    public List<ARGBtnLogic> getButtonList() {
        return buttonList;
    }

    /** The button logic whose data has this name, if it is of the class. */
    public <T extends ARGBtnLogic> T findButton(String name, Class<T> logicClass) {
        // The first match in list order wins, and null comes back when none matches. A null name
        // throws, since equals is called on it.
        for (ARGBtnLogic logic : buttonList) {
            ButtonData data = logic.getCurrentData();
            if (data != null && name.equals(data.name) && logicClass.isInstance(logic)) {
                return logicClass.cast(logic);
            }
        }
        return null;
    }

    public void onCreate() {
        // The list is cleared first, so calling onCreate again does not add the logics twice.
        buttonList.clear();
        initButtons();
    }

    /** Buttons of the type are shown: when they are this builder's, its row is drawn again. */
    public void onShow(int type) {
        if (type == getType()) {
            markDirty(true);
        }
    }

    /** Asks each button whether it shows now; the row is to be drawn again when the shown buttons changed. */
    public void refreshButtons() {
        // The context is null while no guidance page runs, and each logic's onVisible gets it as
        // it is.
        RGUiContext uiContext = getUiContext();
        List<ARGBtnLogic> shown = new ArrayList<>();
        for (ARGBtnLogic logic : buttonList) {
            if (logic.onVisible(uiContext)) {
                shown.add(logic);
            }
        }
        // List equality compares element by element in order, so a change in which buttons show,
        // or in their order, marks the row dirty. An unchanged result leaves the dirty flag as it
        // was.
        if (!shown.equals(shownButtons)) {
            shownButtons.clear();
            shownButtons.addAll(shown);
            markDirty(true);
        }
    }

    /** Marks whether the row has to be drawn again (its buttons or their data changed). */
    public void markDirty(boolean dirty) {
        this.dirty = dirty;
    }
}
