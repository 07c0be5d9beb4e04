/*
 * Loads the route list, deletes routes and checks the stored audit status for the distribution
 * screen, reporting each outcome to the view through the contract callbacks. Server calls go
 * through post with a CommonSubscriber bound to the view.
 */
package com.tms.yunsu.ui.home.presenter;

import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.model.bean.RouteListBean;
import com.tms.yunsu.ui.base.RxPresenter;
import com.tms.yunsu.ui.home.contract.DistributionContract;
import com.tms.yunsu.util.PreferenceUtils;
import com.tms.yunsu.widget.rx.CommonSubscriber;

import javax.inject.Inject;

public class DistributionPresenter extends RxPresenter<DistributionContract.View> implements DistributionContract.Presenter {

    private DataManager mDataManager;

    @Inject
    DistributionPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void queryRouteList() {
        post(mDataManager.queryRouteList(), new CommonSubscriber<RouteListBean>(mView) {
            @Override
            public void onNext(RouteListBean bean) {
                super.onNext(bean);
                // The refresh animation stops before the empty-or-list decision, so it stops on
                // both outcomes.
                mView.stopRefreshLayoutAnim();
                // Any missing or empty part counts as empty; for example, a list of three routes
                // with a total of 0 still shows the empty page.
                boolean isEmpty = bean == null || bean.getList() == null || bean.getList().isEmpty() || bean.getTotal() <= 0;
                if (isEmpty) {
                    mView.showEmptyPage();
                } else {
                    mView.setRouteListData(bean);
                }
            }
        });

    }

    @Override
    public void deleteRouteById(int routeId) {
        // The call carries no value, so completion is the only success signal.
        post(mDataManager.deleteRoute(routeId), new CommonSubscriber<Void>(mView) {
            @Override
            public void onComplete() {
                super.onComplete();
                mView.successDeleteRoute();
            }
        });
    }

    @Override
    public void checkAuditStatus() {
        // A missing entry reads as 1, so a user with no stored status gets the audit prompt rather
        // than the editor.
        int auditStatus = PreferenceUtils.getInt("file_user_info", "user_info_audit_status", 1);
        // status 2 means the user has passed real-name verification
        mView.showAuditDialog(2 == auditStatus);
    }


}
