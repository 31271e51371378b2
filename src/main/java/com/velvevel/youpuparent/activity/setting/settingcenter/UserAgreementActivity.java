package com.velvevel.youpuparent.activity.setting.settingcenter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velvevel.youpuparent.BaseActivity;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.util.ViewUtil;

public class UserAgreementActivity extends BaseActivity{
    @Override
    protected void initWindow() {
        setContentView(R.layout.acitvity_user_agreement);
    }

    @Override
    protected void initData() {
        setTitle("使用协议和版权说明");
    }

    /**
     * Dereferences the bound fields, so binding must have happened before this runs.
     */
    @Override
    protected void initListeners() {
        // Padding of 20 on all four sides of the outer layout.
        ViewUtil.setPadding(ll_user_agreement,20,20,20,20);
        ViewUtil.setTextSizeLevel(tv_user_agreement_welcom,3);

        ViewUtil.setTextSizeLevel(tv_user_agreement_copyright_statement,2);
        ViewUtil.setMargins(tv_user_agreement_copyright_statement, 0, 10, 0, 5);
        ViewUtil.setTextSizeLevel(tv_user_agreement_copyright_statement_content, 3);

        ViewUtil.setTextSizeLevel(tv_user_agreement_service_regulations, 2);
        ViewUtil.setMargins(tv_user_agreement_service_regulations, 0, 10, 0, 5);
        ViewUtil.setTextSizeLevel(tv_user_agreement_service_regulations_content, 3);

        ViewUtil.setTextSizeLevel(tv_user_agreement_privacy_protection, 2);
        ViewUtil.setMargins(tv_user_agreement_privacy_protection, 0, 10, 0, 5);
        ViewUtil.setTextSizeLevel(tv_user_agreement_privacy_protection_content, 3);

        ViewUtil.setTextSizeLevel(tv_user_agreement_escape_clause, 2);
        ViewUtil.setMargins(tv_user_agreement_escape_clause, 0, 10, 0, 5);
        ViewUtil.setTextSizeLevel(tv_user_agreement_escape_clause_content, 3);

    }

    /**
     * Fields are package-private because the generated binder in this package assigns them
     * directly.
     */
    @Bind(R.id.ll_user_agreement)
    LinearLayout ll_user_agreement;

    @Bind(R.id.tv_user_agreement_welcom)
    TextView tv_user_agreement_welcom;

    @Bind(R.id.tv_user_agreement_copyright_statement)
    TextView tv_user_agreement_copyright_statement;
    @Bind(R.id.tv_user_agreement_copyright_statement_content)
    TextView tv_user_agreement_copyright_statement_content;

    @Bind(R.id.tv_user_agreement_service_regulations)
    TextView tv_user_agreement_service_regulations;
    @Bind(R.id.tv_user_agreement_service_regulations_content)
    TextView tv_user_agreement_service_regulations_content;

    @Bind(R.id.tv_user_agreement_privacy_protection)
    TextView tv_user_agreement_privacy_protection;
    @Bind(R.id.tv_user_agreement_privacy_protection_content)
    TextView tv_user_agreement_privacy_protection_content;

    @Bind(R.id.tv_user_agreement_escape_clause)
    TextView tv_user_agreement_escape_clause;
    @Bind(R.id.tv_user_agreement_escape_clause_content)
    TextView tv_user_agreement_escape_clause_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity.onCreate has bound every @Bind field already; this binds them a second time.
        ButterKnife.bind(this);
    }

    /**
     * Clicks are ignored on this screen.
     */
    @Override
    public void onClick(View view) {

    }
}
