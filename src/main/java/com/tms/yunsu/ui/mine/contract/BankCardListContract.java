package com.tms.yunsu.ui.mine.contract;

import com.tms.yunsu.model.bean.BankCardBean;
import com.tms.yunsu.ui.base.BasePresenter;
import com.tms.yunsu.ui.base.BaseView;

import java.util.List;

public interface BankCardListContract {
    interface View extends BaseView{
        void setListData(boolean isRefresh, List<BankCardBean> dataList);

        void enableLoadMore(boolean enable);

        void showEmptyPage();

        void stopRefreshLayoutAnim();

        void successUnbind();
    }
    interface Presenter extends BasePresenter<View>{
        /**
         * isRefresh separates a fresh query from fetching the next page; the View receives the
         * same flag in setListData.
         */
        void queryBankCardList(boolean isRefresh);

        /**
         * Unbinds the card with this id; successUnbind is the matching callback.
         */
        void sendUnbind(int id);
    }
}
