/*
 * Three-level region tree of province, city and district nodes, each with a code and a name; being
 * Serializable, it can be put in an Intent or Bundle.
 */
package com.tms.yunsu.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 省/市/区 tree built from the Realm regions for the area pickers.
 */
public class AddressBean implements Serializable {

    private String code;
    private String name;
    /**
     * Starts empty, so a province with no cities gives an empty list; the getter returns this live
     * list, and callers fill it by adding to it.
     */
    private List<CityBean> children = new ArrayList<>();

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getChildren() {
        return children;
    }

    public static class CityBean implements Serializable {

        private String code;
        private String name;
        /**
         * As at the province level, the list is empty by default and filled through the getter.
         */
        private List<AreaBean> children = new ArrayList<>();

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<AreaBean> getChildren() {
            return children;
        }

        /**
         * Leaf level: districts carry no children.
         */
        public static class AreaBean implements Serializable {

            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
