/*
 * Shows the about-us text. Once injection and layout setup are done, initEventAndData asks the
 * presenter for the content, and the presenter hands the text back through setAboutusData into the
 * single text view. The screen reuses the agreement layout, so the tvContent id must stay in that
 * layout.
 */
package com.tms.yunsu.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.tms.yunsu.R;
import com.tms.yunsu.ui.base.BaseActivity;
import com.tms.yunsu.ui.mine.contract.AboutUsContract;
import com.tms.yunsu.ui.mine.presenter.AboutusPresenter;

public class AboutUsActivity extends BaseActivity<AboutusPresenter> implements AboutUsContract.View {


    @BindView(R.id.tvContent)
    TextView tvContent;

    /**
     * Performs a plain launch with no extras and no result.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AboutUsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initUI() {
        super.initUI();
        setTitle("关于我们");
    }

    @Override
    protected void initEventAndData() {
        mPresenter.getAboutusContent();
    }

    @Override
    public void setAboutusData(String content) {
        tvContent.setText(content);
    }

}
