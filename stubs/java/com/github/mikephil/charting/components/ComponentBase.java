// Stand-in for MPAndroidChart's ComponentBase: what the axes and the legend share.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

	public void setEnabled(boolean enabled) {
	}

	public void setTextSize(float size) {
	}
}
