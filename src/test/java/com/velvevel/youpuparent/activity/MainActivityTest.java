/*
 * Tests the home screen: which child sits in the centre avatar, the strip of the other children's
 * icons, which subject tiles each child shows, reloading after server-side changes, and the double
 * back press. The static home builds MainActivity from a login intent and waits for the centre
 * nickname to be filled, and serverCall changes server state directly; other tests in this package
 * reuse both. Tests that dissolve every child or stop the server check the empty state and that
 * taps wait for the child list.
 */
package com.velvevel.youpuparent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.velvevel.youpuparent.AppTestCase;
import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;

public class MainActivityTest extends AppTestCase {

	static MainActivity home(Intent intent) {
		MainActivity home = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		// Before the children are handled the nickname is empty; the no-child text "+添加孩子" is also
		// non-empty, so this wait returns in that case too.
		idleUntil(() -> !text(home, R.id.tv_main_center_icon_nickname).isEmpty());
		return home;
	}

	@Test
	public void homeShowsSelectedChildAndSwitchesOnTap() {
		MainActivity home = home(logIn("parent01", "pass1234"));
		assertEquals("小明", text(home, R.id.tv_main_center_icon_nickname));
		ImageView avatar = home.findViewById(R.id.iv_main_center_icon);
		// The avatar starts as the headerpic placeholder and is replaced once the child's picture
		// loads.
		idleUntil(() -> shadowOf(avatar.getDrawable()).getCreatedFromResId() != R.drawable.headerpic);
		assertEquals("最近7天学习了4个知识点\n有1份新作业待完成", text(home, R.id.tv_main_suggest_content));
		LinearLayout icons = home.findViewById(R.id.ll_main_icon_list);
		// The strip holds only the child not shown in the centre.
		assertEquals(1, icons.getChildCount());
		assertEquals(View.INVISIBLE, home.findViewById(R.id.ll_main_phy).getVisibility());

		// Tapping an icon swaps: the tapped child moves to the centre, the former centre child
		// takes its icon slot, and this child's physics and English tiles appear.
		icons.getChildAt(0).performClick();
		assertEquals("小红", text(home, R.id.tv_main_center_icon_nickname));
		assertEquals(View.VISIBLE, home.findViewById(R.id.ll_main_phy).getVisibility());
		assertEquals(View.VISIBLE, home.findViewById(R.id.ll_main_english).getVisibility());
		assertEquals("小明", ((TextView) ((LinearLayout) icons.getChildAt(0)).getChildAt(1)).getText().toString());
	}

	/** 不经界面改服务端的状态，如同家长在另一台设备上操作 */
	static void serverCall(String path) throws Exception {
		// sid and uid are the ones stored in GlobalState by the login; path already carries a
		// query, so they are appended with "&". Opening and closing the stream sends the GET and
		// drops the body.
		new URL("http://api.service.example/detector/api/" + path + "&sid=" + GlobalState.sid + "&uid=" + GlobalState.uid).openStream().close();
	}

	@Test
	public void pullToRefreshReloadsChildren() throws Exception {
		MainActivity home = home(logIn("parent01", "pass1234"));
		// Binds a third child on the server; home does not see it until the refresh.
		serverCall("submit/p/bindchild?child=20003");
		// 下拉手势的转圈动画在 Robolectric 里不随时间播放，这里直接交给下拉的监听
		SwipeRefreshLayout swipe = home.findViewById(R.id.swipe_learing_tasks);
		// The pull gesture is skipped: the private mListener is read by reflection and its
		// onRefresh is called directly.
		Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
		listener.setAccessible(true);
		((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
		LinearLayout icons = home.findViewById(R.id.ll_main_icon_list);
		idleUntil(() -> icons.getChildCount() == 2);
		// After the reload the centre child is unchanged, and the new child appears in the strip.
		assertEquals("小明", text(home, R.id.tv_main_center_icon_nickname));
	}

	@Test
	public void withNoChildAddChildOpensBindStudent() throws Exception {
		Intent intent = logIn("parent01", "pass1234");
		// Both children are dissolved after logging in but before home is built, so home's first
		// load finds none.
		serverCall("submit/p/dissolvechild?child=20001");
		serverCall("submit/p/dissolvechild?child=20002");
		MainActivity home = home(intent);
		assertEquals("+添加孩子", text(home, R.id.tv_main_center_icon_nickname));
		home.findViewById(R.id.rl_main_situation_report).performClick();
		assertEquals("还没有添加学生，请先添加学生", ShadowToast.getTextOfLatestToast());
		shadowOf(Looper.getMainLooper()).idle();
		home.findViewById(R.id.iv_main_center_icon).performClick();
		// With no child, the centre avatar leads to the bind-student screen instead of a child
		// detail.
		assertEquals(BindStudentAcitivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void tilesWaitForTheChildList() {
		Intent intent = logIn("parent01", "pass1234");
		// Stopped after login and before home is built, so home's child list request fails.
		server.stop();
		MainActivity home = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		idleUntil(() -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
		click(home.findViewById(R.id.ll_main_phy));
		click(home.findViewById(R.id.iv_main_center_icon));
		click(home.findViewById(R.id.rl_main_situation_report));
		// None of these three taps starts a screen while the child list is missing.
		assertNull(shadowOf(home).getNextStartedActivity());
		click(home.findViewById(R.id.ll_main_right_icon));
		// The add icon does not wait for the list and still opens the bind-student screen.
		assertEquals(BindStudentAcitivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void removingEveryChildClearsTheHeader() throws Exception {
		MainActivity home = home(logIn("parent01", "pass1234"));
		ImageView avatar = home.findViewById(R.id.iv_main_center_icon);
		idleUntil(() -> shadowOf(avatar.getDrawable()).getCreatedFromResId() != R.drawable.headerpic);
		serverCall("submit/p/dissolvechild?child=20001");
		serverCall("submit/p/dissolvechild?child=20002");
		// 从孩子详情回来（101）重新加载
		click(avatar);
		// Returning 101 for the intent home just started mirrors coming back from a detail screen
		// after a dissolve, which makes home reload.
		shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), 101, null);
		idleUntil(() -> text(home, R.id.tv_main_center_icon_nickname).equals("+添加孩子"));
		// With no children left, the placeholder avatar comes back and the suggestion text is
		// cleared.
		assertEquals(R.drawable.headerpic, shadowOf(avatar.getDrawable()).getCreatedFromResId());
		assertEquals("", text(home, R.id.tv_main_suggest_content));
	}

	@Test
	public void withNoChildPhysicsAsksForChild() {
		// parent02 has no bound child in the seeded data.
		MainActivity home = home(logIn("parent02", "pass5678"));
		click(home.findViewById(R.id.ll_main_phy));
		assertEquals("还没有添加学生，请先添加学生", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void backTwiceLeaves() {
		MainActivity home = home(logIn("parent01", "pass1234"));
		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("再按一次退出有谱", ShadowToast.getTextOfLatestToast());
		assertFalse(home.isFinishing());
		// 第二次返回结束进程（System.exit），这里拦下它
		System.setSecurityManager(new SecurityManager() {
			// Every other permission check is allowed, so only exiting is affected.
			@Override
			public void checkPermission(java.security.Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				// Turns System.exit into an exception carrying the exit status, which the catch
				// below reads.
				throw new SecurityException("exit " + status);
			}
		});
		try {
			home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			fail("the process stays");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			// Removes the manager whatever happens, so later tests run without it.
			System.setSecurityManager(null);
		}
		// The activity is finished before the process would have exited.
		assertTrue(home.isFinishing());
	}
}
