/*
 * Shows the signed-in user's name, phone number and avatar, read from stored preferences, and
 * handles taps on the driver, vehicle, bank card, settings and logout entries. Before opening the
 * driver, vehicle or bank card screen, it asks the presenter's checkAuditStatus. When that returns
 * false, a cached confirmation dialog offers to open UserAuditActivity instead. Both initUI and
 * initEventAndData read bound view fields, so they depend on view binding having already run.
 */
package com.tms.yunsu.ui.mine.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tms.yunsu.R;
import com.tms.yunsu.app.App;
import com.tms.yunsu.component.ImageLoader;
import com.tms.yunsu.ui.base.BaseFragment;
import com.tms.yunsu.ui.dialog.AlertDialog;
import com.tms.yunsu.ui.mine.activity.BankCardListActivity;
import com.tms.yunsu.ui.mine.activity.DriverListActivity;
import com.tms.yunsu.ui.mine.activity.SettingActivity;
import com.tms.yunsu.ui.mine.activity.UserAuditActivity;
import com.tms.yunsu.ui.mine.activity.VehicleListActivity;
import com.tms.yunsu.ui.mine.contract.MineContract;
import com.tms.yunsu.ui.mine.presenter.MinePresenter;
import com.tms.yunsu.util.PreferenceUtils;
import com.tms.yunsu.util.StatusBarUtils;
import com.tms.yunsu.util.UserInfoUtil;

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {

    @BindView(R.id.v_fill)
    View vFill;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvMobileNo)
    TextView tvMobileNo;
    @BindView(R.id.img_header)
    ImageView imgHeader;
    @BindView(R.id.btnLoginOut)
    Button btnLogout;

    /**
     * Created on the first failed audit check and reused after that, so its text and buttons are
     * set up only once per fragment.
     */
    private AlertDialog auditDialog;
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        // Sets v_fill to exactly the status bar height reported by StatusBarUtils, making it a
        // spacer as tall as the bar.
        ViewGroup.LayoutParams layoutParams = vFill.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(getActivity());
        vFill.setLayoutParams(layoutParams);
    }

    @Override
    protected void initEventAndData() {
        // The user fields are read only here. If the stored values change later, the screen does
        // not show the change until this runs again.
        updateUser();
    }

    /**
     * 刷新用户数据
     */
    private void updateUser(){
        // All three values come from the same preference file. The avatar URL is loaded with the
        // application context rather than the fragment's activity.
        String userName = PreferenceUtils.getString("file_user_info", "user_info_nickname");
        String phone = PreferenceUtils.getString("file_user_info", "user_info_phone_number");
        String photoUrl = PreferenceUtils.getString("file_user_info", "user_info_header_url");

        tvUserName.setText(userName);
        tvMobileNo.setText(phone);

        ImageLoader.loadHead(App.getInstance(), photoUrl, imgHeader);
    }

    @OnClick({R.id.btnLoginOut,R.id.tvMyDriver,R.id.tvMyCar,R.id.tvMyBankCard,R.id.tvSetting})
    public void onItemClick(View view){
        switch (view.getId()) {
            case R.id.tvMyDriver:
                if(!mPresenter.checkAuditStatus()){
                    showDialog();
                    return;
                }
                DriverListActivity.start(getActivity());
                break;
            case R.id.tvMyCar:
                if(!mPresenter.checkAuditStatus()){
                    showDialog();
                    return;
                }
                VehicleListActivity.start(getActivity());
                break;
            case R.id.tvMyBankCard:
                if(!mPresenter.checkAuditStatus()){
                    showDialog();
                    return;
                }
                BankCardListActivity.start(getActivity());
                break;
            case R.id.btnLoginOut:
                // Calls UserInfoUtil.doLogIn and then finishes the host activity, which closes
                // this fragment along with it.
                UserInfoUtil.doLogIn();
                getActivity().finish();
                break;
            case R.id.tvSetting:
                SettingActivity.start(getActivity());
                break;
        }
    }

    private void showDialog(){
        if(auditDialog == null){
            auditDialog = new AlertDialog(getActivity());
            auditDialog.setTextView("您需要先通过实名认证，是否立即认证？");
            auditDialog.setCanceledOnTouchOutside(false);
            // The confirm button opens the audit screen and then closes the dialog. The cancel
            // button only closes it, and touches outside the dialog do nothing.
            auditDialog.setSureButton("立即认证", (dialog, which) -> {
                UserAuditActivity.start(getActivity());
                dialog.dismiss();
            });
            auditDialog.setCancelButton("暂不认证", (dialog, which) -> {
                dialog.dismiss();
            });
        }
        // The dialog is dismissed before every show, so the one cached instance is reset each time
        // a guarded entry is tapped.
        auditDialog.dismiss();
        auditDialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }
}
