package com.tms.yunsu.ui.mine.presenter;

import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.ui.base.RxPresenter;
import com.tms.yunsu.ui.mine.contract.BankCardEditContract;
import com.tms.yunsu.widget.rx.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class BankCardEditPresenter extends RxPresenter<BankCardEditContract.View> implements BankCardEditContract.Presenter {

    private DataManager mDataManager;

    @Inject
    BankCardEditPresenter(DataManager dataManager){
        mDataManager = dataManager;
    }

    @Override
    public void submitBankCard(String bankNumber, String realName, String bankName, String bankAddress) {
        Map<String, String> params = new HashMap<>();
        params.put("accountNo", bankNumber);
        params.put("accountName", realName);
        params.put("bankName", bankName);
        params.put("subBranch", bankAddress);

        // The result type is Void, so success is reported in onComplete rather than onNext. A
        // failed request never calls successSubmit.
        post(mDataManager.bindBankCard(params), new CommonSubscriber<Void>(mView){
            @Override
            public void onComplete() {
                super.onComplete();
                mView.successSubmit();
            }
        });
    }
}
