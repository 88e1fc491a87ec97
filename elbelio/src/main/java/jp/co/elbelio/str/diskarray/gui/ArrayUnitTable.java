/*
 * An empty table whose rows are held in a new DefaultTableModel that starts with no columns.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.table.DefaultTableModel;

/**
 * アレイユニットの一覧表示に使用するテーブルです。<BR>
 * 行データは{@link DefaultTableModel}で保持します。
 */
public class ArrayUnitTable extends CTable {

	/**
	 * コンストラクタです。空のテーブルを作成します。
	 */
	public ArrayUnitTable()
	{
		super(new DefaultTableModel());
	}
}
