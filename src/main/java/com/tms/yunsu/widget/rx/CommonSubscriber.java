package com.tms.yunsu.widget.rx;

import android.content.Intent;
import android.util.Log;

import com.tms.yunsu.app.App;
import com.tms.yunsu.http.HttpCode;
import com.tms.yunsu.ui.base.BaseView;
import com.tms.yunsu.ui.login.activity.ReLoginActivity;
import com.tms.yunsu.util.UserInfoUtil;

import io.reactivex.subscribers.ResourceSubscriber;

import java.io.IOException;

/**
 * The common end of a request: a refused answer (ApiException) by its code — 402 refreshes the
 * token (ReLoginActivity), 401 goes back to login, others show the server's message — and a
 * network failure shows a message. Either way the view's loading indicator closes.
 */
public class CommonSubscriber<T> extends ResourceSubscriber<T> {

    private final BaseView mView;

    public CommonSubscriber(BaseView view) {
        this.mView = view;
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onComplete() {
        if (mView != null) {
            mView.hideLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.w("CommonSubscriber", "request failed", e);
        if (mView == null) {
            return;
        }
        mView.hideLoading();
        if (e instanceof ApiException) {
            int code = ((ApiException) e).getCode();
            if (code == HttpCode.TOKEN_EXPIRE) {
                Intent intent = new Intent(App.getInstance(), ReLoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.getInstance().startActivity(intent);
            } else if (code == HttpCode.FORCE_LOGIN) {
                UserInfoUtil.doLogIn();
            } else {
                mView.showErrorMsg(e.getMessage());
            }
        } else if (e instanceof IOException) {
            mView.showErrorMsg("网络连接失败，请检查网络");
        } else {
            mView.showErrorMsg("数据加载失败");
        }
    }

    /**
     * An answer whose code is not 200: the code and the server's message.
     */
    public static class ApiException extends RuntimeException {
        private final int code;

        public ApiException(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
