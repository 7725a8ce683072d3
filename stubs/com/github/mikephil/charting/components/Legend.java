// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only), because it is not served.
package com.github.mikephil.charting.components;

/** Whether the chart draws its legend. */
public class Legend {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
