/*
 * Shows a list of strings as a full-width popup anchored to the bottom of the screen. The
 * constructor inflates the content view, wires the caller's item click listener to its list and
 * sets the window options. show then attaches a new Adapter over the stored items, slides the
 * content in and displays it. The Adapter reads the items field directly, and a null list shows no
 * rows.
 */
package com.velvevel.youpuparent.widget;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.util.ViewUtil;

import java.util.List;

/**
 * 底部弹出列表窗口
 */
public class ButtomListPopWindow extends PopupWindow {

	private List<String> items;
	private Activity activity;
	private View contentView;
	private final ListView listView;
	private int rowHeight;  // 行高

	public ButtomListPopWindow(Activity activity, List<String> items, AdapterView.OnItemClickListener onItemClickListener) {
		this.items = items;
		this.activity = activity;
		// Row height passed to ViewUtil.setSize for each row's text view.
		this.rowHeight = 55;
		contentView = activity.getLayoutInflater().inflate(R.layout.popwindow_buttom_list, null); //获取加载的视图
		listView = (ListView) contentView.findViewById(R.id.lv_pop_bottom_list);
		listView.setOnItemClickListener(onItemClickListener);
		setupWindow();
	}

	private void setupWindow() {
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT); //设置提示框的宽，match_parent意味着宽度与屏幕相同
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//设置提示框的高
		setBackgroundDrawable(new BitmapDrawable()); //点返回键和空白处可以被关闭
		setFocusable(true);
		setOutsideTouchable(true);
	}

	public void show() {
		// A fresh adapter on every show means changes made to the items list before showing are
		// picked up.
		listView.setAdapter(new Adapter()); //设置数据
		setContentView(contentView); //设置视图
		contentView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.activity_translate_in));
		//显示提示框
		showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
	}

	class Adapter extends BaseAdapter {

		@Override
		public int getCount() {
			return items == null ? 0 : items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Size and text level are set only on first inflation; recycled rows keep them, and
			// the holder travels in the view's tag.
			if (convertView == null) {
				convertView = View.inflate(activity, R.layout.item_popup_buttom_list, null);
				holder = new ViewHolder(convertView);

				ViewUtil.setSize(holder.tv_item_popup_bottom_list, -3, rowHeight);
				ViewUtil.setTextSizeLevel(holder.tv_item_popup_bottom_list, 15);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// Only reached for positions below getCount, so items is non-null here.
			holder.tv_item_popup_bottom_list.setText(items.get(position));

			return convertView;
		}

		class ViewHolder {
			@Bind(R.id.tv_item_popup_bottom_list)
			TextView tv_item_popup_bottom_list;

			ViewHolder(View view) {
				ButterKnife.bind(this, view);
			}
		}
	}
}
