// Stand-in for MPAndroidChart's LineChart: a plain view that draws each data set as a line
// through its values (in the set's colour, with its circles), scaled to the view; the y range is
// the left axis's min/max when set, else the data's. Touch, zoom and axis drawing are not rebuilt.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {

	private final YAxis axisLeft = new YAxis();
	private final YAxis axisRight = new YAxis();
	private final XAxis xAxis = new XAxis();
	private final Legend legend = new Legend();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private LineData data;
	private String noDataText = "";
	private float extraRightOffset;
	private float extraBottomOffset;

	public LineChart(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public YAxis getAxisLeft() {
		return axisLeft;
	}

	public YAxis getAxisRight() {
		return axisRight;
	}

	public XAxis getXAxis() {
		return xAxis;
	}

	public Legend getLegend() {
		return legend;
	}

	public void setData(LineData data) {
		this.data = data;
		invalidate();
	}

	public void setNoDataText(String text) {
		noDataText = text;
	}

	public void setExtraRightOffset(float offset) {
		extraRightOffset = offset;
	}

	public void setExtraBottomOffset(float offset) {
		extraBottomOffset = offset;
	}

	/**
	 * The description is dropped here, whereas the library draws it as text in a corner of the
	 * chart.
	 */
	public void setDescription(String description) {
	}

	public void setDrawGridBackground(boolean enabled) {
	}

	public void setDrawBorders(boolean enabled) {
	}

	public void setTouchEnabled(boolean enabled) {
	}

	public void setDragEnabled(boolean enabled) {
	}

	public void setScaleEnabled(boolean enabled) {
	}

	public void setPinchZoom(boolean enabled) {
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float density = getResources().getDisplayMetrics().density;
		if (data == null) {
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(Color.GRAY);
			paint.setTextSize(12 * density);
			paint.setTextAlign(Paint.Align.CENTER);
			canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
			return;
		}
		// Only the left axis limits are read. In the library, sets can also follow the right axis,
		// and space is added above and below the data range; neither happens here.
		float min = axisLeft.getAxisMinValue(), max = axisLeft.getAxisMaxValue();
		if (Float.isNaN(min) || Float.isNaN(max)) {
			float dataMin = Float.MAX_VALUE, dataMax = -Float.MAX_VALUE;
			for (ILineDataSet set : data.getDataSets()) {
				for (Entry e : set.getEntries()) {
					dataMin = Math.min(dataMin, e.getVal());
					dataMax = Math.max(dataMax, e.getVal());
				}
			}
			min = Float.isNaN(min) ? dataMin : min;
			max = Float.isNaN(max) ? dataMax : max;
		}
		float range = max > min ? max - min : 1f;
		float pad = 4 * density;
		float left = getPaddingLeft() + pad, top = getPaddingTop() + pad;
		float width = getWidth() - getPaddingRight() - extraRightOffset - pad - left;
		float height = getHeight() - getPaddingBottom() - extraBottomOffset - pad - top;
		int steps = Math.max(data.getXValCount() - 1, 1);
		for (ILineDataSet set : data.getDataSets()) {
			Path path = new Path();
			for (int i = 0; i < set.getEntries().size(); i++) {
				Entry e = set.getEntries().get(i);
				float x = left + width * e.getXIndex() / steps;
				float y = top + height * (1 - (e.getVal() - min) / range);
				if (i == 0) {
					path.moveTo(x, y);
				} else {
					// Points are always joined by straight segments, so a set in HORIZONTAL_BEZIER
					// mode draws like LINEAR here, unlike the library, which draws a smooth curve.
					path.lineTo(x, y);
				}
			}
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(set.getLineWidth() * density);
			paint.setColor(set.getColor());
			canvas.drawPath(path, paint);
			if (set.isDrawCirclesEnabled()) {
				paint.setStyle(Paint.Style.FILL);
				paint.setColor(set.getCircleColor());
				for (Entry e : set.getEntries()) {
					canvas.drawCircle(left + width * e.getXIndex() / steps,
							top + height * (1 - (e.getVal() - min) / range), set.getCircleRadius() * density, paint);
				}
			}
		}
	}
}
