/*
 * Prepares the main screen by making sure region records exist locally and by reporting the saved
 * audit status. initAreaData reads the local database first and goes to the network only when no
 * level-1 region is stored. Fetched regions are written to the database before the view is told,
 * so a later call finds them and skips the request.
 */
package com.tms.yunsu.ui.main.presenter;

import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.model.bean.RegionInfoBean;
import com.tms.yunsu.model.bean.RegionListBean;
import com.tms.yunsu.ui.base.RxPresenter;
import com.tms.yunsu.ui.main.contract.MainContract;
import com.tms.yunsu.util.PreferenceUtils;
import com.tms.yunsu.widget.rx.CommonSubscriber;

import io.realm.Sort;

import java.util.List;

import javax.inject.Inject;

public class MainPresenter extends RxPresenter<MainContract.View> implements MainContract.Presenter {

    private DataManager mDataManager;

    @Inject
    MainPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void initAreaData() {
        // Any stored region whose level equals "1" counts as already initialised; the sort order
        // has no effect on the emptiness test.
        List<RegionInfoBean> list = (List<RegionInfoBean>) mDataManager.dbQueryEqualList(RegionInfoBean.class, "level", "1", Sort.DESCENDING);
        if (!list.isEmpty()) {
            mView.successInitAreaData();
            return;
        }
        post(mDataManager.queryAreaList("", "", 0, ""), new CommonSubscriber<RegionListBean>(mView) {
            @Override
            public void onNext(RegionListBean regionListBean) {
                super.onNext(regionListBean);
                List<RegionInfoBean> list = regionListBean.getList();
                for (RegionInfoBean infoBean : list) {
                    mDataManager.dbInsertData(infoBean);
                }
                mView.successInitAreaData();
            }
        });
    }

    @Override
    public void checkAuditStatus() {
        // A missing preference defaults to 1, which makes the flag true, the same as a stored
        // status of 1.
        int status = PreferenceUtils.getInt("file_user_info", "user_info_audit_status", 1);
        mView.showAuditDialog(1 == status);
    }
}
