/*
 * Pairs the main screen's view and presenter: the presenter prepares region data and the audit
 * status, and reports back through the two view callbacks.
 */
package com.tms.yunsu.ui.main.contract;

import com.tms.yunsu.ui.base.BasePresenter;
import com.tms.yunsu.ui.base.BaseView;

public interface MainContract {

    interface View extends BaseView {
        void showAuditDialog(boolean flag);

        void successInitAreaData();
    }

    interface Presenter extends BasePresenter<MainContract.View> {

        void initAreaData();

        void checkAuditStatus();
    }

}
