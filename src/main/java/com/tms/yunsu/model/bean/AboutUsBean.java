/*
 * Filled from the response; description stays null when the response omits it.
 */
package com.tms.yunsu.model.bean;

import java.io.Serializable;

/**
 * 关于我们 (user/aboutUs).
 */
public class AboutUsBean implements Serializable {

    private String description;

    public String getDescription() {
        return description;
    }
}
