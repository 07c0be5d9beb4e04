/*
 * Sends a new driver's phone number, real name, ID card number and gender to
 * DataManager.addDriver, and tells the view when the request completes. The values are copied out
 * of the bean into a string map at call time.
 */
package com.tms.yunsu.ui.mine.presenter;

import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.model.bean.DriverInfoBean;
import com.tms.yunsu.ui.base.RxPresenter;
import com.tms.yunsu.ui.mine.contract.DriverEditContract;
import com.tms.yunsu.widget.rx.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class DriverEditPresenter extends RxPresenter<DriverEditContract.View> implements DriverEditContract.Presenter{

    private DataManager mDataManager;

    @Inject
    DriverEditPresenter(DataManager dataManager){
        mDataManager = dataManager;
    }

    @Override
    public void sendAddNewDriver(DriverInfoBean bean) {
        // The bean must not be null, because its getters are called directly. Each getter's result
        // goes in under a fixed key.
        Map<String, String> params = new HashMap<>();
        params.put("phone", bean.getPhone());
        params.put("realName", bean.getRealName());
        params.put("idCard", bean.getIdCard());
        params.put("gender", bean.getGender());

        post(mDataManager.addDriver(params), new CommonSubscriber<Void>(mView){
            // successSendAddNew runs only when the Void stream completes normally. It does not run
            // if the request ends in error.
            @Override
            public void onComplete() {
                super.onComplete();
                mView.successSendAddNew();
            }
        });
    }
}
