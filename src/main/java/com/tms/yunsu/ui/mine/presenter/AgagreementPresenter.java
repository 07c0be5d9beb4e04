/*
 * Loads agreement text for the view using one of two requests that differ only in the DataManager
 * call, getAgreementInfo or getRegisterAgreementInfo. Both pass the whole AgreementInfoBean to the
 * same setAgreementData callback. The view therefore cannot tell from the callback which request
 * produced the data.
 */
package com.tms.yunsu.ui.mine.presenter;

import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.model.bean.AgreementInfoBean;
import com.tms.yunsu.ui.base.RxPresenter;
import com.tms.yunsu.ui.mine.contract.AgreementContract;
import com.tms.yunsu.widget.rx.CommonSubscriber;

import javax.inject.Inject;

public class AgagreementPresenter extends RxPresenter<AgreementContract.View> implements AgreementContract.Presenter {

    private DataManager mDataManager;

    @Inject
    AgagreementPresenter(DataManager dataManager){
        mDataManager = dataManager;
    }

    @Override
    public void getAgreement() {
        post(mDataManager.getAgreementInfo(), new CommonSubscriber<AgreementInfoBean>(mView){
            @Override
            public void onNext(AgreementInfoBean bean) {
                super.onNext(bean);
                mView.setAgreementData(bean);
            }
        });
    }

    @Override
    public void getRegisterAgreement() {
        // Follows the same flow as getAgreement. The caller must keep track of which of the two
        // requests it made.
        post(mDataManager.getRegisterAgreementInfo(), new CommonSubscriber<AgreementInfoBean>(mView){
            @Override
            public void onNext(AgreementInfoBean bean) {
                super.onNext(bean);
                mView.setAgreementData(bean);
            }
        });
    }
}
