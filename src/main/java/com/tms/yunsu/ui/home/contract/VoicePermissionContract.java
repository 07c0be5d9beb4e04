/*
 * Both interfaces add nothing to BaseView and BasePresenter; they only name the screen's types.
 */
package com.tms.yunsu.ui.home.contract;

import com.tms.yunsu.ui.base.BasePresenter;
import com.tms.yunsu.ui.base.BaseView;

/**
 * 播报设置：页面只读写本地设置，没有网络请求
 */
public interface VoicePermissionContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
