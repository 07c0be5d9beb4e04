package com.tms.yunsu.model.bean;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One picture of the image preview (滞纳金图片).
 */
public class PreviewThumbViewInfo implements IThumbViewInfo {

    private String url;

    public PreviewThumbViewInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
