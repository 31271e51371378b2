/*
 * Exercises the personal information screen: nickname, gender and area edits made through child
 * screens started for a result, and avatar changes by camera or album followed by the clipping and
 * upload screen. Each child screen is built from its recorded intent, then returned() hands its
 * result back to the parent as the system would, and answered() waits out the request that
 * follows. Edits are checked on screen and again after a fresh process and a new login. Pictures
 * are a red JPEG written by redPhoto, and an avatar is recognised by isRed sampling its centre
 * pixel.
 */
package com.velvevel.youpuparent.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.activity.setting.personalinfo.ChoiceAreaActivity;
import com.velvevel.youpuparent.activity.setting.personalinfo.ChoiceCityActivity;
import com.velvevel.youpuparent.activity.setting.personalinfo.ChoiceCountyActivity;
import com.velvevel.youpuparent.activity.setting.personalinfo.ModifyGenderActivity;
import com.velvevel.youpuparent.activity.setting.personalinfo.ModifyNickNameActivity;
import com.velvevel.youpuparent.activity.setting.settingcenter.UpLoadPictureActivity;

public class PersonalInformationTest extends SideMenuTestCase {

	/**
	 * Side-menu view id, passed to fromMenu, of the row that opens PersonalInformation.
	 */
	static final int PERSONAL_INFO_ROW = 1001;

	@Test
	public void personalInformation() throws Exception {
		home("parent01", "pass1234");
		PersonalInformation info = fromMenu(PERSONAL_INFO_ROW, PersonalInformation.class);
		assertEquals("王妈妈", text(info, R.id.tv_person_info_nickname));
		assertEquals("parent01", text(info, R.id.tv_person_info_username2));
		assertEquals("女", text(info, R.id.tv_person_info_gender2));
		assertEquals("未设置", text(info, R.id.tv_person_info_area2));

		info.findViewById(R.id.tv_person_info_modify_nickname).performClick();
		IntentForResult started = startedForResult(info);
		// The child is built from the recorded intent and not started by Robolectric, so its
		// result must be delivered back by hand through returned.
		ModifyNickNameActivity nick = open(ModifyNickNameActivity.class, started.intent);
		((EditText) nick.findViewById(R.id.ed_modify_nickname)).setText(" 王老师 ");
		// The name is typed with spaces around it and appears trimmed after returned, so the
		// spaces are dropped somewhere between this save and the parent's update.
		nick.findViewById(R.id.tv_head_right_text).performClick();
		returned(info, started, nick);
		assertEquals("王老师", text(info, R.id.tv_person_info_nickname));

		info.findViewById(R.id.rl_person_info_gender).performClick();
		started = startedForResult(info);
		ModifyGenderActivity gender = open(ModifyGenderActivity.class, started.intent);
		gender.findViewById(R.id.rl_modify_gender_male).performClick();
		returned(info, started, gender);
		assertEquals("男", text(info, R.id.tv_person_info_gender2));

		chooseArea(info, "广东省", "广州市", "天河区");
		assertEquals("广东省  广州市  天河区", text(info, R.id.tv_person_info_area2));

		freshProcess(); // the app started again: what it shows comes from the server
		home("parent01", "pass1234");
		info = fromMenu(PERSONAL_INFO_ROW, PersonalInformation.class);
		assertEquals("王老师", text(info, R.id.tv_person_info_nickname));
		assertEquals("男", text(info, R.id.tv_person_info_gender2));
		// Right after choosing, the area has two spaces between its parts; after the restart, when
		// it comes from the server, it has one.
		assertEquals("广东省 广州市 天河区", text(info, R.id.tv_person_info_area2));
	}

	@Test
	public void nextAccountAfterLogoutGetsNoneOfTheArea() {
		home("parent01", "pass1234");
		// parent01 leaves an area set before logging out, so the next account can be checked for
		// carrying none of it over.
		chooseArea(fromMenu(PERSONAL_INFO_ROW, PersonalInformation.class), "四川省", "成都市", "锦江区");
		SettingCenterActivity settings = fromMenu(1006, SettingCenterActivity.class);
		settings.findViewById(R.id.tv_setting_center_logout).performClick();
		// Confirming this dialog logs out, clearing the saved user name and sid, so home() below
		// logs parent02 in afresh.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm_dialog).performClick();

		home("parent02", "pass5678");
		PersonalInformation info = fromMenu(PERSONAL_INFO_ROW, PersonalInformation.class);
		assertEquals("未设置", text(info, R.id.tv_person_info_area2));
		// Saving a gender after the switch is the step that could send a leftover area along; the
		// county is expected to stay null.
		info.findViewById(R.id.rl_person_info_gender).performClick();
		IntentForResult started = startedForResult(info);
		ModifyGenderActivity gender = open(ModifyGenderActivity.class, started.intent);
		gender.findViewById(R.id.rl_modify_gender_female).performClick();
		returned(info, started, gender);
		assertNull(GlobalState.loginUser.getUserinfo().getCounty()); // as the server keeps it
	}

	@Test
	public void emptyNicknameIsRefused() {
		home("parent01", "pass1234");
		PersonalInformation info = fromMenu(PERSONAL_INFO_ROW, PersonalInformation.class);
		info.findViewById(R.id.tv_person_info_modify_nickname).performClick();
		// The child is taken with nextStarted here, since this test never delivers a result back.
		ModifyNickNameActivity nick = open(ModifyNickNameActivity.class, nextStarted(info));
		((EditText) nick.findViewById(R.id.ed_modify_nickname)).setText("   ");
		nick.findViewById(R.id.tv_head_right_text).performClick();

		assertEquals("昵称不能为空哦", ShadowToast.getTextOfLatestToast());
		assertFalse(nick.isFinishing());
		assertEquals("王妈妈", GlobalState.nickname);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void changeAvatar() throws Exception {
		home("parent01", "pass1234");
		PersonalInformation info = fromMenu(PERSONAL_INFO_ROW, PersonalInformation.class);
		IntentForResult camera = takePhoto(info);
		// the camera saves its photo where it was asked to
		redPhoto(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
		// The data is null because a camera given EXTRA_OUTPUT writes its picture to that file
		// instead of returning it in the result.
		shadowOf(info).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, null);

		IntentForResult started = startedForResult(info);
		UpLoadPictureActivity upload = open(UpLoadPictureActivity.class, started.intent);
		upload.findViewById(R.id.tv_head_right_text).performClick();
		// Waiting for isFinishing lets the upload complete before its toast and result are
		// checked.
		idleUntil(upload::isFinishing);
		assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
		returned(info, started, upload);
		assertRed((ImageView) info.findViewById(R.id.iv_personal_info_head_icon));

		// home is the MainActivity kept by home(); opening its side menu again shows the menu's
		// own avatar.
		home.findViewById(R.id.rl_head_left_icon).performClick();
		ImageView menuIcon = home.getWindow().getDecorView().findViewById(R.id.iv_left_menu_head_icon);
		// The menu icon is polled until it turns red rather than checked once, as it may load
		// after the menu opens.
		idleUntil(() -> isRed(menuIcon));
	}

	@Test
	public void cancelledPhotoOrAlbumStartsNoUpload() throws Exception {
		home("parent01", "pass1234");
		PersonalInformation info = fromMenu(PERSONAL_INFO_ROW, PersonalInformation.class);
		// A cancelled camera result must not lead to the clipping screen.
		shadowOf(info).callOnActivityResult(takePhoto(info).requestCode, Activity.RESULT_CANCELED, null);

		idleUntil(() -> true);
		// the last screen started is still this one, from the side menu: no clipping screen
		assertEquals(PersonalInformation.class.getName(), startedForResult(info).intent.getComponent().getClassName());

		// a photo taken earlier is not sent again when the album is left without a pick
		IntentForResult camera = takePhoto(info);
		redPhoto(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
		shadowOf(info).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, null);
		// startedForResult takes this start off Robolectric's queue, so later checks only see
		// starts made after it.
		assertEquals(UpLoadPictureActivity.class.getName(), startedForResult(info).intent.getComponent().getClassName());
		info.findViewById(R.id.tv_head_right_text).performClick();
		popupButton(R.id.bt_popupwindows_Photo_item).performClick();
		int album = startedForResult(info).requestCode;
		// Drains every start still queued, so the null check after the cancelled album result can
		// only see a start that result caused.
		while (shadowOf(info).getNextStartedActivityForResult() != null) {
		}
		shadowOf(info).callOnActivityResult(album, Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(info).getNextStartedActivityForResult());
	}

	@Test
	public void albumPictureGoesToClipping() throws Exception {
		home("parent01", "pass1234");
		PersonalInformation info = fromMenu(PERSONAL_INFO_ROW, PersonalInformation.class);
		info.findViewById(R.id.tv_head_right_text).performClick();
		popupButton(R.id.bt_popupwindows_Photo_item).performClick();
		IntentForResult album = startedForResult(info);
		// ACTION_PICK is the album intent; the picked picture comes back as the data Uri of the
		// result intent.
		assertEquals(Intent.ACTION_PICK, album.intent.getAction());
		File picture = new File(info.getCacheDir(), "album.jpg");
		redPhoto(picture.getPath());
		shadowOf(info).callOnActivityResult(album.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

		IntentForResult clip = startedForResult(info);
		assertEquals(UpLoadPictureActivity.class.getName(), clip.intent.getComponent().getClassName());
		// The clipping screen receives the same Uri the album returned, as its intent data.
		assertEquals(Uri.fromFile(picture), clip.intent.getData());
	}

	/** A red picture, wider than high, as the camera or album saves it. */
	static void redPhoto(String path) throws Exception {
		// Every pixel is red, so any crop or scale of this picture still has a red centre for
		// isRed.
		Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.RED);
		// try-with-resources closes the stream, so the whole file is written before the app reads
		// it.
		try (FileOutputStream out = new FileOutputStream(path)) {
			// 90 is the JPEG quality passed to compress.
			photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
	}

	static View popupButton(int id) {
		// A popup window is not in the activity's view tree, so the button is looked up in the
		// latest popup recorded by the application's shadow.
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
	}

	/** 修改头像 → 拍照: the camera intent. */
	static IntentForResult takePhoto(PersonalInformation info) {
		// This view opens the avatar popup, whose camera button then starts the capture for a
		// result.
		info.findViewById(R.id.tv_head_right_text).performClick();
		popupButton(R.id.bt_popupwindows_camera_item).performClick();
		IntentForResult camera = startedForResult(info);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		return camera;
	}

	/** The screen that the tap started for a result. */
	static IntentForResult startedForResult(Activity activity) {
		// Takes one start-for-result off Robolectric's recorded queue and fails the test when the
		// tap started none.
		IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertNotNull(started);
		return started;
	}

	/** The child screen has closed: its result goes back to the screen that started it. */
	static void returned(Activity parent, IntentForResult started, Activity child) {
		assertTrue(child.isFinishing());
		// The child must have called finish; its result code and intent then reach the parent's
		// onActivityResult under the original request code.
		shadowOf(parent).callOnActivityResult(started.requestCode, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
		// The parent may send the change to the server, so this waits until its loading dialog has
		// closed.
		answered();
	}

	/** 所在地区 → province → city → county, each list holding only the rows under the one chosen. */
	static void chooseArea(PersonalInformation info, String province, String city, String county) {
		info.findViewById(R.id.rl_person_info_area).performClick();
		IntentForResult started = startedForResult(info);
		ChoiceAreaActivity provinces = open(ChoiceAreaActivity.class, started.intent);
		// 4, then 3 and 3, are the sizes of the province, city and county lists, which checks that
		// each list holds only the rows under the one chosen before.
		assertEquals(4, pick(provinces, province));
		ChoiceCityActivity cities = open(ChoiceCityActivity.class, nextStarted(provinces));
		assertEquals(3, pick(cities, city));
		ChoiceCountyActivity counties = open(ChoiceCountyActivity.class, nextStarted(cities));
		assertEquals(3, pick(counties, county));
		// Only the county screen's result goes back to info; the province and city screens are
		// started normally and just finish after their pick.
		returned(info, started, counties);
	}

	/** Taps the row with this name in an area list; returns the list's size. */
	static int pick(Activity activity, String name) {
		// The three area screens share this list id and the row's text id.
		ListView list = activity.findViewById(R.id.lv_information_common);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			if (name.equals(((TextView) row.findViewById(R.id.tv_choice_common)).getText().toString())) {
				// performItemClick runs the list's item click listener as a tap on that row would,
				// and the screen must finish after the pick.
				list.performItemClick(row, i, i);
				assertTrue(activity.isFinishing());
				return list.getAdapter().getCount();
			}
		}
		// No row carries this name, so the test fails naming the one it looked for.
		throw new AssertionError("no " + name);
	}

	static boolean isRed(ImageView view) {
		// False until an image has been decoded into a BitmapDrawable, so isRed can be polled
		// before the avatar has loaded.
		if (!(view.getDrawable() instanceof BitmapDrawable)) return false;
		Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
		int c = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
		// Only the centre pixel is read, with wide bounds, because JPEG compression and scaling
		// shift the exact colour away from pure red.
		return Color.red(c) > 200 && Color.green(c) < 60 && Color.blue(c) < 60;
	}

	static void assertRed(ImageView view) {
		if (!isRed(view)) fail("avatar is not the new picture");
	}
}
