package jp.co.elbelio.str.diskarray.gui700;

/**
 * コンボボックス用のボタンアイテムを構成するクラス。<br>
 */

public class ComboBoxItemObject{
//変数宣言
	/** The obj value. */
	private Object objValue;

	/** The int value. */
	private int intValue;

	/** The item name. */
	private String itemName;

/**
 * Instantiates a new combo box item object.
 *
 * @param intValue int型の表示値
 * @param itemName アイテム表示名
 */
	public ComboBoxItemObject(int intValue, String itemName){
		// Each constructor sets only one value; the other stays 0 or null.
		this.intValue = intValue;
		this.itemName = itemName;
	}

/**
 * Instantiates a new combo box item object.
 *
 * @param obj Object型の表示値
 * @param itemName アイテム表示名
 */
	public ComboBoxItemObject(Object obj, String itemName){
		this.objValue = obj;
		this.itemName = itemName;
	}

/**
 * int型の表示値を返します。<br>
 * @return 表示int型値
 */
	public int getIntValue(){
		return intValue;
	}

/**
 * Object型の表示値を返します。<br>
 * @return 表示Object型値
 */
	public Object getObjectValue(){
		return objValue;
	}

/**
 * アイテム表示名を返します。<br>
 * @return アイテム表示名
 */
	public String getItemName(){
		return itemName;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString(){
		// Combo boxes show toString, so the list displays itemName.
		return itemName;
	}
}
