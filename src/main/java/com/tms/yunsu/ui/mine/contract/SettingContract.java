/*
 * Settings screen contract whose view and presenter add nothing to their base types.
 */
package com.tms.yunsu.ui.mine.contract;

import com.tms.yunsu.ui.base.BasePresenter;
import com.tms.yunsu.ui.base.BaseView;

public interface SettingContract {
    interface View extends BaseView{

    }
    interface Presenter extends BasePresenter<View>{

    }
}
