/*
 * Pairs an about-us screen with its presenter. The presenter fetches the content text and passes
 * it to setAboutusData.
 */
package com.tms.yunsu.ui.mine.contract;

import com.tms.yunsu.ui.base.BasePresenter;
import com.tms.yunsu.ui.base.BaseView;

public interface AboutUsContract {
    interface View extends BaseView{
        //页面数据设置
        void setAboutusData(String content);
    }
    interface Presenter extends BasePresenter<View>{
        //请求数据
        void getAboutusContent();
    }
}
