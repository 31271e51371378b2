/*
 * Shows a modal two-button dialog whose title, message and button labels are fixed at
 * construction. The views exist only once onCreate has inflated dialog_common; initViews then
 * sizes them from GlobalState and AppConfig values and fills in the text. A button is shown only
 * when its label is non-null, and both buttons send clicks to onClick. onClick forwards to the
 * listener when one is set and dismisses only when none is set, so a listener must close the
 * dialog itself.
 */
package com.velvevel.youpuparent.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvevel.youpuparent.AppConfig;
import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.util.ViewUtil;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>
 * 通用对话框 包括：标题,内容,两个按钮
 */
public class CommonDialog extends Dialog implements View.OnClickListener {
    Context context;
    private TextView titleText;
    private TextView messageText;
    private LinearLayout row1;
    private LinearLayout row2;
    private LinearLayout row3;
    private LinearLayout row4;
    private ImageView remindImage;
    private Button confirmButton;
    private Button cancelButton;
    /**
     * May be null; in that case any button click just dismisses the dialog.
     */
    public OnButtonClickListener listener;
    private String title = null;
    private String message = null;
    private String hint = null;
    private String note = null;
    private String cancelText = null;
    private String confirmText = null;
    private SpannableString styledMessage = null;
    LinearLayout whiteBgLayout;

    /**
     * Uses the R.style.dialog theme and is otherwise the same as the theme-taking constructor.
     * Only fields are stored here; views are looked up later in onCreate.
     */
    public CommonDialog(Context context, String title, String message,
                        String cancelText, String confirmText, OnButtonClickListener listener) {
        super(context, R.style.dialog);
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.message = message;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    public CommonDialog(Context context, int theme, String title, String message, String cancelText, String confirmText, OnButtonClickListener listener) {
        super(context, theme);
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.message = message;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        // Together with the next line, the back key and touches outside cannot close the dialog,
        // so it closes only through a button click or a direct dismiss call.
        setCancelable(false);
        setCanceledOnTouchOutside(false); // 点击dialog外部，dialog不会消失
        initViews();
    }

    @Override
    public void onClick(View v) {
        // The listener gets the clicked View, so it can tell confirm from cancel by comparing its
        // id with btn_confirm_dialog or btn_cancel_dialog.
        if (this.listener != null) {
            listener.onButtonClick(v);
        } else {
            dismiss();
        }
    }

    /**
     * 设置标题
     */
    @Override
    public void setTitle(CharSequence titleText) {
        // Only delegates to Dialog; it never writes into titleText, which shows only the title
        // passed to the constructor.
        super.setTitle(titleText);
    }

    /**
     * <p>
     * 初始化控件
     * </p>
     */
    private void initViews() {

        titleText = (TextView) findViewById(R.id.tv_dialog_title);
        messageText = (TextView) findViewById(R.id.tv_dialog_one);

        row1 = (LinearLayout) findViewById(R.id.ll_dialog_row1);
        row2 = (LinearLayout) findViewById(R.id.ll_dialog_row2);
        row3 = (LinearLayout) findViewById(R.id.ll_dialog_row3);
        row4 = (LinearLayout) findViewById(R.id.ll_dialog_row4);

        remindImage = (ImageView) findViewById(R.id.iv_remind_dialog);
        confirmButton = (Button) findViewById(R.id.btn_confirm_dialog);
        cancelButton = (Button) findViewById(R.id.btn_cancel_dialog);

        whiteBgLayout = (LinearLayout) findViewById(R.id.ll_white_bg_dialog);

        // Sizes scale with screenScale times 3; for example, a screenScale of 0.5 gives 35*0.5*3 =
        // 52 px of top padding and 10*0.5*3 = 15 px of bottom padding after truncation.
        int paddingTop = (int) (35 * GlobalState.screenScale * 3);
        int paddingBottom = (int) (10 * GlobalState.screenScale * 3);
        whiteBgLayout.setPadding(0, paddingTop, 0, paddingBottom);

        int mHeight = (int) (70 * GlobalState.screenScale * 3);
        remindImage.setMaxHeight(mHeight);

        // The cast requires the layout's parent to be a RelativeLayout. The width is 90% of the
        // screen, so a screenWidth of 1080 gives 972 px.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) whiteBgLayout.getLayoutParams();
        lp.width = GlobalState.screenWidth * 9 / 10;
        lp.topMargin = (int) (35 * GlobalState.screenScale * 3);
        whiteBgLayout.setLayoutParams(lp);

        ViewUtil.setPadding(whiteBgLayout, new ViewUtil.Padding(20, 50, 20, 20));
        ViewUtil.setBottomMargin(row1, 10);

        ViewUtil.setPadding(row2, new ViewUtil.Padding(5, 10, 5, 0));

        ViewUtil.setSize(row3, -3, 40);
        ViewUtil.setTopMargin(row3, 10);

        // fontSizeL is used as both the pixel text size and the padding basis, with half of it on
        // each side; for example, 40 gives 20 px padding. The layout params are read and set back
        // unchanged.
        int padding = AppConfig.fontSizeL;
        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) confirmButton.getLayoutParams();
        confirmButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, padding);
        confirmButton.setPadding(padding / 2, padding / 2, padding / 2, padding / 2);
        confirmButton.setLayoutParams(lp1);

        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) cancelButton.getLayoutParams();
        cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, padding);
        cancelButton.setPadding(padding / 2, padding / 2, padding / 2, padding / 2);
        cancelButton.setLayoutParams(lp2);


        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppConfig.fontSizeXL);
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppConfig.fontSizeL);

        // A null or empty title leaves the layout's own title text in place.
        if (StringUtils.isNotEmpty(title)) {
            this.titleText.setText(title);
        }

        this.messageText.setText(message);

        /*
         * 取消确认按钮的显示控制
         */
        if (cancelText == null) {
            // Only null hides the button, and GONE lets the other button take the freed space; an
            // empty string still shows a blank, clickable button.
            this.cancelButton.setVisibility(View.GONE);
        } else {
            this.cancelButton.setText(cancelText);
            this.cancelButton.setOnClickListener(this);

        }
        if (confirmText == null) {
            this.confirmButton.setVisibility(View.GONE);
        } else {
            this.confirmButton.setText(confirmText);
            this.confirmButton.setOnClickListener(this);
        }

    }

    /**
     * <p>
     * 点击按钮监听接口
     * </p>
     */
    public interface OnButtonClickListener {
        /**
         * v is the button that was pressed.
         */
        void onButtonClick(View v);
    }

}
