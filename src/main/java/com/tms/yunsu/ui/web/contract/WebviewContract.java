/*
 * Pairs an empty View role with a Presenter role bound to that View type.
 */
package com.tms.yunsu.ui.web.contract;

import com.tms.yunsu.ui.base.BasePresenter;
import com.tms.yunsu.ui.base.BaseView;

public interface WebviewContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
