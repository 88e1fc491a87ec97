/*
 * Holds the registration settings of one disk-array unit (name, group, connection code, model
 * code, device code, single or dual configuration, alert flag, two controller addresses, serial
 * number and a secure-connection flag) and turns the numeric codes into display text. Instances
 * come from the public constructor, from a DiskArrayUtilityInterface table through
 * getUnitParamTableCommon, or from fixed sample sets. getDummy, getDummyOld and getDummyMax share
 * one static array, dummy, and fill it only while it is still null. Whichever of them runs first
 * therefore decides the set that every later call, searchDummy and setDummy see. The methods that
 * return arrays hand out a new array holding the same cached objects, so a change to an element
 * reaches the cache.
 */
package jp.co.elbelio.str.diskarray;

import java.util.ArrayList;

/**
 * @brief オブジェクト/ FEパラメータの表現を定義します。
 *
 */

public class DFUnitParam extends ApiData {

	    /**
	     * Registration name, returned as stored by getName; it has no setter, so only the one- and
	     * nine-argument constructors and the direct field writes in the sample methods set it.
	     */
	    private String unit_name;
	    /**
	     * Group name; may be null until getGroupName replaces null with an empty string.
	     */
	    private String group_name;
	    /**
	     * Connection code: connectionToString shows 17 as LAN, 16 as RS232C and any other value as
	     * the unknown marker.
	     */
	    private int connect_type;
	    /**
	     * Model code: typeToString shows 0, 1 and 2 as DF350, DF400 and DF500; the values 3 and 4,
	     * which the sample rows use, fall to the unknown marker.
	     */
	    private int df_type;
	    /**
	     * Device code, read and written only through getDevice_type and setDevice_type; no method
	     * here turns it into a name, and getString prints the raw number.
	     */
	    private int device_type;

	    /**
	     * Configuration code: configToString shows 0 as Single, 1 as Dual and anything else as the
	     * unknown marker.
	     */
	    private int unit_conf;
	    /**
	     * Alert setting as an int. setAlertCheck stores only 0 or 1, but the nine-argument
	     * constructor stores any value, getAlertCheck passes it through, and isAlertCheck reads
	     * only 1 as on.
	     */
	    private int alert;
	    /**
	     * Address of controller 0, chosen when the ctl argument of getIPAddress or setIPAddress is
	     * 0.
	     */
	    private String ctl0;
	    /**
	     * Address of controller 1, chosen for every ctl value other than 0.
	     */
	    private String ctl1;
	    /**
	     * Serial number; each constructor sets it to an empty string, and after that it changes
	     * only through setSerialNo.
	     */
	    private String serial;
	    /**
	     * 0 means a plain connection; any other value means SSL is used.
	     */
	    private int ssl_used;

	    public static final int UNIT_NAME_MAX = 64;
	    public static final int GROUP_NAME_MAX = 16;
	    public static final int UNIT_NAME_MAX_APP = 16;

	    /**
	     * コンストラクタ
	     */
	    DFUnitParam(){
	        // The serial number starts empty in every constructor until setSerialNo changes it.
	        // The other fields keep Java defaults: null strings, and 0 for the numeric codes,
	        // which reads as DF350, Single, alert off.
	        serial = "";
	    }

	    /**
	     * コンストラクタ
	     * @param name 登録名
	     */
	    DFUnitParam(String name){
	        // Only the name is given; every other field except the serial number keeps its Java
	        // default, as in the no-argument constructor.
	        this.unit_name = name;
	        serial = "";
	    }

	    /**
	     * コンストラクタ
	     * @param name 登録名
	     * @param group 分類名
	     * @param connect_type 接続種別(16:RS232C, 17:LAN)
	     * @param df_type 機種(0:DF350, 1:DF400, 2:DF500)
	     * @param device_type 装置種別
	     * @param unit_conf 構成(0:Single, 1:Dual)
	     * @param alert アラート
	     * @param ctl0 IPアドレス(CTL0)
	     * @param ctl1 IPアドレス(CTL1)
	     */
	    public DFUnitParam(
	                        String name,
	                        String group,
	                        int connect_type,
	                        int df_type,
	                        int device_type,
	                        int unit_conf,
	                        int alert,
	                        String ctl0,
	                        String ctl1
	                        ){
	        // Each argument is stored as given without range checks, so a df_type of 3 or an alert
	        // of 2 is kept and later shows as the unknown marker or as alert off.
	        this.unit_name = name;
	        this.group_name = group;
	        this.connect_type = connect_type;
	        this.df_type = df_type;
	        this.device_type = device_type;
	        this.unit_conf = unit_conf;
	        this.alert = alert;
	        this.ctl0 = ctl0;
	        this.ctl1 = ctl1;
	        // The serial number is not an argument here; it starts empty and needs a later
	        // setSerialNo call.
	        serial = "";
	    }

	    /**
	     * unitパラメータ情報の表示用文字列を返します。
	     * @return unitパラメータ情報の表示用文字列
	     */
	    public String getString(){
	        // Builds a one-line debug form from the raw field values. It reads the fields directly
	        // rather than through the getters, so a null group prints as null here while
	        // getGroupName would give an empty string. The serial number and the secure-connection
	        // flag are not included.
	        StringBuffer str = new StringBuffer(256);
	        str.append("UnitParam(")
	            .append("unit_name:").append(unit_name)
	            .append(", group_name:").append(group_name)
	            .append(", connect_type:").append(connect_type)
	            .append(", df_type:").append(df_type)
	            .append(", device_type:").append(device_type)
	            .append(", unit_conf:").append(unit_conf)
	            .append(", alert:").append(alert)
	            .append(", ctl0:").append(ctl0)
	            .append(", ctl1:").append(ctl1)
	            .append(")");

	        return str.toString();
	    }

	    /**
	     * 登録名を返します。
	     * @return 登録名
	     */
	    public String getName(){
	        return unit_name;
	    }

	    /**
	     * 分類名を返します。
	     * @return 分類名
	     */
	    public String getGroupName(){
	        // Replaces null with an empty string and stores it. After the first call the field
	        // itself is no longer null, and getString then shows an empty group instead of null.
	        if(group_name == null){
	            group_name = "";
	        }
	        return group_name;
	    }



	    /**
	     * 分類名を設定します。
	     * @param group_name 分類名
	     */
	    public void setGroupName(String group_name){
	        // Stores the value as given; a null passed here is turned into an empty string at the
	        // next getGroupName call.
	        this.group_name = group_name;
	    }

	    /**
	     * 機種を返します。
	     * @return 機種
	     */
	    public int getDFType(){
	        return df_type;
	    }

	    /**
	     * 機種を設定します。
	     * @param df_type 機種
	     */
	    public void setDFType(int df_type){
	        // Any int is stored; values outside 0 to 2 show as the unknown marker in toString.
	        this.df_type = df_type;
	    }

	    /**
	     * 接続種別を返します。
	     * @return 接続種別
	     */
	    public int getConnectionType(){
	        return connect_type;
	    }

	    /**
	     * 接続種別を設定します。
	     * @param connect_type 接続種別
	     */
	    public void setConnectionType(int connect_type){
	        // Any int is stored; only 16 and 17 get a name in connectionToString.
	        this.connect_type = connect_type;
	    }

	    /**
	     * 構成を返します。
	     * @return 構成
	     */
	    public int getUnitConfig(){
	        return unit_conf;
	    }

	    /**
	     * 構成を設定します。
	     * @param unit_conf 構成
	     */
	    public void setUnitConfig(int unit_conf){
	        // Any int is stored; only 0 and 1 get a name in configToString.
	        this.unit_conf = unit_conf;
	    }

	    /**
	     * アドレスを返します。
	     * @param ctl CTL種別(0:CTL0, 1:CTL1)
	     * @return アドレス
	     */
	    public String getIPAddress(int ctl){
	        // Any ctl other than 0 selects controller 1, so getIPAddress(1) and getIPAddress(5)
	        // both return ctl1.
	        return (ctl == 0) ? ctl0 : ctl1;
	    }

	    /**
	     * アドレスを設定します。
	     * @param ctl CTL種別(0:CTL0, 1:CTL1)
	     * @param ip_address アドレス
	     */
	    public void setIPAddress(int ctl, String ip_address){
	        // Same rule as getIPAddress: 0 writes ctl0, and every other value, negatives included,
	        // writes ctl1.
	        if(ctl == 0){
	            ctl0 = ip_address;
	        } else {
	            ctl1 = ip_address;
	        }
	    }

	    /**
	     * 装置名(未使用)。
	     * @return null
	     */
	    public String getDeviceName(){
	        // 未使用
	        return null;
	    }

	    /**
	     * 装置名(未使用)。
	     * @param device_name 装置名
	     */
	    public void setDeviceName(String device_name){
	        // 未使用
	    }

	    /**
	     * アラートのON/OFFを返します。
	     * @return アラートのON/OFF
	     */
	    public boolean isAlertCheck(){
	        // Only the value 1 counts as on; 0, 2 or -1 all give false. getAlertCheck returns the
	        // raw number for callers that need to tell these apart.
	        return (alert == 1) ? true : false;
	    }

	    /**
	     * アラートのON/OFFを設定します。
	     * @param alert_check アラートのON/OFF
	     */
	    public void setAlertCheck(boolean alert_check){
	        // Normalizes the flag to 1 or 0, so after this call isAlertCheck and getAlertCheck
	        // agree.
	        alert = (alert_check) ? 1 : 0;
	    }

	    /**
	     * アラート設定値を返します。
	     *
	     * @return アラート設定値
	     */
	    public int getAlertCheck()
	    {
	        // Returns the stored number unchanged, which may be other than 0 or 1 when it was set
	        // through the nine-argument constructor.
	        return this.alert;
	    }

	    /**
	     * 製造番号を返します。
	     *
	     * @return 製造番号
	     */
	    public String getSerialNo() {
	        // The empty string set by the constructors until setSerialNo is called.
	        return serial;
	    }

	    /**
	     * 製造番号を設定します。
	     *
	     * @param serial 製造番号
	     */
	    public void setSerialNo(String serial) {
	        // Replaces the empty default with the value as given.
	        this.serial = serial;
	    }

	    /**
	     * SSL使用有無を返します。
	     *
	     * @return 0:未使用 0以外:使用
	     */
	    public int getSSLUsed() {
	        // Stays 0 unless setSSLUsed is called, since no constructor sets it.
	        return ssl_used;
	    }

	    /**
	     * SSL使用有無を設定します。
	     *
	     * @param ssl_used 0:未使用 0以外:使用
	     */
	    public void setSSLUsed(int ssl_used) {
	        this.ssl_used = ssl_used;
	    }

	    /**
	     * 登録ユニット一覧を取得します。登録数を取得し、その数を指定して一覧を取得します。
	     *
	     * @param utility 取得に使うインタフェース
	     * @return 登録ユニット一覧
	     * @throws DiskArrayException 取得に失敗した場合
	     */
	    public static DFUnitParam[] getUnitParamTableCommon(DiskArrayUtilityInterface utility)
	            throws DiskArrayException {
	        // The count must be fetched first because the table call takes it as its argument. A
	        // DiskArrayException from either call propagates to the caller, and the array is
	        // returned as the interface gives it.
	        int count = utility.DF_GetUnitCount();
	        return utility.DF_GetUnitParamTable(count);
	    }

	    // 機種の表示名
	    private String typeToString() {
	        String result;

	        // Maps the model code read through getDFType. For example the sample unit DF055K with
	        // df_type 2 shows DF500, while the DF700 group rows with df_type 4 show !!! UNKNOWN
	        // !!!.
	        switch(this.getDFType()) {
	        case 2: result = "DF500"; break;
	        case 1: result = "DF400"; break;
	        case 0: result = "DF350"; break;
	        default: result = "!!! UNKNOWN !!!"; break;
	        }

	        return result;
	    }

	    // 構成の表示名
	    private String configToString() {
	        String result;

	        // Example: unit_conf 1 gives Dual, and the default 0 of a freshly built object gives
	        // Single.
	        switch(this.getUnitConfig()) {
	        case 1: result = "Dual"; break;
	        case 0: result = "Single"; break;
	        default: result = "!!! UNKNOWN !!!"; break;
	        }

	        return result;
	    }

	    // 接続種別の表示名
	    private String connectionToString() {
	        String result;

	        // Example: the getDummyMax row DF0503S has connect_type 16 and shows RS232C, while a
	        // fresh object with connect_type 0 shows the unknown marker.
	        switch(this.getConnectionType()) {
	        case 17: result = "LAN"; break;
	        case 16: result = "RS232C"; break;
	        default: result = "!!! UNKNOWN !!!"; break;
	        }

	        return result;
	    }

	    /**
	     * Multi-line display form built from the getters and the three code-to-text helpers.
	     * Unlike getString it shows names for the codes and leaves out the addresses, device code,
	     * serial number and secure-connection flag.
	     */
	    public String toString() {
	        // For the first getDummy row this gives Name DF055K, Group DF500, Machine DF500,
	        // Config Dual, Connection LAN and Alert check false.
	        String result = "[Unit Param Object]"
	                        + "\n    Name       : " + this.getName()
	        ;
	        // Calling getGroupName here also stores an empty string in place of a null group, so
	        // printing an object can change what getString shows afterwards.
	        result += "\n    Group      : " + this.getGroupName();
	        result += "\n    Machine    : " + this.typeToString();
	        result += "\n    Config     : " + this.configToString();
	        result += "\n    Connection : " + this.connectionToString();
	        // Prints the result of isAlertCheck, so a raw alert of 2 shows as false.
	        result += "\n    Alert check: " + this.isAlertCheck();

	        return result;
	    }

	    // ダミーデータ
	    static DFUnitParam[] dummy;

	    /**
	     * ダミーデータを返します。
	     * @return ダミーデータ
	     */
	    public static DFUnitParam[] getDummy() {
	    	// The sample set is built only while the shared array is null. If getDummyOld or
	    	// getDummyMax ran first, their set is returned instead and this one is never built.
	    	if(dummy == null) {
	    		// Raw list, so each element is cast back to DFUnitParam when it is copied into the
	    		// array below.
	    		ArrayList list = new ArrayList() ;

	    		{
		    		{
			    		// Each row starts from the no-argument constructor, so its serial number
			    		// is empty and its secure-connection flag is 0. Fields are written
			    		// directly because there is no setter for the name.
			    		DFUnitParam param = new DFUnitParam() ;
			    		param.unit_name = "DF055K" ;
			    		param.group_name = "DF500";
						param.connect_type = 17;
			    		param.df_type = 2;
			    		param.device_type = 0 ;
			    		param.unit_conf = 1;
			    		// The only row in this set with alert 0; every other row sets 1.
			    		param.alert = 0 ;
			    		param.ctl0 = "203.0.113.50" ;
			    		param.ctl1 = "203.0.113.51" ;
			    		list.add(param) ;
		    		}

		    		{
			    		DFUnitParam param = new DFUnitParam() ;
			    		param.unit_name = "DF065B" ;
			    		param.group_name = "DF600";
						param.connect_type = 17;
			    		// df_type 3 has no name in typeToString, so this row shows the unknown
			    		// marker as its model.
			    		param.df_type = 3;
			    		param.device_type = 0 ;
			    		param.unit_conf = 1;
			    		param.alert = 1 ;
			    		param.ctl0 = "203.0.113.60" ;
			    		param.ctl1 = "203.0.113.61" ;
			    		list.add(param) ;
		    		}

		    		{
			    		DFUnitParam param = new DFUnitParam() ;
			    		param.unit_name = "DF0730/A-XS" ;
			    		param.group_name = "DF700";
						param.connect_type = 17;
			    		param.df_type = 4;
			    		// This row and the following ones keep df_type 4 and vary device_type
			    		// across 4, 2, 0 and 1, so they differ in name, device code and addresses.
			    		param.device_type = 4 ;
			    		param.unit_conf = 1;
			    		param.alert = 1 ;
			    		param.ctl0 = "203.0.113.101" ;
			    		param.ctl1 = "203.0.113.102" ;
			    		list.add(param) ;
		    		}

		    		{
			    		DFUnitParam param = new DFUnitParam() ;
			    		param.unit_name = "DF0730/A-S" ;
			    		param.group_name = "DF700";
						param.connect_type = 17;
			    		param.df_type = 4;
			    		param.device_type = 2 ;
			    		param.unit_conf = 1;
			    		param.alert = 1 ;
			    		param.ctl0 = "203.0.113.103" ;
			    		param.ctl1 = "203.0.113.104" ;
			    		list.add(param) ;
		    		}

		    		{
			    		DFUnitParam param = new DFUnitParam() ;
			    		param.unit_name = "DF0730/A-M" ;
			    		param.group_name = "DF700";
						param.connect_type = 17;
			    		param.df_type = 4;
			    		param.device_type = 0 ;
			    		param.unit_conf = 1;
			    		param.alert = 1 ;
			    		param.ctl0 = "203.0.113.105" ;
			    		param.ctl1 = "203.0.113.106" ;
			    		list.add(param) ;
		    		}

		    		{
			    		DFUnitParam param = new DFUnitParam() ;
			    		param.unit_name = "DF0730/A-M_NAS" ;
			    		param.group_name = "DF700";
						param.connect_type = 17;
			    		param.df_type = 4;
			    		param.device_type = 0 ;
			    		param.unit_conf = 1;
			    		param.alert = 1 ;
			    		param.ctl0 = "203.0.113.107" ;
			    		param.ctl1 = "203.0.113.108" ;
			    		list.add(param) ;
		    		}

		    		{
			    		DFUnitParam param = new DFUnitParam() ;
			    		param.unit_name = "DF0730/A-M_C2NAS" ;
			    		param.group_name = "DF700";
						param.connect_type = 17;
			    		param.df_type = 4;
			    		param.device_type = 0 ;
			    		param.unit_conf = 1;
			    		param.alert = 1 ;
			    		param.ctl0 = "203.0.113.109" ;
			    		param.ctl1 = "203.0.113.110" ;
			    		list.add(param) ;
		    		}

		    		{
			    		DFUnitParam param = new DFUnitParam() ;
			    		param.unit_name = "DF0730/A-H" ;
			    		param.group_name = "DF700";
						param.connect_type = 17;
			    		param.df_type = 4;
			    		param.device_type = 1 ;
			    		param.unit_conf = 1;
			    		param.alert = 1 ;
			    		param.ctl0 = "203.0.113.111" ;
			    		param.ctl1 = "203.0.113.112" ;
			    		list.add(param) ;
		    		}

		    		{
			    		DFUnitParam param = new DFUnitParam() ;
			    		param.unit_name = "DF0730/A-H_ISCSI" ;
			    		param.group_name = "DF700";
						param.connect_type = 17;
			    		param.df_type = 4;
			    		param.device_type = 1 ;
			    		param.unit_conf = 1;
			    		param.alert = 1 ;
			    		param.ctl0 = "203.0.113.113" ;
			    		param.ctl1 = "203.0.113.114" ;
			    		list.add(param) ;
		    		}

		    		{
			    		DFUnitParam param = new DFUnitParam() ;
			    		param.unit_name = "DF0760/A-H_AC" ;
			    		param.group_name = "DF700";
						param.connect_type = 17;
			    		param.df_type = 4;
			    		param.device_type = 1 ;
			    		param.unit_conf = 1;
			    		param.alert = 1 ;
			    		param.ctl0 = "203.0.113.115" ;
			    		param.ctl1 = "203.0.113.116" ;
			    		list.add(param) ;
		    		}
	    		}

	    		// The array length follows the list, ten rows here, so adding or removing a block
	    		// needs no other change.
	    		dummy = new DFUnitParam[list.size()] ;

	    		for(int z = 0 ; z < dummy.length ; z++) {
	    			dummy[z] = (DFUnitParam)list.get(z) ;
	    		}
	    	}

	        // Returns a new array each time, but its elements are the cached objects themselves.
	        // Reordering the result leaves the cache alone, while changing a field of an element
	        // changes the shared entry that searchDummy and later calls return.
	        DFUnitParam[] result = new DFUnitParam[dummy.length];
	        for (int i = 0; i < dummy.length; i++) {
	            result[i] = dummy[i];
	        }
	        return result;
	    }

	    /**
	     * Older sample set of 28 units. It shares the static array with getDummy and getDummyMax,
	     * so it fills the array only when neither of them has run.
	     */
	    public static DFUnitParam[] getDummyOld() {
	        if (dummy == null) {
	            // The fixed size 28 must match the highest index written below, 27; every slot
	            // gets a fresh object first so that the field writes below never hit a null
	            // element.
	            dummy = new DFUnitParam[28];

	            for (int i = 0; i < dummy.length; i++) {
	                dummy[i] = new DFUnitParam();
	            }

	            // device_type is not written anywhere in this set, so every row keeps 0.
	            dummy[0].unit_name = "DF0502";
	            dummy[0].group_name = "DF500";
				dummy[0].connect_type = 17;

	            dummy[0].df_type = 2;
	            dummy[0].unit_conf = 1;
	            dummy[0].alert = 1;
	            dummy[0].ctl0 = "203.0.113.1";
	            dummy[0].ctl1 = "203.0.113.2";

	            dummy[1].unit_name = "DF0552";
	            dummy[1].group_name = "DF500";
				dummy[1].connect_type = 17;
	            dummy[1].df_type = 2;
	            dummy[1].unit_conf = 0;
	            dummy[1].alert = 1;
	            dummy[1].ctl0 = "203.0.113.1";
	            // getIPAddress(1) on this row returns the empty string rather than null.
	            dummy[1].ctl1 = "";

	            dummy[2].unit_name = "DF0503";
	            dummy[2].group_name = "DF500";
				dummy[2].connect_type = 17;
	            dummy[2].df_type = 2;
	            dummy[2].unit_conf = 0;
	            dummy[2].alert = 1;
	            dummy[2].ctl0 = "203.0.113.1";
	            dummy[2].ctl1 = "";

	            dummy[3].unit_name = "DF0553";
	            dummy[3].group_name = "DF500";
				dummy[3].connect_type = 17;
	            dummy[3].df_type = 2;
	            dummy[3].unit_conf = 1;
	            dummy[3].alert = 1;
	            dummy[3].ctl0 = "203.0.113.1";
	            dummy[3].ctl1 = "";

	            dummy[4].unit_name = "DF0504";
	            dummy[4].group_name = "DF500";
				dummy[4].connect_type = 17;
	            dummy[4].df_type = 2;
	            dummy[4].unit_conf = 1;
	            dummy[4].alert = 1;
	            dummy[4].ctl0 = "203.0.113.1";
	            dummy[4].ctl1 = "203.0.113.2";

	            dummy[5].unit_name = "DF0555";
	            dummy[5].group_name = "DF500";
				dummy[5].connect_type = 17;
	            dummy[5].df_type = 2;
	            dummy[5].unit_conf = 0;
	            dummy[5].alert = 1;
	            dummy[5].ctl0 = "203.0.113.1";
	            dummy[5].ctl1 = "";

	            dummy[6].unit_name = "DF0555L";
	            dummy[6].group_name = "DF500";
				dummy[6].connect_type = 17;
	            dummy[6].df_type = 2;
	            dummy[6].unit_conf = 1;
	            dummy[6].alert = 1;
	            dummy[6].ctl0 = "203.0.113.1";
	            dummy[6].ctl1 = "203.0.113.2";

	            dummy[7].unit_name = "DF8505L";
	            dummy[7].group_name = "DF500";
				dummy[7].connect_type = 17;
	            dummy[7].df_type = 2;
	            dummy[7].unit_conf = 1;
	            // Rows 7 to 10 are the ones in this set with alert 0, so isAlertCheck is false for
	            // them.
	            dummy[7].alert = 0;
	            dummy[7].ctl0 = "203.0.113.1";
	            dummy[7].ctl1 = "203.0.113.2";

	            dummy[8].unit_name = "DF8555";
	            dummy[8].group_name = "DF500";
				dummy[8].connect_type = 17;
	            dummy[8].df_type = 2;
	            dummy[8].unit_conf = 1;
	            dummy[8].alert = 0;
	            dummy[8].ctl0 = "203.0.113.1";
	            dummy[8].ctl1 = "203.0.113.2";

	            dummy[9].unit_name = "DF0556";
	            dummy[9].group_name = "DF500";
				dummy[9].connect_type = 17;
	            dummy[9].df_type = 2;
	            dummy[9].unit_conf = 1;
	            dummy[9].alert = 0;
	            dummy[9].ctl0 = "203.0.113.1";
	            dummy[9].ctl1 = "203.0.113.2";

	            dummy[10].unit_name = "DF0506L";
	            dummy[10].group_name = "DF500";
				dummy[10].connect_type = 17;
	            dummy[10].df_type = 2;
	            dummy[10].unit_conf = 1;
	            dummy[10].alert = 0;
	            dummy[10].ctl0 = "203.0.113.1";
	            dummy[10].ctl1 = "203.0.113.2";

	            dummy[11].unit_name = "DF040A";
	            dummy[11].group_name = "DF400";
				dummy[11].connect_type = 17;
	            dummy[11].df_type = 1;
	            dummy[11].unit_conf = 1;
	            dummy[11].alert = 1;
	            dummy[11].ctl0 = "203.0.113.1";
	            dummy[11].ctl1 = "203.0.113.2";

	            dummy[12].unit_name = "DF045A";
	            dummy[12].group_name = "DF400";
				dummy[12].connect_type = 17;
	            dummy[12].df_type = 1;
	            dummy[12].unit_conf = 0;
	            dummy[12].alert = 1;
	            dummy[12].ctl0 = "203.0.113.1";
	            dummy[12].ctl1 = "";

	            dummy[13].unit_name = "DF0309";
	            dummy[13].group_name = "DF350";
				dummy[13].connect_type = 17;
	            dummy[13].df_type = 0;
	            dummy[13].unit_conf = 0;
	            dummy[13].alert = 1;
	            dummy[13].ctl0 = "203.0.113.1";
	            dummy[13].ctl1 = "";

	            dummy[14].unit_name = "DF0359";
	            dummy[14].group_name = "DF350";
				dummy[14].connect_type = 17;
	            dummy[14].df_type = 0;
	            dummy[14].unit_conf = 1;
	            dummy[14].alert = 1;
	            dummy[14].ctl0 = "203.0.113.1";
	            dummy[14].ctl1 = "";

	            dummy[15].unit_name = "DF0650";
	            dummy[15].group_name = "DF600";
				dummy[15].connect_type = 17;
	            // The df_type 3 rows, 15 to 24, and the df_type 4 rows, 25 to 27, show the unknown
	            // marker on the Machine line of toString.
	            dummy[15].df_type = 3;
	            dummy[15].unit_conf = 1;
	            dummy[15].alert = 1;
	            dummy[15].ctl0 = "203.0.113.1";
	            dummy[15].ctl1 = "203.0.113.2";

	            dummy[16].unit_name = "DF0651S";
	            dummy[16].group_name = "DF600";
				dummy[16].connect_type = 17;
	            dummy[16].df_type = 3;
	            dummy[16].unit_conf = 1;
	            dummy[16].alert = 1;
	            dummy[16].ctl0 = "203.0.113.1";
	            dummy[16].ctl1 = "203.0.113.2";

	            dummy[17].unit_name = "DF0652";
	            dummy[17].group_name = "DF600";
				dummy[17].connect_type = 17;
	            dummy[17].df_type = 3;
	            dummy[17].unit_conf = 1;
	            dummy[17].alert = 1;
	            dummy[17].ctl0 = "203.0.113.1";
	            dummy[17].ctl1 = "203.0.113.2";

	            dummy[18].unit_name = "DF0653";
	            dummy[18].group_name = "DF600";
				dummy[18].connect_type = 17;
	            dummy[18].df_type = 3;
	            dummy[18].unit_conf = 1;
	            dummy[18].alert = 1;
	            dummy[18].ctl0 = "203.0.113.1";
	            dummy[18].ctl1 = "203.0.113.2";

	            dummy[19].unit_name = "DF0654";
	            dummy[19].group_name = "DF600";
				dummy[19].connect_type = 17;
	            dummy[19].df_type = 3;
	            dummy[19].unit_conf = 1;
	            dummy[19].alert = 1;
	            dummy[19].ctl0 = "203.0.113.1";
	            dummy[19].ctl1 = "203.0.113.2";

	            dummy[20].unit_name = "DF0655";
	            dummy[20].group_name = "DF600";
				dummy[20].connect_type = 17;
	            dummy[20].df_type = 3;
	            dummy[20].unit_conf = 1;
	            dummy[20].alert = 1;
	            dummy[20].ctl0 = "203.0.113.1";
	            dummy[20].ctl1 = "203.0.113.2";

	            dummy[21].unit_name = "DF4655AT";
	            dummy[21].group_name = "DF600";
				dummy[21].connect_type = 17;
	            dummy[21].df_type = 3;
	            dummy[21].unit_conf = 1;
	            dummy[21].alert = 1;
	            dummy[21].ctl0 = "203.0.113.1";
	            dummy[21].ctl1 = "203.0.113.2";

	            dummy[22].unit_name = "DF0657";
	            dummy[22].group_name = "DF600";
				dummy[22].connect_type = 17;
	            dummy[22].df_type = 3;
	            dummy[22].unit_conf = 1;
	            dummy[22].alert = 1;
	            dummy[22].ctl0 = "203.0.113.1";
	            dummy[22].ctl1 = "203.0.113.2";

	            dummy[23].unit_name = "DF0658";
	            dummy[23].group_name = "DF600";
				dummy[23].connect_type = 17;
	            dummy[23].df_type = 3;
	            dummy[23].unit_conf = 1;
	            dummy[23].alert = 1;
	            dummy[23].ctl0 = "203.0.113.1";
	            dummy[23].ctl1 = "203.0.113.2";

	            dummy[24].unit_name = "DF065A";
	            dummy[24].group_name = "DF600";
				dummy[24].connect_type = 17;
	            dummy[24].df_type = 3;
	            dummy[24].unit_conf = 1;
	            dummy[24].alert = 1;
	            dummy[24].ctl0 = "203.0.113.1";
	            dummy[24].ctl1 = "203.0.113.2";

	            dummy[25].unit_name = "DF0711";
	            dummy[25].group_name = "DF700";
				dummy[25].connect_type = 17;
	            dummy[25].df_type = 4;
	            dummy[25].unit_conf = 1;
	            dummy[25].alert = 1;
	            dummy[25].ctl0 = "203.0.113.101";
	            dummy[25].ctl1 = "203.0.113.102";

	            dummy[26].unit_name = "DF0731";
	            dummy[26].group_name = "DF700";
				dummy[26].connect_type = 17;
	            dummy[26].df_type = 4;
	            dummy[26].unit_conf = 1;
	            dummy[26].alert = 1;
	            dummy[26].ctl0 = "203.0.113.103";
	            dummy[26].ctl1 = "203.0.113.104";

	            dummy[27].unit_name = "DF0751";
	            dummy[27].group_name = "DF700";
				dummy[27].connect_type = 17;
	            dummy[27].df_type = 4;
	            dummy[27].unit_conf = 1;
	            dummy[27].alert = 1;
	            dummy[27].ctl0 = "203.0.113.105";
	            dummy[27].ctl1 = "203.0.113.106";
	        }

	        // Same copy as in getDummy: a new array whose elements are the shared objects.
	        DFUnitParam[] result = new DFUnitParam[dummy.length];
	        for (int i = 0; i < dummy.length; i++) {
	            result[i] = dummy[i];
	        }
	        return result;
	    }

	    /**
	     * 装置種別を返します。
	     * @return 装置種別
	     */
	    public int getDevice_type() {
	        return device_type;
	    }

	    /**
	     * 装置種別を設定します。
	     * @param device_type 装置種別
	     */
	    public void setDevice_type(int device_type) {
	        // Any int is stored; the sample sets use 0, 1, 2 and 4.
	        this.device_type = device_type;
	    }

	    /**
	     * Looks up an entry of the shared sample array by exact name.
	     */
	    public static DFUnitParam searchDummy(String unitName) {
	        if (dummy == null) {
	            // Returns null when none of the three sample methods has run yet, because the
	            // array is built only there.
	            return null;
	        }

	        for (int i = 0; i < dummy.length; i++) {
	            DFUnitParam param = dummy[i];
	            // compareTo returning 0 means the two strings are equal, so this is an exact,
	            // case-sensitive match. The first matching entry is returned as the cached object
	            // itself, so changes to it reach the cache.
	            if (unitName.compareTo(param.unit_name) == 0) {
	                return param;
	            }
	        }

	        // Reached when no entry has the requested name.
	        return null;
	    }

	    /**
	     * Sample set of 28 units with single and dual rows in the DF500, DF400 and DF350 groups;
	     * it fills the shared array only while that array is still null.
	     */
	    public static DFUnitParam[] getDummyMax() {
	        if (dummy == null) {
	            // Same pre-fill as in getDummyOld: 28 slots, each given a fresh object before
	            // indexes 0 to 27 are written.
	            dummy = new DFUnitParam[28];

	            for (int i = 0; i < dummy.length; i++) {
	                dummy[i] = new DFUnitParam();
	            }

	            dummy[0].unit_name = "DF8504_D";
	            dummy[0].group_name = "DF500";
				dummy[0].connect_type = 17;
	            dummy[0].df_type = 2;
	            dummy[0].unit_conf = 1;
	            dummy[0].alert = 1;
	            dummy[0].ctl0 = "203.0.113.1";
	            dummy[0].ctl1 = "203.0.113.2";
	            dummy[1].unit_name = "DF8504_S";
	            dummy[1].group_name = "DF500";
				dummy[1].connect_type = 17;
	            dummy[1].df_type = 2;
	            dummy[1].unit_conf = 1;
	            dummy[1].alert = 1;
	            dummy[1].ctl0 = "203.0.113.1";
	            dummy[1].ctl1 = "203.0.113.2";

	            dummy[2].unit_name = "DF0552";
	            dummy[2].group_name = "DF500";
				dummy[2].connect_type = 17;
	            dummy[2].df_type = 2;
	            dummy[2].unit_conf = 1;
	            dummy[2].alert = 1;
	            dummy[2].ctl0 = "203.0.113.3";
	            dummy[2].ctl1 = "203.0.113.4";

	            dummy[3].unit_name = "DF0503";
	            dummy[3].group_name = "DF500";
				dummy[3].connect_type = 17;
	            dummy[3].df_type = 2;
	            dummy[3].unit_conf = 1;
	            dummy[3].alert = 1;
	            dummy[3].ctl0 = "203.0.113.5";
	            dummy[3].ctl1 = "203.0.113.6";

	            dummy[4].unit_name = "DF0553S";
	            dummy[4].group_name = "DF500";
				dummy[4].connect_type = 17;
	            dummy[4].df_type = 2;
	            dummy[4].unit_conf = 0;
	            dummy[4].alert = 1;
	            dummy[4].ctl0 = "203.0.113.5";
	            dummy[4].ctl1 = "";

	            dummy[5].unit_name = "DF0503S";
	            dummy[5].group_name = "DF500";
				// The only row in any sample set with connect_type 16, so toString shows RS232C
				// for it.
				dummy[5].connect_type = 16;
	            dummy[5].df_type = 2;
	            dummy[5].unit_conf = 0;
	            dummy[5].alert = 1;
	            dummy[5].ctl0 = "203.0.113.5";
	            dummy[5].ctl1 = "";

	            dummy[6].unit_name = "DF0552S";
	            dummy[6].group_name = "DF500";
				dummy[6].connect_type = 17;
	            dummy[6].df_type = 2;
	            dummy[6].unit_conf = 0;
	            dummy[6].alert = 1;
	            dummy[6].ctl0 = "203.0.113.5";
	            dummy[6].ctl1 = "";

	            dummy[7].unit_name = "DF0502S";
	            dummy[7].group_name = "DF500";
				dummy[7].connect_type = 17;
	            dummy[7].df_type = 2;
	            dummy[7].unit_conf = 0;
	            dummy[7].alert = 1;
	            dummy[7].ctl0 = "203.0.113.5";
	            dummy[7].ctl1 = "";

	            dummy[8].unit_name = "DF0504";
	            dummy[8].group_name = "DF500";
				dummy[8].connect_type = 17;
	            dummy[8].df_type = 2;
	            dummy[8].unit_conf = 1;
	            dummy[8].alert = 1;
	            dummy[8].ctl0 = "203.0.113.1";
	            dummy[8].ctl1 = "203.0.113.2";

	            dummy[9].unit_name = "DF0554";
	            dummy[9].group_name = "DF500";
				dummy[9].connect_type = 17;
	            dummy[9].df_type = 2;
	            dummy[9].unit_conf = 0;
	            dummy[9].alert = 1;
	            dummy[9].ctl0 = "203.0.113.1";
	            dummy[9].ctl1 = "";

	            dummy[10].unit_name = "DF0555(S)L";
	            dummy[10].group_name = "DF500";
				dummy[10].connect_type = 17;
	            dummy[10].df_type = 2;
	            dummy[10].unit_conf = 0;
	            dummy[10].alert = 1;
	            dummy[10].ctl0 = "203.0.113.1";
	            dummy[10].ctl1 = "";

	            dummy[11].unit_name = "DF0555(D)L";
	            dummy[11].group_name = "DF500";
				dummy[11].connect_type = 17;
	            dummy[11].df_type = 2;
	            dummy[11].unit_conf = 1;
	            dummy[11].alert = 1;
	            dummy[11].ctl0 = "203.0.113.1";
	            dummy[11].ctl1 = "203.0.113.2";

	            dummy[12].unit_name = "DF0505(S)L";
	            dummy[12].group_name = "DF500";
				dummy[12].connect_type = 17;
	            dummy[12].df_type = 2;
	            dummy[12].unit_conf = 0;
	            dummy[12].alert = 1;
	            dummy[12].ctl0 = "203.0.113.1";
	            dummy[12].ctl1 = "";

	            dummy[13].unit_name = "DF0505(D)L";
	            dummy[13].group_name = "DF500";
				dummy[13].connect_type = 17;
	            dummy[13].df_type = 2;
	            dummy[13].unit_conf = 1;
	            dummy[13].alert = 1;
	            dummy[13].ctl0 = "203.0.113.1";
	            dummy[13].ctl1 = "203.0.113.1";

	            dummy[14].unit_name = "DF445A/A";
	            dummy[14].group_name = "DF400";
				dummy[14].connect_type = 17;
	            dummy[14].df_type = 1;
	            dummy[14].unit_conf = 1;
	            dummy[14].alert = 1;
	            dummy[14].ctl0 = "203.0.113.5";
	            dummy[14].ctl1 = "203.0.113.6";

	            dummy[15].unit_name = "DF440A/A";
	            dummy[15].group_name = "DF400";
				dummy[15].connect_type = 17;
	            dummy[15].df_type = 1;
	            dummy[15].unit_conf = 1;
	            dummy[15].alert = 1;
	            dummy[15].ctl0 = "203.0.113.5";
	            dummy[15].ctl1 = "203.0.113.6";

	            dummy[16].unit_name = "DF445AS";
	            dummy[16].group_name = "DF400";
				dummy[16].connect_type = 17;
	            dummy[16].df_type = 1;
	            dummy[16].unit_conf = 0;
	            dummy[16].alert = 1;
	            dummy[16].ctl0 = "203.0.113.5";
	            dummy[16].ctl1 = "";

	            dummy[17].unit_name = "DF440AS";
	            dummy[17].group_name = "DF400";
				dummy[17].connect_type = 17;
	            dummy[17].df_type = 1;
	            dummy[17].unit_conf = 0;
	            dummy[17].alert = 1;
	            dummy[17].ctl0 = "203.0.113.5";
	            dummy[17].ctl1 = "";

	            dummy[18].unit_name = "DF045A/A";
	            dummy[18].group_name = "DF400";
				dummy[18].connect_type = 17;
	            dummy[18].df_type = 1;
	            dummy[18].unit_conf = 1;
	            dummy[18].alert = 1;
	            dummy[18].ctl0 = "203.0.113.5";
	            dummy[18].ctl1 = "203.0.113.6";

	            dummy[19].unit_name = "DF040A/A";
	            dummy[19].group_name = "DF400";
				dummy[19].connect_type = 17;
	            dummy[19].df_type = 1;
	            dummy[19].unit_conf = 1;
	            // Rows 19 to 27 of this set have alert 0, and rows 0 to 18 have 1.
	            dummy[19].alert = 0;
	            dummy[19].ctl0 = "203.0.113.5";
	            dummy[19].ctl1 = "203.0.113.6";

	            dummy[20].unit_name = "DF045A";
	            dummy[20].group_name = "DF400";
				dummy[20].connect_type = 17;
	            dummy[20].df_type = 1;
	            dummy[20].unit_conf = 1;
	            dummy[20].alert = 0;
	            dummy[20].ctl0 = "203.0.113.5";
	            dummy[20].ctl1 = "203.0.113.6";

	            dummy[21].unit_name = "DF040A";
	            dummy[21].group_name = "DF400";
				dummy[21].connect_type = 17;
	            dummy[21].df_type = 1;
	            dummy[21].unit_conf = 1;
	            dummy[21].alert = 0;
	            dummy[21].ctl0 = "203.0.113.5";
	            dummy[21].ctl1 = "203.0.113.6";

	            dummy[22].unit_name = "DF0456";
	            dummy[22].group_name = "DF400";
				dummy[22].connect_type = 17;
	            dummy[22].df_type = 1;
	            dummy[22].unit_conf = 1;
	            dummy[22].alert = 0;
	            dummy[22].ctl0 = "203.0.113.5";
	            dummy[22].ctl1 = "203.0.113.6";

	            dummy[23].unit_name = "DF0406";
	            dummy[23].group_name = "DF400";
				dummy[23].connect_type = 17;
	            dummy[23].df_type = 1;
	            dummy[23].unit_conf = 1;
	            dummy[23].alert = 0;
	            dummy[23].ctl0 = "203.0.113.5";
	            dummy[23].ctl1 = "203.0.113.6";

	            dummy[24].unit_name = "DF0454";
	            dummy[24].group_name = "DF400";
				dummy[24].connect_type = 17;
	            dummy[24].df_type = 1;
	            dummy[24].unit_conf = 1;
	            dummy[24].alert = 0;
	            dummy[24].ctl0 = "203.0.113.5";
	            dummy[24].ctl1 = "203.0.113.6";

	            dummy[25].unit_name = "DF0404";
	            dummy[25].group_name = "DF400";
				dummy[25].connect_type = 17;
	            dummy[25].df_type = 1;
	            dummy[25].unit_conf = 1;
	            dummy[25].alert = 0;
	            dummy[25].ctl0 = "203.0.113.5";
	            dummy[25].ctl1 = "203.0.113.6";

	            dummy[26].unit_name = "DF0350";
	            dummy[26].group_name = "DF350";
				dummy[26].connect_type = 17;
	            dummy[26].df_type = 0;
	            dummy[26].unit_conf = 1;
	            dummy[26].alert = 0;
	            dummy[26].ctl0 = "203.0.113.5";
	            dummy[26].ctl1 = "203.0.113.6";
	            dummy[27].unit_name = "DF0300";
	            dummy[27].group_name = "DF350";
				dummy[27].connect_type = 17;
	            dummy[27].df_type = 0;
	            dummy[27].unit_conf = 1;
	            dummy[27].alert = 0;
	            dummy[27].ctl0 = "203.0.113.5";
	            dummy[27].ctl1 = "203.0.113.6";

	        }

	        // A new array on each call, holding the same cached objects as the shared array.
	        DFUnitParam[] result = new DFUnitParam[dummy.length];
	        for (int i = 0; i < dummy.length; i++) {
	            result[i] = dummy[i];
	        }
	        return result;
	    }

	    // 同名のダミーデータを差し替える(機種・装置種別・構成は元の値を引き継ぐ)
	    public static void setDummy(String name, DFUnitParam param) {

	        // Walks the whole shared array and replaces every entry whose name equals name, not
	        // just the first. The array must already have been filled by one of the sample
	        // methods.
	        for (int i = 0; i < dummy.length; i++) {
	            // equals on the stored name, so a null name argument matches nothing.
	            if (dummy[i].getName().equals(name)) {
	                // Reads the old entry's model code, device code and configuration before the
	                // slot is overwritten, because after the next assignment the old object can no
	                // longer be reached through the array.
	                int type = dummy[i].getDFType();
	                int deviceType = dummy[i].getDevice_type();
	                int config = dummy[i].getUnitConfig();
	                dummy[i] = param;
	                // Writes the saved values into param itself, so the caller's object changes
	                // too. Passing a param with df_type 0 over DF055K leaves it with df_type 2,
	                // device_type 0 and unit_conf 1, while its name, group, addresses and alert
	                // come from param.
	                dummy[i].setDFType(type);
	                dummy[i].setDevice_type(deviceType);
	                dummy[i].setUnitConfig(config);
	            }
	        }

	    }

	}
