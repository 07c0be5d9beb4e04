/*
 * Collects bank card details from four text fields and passes them to the presenter for
 * submission. On success it shows a toast, sets RESULT_OK and closes. When opened through the
 * Activity overload of start, it runs for a result with request code 1, which BankCardListActivity
 * checks before reloading its list.
 */
package com.tms.yunsu.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.tms.yunsu.R;
import com.tms.yunsu.ui.base.BaseActivity;
import com.tms.yunsu.ui.mine.contract.BankCardEditContract;
import com.tms.yunsu.ui.mine.presenter.BankCardEditPresenter;
import com.tms.yunsu.util.ToastUtil;

public class BankCardEditActivity extends BaseActivity<BankCardEditPresenter> implements BankCardEditContract.View {

    @BindView(R.id.etAccountName)
    EditText etAccountName;
    @BindView(R.id.etAccountNo)
    EditText etAccountNo;
    @BindView(R.id.etBankName)
    EditText etBankName;
    @BindView(R.id.etSubBranch)
    EditText etSubBranch;

    /**
     * Java picks this overload whenever the caller is statically typed as an Activity, as in
     * BankCardListActivity.onBindClick, so the result comes back with request code 1.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, BankCardEditActivity.class);
        context.startActivityForResult(intent, 1);
    }

    /**
     * With a plain Context no result is delivered, so the caller is not told when a card has been
     * bound.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BankCardEditActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_bank_card;
    }

    @Override
    protected void initEventAndData() {
        setTitle("添加银行卡");
    }

    @OnClick(R.id.btnSubmit)
    public void onSubmitClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                String accountName = etAccountName.getText().toString();
                String accountNo = etAccountNo.getText().toString();
                String bankName = etBankName.getText().toString();
                String subBranch = etSubBranch.getText().toString();
                // Field texts are passed as typed, even when empty. The argument order puts the
                // account number before the account name, unlike the field order above.
                mPresenter.submitBankCard(accountNo, accountName, bankName, subBranch);
                break;
        }
    }

    @Override
    public void successSubmit() {
        ToastUtil.showMsg("绑定成功");
        setResult(RESULT_OK);
        finish();
    }


}
