/*
 * Tests the flow that creates a child account: home, then the bind-student screen, then the create
 * screen, where a username and password are entered and next is pressed. create drives that path
 * and returns right after the click; dialog waits for the CommonDialog that confirms the new
 * credentials. The tests dismiss that dialog and check that home gains a child and that the new
 * student account is refused at the parent login, share the credentials through the QQ entry of a
 * platform popup, or check the validation toasts for blank fields and a taken name.
 */
package com.velvevel.youpuparent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import com.velvevel.youpuparent.AppTestCase;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.activity.login.LoginPageActivity;
import com.velvevel.youpuparent.widget.CommonDialog;

public class CreateChildAccountActivityTest extends AppTestCase {

	/** 首页 → 添加 → 创建账号，填好用户名和密码后点下一步 */
	private CreateChildAccountActivity create(String username, String password) {
		MainActivity home = MainActivityTest.home(logIn("parent01", "pass1234"));
		home.findViewById(R.id.ll_main_right_icon).performClick();
		BindStudentAcitivity bind = Robolectric.buildActivity(BindStudentAcitivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
		bind.findViewById(R.id.rl_bind_student_creat).performClick();
		CreateChildAccountActivity create = Robolectric.buildActivity(CreateChildAccountActivity.class, shadowOf(bind).getNextStartedActivity()).setup().get();
		((EditText) create.findViewById(R.id.ed_create_child_username)).setText(username);
		((EditText) create.findViewById(R.id.ed_create_child_pwd)).setText(password);
		// create is called twice in one test; resetting here means each toast check sees only this
		// attempt's message.
		ShadowToast.reset();
		create.findViewById(R.id.tv_create_child_next).performClick();
		return create;
	}

	private static Dialog dialog() {
		// Other dialogs may appear first, so the wait is for a CommonDialog specifically, not just
		// any dialog.
		idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void createChildAccountThenRememberIt() {
		CreateChildAccountActivity create = create("xiaoli01", "abc123");
		Dialog dialog = dialog();
		// The dialog body puts the username and the password on two lines, each after its label.
		assertEquals("用户名：xiaoli01\n密码：abc123", ((TextView) dialog.findViewById(R.id.tv_dialog_one)).getText().toString());
		// Dismissing the dialog finishes the create screen and starts home again; nextStarted
		// picks up that intent below.
		dialog.findViewById(R.id.btn_cancel_dialog).performClick();
		assertTrue(create.isFinishing());
		MainActivity home = MainActivityTest.home(nextStarted(create));
		// Home now holds three children: one in the centre and two in the icon strip, where there
		// was one before.
		assertEquals(2, ((LinearLayout) home.findViewById(R.id.ll_main_icon_list)).getChildCount());

		// 新账号可以登录：服务端认得它，家长版把学生账号挡在门外
		ShadowToast.reset();
		LoginPageActivity login = submitLogin("xiaoli01", "abc123");
		idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("您现在使用的是家长版，只能使用家长账号登陆，学生账号请使用有谱-爱学习登陆", ShadowToast.getTextOfLatestToast());
		// No screen is started, so the student login stays on the login page.
		assertNull(shadowOf(login).getNextStartedActivity());
	}

	@Test
	public void sendToChildSharesThroughQQ() {
		// Gives ShareSDK a QQ account so the share below has one to send with.
		ShareSDK.setAccount(QQ.NAME, "qq-openid-10001", "token");
		CreateChildAccountActivity create = create("xiaoli01", "abc123");
		dialog().findViewById(R.id.btn_confirm_dialog).performClick();
		ListView platforms = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_pop_bottom_list);
		// The popup offers three platforms; item 0 is tapped, and the test expects the send to
		// succeed and the screen to finish.
		assertEquals(3, platforms.getAdapter().getCount());
		platforms.performItemClick(null, 0, 0);
		idleUntil(create::isFinishing);
		assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
		assertEquals(MainActivity.class.getName(), shadowOf(create).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void createRefusesEmptyFieldsAndTakenName() {
		// A password of one space counts as empty; the toast is checked at once, with no wait, so
		// this check is made without a server reply.
		create("xiaoli01", " ");
		assertEquals("用户名或密码不能为空", ShadowToast.getTextOfLatestToast());
		// The seeded first child already owns this name; the refusal comes from the server, so the
		// toast is awaited.
		create("xiaoming01", "abc123");
		idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("该用户名已被注册", ShadowToast.getTextOfLatestToast());
	}
}
