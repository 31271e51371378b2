/*
 * Robolectric tests for the child detail screen, reached by tapping the home screen's centre
 * avatar. openDetail logs in, optionally swaps children, opens the screen and waits for the
 * profile to arrive. It keeps both the home activity and the intent that started the detail screen
 * in fields, so dissolveAndReturnHome can pass the 101 result back to that same home, which then
 * reloads. Other tests stop the server, or dissolve the link on the server directly, to check that
 * unbinding waits for a loaded profile and that a refused dissolve leaves the screen open.
 */
package com.velvevel.youpuparent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.velvevel.youpuparent.AppTestCase;
import com.velvevel.youpuparent.R;

public class ChildDetailActivityTest extends AppTestCase {

	/**
	 * Set by openDetail or by the test itself; dissolveAndReturnHome and the later header
	 * assertions read it, so it must be assigned before they run.
	 */
	private MainActivity home;
	/**
	 * The exact intent home used to start the detail screen; receiveResult needs it to match the
	 * result to that request.
	 */
	private Intent started;

	/** 首页（可先点下面的小头像换一个孩子）点中间的头像，打开所选孩子的详情 */
	private ChildDetailActivity openDetail(boolean switchChild) {
		home = MainActivityTest.home(logIn("parent01", "pass1234"));
		// Tapping the first small icon moves that child into the centre, so the detail screen
		// opens for the other child.
		if (switchChild) {
			((LinearLayout) home.findViewById(R.id.ll_main_icon_list)).getChildAt(0).performClick();
		}
		home.findViewById(R.id.iv_main_center_icon).performClick();
		started = shadowOf(home).getNextStartedActivity();
		ChildDetailActivity detail = Robolectric.buildActivity(ChildDetailActivity.class, started).setup().get();
		// the layout's own "用户名：" stays until the child's profile has arrived
		idleUntil(() -> !text(detail, R.id.tv_child_detail_username).equals("用户名："));
		return detail;
	}

	@Test
	public void childDetailShowsProfileAndDissolvesLink() {
		ChildDetailActivity detail = openDetail(false);
		assertEquals("昵称：小明", text(detail, R.id.tv_child_detail_nickname));
		assertEquals("用户名：xiaoming01", text(detail, R.id.tv_child_detail_username));
		assertEquals("性别：男", text(detail, R.id.tv_child_detail_gender));
		assertEquals("地区：广东省广州市天河区", text(detail, R.id.tv_child_detail_area));
		assertEquals("学校：天河实验小学", text(detail, R.id.tv_child_detail_school));
		assertEquals("手机：未设置", text(detail, R.id.tv_child_detail_phone));
		assertEquals("数学：人教版", text(detail, R.id.tv_child_detail_math));
		assertEquals("年级：小学(六年制)/五年级", text(detail, R.id.tv_child_detail_grade));

		dissolveAndReturnHome(detail);
		// The home screen reloads after the result, and the remaining child takes the centre slot.
		idleUntil(() -> text(home, R.id.tv_main_center_icon_nickname).equals("小红"));
		// Only one child is left and it sits in the centre, so the icon strip is empty.
		assertEquals(0, ((LinearLayout) home.findViewById(R.id.ll_main_icon_list)).getChildCount());
	}

	/** 解除后两秒关闭并回传 101，首页随之重新加载 */
	private void dissolveAndReturnHome(ChildDetailActivity detail) {
		detail.findViewById(R.id.tv_child_detail_unbind).performClick();
		// Each poll moves the main looper clock on 500 ms, so the two-second delayed close is
		// reached after about four polls without guessing a fixed wait.
		idleUntil(() -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
			return detail.isFinishing();
		});
		assertEquals(101, shadowOf(detail).getResultCode());
		// Hands 101 to home as if the detail screen had returned it; this is what triggers the
		// reload the callers wait for.
		shadowOf(home).receiveResult(started, 101, null);
	}

	@Test
	public void dissolvingTheSwitchedToChildShowsTheOtherInHeader() {
		ChildDetailActivity detail = openDetail(true);
		assertEquals("用户名：xiaohong01", text(detail, R.id.tv_child_detail_username));
		dissolveAndReturnHome(detail);
		idleUntil(() -> text(home, R.id.tv_main_center_icon_nickname).equals("小明"));
		assertEquals(0, ((LinearLayout) home.findViewById(R.id.ll_main_icon_list)).getChildCount());
	}

	@Test
	public void unbindWaitsForTheProfile() {
		home = MainActivityTest.home(logIn("parent01", "pass1234"));
		// The server stops only after home has loaded, so the detail screen's profile request is
		// the one that fails.
		server.stop();
		click(home.findViewById(R.id.iv_main_center_icon));
		ChildDetailActivity detail = Robolectric.buildActivity(ChildDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
		idleUntil(() -> "服务器异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
		click(detail.findViewById(R.id.tv_child_detail_unbind));
		// With no profile loaded, the unbind tap must not finish the screen.
		assertFalse(detail.isFinishing());
	}

	@Test
	public void dissolveRefusedShowsServersMessageAndStays() throws Exception {
		ChildDetailActivity detail = openDetail(false);
		// Dissolves the link on the server behind the screen's back, so the app's own dissolve
		// request is refused.
		MainActivityTest.serverCall("submit/p/dissolvechild?child=20001");
		// Clears earlier toasts so the wait below can only stop on the refusal message.
		ShadowToast.reset();
		detail.findViewById(R.id.tv_child_detail_unbind).performClick();
		idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("没有绑定该学生", ShadowToast.getTextOfLatestToast());
		assertFalse(detail.isFinishing());
	}
}
