/*
 * Tests binding an existing student account from the home screen. A test logs in, reaches the
 * search screen through the add flow, searches by username, checks the found child's details and
 * confirms. Other tests cover a refused bind and the messages for an empty or unknown search. Each
 * test starts from the fresh server and app state that AppTestCase sets up.
 */
package com.velvevel.youpuparent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.velvevel.youpuparent.AppTestCase;
import com.velvevel.youpuparent.R;

public class BindExistingStudentActivityTest extends AppTestCase {

	/** 首页右侧的添加按钮 → 添加 → 已有账号 */
	private BindExistingStudentActivity openSearch() {
		MainActivity home = MainActivityTest.home(logIn("parent01", "pass1234"));
		home.findViewById(R.id.ll_main_right_icon).performClick();
		Intent add = shadowOf(home).getNextStartedActivity();
		assertEquals(BindStudentAcitivity.class.getName(), add.getComponent().getClassName());
		// Built from the captured intent, so any extras the home screen passed reach the add
		// screen.
		BindStudentAcitivity bind = Robolectric.buildActivity(BindStudentAcitivity.class, add).setup().get();
		bind.findViewById(R.id.rl_bind_student_existing).performClick();
		return Robolectric.buildActivity(BindExistingStudentActivity.class, shadowOf(bind).getNextStartedActivity()).setup().get();
	}

	private static String search(BindExistingStudentActivity search, String key) {
		// The toast is cleared first, so a toast left over from an earlier search is not taken as
		// this search's result.
		ShadowToast.reset();
		((EditText) search.findViewById(R.id.et_bind_existing)).setText(key);
		search.findViewById(R.id.iv_bind_existing_icon).performClick();
		// Waits for either outcome, a toast for an error or a started screen for a match, so a
		// successful search returns null.
		idleUntil(() -> ShadowToast.getTextOfLatestToast() != null || shadowOf(search).peekNextStartedActivity() != null);
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void bindExistingStudentFromHome() {
		BindExistingStudentActivity search = openSearch();
		search(search, "xiaogang01");
		BindStudentInfoActivity info = Robolectric.buildActivity(BindStudentInfoActivity.class, nextStarted(search)).setup().get();
		ImageView avatar = info.findViewById(R.id.iv_bind_child_info_icon);
		// The avatar starts as the headerpic placeholder, so waiting until it changes shows that
		// the picture load has finished.
		idleUntil(() -> shadowOf(avatar.getDrawable()).getCreatedFromResId() != R.drawable.headerpic);
		assertEquals("小刚", text(info, R.id.tv_bind_child_info_username));
		assertEquals("用户名：xiaogang01", text(info, R.id.tv_bind_child_info_nickname));
		assertEquals("考区：华东", text(info, R.id.tv_bind_child_info_area));
		assertEquals("年级：初中六三制/七年级", text(info, R.id.tv_bind_child_info_grade));

		info.findViewById(R.id.tv_bind_child_info_confirm).performClick();
		MainActivity home = MainActivityTest.home(nextStarted(info));
		assertEquals(2, ((LinearLayout) home.findViewById(R.id.ll_main_icon_list)).getChildCount());
	}

	@Test
	public void bindRefusedShowsServersMessageAndStays() throws Exception {
		BindExistingStudentActivity search = openSearch();
		search(search, "xiaogang01");
		BindStudentInfoActivity info = Robolectric.buildActivity(BindStudentInfoActivity.class, nextStarted(search)).setup().get();
		// Binds child 20003 through the server before the tap, so the page's own bind request is
		// refused and the server's message is shown.
		MainActivityTest.serverCall("submit/p/bindchild?child=20003");
		ShadowToast.reset();
		info.findViewById(R.id.tv_bind_child_info_confirm).performClick();
		idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("已经绑定该学生", ShadowToast.getTextOfLatestToast());
		// On refusal the page has to stay open, whereas a successful confirm leads back to the
		// home screen.
		assertFalse(info.isFinishing());
	}

	@Test
	public void searchShowsEmptyAndServerMessages() {
		BindExistingStudentActivity search = openSearch();
		// A whitespace-only key gives the empty-name message, and an unknown name gives the
		// not-found message.
		assertEquals("用户名不能为空", search(search, "  "));
		assertEquals("没有找到该学生", search(search, "nobody"));
	}
}
