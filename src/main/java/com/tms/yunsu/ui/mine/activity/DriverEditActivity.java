/*
 * A form screen whose submit handler trims and checks the phone, name and ID fields in order,
 * stopping at the first empty one. It then builds a DriverInfoBean, including the gender from the
 * radio button, and hands it to the presenter's sendAddNewDriver. The presenter answers through
 * successSendAddNew, which shows a toast, sets the result and finishes. Nothing is sent until
 * every check passes.
 */
package com.tms.yunsu.ui.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.tms.yunsu.R;
import com.tms.yunsu.model.bean.DriverInfoBean;
import com.tms.yunsu.ui.base.BaseActivity;
import com.tms.yunsu.ui.mine.contract.DriverEditContract;
import com.tms.yunsu.ui.mine.presenter.DriverEditPresenter;
import com.tms.yunsu.util.ToastUtil;

/**
 * New-driver form: phone, real name, ID number and gender. Returns RESULT_OK to the list on
 * success.
 */
public class DriverEditActivity extends BaseActivity<DriverEditPresenter> implements DriverEditContract.View {

    /**
     * DriverListActivity matches this code in onActivityResult to reload its list.
     */
    public static final int REQUEST_CODE_ADD = 3;

    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etRealName)
    EditText etRealName;
    @BindView(R.id.etIdCard)
    EditText etIdCard;
    @BindView(R.id.rbnMale)
    RadioButton rbnMale;

    /**
     * Takes a BaseActivity rather than any Context because only an activity can receive the result
     * sent back by setResult.
     */
    public static void start(BaseActivity activity) {
        Intent intent = new Intent(activity, DriverEditActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE_ADD);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_driver_edit;
    }

    @Override
    protected void initEventAndData() {
        setTitle("添加司机");
    }

    @OnClick(R.id.btnSubmit)
    public void onSubmitClick(View v) {
        // The values are trimmed, so input made only of spaces counts as empty and fails the
        // checks below.
        String phone = etPhone.getText().toString().trim();
        String realName = etRealName.getText().toString().trim();
        String idCard = etIdCard.getText().toString().trim();
        // Only emptiness is checked, in form order, and the first failure returns with a single
        // message; the phone and ID number formats are not checked here.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showMsg("请填写手机号");
            return;
        }
        if (TextUtils.isEmpty(realName)) {
            ToastUtil.showMsg("请填写真实姓名");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastUtil.showMsg("请填写身份证号");
            return;
        }
        DriverInfoBean bean = new DriverInfoBean();
        bean.setPhone(phone);
        bean.setRealName(realName);
        bean.setIdCard(idCard);
        // Gender is 男 only when rbnMale is checked; any other state, including no button checked,
        // sends 女.
        bean.setGender(rbnMale.isChecked() ? "男" : "女");
        mPresenter.sendAddNewDriver(bean);
    }

    @Override
    public void successSendAddNew() {
        ToastUtil.showMsg("添加成功");
        // The result has no data attached; the caller learns only that an add succeeded.
        setResult(RESULT_OK);
        finish();
    }
}
