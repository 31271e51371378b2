// Stand-in for MPAndroidChart's LineDataSet: one line's entries and its style.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {

	public enum Mode {
		LINEAR, HORIZONTAL_BEZIER
	}

	private final List<Entry> entries;
	private int color = Color.rgb(140, 234, 255);
	private int circleColor = Color.rgb(140, 234, 255);
	private float lineWidth = 1f;
	private float circleRadius = 4f;
	private boolean drawValues = true;
	private boolean drawCircles = true;
	private Mode mode = Mode.LINEAR;

	/**
	 * The label is not kept here, unlike the library, where it names the set in the legend.
	 */
	public LineDataSet(List<Entry> entries, String label) {
		this.entries = entries;
	}

	@Override
	public List<Entry> getEntries() {
		return entries;
	}

	public void setColor(int color) {
		this.color = color;
	}

	@Override
	public int getColor() {
		return color;
	}

	public void setCircleColor(int color) {
		circleColor = color;
	}

	@Override
	public int getCircleColor() {
		return circleColor;
	}

	public void setLineWidth(float width) {
		lineWidth = width;
	}

	@Override
	public float getLineWidth() {
		return lineWidth;
	}

	public void setCircleRadius(float radius) {
		circleRadius = radius;
	}

	@Override
	public float getCircleRadius() {
		return circleRadius;
	}

	public void setDrawValues(boolean enabled) {
		drawValues = enabled;
	}

	public boolean isDrawValuesEnabled() {
		return drawValues;
	}

	public void setDrawCircles(boolean enabled) {
		drawCircles = enabled;
	}

	@Override
	public boolean isDrawCirclesEnabled() {
		return drawCircles;
	}

	public void setMode(Mode mode) {
		this.mode = mode;
	}

	public Mode getMode() {
		return mode;
	}
}
