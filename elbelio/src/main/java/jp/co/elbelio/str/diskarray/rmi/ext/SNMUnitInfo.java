/*
 * Serializable, mutable description of one disk array unit: unit and group names, model type,
 * connection kind, controller configuration, two controller addresses and whether the unit is an
 * alert target. SNMRMFunctions passes it in and out of its unit calls (getUnitList, addUnit,
 * changeUnit). Values can be given all at once through the constructor or one at a time through
 * setters.
 */
package jp.co.elbelio.str.diskarray.rmi.ext;

import java.io.Serializable;

/**
 * ディスクアレイ装置のユニット情報を表すクラス。<br/>
 * 
 */
public class SNMUnitInfo implements Serializable {

	/** 装置がDF350であることを示す値 */
	static public final int TYPE_DF350 = 0;
	/** 装置がDF400であることを示す値 */
	static public final int TYPE_DF400 = 1;
	/** 装置がDF500であることを示す値 */
	static public final int TYPE_DF500 = 2;
	/** 装置がDF600であることを示す値 */
	static public final int TYPE_DF600 = 3;
	/** 装置がDF700であることを示す値 */
	static public final int TYPE_DF700 = 4;

	/** 接続形態がLANであることを表す値 */
	static public final int CONN_LAN = 17;
	/** 接続形態がRS-232Cであることを表す値 */
	static public final int CONN_RS232C = 16;


	/** コントローラ構成がシングルであることを表す値 */
	static public final int CONF_SINGLE = 0;
	/** コントローラ構成がデュアルであることを表す値 */
	static public final int CONF_DUAL = 1;

	

    //  データメンバ群
	private String unitName = "";
	private String groupName = "";
	private int type = TYPE_DF350;
	/**
	 * Defaults to 0, which matches neither CONN_LAN (17) nor CONN_RS232C (16), so a unit built
	 * with the no-argument constructor has no recognised connection until setConnection is called.
	 */
	private int connection = 0;
	private int conf = CONF_SINGLE;
    private String address0 = "";
    private String address1 = "";
    private boolean doAlert = false;



    //  構築
    public SNMUnitInfo(){}

    /**
     * Stores each argument as given; kind, interfaceType and control are not checked against the
     * TYPE_, CONN_ and CONF_ constants.
     */
    public SNMUnitInfo( String unit, String group, int kind, int interfaceType, int control
    		, String ctl0Address, String ctl1Address, boolean alertTarget ) {
    	super();

    	unitName = unit;
    	groupName = group;
    	type = kind;
    	connection = interfaceType;
    	conf = control;
    	address0 = ctl0Address;
    	address1 = ctl1Address;
    	doAlert = alertTarget;
    }

    //  アクセサ群
    public String getUnitName()  { return unitName; }
    public String getGroupName() { return groupName; }
    public int getType()         { return type; }
    public int getConnection()         { return connection; }
    public int getConf()         { return conf; }
    public String getAddress0()         { return address0; }
    public String getAddress1()         { return address1; }
    public boolean isAlertTarget()         { return doAlert; }

    /**
     * Setters assign without checks, so an instance can be changed after it has been read or sent.
     */
    public void setUnitName( String in )    { unitName = in; }
    public void setGroupName( String in )   { groupName = in; }
    public void setType( int in )           { type = in; }
    public void setConnection( int in )           { connection = in; }
    public void setConf( int in )           { conf = in; }
    public void setAddress0( String in )           { address0 = in; }
    public void setAddress1( String in )           { address1 = in; }
    public void setAlertTarget( boolean in ){ doAlert = in; }

}//class
