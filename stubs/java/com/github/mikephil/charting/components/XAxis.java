// Stand-in for MPAndroidChart's XAxis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

	public enum XAxisPosition {
		BOTTOM
	}

	private XAxisPosition position = XAxisPosition.BOTTOM;
	private int labelsToSkip;

	public void setPosition(XAxisPosition position) {
		this.position = position;
	}

	public void setLabelsToSkip(int count) {
		labelsToSkip = count;
	}
}
