// Stand-in for the city picker's com.lljjcoder.bean.DistrictBean (com.lljjcoder is not served by Maven):
// only what this app's callers read, written from them. Not the real library.
package com.lljjcoder.bean;

/** One district entry of assets/china_city_data.json. */
public class DistrictBean {

    private final String name;

    public DistrictBean(String name) {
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
