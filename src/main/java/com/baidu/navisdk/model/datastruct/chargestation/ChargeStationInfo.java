package com.baidu.navisdk.model.datastruct.chargestation;

/** A charge station: its name and how many fast and slow chargers it has. */
public class ChargeStationInfo {
    private final String name;
    private final Detail detail;

    public ChargeStationInfo(String name, Detail detail) {
        this.name = name;
        this.detail = detail;
    }

    public String getName() {
        return name;
    }

    public Detail getDetail() {
        return detail;
    }

    public static class Detail {
        private final int fastChargeCount;
        private final int slowChargeCount;

        public Detail(int fastChargeCount, int slowChargeCount) {
            this.fastChargeCount = fastChargeCount;
            this.slowChargeCount = slowChargeCount;
        }

        public int getFastChargeCount() {
            return fastChargeCount;
        }

        public int getSlowChargeCount() {
            return slowChargeCount;
        }
    }
}
