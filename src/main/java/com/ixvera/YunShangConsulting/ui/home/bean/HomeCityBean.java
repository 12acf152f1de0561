/*
 * Stores a province name and its list of cities, each city holding only a name.
 */
package com.ixvera.YunShangConsulting.ui.home.bean;

import java.util.List;

/**
 * A province of the bundled brcity list with its cities.
 */
public class HomeCityBean {

    private String name;
    /**
     * May be null if never set; getCityList returns this list itself.
     */
    private List<CityListBean> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityListBean> cityList) {
        this.cityList = cityList;
    }

    /**
     * A city carries only its name, with no link back to its province.
     */
    public static class CityListBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
