// Stand-in for MPAndroidChart's ComponentBase: what the axes and the legend share.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

	protected boolean enabled = true;
	protected float textSize = 10f;

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setTextSize(float size) {
		textSize = size;
	}
}
