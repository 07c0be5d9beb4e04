/*
 * Fetches the about-us content through DataManager.getAboutUs and passes its description text to
 * the view. The request goes through the inherited post, with a CommonSubscriber tied to the view.
 */
package com.tms.yunsu.ui.mine.presenter;

import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.model.bean.AboutUsBean;
import com.tms.yunsu.ui.base.RxPresenter;
import com.tms.yunsu.ui.mine.contract.AboutUsContract;
import com.tms.yunsu.widget.rx.CommonSubscriber;

import javax.inject.Inject;

public class AboutusPresenter extends RxPresenter<AboutUsContract.View> implements AboutUsContract.Presenter {

    private DataManager mDataManager;

    @Inject
    AboutusPresenter(DataManager dataManager){
        mDataManager = dataManager;
    }

    @Override
    public void getAboutusContent() {
        post(mDataManager.getAboutUs(), new CommonSubscriber<AboutUsBean>(mView){
            @Override
            public void onNext(AboutUsBean aboutUsBean) {
                // The base onNext runs first. Only the description string, not the whole bean,
                // reaches setAboutusData.
                super.onNext(aboutUsBean);
                mView.setAboutusData(aboutUsBean.getDescription());
            }
        });
    }
}
