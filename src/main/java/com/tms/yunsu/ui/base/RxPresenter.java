package com.tms.yunsu.ui.base;

import com.tms.yunsu.http.HttpCode;
import com.tms.yunsu.http.response.StrategyHttpResponse;
import com.tms.yunsu.widget.rx.CommonSubscriber;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;

/**
 * Holds the view between attach and detach, and every subscription made meanwhile; detaching
 * disposes them, so no answer reaches a closed screen.
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    protected T mView;
    private CompositeDisposable mCompositeDisposable;
    private static Object emptyData;

    /**
     * flag: show the view's loading indicator while the subscription runs.
     */
    protected void addSubscribe(boolean flag, Disposable subscription) {
        if (flag && mView != null) {
            mView.showLoading();
        }
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    /**
     * Requests on the io thread and answers on the main thread. A 200 answer passes its data on
     * (a placeholder when there is none, e.g. Void); any other code fails with
     * CommonSubscriber.ApiException, which the subscriber handles.
     */
    protected <D> void post(Flowable<StrategyHttpResponse<D>> flowable, CommonSubscriber<D> subscriber) {
        addSubscribe(false, flowable
                .subscribeOn(Schedulers.io())
                .flatMap(RxPresenter::<D>unwrap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber));
    }

    @SuppressWarnings("unchecked")
    private static <D> Flowable<D> unwrap(StrategyHttpResponse<D> response) {
        if (response.getCode() != HttpCode.SUCCESS) {
            return Flowable.error(new CommonSubscriber.ApiException(response.getCode(), response.getMsg()));
        }
        D data = response.getData();
        return Flowable.just(data != null ? data : (D) emptyData());
    }

    /**
     * RxJava refuses null items, and the subscribers of Void answers cast what they get to Void:
     * so the item is a Void made without its (private) constructor.
     */
    private static synchronized Object emptyData() {
        if (emptyData == null) {
            try {
                Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
                field.setAccessible(true);
                Object unsafe = field.get(null);
                emptyData = unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, Void.class);
            } catch (Exception e) {
                emptyData = new Object();
            }
        }
        return emptyData;
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }
}
