// Stand-in for MPAndroidChart's LineData: the x labels and the data sets of a LineChart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData {

	private final List<String> xVals;
	private final List<ILineDataSet> dataSets;

	public LineData(List<String> xVals, List<ILineDataSet> dataSets) {
		this.xVals = xVals;
		this.dataSets = dataSets;
	}

	public int getXValCount() {
		return xVals.size();
	}

	public List<ILineDataSet> getDataSets() {
		return dataSets;
	}
}
