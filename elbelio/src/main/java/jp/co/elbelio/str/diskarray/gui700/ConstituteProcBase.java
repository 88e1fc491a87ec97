/*
 * Abstract base that keeps a DFUnit, an owner window and a file path for subclasses, which
 * implement a confirm step and a do step for both importing and exporting system information.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Window;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;

//システム情報インポート・エクスポートの基底クラス
public abstract class ConstituteProcBase {

	//場所をキープ
	protected DFUnit dfu;//DFUnit
	protected Window parent;//親ウィンドウ
	protected String filePath;//パス
	
	/**
	 * Stores the three arguments as given, with no null checks or copying.
	 */
	public ConstituteProcBase(DFUnit dfu, Window parent, String path) {
		super();
		this.dfu = dfu;
		this.parent = parent;
		this.filePath = path;
	}

	//以下抽象メソッド

	//各システム情報のインポート前の確認
	public abstract boolean confirmImport();
	
	//各システム情報のエクスポート前の確認
	public abstract boolean confirmExport();
	
	//各システム情報のインポート
	public abstract boolean doImport() throws DiskArrayException;

	//各システム情報のエクスポート
	public abstract void doExport() throws DiskArrayException;

}
