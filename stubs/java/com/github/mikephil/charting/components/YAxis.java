// Stand-in for MPAndroidChart's YAxis: its fixed min/max (when set) give LineChart's value range.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

public class YAxis extends AxisBase {

	private float axisMinValue = Float.NaN;
	private float axisMaxValue = Float.NaN;

	public void setAxisMinValue(float min) {
		axisMinValue = min;
	}

	public float getAxisMinValue() {
		return axisMinValue;
	}

	public void setAxisMaxValue(float max) {
		axisMaxValue = max;
	}

	public float getAxisMaxValue() {
		return axisMaxValue;
	}

	public void setDrawZeroLine(boolean enabled) {
	}

	public void setValueFormatter(YAxisValueFormatter formatter) {
	}
}
