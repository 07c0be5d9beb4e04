/*
 * Presenter for the feedback screen: it sends the user's feedback text with a send time through
 * DataManager, and it asks for the CALL_PHONE runtime permission. Both streams go through helpers
 * inherited from RxPresenter (post and addSubscribe), and each outcome is passed to the attached
 * view through one callback.
 */
package com.tms.yunsu.ui.mine.presenter;

import android.Manifest;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.ui.base.RxPresenter;
import com.tms.yunsu.ui.mine.contract.FeedBackContract;
import com.tms.yunsu.widget.rx.CommonSubscriber;

import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class FeedBackPresenter extends RxPresenter<FeedBackContract.View> implements FeedBackContract.Presenter {
    private DataManager mDataManager;

    @Inject
    FeedBackPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void sendFeedBackData(String details) {
        Map<String, String> params = new HashMap<>();
        params.put("content", details);
        // The send time is the device's current epoch time in milliseconds, written as a decimal
        // string and stored under the key exactly as spelled.
        params.put("Feeback_date", String.valueOf(Calendar.getInstance().getTimeInMillis()));
        post(mDataManager.sendFeedBack(params), new CommonSubscriber<Void>(mView) {
            // The request carries no payload (Void), so success is reported from onComplete
            // instead of onNext, after the base handler has run.
            @Override
            public void onComplete() {
                super.onComplete();
                mView.successSendFeedBack();
            }
        });
    }

    @Override
    public void checkCallPhonePermissions(RxPermissions rxPermission) {
        addSubscribe(false, rxPermission.request(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        // Only a granted result lets the view go on to its phone-call path; a
                        // denial just shows an error message to the user.
                        if (granted) {
                            mView.successCallPhonePermissions();
                        } else {
                            mView.showErrorMsg("需要拨打电话权限~");
                        }
                    }
                }));
    }
}
