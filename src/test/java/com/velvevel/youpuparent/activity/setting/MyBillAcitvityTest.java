/*
 * Checks the bill list reached from the side menu: three entries, each with a note, a signed
 * amount and an icon. assertRow builds each row through the list's adapter and compares its three
 * views, the icon by the drawable resource it was created from.
 */
package com.velvevel.youpuparent.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import com.velvevel.youpuparent.R;

public class MyBillAcitvityTest extends SideMenuTestCase {

	@Test
	public void billListsIncomeAndExpenseWithSignsAndIcons() {
		home("parent01", "pass1234");
		MyBillAcitvity bill = fromMenu(1005, MyBillAcitvity.class);
		answered();

		ListView list = bill.findViewById(R.id.listview_my_bill);
		assertEquals(3, list.getAdapter().getCount());
		assertRow(list, 0, "解锁知识点", "-10", R.drawable.moneyicon);
		assertRow(list, 1, "活动赠送金币", "+10", R.drawable.moneyicon);
		assertRow(list, 2, "新用户注册奖励", "+5", R.drawable.diamond);
	}

	static void assertRow(ListView list, int position, String note, String number, int icon) {
		View row = list.getAdapter().getView(position, null, list);
		assertEquals(note, ((TextView) row.findViewById(R.id.tv_item_bill_title)).getText().toString());
		assertEquals(number, ((TextView) row.findViewById(R.id.tv_item_bill_number)).getText().toString());
		// The shadow records which resource a drawable was made from, so the icon can be compared
		// as a resource id instead of as pixels.
		assertEquals(icon, shadowOf(((ImageView) row.findViewById(R.id.iv_item_bill_icon)).getDrawable()).getCreatedFromResId());
	}
}
