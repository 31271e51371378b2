// Stand-in for MPAndroidChart's ILineDataSet: what LineChart reads to draw a line.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {

	List<Entry> getEntries();

	int getColor();

	float getLineWidth();

	float getCircleRadius();

	int getCircleColor();

	boolean isDrawCirclesEnabled();
}
