/*
 * Builds a remote-path recovery request: setPath and setRemoteSerial write straight into one
 * ReconstructRemotePath, which getPathInfo returns.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.ReconstructRemotePath;

/**
 * 【LMConf】リモートパス回復定義
 */
public class RecoverRemotePathBean extends AbstractBean {

	/**
	 * リモートサイトにおけるストレージシリアル桁数
	 */
	public static final int REMOTE_SERIALNO_LENGTH = 16;

	private ReconstructRemotePath pathInfo;

	public RecoverRemotePathBean(Locale locale) {

		super(locale);
		// Created here so the setters never see null; getPathInfo returns this same instance, so
		// setter calls made after it still change what the caller holds.
		this.pathInfo = new ReconstructRemotePath();

	}

	/**
	 * 回復対象パス
	 * @param path 回復対象パス番号
	 */
	public void setPath(int path) {
		this.pathInfo.setPath(path);
	}

	/**
	 * リモートサイトのストレージ装置のシリアル番号
	 * @param remoteSerial リモートサイトのストレージ装置のシリアル番号
	 */
	public void setRemoteSerial(String remoteSerial) {
		this.pathInfo.setRemoteSerial(remoteSerial);
	}

	/**
	 * 回復対象のリモートパス情報を取得する
	 * @return 回復対象のリモートパスを指定するReconstructRemotePathクラス
	 */
	public ReconstructRemotePath getPathInfo() {
		return this.pathInfo;
	}

}
