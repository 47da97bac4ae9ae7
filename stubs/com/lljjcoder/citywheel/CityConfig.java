// Stand-in for the city picker's com.lljjcoder.citywheel.CityConfig (com.lljjcoder is not served by
// Maven): only the builder calls this app makes, written from its callers. Not the real library.
package com.lljjcoder.citywheel;

public class CityConfig {

    /** Which levels the picker shows; this app only asks for all three. */
    public enum WheelType {
        PRO_CITY_DIS
    }

    private final String title;
    private final WheelType wheelType;

    private CityConfig(Builder builder) {
        this.title = builder.title;
        this.wheelType = builder.wheelType;
    }

    public String getTitle() {
        return title;
    }

    public WheelType getWheelType() {
        return wheelType;
    }

    public static class Builder {

        private String title = "";
        private WheelType wheelType = WheelType.PRO_CITY_DIS;

        public Builder() {
        }

        /** Text shown at the top of the picker. */
        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder setCityWheelType(WheelType wheelType) {
            this.wheelType = wheelType;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
