// Stand-in for MPAndroidChart's AxisBase: axis line and grid line settings.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {

	public void setDrawAxisLine(boolean enabled) {
	}

	public void setDrawGridLines(boolean enabled) {
	}

	public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
	}
}
