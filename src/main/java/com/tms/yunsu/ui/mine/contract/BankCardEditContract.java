/*
 * The presenter submits a card's account number, account name, bank and sub-branch. successSubmit
 * tells the view when this succeeds.
 */
package com.tms.yunsu.ui.mine.contract;

import com.tms.yunsu.ui.base.BasePresenter;
import com.tms.yunsu.ui.base.BaseView;

public interface BankCardEditContract {
    interface View extends BaseView{
        void successSubmit();
    }
    interface Presenter extends BasePresenter<View>{
        void submitBankCard(String accountNo,String accountName,String bankName,String subBranch);
    }
}
