/*
 * Holds the network access-path settings used in automatic migration, in two parallel sets. One
 * set describes the current array and the other, the newarray_ fields, describes the new array.
 * Each set has a per-controller network array, filled with two default entries by the constructor,
 * and a maintenance-port IP change mode that defaults to 0 (OFF). The index accessors read and
 * write the arrays directly. copy() rebuilds both sets through each entry's own copy().
 */
package jp.co.elbelio.str.diskarray;

/**
 * 自動移行 : ネットワーク ・アクセス・パス
 */
public class AutoMigrationAccessPath extends ApiData {

	/**
	 * メンテポートIP変更モード : off (default)
	 */
	public static final int MAINTE_IP_CHANGE_MODE_OFF               = 0;

	/**
	 * メンテポートIP変更モード : on
	 */
	public static final int MAINTE_IP_CHANGE_MODE_ON                = 1;

	private AutoMigrationAccessPathNetwork[] ctl
			= new AutoMigrationAccessPathNetwork[2];
	/**
	 * Meant to hold MAINTE_IP_CHANGE_MODE_OFF or MAINTE_IP_CHANGE_MODE_ON, but the setter does not
	 * check the value.
	 */
	private int mainte_ip_change_mode;

	/**
	 * newarray = new array の略。
	 * 以下のアレイ情報のメンバは、新しいアレイの情報を格納するのに使う。
	 */
	private AutoMigrationAccessPathNetwork[] newarray_ctl;
	private int newarray_mainte_ip_change_mode;


	public AutoMigrationAccessPath() {
		for (int i = 0; i < 2; i++) {
			ctl[i] = new AutoMigrationAccessPathNetwork();
		}
		newarray_ctl = new AutoMigrationAccessPathNetwork[2];
		for (int i = 0; i < 2; i++) {
			newarray_ctl[i] = new AutoMigrationAccessPathNetwork();
		}
	}


	/**
	 * アクセス・パス情報を設定する。
	 */
	public void setAccessPaths(AutoMigrationAccessPathNetwork[] ctl) {
		// Replaces the whole array with the caller's reference, whatever its length.
		this.ctl = ctl;
	}

	/**
	 * アクセス・パス情報を取得する。
	 */
	public AutoMigrationAccessPathNetwork[] getAccessPaths() {
		return ctl;
	}

	/**
	 * アクセス・パス情報を設定する。
	 */
	public void setAccessPath(int index, AutoMigrationAccessPathNetwork ctl) {
		this.ctl[index] = ctl;
	}

	/**
	 * アクセス・パス情報を取得する。
	 */
	public AutoMigrationAccessPathNetwork getAccessPath(int index) {
		// No range check is made here, unlike the ports class, so an index out of range throws
		// ArrayIndexOutOfBoundsException.
		return ctl[index];
	}


	/**
	 * メンテナンスポートのIPアドレスの強制変更モードを設定する。
	 */
	public void setMainteIPChangeMode(int mode) {
		mainte_ip_change_mode = mode;
	}

	/**
	 * メンテナンスポートのIPアドレスの強制変更モードを取得する。
	 */
	public int getMainteIPChangeMode() {
		return mainte_ip_change_mode;
	}


	/**
	 * アクセス・パス情報(new array group 用)を設定する。
	 */
	public void setNewArrayAccessPaths(
			AutoMigrationAccessPathNetwork[] ctl) {
		this.newarray_ctl = ctl;
	}

	/**
	 * アクセス・パス情報(new array group 用)を取得する。
	 */
	public AutoMigrationAccessPathNetwork[] getNewArrayAccessPaths() {
		return newarray_ctl;
	}

	/**
	 * アクセス・パス情報(new array group 用)を設定する。
	 */
	public void setNewArrayAccessPath(int index,
			AutoMigrationAccessPathNetwork ctl) {
		this.newarray_ctl[index] = ctl;
	}

	/**
	 * アクセス・パス情報(new array group 用)を取得する。
	 */
	public AutoMigrationAccessPathNetwork getNewArrayAccessPath(int index) {
		return newarray_ctl[index];
	}


	/**
	 * メンテナンスポートのIPアドレス強制変更モード(new array group 用)を
	 * 設定する。
	 */
	public void setNewarrayMainteIPChangeMode(int mode) {
		newarray_mainte_ip_change_mode = mode;
	}

	/**
	 * メンテナンスポートのIPアドレス強制変更モード(new array group 用)を
	 * 取得する。
	 */
	public int getNewarrayMainteIPChangeMode() {
		return newarray_mainte_ip_change_mode;
	}


	public AutoMigrationAccessPath copy() {
		AutoMigrationAccessPath obj = new AutoMigrationAccessPath();
		// Exactly indexes 0 and 1 are copied into the two slots the constructor made. Entries past
		// index 1 of a longer array set through setAccessPaths are not carried over.
		for (int i = 0; i < 2; i++) {
			obj.ctl[i] = ctl[i].copy();
		}
		obj.mainte_ip_change_mode = mainte_ip_change_mode;

		// Copies the new-array controller entries the same way, again limited to indexes 0 and 1.
		for (int i = 0; i < 2; i++) {
			obj.newarray_ctl[i] = newarray_ctl[i].copy();
		}
		obj.newarray_mainte_ip_change_mode = newarray_mainte_ip_change_mode;

		return obj;
	}

}
