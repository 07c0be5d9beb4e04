/*
 * Shows one of two agreement texts, chosen by an int extra. start puts the type into the intent,
 * and initEventAndData reads it back, sets the matching title and asks the presenter for that
 * agreement. The agreement then arrives through setAgreementData.
 */
package com.tms.yunsu.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.tms.yunsu.R;
import com.tms.yunsu.model.bean.AgreementInfoBean;
import com.tms.yunsu.ui.base.BaseActivity;
import com.tms.yunsu.ui.mine.contract.AgreementContract;
import com.tms.yunsu.ui.mine.presenter.AgagreementPresenter;

public class AgreementActivity extends BaseActivity<AgagreementPresenter> implements AgreementContract.View {

    public static final int TYPE_TRANSPORT = 1;
    public static final int TYPE_REGISTER = 2;
    /**
     * Extra key shared by start and initEventAndData; both must use the same value for the type to
     * survive the launch.
     */
    private static String INTENT_TYPE_KEY = "intent_type_key";

    @BindView(R.id.tvContent)
    TextView tvContent;

    private int type;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra(INTENT_TYPE_KEY, type);
        context.startActivity(intent);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void initEventAndData() {
        // A missing extra falls back to TYPE_TRANSPORT. Any value other than 1 or 2 sets no title
        // and loads nothing.
        type = getIntent().getIntExtra(INTENT_TYPE_KEY, TYPE_TRANSPORT);
        if (type == TYPE_TRANSPORT) {
            setTitle("服务协议");
            mPresenter.getAgreement();
        } else if (type == TYPE_REGISTER) {
            setTitle("注册服务协议");
            mPresenter.getRegisterAgreement();
        }
    }


    @Override
    public void setAgreementData(AgreementInfoBean infoBean) {
        tvContent.setText(infoBean.getContent());
    }


}
