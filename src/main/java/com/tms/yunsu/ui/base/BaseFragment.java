/*
 * Mirrors the activity base for fragments, but ties everything to the view's life rather than the
 * fragment's. onViewCreated binds, injects, attaches and initialises, and onDestroyView undoes it
 * all, so a fragment whose view is rebuilt goes through the whole sequence again. The bus
 * subscription is opened last and closed first.
 */
package com.tms.yunsu.ui.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tms.yunsu.app.App;
import com.tms.yunsu.component.RxBus;
import com.tms.yunsu.di.component.DaggerFragmentComponent;
import com.tms.yunsu.di.component.FragmentComponent;
import com.tms.yunsu.di.module.FragmentModule;
import com.tms.yunsu.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Every tab and page: its layout, bound views, injected presenter attached to it, initUI then
 * initEventAndData; while its view lives it receives the RxBus events in onEventAccept.
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements BaseView {

    @Inject
    protected T mPresenter;
    private Unbinder mUnBinder;
    private Disposable mEventDisposable;
    private ProgressDialog mLoadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding uses the given view, since the fragment's views live in it rather than in the
        // activity.
        mUnBinder = ButterKnife.bind(this, view);
        // Injection must come before attachView; otherwise mPresenter is still null here.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initUI();
        initEventAndData();
        // Subscribing after the init hooks means no event reaches a half-set-up page. An exception
        // thrown inside onEventAccept goes to the error handler and ends this subscription, so
        // later events are not delivered until the view is created again.
        mEventDisposable = RxBus.get().toFlowable().subscribe(
                event -> onEventAccept(event.getCode(), event.getData()),
                e -> Log.e("BaseFragment", "event", e));
    }

    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(App.getInstance().getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        // Disposed before the presenter detaches and the views unbind, so no event handler can
        // touch them afterwards.
        if (mEventDisposable != null) {
            mEventDisposable.dispose();
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroyView();
    }

    public void initUI() {
    }

    /**
     * An RxBus event (code and optional data) sent while the view lives.
     */
    public void onEventAccept(int event, Object data) {
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtil.showMsg(msg);
    }

    @Override
    public void showLoading() {
        // getActivity is null once the fragment is detached, and the dialog needs an activity
        // context.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(getActivity());
            mLoadingDialog.setMessage("加载中...");
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initInject();

    protected abstract void initEventAndData();
}
