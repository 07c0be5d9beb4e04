package com.tms.yunsu.ui.mine.presenter;

import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.ui.base.RxPresenter;
import com.tms.yunsu.ui.mine.contract.MineContract;
import com.tms.yunsu.util.PreferenceUtils;

import javax.inject.Inject;

/**
 * Answers the my page's audit gate from the stored user; it makes no requests of its own.
 */
public class MinePresenter extends RxPresenter<MineContract.View> implements MineContract.Presenter {
    private DataManager mDataManager;

    @Inject
    MinePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public boolean checkAuditStatus() {
        // Read as DistributionPresenter and SourcePresenter read it: nothing stored counts as 1,
        // and 2 means the user has passed real-name verification.
        int auditStatus = PreferenceUtils.getInt("file_user_info", "user_info_audit_status", 1);
        return 2 == auditStatus;
    }
}
