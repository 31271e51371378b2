/*
 * Shows a parent's view of one child's profile and lets the parent end the link to that child.
 * initData takes the child id from the launching intent and posts a profile request. If the
 * response has recode 0, the parsed ChildInfoBean is stored in childInfo and showChildInfo fills
 * the labels and picks which subject rows are visible from the grade. initListeners only sets
 * sizes, margins and text levels on the bound views. Tapping the unbind control posts a dissolve
 * request with the child's uid and, on success, closes the screen with a result code after two
 * seconds.
 */
package com.velvevel.youpuparent.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velvevel.youpuparent.AppConfig;
import com.velvevel.youpuparent.BaseActivity;
import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.bean.BaseBean;
import com.velvevel.youpuparent.bean.ChildInfoBean;
import com.velvevel.youpuparent.util.GradeUtil;
import com.velvevel.youpuparent.util.GsonUtil;
import com.velvevel.youpuparent.util.Logger;
import com.velvevel.youpuparent.util.StringUtil;
import com.velvevel.youpuparent.util.ViewUtil;
import com.velvevel.youpuparent.widget.RoundImageView;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

public class ChildDetailActivity extends BaseActivity {
	@Bind(R.id.iv_child_detail_icon)
	RoundImageView iv_child_detail_icon;
	@Bind(R.id.tv_child_detail_nickname)
	TextView tv_child_detail_nickname;
	@Bind(R.id.tv_child_detail_username)
	TextView tv_child_detail_username;
	@Bind(R.id.rl_child_detail_head_icon)
	RelativeLayout rl_child_detail_head_icon;

	@Bind(R.id.tv_child_detail_gender)
	TextView tv_child_detail_gender;
	@Bind(R.id.tv_child_detail_area)
	TextView tv_child_detail_area;
	@Bind(R.id.tv_child_detail_school)
	TextView tv_child_detail_school;
	@Bind(R.id.tv_child_detail_grade)
	TextView tv_child_detail_grade;
	@Bind(R.id.tv_child_detail_exam_area)
	TextView tv_child_detail_exam_area;
	@Bind(R.id.tv_child_detail_phone)
	TextView tv_child_detail_phone;
	@Bind(R.id.tv_child_detail_email)
	TextView tv_child_detail_email;
	@Bind(R.id.tv_child_detail_material)
	TextView tv_child_detail_material;
	@Bind(R.id.ll_child_detail_list)
	LinearLayout ll_child_detail_list;
	@Bind(R.id.iv_child_detail_math)
	ImageView iv_child_detail_math;
	@Bind(R.id.tv_child_detail_math)
	TextView tv_child_detail_math;
	@Bind(R.id.ll_child_detail_math)
	LinearLayout ll_child_detail_math;
	@Bind(R.id.iv_child_detail_phy)
	ImageView iv_child_detail_phy;
	@Bind(R.id.tv_child_detail_phy)
	TextView tv_child_detail_phy;
	@Bind(R.id.ll_child_detail_phy)
	LinearLayout ll_child_detail_phy;
	@Bind(R.id.iv_child_detail_chm)
	ImageView iv_child_detail_chm;
	@Bind(R.id.tv_child_detail_chm)
	TextView tv_child_detail_chm;
	@Bind(R.id.ll_child_detail_chm)
	LinearLayout ll_child_detail_chm;
	@Bind(R.id.ll_child_detail_subject)
	LinearLayout ll_child_detail_subject;
	@Bind(R.id.tv_child_detail_unbind)
	TextView tv_child_detail_unbind;

	@Bind(R.id.ll_child_detail_math_s)
	LinearLayout ll_child_detail_math_s;
	@Bind(R.id.ll_child_detail_math_a)
	LinearLayout ll_child_detail_math_a;
	@Bind(R.id.ll_child_detail_chm_new)
	LinearLayout ll_child_detail_chm_new;
	@Bind(R.id.ll_child_detail_en)
	LinearLayout ll_child_detail_en;

	@Bind(R.id.tv_child_detail_math_s)
	TextView tv_child_detail_math_s;
	@Bind(R.id.tv_child_detail_math_a)
	TextView tv_child_detail_math_a;
	@Bind(R.id.tv_child_detail_chm_new)
	TextView tv_child_detail_chm_new;
	@Bind(R.id.tv_child_detail_en)
	TextView tv_child_detail_en;

	/**
	 * Set only by a successful parse in requestChildInfo; showChildInfo and dissolveChild both read
	 * through it.
	 */
	private ChildInfoBean childInfo;// 孩子信息

	@Override
	protected void initWindow() {
		// This layout must contain every id the fields bind, because binding throws on any missing
		// view.
		setContentView(R.layout.activity_child_detail);
	}

	@Override
	protected void initData() {
		Intent intent = getIntent();
		// With no intent or no child id there is nothing to load, so the screen closes before any
		// request is sent. An empty string counts the same as a missing extra.
		if (intent == null) { // 返回
			back();
			return;
		}

		String childid = intent.getStringExtra("child_id");
		if (null == childid || "".equals(childid)) { // 返回
			back();
			return;
		}

		requestChildInfo(childid);// 获取孩子信息
	}

	/**
	 * 获取孩子信息
	 *
	 * @param childid
	 */
	private void requestChildInfo(String childid) {
		// params is an inherited field shared with dissolveChild. Each request reassigns it from
		// ContentRequestParamsOne before adding its own child parameter.
		params = ContentRequestParamsOne();
		params.addQueryStringParameter("child", childid);
		getData(HttpRequest.HttpMethod.POST, AppConfig.apiUrl + "/detector/api/view/p/getchildinfo" + GlobalState.versionQuery, params,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						Logger.log("学生详细信息：" + responseInfo.result);
						// A body without the text recode is reported as a server error without
						// being parsed. Otherwise the JSON is parsed, and only recode 0 goes on to
						// showChildInfo.
						if (responseInfo.result.contains("recode")) {
							childInfo = GsonUtil
									.fromJson(responseInfo.result, ChildInfoBean.class);
							if (childInfo.getRecode() == 0) {
								LoadingDismiss();
								showChildInfo();
							} else {
								showShortToast(R.string.server_error);
							}
						} else {
							showShortToast(R.string.server_error);

						}

					}

					@Override
					public void onFailure(HttpException e, String s) {
						showToastRes(R.string.server_error);

					}
				});

	}

	/**
	 * 初始化数据
	 */
	private void showChildInfo() {
		// Every read below goes through getUserinfo(), so this method expects the parsed response
		// to carry a userinfo object with non-null mobile, email, area and subject objects. The
		// title uses the nickname even when it is blank, while the label below falls back to the
		// name.
		setTitle(childInfo.getUserinfo().getNickname());
		if (childInfo.getUserinfo().getHeadurl() != null) {
			String headUrl = childInfo.getUserinfo().getHeadurl();
			// A head URL without "http" is treated as a path and prefixed with the image host, so
			// "/a/b.png" becomes host + "/a/b.png". A full URL is used as is, and with no head URL
			// a fixed default student image is shown.
			if (!headUrl.contains("http")) {
				headUrl = "http://img.edu-app.example" + headUrl;
			}
			BitmapUtils bitmapUtils = new BitmapUtils(this);
			bitmapUtils.display(iv_child_detail_icon, headUrl); // 头像
		} else {
			BitmapUtils bitmapUtils = new BitmapUtils(this);
			bitmapUtils.display(iv_child_detail_icon, "http://img.edu-app.example/Public/images/Headurl/IMGstudent.png"); // 头像
		}
		// A blank nickname falls back to the account name, so the label ends in an empty value
		// only if the name is blank too.
		if (StringUtil.isBlank(childInfo.getUserinfo().getNickname())) {
			tv_child_detail_nickname.setText("昵称：" + childInfo.getUserinfo().getName());
		} else {
			tv_child_detail_nickname.setText("昵称：" + childInfo.getUserinfo().getNickname());
		}

		tv_child_detail_username.setText("用户名：" + childInfo.getUserinfo().getName());

		if (childInfo.getUserinfo().getGender() != null) {
			// Gender code 0 maps to male and 1 to female. Any other code, and a null gender, both
			// show "not set".
			switch (childInfo.getUserinfo().getGender()) {
				case 0:
					tv_child_detail_gender.setText("性别：男");
					break;
				case 1:
					tv_child_detail_gender.setText("性别：女");
					break;

				default:
					tv_child_detail_gender.setText("性别：未设置");
					break;
			}
		} else {
			tv_child_detail_gender.setText("性别：未设置");
		}
		// Province, city and county names are joined with no separator, so "A", "B", "C" gives
		// "ABC". setLabeledText shows "not set" only when the joined text is blank.
		StringBuffer areas = new StringBuffer().append(childInfo.getUserinfo().getProvincename()).append(childInfo.getUserinfo().getCityname())
				.append(childInfo.getUserinfo().getCountyname());
		setLabeledText(tv_child_detail_area, "地区：", areas.toString());
		if (StringUtil.isBlank(childInfo.getUserinfo().getSchoolname())) {
			tv_child_detail_school.setText("学校：" + "未设置");
		} else {
			tv_child_detail_school.setText("学校：" + childInfo.getUserinfo().getSchoolname());
		}

		StringBuffer buffer = new StringBuffer();
		// Grade text is built only when area is non-empty, as the phase name, a slash, then the
		// grade name. With an empty area the buffer stays empty and is replaced by "not set".
		if (!childInfo.getUserinfo().getArea().equals("")) {
			buffer.append(GradeUtil.getEducationSystemName(childInfo.getUserinfo().getPhase()) + "/");
			buffer.append(GradeUtil.getGradeName(childInfo.getUserinfo().getGrade()));
		}
		if (StringUtil.isBlank(buffer.toString())) {
			buffer.append("未设置");
		}
		tv_child_detail_grade.setText("年级：" + buffer);

		// The exam area label always reads "not set"; no field of the response is read for it.
		tv_child_detail_exam_area.setText("考区：" + "未设置"); // 考区

		// Mobile and email are checked with isEmpty, not StringUtil.isBlank, so a value of only
		// spaces is shown as is rather than as "not set".
		if (childInfo.getUserinfo().getMobile().isEmpty()) {
			tv_child_detail_phone.setText("手机：" + "未设置");
		} else {
			tv_child_detail_phone.setText("手机：" + childInfo.getUserinfo().getMobile());
		}

		if (childInfo.getUserinfo().getEmail().isEmpty()) {
			tv_child_detail_email.setText("邮箱：" + "未设置");
		} else {
			tv_child_detail_email.setText("邮箱：" + childInfo.getUserinfo().getEmail());
		}

		// 科目
		setLabeledText(tv_child_detail_math, "数学：", childInfo.getUserinfo().getMath().getName());
		// Both chemistry labels use the same prefix; the visibility chosen below decides which row
		// the user sees.
		setLabeledText(tv_child_detail_math_a, "文科数学：", childInfo.getUserinfo().getMas1().getName());
		setLabeledText(tv_child_detail_math_s, "理科数学：", childInfo.getUserinfo().getMas2().getName());
		setLabeledText(tv_child_detail_phy, "物理：", childInfo.getUserinfo().getPhy().getName());
		setLabeledText(tv_child_detail_chm, "化学：", childInfo.getUserinfo().getChm().getName());
		setLabeledText(tv_child_detail_chm_new, "化学：", childInfo.getUserinfo().getChmnew().getName());
		setLabeledText(tv_child_detail_en, "英语：", childInfo.getUserinfo().getEn().getName());

		// grade defaults to 0 when blank, which falls into the default branch. A non-blank grade
		// must be numeric text, since parseInt throws otherwise.
		int grade = 0;
		if (!StringUtil.isBlank(childInfo.getUserinfo().getGrade())) {
			grade = Integer.parseInt(childInfo.getUserinfo().getGrade());
		}

		// Grades 1–6 show only the single math row. Grades 10–12 show both split math rows,
		// physics and new chemistry, and hide English. Any other value, such as 0 or 8, shows
		// single math, physics, new chemistry and English. ll_child_detail_chm is hidden only in
		// the 1–6 branch; the other branches leave it unchanged.
		switch (grade) {
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
				ll_child_detail_math.setVisibility(View.VISIBLE);
				ll_child_detail_math_s.setVisibility(View.GONE);
				ll_child_detail_math_a.setVisibility(View.GONE);
				ll_child_detail_phy.setVisibility(View.GONE);
				ll_child_detail_chm.setVisibility(View.GONE);
				ll_child_detail_chm_new.setVisibility(View.GONE);
				ll_child_detail_en.setVisibility(View.GONE);
				break;
			case 10:
			case 11:
			case 12:
				ll_child_detail_math.setVisibility(View.GONE);
				ll_child_detail_math_s.setVisibility(View.VISIBLE);
				ll_child_detail_math_a.setVisibility(View.VISIBLE);
				ll_child_detail_phy.setVisibility(View.VISIBLE);
				ll_child_detail_chm_new.setVisibility(View.VISIBLE);
				ll_child_detail_en.setVisibility(View.GONE);
				break;
			default:
				ll_child_detail_math.setVisibility(View.VISIBLE);
				ll_child_detail_math_s.setVisibility(View.GONE);
				ll_child_detail_math_a.setVisibility(View.GONE);
				ll_child_detail_phy.setVisibility(View.VISIBLE);
				ll_child_detail_chm_new.setVisibility(View.VISIBLE);
				ll_child_detail_en.setVisibility(View.VISIBLE);
				break;
		}
	}

	@Override
	protected void initListeners() {
		// 设置适配屏幕大小

		ViewUtil.setSize(rl_child_detail_head_icon, keepSize, 100);
		ViewUtil.setSize(iv_child_detail_icon, 80, 80);
		ViewUtil.setLeftMargin(iv_child_detail_icon, 20);
		iv_child_detail_icon.setMaxHeight(ViewUtil.scaleSize(80));

		ViewUtil.setTextSizeLevel(tv_child_detail_nickname, 2);
		ViewUtil.setLeftMargin(tv_child_detail_nickname, 15);
		ViewUtil.setTextSizeLevel(tv_child_detail_username, 3);
		ViewUtil.setLeftMargin(tv_child_detail_username, 15);
		ViewUtil.setTopMargin(tv_child_detail_username, 5);

		ViewUtil.setPadding(ll_child_detail_list, 50, 0, 0, 0);
		// These eight profile labels share one text level and top margin through styleTextViews.
		styleTextViews(
				tv_child_detail_gender,
				tv_child_detail_area,
				tv_child_detail_school,
				tv_child_detail_grade,
				tv_child_detail_exam_area,
				tv_child_detail_phone,
				tv_child_detail_email,
				tv_child_detail_material);

		// Every subject row gets the same styling. The split math rows are styled before they are
		// hidden, so their margins are already set when showChildInfo reveals them.
		ViewUtil.setLeftMargin(ll_child_detail_subject, 25);
		styleSubjectRow(ll_child_detail_math);
		styleSubjectRow(ll_child_detail_math_s);
		styleSubjectRow(ll_child_detail_math_a);
		// The split math rows start hidden; showChildInfo shows them only for grades 10–12.
		ll_child_detail_math_s.setVisibility(View.GONE);
		ll_child_detail_math_a.setVisibility(View.GONE);
		styleSubjectRow(ll_child_detail_phy);
		styleSubjectRow(ll_child_detail_chm);
		styleSubjectRow(ll_child_detail_chm_new);
		styleSubjectRow(ll_child_detail_en);

		ViewUtil.setTextSizeLevel(tv_child_detail_unbind, 1);
		ViewUtil.setMargins(tv_child_detail_unbind, 15, 20, 15, 0);
	}

	/**
	 * 设置文本布局样式
	 */
	private void styleTextViews(TextView... array) {
		// Applies text level 3 and top margin 5 to each view in turn; an empty argument list does
		// nothing.
		for (int i = 0; i < array.length; i++) {
			TextView textView = array[i];
			ViewUtil.setTextSizeLevel(textView, 3);
			ViewUtil.setTopMargin(textView, 5);
		}
	}

	/**
	 * 设置科目布局样式
	 */
	private void styleSubjectRow(LinearLayout layout) {
		ViewUtil.setTopMargin(layout, 5);

		// The row must hold an ImageView at child 0 and a TextView at child 1. Any other child
		// order throws ClassCastException on these casts.
		ImageView icon = (ImageView) layout.getChildAt(0);
		TextView name = (TextView) layout.getChildAt(1);

		ViewUtil.setLeftMargin(icon, 15);

		ViewUtil.setLeftMargin(name, 10);
		ViewUtil.setTextSizeLevel(name, 3);
	}

	@OnClick({R.id.tv_child_detail_unbind})
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_child_detail_unbind:
				// dissolveChild sends the request that dissolves the parent–child link. It needs the
				// child's uid from the fetched profile, so until that has arrived the tap does nothing.
				if (childInfo == null || childInfo.getUserinfo() == null) {
					break;
				}
				dissolveChild();
				break;
			default:
				break;
		}

	}

	/**
	 * 解除关系
	 */
	private void dissolveChild() {

		// The child is identified by the uid from the fetched profile, not by the id that came in
		// the intent.
		params = ContentRequestParamsOne();
		params.addQueryStringParameter("child", childInfo.getUserinfo().getUid());
		getData(HttpRequest.HttpMethod.POST, AppConfig.apiUrl + "/detector/api/submit/p/dissolvechild" + GlobalState.versionQuery, params,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						Logger.log("解除关系后返回：" + responseInfo.result);
						if (responseInfo.result.contains("recode")) {
							final BaseBean bean = GsonUtil
									.fromJson(responseInfo.result, BaseBean.class);
							// On recode 0 the screen waits two seconds, then shows the success
							// toast, dismisses the loading indicator, sets result code 101 and
							// closes. A non-zero code shows the server's errmsg instead.
							if (bean.getRecode() == 0) {
								// new Handler() binds to the looper of the thread running this
								// callback, so the delayed steps run on that same thread.
								new Handler().postDelayed(new Runnable() {
									@Override
									public void run() {
										showShortToast("解除关系成功");
										LoadingDismiss();
										setResult(101);
										back();// 返回

									}

								}, 2 * 1000);
							} else {
								showShortToast(bean.getErrmsg()); // 显示返回信息
							}
						} else {
							showShortToast(R.string.server_error);
						}

					}

					@Override
					public void onFailure(HttpException e, String s) {
						showShortToast(R.string.server_error);
					}
				});
	}

	/**
	 * 设置文字
	 *
	 * @param item
	 * @param prefix
	 * @param text
	 */
	private void setLabeledText(TextView item, String prefix, String text) {
		// Builds the prefix plus the text, or the prefix plus "not set" (未设置) when
		// StringUtil.isBlank reports the text blank. For example, "数学：" with "" gives "数学：未设置",
		// and with "Algebra" gives "数学：Algebra".
		StringBuffer sb = new StringBuffer(prefix);
		if (StringUtil.isBlank(text)) {
			sb.append("未设置");
		} else {
			sb.append(text);
		}
		item.setText(sb.toString());
	}
}
