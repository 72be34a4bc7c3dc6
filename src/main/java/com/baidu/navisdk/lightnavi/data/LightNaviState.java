/*
 * Holds a mutable group of flags (checked, enabled, visible) and counters (current, selected and
 * total index) as public fields. Each field also has a plain setter, and each except selectedIndex
 * has a getter; nothing here checks ranges or ties one value to another.
 */
package com.baidu.navisdk.lightnavi.data;

public class LightNaviState {
    public boolean checked = false;
    public boolean enabled = true;
    public int currentIndex;
    public boolean visible;
    public int totalCount;
    /**
     * Starts at -1 rather than 0, so it differs from currentIndex's default until a setter assigns
     * it.
     */
    public int selectedIndex = -1;

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
