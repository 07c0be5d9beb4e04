/*
 * Submits a bank card binding request built from four text values and tells the view when it
 * finishes. The values are sent as a string map to DataManager.bindBankCard through the inherited
 * post.
 */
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
    public void submitBankCard(String accountNo, String accountName, String bankName, String subBranch) {
        // The keys are fixed request parameter names. A null argument is stored as a null map
        // value, since HashMap accepts nulls.
        Map<String, String> params = new HashMap<>();
        params.put("accountNo", accountNo);
        params.put("accountName", accountName);
        params.put("bankName", bankName);
        params.put("subBranch", subBranch);

        post(mDataManager.bindBankCard(params), new CommonSubscriber<Void>(mView){
            // The result type is Void, so there is no onNext payload and success is signalled on
            // completion. In RxJava, a stream that ends in error never reaches onComplete, so
            // successSubmit is not called.
            @Override
            public void onComplete() {
                super.onComplete();
                mView.successSubmit();
            }
        });
    }
}
