/*
 * Shows a picture passed in by Uri and, in crop mode, uploads the cropped image as a JPEG and
 * stores the returned head image URL on the logged-in user. initData reads the "from" extra and
 * downscales the picture: mode 1 shows it in a plain ImageView, and mode 2 hands it to the clip
 * layout. In mode 2, tapping the right title text clips the picture, shows the loading dialog,
 * writes the clip to a cache file and posts it. The response callback dismisses the dialog and
 * finishes the activity only when recode is "0". Other "from" values skip both setup and upload.
 */
package com.velvevel.youpuparent.activity.setting.settingcenter;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.velvevel.youpuparent.AppConfig;
import com.velvevel.youpuparent.BaseActivity;
import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.bean.QuestionBean;
import com.velvevel.youpuparent.widget.LoadingDialog;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.zhy.view.ClipImageLayout;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class UpLoadPictureActivity	extends BaseActivity {


	private ImageView		previewImage;
	private Bitmap			bitmap;
	private Uri				imageUri;
	private QuestionBean	question;
	/**
	 * Defaults to 0 when the "from" extra is absent, which matches no case in initData or
	 * rightRespond.
	 */
	private int				fromType;
	/**
	 * Set only in mode 1, and -1 when the extra is absent.
	 */
	private Long            questionId;
	private Long            spentTime;
	private ClipImageLayout	clipLayout;
	private LoadingDialog uploadDialog;

	@Override
	protected void initWindow() {
		setContentView(R.layout.activity_upload_picture);
		previewImage = (ImageView) findViewById(R.id.iv_picture);
		clipLayout = ((ClipImageLayout) findViewById(R.id.id_clipImageLayout));
	}

	@Override
	protected void initData() {
		uploadDialog = LoadingDialog.create(this);
		uploadDialog.setTipText("正在上传,请稍等");
		Intent intent = getIntent();
		if (intent != null) {
			fromType = intent.getIntExtra("from", 0);
			imageUri = intent.getData();
			question = (QuestionBean) intent.getSerializableExtra("question");
			// Without a data Uri no bitmap is decoded, so bitmap stays null and neither view gets
			// an image.
			if (imageUri != null) {
				switch (fromType) {
					case 1:
						// The 1280 by 720 request only picks a power of the sampling step; the
						// result can still be larger than the request.
						bitmap = compressBitmap(imageUri, 1280, 720);
						previewImage.setVisibility(View.VISIBLE);
						clipLayout.setVisibility(View.GONE);
						questionId = intent.getLongExtra("questionId", -1);
						spentTime = intent.getLongExtra("spenttime", -1);
						previewImage.setImageBitmap(bitmap);
						break;
					case 2:
						bitmap = compressBitmap(imageUri, 1280, 720);
						previewImage.setVisibility(View.GONE);
						clipLayout.setVisibility(View.VISIBLE);
						clipLayout.setBitmap(bitmap);
						break;
				}
			}
		}
	}

	@Override
	protected void initListeners() {
		setTitle("上传图片");
		setRightText("上传");
	}

	@Override
	protected void onInitComplete() {

	}

	@Override
	public void onClick(View view) {

	}

	@Override
	public void rightRespond() {
		// Only mode 2 uploads; in mode 1 the button does nothing.
		switch (fromType) {
			case 1:
				break;
			case 2:
				Bitmap bitmap = clipLayout.clip();
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.JPEG,100,stream);
				// The dialog is dismissed in both upload callbacks and again in onDestroy.
				uploadDialog.show();
				uploadBitmap(bitmap);

				break;
		}
	}

	//根据Uri获取文件真实地址
	public String getRealFilePath(final Context context, final Uri uri) {
		// Returns null for a null Uri, for schemes other than file or content, and for a content
		// Uri whose query finds no row or no DATA column.
		if (null == uri) {
			return null;
		}
		final String scheme = uri.getScheme();
		String data = null;
		if (scheme == null) {
			data = uri.getPath();
		} else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
			data = uri.getPath();
		} else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
			// Reads the DATA column of the first matching row only; the cursor is closed whether
			// or not a row was found.
			Cursor cursor = context.getContentResolver().query(uri, new String[] { MediaStore.Images.ImageColumns.DATA }, null, null, null);
			if (null != cursor) {
				if (cursor.moveToFirst()) {
					int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
					if (index > -1) {
						data = cursor.getString(index);
					}
				}
				cursor.close();
			}
		}
		return data;
	}

	//根据请求的宽高计算采样率，解码出压缩后的Bitmap
	public Bitmap compressBitmap(Uri uri, int reqWidth, int reqHeight) {

		String srcPath = getRealFilePath(this, uri);

		BitmapFactory.Options newOpts = new BitmapFactory.Options();
		//只读取图片尺寸，此时把options.inJustDecodeBounds 设为true
		newOpts.inJustDecodeBounds = true;
		Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);//此时返回bm为空

		// The first decode only filled outWidth and outHeight; the flag must be cleared before the
		// real decode below.
		newOpts.inJustDecodeBounds = false;
		int w = newOpts.outWidth;
		int h = newOpts.outHeight;
		newOpts.inDither = false;
		newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;
		// Stays 1 when either the image size or the requested size is 0, which avoids dividing by
		// zero.
		newOpts.inSampleSize = 1;
		//采样率取宽、高缩放比的平均值
		if (w != 0 && h != 0 && reqWidth != 0 && reqHeight != 0) {
			int widthRatio = w / reqWidth;
			int heightRatio = h / reqHeight;
			// Integer average of the two ratios: a 4000x3000 image gives 4000/1280=3 and
			// 3000/720=4, so (3+4)/2=3; a 640x480 image gives 0, which BitmapFactory treats as 1.
			newOpts.inSampleSize = (widthRatio + heightRatio) / 2;
		}
		//重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
		bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
		return bitmap;
	}

	private void uploadBitmap(Bitmap bitmap) {


		RequestParams uploadParams = ContentRequestParamsOne();

		File imageFile = saveBitmapToFile(bitmap);

		// The part name is the file name plus ".jpg", so "headicom.jpg", while the cached file
		// itself has no extension.
		uploadParams.addBodyParameter(imageFile.getName() + ".jpg", imageFile);

		getDataNoLoad(HttpRequest.HttpMethod.POST, AppConfig.apiUrl + "/detector/loveMath/submit/headimage" + GlobalState.versionQuery, uploadParams, new
				RequestCallBack<String>() {
					@Override
					public void onFailure(HttpException e, String s) {
						System.out.println(" upload is failure");
						uploadDialog.dismiss();
						showShortToast("上传失败，请查看网络后重试");
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						uploadDialog.dismiss();
						// A body without "recode" is handled like a network failure, without
						// attempting to parse it.
						if (responseInfo.result.contains("recode")) {
							String json = responseInfo.result;
							JSONObject jsonObject;
							try {
								jsonObject = new JSONObject(json);
								// getString turns a numeric 0 into "0" as well, so both forms
								// count as success.
								if ("0".equals(jsonObject.getString("recode"))) {
									showShortToast("上传成功");
									// Writes into the shared login user, so other screens that
									// read GlobalState see the new head URL.
									GlobalState.loginUser.getUserinfo().setHeadurl(jsonObject.getString("headurl"));
									finish();
								} else {
									showShortToast("图片过大，请重新选择图片");
								}
							} catch (JSONException e) {
								showShortToast("上传失败");
							}
						} else {
							showShortToast("上传失败，请查看网络后重试");
						}
					}
				});

	}

	private File saveBitmapToFile(Bitmap photo) {

		//将bitmap压缩后存到本地缓存文件
		// Every call overwrites the same "headicom" file in the external cache directory with a
		// quality-80 JPEG.
		File destDir = getExternalCacheDir();

		File tmpFile = new File(destDir, "headicom");

		try {
			BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(tmpFile));
			photo.compress(Bitmap.CompressFormat.JPEG, 80, bos);
			bos.flush();
			bos.close();
		} catch (IOException e) {
			// Write errors are only logged; the File is returned in every case.
			e.printStackTrace();
		}

		return tmpFile;
	}

	@Override
	protected void onDestroy() {
		// Null check covers an activity destroyed before initData created the dialog.
		if (uploadDialog != null) {
			uploadDialog.dismiss();
		}
		super.onDestroy();
	}
}
