package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * 物理リソースを表します。<br>
 */
public class DFViewObjPhysicals extends DFViewObj{

	/**
	 * 物理リソースですが、スロットなど全体を表現するものです<br>
	 * パスならパスそのものではなく、ペアになるパスを表すという意味です。<br>
	 */
	protected boolean wholeObject = false;
	
	/**
	 * The defaults here are empty names and status, and null overlay icons. Callers of
	 * getOverIconNames must allow for null.
	 */
	public boolean isWholeObject(){
		return this.wholeObject;
	}
	
	public String getName(DFUnit unit){
		return "";
	}

	/**
	 * 状態文字列を取得します。
	 * getIconBaseName と同じ条件分岐を行います
	 * @return 状態文字列
	 */
	public String getStatus(DFUnit unit){
		return "";
	}   
	/**
	 * ベースアイコン名。
	 * @return ベースアイコン名
	 */
	public String getIconBaseName(DFUnit unit){
		return "";
	}
	/**
	 * オーバーアイコン名。
	 * @return オーバーアイコン名
	 */
	public String[] getOverIconNames(DFUnit unit){
		return null;
	}

}
