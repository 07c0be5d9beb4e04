/*
 * Drives the phone-and-SMS-code login screen. On setup it shows a privacy-policy dialog until the
 * user has confirmed it once. It then either jumps straight to MainActivity when an access token
 * is stored, or prefills the last saved phone number. Taps are checked locally and handed to the
 * injected LoginPresenter. The presenter calls back setVerificationCodeText during the resend
 * countdown and loginSuccess when the server accepts the code. On success the screen opens the
 * main screen, closes itself and binds the phone number in the push service.
 */
package com.tms.yunsu.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;
import com.tms.yunsu.MainActivity;
import com.tms.yunsu.R;
import com.tms.yunsu.app.App;
import com.tms.yunsu.model.bean.UserInfoBean;
import com.tms.yunsu.ui.base.BaseActivity;
import com.tms.yunsu.ui.dialog.PrivacyPolicyDialog;
import com.tms.yunsu.ui.login.contract.LoginContract;
import com.tms.yunsu.ui.login.presenter.LoginPresenter;
import com.tms.yunsu.ui.web.activity.WebViewActivity;
import com.tms.yunsu.util.PreferenceUtils;
import com.tms.yunsu.util.ToastUtil;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.tvGetVCode)
    TextView tvGetVCode;
    @BindView(R.id.etMobileNumber)
    EditText etMobileNumber;
    @BindView(R.id.etVCode)
    EditText etVCode;
    @BindView(R.id.cbxAgreement)
    CheckBox cbxAgreement;

    /**
     * Both flags together make the login screen the only activity of a fresh task, so Back cannot
     * return to the screen that launched it.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        // The flag is written only in onConfirmClick, so the dialog reappears on every launch
        // until the user confirms.
        if (!PreferenceUtils.getBoolean("Privacy_Policy_Dialog", "Privacy_Policy_Dialog")) {
            PrivacyPolicyDialog dialog = PrivacyPolicyDialog.newInstance();
            dialog.setOnButtonClickListener(new PrivacyPolicyDialog.OnButtonClickListener() {
                @Override
                public void onCancelClick() {
                    // Declining the policy ends the whole app rather than only this screen.
                    App.getInstance().exitApp();
                }

                @Override
                public void onConfirmClick() {
                    // App services are registered only after consent. The flag is saved
                    // afterwards, so later launches skip the dialog.
                    App.getInstance().registerAppService();
                    PreferenceUtils.put("Privacy_Policy_Dialog", "Privacy_Policy_Dialog", true);
                }

                @Override
                public void onYszcClick() {
                    WebViewActivity.start(LoginActivity.this, "http://203.0.113.10/upgrade/ysw-privacy.html");
                }

                @Override
                public void onServiceClick() {
                    WebViewActivity.start(LoginActivity.this, "http://203.0.113.10/upgrade/ysw-safe.html");
                }
            });
            dialog.show(getSupportFragmentManager());
        }
    }

    @Override
    protected void initEventAndData() {
        // 已有登录凭证则直接进入主页
        String token = PreferenceUtils.getString("file_user_info", "user_info_access_token", "");
        if (!TextUtils.isEmpty(token)) {
            MainActivity.start(this);
            // Finishing here keeps the login screen out of the back stack, so Back from the main
            // screen does not return to it.
            finish();
        } else {
            // With no token, the last phone number from the same user-info file is prefilled, so a
            // returning user only needs a new code.
            etMobileNumber.setText(PreferenceUtils.getString("file_user_info", "user_info_phone_number", ""));
        }
    }

    /**
     * One handler serves all three views. For login, each failed check shows a toast and returns
     * before the presenter is reached: empty phone, then empty code, then the unchecked agreement.
     */
    @OnClick({R.id.tvGetVCode, R.id.btnLogin, R.id.tvAgreement})
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.tvGetVCode:
                String mobileNumber = etMobileNumber.getText().toString();
                if (TextUtils.isEmpty(mobileNumber)) {
                    ToastUtil.showMsg("请输入手机号");
                    return;
                }
                // On success the presenter starts the countdown that feeds
                // setVerificationCodeText.
                mPresenter.getVerificationCode(mobileNumber);
                break;
            case R.id.tvAgreement:
                WebViewActivity.start(this, "http://203.0.113.10/upgrade/ysw-safe.html");
                break;
            case R.id.btnLogin:
                String mobileNo = etMobileNumber.getText().toString();
                String vCode = etVCode.getText().toString();
                if (TextUtils.isEmpty(mobileNo)) {
                    ToastUtil.showMsg("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(vCode)) {
                    ToastUtil.showMsg("请输入验证码");
                    return;
                }
                // The agreement is checked last, so a user with empty fields is told about those
                // first.
                if (!cbxAgreement.isChecked()) {
                    ToastUtil.showMsg("请勾选同意服务协议");
                    return;
                }
                mPresenter.login(mobileNo, vCode);
                break;
        }
    }

    /**
     * Driven by the presenter's timer. The view is disabled with a seconds label while counting
     * and re-enabled with the plain label when the count ends.
     */
    @Override
    public void setVerificationCodeText(boolean isEnable, String time) {
        tvGetVCode.setText(time);
        tvGetVCode.setEnabled(isEnable);
    }

    @Override
    public void loginSuccess(UserInfoBean userInfoBean) {
        // The main screen starts and this one finishes before the push call. The push result is
        // therefore only logged and never shown to the user.
        MainActivity.start(this);
        finish();
        // Binds the logged-in mobile number to this device in the push service. Both outcomes are
        // only logged under the TPush tag.
        XGPushManager.upsertPhoneNumber(this, userInfoBean.getMobileNo(),
                new XGIOperateCallback() {
                    @Override
                    public void onSuccess(Object data, int flag) {
                        Log.d("TPush", data.toString());
                    }

                    @Override
                    public void onFail(Object data, int errCode, String msg) {
                        Log.d("TPush", data.toString());
                    }
                });
    }
}
