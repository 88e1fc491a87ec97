/*
 * Holds one battery count as an int, read and written through a getter and setter, and duplicated
 * by copy into a new BatteryConfig.
 */
package jp.co.elbelio.str.diskarray;

public class BatteryConfig extends ApiData {
	// = seg {battery count}
	private int battery_count;

	// = セグメント {バッテリ個数}
	public void setBatteryCount(int battery_count) {
		this.battery_count = battery_count;
	}

	// = セグメント {バッテリ個数}
	public int getBatteryCount() {
		return battery_count;
	}

	public BatteryConfig copy() {
		BatteryConfig b = new BatteryConfig();
		b.battery_count = battery_count;
		return b;
	}
}
