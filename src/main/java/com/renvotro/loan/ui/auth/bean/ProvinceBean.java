/*
 * Models a three-level area hierarchy for a picker: a province holds a list of cities, and each
 * city holds a list of counties. Each level implements NavigationUtils and answers
 * getPickerViewText with its own name, so the same picker code can show any level. Besides its
 * name, each level stores an int id, a String code and an int parentId. This class does not check
 * that a child's parentId matches its parent's id.
 */
package com.renvotro.loan.ui.auth.bean;

import java.util.List;

import picker.NavigationUtils;

/**
 * A province's getPickerViewText returns its name, so a null provinceName is shown as null.
 */
public class ProvinceBean implements NavigationUtils {

    private int id;
    private String provinceName;
    private String code;
    private int sort;
    private int parentId;
    /**
     * Null until set. The getter returns this list itself, so the picker and this bean share it.
     */
    private List<ChildrenListBean> cities;

    public List<ChildrenListBean> getCities() {
        return cities;
    }

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public int getParentId() {
        return parentId;
    }

    /**
     * Goes through getProvinceName() rather than reading the field, which gives the same value
     * here.
     */
    @Override
    public String getPickerViewText() {
        return getProvinceName();
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getSort() {
        return sort;
    }

    public void setCities(List<ChildrenListBean> cities) {
        this.cities = cities;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * A static nested class, so cities can be built without a ProvinceBean instance.
     */
    public static class ChildrenListBean implements NavigationUtils {

        private int id;
        private String cityName;
        private String code;
        private int parentId;
        private List<ChildrenListTwoBean> counties;

        /**
         * The only constructor takes a name, so there is no no-argument constructor. Id, code and
         * parentId stay 0 or null until their setters run, and counties stays null.
         */
        public ChildrenListBean(String cityName) {
            this.cityName = cityName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCode() {
            return code;
        }

        public List<ChildrenListTwoBean> getCounties() {
            return counties;
        }

        public int getId() {
            return id;
        }

        public int getParentId() {
            return parentId;
        }

        /**
         * Reads cityName directly, so setCityName changes what the picker shows.
         */
        @Override
        public String getPickerViewText() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCounties(List<ChildrenListTwoBean> counties) {
            this.counties = counties;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        /**
         * The lowest level of the hierarchy. It has no child list.
         */
        public static class ChildrenListTwoBean implements NavigationUtils {

            private int id;
            private String countyName;
            private String code;
            private int parentId;

            /**
             * As with cities, the only constructor takes the name, so other fields start as 0 or
             * null.
             */
            public ChildrenListTwoBean(String countyName) {
                this.countyName = countyName;
            }

            public String getCode() {
                return code;
            }

            public String getCountyName() {
                return countyName;
            }

            public int getId() {
                return id;
            }

            public int getParentId() {
                return parentId;
            }

            /**
             * Returns countyName as stored, so a null name gives null picker text.
             */
            @Override
            public String getPickerViewText() {
                return countyName;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setCountyName(String countyName) {
                this.countyName = countyName;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }
        }
    }
}
