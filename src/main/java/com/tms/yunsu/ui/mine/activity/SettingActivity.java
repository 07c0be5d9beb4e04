/*
 * A menu screen: one click handler switches on the tapped row's id and opens about us, one of the
 * two agreements, or feedback. This class makes no requests and never calls its presenter. The
 * start helper accepts any Context because nothing is expected back.
 */
package com.tms.yunsu.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.tms.yunsu.R;
import com.tms.yunsu.ui.base.BaseActivity;
import com.tms.yunsu.ui.mine.contract.SettingContract;
import com.tms.yunsu.ui.mine.presenter.SettingPresenter;

/**
 * Settings list: about us, the two agreements and feedback.
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initEventAndData() {
        setTitle("设置");
    }

    /**
     * Each id listed here needs a matching case below; a listed id without one falls to default
     * and the tap does nothing.
     */
    @OnClick({R.id.tvAboutUs, R.id.tvTransportAgreement, R.id.tvRegisterAgreement, R.id.tvFeedBack})
    public void onItemClick(View view) {
        switch (view.getId()) {
            case R.id.tvAboutUs:
                AboutUsActivity.start(this);
                break;
            case R.id.tvTransportAgreement:
                // Both agreement rows open the same AgreementActivity, told apart only by the type
                // constant passed to start.
                AgreementActivity.start(this, AgreementActivity.TYPE_TRANSPORT);
                break;
            case R.id.tvRegisterAgreement:
                AgreementActivity.start(this, AgreementActivity.TYPE_REGISTER);
                break;
            case R.id.tvFeedBack:
                FeedBackActivity.start(this);
                break;
            default:
                break;
        }
    }
}
