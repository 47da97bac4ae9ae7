// Stand-in for the city picker's com.lljjcoder.bean.CityBean (com.lljjcoder is not served by Maven):
// only what this app's callers read, written from them. Not the real library.
package com.lljjcoder.bean;

/** One city entry of assets/china_city_data.json. */
public class CityBean {

    private final String name;

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
