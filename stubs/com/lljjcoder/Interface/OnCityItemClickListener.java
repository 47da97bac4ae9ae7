// Stand-in for the city picker's com.lljjcoder.Interface.OnCityItemClickListener (com.lljjcoder is not
// served by Maven), written from this app's callers. Not the real library.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public abstract class OnCityItemClickListener {

    /** The user confirmed: the chosen province, city and district. */
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    /** The user closed the picker without choosing. */
    public void onCancel() {
    }
}
