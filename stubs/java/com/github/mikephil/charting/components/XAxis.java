// Stand-in for MPAndroidChart's XAxis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

	public enum XAxisPosition {
		BOTTOM
	}

	public void setPosition(XAxisPosition position) {
	}

	/**
	 * Ignored here; the library skips this many x labels between the drawn ones.
	 */
	public void setLabelsToSkip(int count) {
	}
}
