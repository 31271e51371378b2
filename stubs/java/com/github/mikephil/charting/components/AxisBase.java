// Stand-in for MPAndroidChart's AxisBase: axis line and grid line settings.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {

	protected boolean drawAxisLine = true;
	protected boolean drawGridLines = true;
	protected float[] gridDash;

	public void setDrawAxisLine(boolean enabled) {
		drawAxisLine = enabled;
	}

	public void setDrawGridLines(boolean enabled) {
		drawGridLines = enabled;
	}

	public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
		gridDash = new float[]{lineLength, spaceLength, phase};
	}
}
