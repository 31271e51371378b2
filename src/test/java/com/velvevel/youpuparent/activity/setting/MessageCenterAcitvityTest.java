/*
 * Opens the message centre through the home screen's side menu and checks its list after the
 * request has been answered. The first test checks the row count and the sender and text of the
 * second row. The second test swaps in a session id the server does not know, then expects the
 * server-error toast and a list with no adapter.
 */
package com.velvevel.youpuparent.activity.setting;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;

public class MessageCenterAcitvityTest extends SideMenuTestCase {

	@Test
	public void messageCentreListsTheMessages() {
		home("parent01", "pass1234");
		MessageCenterAcitvity messages = fromMenu(1002, MessageCenterAcitvity.class);
		answered();

		ListView list = messages.findViewById(R.id.listview_message_center);
		assertEquals(3, list.getAdapter().getCount());
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("张老师", ((TextView) row.findViewById(R.id.tv_item_message_username)).getText().toString());
		assertEquals("小红本周一次函数进步明显，请继续督促练习。",
				((TextView) row.findViewById(R.id.tv_item_message_content)).getText().toString());
	}

	@Test
	public void expiredSessionShowsServerError() {
		home("parent01", "pass1234");
		// Set after home() has logged in and before the screen opens, so the message request goes
		// out with this sid.
		GlobalState.sid = "expired";
		MessageCenterAcitvity messages = fromMenu(1002, MessageCenterAcitvity.class);
		answered();

		assertEquals(messages.getString(R.string.server_error), ShadowToast.getTextOfLatestToast());
		assertEquals(null, ((ListView) messages.findViewById(R.id.listview_message_center)).getAdapter());
	}
}
