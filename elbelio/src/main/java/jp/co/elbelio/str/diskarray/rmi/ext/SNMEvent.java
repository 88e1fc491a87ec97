/*
 * Serializable record of one unit event: a time stamp, user ID, user mode (USER_MODE_NORMAL or
 * USER_MODE_ADMIN), unit name, operation text and a modified flag. Values are set once through the
 * constructor and read only through getters.
 */
package jp.co.elbelio.str.diskarray.rmi.ext;

import java.io.Serializable;

/**
 * ユニットのイベント情報を表すクラス。<br/>
 * 
 */
public class SNMEvent implements Serializable {

	/** 通常ユーザのユーザモード */
	static public final int USER_MODE_NORMAL = 0;
	/** 管理者ユーザのユーザモード */
	static public final int USER_MODE_ADMIN = 1;

    //  データメンバ群
    private String timeStamp = "";
    private String userID = "";
    private int userMode = USER_MODE_NORMAL;
    private String unitName = "";
    private String operation = "";
    private boolean modified = true;



    //  構築
    public SNMEvent(){}

    /**
     * Assigns the arguments as given without checks, so mode is not limited to the two mode
     * constants and null strings replace the empty-string defaults.
     */
    public SNMEvent( String time, String id, int mode, String name, String detail, boolean update ) {
    	super();
    	timeStamp = time;
    	userID = id;
    	userMode = mode;
    	unitName = name;
    	operation = detail;
    	modified = update;
    }

    //  アクセサ群
    public String getTimeStamp() { return timeStamp; }
    public String getUserID()    { return userID; }
    public int getUserMode()    { return userMode; }
    public String getUnitName()  { return unitName; }
    public String getOperation() { return operation; }
    public boolean isModified()  { return modified; }

}//class
