/*
 * Subclasses supply the layout id, do their injection in initInject and may override initUI. The
 * presenter is attached before both init hooks run, so those hooks can already call it, and it
 * stays attached until onDestroy. BaseView is implemented with toasts and one progress dialog that
 * is reused for the screen's whole life.
 */
package com.tms.yunsu.ui.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tms.yunsu.app.App;
import com.tms.yunsu.di.component.ActivityComponent;
import com.tms.yunsu.di.component.DaggerActivityComponent;
import com.tms.yunsu.di.module.ActivityModule;
import com.tms.yunsu.util.ToastUtil;

import javax.inject.Inject;

/**
 * Every screen: its layout, bound views, injected presenter attached to it, then initUI and
 * initEventAndData, in that order. Closing detaches the presenter and unbinds.
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView {

    @Inject
    protected T mPresenter;
    private Unbinder mUnBinder;
    private ProgressDialog mLoadingDialog;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds, since binding looks the views up in it.
        setContentView(getLayout());
        mUnBinder = ButterKnife.bind(this);
        initInject();
        // A screen whose initInject leaves mPresenter null still works; it just has no presenter
        // to attach or detach.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initUI();
        initEventAndData();
    }

    /**
     * Builds a new component on each call, tied to this activity through ActivityModule.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getInstance().getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @Override
    protected void onDestroy() {
        // Closes a dialog that is still showing before the activity goes, since Android reports a
        // leaked window otherwise.
        hideLoading();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroy();
    }

    public void initUI() {
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtil.showMsg(msg);
    }

    @Override
    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        // Created on first use and then reused, so repeated calls show the same dialog.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setMessage("加载中...");
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if no dialog was ever created or it is already hidden, so onDestroy can
        // call it unconditionally.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    protected abstract int getLayout();

    protected abstract void initInject();

    protected abstract void initEventAndData();
}
