/*
 * Handles two taps in one switch on the view id. Submit trims the feedback text, rejects it if
 * empty, and passes it to the presenter, which calls successSendFeedBack when the send succeeds.
 * The service-number row gives the presenter an RxPermissions bound to this activity, and the call
 * is made in successCallPhonePermissions only when the presenter reports the permission.
 */
package com.tms.yunsu.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tms.yunsu.R;
import com.tms.yunsu.ui.base.BaseActivity;
import com.tms.yunsu.ui.mine.contract.FeedBackContract;
import com.tms.yunsu.ui.mine.presenter.FeedBackPresenter;
import com.tms.yunsu.util.PhoneUtil;
import com.tms.yunsu.util.ToastUtil;

/**
 * Sends the typed feedback; the service line is dialled once the call permission is granted.
 */
public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements FeedBackContract.View {

    @BindView(R.id.etFeedBack)
    EditText etFeedBack;

    public static void start(Context context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initEventAndData() {
        setTitle("意见反馈");
    }

    @OnClick({R.id.btnSubmit, R.id.tvServicePhone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                String content = etFeedBack.getText().toString().trim();
                // Whitespace-only text becomes empty after trimming and is rejected before any
                // request is made.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showMsg("请填写反馈内容");
                    return;
                }
                mPresenter.sendFeedBackData(content);
                break;
            case R.id.tvServicePhone:
                // A new RxPermissions is made on each tap; whether successCallPhonePermissions
                // follows is decided by the presenter.
                mPresenter.checkCallPhonePermissions(new RxPermissions(this));
                break;
            default:
                break;
        }
    }

    @Override
    public void successSendFeedBack() {
        ToastUtil.showMsg("提交成功");
        // The screen closes only after a reported success, so a failed send keeps the typed text
        // for another try.
        finish();
    }

    @Override
    public void successCallPhonePermissions() {
        // The number comes from the mine_service_phone string resource, not from the row's text.
        PhoneUtil.callPhone(this, getString(R.string.mine_service_phone));
    }
}
