/*
 * Value holder for one initiator entry: a table index, an initiator name, an iSCSI name and a TG
 * number. The fields are set only through the constructors and read back through the getters.
 */
package jp.co.elbelio.str.diskarray;

/**********************************************************************
 *
 *	イニシエータオブジェクト
 *
 **********************************************************************/

public class InitiatorObject {

	// テーブルINDEX
	private int							table_index;

	// イニシエータ名
	private String						initiator_Name;

	// イニシエータ　iSCSI NAME
	private String						iSCSI_Name;

	// TGNO
	private int							tg_no;

	/**
	 * コンストラクター
	 */
	public InitiatorObject() {
		// The default entry has index 0, empty names and TG number -1.
		this( 0, "", "", -1 );
	}

	/**
	 * コンストラクター
	 */
	public InitiatorObject(int table_index, String initiator_name, String iSCSI_name, int tg_no) {
		this.table_index		= table_index;
		this.initiator_Name		= initiator_name;
		this.iSCSI_Name			= iSCSI_name;
		this.tg_no				= tg_no;
	}

	public int getTableIndex()
	{
		return table_index;
	}

	public String getInitiatorName()
	{
		return initiator_Name;
	}

	public String getISCSIName()
	{
		return iSCSI_Name;
	}

	public int getTgNo()
	{
		return tg_no;
	}
}
