/*
 * Runs the login screen's server calls and the 60-second resend countdown. getVerificationCode
 * posts the code request; on success it resets the counter and starts the timer whose ticks
 * relabel the view. login posts the credentials, stores the returned user info through
 * DataManager, and then notifies the view. The timer is cancelled when the view detaches.
 */
package com.tms.yunsu.ui.login.presenter;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.model.bean.UserInfoBean;
import com.tms.yunsu.ui.base.RxPresenter;
import com.tms.yunsu.ui.login.contract.LoginContract;
import com.tms.yunsu.util.ToastUtil;
import com.tms.yunsu.widget.rx.CommonSubscriber;

import javax.inject.Inject;

public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter {

    private DataManager mDataManager;

    /**
     * Seconds left shown on the button. It is reset to 60 before each start and lowered by one on
     * each tick.
     */
    private int time;
    /**
     * Counts down 60 000 ms in 1 000 ms steps. A single instance is shared by every code request.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        @SuppressLint("DefaultLocale")
        public void onTick(long millisUntilFinished) {
            // Pre-decrement: after a reset to 60 the label reads 59 first, then 58, and so on.
            mView.setVerificationCodeText(false, String.format("(%ds)重新获取", --time));
        }

        @Override
        public void onFinish() {
            mView.setVerificationCodeText(true, "重新获取");
        }
    };

    @Inject
    LoginPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getVerificationCode(String mobileNo) {
        post(mDataManager.getValidateCode(mobileNo), new CommonSubscriber<Void>(mView) {
            @Override
            public void onNext(Void aVoid) {
                super.onNext(aVoid);
                ToastUtil.showMsg("获取验证码成功");
                LoginPresenter.this.time = 60;
                countDownTimer.start();
            }
        });
    }

    @Override
    public void login(String mobileNo, String vCode) {
        post(mDataManager.login(mobileNo, vCode), new CommonSubscriber<UserInfoBean>(mView) {
            @Override
            public void onNext(UserInfoBean userInfoBean) {
                super.onNext(userInfoBean);
                // Storing comes before notifying, so the user info is saved by the time the view
                // switches screens.
                mDataManager.setUserInfo(userInfoBean);
                mView.loginSuccess(userInfoBean);
            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        // Cancelling stops pending ticks, so the timer no longer calls setVerificationCodeText
        // after detach.
        countDownTimer.cancel();
    }
}
