// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only), because it is not served.
package com.github.mikephil.charting.components;

/** Whether the chart draws its description, and its text. */
public class Description {

    private boolean enabled = true;
    private final String text = "Description Label";

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getText() {
        return text;
    }
}
