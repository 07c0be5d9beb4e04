/*
 * Screen that renews the session token for the stored phone number. When a number is saved, it
 * asks ReLoginPresenter for a new token. On success it reopens MainActivity with the
 * is_login_again extra set and closes. On a reported error it shows a timeout message, calls
 * UserInfoUtil.doLogIn and closes.
 */
package com.tms.yunsu.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tms.yunsu.MainActivity;
import com.tms.yunsu.R;
import com.tms.yunsu.model.bean.UserInfoBean;
import com.tms.yunsu.ui.base.BaseActivity;
import com.tms.yunsu.ui.login.contract.ReLoginContract;
import com.tms.yunsu.ui.login.presenter.ReLoginPresenter;
import com.tms.yunsu.util.PreferenceUtils;
import com.tms.yunsu.util.ToastUtil;
import com.tms.yunsu.util.UserInfoUtil;

public class ReLoginActivity extends BaseActivity<ReLoginPresenter> implements ReLoginContract.View {

    @Override
    protected int getLayout() {
        return R.layout.activity_re_login;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ReLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        String phoneNumber = PreferenceUtils.getString("file_user_info", "user_info_phone_number");
        // With no saved number no request is made and this screen stays open.
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        mPresenter.getNewToken();
    }

    @Override
    public void reLoinSuccess(UserInfoBean userInfoBean) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("is_login_again", true);
        // CLEAR_TOP brings the task back to MainActivity and removes the activities stacked above
        // it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        // After the base handling, the user sees a fixed timeout message whatever msg holds.
        // UserInfoUtil.doLogIn is then called before this screen closes.
        super.showErrorMsg(msg);
        ToastUtil.showMsg("登录超时，请重新登录");
        UserInfoUtil.doLogIn();
        finish();
    }
}
