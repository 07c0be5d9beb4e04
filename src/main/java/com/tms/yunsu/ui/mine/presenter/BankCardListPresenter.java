/*
 * Pages through the user's bank cards and unbinds a card by id. queryBankCardList keeps a page
 * counter that resets to 1 on refresh and moves forward only after a non-empty page is shown.
 * Refresh and load-more calls share that counter. A response counts as empty when the bean or its
 * list is null, the list is empty, or total is zero or less.
 */
package com.tms.yunsu.ui.mine.presenter;

import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.model.bean.BankCardListBean;
import com.tms.yunsu.ui.base.RxPresenter;
import com.tms.yunsu.ui.mine.contract.BankCardListContract;
import com.tms.yunsu.widget.rx.CommonSubscriber;

import javax.inject.Inject;

public class BankCardListPresenter extends RxPresenter<BankCardListContract.View> implements BankCardListContract.Presenter {

    private DataManager mDataManager;

    /**
     * page is the next page to request, starting at 1. size is the page length sent with every
     * request.
     */
    private int page =  1;
    private int size = 20;

    @Inject
    BankCardListPresenter(DataManager dataManager){
        mDataManager = dataManager;
    }

    @Override
    public void queryBankCardList(boolean isRefresh) {
        if(isRefresh)
            page = 1;
        post(mDataManager.queryBankCardList(page, size), new CommonSubscriber<BankCardListBean>(mView){
            @Override
            public void onNext(BankCardListBean bankCardListBean) {
                super.onNext(bankCardListBean);

                mView.stopRefreshLayoutAnim();

                boolean isEmpty = (bankCardListBean == null || bankCardListBean.getList() == null
                        || bankCardListBean.getList().isEmpty() || bankCardListBean.getTotal() <= 0);

                // An empty first page shows the empty state. An empty later page only turns off
                // load more and leaves the current list and page unchanged.
                if(isRefresh && isEmpty){
                    mView.showEmptyPage();
                    return;
                }

                //加载更多但是没有数据了
                if (isEmpty) {
                    mView.enableLoadMore(false);
                    return;
                }

                // A short page means there is no more data. For example, after a refresh with size
                // 20, a page of 12 cards turns off load more, is still shown, and page moves from
                // 1 to 2.
                if(bankCardListBean.getList().size() < size){
                    mView.enableLoadMore(false);
                }

                mView.setListData(isRefresh, bankCardListBean.getList());
                page++;
            }
        });
    }

    @Override
    public void sendUnbind(int id) {
        // On completion this calls successUnbind. The list is not reloaded here.
        post(mDataManager.unbindBankCard(id), new CommonSubscriber<Void>(mView){
            @Override
            public void onComplete() {
                super.onComplete();
                mView.successUnbind();
            }
        });
    }
}
