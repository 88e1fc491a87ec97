/*
 * Wraps one DiskArrayUtilityInterface and one login state (session, permission words and user ID)
 * so callers can work on a disk array by passing a DFUnit. Most instance methods take the unit's
 * name, add the stored session where the interface asks for it, and return or throw whatever the
 * interface does. The constructor does not create the interface, so setInterface must run before
 * any forwarding call. Login methods replace sessionInfo with the session the interface returns,
 * and initAccountLoginInfo clears it again on logout; isEnableAccountLoginInfo reports which of
 * these states holds. Static helpers work without an instance: they look up text in resource
 * bundles searched in order, convert between 512-byte block counts and MB, GB and TB, parse LUN
 * lists, format RAID, port and group names, and write log lines through one logger that is set
 * once and shared by all instances.
 */
package jp.co.elbelio.str.diskarray;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import jp.co.elbelio.str.diskarray.rmi.SNMAppletFunctionCtlConf;

/**
 * The DiskArrayUtility class provides methods for various operations against a disk array device.
 */
public class DiskArrayUtility
{
	static final String title_file = "PRODUCT.TXT";
	static final String copyright_file = "COPYRIGH.TXT";
	static final String version_file = "VERSION.TXT";
	static final String splash_file = "SPLASH.TXT";
	static final String help_file = "HELP.TXT";
	/**
	 * Prefix that turns the short bundle names in labelClasses, apiResourceClasses and
	 * "ConfirmResource" into fully qualified base names for ResourceBundle.getBundle; the names
	 * are joined by plain concatenation, so the trailing dot is required.
	 */
	static final String packageName = "jp.co.elbelio.str.diskarray.";
	/**
	 * The same package written with slashes, the form used for resource paths rather than class
	 * names.
	 */
	static final String packageDir = "jp/co/elbelio/str/diskarray/";
	
	/**
	 * Block size
	 */
	static final int UNIT_BLOCK_BYTE = 512;
	
	/**
	 * Factor between byte units (1KB)
	 */
	static final int UNIT_BYTE_NEXT = 1024;
	
	/**
	 * HG Name using characters not allowed
	 */
	public static final String HG_WWN_NOSUPPORT_CHARS = "\"*,/:;<>?\\`|";								// NG:"*,/:;<>?\`|
	
	/**
	 * TG Initiator using characters not allowed
	 */
	public static final String TG_INITIATOR_NOSUPPORT_CHARS = "\"*,/:;<>?\\`|";								// NG:"*,/:;<>?\`|
	
	/**
	 * iSCSI Name using characters allowed
	 * support for eui. or iqn. numbers, colons and hyphens
	 */
	public static final char[] ISCSI_NAME_SUPPORT_CHARS = {'.', '-', ':' };	// OK:. (eui./iqn.), :, -
	
	/**
	 * iSCSI Name head character string
	 */
	public static final String ISCSI_NAME_HEAD_EUI = "eui.";
	/**
	 * Together with ISCSI_NAME_HEAD_EUI these are the two iSCSI name heads; each includes its
	 * trailing dot, so a startsWith test against them also requires the dot.
	 */
	public static final String ISCSI_NAME_HEAD_IQN = "iqn.";
	
	/**
	 * Username and password using characters allowed
	 */
	public static final char[] ISCSI_USERNAME_SECRET_SUPPORT_CHARS
										= {'.', '-', '+', '@', '_', '=', ':', '/',		// OK: . + @ _ = : / -
												'[', ']', ',', '~', ' '};				// plus [ ] , ~ spaces

	/**
	 * Dummy entry for password display in GUI
	 */
	public static final String ISCSI_SECRET_DUMMY = "********************************";
	
	/**
	 * Port option
	 */
	public static final int CONFIG_IMPORT_EX_SECTION_PORT_OPTION = 0x00800000;
	
	/**
	 * HG Option
	 */
	public static final int CONFIG_IMPORT_EX_SECTION_HGOPT = 0x00400000;
	
	/**
	 * Mapping (Fibre)
	 */
	public static final int CONFIG_IMPORT_EX_SECTION_MAPPING = 0x00008000;
	
	/**
	 * WWN
	 */
	public static final int CONFIG_IMPORT_EX_SECTION_WWN = 0x00000080;
	
	/**
	 * Port option (iSCSI)
	 */
	public static final int CONFIG_IMPORT_EX_SECTION_ISCSI_PORTOPT = 0x00080000;
	
	/**
	 * Target option (iSCSI)
	 */
	public static final int CONFIG_IMPORT_EX_SECTION_ISCSI_TGOPT = 0x00040000;
	
	/**
	 * Mapping (iSCSI)
	 */
	public static final int CONFIG_IMPORT_EX_SECTION_ISCSI_MAPPING = 0x00000800;
	
	/**
	 * Initiator (iSCSI)
	 */
	public static final int CONFIG_IMPORT_EX_SECTION_ISCSI_INITIATOR = 0x00000008;
	
	/**
	 * iSCSI
	 */
	public static final int CONFIG_IMPORT_EX_SECTION_ISCSI_ISCSI = 0x08000000;
	
	/**
	 * iSNS
	 */
	public static final int CONFIG_IMPORT_EX_SECTION_ISCSI_ISNS = 0x04000000;
	
	/**
	 * Download processing mode : Wait
	 */
	public static final int DOWNLOAD_MODE_WAIT = 1;
	
	/**
	 * LU format control : Control 0
	 */
	public static final int FORMAT_CTL_0 = 0;
	
	/**
	 * LU format control : Control 1
	 */
	public static final int FORMAT_CTL_1 = 1;
	
	/**
	 * LU format control : Any control
	 */
	public static final int FORMAT_CTL_ANY = -1;
	
	
	/**
	 * Logger shared by every instance and by the static helpers. It is installed once through
	 * setConmanLoggerInterface, and putAppLog drops messages while it is still null.
	 */
	private static ConmanLoggerInterface logIF = null;
	
	/**
	 * Session passed to most unit calls. The constructor fills it with a default DFSessionInfo,
	 * the login methods replace it with the session the interface returns, and
	 * initAccountLoginInfo sets it to null; DF_GetArrayConditionWithoutLogin wraps it in an
	 * ArrayAccessUser.
	 */
	private DFSessionInfo sessionInfo;
	/**
	 * Permission words for the logged-in account. setUserPermission or DF_GetOwnUserPermission
	 * fills it, and initAccountLoginInfo sets it to null, so getUserParmission can return null
	 * after a logout.
	 */
	private OwnUserPermission parmissionInfo;
	/**
	 * Login name. setUserID and DF_LoginDFAccount assign it and initAccountLoginInfo clears it;
	 * DF_LoginDFAccountAlertCheck leaves it untouched.
	 */
	private String userID;


	public static final int DFAPI_ENV_ID_UTLPRM_DIR = 0;

	/**
	 * Write-once per instance: setSNMAppletFunctionCtlConf ignores new values once this holds a
	 * non-null configuration.
	 */
	private SNMAppletFunctionCtlConf snmAppletFunctionCtlConf = null;
	
	/**
	 * Resource bundle classes searched in order
	 */
	public static final String[] labelClasses = { "LabelResource", "LabelResource3" };
	/**
	 * Message bundles searched in this order by both getApiMessage overloads. The first bundle
	 * that holds the key supplies the text, so a key present in both bundles resolves to
	 * ApiMessageResource.
	 */
	public static final String[] apiResourceClasses = { "ApiMessageResource", "ApiMessageResource2" };
	/**
	 * Not set by the constructor. Methods that call through it without a null test throw
	 * NullPointerException until one of the setInterface overloads has run; DF_AppLogPut tests for
	 * null first, and getFileFirstLine catches the exception and returns its default.
	 */
	private DiskArrayUtilityInterface utilityInterface;
	
	/**
	 * Creates a DiskArrayUtility instance.
	 */
	public DiskArrayUtility(){
		
		// Starts with a fresh DFSessionInfo rather than null, so isEnableAccountLoginInfo reports
		// true and session-taking calls receive an object even before any login.
		sessionInfo = new DFSessionInfo();
	}
	
	/**
	 * Installs the shared logger. Only the first non-null logger sticks: later calls are ignored
	 * while one is set, and passing null leaves the slot empty for a later call. The method is
	 * static synchronized, so the null test and the assignment run under the class lock and two
	 * racing callers cannot both install a logger.
	 */
	public static synchronized void setConmanLoggerInterface(ConmanLoggerInterface logger) {
		if(null == logIF) {
			logIF = logger;
		}
	}
	
	/**
	 * Returns the specified label string.
	 * 
	 * @param str label key
	 * @return label string
	 */
	public static String getLabelStr(String str){
		
		// Stays empty if no bundle in labelClasses holds the key, so an unknown key yields ""
		// rather than an exception.
		String	desc_str ="";
		
		// Tries LabelResource, then LabelResource3. Example: for a key defined only in
		// LabelResource3, the first getString throws, the catch continues, the second lookup
		// succeeds and break ends the loop.
		for(int i = 0; i < labelClasses.length; i++) {
			// Uses the default locale. getBundle sits outside the try, so a missing bundle class
			// throws MissingResourceException to the caller; only a missing key moves the search
			// on to the next bundle.
			ResourceBundle	desc = ResourceBundle.getBundle(packageName + labelClasses[i]);
			
			try {
				desc_str = desc.getString(str);
			} catch(MissingResourceException e){
				continue;
			}
			// Reached only after getString succeeded; stopping here keeps a later bundle from
			// replacing the text found in an earlier one.
			break;
		}
		return desc_str;
	}
	
	/**
	 * Returns the specified confirm string.
	 * 
	 * @param str confirm key
	 * @return confirm string
	 */
	public static String getConfirmStr(String str){
		
		// A single bundle and no search. A missing key yields "", while a missing ConfirmResource
		// bundle throws from getBundle, which lies outside the try.
		String	desc_str ="";
		ResourceBundle	desc = ResourceBundle.getBundle(packageName + "ConfirmResource");
		
		try{
			desc_str = desc.getString(str);
		} catch(MissingResourceException e){
			desc_str="";
		}
		return desc_str;
	}
	/**
	 * Returns the specified label string.
	 * 
	 * @param str label key
	 * @return label string
	 */
	public static String getApiMessage(String str){
		
		// Same ordered search as getLabelStr, over apiResourceClasses in the default locale. The
		// first bundle holding the key wins, no match gives "", and a missing bundle class
		// propagates MissingResourceException from getBundle.
		String	desc_str ="";
		
		for(int i = 0; i < apiResourceClasses.length; i++) {
			ResourceBundle	desc = ResourceBundle.getBundle(packageName + apiResourceClasses[i]);
			
			try {
				desc_str = desc.getString(str);
			} catch(MissingResourceException e){
				continue;
			}
			break;
		}
		return desc_str;
	}
	/**
	 * Locale-specific variant: each bundle is resolved for lc, with ResourceBundle's usual
	 * fallback through less specific locales to the base bundle. The search order and the ""
	 * result for an unknown key match the overload above.
	 */
	public static String getApiMessage(String str, Locale lc){
		
		String	desc_str ="";
		
		for(int i = 0; i < apiResourceClasses.length; i++) {
			ResourceBundle	desc = ResourceBundle.getBundle(packageName + apiResourceClasses[i], lc);
			
			try {
				desc_str = desc.getString(str);
			} catch(MissingResourceException e){
				continue;
			}
			break;
		}
		return desc_str;
	}
	
		
	/**
	 * Returns a string of the first line in a file.if the first line cannot extracted or an error occurs, defaultName is returned.
	 * 
	 * @param fn file name
	 * @param defaultName default value
	 * @return first line of the file or the default name
	 */
	private	String	getFileFirstLine(String fn, String defaultName){
		// Applies a 40-character limit. getVersionTitleString, getSplashFileName and
		// getHelpFileName go through this overload.
		return getFileFirstLine(fn, 40, defaultName);
	}
	
	/**
	 * Returns a string of the first line in a file.if the first line cannot extracted or an error occurs, defaultName is returned.
	 * 
	 * @param fn file name
	 * @param maxLen max length
	 * @param defaultName default value
	 * @return first line of the file or the default name
	 */
	private	String	getFileFirstLine(String fn, int maxLen, String defaultName){
		
		// Returned as is when DF_ModifyInfo succeeds, so an empty result comes back as "" and not
		// as defaultName; only an exception selects the default.
		String	strBuf = "";
		int	i;
		
		try{
			// Asks DF_ModifyInfo for the text stored under key fn, with a size of maxLen + 1. Any
			// Exception is caught, including a NullPointerException when no interface has been
			// set, so the lookup falls back to defaultName instead of failing.
			strBuf = DF_ModifyInfo(fn, maxLen + 1);
		} catch(Exception e){
			return defaultName;
		}

		// Keeps the text before the first line feed. Example: "ABC\nDEF" becomes "ABC". A carriage
		// return before the line feed is kept, text with no line feed is returned whole, and the
		// length is not trimmed to maxLen here.
		i = strBuf.indexOf('\n');
		if(i >= 0){
			strBuf = strBuf.substring(0, i);
		}
		
		return strBuf;
	}

	/**
	 * Returns the string indicated to the title bar.
	 * 
	 * @param defaultName default value
	 * @return title
	 */
	public String getTitleString(String defaultName){
		// Looks up key "title" with a 40-character limit; defaultName is used only if the lookup
		// throws.
		return getFileFirstLine("title", 40, defaultName);
	}
	
	/**
	 * Returns the string indicated to the title bar.
	 * 
	 * @return title
	 */
	public String getVersionTitleString(){
		// Key "product" with the 40-character default limit. The fallback is the MAN_TITLE label,
		// which is resolved before the lookup even when the lookup then succeeds.
		return getFileFirstLine("product", getLabelStr("MAN_TITLE"));
	}
	
	/**
	 * Returns the string indicated to the title bar.
	 * 
	 * @param bBeta true : Beta program, false : Normal program
	 * @return title
	 */
	public static String getVersionString(boolean bBeta){
		// Builds the prefix from the VER_INFO1 label plus a space. With label text L, bBeta true
		// gives "L B.5.20" and false gives "L 5.20".
		String bufVer = getLabelStr("VER_INFO1") + " ";
		
		if (bBeta == true){
			bufVer += "B.";
		}
		
		return getVersionString(bufVer);
	}
	
	/**
	 * Returns the string indicated to the title bar.
	 * 
	 * @param prefix string
	 * @return title
	 */
	public static String getVersionString(String prefix){
		
		// The version number is fixed in code and appended directly to prefix, with no separator
		// added.
		return prefix + "5.20";
	}
	
	/**
	 * Returns the string indicated to the title bar.
	 * 
	 * @param defaultName default name
	 * @return string
	 */
	private String getVersionString2(String defaultName){
		// Key version_file with a 20-character limit.
		return getFileFirstLine(version_file, 20, defaultName);
	}
	
	/**
	 * Returns the copyright.
	 * 
	 * @return copyright
	 */
	public String getCopyright(){
		return getFileFirstLine("copyright", 40,
				"Copyright (C) 2005, 2008, Example Storage Corp.");
	}

	/**
	 * Sets the instance of a DiskArrayUtilityInterfaceLocal into the DiskArrayUtilityInterface.
	 */
	public void setInterface(){
		
		// Creates a DiskArrayUtilityInterfaceLocal only when none is set, so calling this after
		// setInterface(x) keeps x.
		if(utilityInterface == null ){
			
			//Sets an instance of DiskArrayUtilityInterfaceLocal if there is no instance of the DiskArrayUtilityInterface.
			utilityInterface = new DiskArrayUtilityInterfaceLocal();
		}
	}

	/**
	 * Sets an instance of the DiskArrayUtilityInterface as an argument into the DiskArrayUtilityInterface. If the instance does not exist, an instance of DiskArrayUtilityInterfaceLocal is set.
	 */
	public void setInterface(DiskArrayUtilityInterface utilityInterface){
		
		// A null argument also yields a local implementation, so utilityInterface is non-null
		// after this call; a non-null argument replaces any earlier interface unconditionally.
		if(utilityInterface == null ){
			//Sets an instance of DiskArrayUtilityInterfaceLocal if no instance of the DiskArrayUtilityInterface is given.
			this.utilityInterface = new DiskArrayUtilityInterfaceLocal();
		} else{
			//Sets the given instance of the DiskArrayUtilityInterface.
			this.utilityInterface = utilityInterface;
		}
	}
	
	/**
	 * Returns an instance of current DiskArrayUtilityInterface class for outside.
	 * 
	 * @return utilityInterface DiskArrayUtilityInterface object
	 */
	public DiskArrayUtilityInterface getInterface(){
		
		// Null if neither setInterface overload has run yet.
		return this.utilityInterface;
	}
	

	
	/**
	 * Returns a session ID.
	 * 
	 * @return Session ID
	 */
	public DFSessionInfo getSessionID() { return sessionInfo; }
	/**
	 * Returns user permissions.
	 * 
	 * @return User permission
	 */
	public OwnUserPermission getUserParmission() { return parmissionInfo; }

	/**
	 * Null before any setUserID or DF_LoginDFAccount, and again after initAccountLoginInfo.
	 */
	public String getUserID() { return userID; }
	
	/**
	 * Sets the session ID.
	 * 
	 * @param sess Session ID
	 */
	public void setSessionID(DFSessionInfo sess) { sessionInfo = sess; }
	
	/**
	 * Sets the Session ID.
	 * 
	 * @param id Session ID
	 */
	public void setSessionId(String id)
	{
		// The default DFSessionInfo fixes the byte count: the length of its getSessionID array
		// decides how many hex pairs are read.
		DFSessionInfo dfsessioR = new DFSessionInfo();
		byte[] sessionID = dfsessioR.getSessionID();

		// Empty text keeps the default session; a null id throws NullPointerException here.
		if(0 == id.length())
		{
			this.setSessionID(dfsessioR);  // sets a default instance if the string is empty.
		}
		else
		{
			// Reads two hex digits per byte, so byte i comes from characters 2i and 2i+1. Example:
			// "0AFF..." gives 0x0A, then 255, which the cast stores as -1. An id shorter than
			// twice the array length throws StringIndexOutOfBoundsException, extra characters are
			// ignored, and non-hex digits throw NumberFormatException.
			for(int i = 0; i < sessionID.length; i ++)
			{
				sessionID[i] = (byte)Integer.parseInt(id.substring(i * 2, i * 2 + 2), 16);
			}
			// Writes the filled array back through setSessionID, so the result holds whether or
			// not getSessionID handed out its internal array.
			dfsessioR.setSessionID(sessionID);
			
			// Replaces the current session outright, discarding any session obtained by login.
			this.setSessionID(dfsessioR);
		}
		
	}

	/**
	 * Sets user permission.
	 * 
	 * @param parmission User permission
	 */
	public void setUserPermission(OwnUserPermission parmission) { this.parmissionInfo = parmission; }

	/**
	 * Sets user permission.
	 * 
	 * @param parmission User permission
	 */
	public void setUserPermission(String parmission)
	{
		int[] ownOperation;
		// The default OwnUserPermission fixes how many permission words are read: one per element
		// of its getOparationAuth array.
		OwnUserPermission oup = new OwnUserPermission();
		ownOperation = oup.getOparationAuth();

		// Empty text keeps the default permissions; a null string throws NullPointerException.
		if(0 == parmission.length())
		{
			this.setUserPermission(oup);  // sets a default instance if the string is empty.
		}
		else
		{
			// Word i comes from characters 8i to 8i+7. Example: "80000000" parses to 2147483648L
			// and the int cast stores -2147483648, while "FFFFFFFF" becomes -1. Input shorter than
			// eight characters per word throws StringIndexOutOfBoundsException, and extra
			// characters are ignored.
			for(int i = 0; i < ownOperation.length; i ++)
			{
				// Each 8-character group is one 32-bit permission word; its top bit may be set.
				ownOperation[i] = (int) Long.parseLong(parmission.substring(i * 8, i * 8 + 8), 16);
			}
			// Stored back with setOparationAuth, so the parsed words reach oup whether or not the
			// getter returned a copy.
			oup.setOparationAuth(ownOperation);
			
			this.setUserPermission(oup);
		}
		
	}
	
	/**
	 * Sets a login user name.
	 * 
	 * @param userid User name
	 */
	public void setUserID(String userid) { this.userID = userid; }
	
	/**
	 * Clears session, permissions and user ID together. Afterwards isEnableAccountLoginInfo
	 * returns false, session-taking calls pass null, and DF_LogoutDFAccount needs a new session
	 * first because it calls toString on sessionInfo. Both logout methods end with this call.
	 */
	public void initAccountLoginInfo()
	{
		sessionInfo = null;
		parmissionInfo = null;
		userID = null;
	}
	
	/**
	 * Tests only sessionInfo; a held session with null permissions or a null user ID still counts
	 * as enabled.
	 */
	public boolean isEnableAccountLoginInfo()
	{
		if (this.sessionInfo == null)
		{
			return false;
		}
		else
		{
			return true;
		}
	}
	//*************************************************
	//Manages unit information.
	//*************************************************
	
	/**
	 * Returns an array of unit information registered in the applet 
	 * 
	 * @return DF unit list
	 * @throws DiskArrayException
	 */
	public DFUnitParam[] DF_GetUnitParamTable() throws DiskArrayException{
		// Hands the current interface to DFUnitParam's shared table reader instead of calling the
		// interface directly here.
		return DFUnitParam.getUnitParamTableCommon(utilityInterface);
	}
	
	/**
	 * Adds unit information to the applet.
	 * 
	 * @param unit Parameter
	 * @exception DiskArrayException
	 */
	public void DF_UnitAdd(DFUnitParam unit) throws DiskArrayException{
		// Unit registration calls forward their argument unchanged and pass no session; failures
		// arrive as DiskArrayException from the interface.
		utilityInterface.DF_UnitAdd(unit);
	}
	
	/**
	 * Deletes information from the applet.
	 * 
	 * @param unitName Unit name
	 * @exception DiskArrayException
	 */
	public void DF_UnitDelete(String unitName) throws DiskArrayException{
		// Identifies the registered unit to remove by its name alone.
		utilityInterface.DF_UnitDelete(unitName);
	}
	
	/**
	 * Changes the unit information in the applet.
	 * 
	 * @param unitName Unit name
	 * @param unit New parameter
	 * @exception DiskArrayException
	 */
	public void DF_UnitChange(String unitName, DFUnitParam unit) throws DiskArrayException{
		// unitName selects the existing entry, and unit carries the replacement values.
		utilityInterface.DF_UnitChange(unitName, unit);
	}
	/**
	 * Add unit information by IP address
	 * 
	 * @param unit Unit data
	 * @throws DiskArrayException
	 */
	public void DF_UnitAddByIP(DFUnitParam unit) throws DiskArrayException{
		// Registration keyed by IP address; the parameter object goes through unchanged, again
		// without a session.
		utilityInterface.DF_UnitAddByIP(unit);
	}
	/**
	 * Change unit information by IP address
	 * 
	 * @param unitName Unit name
	 * @param unit Unit data
	 * @throws DiskArrayException
	 */
	public void DF_UnitChangeByIP(String unitName, DFUnitParam unit) throws DiskArrayException{
		// unitName picks the entry to change, and unit carries the new values for the IP-based
		// registration.
		utilityInterface.DF_UnitChangeByIP(unitName, unit);
	}
	
	/**
	 * Discovery takes an entry describing what to look for and returns the interface's
	 * DiscoverUnit unchanged; no unit name or session is involved.
	 */
	public DiscoverUnit DF_DiscoverUnitInformation(DiscoverEntry entry) throws DiskArrayException{
		return utilityInterface.DF_DiscoverUnitInformation(entry);
	}

	//*************************************************
	//Manages status information.
	//*************************************************
	/**
	 * Returns a condition of a disk array apparatus.
	 * 
	 * @param unit DFUnit Unit object
	 * @param isRetry Flag for retry
	 * @return Condition of the disk array apparatus
	 * @exception DiskArrayException
	 */
	public UnitCondition DF_GetUnitCondition(
			DFUnit unit,
			int isRetry)
			throws DiskArrayException{
		// Takes the name from unit, so unit must be non-null; the stored session and the retry
		// flag go through unchanged.
		return utilityInterface.DF_GetUnitCondition(unit.getName(), sessionInfo, isRetry);
	}
	
	public DiskDrive[] DF_GetDiskDrive(DFUnit unit) throws DiskArrayException {
		// Drive state comes from the interface's DF_GetDriveStatus, whose name differs from this
		// method's.
		return utilityInterface.DF_GetDriveStatus(unit.getName(), sessionInfo);
	}
	
	/**
	 * Returns details of the disk drive.
	 * 
	 * @param unit DFUnit Unit object
	 * @param DCNumber DC number
	 * @param PortNumber PortNumber
	 * @exception DiskArrayException
	 */
	public DiskDriveInformation	DF_GetDiskDriveInformation(
			DFUnit unit,
			int DCNumber,
			int PortNumber)
			throws DiskArrayException{
		// DCNumber and PortNumber select the drive and are passed through without range checks
		// here.
		return utilityInterface.DF_GetDriveInformation(unit.getName(), sessionInfo, DCNumber, PortNumber);
	}

	//*************************************************
	//Manages RAID group.
	//*************************************************

	public RaidGroup[] DF_GetRaidGroups(DFUnit unit) throws DiskArrayException {
		// The RAID group read passes only the unit name, no session.
		RaidGroup[] rgs = utilityInterface.DF_GetRaidGroups(unit.getName());
		// A null from the interface becomes an empty array, so callers can iterate the result
		// without a null test; DF_GetLogicalUnit below returns the interface result as it comes.
		if(rgs == null){
			rgs = new RaidGroup[0];
		}
		return rgs;
	}

	/**
	 * Add and expand pass the RaidGroup object without a session, while delete and delete-all
	 * below pass sessionInfo.
	 */
	public void DF_RaidGroupAdd(DFUnit unit, RaidGroup rg) throws DiskArrayException{
		utilityInterface.DF_RaidGroupAdd(unit.getName(), rg);
	}

	public void DF_RaidGroupExpand(DFUnit unit, RaidGroup rg) throws DiskArrayException{
		utilityInterface.DF_RaidGroupExpand(unit.getName(), rg);
	}

	/**
	 * iRaidNumber selects the group to remove; the stored session goes along.
	 */
	public void DF_RaidGroupDelete(DFUnit unit, int iRaidNumber) throws DiskArrayException{
		utilityInterface.DF_RaidGroupDelete(unit.getName(), sessionInfo, iRaidNumber);
	}

	/**
	 * Removes every RAID group of the unit in one call, with the session.
	 */
	public void DF_RaidGroupAllDelete(DFUnit unit) throws DiskArrayException{
		utilityInterface.DF_RaidGroupAllDelete(unit.getName(), sessionInfo);
	}

	/**
	 * Returns the interface's LogicalUnit array unchanged.
	 */
	public LogicalUnit[] DF_GetLogicalUnit(DFUnit unit) throws DiskArrayException {
		return utilityInterface.DF_GetLogicalUnit(unit.getName(), sessionInfo);
	}

	/**
	 * The new LogicalUnit goes through with the session; the two deletion calls below take only
	 * the unit name.
	 */
	public void DF_LogicalUnitAdd(DFUnit unit, LogicalUnit lu) throws DiskArrayException{
		utilityInterface.DF_LogicalUnitAdd(unit.getName(), sessionInfo, lu);
	}
	
	public void DF_LogicalUnitDelete(DFUnit unit) throws DiskArrayException{
		utilityInterface.DF_LogicalUnitDelete(unit.getName());
	}
	
	public void DF_LogicalUnitDeleteAll(DFUnit unit) throws DiskArrayException{
		utilityInterface.DF_LogicalUnitDeleteAll(unit.getName());
	}
	
	/**
	 * lunNo and guardMode pass through as ints; this method gives them no meaning of its own.
	 */
	public void DF_LogicalUnitExpand(DFUnit unit, int lunNo, int guardMode) throws DiskArrayException{
		utilityInterface.DF_LogicalUnitExpand(unit.getName(), lunNo, guardMode);
	}

	/**
	 * blockSize and ctl go to the interface together with the session.
	 */
	public void DF_LogicalUnitChangeStaging(DFUnit unit, int blockSize, int ctl) throws DiskArrayException{
		utilityInterface.DF_LogicalUnitChangeStaging(unit.getName(), sessionInfo, blockSize, ctl);
	}

	public void DF_LogicalUnitChangeCtl(DFUnit unit, int ctl) throws DiskArrayException{
		utilityInterface.DF_LogicalUnitChangeCtl(unit.getName(), sessionInfo, ctl);
	}
	
	/**
	 * Command code 0 selects the normal format, per the inline note.
	 */
	public void DF_LogicalUnitFormatNormal(DFUnit unit, int luNumber) throws DiskArrayException{
		utilityInterface.DF_LogicalUnitFormat(unit.getName(), luNumber, 0);	//LU format
	}
	
	/**
	 * Command code 1 selects the immediate format.
	 */
	public void DF_LogicalUnitFormatImmediate(DFUnit unit, int luNumber) throws DiskArrayException{
		utilityInterface.DF_LogicalUnitFormat(unit.getName(), luNumber, 1);	//LU format immediate
	}
	
	/**
	 * Generic form: cmd passes through, so 0 and 1 behave like the two wrappers above.
	 */
	public void DF_LogicalUnitFormat(DFUnit unit, int luNumber, int cmd) throws DiskArrayException{
		
		utilityInterface.DF_LogicalUnitFormat(unit.getName(), luNumber, cmd);
	}	
	
	/**
	 * Returns the interface's int status code for one LU unchanged.
	 */
	public int DF_LogicalUnitFormatStatus(DFUnit unit, int luNumber) throws DiskArrayException{
		return utilityInterface.DF_LogicalUnitFormatStatus(unit.getName(), luNumber);
	}
	
	/**
	 * Format status for all LUs of the unit, read without a session.
	 */
	public LuFormatStatusList DF_LogicalUnitFormatStatusList(DFUnit unit) throws DiskArrayException{
		return utilityInterface.DF_LogicalUnitFormatStatusList(unit.getName());
	}


	/**
	 * Reads the turbo LU settings with the session; DF_SetTurboLU below writes an object of the
	 * same type back.
	 */
	public TurboLu DF_GetTurboLU(DFUnit unit) throws DiskArrayException{
		return utilityInterface.DF_GetTurboLU(unit.getName(), sessionInfo);
	}

	public void DF_SetTurboLU(DFUnit unit, TurboLu info) throws DiskArrayException{
		utilityInterface.DF_SetTurboLU(unit.getName(), sessionInfo, info);
	}

	/**
	 * Writes RAID group and LU details to fileName through the interface; no session is passed.
	 */
	public void DF_RgLuFileOutput(DFUnit unit, String fileName) throws DiskArrayException{
		utilityInterface.DF_RgLuFileOutput(unit.getName(), fileName);
	}

	//*************************************************
	//Manages set management.
	//*************************************************
	public int DF_AlertCheck(DFUnit unit, int pollKind) throws DiskArrayException{
		// pollKind goes through with the session, and the int result is the interface's alert
		// code.
		return utilityInterface.DF_AlertCheck(unit.getName(), sessionInfo, pollKind);
	}		

	/**
	 * adapterNumber selects the LAN adapter; the returned object is handed back unchanged.
	 */
	public LANInformation DF_GetLANInformation(DFUnit unit,	int adapterNumber) throws DiskArrayException{
		return utilityInterface.DF_GetLANInformation(unit.getName(), sessionInfo, adapterNumber);
	}

	public void DF_SetLANInformation(DFUnit unit, int adapterNumber, LANInformation landata, boolean reboot) throws DiskArrayException{
		// The interface takes the reboot request as an int, so true becomes 1 and false becomes 0.
		int	bRebootFlag;
		if(reboot){
			bRebootFlag = 1;
		} else{
			bRebootFlag = 0;
		}
		utilityInterface.DF_SetLANInformation(unit.getName(), sessionInfo, adapterNumber, landata, bRebootFlag);
	}

	public SyncControl DF_GetSyncControl(DFUnit unit,	int adapterNumber) throws DiskArrayException{
		// The sync control read passes no session.
		return utilityInterface.DF_GetSyncControl(unit.getName(), adapterNumber);
	}

	public void DF_SetSyncControl(DFUnit unit, int adapterNumber, SyncControl landata, boolean reboot) throws DiskArrayException{
		// Same boolean-to-int conversion as DF_SetLANInformation, and again no session.
		int	bRebootFlag;
		if(reboot){
			bRebootFlag = 1;
		} else{
			bRebootFlag = 0;
		}
		utilityInterface.DF_SetSyncControl(unit.getName(), adapterNumber, landata, bRebootFlag);
	}

	public TargetId[] DF_GetTargetId(DFUnit unit, int adapterNumber) throws DiskArrayException{
		// Reads the target IDs of one adapter, without a session.
		return utilityInterface.DF_GetTargetId(unit.getName(), adapterNumber);
	}

	/**
	 * Returns the array the interface builds from fileName.
	 */
	public TargetId[] DF_TargetIdImport(DFUnit unit, String fileName)  throws DiskArrayException{
		return utilityInterface.DF_TargetIdImport(unit.getName(), fileName);
	}
	
	public void DF_SetTargetId(DFUnit unit, int adapterNumber, TargetId landata, boolean reboot) throws DiskArrayException{
		// Same reboot flag conversion, true to 1 and false to 0, before the call.
		int	bRebootFlag;
		if(reboot){
			bRebootFlag = 1;
		} else{
			bRebootFlag = 0;
		}
		
		utilityInterface.DF_SetTargetId(unit.getName(), adapterNumber, landata, bRebootFlag);
	}
	
	/**
	 * The getter and setter pairs that follow each pass the unit name plus the stored session and
	 * hand the objects through unchanged.
	 */
	public DiskDriveRestoration DF_GetDiskDriveRestoration(DFUnit unit) throws DiskArrayException{
		return utilityInterface.DF_GetDiskDriveRestoration(unit.getName(), sessionInfo);
	}

	public void DF_SetDiskDriveRestoration(DFUnit unit, DiskDriveRestoration ddrInfo) throws DiskArrayException{
		utilityInterface.DF_SetDiskDriveRestoration(unit.getName(), sessionInfo, ddrInfo);
	}

	/**
	 * Prefetch settings are read with the session; DF_SetPrefetchInformation below writes them
	 * back.
	 */
	public PrefetchInformation DF_GetPrefetchInformation(DFUnit unit) throws DiskArrayException{
		return utilityInterface.DF_GetPrefetchInformation(unit.getName(), sessionInfo);
	}

	public void DF_SetPrefetchInformation(DFUnit unit, PrefetchInformation pInfo) throws DiskArrayException{
		utilityInterface.DF_SetPrefetchInformation(unit.getName(), sessionInfo, pInfo);
	}

	/**
	 * Online verify settings, with the same get and set pattern.
	 */
	public OnlineVerify DF_GetOnlineVerify(DFUnit unit) throws DiskArrayException{
		return utilityInterface.DF_GetOnlineVerify(unit.getName(), sessionInfo);
	}

	public void DF_SetOnlineVerify(DFUnit unit, OnlineVerify ovInfo) throws DiskArrayException{
		utilityInterface.DF_SetOnlineVerify(unit.getName(), sessionInfo, ovInfo);
	}
	
	/**
	 * Threshold settings, read with the session.
	 */
	public Threshold DF_GetThreshold(DFUnit unit) throws DiskArrayException{
		return utilityInterface.DF_GetThreshold(unit.getName(), sessionInfo);
	}
	
	public void DF_SetThreshold(DFUnit unit, Threshold threshold) throws DiskArrayException{
		utilityInterface.DF_SetThreshold(unit.getName(), sessionInfo, threshold);
	}
	
	
	/**
	 * Returns one FibreInformation per entry as delivered by the interface.
	 */
	public FibreInformation[] DF_GetFibreInformation(DFUnit unit) throws DiskArrayException{
		return utilityInterface.DF_GetFibreInformation(unit.getName(), sessionInfo);
	}

	/**
	 * Both the base settings and the new settings go to the interface together.
	 */
	public void DF_SetFibreInformation(DFUnit unit, FibreInformation baseInfo, FibreInformation setInfo) throws DiskArrayException{
		utilityInterface.DF_SetFibreInformation(unit.getName(), sessionInfo, baseInfo, setInfo);
	}

	/**
	 * unitInfo and viewErrFlag pass through with the file name; no session.
	 */
	public FibreInformationPermission[] DF_FibreInfoPermissionImport(DFUnit unit, String fileName, int unitInfo, int viewErrFlag) throws DiskArrayException{
		return utilityInterface.DF_FibreInfoPermissionImport(unit.getName(), fileName, unitInfo, viewErrFlag);
	}
	
	/**
	 * 
	 * @param unit	Unit
	 * @param wizardMode	Wizard mode
	 * @return	Wizard inputs
	 * @throws DiskArrayException	API error
	 */
	public WizardParam	DF_GetWizardParam(DFUnit unit, int wizardMode) throws DiskArrayException {
		// Passes the unit's micro revision along with its name and wizardMode.
		WizardParam	param = utilityInterface.DF_GetWizardParam(unit.getName(), unit.getMicroRevision(), wizardMode);
		
		// Stores unit on the returned parameters through setUnit before handing them back. A null
		// result from the interface makes this line throw NullPointerException.
		param.setUnit(unit);
		
		return param;
	}
	
	/**
	 * 
	 * @param unit	Unit
	 * @param param	Wizard inputs
	 * @param wizardMode	Wizard mode
	 * @throws DiskArrayException	API error
	 */
	public void	DF_SetWizardParam(DFUnit unit, WizardParam param, int wizardMode) throws DiskArrayException {
		// Same name, micro revision and mode arguments as the getter, with param added.
		utilityInterface.DF_SetWizardParam(unit.getName(), param, unit.getMicroRevision(), wizardMode);
	}
	/**
	 * Checks wizard parameter
	 * 
	 * @param unit Unit
	 * @param param Wizard parameter
	 * @param wizardMode Wizard mode
	 * @throws DiskArrayException
	 */
	public void DF_TestWizardParam(DFUnit unit, WizardParam param, int wizardMode) throws DiskArrayException{
		// Sends param through the same call shape as the setter; a rejection arrives as
		// DiskArrayException.
		utilityInterface.DF_TestWizardParam(unit.getName(), param, unit.getMicroRevision(), wizardMode);
	}
	
	public WZTargetId[] DF_WZTargetIdImport(DFUnit unit, String fileName, int wizardMode) throws DiskArrayException{
		// Wizard-mode import: the file name, micro revision and mode pass through.
		return utilityInterface.DF_WZTargetIdImport(unit.getName(), fileName, unit.getMicroRevision(), wizardMode);
	}

	//*************************************************
	//Manages statistical information.
	//*************************************************
	
	public DFTime DF_GetUnitTime(DFUnit unit) throws DiskArrayException{
		// Reads the unit's clock with the session.
		return utilityInterface.DF_GetUnitTime(unit.getName(), sessionInfo);
	}

	public void DF_SetUnitTime(DFUnit unit, DFTime time) throws DiskArrayException{
		// Writes the given DFTime with the session.
		utilityInterface.DF_SetUnitTime(unit.getName(), sessionInfo, time);		
	}

	public void DF_SetUnitTimeNow(DFUnit unit) throws DiskArrayException{
		// No time value is passed; the interface chooses the value to set.
		utilityInterface.DF_SetUnitTimeNow(unit.getName(), sessionInfo);
	}

	public StatisticalInformation DF_GetStatisticalInformation(DFUnit unit,	int kind) throws DiskArrayException{
		// kind selects the statistics category and goes through with the session.
		return utilityInterface.DF_GetStatisticalInformation(unit.getName(), sessionInfo, kind);
	}

	/**
	 * Returns the interface's StatisticalCommand array unchanged.
	 */
	public StatisticalCommand[] DF_GetPerformance(DFUnit unit) throws DiskArrayException{
		return utilityInterface.DF_GetPerformance(unit.getName(), sessionInfo);
	}

	public void DF_PerformanceOutput(DFUnit unit, 
			String fileName, 
			StatisticalCommand midInfo,
			StatisticalCommand afterInfo,
			StatisticalCommand midChgInfo,
			StatisticalCommand afterChgInfo) throws DiskArrayException{
		try {
			// The catch rethrows the same exception object, so a failure reaches the caller
			// unchanged, just as it would without the try.
			utilityInterface.DF_PerformanceOutput(unit.getName(), sessionInfo, fileName, midInfo, afterInfo, midChgInfo, afterChgInfo);
		} catch(DiskArrayException ex){
			throw ex;
		}
	}	

	public void DF_PerformanceOutputLU(DFUnit unit,
							String fileName,
							StatisticalCommand afterInfo,
							StatisticalCommand beforeInfo,
							StatisticalCommand midInfo,
							StatisticalCommand midChgInfo,
							int	outputCount,
							byte[] luHandleList, 
							int concatFlag) throws DiskArrayException{
		
		// All data arguments pass straight through with the session; luHandleList is handed over
		// as the same array reference.
		utilityInterface.DF_PerformanceOutputLU(unit.getName(), sessionInfo,
				fileName, afterInfo, beforeInfo, midInfo, midChgInfo, outputCount, luHandleList, concatFlag);
	}
	
	//*************************************************
	//Manages trouble.
	//*************************************************
	public void DF_CreateTraceFile(DFUnit unit, int traceByte, int sequence, int offset, String filename) throws DiskArrayException{
		try {
			// As in DF_PerformanceOutput, the catch rethrows the same exception, so behaviour
			// matches a plain call.
			utilityInterface.DF_CreateTraceFile(unit.getName(), traceByte, sequence, offset, filename);
		} catch(DiskArrayException ex){
			throw ex;
		}
	}	
	
	public String DF_GetTraceText(DFUnit unit, int offset, int sequence, int byte1) throws DiskArrayException{
		// offset, sequence and byte1 pass through; the returned text is the interface's.
		return utilityInterface.DF_GetTraceText(unit.getName(), offset, sequence, byte1);
	}	
	
	
	//*************************************************
	//Manages user management.
	//*************************************************
	public int DF_PasswdCheck(String passwd) throws DiskArrayException{
		// Returns the interface's int result for passwd; no unit or session is involved.
		return utilityInterface.DF_PasswdCheck(passwd);
	}
	
	public void DF_PasswdChange(String newPasswd) throws DiskArrayException{
		// The new password goes through as given.
		utilityInterface.DF_PasswdChange(newPasswd);
	}
	
	//*************************************************
	//Manage E-mail information
	//*************************************************	

	public EmailInfo DF_GetEmailInfo() throws DiskArrayException{
		// E-mail settings are global here: no unit or session is passed.
		return utilityInterface.DF_GetEmailInfo();
	}

	public void DF_SetEmailInfo(EmailInfo info) throws DiskArrayException{
		// Writes the EmailInfo object through the interface as given.
		utilityInterface.DF_SetEmailInfo(info);
	}

	public void DF_SendEmail(DFUnit unit, String inputMessage, String outputMessage) throws DiskArrayException{
		// Both message strings pass through with the unit name.
		utilityInterface.DF_SendEmail(unit.getName(), inputMessage, outputMessage);
	}

	
	//*************************************************
	//Manages application logs.
	//*************************************************
	public void DF_AppLogPut(String mess) throws DiskArrayException{
		
		// Unlike the other forwarding calls, this one tests for a missing interface and then does
		// nothing, so application logging before setInterface is dropped without an error.
		if( utilityInterface != null) {
			utilityInterface.DF_AppLogPut(mess);
		}
	}

	public static void putAppLog(String mess) {
		// No logger installed yet, so the message is dropped.
		if(null == logIF) {
			return;
		}
		
		try {
			// Any exception from the logger is swallowed, so a logging failure never reaches the
			// code that asked to log.
			logIF.putAppLog(mess);
		} catch (Exception e) {
		}
		
	}
	//*************************************************
	//Manages SNMP information.
	//*************************************************
	
	public void DF_SetSnmpConfig(DFUnit unit, String inputFile, String snmpVersion) throws DiskArrayException{
		// inputFile and snmpVersion go through with the session.
		utilityInterface.DF_SetSnmpConfig(unit.getName(), sessionInfo, inputFile, snmpVersion);
	}

	public void DF_SnmpConfigOutput(DFUnit unit, String outputFile, String snmpVersion) throws DiskArrayException{
		// Writes the SNMP settings to outputFile, with the session.
		utilityInterface.DF_SnmpConfigOutput(unit.getName(), sessionInfo, outputFile, snmpVersion);
	}

	public int DF_GetPinInfoGetTime(DFUnit unit, int kind) throws DiskArrayException{
		// kind goes through without a session; the int result is returned unchanged.
		return utilityInterface.DF_GetPinInfoGetTime(unit.getName(), kind);
	}

	public int DF_GetPinInfo(DFUnit unit, int kind) throws DiskArrayException{
		// Same argument shape as DF_GetPinInfoGetTime.
		return utilityInterface.DF_GetPinInfo(unit.getName(), kind);
	}
	
	public int DF_MicroFileConcat(DFUnit unit, String fileName, int version) throws DiskArrayException{
		// Takes a version argument and returns the interface's int result; DF_MicroFileConcat2
		// below takes neither.
		return utilityInterface.DF_MicroFileConcat(unit.getName(), sessionInfo, fileName, version);
	}
	public void DF_MicroFileConcat2(DFUnit unit,String fileName)throws DiskArrayException{
		utilityInterface.DF_MicroFileConcat2(unit.getName(), sessionInfo, fileName);
	}


	public void DF_CancelMicroFileConcat() throws DiskArrayException{
		// Takes no unit or session; the interface alone decides what to cancel.
		utilityInterface.DF_CancelMicroFileConcat();
	}
	
	public int DF_GetMicroDownloadCount(DFUnit unit) throws DiskArrayException{
		
		// Step count for a micro download, read without a session.
		return utilityInterface.DF_GetMicroDownloadCount(unit.getName());
		
	}

	public void DF_MicroDownload(DFUnit unit, int dscIndex, int count, int mirror)
		throws DiskArrayException{
		
		// dscIndex, count and mirror pass through with the session.
		utilityInterface.DF_MicroDownload(unit.getName(), sessionInfo, dscIndex, count, mirror);
		
	}

	public void DF_MicroReplace(DFUnit unit, int replaceKind)
		throws DiskArrayException{
		
		// replaceKind goes through with the session.
		utilityInterface.DF_MicroReplace(unit.getName(), sessionInfo, replaceKind);
		
	}
	
	public String DF_GetNewMicroRevision() throws DiskArrayException{
		// Revision text as reported by the interface; no unit is involved.
		return utilityInterface.DF_GetNewMicroRevision();

	}
	
	/**
	 * Sends mail for test.
	 * 
	 * @param unit DF unit to which mail is sent
	 * @param info Information to send mail
	 * @param inputMessage Message text
	 * @param level Important degree
	 * 
	 * @exception DiskArrayException
	 */
	public void DF_SendEmailTest(DFUnit unit, EmailInfo info, String inputMessage, String level ) throws DiskArrayException{
		String unitName = "";
		
		// A null unit is allowed here: the interface then receives an empty unit name instead of a
		// NullPointerException being thrown.
		if(unit != null)
			unitName = unit.getName(); 
		
		utilityInterface.DF_SendEmailTest(unitName, info, inputMessage, level);
	}	
	
	/**
	 * Sets information about an external apparatus.
	 * 
	 * @param info Information about an external apparatus
	 * @exception DiskArrayException
	 */
	public void DF_SetExProgramInfo(ExProgramInfo info) throws DiskArrayException{
		
		// Program settings are global: no unit or session.
		utilityInterface.DF_SetExProgramInfo(info);
	}
	
	/**
	 * Returns information about an external apparatus.
	 * 
	 * @return Information about an external apparatus
	 * @exception DiskArrayException
	 */
	public ExProgramInfo DF_GetExProgramInfo() throws DiskArrayException {
			
		// Returns the stored program settings as the interface reports them.
		return utilityInterface.DF_GetExProgramInfo();
		
	}
	
	/**
	 * Executes an external apparatus.(registered)
	 * 
	 * @exception DiskArrayException
	 */
	public void DF_ExecuteProgram() throws DiskArrayException {
			
		// Runs the registered program with no arguments from here.
		utilityInterface.DF_ExecuteProgram();
		
	}
	
	/**
	 * Executes an external apparatus for test.
	 * 
	 * @param info Information about an external apparatus
	 * @exception DiskArrayException
	 */
	public void DF_ExecuteProgramTest(ExProgramInfo info) throws DiskArrayException {
		
		// Runs the program described by info instead of the registered one.
		utilityInterface.DF_ExecuteProgramTest(info);
		
	}
	
	public String DF_GetFileText(String path ) throws DiskArrayException{
		// Returns the text the interface reads from path; no unit involved.
		return utilityInterface.DF_GetFileText(path);
	}	
	
	public boolean DF_ExistFile(String path) throws DiskArrayException{
		// Turns the interface's int into a boolean: any nonzero value, negative ones included,
		// counts as existing.
		return (utilityInterface.DF_ExistFile(path) != 0);
	}
	
	/**
	 * Checks the environment.
	 * 
	 * @exception DiskArrayException
	 */
	public void DF_EnvironmentCheck() throws DiskArrayException {
			
		// Rejections arrive as DiskArrayException.
		utilityInterface.DF_EnvironmentCheck();
	}
	
	/**
	 * Puts a log for an error.
	 */
	public void DF_ErrLogPut(String mess) {
		
		// Swallows DiskArrayException, so recording an error cannot raise a new one; a
		// NullPointerException from a missing interface is not caught.
		try{
			utilityInterface.DF_ErrLogPut(mess);
		} catch (DiskArrayException e){}
	}
	
	/**
	 * Deletes error logs.
	 * 
	 * @exception DiskArrayException
	 */
	public void DF_ErrLogDelete() throws DiskArrayException {
		
		// The DiskArrayException from the interface is caught here, so despite the throws clause
		// this method does not pass that failure on.
		try{
			utilityInterface.DF_ErrLogDelete();
		} catch (DiskArrayException e){}
	}
		
	/**
	 * Confirm Java Version
	 * 
	 * @param version Java version(1.3.1_01)
	 * @exception DiskArrayException
	 */
	public void DF_JavaVersionCheck(String version) throws DiskArrayException {
		// Throws when the interface rejects version; checkJavaVersion turns the warning case into
		// a false result.
		utilityInterface.DF_JavaVersionCheck(version);
	}
	
	/**
	 * Log in to an array apparatus.
	 * 
	 * @param isRetry Retry flag
	 * @param dfuser User information
	 * @return Login user list
	 * @exception DiskArrayException
	 */
	public String[] DF_LoginDFUnit(
			DFUnit unit,
			int isRetry,
			DFUserInfo dfuser)
			throws DiskArrayException{
			
		// The unit login calls in this group pass a retry flag instead of the stored session and
		// do not change sessionInfo; the returned list comes from the interface.
		return utilityInterface.DF_LoginDFUnit(unit.getName(), isRetry, dfuser);
	}
	
	/**
	 * Returns information about users who already logged into an array unit.
	 * 
	 * @param isRetry Retry flag
	 * @return Login user list
	 * @exception DiskArrayException
	 */
	public String[] DF_GetLoginUser(
			DFUnit unit,
			int isRetry)
			throws DiskArrayException{
			
		// Lists the users already logged into the unit, with the retry flag.
		return utilityInterface.DF_GetLoginUser(unit.getName(), isRetry);
	}
	
	/**
	 * Log out of an array unit.
	 * 
	 * @param isRetry Retry flag
	 * @exception DiskArrayException
	 */
	public void DF_LogoutDFUnit(
			DFUnit unit,
			int isRetry)
			throws DiskArrayException{
			
		// Logs out with the retry flag only; the stored login state stays unchanged.
		utilityInterface.DF_LogoutDFUnit(unit.getName(), isRetry);
	}
	
	/**
	 * Returns user information.
	 * 
	 * @param isRetry Retry flag
	 * @return User information
	 * @exception DiskArrayException
	 */
	public DFUserRegist DF_GetUserInformation(
			DFUnit unit,
			int isRetry)
			throws DiskArrayException{
			
		// Returns the user registry of the unit as the interface reports it.
		return utilityInterface.DF_GetUserInformation(unit.getName(), isRetry);
	}

	/**
	 * Returns the interface's int login status for the unit.
	 */
	public int DF_CheckLogin(DFUnit unit, int isRetry) throws DiskArrayException{
		return utilityInterface.DF_CheckLogin(unit.getName(), isRetry);
	}


	
	/**
	 * Registers a new user into an array unit.
	 * 
	 * @param isRetry Retry flag
	 * @param user User information
	 * @exception DiskArrayException
	 */
	public void DF_RegistUser(
			DFUnit unit,
			int isRetry,
			DFUserInfo user)
			throws DiskArrayException{
			
		// The user object goes through with the retry flag; no session.
		utilityInterface.DF_RegistUser(unit.getName(), isRetry, user);
	}
	
	/**
	 * Changes a user.
	 * 
	 * @param isRetry Retry flag
	 * @param oldUser Old user information
	 * @param newUser New user information
	 * @exception DiskArrayException
	 */
	public void DF_ChangeUser(
			DFUnit unit,
			int isRetry,
			DFUserInfo oldUser,
			DFUserInfo newUser)
			throws DiskArrayException{
			
		// Both the old and the new user record go to the interface in one call.
		utilityInterface.DF_ChangeUser(unit.getName(), isRetry, oldUser, newUser);
	}
	
	/**
	 * Deletes a user from an array unit.
	 * 
	 * @param isRetry Retry flag
	 * @param user User information
	 * @exception DiskArrayException
	 */
	public void DF_DeleteUser(
			DFUnit unit,
			int isRetry,
			DFUserInfo user)
			throws DiskArrayException{
			
		// Removes the given user, with the retry flag.
		utilityInterface.DF_DeleteUser(unit.getName(), isRetry, user);
	}
	
	/**
	 * Deletes all users in an array unit.
	 * 
	 * @param retry Retry flag
	 * @exception DiskArrayException
	 */
	public void DF_DeleteAllUser(
			DFUnit unit,
			int retry)
			throws DiskArrayException{
			
		// Removes every user of the unit, with the retry flag.
		utilityInterface.DF_DeleteAllUser(unit.getName(), retry);
	}

	/**
	 * Resets the unit login with the retry flag and no session.
	 */
	public void DF_ResetLogin(DFUnit unit, int retry) throws DiskArrayException{
		utilityInterface.DF_ResetLogin(unit.getName(), retry);
	}


	
	//*****************************************************************
	//Reboot an array unit.
	//*****************************************************************
	/**
	 * Reboots an array unit.
	 * 
	 * @exception DiskArrayException
	 */
	public void DF_UnitReboot(DFUnit unit)throws DiskArrayException{
		
		// Passes the session along with the unit name.
		utilityInterface.DF_UnitReboot(unit.getName(), sessionInfo);
	}	
	
	/**
	 * Sets the part where SP is inserted.
	 * 
	 * @param type0 SP inserted part in CTL#0
	 * @param type1 SP inserted part in CTL#1
	 * @param no SP number to change
	 * @exception DiskArrayException
	 */
	public void DF_SetSPinformation(DFUnit unit, int type0, int type1, int no)
			throws DiskArrayException{
		
		// type0 and type1 describe CTL#0 and CTL#1 and no selects the SP; all pass through with
		// the session.
		utilityInterface.DF_SetSPinformation(unit.getName(), sessionInfo, type0, type1, no);
	}
	
	/**
	 * Returns information about all disk drives.
	 * 
	 * @return array Disk drive information
	 * @exception DiskArrayException
	 */
	public DiskDriveInformation[] DF_GetDiskDriveAllInformation(DFUnit unit)
			throws DiskArrayException
			{
			
		// Calls the interface's DF_GetDriveInformationAll, whose name differs from this method's.
		return utilityInterface.DF_GetDriveInformationAll(unit.getName(), sessionInfo);
	}
	
	/**
	 * Returns information about a command device.
	 * 
	 * @exception DiskArrayException
	 */
	public CommandDevice DF_GetCommandDevice(DFUnit unit) throws DiskArrayException {
		// Command device settings, read with the session.
		return utilityInterface.DF_GetCommandDevice(unit.getName(), sessionInfo);
	}
	
	/**
	 * Sets a command device.
	 * 
	 * @exception DiskArrayException
	 */
	public void DF_SetCommandDevice(DFUnit unit, CommandDevice cdev) throws DiskArrayException {
		// Writes cdev with the session.
		utilityInterface.DF_SetCommandDevice(unit.getName(), sessionInfo, cdev);
	}
	
	public int[] DF_GetPinInfo2(DFUnit unit) throws DiskArrayException{
		// Returns the interface's int array unchanged.
		return utilityInterface.DF_GetPinInfo2(unit.getName(), sessionInfo);
	}

	///*****************
	///Returns the installation status of optional functions.
	///*****************
	public Option[] DF_GetOption(DFUnit unit) throws DiskArrayException{
		// Option installation status, read with the session.
		return utilityInterface.DF_GetOption(unit.getName(), sessionInfo);
	}

	public int DF_SetOptionEnabled(DFUnit unit, int nKinds, int nHouse)
		throws DiskArrayException{
		// nKinds and nHouse pass through; the int result is the interface's status.
		return utilityInterface.DF_SetOptionEnabled(unit.getName(), sessionInfo, nKinds, nHouse);
	}

	public int DF_SetOptionOpen(DFUnit unit, int nKinds, int nHouse, String openKey)
		throws DiskArrayException{
		// openKey goes through as given, with the kind and house numbers.
		return utilityInterface.DF_SetOptionOpen(unit.getName(), sessionInfo, nKinds, nHouse, openKey);
	}

	///*****************
	///Sets drive mode.
	///*****************
	public void DF_SetDriveMode(DFUnit unit, int unitNo, int driveNo, int mode)
		throws DiskArrayException{
		
		// unitNo, driveNo and mode pass through with the session.
		utilityInterface.DF_SetDriveMode(unit.getName(), sessionInfo, unitNo, driveNo, mode);
	}

	///*****************
	//export system parameter
	///*****************
	public void DF_SystemParamExport(DFUnit unit, String fileName, int FileKind, int SystemKind)
		throws DiskArrayException{
		
		// FileKind and SystemKind pass through; no session.
		utilityInterface.DF_SystemParamExport(unit.getName(), fileName, FileKind, SystemKind);
	}

	///*****************
	//IMPORT
	///*****************
	public void DF_SystemParamImport(DFUnit unit, String fileName, int SystemKind)
		throws DiskArrayException{
		// SystemKind goes through with the file name; no session.
		utilityInterface.DF_SystemParamImport(unit.getName(), fileName, SystemKind);
	}

	public void DF_RaidLuExport(DFUnit unit, String fileName) throws DiskArrayException{
		// The export passes the session, while DF_RaidLuImport below does not.
		utilityInterface.DF_RaidLuExport(unit.getName(), sessionInfo, fileName);
	}
	
	public Object[] DF_RaidLuImport(DFUnit unit, String fileName) throws DiskArrayException {
		// Returns the imported content as a plain Object array whose element types come from the
		// interface.
		return utilityInterface.DF_RaidLuImport(unit.getName(), fileName);
	}
	
	
	///*****************
	//DF_DriveReconstructInformation
	///*****************
	/**
	 * Returns the details of a disk drive.
	 * 
	 * @param unit Unit
	 * @param DCNumber DC number
	 * @param PortNumber PortNumber
	 * @return Drive information
	 * @exception DiskArrayException
	 */
	public DriveReconstructInformation DF_DriveReconstructInformation(DFUnit unit, 
                    							int 	DCNumber,
                    							int	PortNumber)
                    							throws DiskArrayException{
		
		// DCNumber and PortNumber select the drive; the session goes along.
		return utilityInterface.DF_DriveReconstructInformation(unit.getName(), sessionInfo, DCNumber, PortNumber);
	 	
	}
	
	
	///*******************************************************************
	//DF_GetAutoDump
	///*****************************************************************
	public AutoDump DF_GetAutoDump(DFUnit unit, int nCTL)
                    				throws DiskArrayException{
		// nCTL selects the controller; no session.
		return utilityInterface.DF_GetAutoDump(unit.getName(), nCTL);
	}
	
	///*****************************************************************
	//DF_OutputAutoDump
	///*****************************************************************
	public void DF_OutputAutoDump(DFUnit unit, int nCTL,	String fileName)
                    				throws DiskArrayException{
		// Writes the dump of controller nCTL to fileName.
		utilityInterface.DF_OutputAutoDump(unit.getName(), nCTL, fileName);
	}
	//DF_GetAlertInterval

	/// Alert interval acquisition.
	///*****************************************************************
	public int DF_GetAlertInterval() 
		throws DiskArrayException
	{
		// A global setting: no unit or session.
		return utilityInterface.DF_GetAlertInterval();
	}

	/// Alert interval setting.
	///*****************************************************************
	public void DF_SetAlertInterval(int alertTime)
		throws DiskArrayException
	{
		// alertTime goes through unchanged.
		utilityInterface.DF_SetAlertInterval(alertTime);
	}	

	/// FDD test.
	///*****************************************************************
	public int DF_FDDTest(DFUnit unit, int nCTL)
		throws DiskArrayException
	{
		// nCTL selects the controller; the int result is returned unchanged.
		return utilityInterface.DF_FDDTest(unit.getName(), nCTL);
	}
	
	///*******************************************************************
	// DF_GetWarningInfo
	///*******************************************************************
	public WarningInfo DF_GetWarningInfo(DFUnit unit) throws DiskArrayException
	{
		// Warning settings, read with the session.
		return utilityInterface.DF_GetWarningInfo(unit.getName(), sessionInfo);
	}
	
	///*******************************************************************
	// DF_SetWarningInfo
	///*******************************************************************
	public void	DF_SetWarningInfo(DFUnit unit, WarningInfo warningInfo) throws DiskArrayException
	{
		// Writes the warning settings with the session.
		utilityInterface.DF_SetWarningInfo(unit.getName(), sessionInfo, warningInfo);
	}	
	
	//*******************************************************************
	// Get and return information about the entire array unit.
	//*******************************************************************
	public ArrayAllInformation getArrayAllInformation(DFUnit unit) throws DiskArrayException{
		// Delegates to the interface's DF_GetAllInformation; the Lite variant below calls
		// DF_GetAllInformationLite with the same arguments.
		return utilityInterface.DF_GetAllInformation(unit.getName(), sessionInfo);
	}	
	
    public ArrayAllInformation getArrayAllInformationLite(DFUnit unit) throws DiskArrayException{
	        return utilityInterface.DF_GetAllInformationLite(unit.getName(), sessionInfo);
	}
    public void	DF_UptectCheck() throws DiskArrayException
    {
		 // Takes no unit or session.
		 utilityInterface.DF_UptectCheck();
    }
	
	//*******************************************************************
	// Gets Splash image file name.
	//*******************************************************************
	public String getSplashFileName(){
		// Key splash_file with the 40-character default limit; the literal path is returned when
		// the lookup throws.
		return getFileFirstLine(splash_file, "Splash/Splash_Hitachi-J.jpg");
	}
	
	//*******************************************************************
	// Gets Help image file name.
	//*******************************************************************
	public String getHelpFileName(){
		// Key help_file with the same limit and fallback rule as the splash lookup.
		return getFileFirstLine(help_file, "Splash/Help-Hitachi.jpg");
	}


	///*******************************************************************
	// Gets nowWZParam.
	///*******************************************************************
	public NowWZParameter	getNowWZParam(DFUnit unit, int ctlNo) throws DiskArrayException {
		
		// ctlNo selects the controller; no session.
		return utilityInterface.DF_GetNowWZParam(unit.getName(), ctlNo);
	}
	
	//*******************************************************************
	// Sets nowWZParam.
	//*******************************************************************
	public void		setNowWZParam(DFUnit unit, int ctlNo, NowWZParameter nowWZParam) throws DiskArrayException {
		// Writes nowWZParam for controller ctlNo.
		utilityInterface.DF_SetNowWZParam(unit.getName(), ctlNo, nowWZParam);

	}

	///*****************
	// DF_CreateTraceFile2
	///*****************
	public void DF_CreateTraceFile2(DFUnit unit, int dsc, String filename) throws DiskArrayException
	{
		// dsc and filename pass through without a session.
		utilityInterface.DF_CreateTraceFile2(unit.getName(), dsc, filename);
	}
	
	///*****************
	// DF_GetMailAppendInfo
	///*****************
	public String DF_GetMailAppendInfo(DFUnit unit, String filename) throws DiskArrayException
	{
		// Returns the text the interface reads for filename.
		return utilityInterface.DF_GetMailAppendInfo(unit.getName(), filename);
	}
	
	///*****************
	// DF_SetMailAppendInfo
	///*****************
	public void DF_SetMailAppendInfo(DFUnit unit, String str) throws DiskArrayException
	{
		// Takes the name from unit; the overload below accepts the name directly.
		utilityInterface.DF_SetMailAppendInfo(unit.getName(), str);
	}
	
	///*****************
	// DF_SetMailAppendInfo
	///*****************
	public void DF_SetMailAppendInfo(String unitname, String str) throws DiskArrayException
	{
		// Overload for callers that hold only the unit name; the string is used as the name as
		// given.
		utilityInterface.DF_SetMailAppendInfo(unitname, str);
	}
	
	///*****************
	// DF_DelMailAppendInfo
	///*****************
	public void DF_DelMailAppendInfo(DFUnit unit) throws DiskArrayException
	{
		// Clears the appended mail text for the unit.
		utilityInterface.DF_DelMailAppendInfo(unit.getName());
	}
	
	///*****************
	// DF_IntegrationLUInfo
	///*****************
	public IntegrationLUInfo DF_IntegrationLUInfo(DFUnit unit) throws DiskArrayException
	{
		// Read without a session.
		return utilityInterface.DF_IntegrationLUInfo(unit.getName());
	}
	
	///*****************
	// DF_SetIntegrationLU
	///*****************
	public void DF_SetIntegrationLU(DFUnit unit, IntegrationLUSet integrationLUSet) throws DiskArrayException
	{
		// Writes integrationLUSet with the session.
		utilityInterface.DF_SetIntegrationLU(unit.getName(), sessionInfo, integrationLUSet);
	}
	/*
	 * API DF_GetLastLogicalUnit
	 */
	public int DF_GetLastLogicalUnit(DFUnit unit) throws DiskArrayException{
		// Returns the interface's int for the unit, without a session.
		return utilityInterface.DF_GetLastLogicalUnit(unit.getName());
	}
	///*****************
	// DF_GetIntegrationPinInfo
	///*****************
	public PINInformation DF_GetIntegrationPinInfo(DFUnit unit) throws DiskArrayException
	{
		// Read with the session.
		return utilityInterface.DF_GetIntegrationPinInfo(unit.getName(), sessionInfo);
	}
	
	///*****************
	// guiInitialize
	///*****************
	public void guiInitialize(GUIInitialize init) throws DiskArrayException
	{
		// Hands the GUIInitialize object to the interface; no unit or session.
		utilityInterface.DF_GUIInitialize(init);
	}
	
	///*******************************************************************
	// Get WEB Trace
	///*******************************************************************	
	public WebTrace	DF_GetWebTrace(DFUnit unit) throws DiskArrayException
	{
		// Read with the session.
		return utilityInterface.DF_GetWebTrace(unit.getName(), sessionInfo);
	}
	
	///*******************************************************************
	// ModeSense
	///*******************************************************************
	public void DF_ModeSense(DFUnit unit, int lun, int page, int length, String fname) throws DiskArrayException
	{
		// lun, page, length and fname pass through unchanged, without a session.
		utilityInterface.DF_ModeSense(unit.getName(), lun, page, length, fname);
	}

	///*******************************************************************
	// ModeSelect
	///*******************************************************************
	public void DF_ModeSelect(DFUnit unit, int lun, int page, int length, String fname) throws DiskArrayException
	{
		// Same argument shape as DF_ModeSense.
		utilityInterface.DF_ModeSelect(unit.getName(), lun, page, length, fname);
	}
	




	/**
	 * Returns a label list which contains unit name and label.
	 * 
	 * @return DFLabel array
	 */
	public DFLabel[] DF_GetLabelList() {
		// Reads the unit-name and label pairs from the interface.
		DFLabel[] res_labl;
		
		try {
			res_labl = utilityInterface.DF_GetLabelList();
		} catch(DiskArrayException e){
			// A DiskArrayException becomes an empty array, so this read does not fail for that
			// reason; a missing interface still throws NullPointerException.
			res_labl = new DFLabel[0];
		}
		
		return res_labl;
	}

	/**
	 * Returns a label list which contains unit name,IPAddress and label.
	 * 
	 * @return DFLabel array
	 */
	
	public DFLabel[] DF_GetLabelList2() {
		DFLabel[] res_labl;
	
		try {
			// Same fallback as DF_GetLabelList, for the list that also carries IP addresses.
			res_labl = utilityInterface.DF_GetLabelList2();
		} catch(DiskArrayException e){
			res_labl = new DFLabel[0];
		}
	
		return res_labl;
	}	
	
	

	/**
	 * Returns WWN Information
	 * 
	 * @return WWN Information
	 */
	public WWNInformation DF_GetWWNInformation(DFUnit unit) throws DiskArrayException
	{
		// WWN settings are read without a session.
		return utilityInterface.DF_GetWWNInformation(unit.getName());
	}

	/**
	 * Sets WWN Information
	 * 
	 * @param info WWN Information
	 * @exception DiskArrayException
	 */
	public void DF_SetWWNInformation(DFUnit unit, WWNInformation info) throws DiskArrayException
	{
		// Writes info without a session.
		utilityInterface.DF_SetWWNInformation(unit.getName(), info);
	}

	/**
	 * Returns All HG Option Information
	 * 
	 * @param unit Unit
	 * @return HG Option Information
	 * @exception DiskArrayException
	 */
	public HGOption DF_GetHGOptionAll(DFUnit unit) throws DiskArrayException
	{
		// Host group options for all groups, with the session.
		return utilityInterface.DF_GetHGOptionAll(unit.getName(), sessionInfo);
	}

	/**
	 * Sets All HG Option Information
	 * 
	 * @param unit Unit
	 * @param option HG Option Information
	 * @exception DiskArrayException
	 */
	public void DF_SetHGOptionAll(DFUnit unit, HGOption option) throws DiskArrayException
	{
		// Writes option for all groups at once.
		utilityInterface.DF_SetHGOptionAll(unit.getName(), sessionInfo, option);
	}

	/**
	 * Returns HG Option Information
	 * 
	 * @param unit Unit
	 * @param nPort Port number
	 * @param nPortCode Port code
	 * @param nHGNumber HG number
	 * @return HG Option Info
	 * @exception DiskArrayException
	 */
	public HGOptionInfo DF_GetHGOption(DFUnit unit, int nPort, int nPortCode, int nHGNumber) throws DiskArrayException
	{
		// nPort, nPortCode and nHGNumber together select one host group.
		return utilityInterface.DF_GetHGOption(unit.getName(), sessionInfo, nPort, nPortCode, nHGNumber);
	}

	/**
	 * Sets HG Option Information
	 * 
	 * @param unit Unit
	 * @param nPort Port number
	 * @param nPortCode Port code
	 * @param nHGNumber HG number
	 * @param info HG Option Info
	 * @exception DiskArrayException
	 */
	public void DF_SetHGOption(DFUnit unit, int nPort, int nPortCode, int nHGNumber, HGOptionInfo info) throws DiskArrayException
	{
		// Same three selectors as the getter, plus the new settings.
		utilityInterface.DF_SetHGOption(unit.getName(), sessionInfo, nPort, nPortCode, nHGNumber, info);
	}

	/**
	 * Returns Port Option
	 * 
	 * @param unit Unit
	 * @return Port Option
	 * @exception DiskArrayException
	 */
	public PortOption DF_GetPortOption(DFUnit unit) throws DiskArrayException
	{
		// Port options, read with the session.
		return utilityInterface.DF_GetPortOption(unit.getName(), sessionInfo);
	}

	/**
	 * Sets Port Option
	 * 
	 * @param unit Unit
	 * @param option Port Option
	 * @exception DiskArrayException
	 */
	public void DF_SetPortOption(DFUnit unit, PortOption option) throws DiskArrayException
	{
		// Writes option with the session.
		utilityInterface.DF_SetPortOption(unit.getName(), sessionInfo, option);
	}

	/**
	 * Gets All LU Mapping List information
	 *
	 * @param unit Unit
	 * @return LU Mapping List information
	 * @exception DiskArrayException
	 */
	public LuMapping DF_GetLuMappingListAll(DFUnit unit) throws DiskArrayException
	{
		// Full mapping list; the Lite variant below uses the interface's Lite call with the same
		// arguments.
		return utilityInterface.DF_GetLuMappingListAll(unit.getName(), sessionInfo);
	}

	public LuMapping  DF_GetLuMappingListAllLite(DFUnit unit) throws DiskArrayException{
		return utilityInterface.DF_GetLuMappingListAllLite(unit.getName(), sessionInfo);
	}
	/**
	 * Sets All LU Mapping List information
	 *
	 * @param unit Unit
	 * @param luMapping LU Mapping List information
	 * @exception DiskArrayException
	 */
	public void DF_SetLuMappingListAll(DFUnit unit, LuMapping luMapping) throws DiskArrayException
	{
		// Writes the full mapping list in one call.
		utilityInterface.DF_SetLuMappingListAll(unit.getName(), sessionInfo, luMapping);
	}

	/**
	 * Gets LU Mapping List information
	 * 
	 * @param unit Unit
	 * @param nPort Port number
	 * @param nPortCode Port code(Installation order)
	 * @param nHGNumber HG number
	 * @return LU Mapping List information
	 * @exception DiskArrayException
	 */
	public Object[] DF_GetLuMappingList(DFUnit unit, int nPort, int nPortCode, int nHGNumber) throws DiskArrayException
	{
		// Returns the mapping list of one host group as a plain Object array.
		return utilityInterface.DF_GetLuMappingList(unit.getName(), sessionInfo, nPort, nPortCode, nHGNumber);
	}

	/**
	 * Sets LU Mapping List information
	 * 
	 * @param unit Unit
	 * @param nPort Port number
	 * @param nPortCode Port code(Installation order)
	 * @param nHGNumber HG number
	 * @param nLUNCount LUN Count
	 * @param luInfo LU Mapping HG Information
	 * @exception DiskArrayException
	 */
	public void DF_SetLuMappingList(DFUnit unit, int nPort, int nPortCode, int nHGNumber, int nLUNCount, LuMappingHGInfo luInfo) throws DiskArrayException
	{
		// nLUNCount goes along with luInfo to the interface.
		utilityInterface.DF_SetLuMappingList(unit.getName(), sessionInfo, nPort, nPortCode, nHGNumber, nLUNCount, luInfo);
	}

	/**
	 * Changes mapping mode
	 * 
	 * @param unit Unit
	 * @param nMode Mapping Mode
	 * @exception DiskArrayException
	 */
	public void DF_ChangeMappingMode(DFUnit unit, int nMode) throws DiskArrayException
	{
		// nMode goes through with the session.
		utilityInterface.DF_ChangeMappingMode(unit.getName(), sessionInfo, nMode);
	}

	/**
	 * Return an Array Name.
	 * 
	 * @param unitName Unit name
	 * @return Array name
	 */
	public String getArrayName(String unitName)
	{
		// Reads the whole label list, then finds the name in it with DFLabel.getLabel; a failed
		// read hands getLabel an empty array.
		DFLabel[] res_labl = DF_GetLabelList();
		return DFLabel.getLabel(res_labl, unitName);
	}

	/**
	 * Returns RVRF Path information
	 * 
	 * @param unit Unit
	 * @return RVRF Path information
	 * @throws DiskArrayException
	 */
	public RvrfSrcInfo getRvrfPath(DFUnit unit) throws DiskArrayException
	{
		// Read with the session.
		return utilityInterface.DF_GetRvrfSrcPath(unit.getName(), sessionInfo);
	}

	/**
	 * Sets RVRF Path information
	 * 
	 * @param unit Unit
	 * @param src RVRF Path information
	 * @throws DiskArrayException
	 */
	public void setRvrfPath(DFUnit unit, RvrfSrcArrayUnit src) throws DiskArrayException
	{
		// Writes src with the session.
		utilityInterface.DF_SetRvrfSrcPath(unit.getName(), sessionInfo, src);
	}

	/**
	 * Deletes RVRF Path information
	 * 
	 * @param unit Unit
	 * @throws DiskArrayException
	 */
	public void deleteRvrfPath(DFUnit unit) throws DiskArrayException
	{
		// Removes the path settings, with the session.
		utilityInterface.DF_DelRvrfSrcPath(unit.getName(), sessionInfo);
	}
	/**
	 * Returns Unit information
	 * @param unit
	 * @return Unit information
	 * @throws DiskArrayException
	 */
	public UnitInformation DF_GetUnitInformation(DFUnit unit) throws DiskArrayException
	{
		
		// Read with the session.
		return utilityInterface.DF_GetUnitInformation(unit.getName(), sessionInfo);

	}

	
	/**
	 * Returns information to include to E-mail as an adjusted MIB file.
	 * 
	 * @param key information key
	 * @param maxSize max size
	 * @return inforamtion to include to E-mail as an adjusted MIB file
	 * @exception DiskArrayException
	 */
	public String DF_ModifyInfo(String key, int maxSize) throws DiskArrayException{
		// getFileFirstLine calls this with keys such as "title" and version_file and a size one
		// above its limit.
		return utilityInterface.DF_ModifyInfo(key, maxSize);
	}
	
	/**
	 * Returns unit information.
	 * 
	 * @exception DiskArrayException
	 */
	public UnitIdentifier DF_GetUnitIdentifier(DFUnit unit) throws DiskArrayException
	{
		// Read without a session.
		return utilityInterface.DF_GetUnitIdentifier(unit.getName());
	}
	
	/**
	 * Sets unit information.
	 * 
	 * @param unit
	 * @param ident
	 * @exception DiskArrayException
	 */
	public void DF_SetUnitIdentifier(DFUnit unit, UnitIdentifier ident) throws DiskArrayException
	{
		// Writes ident without a session.
		utilityInterface.DF_SetUnitIdentifier(unit.getName(), ident);
	}

	/**
	 * Changes capacity units of an LUN to MB.
	 * 
	 * @param llblock block division
	 * @return changed capacity unit
	 */
	public long blockToMByte(long llblock){
		int inblock_hi;
		int inblock_lo;
		long llByte = 0;
		int ans[];
		
		// Splits the 64-bit block count into two 32-bit halves for the interface. Example:
		// 5,000,000,000 blocks give inblock_hi = 1 and inblock_lo = 705,032,704, since
		// 5,000,000,000 - 4,294,967,296 = 705,032,704. A low half of 2^31 or more becomes a
		// negative int with the same bits.
		inblock_hi = (int)((llblock >> 32) & 0xffffffffL);
		inblock_lo = (int)(llblock & 0xffffffffL);
		
		try {
			// Conversion mode 1 selects MB, and ans[1] holds the integer part. A
			// DiskArrayException leaves llByte at 0, so 0 comes back both for a failed conversion
			// and for an empty unit.
			ans = utilityInterface.DF_BlockToByte(1, inblock_hi, inblock_lo);
			llByte = ans[1];
		} catch(DiskArrayException e) { }
		
		return llByte;
	}
	
	/**
	 * Changes capacity units of an LUN to GB.
	 * 
	 * @param llblock block division
	 * @return changed capacity unit
	 */
	public long blockToGByte(long llblock){
		int inblock_hi;
		int inblock_lo;
		long llByte = 0;
		int ans[];
		
		// Same split as blockToMByte.
		inblock_hi = (int)((llblock >> 32) & 0xffffffffL);
		inblock_lo = (int)(llblock & 0xffffffffL);
		
		try {
			// Conversion mode 2 selects GB; a failure again returns 0.
			ans = utilityInterface.DF_BlockToByte(2, inblock_hi, inblock_lo);
			llByte = ans[1];
		} catch(DiskArrayException e) { }
		
		return llByte;
	}

	/**
	 * Changes capacity units of an LUN to MB for creation.
	 * 
	 * @param llMbyte MB capacity
	 * @return changed capacity unit
	 */
	public static long mByteToBlock(long llMbyte){
		// Converts megabytes to bytes (1024 x 1024 each) and then to 512-byte blocks. Example: 3
		// MB is 3,145,728 bytes, and 3,145,728 / 512 = 6144 blocks. The product is computed in
		// long and wraps without an error once llMbyte exceeds 2^43 - 1.
		long llBlock = llMbyte * UNIT_BYTE_NEXT * UNIT_BYTE_NEXT;
		long llAnObject = llBlock / UNIT_BLOCK_BYTE;

		// Rounds up so a partial block counts as a whole one; a negative input gives a remainder
		// of zero or less and is not rounded.
		if((llBlock % UNIT_BLOCK_BYTE) > 0){
			llAnObject = llAnObject + 1;
		}
		
		return llAnObject;
	}
	
	/**
	 * Changes capacity units of an LUN to GB for creation.
	 * 
	 * @param llGbyte GB capacity
	 * @return changed capacity unit
	 */
	public static long gByteToBlock(long llGbyte){
		// Each GB is 2^30 bytes, or 2,097,152 blocks. Example: 2 GB is 2,147,483,648 bytes, or
		// 4,194,304 blocks. The long product wraps once llGbyte exceeds 2^33 - 1.
		long llBlock = llGbyte * UNIT_BYTE_NEXT * UNIT_BYTE_NEXT * UNIT_BYTE_NEXT;
		long llAnObject = llBlock / UNIT_BLOCK_BYTE;

		if((llBlock % UNIT_BLOCK_BYTE) > 0){
			llAnObject = llAnObject + 1;
		}
		
		return llAnObject;
	}
	/**
	 * Converts a capacity unit to block from TB.
	 * 
	 * @param llTbyte TB capacity
	 * @return capacity unit(block)
	 */
	public static long tByteToBlock(long llTbyte){
		// Each TB is 2^40 bytes, or 2^31 blocks. Example: 1 TB is 1,099,511,627,776 bytes, or
		// 2,147,483,648 blocks, already beyond the int range. The long product wraps once llTbyte
		// exceeds 2^23 - 1, that is 8,388,607 TB.
		long llBlock = llTbyte * UNIT_BYTE_NEXT * UNIT_BYTE_NEXT * UNIT_BYTE_NEXT * UNIT_BYTE_NEXT;
		long llAnObject = llBlock / UNIT_BLOCK_BYTE;

		// Same round-up rule as mByteToBlock.
		if((llBlock % UNIT_BLOCK_BYTE) > 0){
			llAnObject = llAnObject + 1;
		}
		
		return llAnObject;
	}
	
	/**
	 * Changes capacity units of an LUN to MB.
	 * 
	 * @param llblock block size
	 * @return changed capacity unit
	 */
	public String blockToFloatedMByteString(long llblock){

		String str = "";
		long llValue = 0L;
		long llPointNum1 = 0L;
		int ans[];
		
		// Same hi and lo split as blockToMByte.
		int inblock_hi = (int)((llblock >> 32) & 0xffffffffL);
		int inblock_lo = (int)(llblock & 0xffffffffL);
		
		try {
			// Mode 1 selects MB; ans[0] is not read in this method.
			ans = utilityInterface.DF_BlockToByte(1, inblock_hi, inblock_lo);
			
			llValue = ans[1];			// integer part
			llPointNum1 = ans[2];		// digits after the decimal point
			
			// The two parts are joined with a dot as plain decimal numbers. Example: ans[1] = 12
			// and ans[2] = 3 give "12.3". A DiskArrayException leaves str empty.
			str = Long.toString(llValue) + "." + Long.toString(llPointNum1);
		} catch(DiskArrayException e) { }
		
		return str;
	}
	

	/**
	 * Changes capacity units of an LUN to GB.
	 * 
	 * @param llblock block size
	 * @return changed capacity unit
	 */
	public String blockToFloatedGByteString(long llblock){

		String str = "";
		long llValue = 0L;
		long llPointNum1 = 0L;
		int ans[];
		
		// Same hi and lo split as blockToMByte.
		int inblock_hi = (int)((llblock >> 32) & 0xffffffffL);
		int inblock_lo = (int)(llblock & 0xffffffffL);
		
		try {
			// Mode 2 selects GB; the string is built as in the MB version, and "" comes back on
			// failure.
			ans = utilityInterface.DF_BlockToByte(2, inblock_hi, inblock_lo);
			
			llValue = ans[1];			// integer part
			llPointNum1 = ans[2];		// digits after the decimal point
			
			str = Long.toString(llValue) + "." + Long.toString(llPointNum1);
		} catch(DiskArrayException e) { }
		
		return str;
	}
	/**
	 * Changes the capacity unit of an LUN to the relevant unit.
	 * However, the method does not works if MB < capacity.
	 * 
	 * @param llblock block size
	 * @return changed capacity unit
	 */
	public String blockToFloatedAutoUnitString(long llblock){

		String str = "";
		long llValue = 0L;
		long llPointNum1 = 0L;
		int ans[];
		
		// Same hi and lo split as blockToMByte.
		int inblock_hi = (int)((llblock >> 32) & 0xffffffffL);
		int inblock_lo = (int)(llblock & 0xffffffffL);
				
		
		try {
			// Mode 0 lets the interface pick the unit and report it in ans[0].
			ans = utilityInterface.DF_BlockToByte(0, inblock_hi, inblock_lo);
			
			llValue = ans[1];			// integer part
			llPointNum1 = ans[2];		// digits after the decimal point
			
			str = Long.toString(llValue) + "." + Long.toString(llPointNum1);
			
			// ans[0] selects the suffix label: 1 is MB, 2 GB, 3 TB; any other code leaves the
			// number without a unit. Example: ans = {2, 1, 5} gives "1.5" followed by the UNIT_GB
			// label text.
			if(1 == ans[0]){		// MB
				str += getLabelStr("UNIT_MB");
			}else if(2 == ans[0]){	// GB
				str += getLabelStr("UNIT_GB");
			} else if(3 == ans[0]){	// TB
				str += getLabelStr("UNIT_TB");
			}
			
		} catch(DiskArrayException e) { }
		
		return str;
	}
	
	/**
	 * Returns the parts of the auto-unit string separately: [0] is the decimal text, [1] the
	 * integer part alone and [2] the unit label.
	 */
	public String[] blockToFloatedAutoUnitStrings(long llblock)
	{

		// Elements start as null, so a DiskArrayException returns three nulls, and a unit code
		// other than 1, 2 or 3 leaves [2] null.
		String[] strs = new String[3];
		long llValue = 0L;
		long llPointNum1 = 0L;
		int ans[];
		
		int inblock_hi = (int)((llblock >> 32) & 0xffffffffL);
		int inblock_lo = (int)(llblock & 0xffffffffL);
				
		
		try 
		{
			// Mode 0, as in blockToFloatedAutoUnitString, so ans[0] carries the chosen unit.
			ans = utilityInterface.DF_BlockToByte(0, inblock_hi, inblock_lo);
			
			llValue = ans[1];			// integer part
			llPointNum1 = ans[2];		// digits after the decimal point
			
			strs[0] = Long.toString(llValue) + "." + Long.toString(llPointNum1);
			strs[1] = Long.toString(llValue);
			if(1 == ans[0])
			{		// MB
				strs[2] = getLabelStr("UNIT_MB");
			}
			else if(2 == ans[0])
			{	// GB
				strs[2] = getLabelStr("UNIT_GB");
			} 
			else if(3 == ans[0])
			{	// TB
				strs[2] = getLabelStr("UNIT_TB");
			}
			
		} catch(DiskArrayException e)
		{ 

		}
		
		return strs;
	}

	/**
	 * Changes the capacity unit of an LUN to the relevant unit.
	 * However, the method does not works if MB < capacity.
	 * 
	 * @param iblock block size (treated as unsigned)
	 * @return changed capacity unit
	 */
	public String blockToFloatedAutoUnitString(int iblock){
		// Masks the int into the low 32 bits of a long so it is read as unsigned: -1 becomes
		// 4,294,967,295 blocks rather than a negative count.
		long llblock = 0xffffffffL & iblock;
		return blockToFloatedAutoUnitString(llblock);
	}

	/**
	 * Rounds a double value to one decimal place.
	 * @param real_num digits
	 * @return changed capacity unit
	 */
	public static double roundTwoDecimalPoint(double real_num){
		// Rounds to one decimal place despite the name: scale by 10, Math.round to the nearest
		// long with halves rounded up, then divide by 10.0. Example: 1.25 gives 12.5, rounds to 13
		// and returns 1.3; -1.25 gives -12.5, rounds to -12 and returns -1.2.
		real_num *= 10.0;
		return Math.round(real_num) / 10.0;
	}
	
	/**
	 * Loads configuration information from a file.
	 * 
	 * @param fileName file name
	 * @exception DiskArrayException
	 */
	public void DF_ConfigImport(DFUnit unit, String fileName) throws DiskArrayException {
		// Reads the configuration from fileName, with the session.
		utilityInterface.DF_ConfigImport(unit.getName(), sessionInfo, fileName);
	}
	
	/**
	 * Exports configuration information to a file.
	 * 
	 * @param fileName file name
	 * @exception DiskArrayException
	 */
	public void DF_ConfigExport(DFUnit unit, String fileName) throws DiskArrayException {
		// Writes the configuration to fileName, with the session.
		utilityInterface.DF_ConfigExport(unit.getName(), sessionInfo, fileName);
	}
	
	/**
	 * Imports configuration information.
	 * 
	 * @param fileName file name
	 * @param section Import section
	 * @exception DiskArrayException
	 */
	public void DF_ConfigImportEx(DFUnit unit, String fileName, int section) throws DiskArrayException {
		// section goes through unchanged. The CONFIG_IMPORT_EX_SECTION_* constants above are
		// distinct single-bit values, so they can be combined with bitwise OR.
		utilityInterface.DF_ConfigImportEx(unit.getName(), sessionInfo, fileName, section);
	}

	/**
	 * Returns all HG information.
	 * 
	 * @param unit Unit
	 * @return HGList
	 * @throws DiskArrayException
	 */
	public HGList DF_GetHGList(DFUnit unit) throws DiskArrayException {
		// Returns the interface's HGList for the unit, with the session.
		return utilityInterface.DF_GetHGList(unit.getName(), sessionInfo);
	}
	
	/**
	 * Creates an HG.
	 * 
	 * @param unit Unit
	 * @param nPort Port number
	 * @param nPortCode Port Installation order
	 * @param nHGNumber HG number
	 * @param hgConfig HG Config information
	 * @exception DiskArrayException
	 */
	public void DF_CreateHG(DFUnit unit, int nPort, int nPortCode, int nHGNumber, HGConfig hgConfig) throws DiskArrayException {
		// nPort, nPortCode and nHGNumber name the new group, and hgConfig holds its settings.
		utilityInterface.DF_CreateHG(unit.getName(), sessionInfo, nPort, nPortCode, nHGNumber, hgConfig);
	}

	/**
	 * Deletes all HG information.
	 * 
	 * @param unit Unit
	 * @param hgList Delete HG List information
	 * @exception DiskArrayException
	 */
	public void DF_DeleteHGList(DFUnit unit, DeleteHGList hgList) throws DiskArrayException {
		// hgList carries the groups to remove.
		utilityInterface.DF_DeleteHGList(unit.getName(), sessionInfo, hgList);
	}

	/**
	 * Inits all HG information.
	 * 
	 * @param unit Unit
	 * @param initList Init HG List Information
	 * @exception DiskArrayException
	 */
	public void DF_InitHGList(DFUnit unit, InitHGList initList) throws DiskArrayException {
		// initList carries the groups to reset.
		utilityInterface.DF_InitHGList(unit.getName(), sessionInfo, initList);
	}

	/**
	 * Changes the HG Config of a Host Group.
	 * 
	 * @param unit Unit
	 * @param nPort Port number
	 * @param nPortCode Port Installation order
	 * @param nHGNumber HG number
	 * @param hgConfig HG Config information
	 * @exception DiskArrayException
	 */
	public void DF_ChangeHG(DFUnit unit, int nPort, int nPortCode, int nHGNumber, HGConfig hgConfig) throws DiskArrayException {
		// Same selectors as DF_CreateHG, applied to an existing group.
		utilityInterface.DF_ChangeHG(unit.getName(), sessionInfo, nPort, nPortCode, nHGNumber, hgConfig);
	}

	/**
	 * Returns the WWN/HG information
	 * 
	 * @param unit Unit
	 * @return WWNHGInformation
	 * @throws DiskArrayException
	 */
	public WWNHGInformation DF_GetWWNHGInformation(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetWWNHGInformation(unit.getName(), sessionInfo);
	}

	/**
	 * Sets the WWN/HG information
	 * 
	 * @param unit Unit
	 * @param wwnhgInfo WWNHG Information
	 * @throws DiskArrayException
	 */
	public void DF_SetWWNHGInformation(DFUnit unit, WWNHGInformation wwnhgInfo) throws DiskArrayException {
		// Writes wwnhgInfo with the session.
		utilityInterface.DF_SetWWNHGInformation(unit.getName(), sessionInfo, wwnhgInfo);
	}

	/**
	 * Return Port String.
	 * 
	 * @param nPort
	 * @param nPortCode
	 * @return Port String
	 */
	public static String getPortString(int nPort, int nPortCode) {
		// The port number in decimal, followed by a letter counted from 'A'. Example: nPort 0 and
		// nPortCode 1 give "0B". Codes 0 to 25 give 'A' to 'Z', and 26 gives '['.
		return String.valueOf(nPort) + String.valueOf((char)('A'+nPortCode));
	}

	/**
	 * Return HG Name for WWNHGInformation.
	 * 
	 * @param nHGNumber HG number
	 * @param strName Host Group name
	 * @return HG Name for WWNHGInformation
	 */
	public static String getFormattedHGName(int nHGNumber, String strName) {
		String strRet = "";
		// Zero-pads the number to three digits: 7 gives "007", 42 gives "042", and 100 or more is
		// used as is. A negative number also gets "00", so -5 gives "00-5".
		if(nHGNumber < 10) {
			strRet = "00";
		} else if(nHGNumber < 100) {
			strRet = "0";
		}
		// Appends the HG_HGNAME_SEPA label and the name: number 7, name "host" and separator S
		// give "007" + S + "host".
		strRet += nHGNumber + getLabelStr("HG_HGNAME_SEPA") + strName;
		
		return strRet;
	}
	
	/**
	 * Return TG Name.
	 * 
	 * @param nHGNumber TG number
	 * @param strName Target Group name
	 * @return formatted TG Name
	 */
	public static String getFormattedTGName(int nHGNumber, String strName) {
		String strRet = "";
		// Same three-digit padding as getFormattedHGName.
		if(nHGNumber < 10) {
			strRet = "00";
		} else if(nHGNumber < 100) {
			strRet = "0";
		}
		// The separator comes from the TG_TGNAME_SEPA label instead.
		strRet += nHGNumber + getLabelStr("TG_TGNAME_SEPA") + strName;
		
		return strRet;
	}

	/**
	 * Returns the details of OnlineSystemParam
	 * 
	 * @param unit Unit
	 * @return OnlineSystemParam
	 * @throws DiskArrayException
	 */
	public OnlineSystemParam DF_GetOnlineSystemParam(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetOnlineSystemParam(unit.getName(), sessionInfo);
	}

	/**
	 * Sets the details of OnlineSystemParam
	 * 
	 * @param unit Unit
	 * @param onlineParam OnlineSystemParam
	 * @throws DiskArrayException
	 */
	public void DF_SetOnlineSystemParam(DFUnit unit, OnlineSystemParam onlineParam) throws DiskArrayException {
		// Writes onlineParam with the session.
		utilityInterface.DF_SetOnlineSystemParam(unit.getName(), sessionInfo, onlineParam);
	}

	/**
	 *LogicalUnitFormat Invalid
	 * @param unit Unit
	 * @param LUN LUN 
	 * 
	 */
	public void DF_LogicalUnitInvalid(DFUnit unit, int LUN) throws DiskArrayException {
		// LUN goes through without a session.
		utilityInterface.DF_LogicalUnitInvalid(unit.getName(), LUN);
	}
	

	/*
	 * LogicalUnitFormat Restore
	 * @param unit Unit
	 * @param LUN LUN 
	 * 
	 */
	public void DF_LogicalUnitRestore(DFUnit unit, int LUN) throws DiskArrayException{
		// Same argument shape as DF_LogicalUnitInvalid.
		utilityInterface.DF_LogicalUnitRestore(unit.getName(), LUN);
	}
	
	/*
	 * 
	 * @param unit Unit
	 * @param luReallocInfo LU reallocation information
	 * 
	 */
	public void DF_LogicalUnitRealloc(DFUnit unit, LUReallocInfo luReallocInfo) throws DiskArrayException{
		// luReallocInfo goes through without a session.
		utilityInterface.DF_LogicalUnitRealloc(unit.getName(), luReallocInfo);
	}
	
	public void DF_EntryFormatList(DFUnit unit, FormatList formatList) throws DiskArrayException{
		// formatList goes through without a session.
		utilityInterface.DF_EntryFormatList(unit.getName(), formatList);
	}

	public FormatStatusList DF_GetFormatStatusList(DFUnit unit) throws DiskArrayException{
		// Returns the interface's status list unchanged.
		return utilityInterface.DF_GetFormatStatusList(unit.getName());
	}

	public OnlineTuningParam DF_GetOnlineTuningParam(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetOnlineTuningParam(unit.getName(), sessionInfo);
	}

	public void DF_SetOnlineTuningParam(DFUnit unit, OnlineTuningParam onlineparam) throws DiskArrayException {
		// Writes onlineparam with the session.
		utilityInterface.DF_SetOnlineTuningParam(unit.getName(), sessionInfo, onlineparam);
	}
	
	public TuningParam  DF_GetTuningParam(DFUnit unit) throws DiskArrayException {
		// This tuning read takes no session, unlike the online variant above.
		return utilityInterface.DF_GetTuningParam(unit.getName());
	}
	
	public void DF_SetTuningParam(DFUnit unit, TuningParam param) throws DiskArrayException {
		// Writes param without a session.
		utilityInterface.DF_SetTuningParam(unit.getName(), param);
	}

	public CouplingInfo DF_GetCouplingInfo(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetCouplingInfo(unit.getName(), sessionInfo);
	}

    public IntegrationLUInfo2 DF_IntegrationLUInfo2(DFUnit unit) throws DiskArrayException
    {
        // Read with the session, unlike DF_IntegrationLUInfo.
        return utilityInterface.DF_IntegrationLUInfo2(unit.getName(), sessionInfo);
    }

	/**
	 * Return the permission of Statistical Mode.
	 * 
	 * @param unit
	 * @return Longevity or Temperature
	 * @throws DiskArrayException
	 */
	public int DF_GetPfmStatisCfg(DFUnit unit) throws DiskArrayException {
		// The int packs both modes; the setter below documents bits 5 to 2 as temperature and bits
		// 1 to 0 as longevity.
		return utilityInterface.DF_GetPfmStatisCfg(unit.getName(), sessionInfo);
	}

	/**
	 * Set the permission of Statistical Mode.
	 * 
	 * @param unit
	 * @param mode Bit5-Bit2: Temperature, Bit1-Bit0: Longevity
	 * @throws DiskArrayException
	 */
	public void DF_SetPfmStatisCfg(DFUnit unit, int mode) throws DiskArrayException {
		// Example of the documented layout: mode 0x05 is binary 000101, so the temperature field
		// in bits 5 to 2 holds 1 and the longevity field in bits 1 to 0 holds 1.
		utilityInterface.DF_SetPfmStatisCfg(unit.getName(), sessionInfo, mode);
	}

	public LuGuardInformation DF_GetLuGuardInformation(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetLuGuardInformation(unit.getName(), sessionInfo);
	}

	public void DF_SetLuAccessLevel(DFUnit unit, LuAccessLevel luAccessLevle) throws DiskArrayException {
		// Writes the access levels with the session.
		utilityInterface.DF_SetLuAccessLevel(unit.getName(), sessionInfo, luAccessLevle);
	}

	public void DF_SetSvolDisableMode(DFUnit unit, int lun ,int sub) throws DiskArrayException{
		// lun and sub pass through with the session.
		utilityInterface.DF_SetSvolDisableMode(unit.getName(), sessionInfo, lun, sub);
	}

	public void DF_ExtendRetentionTerm(DFUnit unit, int lun ,int term) throws DiskArrayException {
		// lun and term pass through with the session.
		utilityInterface.DF_ExtendRetentionTerm(unit.getName(), sessionInfo, lun, term);
	}

	public void DF_SetExpirationLock(DFUnit unit, int lun) throws DiskArrayException {
		// lun goes through with the session.
		utilityInterface.DF_SetExpirationLock(unit.getName(), sessionInfo, lun);
	}
	
	public MicroFileInformation DF_GetMicroFileInformation() throws DiskArrayException{
		// No unit or session.
		return utilityInterface.DF_GetMicroFileInformation();
	}
	
	public int DF_GetMicroDownloadCountEx(DFUnit unit, int DSC) throws DiskArrayException{
		// DSC goes through without a session.
		return utilityInterface.DF_GetMicroDownloadCountEx(unit.getName(), DSC);
	}

	public void DF_MicroDownloadEx(DFUnit unit, int dscIndex, int count, int mirror, int dVersion)
		throws DiskArrayException{
		
		// Same arguments as DF_MicroDownload, plus dVersion.
		utilityInterface.DF_MicroDownloadEx(unit.getName(), sessionInfo, dscIndex, count, mirror, dVersion);
	}
	
	public MicroReplaceInformation DF_MicroReplaceEx(DFUnit unit, int repTiming)
		throws DiskArrayException {
		
		// repTiming goes through; the returned object comes from the interface.
		return utilityInterface.DF_MicroReplaceEx(unit.getName(), sessionInfo, repTiming);
	}
	
	public void	DF_CompleteMicroReplace(DFUnit unit, int statFlag) 
		throws DiskArrayException{
		
		// statFlag goes through with the session.
		utilityInterface.DF_CompleteMicroReplace(unit.getName(), sessionInfo, statFlag);
	}
		
	/**
	 * Parses a LUN list such as "1,2,3-5,7-10,24".
	 * Returns an array of lun_max flags (1 = selected), or {-1} if the input is invalid.
	 */
	public static int[] parseLUString(String strArgLUNs, int lun_max)
	{
		// One flag per LUN from 0 to lun_max - 1; a negative lun_max throws
		// NegativeArraySizeException.
		int[] result = new int[lun_max];
		
		// Sets every flag to 0, the not-selected state.
		for(int i = 0; i < result.length; i ++)
		{
			result[i] = 0;
		}

		
		// empty
		if(strArgLUNs.length() == 0)
		{
			// Empty input selects nothing and returns the all-zero array, not the error marker; a
			// null string throws NullPointerException.
			return result;
		}
		
		// Splits on commas; StringTokenizer skips empty pieces, so "1,,2" is read as "1" and "2",
		// and ",1," as "1" alone.
		String strParseLUNs[] = parseLUStringComma(strArgLUNs);
		for(int nIdx = 0; nIdx < strParseLUNs.length; nIdx++)
		{
			// Invalid characters or hyphen placement
			if(parseLUCheckString(strParseLUNs[nIdx]) == false)
			{
				// 0xffffffff is -1, so the error result is the one-element array {-1}. Callers
				// must test element 0 for -1 rather than the length, because lun_max 1 also yields
				// a one-element array.
				return(new int[]{0xffffffff});
			}
			
			String num_start;
			String num_end;
			int start;
			int end;
			// A token with one hyphen is a range; the check above ensures digits on both sides.
			if(strParseLUNs[nIdx].indexOf("-") != -1)
			{
				num_start = strParseLUNs[nIdx].substring(0, strParseLUNs[nIdx].indexOf("-"));
				num_end = strParseLUNs[nIdx].substring(strParseLUNs[nIdx].indexOf("-") + 1);
				// A digit string too large for int, such as "99999999999", throws
				// NumberFormatException here, and nothing catches it.
				start = Integer.parseInt(num_start);
				end = Integer.parseInt(num_end);
			}
			else
			{
				// A single number is a range of one.
				num_start = strParseLUNs[nIdx];
				num_end = strParseLUNs[nIdx];
				start = Integer.parseInt(num_start);
				end = Integer.parseInt(num_end);
			}
			
			// Either end at or beyond lun_max rejects the whole input, even after earlier valid
			// tokens. Example: lun_max 8 and "1,8" return {-1}.
			if((start >= lun_max) || (end >= lun_max))
			{
					return(new int[]{0xffffffff});
			}
			
			// Reversed ranges are accepted: "5-3" selects 3, 4 and 5.
			if(start > end)
			{
				int swap = start;
				start = end;
				end = swap;
			}
			
			// Overlapping or repeated entries just set the same flag again. Example: "1,3-5" with
			// lun_max 8 gives [0,1,0,1,1,1,0,0].
			for(int i = start; i <= end; i ++)
			{
				result[i] = 1;
			}
		}
		
		return(result);
	}
	
	private static String[] parseLUStringComma(String strLUNs) {
		// countTokens counts only non-empty tokens, so the array it sizes is filled exactly by the
		// loop below.
		StringTokenizer parsenum = new StringTokenizer(strLUNs, ",");
		String[] retLUNs = new String[parsenum.countTokens()];
		int i = 0;
		
		while(parsenum.hasMoreTokens()) {
			retLUNs[i++] = parsenum.nextToken();
		}
		
		return retLUNs;
	}


	private static boolean parseLUCheckString(String str) {
		// Accepts digits with at most one inner hyphen. Rejected are a leading or trailing hyphen
		// ("-3", "3-"), any other character ("3a", " 3") and more than one hyphen ("1-2-3",
		// "1--2"). Commas pass the character test, but tokens from parseLUStringComma never
		// contain them.
		if(str.startsWith("-") || str.endsWith("-"))
		{
			return(false);
		}
		
		int dash_cnt = 0;
		char ch;
		for(int i = 0; i < str.length(); i ++)
		{
			ch = str.charAt(i);
			if(Character.isDigit(ch) == false)
			{
				if((ch == ',') ||(ch == '-'))
				{
					if(ch == '-')
					{
						dash_cnt ++;
					}
				}
				else
				{
					return(false);
				}
			}
		}
		
		// Checked after the scan because hyphens may sit anywhere inside; two or more mean the
		// token is not a simple range.
		if(dash_cnt > 1)
		{
			return(false);
		}
		return(true);
	}
	
	public PoolInfo DF_GetPoolInformation(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetPoolInformation(unit.getName(), sessionInfo);
	
	}
	
	public void DF_ChangePoolInformation(DFUnit unit, ChgPoolInfo chgPoolInfo) throws DiskArrayException {
		// Writes chgPoolInfo with the session.
		utilityInterface.DF_ChangePoolInformation(unit.getName(), sessionInfo, chgPoolInfo);
	}
	
	public void DF_PoolLUAdd(DFUnit unit, int poolNo, int lun, int warning) throws DiskArrayException{
		// poolNo, lun and warning pass through with the session.
		utilityInterface.DF_PoolLUAdd(unit.getName(), sessionInfo, poolNo, lun, warning);
	}
	
	public void DF_PoolLUAddList(DFUnit unit, int lun, int warning, PoolLuAddList poolLuAddList) throws DiskArrayException{
		// lun, warning and the list go through together.
		utilityInterface.DF_PoolLUAddList(unit.getName(), sessionInfo, lun, warning, poolLuAddList);	
	}

	public void DF_PoolLUAllDelete(DFUnit unit, int warning, int threshold) throws DiskArrayException{
		// warning and threshold pass through with the session.
		utilityInterface.DF_PoolLUAllDelete(unit.getName(), sessionInfo, warning, threshold);
	}
	
	public void DF_CreateVVOL(DFUnit unit, int poolno, int lun, int size) throws DiskArrayException{
		// poolno, lun and size pass through with the session.
		utilityInterface.DF_CreateVVOL(unit.getName(), sessionInfo, poolno, lun, size);
	}
	
	public void DF_DeleteVVOL(DFUnit unit, int poolno, int lun) throws DiskArrayException{
		// poolno and lun select the volume to remove.
		utilityInterface.DF_DeleteVVOL(unit.getName(), sessionInfo, poolno, lun);
	}
	
	public PairInfo DF_GetPairInformation(DFUnit unit) throws DiskArrayException{
		// Read directly on the calling thread, with the session.
		return utilityInterface.DF_GetPairInformation(unit.getName(), sessionInfo);
	}
	
	public PairInfo DF_GetPairInformationLite2(DFUnit unit) throws DiskArrayException{
		// Read directly, using the interface's Lite2 call.
		return utilityInterface.DF_GetPairInformationLite2(unit.getName(), sessionInfo);
	}
	
	public PairInfo DF_GetPairInformationInThread(DFUnit unit) throws DiskArrayException{
	
		// Start and end lines bracket the threaded call in the application log, both through
		// putAppLog.
		DiskArrayUtility.putAppLog("[Snapshot] DF_GetPairInformationInThread start.");
		
		// A local class, so callAPI can read the method parameter unit and the enclosing
		// instance's utilityInterface and sessionInfo; sessionInfo is read when callAPI runs, not
		// when the runner is created.
		class GetPairInformation extends APICallerRunner{
			public void callAPI() throws DiskArrayException{
				PairInfo pairInfo = utilityInterface.DF_GetPairInformation(unit.getName(), sessionInfo);
				// setObjectArray takes an array, so the single PairInfo goes into index 0 of a
				// two-slot PairInfo array and index 1 stays null.
				PairInfo pairInfoArray[] = new PairInfo[2]; // dummy array
				pairInfoArray[0] = pairInfo;
				
				this.setObjectArray((Object[])pairInfoArray);
			}
		}
		
		APICallerRunner getPairInformationRunner = new GetPairInformation();
		
		// APICallerRunner.startCall runs the runner; the result is read from its object array
		// right after this call returns.
		APICallerRunner.startCall(getPairInformationRunner);
		
		// Index 0 is where callAPI stored the PairInfo.
		PairInfo pairInfo = (PairInfo)getPairInformationRunner.getObjectArray()[0];
		
		DiskArrayUtility.putAppLog("[Snapshot] DF_GetPairInformationInThread end.");
		
		return pairInfo;
	}
	
	public PairInfo DF_GetPairInformationLiteInThread(DFUnit unit) throws DiskArrayException{
		// Same pattern as DF_GetPairInformationInThread, calling the interface's
		// DF_GetPairInformationLite instead.
		DiskArrayUtility.putAppLog("[Snapshot] DF_GetPairInformationLiteInThread start.");
		
		class GetPairInformationLite extends APICallerRunner{
			public void callAPI() throws DiskArrayException{
				PairInfo pairInfo = utilityInterface.DF_GetPairInformationLite(unit.getName(), sessionInfo);
				
				// The PairInfo again goes into index 0 of a two-slot array.
				PairInfo pairInfoArray[] = new PairInfo[2];
				pairInfoArray[0] = pairInfo;
				this.setObjectArray(pairInfoArray);
			}
		}
		APICallerRunner getPairInformationLiteRunner = new GetPairInformationLite();
		
		APICallerRunner.startCall(getPairInformationLiteRunner);
		
		// Index 0 holds the lite PairInfo stored by callAPI.
		PairInfo pairInfo = (PairInfo)getPairInformationLiteRunner.getObjectArray()[0];
		
		DiskArrayUtility.putAppLog("[Snapshot] DF_GetPairInformationLiteInThread end.");
		
		return pairInfo;
		
	}
	
	public HGParameterID DF_GetHGParameterID(DFUnit unit, int unitInfo) throws DiskArrayException{
		// unitInfo goes through with the session.
		return utilityInterface.DF_GetHGParameterID(unit.getName(), sessionInfo, unitInfo);
	}
	
	public HGParameterList DF_GetHGParameterList(DFUnit unit) throws DiskArrayException{
		// Read with the session.
		return utilityInterface.DF_GetHGParameterList(unit.getName(), sessionInfo);
	}
	
	public QuickFormatOption DF_GetQuickFormatOption(DFUnit unit) throws DiskArrayException{
		// Read with the session.
		return utilityInterface.DF_GetQuickFormatOption(unit.getName(), sessionInfo);
	}
	
	public void DF_SetQuickFormatOption(DFUnit unit, QuickFormatOption option) throws DiskArrayException{
		// Writes option with the session.
		utilityInterface.DF_SetQuickFormatOption(unit.getName(), sessionInfo, option);
	}
	
	public void DF_EntryQuickFormatList(DFUnit unit, QuickFormatList list) throws DiskArrayException{
		// list goes through with the session.
		utilityInterface.DF_EntryQuickFormatList(unit.getName(), sessionInfo, list);
	}
	
	public QuickFormatStatusList DF_GetQuickFormatStatusList(DFUnit unit) throws DiskArrayException{
		// Returns the interface's status list unchanged.
		return utilityInterface.DF_GetQuickFormatStatusList(unit.getName(), sessionInfo);
	}
	
	public PerformanceAll[] DF_GetPerformanceAll(DFUnit unit, int timeoutTime) throws DiskArrayException{
		// timeoutTime goes through with the session; this call runs on the calling thread.
		return utilityInterface.DF_GetPerformanceAll(unit.getName(), sessionInfo, timeoutTime);
	}
	
	public PerformanceAll[] DF_GetPerformanceAllInThread(DFUnit unit, int timeoutTime) throws DiskArrayException{
		// Start and end lines in the application log bracket the threaded read, as in the pair
		// information variants.
		DiskArrayUtility.putAppLog("[Performance] DF_GetPerformanceAllInThread start.");
		
		class GetPerformanceAll extends APICallerRunner{
			public void callAPI() throws DiskArrayException{
				// The PerformanceAll array from the interface becomes the runner's object array
				// directly, with no wrapper, and is cast back below.
				PerformanceAll perf[] = utilityInterface.DF_GetPerformanceAll(unit.getName(), sessionInfo, timeoutTime);
				this.setObjectArray(perf);
			}
		}
		
		APICallerRunner getPerformanceAllRunner = new GetPerformanceAll();
		
		// Runs the runner through APICallerRunner.startCall; the result is read once this returns.
		APICallerRunner.startCall(getPerformanceAllRunner);
		
		PerformanceAll perfAll[] = (PerformanceAll[])getPerformanceAllRunner.getObjectArray();
		
		DiskArrayUtility.putAppLog("[Performance] DF_GetPerformanceAllInThread end.");
		
		return perfAll;
	}
	
	public void DF_PerformanceOutputAll(DFUnit unit, PerformanceOutputInfo fileInfo) throws DiskArrayException{
		// fileInfo goes through without a session.
		utilityInterface.DF_PerformanceOutputAll(unit.getName(), fileInfo);
	}
	
	public void DF_PerformanceOutputSkip(String dirPath, int collectInterval, int saveType, DFTime collectTime) throws DiskArrayException{
		// All four arguments pass through; no unit or session.
		utilityInterface.DF_PerformanceOutputSkip(dirPath, collectInterval, saveType, collectTime);
	}
	

	public int DF_LogicalUnitFormatImmediateCTL(DFUnit unit, int luNumber, int control) throws DiskArrayException{
		
		// Returns the interface's int result unchanged.
		int ret = utilityInterface.DF_LogicalUnitFormatImmediateCTL(unit.getName(), luNumber, control);
		
		return ret;
	}	

	/**
	 * Returns Remote Device Information
	 * 
	 * @param unit Unit
	 * @return Remote Device Information
	 * @throws DiskArrayException
	 */
	public RemoteDeviceInformation DF_GetRemoteDeviceInformation(DFUnit unit)
		throws DiskArrayException
		{
		// Read with the session.
		return utilityInterface.DF_GetRemoteDeviceInformation(unit.getName(), sessionInfo);
	}
	
	/**
	 * Sets Remote Device Information
	 * 
	 * @param unit Unit
	 * @param rdi Remote Device Information
	 * @throws DiskArrayException
	 */
	public void DF_SetRemoteDeviceInformation(DFUnit unit, RemoteDeviceInformation rdi)
		throws DiskArrayException
		{
		// Writes rdi with the session.
		utilityInterface.DF_SetRemoteDeviceInformation(unit.getName(), sessionInfo, rdi);
	}
	
	/**
	 * Returns SATA Drive Information
	 * 
	 * @param unit Unit
	 * @return SATA Drive Information
	 * @throws DiskArrayException
	 */
	public SATADriveInformation DF_GetSATADriveInformation(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetSATADriveInformation(unit.getName(), sessionInfo);
	}

	/**
	 * Sets SATA Drive Information
	 * 
	 * @param unit Unit 
	 * @param info SATA Drive Information
	 * @throws DiskArrayException
	 */
	public void DF_SetSATADriveInformation(DFUnit unit, SATADriveInformation info) throws DiskArrayException {
		// Writes info with the session.
		utilityInterface.DF_SetSATADriveInformation(unit.getName(), sessionInfo, info);
	}
	
	/**
	 * Returns SATA Drive Restoration
	 * 
	 * @param unit Unit
	 * @throws DiskArrayException
	 */
	public SATADriveRestoration DF_GetSATADriveRestoration(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetSATADriveRestoration(unit.getName(), sessionInfo);
	}

	/**
	 * Sets SATA Drive Restoration.
	 * 
	 * @param unit Unit
	 * @param sdr SATA Drive Restoration
	 * @throws DiskArrayException
	 */
	public void DF_SetSATADriveRestoration(DFUnit unit, SATADriveRestoration sdr) throws DiskArrayException {
		// Writes sdr with the session.
		utilityInterface.DF_SetSATADriveRestoration(unit.getName(), sessionInfo, sdr);
	}
	
	/**
	 * @param unit Unit
	 * @param parity ParityCorrection
	 * @throws DiskArrayException
	 *Entry ParityCorrection 
	 */
	public void DF_EntryParityCorrectionList( DFUnit unit, ParityCorrectionList parity) throws DiskArrayException {
		// parity goes through with the session.
		utilityInterface.DF_EntryParityCorrectionList(unit.getName(), sessionInfo, parity);
	}

	/**
	 * @param unit Unit
	 * @throws DiskArrayException
	 *Get ParityCorrection 
	 */
	public ParityCorrectionStatusList DF_GetParityCorrectionStatusList( DFUnit unit) throws DiskArrayException {
		// Returns the interface's status list unchanged.
		return utilityInterface.DF_GetParityCorrectionStatusList(unit.getName(), sessionInfo);
	}
	
	public ModeSelSns_Page0A DF_ModeSensePage0A(DFUnit unit	,int luNum) throws DiskArrayException{
		// luNum goes through without a session.
		return utilityInterface.DF_ModeSensePage0A(unit.getName(), luNum);
	}
	
	public void	DF_ModeSelectPage0A(DFUnit unit, int luNum, ModeSelSns_Page0A modePage) throws DiskArrayException{
		// luNum and the page object pass through without a session.
		utilityInterface.DF_ModeSelectPage0A(unit.getName(), luNum ,modePage);
	}

	/** 
	 *  This methods is used to get file list information of PerformanceCollectGraph
	 *
	 *  @param pcgInfo 	file Information for PerformanceCollectGraph
	 *	
	 *  @return PerformanceCollectGraphInfo file list information
	 */
    public PerformanceCollectGraphInfo DF_PerformanceOutputGraphInfo(DFUnit unit, PerformanceOutputGraphInfo pcgInfo) throws DiskArrayException {
        // pcgInfo goes through with the session; the returned file list is the interface's.
        return utilityInterface.DF_PerformanceOutputGraphInfo(unit.getName(), sessionInfo, pcgInfo);
    }

    /****** Interface for Enclosurer Microprogram Upgrade *****/
	/*
			DF_ENCMicroFileConcat(DF_MicroFileConcat)
			DF_CancelENCMicroFileConcat(DF_CancelMicroFileConcat)
			DF_GetENCMicroInformation
			DF_GetENCMicroInformationEx

			DF_GetENCMicroDownloadCount(DF_GetMicroDownloadCount)
			DF_ENCMicroDownload(DF_MicroDownload)
			DF_ENCMicroReplace(DF_MicroReplace)

	*/
	public void DF_ENCMicroFileConcat(DFUnit unit, String fileName) throws DiskArrayException {
		// fileName goes through with the session.
		utilityInterface.DF_ENCMicroFileConcat(unit.getName(), sessionInfo, fileName);
	}

	public void DF_CancelENCMicroFileConcat() throws DiskArrayException {
		// No unit or session; the interface decides what to cancel.
		utilityInterface.DF_CancelENCMicroFileConcat();
	}

	public ENCMicroInformation DF_GetENCMicroInformation() throws DiskArrayException {
		// No unit or session.
		return utilityInterface.DF_GetENCMicroInformation();
	}

	public ENCMicroInformation DF_GetENCMicroInformationEx(DFUnit unit) throws DiskArrayException {
		// The unit-specific variant of the call above, with the session.
		return utilityInterface.DF_GetENCMicroInformationEx(unit.getName(), sessionInfo);
	}

	public int DF_GetENCMicroDownloadCount(DFUnit unit) throws DiskArrayException {
		// Returns the interface's int count unchanged.
		return utilityInterface.DF_GetENCMicroDownloadCount(unit.getName(), sessionInfo);
	}

	public int DF_ENCMicroDownload(DFUnit unit, int waitTime, int mode) throws DiskArrayException {
		// waitTime and mode pass through with the session.
		return utilityInterface.DF_ENCMicroDownload(unit.getName(), sessionInfo, waitTime, mode);
	}

	public void DF_ENCMicroReplace(DFUnit unit, int timing) throws DiskArrayException {
		// timing goes through with the session.
		utilityInterface.DF_ENCMicroReplace(unit.getName(), sessionInfo, timing);
	}
	
	/**
	 * Returns the details of ENCStatusList
	 * 
	 * @param unit Unit
	 * @return ENCStatusList
	 * @throws DiskArrayException
	 */
	public ENCStatusList DF_GetENCStatusList(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetENCStatusList(unit.getName(), sessionInfo);
	}
	
	////////////////////////////////////////////////////////////////////////////////////////
	//	PerformanceMonitor storage device interface
	////////////////////////////////////////////////////////////////////////////////////////
	public void DF_PerformanceDataInitialize(String pfmPath, PerformanceMngInfo mng) throws DiskArrayException{
		// Takes the session but no unit name; pfmPath and mng pass through.
		utilityInterface.DF_PerformanceDataInitialize(sessionInfo, pfmPath, mng);
	}
	
	public void DF_PerformanceDataOutput(String pfmPath, PerformanceCollectGraphInfo pfmCollect) throws DiskArrayException{
		// These file-based performance calls take a path and no unit or session.
		utilityInterface.DF_PerformanceDataOutput(pfmPath, pfmCollect);
	}
	
	public void DF_PerformanceOutputCSV(String pfmPath, PerformanceCSVInfo pfmCSV) throws DiskArrayException{
		// pfmCSV goes through with the path.
		utilityInterface.DF_PerformanceOutputCSV(pfmPath, pfmCSV);
	}
	
	public int DF_GetPerformanceCSVNum(String pfmPath, PerformanceCSVInfo pfmCSV) throws DiskArrayException{
		// Returns the interface's int count for the CSV request.
		return utilityInterface.DF_GetPerformanceCSVNum(pfmPath, pfmCSV);
	}
	
	public PerformanceMngInfo DF_PerformanceInputMngFile(String pfmPath) throws DiskArrayException{
		// Returns the management data read from pfmPath.
		return utilityInterface.DF_PerformanceInputMngFile(pfmPath);
	}
	////////////////////////////////////////////////////////////////////////////////////////
	
	///************************************************************************************
	//	Builds a long block size from its upper and lower 32-bit halves
	///************************************************************************************
	public static long getBlockSize(int blockHi, int blockLo)
	{
		// Rebuilds the count split up by the block conversions: the high word is shifted left 32
		// bits, and the low word is masked before OR-ing so a negative low word cannot sign-extend
		// over the high half. Example: blockHi 1 and blockLo -1 give 0x1FFFFFFFF = 8,589,934,591.
		// A negative blockHi gives a negative result.
		long blocksize = 0L;
		blocksize = blockHi;
		blocksize <<= 32;
		blocksize |= (0xffffffffL & blockLo);
		
		return blocksize;
	}
	
	/**
	 * Logs the exception's toString, then one line per stack frame, then the direct cause with its
	 * frames; a cause's own cause is not followed. Nothing is written while no logger is
	 * installed.
	 */
	public static void putAppLogException(Exception e) {
		// Print exception stack trace
		DiskArrayUtility.putAppLog(e.toString());
		StackTraceElement[] els = e.getStackTrace();
		for(int i=0; i<els.length; i++) {
			DiskArrayUtility.putAppLog(els[i].toString());
		}
		// getCause is null for an exception without a cause, so the cause block is skipped.
		if(null != e.getCause())
		{
			DiskArrayUtility.putAppLog("Cause Exception Log:\n" + e.getCause().toString());
			els = e.getCause().getStackTrace();
			for(int i=0; i<els.length; i++) {
				DiskArrayUtility.putAppLog(els[i].toString());
			}
		}
	}
	
	public static void putAppLogLocal(String mess) {
		// Writes to standard output with a local timestamp in the pattern yyyy/MM/dd,HH:mm:ss
		// followed by a space, formatted with Locale.US. It bypasses the installed logger, so it
		// works before setConmanLoggerInterface. A new SimpleDateFormat per call means no
		// formatter is shared between threads.
		Date now = new Date();
		SimpleDateFormat ymd = new SimpleDateFormat("yyyy/MM/dd,HH:mm:ss ", Locale.US);
		String strDisplay = ymd.format(now) + mess;
		System.out.println(strDisplay);
	}
	
	public static void putAppLogFnC(String mess) {
		// Sends the message to both the installed logger and standard output.
		DiskArrayUtility.putAppLog(mess);
		DiskArrayUtility.putAppLogLocal(mess);
	}
	
	/**
	 * Shared by all instances. getLocalLog hands out this same Vector, so changes one caller makes
	 * are seen by every other caller; each Vector method is synchronized on its own.
	 */
	private static Vector localLog = new Vector();
	private static final int LOCAL_LOG_SIZE = 1024;
	
	public static Vector getLocalLog()
	{
		return localLog;
	}
	
	/**
	 * DF_GetPfmFileMaxCount
	 * @return count
	 * @throws DiskArrayException
	 */
	public long DF_GetPfmFileMaxCount() throws DiskArrayException{
		// Masks the result to its low 32 bits and reads it as unsigned: an interface value of -1
		// comes back as 4,294,967,295.
		return (utilityInterface.DF_GetPfmFileMaxCount() & 0xffffffffL);
	}
	
	////////////////////////////////////////////////////////////////////////////////////////
	//	Version information acquisition API
	////////////////////////////////////////////////////////////////////////////////////////
	public String[] DF_APIRevision() throws DiskArrayException{
		// No unit or session; returns the interface's revision strings.
		return utilityInterface.DF_APIRevision();
	}
	
	/**
	 * API DF_GetMappingGuardList
	 */
	public MappingGuardList DF_GetMappingGuardList(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetMappingGuardList(unit.getName(), sessionInfo);
	}

	/**
	 * API DF_SetMappingGuardList
	 */
	public void DF_SetMappingGuardList(DFUnit unit, MappingGuardList MG) throws DiskArrayException {
		// Writes MG with the session.
		utilityInterface.DF_SetMappingGuardList(unit.getName(), sessionInfo, MG);
	}

	/**
	 * API DF_GetHiCopyInformation
	 */
	public HiCopyInformation DF_GetHiCopyInformation(DFUnit unit) throws DiskArrayException {
		// Read without a session.
		return utilityInterface.DF_GetHiCopyInformation(unit.getName());
	}

	public void DF_SplitHiCopyPair(DFUnit unit, int Pairno) throws DiskArrayException {
		// Pairno goes through without a session.
		utilityInterface.DF_SplitHiCopyPair(unit.getName(), Pairno);
	}

	public DriveResponseDiag DF_GetDriveResponseDiag(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetDriveResponseDiag(unit.getName(), sessionInfo);
	}

	public void DF_SetDriveResponseDiag(DFUnit unit, DriveResponseDiag drd) throws DiskArrayException {
		// Writes drd with the session.
		utilityInterface.DF_SetDriveResponseDiag(unit.getName(), sessionInfo, drd);
	}
	
	/**
	 * Three outcomes: no exception means an exact match and returns true; a
	 * JavaVersionWarningError means the running version is newer but accepted and returns false;
	 * any other DiskArrayException is logged and rethrown. Each path writes one log line.
	 */
	public boolean checkJavaVersion(String version) throws DiskArrayException {
		try {
			DF_JavaVersionCheck(version);
		}catch (DiskArrayException ex) {
			if(ex.isJavaVersionWarningError()) { // JavaVersionWarningError
				DiskArrayUtility.putAppLog("Version of java in use is supported (but newer).");
				return false;
			}
			DiskArrayUtility.putAppLog("Version of java in use is unsupported.");
			throw ex;
		}
		DiskArrayUtility.putAppLog("Version of java in use is supported (matched).");
		return true;
	}
	
	public PartsList DF_GetPartsList(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetPartsList(unit.getName(), sessionInfo);
	}
	
	public void DF_SetLANInformationEx(DFUnit unit, LANInformationEx landata) throws DiskArrayException {
		// This LAN write takes no session.
		utilityInterface.DF_SetLANInformationEx(unit.getName(), landata);
	}
	
	public LANInformationEx DF_GetLANInformationEx(DFUnit unit) throws DiskArrayException {
		// This LAN read takes no session.
		return utilityInterface.DF_GetLANInformationEx(unit.getName());
	}
	
	public void DF_UnitChangeByIP(DFUnit unit, DFUnitParam up) throws DiskArrayException {
		// Overload taking a DFUnit where the one above takes the name as a string.
		utilityInterface.DF_UnitChangeByIP(unit.getName(), up);
	}
	public void DF_OnlineParamImport(DFUnit unit, String fileName) throws DiskArrayException {
		// fileName goes through with the session.
		utilityInterface.DF_OnlineParamImport(unit.getName(), sessionInfo, fileName);
	}
	public void DF_OnlineParamExport(DFUnit unit, String fileName) throws DiskArrayException {
		// fileName goes through with the session.
		utilityInterface.DF_OnlineParamExport(unit.getName(), sessionInfo, fileName);
	}
	public void DF_BootOptionExport(DFUnit unit, String fileName) throws DiskArrayException {
		// Writes the boot options to fileName, with the session.
		utilityInterface.DF_BootOptionExport(unit.getName(), sessionInfo, fileName);
	}
	public void DF_BootOptionImport(DFUnit unit, String fileName) throws DiskArrayException {
		// Reads boot options from fileName, with the session.
		utilityInterface.DF_BootOptionImport(unit.getName(), sessionInfo, fileName);
	}
	public void DF_PartsListExport(DFUnit unit, String fileName) throws DiskArrayException {
		// Writes the parts list to fileName, with the session.
		utilityInterface.DF_PartsListExport(unit.getName(), sessionInfo, fileName);
	}
	public void DF_SetBootOption(DFUnit unit, BootOption option) throws DiskArrayException {
		// Writes option with the session; DF_TestBootOption below uses the same arguments.
		utilityInterface.DF_SetBootOption(unit.getName(), sessionInfo, option);
	}
	public BootOption DF_GetBootOption(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetBootOption(unit.getName(), sessionInfo);
	}
	public void DF_NASLuExport(DFUnit unit, String filePath) throws DiskArrayException {
		// filePath goes through with the session.
		utilityInterface.DF_NASLuExport(unit.getName(), sessionInfo, filePath);
	}
	public void DF_NASLuImport(DFUnit unit, String filePath) throws DiskArrayException {
		// filePath goes through with the session.
		utilityInterface.DF_NASLuImport(unit.getName(), sessionInfo, filePath);
	}
	
	/**
	 * API DF_GetRGAreaInformation
	 */
	public RGAreaInformation DF_GetRGAreaInformation(DFUnit unit, int rg) throws DiskArrayException {
		// rg selects the RAID group; the session goes along.
		return utilityInterface.DF_GetRGAreaInformation(unit.getName(), sessionInfo, rg);
	}
	public void DF_CreateRaidGroup(DFUnit unit, CreateRaidGroup rg) throws DiskArrayException {
		// rg describes the group to create.
		utilityInterface.DF_CreateRaidGroup(unit.getName(), sessionInfo, rg);
	}
	/**
	 * API DF_GetRaidGroupInformation
	 */
	public RaidGroupInformation DF_GetRaidGroupInformation(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetRaidGroupInformation(unit.getName(), sessionInfo);
	}
	/**
	 * API DF_GetCachePartition
	 */
	public CachePartition DF_GetCachePartition(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetCachePartition(unit.getName(), sessionInfo);
	}
	/**
	 * API DF_GetLuCachePartition
	 */
	public LuCachePartition DF_GetLuCachePartition(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetLuCachePartition(unit.getName(), sessionInfo);
	}
	/**
	 * API DF_SetLuCachePartition
	 */
	public void DF_SetLuCachePartition(DFUnit unit, LuCachePartition lucp) throws DiskArrayException {
		// Writes lucp with the session.
		utilityInterface.DF_SetLuCachePartition(unit.getName(), sessionInfo, lucp);
	}
	/**
	 * API DF_LogicalUnitDeleteByLUN
	 */
	public void DF_LogicalUnitDeleteByLUN(DFUnit unit, int lunNo) throws DiskArrayException {
		// lunNo selects the LU to remove.
		utilityInterface.DF_LogicalUnitDeleteByLUN(unit.getName(), sessionInfo, lunNo);
	}
	/**
	 * API DF_PerformanceOutputAllEx
	 */
	public void DF_PerformanceOutputAllEx(DFUnit unit, PerformanceOutputInfoEx pfi) throws DiskArrayException {
		// pfi goes through with the session.
		utilityInterface.DF_PerformanceOutputAllEx(unit.getName(), sessionInfo, pfi);
	}
	/**
	 * API DF_GetTrueCopyPairInformation
	 */
	public TrueCopyPairInformation DF_GetTrueCopyPairInformation(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetTrueCopyPairInformation(unit.getName(), sessionInfo);
	}
	/**
	 * API DF_GetTrueCopyAsyncPairInformation
	 */
	public TrueCopyAsyncPairInformation DF_GetTrueCopyAsyncPairInformation(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetTrueCopyAsyncPairInformation(unit.getName(), sessionInfo);
	}
	/**
	 * API DF_GetTrueCopyAsyncOption
	 */
	public TrueCopyAsyncOption DF_GetTrueCopyAsyncOption(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetTrueCopyAsyncOption(unit.getName(), sessionInfo);
	}
	/**
	 * API DF_SetTrueCopyAsyncOption
	 */
	public void DF_SetTrueCopyAsyncOption(DFUnit unit, TrueCopyAsyncOption tcao) throws DiskArrayException {
		// Writes tcao with the session.
		utilityInterface.DF_SetTrueCopyAsyncOption(unit.getName(), sessionInfo, tcao);
	}
	/**
	 * API DF_RaidLuImportEx
	 */
	public RaidLUInformation DF_RaidLuImportEx(DFUnit unit, String fileName) throws DiskArrayException {
		// fileName goes through with the session; the typed result replaces the Object array of
		// DF_RaidLuImport.
		return utilityInterface.DF_RaidLuImportEx(unit.getName(), sessionInfo, fileName);
	}
	/**
	 * API DF_GetDMLU
	 */
	public DMLUInformation DF_GetDMLU(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetDMLU(unit.getName(), sessionInfo);
	}
	/**
	 * API DF_SetDMLU
	 */
	public void DF_SetDMLU(DFUnit unit, DMLUInformation dmlui) throws DiskArrayException {
		// Writes dmlui with the session.
		utilityInterface.DF_SetDMLU(unit.getName(), sessionInfo, dmlui);
	}
	/**
	 * API DF_GetENCDownloadOption
	 */
	public ENCDownloadOption DF_GetENCDownloadOption(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetENCDownloadOption(unit.getName(), sessionInfo);
	}
	/**
	 * API DF_SetENCDownloadOption
	 */
	public void DF_SetENCDownloadOption(DFUnit unit, ENCDownloadOption enco) throws DiskArrayException {
		// Writes enco with the session.
		utilityInterface.DF_SetENCDownloadOption(unit.getName(), sessionInfo, enco);
	}
	/**
	 * API DF_LoadSnmpConfig
	 */
	public SnmpConfigInformation DF_LoadSnmpConfig(String unitName, String fileName) throws DiskArrayException {
		// Takes the unit name as a string and no session.
		return utilityInterface.DF_LoadSnmpConfig(unitName, fileName);
	}
	/**
	 * API DF_SaveSnmpConfig
	 */
	public void DF_SaveSnmpConfig(String unitName, String fileName, SnmpConfigInformation snci) throws DiskArrayException {
		// Saves snci under fileName, keyed by the name string.
		utilityInterface.DF_SaveSnmpConfig(unitName, fileName, snci);
	}
	/**
	 * API DF_SetSnmpConfigonMemory
	 */
	public void DF_SetSnmpConfigonMemory(DFUnit unit, SnmpConfigInformation snci) throws DiskArrayException {
		// Sends snci with the session.
		utilityInterface.DF_SetSnmpConfigonMemory(unit.getName(), sessionInfo, snci);
	}
	/**
	 * API DF_GetPrefetchTuning
	 */
	public PrefetchTuning DF_GetPrefetchTuning(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetPrefetchTuning(unit.getName(), sessionInfo);
	}
	/**
	 * API DF_SetPrefetchTuning
	 */
	public void DF_SetPrefetchTuning(DFUnit unit, PrefetchTuning pt) throws DiskArrayException {
		// Writes pt with the session.
		utilityInterface.DF_SetPrefetchTuning(unit.getName(), sessionInfo, pt);
	}

	public void DF_TestBootOption(DFUnit unit, BootOption option) throws DiskArrayException {
		// Sends option with the session, in the same shape as DF_SetBootOption.
		utilityInterface.DF_TestBootOption(unit.getName(), sessionInfo, option);
	}
	
	/**
	 * API DF_SetCachePartition
	 */
	public void DF_SetCachePartition(DFUnit unit, CachePartition pt) throws DiskArrayException {
		// Writes pt with the session.
		utilityInterface.DF_SetCachePartition(unit.getName(), sessionInfo, pt);
	}

	public RgDetail DF_GetRaidGroupCreationCapacity(DFUnit unit, CreateRaidGroup rg) throws DiskArrayException {
		// rg describes the planned group; the returned RgDetail comes from the interface.
		return utilityInterface.DF_GetRaidGroupCreationCapacity(unit.getName(), sessionInfo, rg);
	}
	
	public void DF_LuWizardOutput(DFUnit unit, String fileName, LuWZSetContents sc) throws DiskArrayException {
		// fileName and sc pass through with the session.
		utilityInterface.DF_LuWizardOutput(unit.getName(), sessionInfo, fileName, sc);
	}
	
	public void DF_MicroFileConcatEx(DFUnit unit, String fileName) throws DiskArrayException 
	{
		// fileName goes through with the session.
		utilityInterface.DF_MicroFileConcatEx(unit.getName(), sessionInfo, fileName);
	}

	/**
	 * Enclosurer Downloads a microprogram.
	 * 
	 */
	public void DF_ENCMicroFileConcatEx(DFUnit unit, String fileName, int linkMode) 
		throws DiskArrayException 
		{
		// linkMode goes through with the file name and the session.
		utilityInterface.DF_ENCMicroFileConcatEx(unit.getName(), sessionInfo, fileName, linkMode);
	}


	public LicenseInformation DF_GetLicenseFile(DFUnit unit, String fileName)  throws DiskArrayException 
	{
		// Calls buildData on the returned object before handing it back; a null result from the
		// interface throws NullPointerException here.
		LicenseInformation licenseInfo = utilityInterface.DF_GetLicenseFile(unit.getName(), sessionInfo, fileName);
		licenseInfo.buildData();
		return licenseInfo;
	}
	
	public LicenseInformation DF_SetOptionOpenMulti(DFUnit unit, LicenseInformation licenseInfo)  throws DiskArrayException
	{
		// Returns the interface's LicenseInformation result.
		return utilityInterface.DF_SetOptionOpenMulti(unit.getName(), sessionInfo, licenseInfo);
	}
	
	/**
	 * DF_GetTimeZoneList
	 */	
	public TimeZoneList DF_GetTimeZoneList(DFUnit unit) throws DiskArrayException
	{
		// Read with the session.
		return utilityInterface.DF_GetTimeZoneList(unit.getName(), sessionInfo);
	}
		
	/**
	 * DF_GetTimeInfo
	 */	
	public TimeInfo DF_GetTimeInfo(DFUnit unit) throws DiskArrayException
	{
		// Read with the session.
		return utilityInterface.DF_GetTimeInfo(unit.getName(), sessionInfo);
	}
	/**
	 * DF_SetTimeInfo
	 */	
	public void DF_SetTimeInfo(DFUnit unit, TimeInfo timeInfo) throws DiskArrayException
	{
		// Writes timeInfo with the session.
		utilityInterface.DF_SetTimeInfo(unit.getName(), sessionInfo, timeInfo);
	}
		
	/**
	 * DF_GetMainteLanInfo
	 */	
	public MainteLanInfo DF_GetMainteLanInfo(DFUnit unit) throws DiskArrayException
	{
		// Read with the session.
		return utilityInterface.DF_GetMainteLanInfo(unit.getName(), sessionInfo);
	}
	
	/**
	 * DF_SetMainteIPAddress
	 */	
	public void DF_SetMainteIPAddress(DFUnit unit, MainteIPAddress miaInfo) throws DiskArrayException
	{
		// Writes miaInfo with the session.
		utilityInterface.DF_SetMainteIPAddress(unit.getName(), sessionInfo, miaInfo);
	}
	
	/**
	 * DF_GetMainteLanAvailableList
	 */	
	public MainteLanAvailableList DF_GetMainteLanAvailableList(DFUnit unit) throws DiskArrayException
	{
		// Read with the session.
		return utilityInterface.DF_GetMainteLanAvailableList(unit.getName(), sessionInfo);
	}
		
	/**
	 * DF_GetNNCLANInformation
	 */
	public NNCLANInformation DF_GetNNCLANInformation(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetNNCLANInformation(unit.getName(), sessionInfo);
	}
	
	/**
	 * DF_SetNNCLANInformation
	 */
	public void DF_SetNNCLANInformation(DFUnit unit, NNCLANInformation nnl) throws DiskArrayException {
		// Writes nnl with the session.
		utilityInterface.DF_SetNNCLANInformation(unit.getName(), sessionInfo, nnl);
	}
	
	public NASSystemLUAll DF_GetNASSystemLU(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetNASSystemLU(unit.getName(), sessionInfo);
	}
	
	public void DF_SetNASSystemLU(DFUnit unit, int cnt, NASSystemLU sLu) throws DiskArrayException {
		// cnt and sLu pass through with the session.
		utilityInterface.DF_SetNASSystemLU(unit.getName(), sessionInfo, cnt, sLu);
	}
	
	public NASUserLUAll DF_GetNASUserLU(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetNASUserLU(unit.getName(), sessionInfo);
	}
	
	public void DF_SetNASUserLU(DFUnit unit, int cnt, NASUserLU uLu) throws DiskArrayException {
		// cnt and uLu pass through with the session.
		utilityInterface.DF_SetNASUserLU(unit.getName(), sessionInfo, cnt, uLu);
	}
	
	/**
	 * DF_ExecuteProgramDirect
	 */
	public void DF_ExecuteProgramDirect(ExProgramDirect program) throws DiskArrayException {
		// program goes through; no unit or session.
		utilityInterface.DF_ExecuteProgramDirect(program);
	}
	
	public void DF_NASOSControl(DFUnit unit, int cNo, NASOSControl nasCtlr) throws DiskArrayException {
		// cNo and nasCtlr pass through with the session.
		utilityInterface.DF_NASOSControl(unit.getName(), sessionInfo, cNo, nasCtlr);
	}
	
	public NASOSStatusList DF_GetNASOSStatusList(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetNASOSStatusList(unit.getName(), sessionInfo);
	}
	
	public NNCBiosRevision DF_GetLocalNNCBiosRevision() throws DiskArrayException {
		// No unit or session.
		return utilityInterface.DF_GetLocalNNCBiosRevision();
	}
	
	public NNCBiosRevisionList DF_GetNNCBiosRevisionList(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetNNCBiosRevisionList(unit.getName(), sessionInfo);
	}
	
	public void DF_PreparesNNCBiosDownload(DFUnit unit, int nncNo) throws DiskArrayException {
		// nncNo goes through with the session.
		utilityInterface.DF_PreparesNNCBiosDownload(unit.getName(), sessionInfo, nncNo);
	}
	
	public void DF_NNCBiosDownload(DFUnit unit, int nncNo, int downloadIndex) throws DiskArrayException {
		// nncNo and downloadIndex pass through with the session.
		utilityInterface.DF_NNCBiosDownload(unit.getName(), sessionInfo, nncNo, downloadIndex);
	}
	
	public NNCBiosDownloadStatus DF_GetNNCBiosDownloadStatus(DFUnit unit, int nncNo) throws DiskArrayException {
		// nncNo goes through with the session.
		return utilityInterface.DF_GetNNCBiosDownloadStatus(unit.getName(), sessionInfo, nncNo);
	}
	
	public int DF_GetNNCBiosDownloadCount() throws DiskArrayException {
		// No unit or session.
		return utilityInterface.DF_GetNNCBiosDownloadCount();
	}
	
	public void DF_NNCBiosFileConcat(DFUnit unit, String path) throws DiskArrayException {
		// path goes through with the session.
		utilityInterface.DF_NNCBiosFileConcat(unit.getName(), sessionInfo, path);
	}
	
	public void DF_CancelNNCBiosFileConcat() throws DiskArrayException {
		// No unit or session.
		utilityInterface.DF_CancelNNCBiosFileConcat();
	}
	
	/**
	 * DF_GetUnitCTLPortKind
	 * Returns null for unit types other than 3, 4 and 5.
	 */
	public CTLPortKind DF_GetUnitCTLPortKind(DFUnit unit) throws DiskArrayException {
		// Only DF types 3, 4 and 5 are queried; for any other type the interface is not called and
		// null is returned, so callers must handle null.
		if(unit.getDFType() == 3 
			|| unit.getDFType() == 4 
			|| unit.getDFType() == 5)
			{
			return utilityInterface.DF_GetUnitCTLPortKind(unit.getName(), sessionInfo);
		}
		
		return null;
	}
	/**
	 * DF_DiscoverUnitInformationEx
	 */
	public DiscoverUnit DF_DiscoverUnitInformationEx(DiscoverEntry entry) throws DiskArrayException {
		// entry goes through; no unit or session.
		return utilityInterface.DF_DiscoverUnitInformationEx(entry);
	}
	
	public DFUserLANInformation DF_GetDFUserLANInformation(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetDFUserLANInformation(unit.getName(), sessionInfo);
	}
	
	public void DF_SetDFUserLANInformation(DFUnit unit, DFUserLANInformation dfuser) throws DiskArrayException {
		// Writes dfuser with the session.
		utilityInterface.DF_SetDFUserLANInformation(unit.getName(), sessionInfo, dfuser);
	}
	
	public void DF_ChangeiSCSITargetSecurity(DFUnit unit, int PortNumber, int PortCode, int Security) throws DiskArrayException {
		// PortNumber, PortCode and Security pass through with the session.
		utilityInterface.DF_ChangeiSCSITargetSecurity(unit.getName(), sessionInfo, PortNumber, PortCode, Security);
	}
	
	public DFiSCSITargetInformationAll DF_GetiSCSITargetInformationAll(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetiSCSITargetInformationAll(unit.getName(), sessionInfo);
	}


	public void DF_CreateiSCSITarget(DFUnit unit, int nPort, int nPortCode, int nTGNumber, DFiSCSITargetInfo iSCSITargetInfo) throws DiskArrayException {
		// nPort, nPortCode and nTGNumber name the target, and iSCSITargetInfo holds its settings.
		utilityInterface.DF_CreateiSCSITarget(unit.getName(), sessionInfo, nPort, nPortCode, nTGNumber, iSCSITargetInfo);
	}
	public void DF_ChangeiSCSITarget(DFUnit unit, int nPort, int nPortCode, int nTGNumber, DFiSCSITargetInfo iSCSITargetInfo) throws DiskArrayException {
		// Same selectors as the create call, applied to an existing target.
		utilityInterface.DF_ChangeiSCSITarget(unit.getName(), sessionInfo, nPort, nPortCode, nTGNumber, iSCSITargetInfo);
	}
	public void DF_DeleteiSCSITarget(DFUnit unit, int nPort, int nPortCode, DeleteiSCSITarget deletelSCSITarget) throws DiskArrayException {
		// nPort and nPortCode select the port; the delete object names the targets.
		utilityInterface.DF_DeleteiSCSITarget(unit.getName(), sessionInfo, nPort, nPortCode, deletelSCSITarget);
	}
	public void DF_InitiSCSITarget(DFUnit unit, int nPort, int nPortCode) throws DiskArrayException {
		// nPort and nPortCode select the port to reset.
		utilityInterface.DF_InitiSCSITarget(unit.getName(), sessionInfo, nPort, nPortCode);
	}


	public DFiSCSIInitiatorInformationAll DF_GetiSCSIInitiatorInformationAll(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetiSCSIInitiatorInformationAll(unit.getName(), sessionInfo);
	}
	public void DF_SetiSCSIInitiatortInformation(DFUnit unit, int nPort, int nPortCode, DFiSCSIInitiatorPortInfo dPortInfo) throws DiskArrayException {
		// nPort and nPortCode select the port for dPortInfo.
		utilityInterface.DF_SetiSCSIInitiatortInformation(unit.getName(), sessionInfo, nPort, nPortCode, dPortInfo);
	}


	public DFiSCSILoginInitiatorInformationAll DF_GetiSCSILoginInitiatorInformationAll(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetiSCSILoginInitiatorInformationAll(unit.getName(), sessionInfo);
	}


	public DFiSCSICHAPUserInformationAll DF_GetiSCSICHAPUserInformationAll(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetiSCSICHAPUserInformationAll(unit.getName(), sessionInfo);
	}
	public void DF_SetiSCSICHAPUserInformation(DFUnit unit, int nPort, int nPortCode, DFiSCSICHAPUserPortInfo dPortInfo) throws DiskArrayException {
		// nPort and nPortCode select the port for dPortInfo.
		utilityInterface.DF_SetiSCSICHAPUserInformation(unit.getName(), sessionInfo, nPort, nPortCode, dPortInfo);
	}

	public DFiSCSIPing DF_GetiSCSIPingStatus(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetiSCSIPingStatus(unit.getName(), sessionInfo);
	}
	
	public void DF_RequestiSCSIPing(DFUnit unit, DFiSCSIPing dfiscsiPing) throws DiskArrayException {
		// dfiscsiPing goes through with the session.
		utilityInterface.DF_RequestiSCSIPing(unit.getName(), sessionInfo, dfiscsiPing);
	}
	
	public static void outputLogEnvironment() {
		try {
			// Writes a header, one "[key] value" line per system property, the default locale and
			// a footer. A non-String key would throw ClassCastException, which the catch below
			// absorbs, ending the dump early.
			Properties prop = System.getProperties();
	
			Enumeration prop_enum = prop.keys();
			putAppLog("System Properties ------");
			while(prop_enum.hasMoreElements()) {
				String key = (String)prop_enum.nextElement();
				putAppLog("[" + key + "] " + prop.getProperty(key));
			}
	
			Locale loc = Locale.getDefault();
			putAppLog("[Locale] " + loc);
			putAppLog("------------------------");
		} catch (Exception e) {
			// ignore
		}
	}

	public static void outputLogArguments(String[] args) {
		// One "[index] value" line per argument between header and footer; a null args array
		// throws inside the try and is absorbed after the header line.
		try {
			putAppLog("Arguments --------------");
			for(int i=0; i<args.length; i++) {
				putAppLog("[" + i + "] " + args[i]);
			}
			putAppLog("------------------------");
		} catch (Exception e) {
			// ignore
		}
	}
	public static String getRAIDLevelString(int nRaidLevel)
	{
		// Level codes to text: 0, 1, 5 and 6 map to RAID0, RAID1, RAID5 and RAID6, and 129 to
		// RAID1+0; any other code gives "---".
		switch(nRaidLevel)
		{
		case 0 :
			return("RAID0");
		case 1 :
			return("RAID1");
		case 5 :
			return("RAID5");
		case 6 :
			return("RAID6");
		case 129 :
			return("RAID1+0");
		}
		
		return("---");
	}
	
	public static String getCombinationString(int nRaidLevel, int nNumberOfDisks)
	{
		// A disk count of zero or less gives "---" whatever the level.
		if(nNumberOfDisks <= 0)
		{
			return("---");
		}
		
		String sRet = "---";
		// Data and parity layout per level. Examples: RAID5 with 5 disks gives "4D+1P", RAID6 with
		// 8 gives "6D+2P", level 129 with 6 gives "3D+3D", and with an odd 5 the integer division
		// gives "2D+2D". RAID1 returns "1D+1D" for any positive count, and unknown levels keep
		// "---".
		switch(nRaidLevel)
		{
		case 0 :
			sRet = nNumberOfDisks + "D";
			break;
		case 1 :
			sRet = "1D+1D";
			break;
		case 5 :
			sRet = (nNumberOfDisks - 1) + "D+" + "1P";
			break;
		case 6 :
			sRet = (nNumberOfDisks - 2) + "D+" + "2P";
			break;
		case 129 :
			sRet = (nNumberOfDisks / 2) + "D+" + (nNumberOfDisks / 2) + "D";
			break;
		}
		
		return(sRet);
	}
	
	public static long getAdjustedLUBlockSize(long lUnitSize, long lSegmentSize)
	{
		// Largest multiple of lSegmentSize that fits in an unsigned 32-bit value. Example: segment
		// 256 gives 4,294,967,295 / 256 = 16,777,215, times 256 = 4,294,967,040. A segment size of
		// 0 throws ArithmeticException.
		long lMax = 0xffffffffL / lSegmentSize;
		lMax *= lSegmentSize;
		// Rounds lUnitSize up to a whole number of segments. Example: unit 1000 with segment 256
		// gives 3 segments (768), which is short, so 4 segments = 1024.
		long lMulti = lUnitSize / lSegmentSize;
		if(lMulti * lSegmentSize != lUnitSize)
		{
			lMulti ++;
		}
		lUnitSize = lMulti * lSegmentSize;
		// Clamps to the 32-bit limit computed above, which is itself a segment multiple.
		if(lUnitSize > lMax)
		{
			lUnitSize = lMax;
		}

		return(lUnitSize);
	}
	
	public static boolean isValidIPAddress(String sIPAddress)
	{
		// Rejects empty input; null throws NullPointerException.
		if(sIPAddress.length() == 0)
		{
			return(false);
		}

		if(sIPAddress.length() > 15)
		{
			return(false);
		}
		
		// Rejects text with multibyte characters. No digit or dot pattern is checked here, so a
		// string such as "abc" returns true.
		if(StringTools.isMultiByteContained(sIPAddress) == true)
		{
			return(false);
		}
		
		return(true);
	}
	
	public static boolean isValidIPAddress(String sIPAddress, DFUnit unit)
	{
		if(sIPAddress.length() == 0)
		{
			return(false);
		}

		// Like the overload above, but the length limit comes from the unit's getIPAddressMaxLen.
		if(sIPAddress.length() > unit.getIPAddressMaxLen())
		{
			return(false);
		}
		
		if(StringTools.isMultiByteContained(sIPAddress) == true)
		{
			return(false);
		}
		
		return(true);
	}

	
	public static void putAppLogMemoryInfo() {
		// Reports heap figures in KB with integer division; use is total minus free.
		long totalMemory = Runtime.getRuntime().totalMemory();
		long freeMemory = Runtime.getRuntime().freeMemory();
		putAppLog("Memory: total=" + (totalMemory / 1024L) + "KB, free=" + (freeMemory / 1024L) + "KB, use=" + ((totalMemory - freeMemory) / 1024L) + "KB.");
	}
	
	public static String getMemoryInfo() {
		String sInfo = "";
		// Same figures as putAppLogMemoryInfo, returned instead of logged.
		long totalMemory = Runtime.getRuntime().totalMemory();
		long freeMemory = Runtime.getRuntime().freeMemory();
		sInfo = "Memory: total=" + (totalMemory / 1024L) + "KB, free=" + (freeMemory / 1024L) + "KB, use=" + ((totalMemory - freeMemory) / 1024L) + "KB.";
		return(sInfo);
	}
	
	public void DF_SetiSCSIPortInformation(DFUnit unit, DFiSCSIPortInformation dfiPData) throws DiskArrayException
	{
		// Writes dfiPData with the session.
		utilityInterface.DF_SetiSCSIPortInformation(unit.getName(), sessionInfo, dfiPData);
	}
	
	public DFiSCSIPortInformation DF_GetiSCSIPortInformation(DFUnit unit) throws DiskArrayException
	{
		// Read with the session.
		return utilityInterface.DF_GetiSCSIPortInformation(unit.getName(), sessionInfo);
	}
	
	public void DF_SetiSNSInformation(DFUnit unit, DFiSNSInformation dfiSnsData) throws DiskArrayException
	{
		// Writes dfiSnsData with the session.
		utilityInterface.DF_SetiSNSInformation(unit.getName(), sessionInfo, dfiSnsData);
	}
	
	public DFiSNSInformation DF_GetiSNSInformation(DFUnit unit) throws DiskArrayException
	{
		// Read with the session.
		return utilityInterface.DF_GetiSNSInformation(unit.getName(), sessionInfo);
	}
		
	////////////////////////////////////////////////////////////////////////////////////////
	//	Default Target Name
	////////////////////////////////////////////////////////////////////////////////////////
	public static boolean checkTargetNameCharType(String sTgName) {
		// Uses the host-group forbidden set, whose characters match TG_INITIATOR_NOSUPPORT_CHARS
		// exactly; returns false when StringTools.checkCharsInString reports a match.
		if(StringTools.checkCharsInString(sTgName, HG_WWN_NOSUPPORT_CHARS)) {
			return false;
		}
		return true;
	}
	
	////////////////////////////////////////////////////////////////////////////////////////
	//	2 CHAP User Name And Password
	////////////////////////////////////////////////////////////////////////////////////////
	public void DF_iSCSICHAPUserImport(DFUnit unit, String sFileAllName) throws DiskArrayException{
		// sFileAllName goes through with the session.
		utilityInterface.DF_iSCSICHAPUserImport(unit.getName(), sessionInfo,sFileAllName);
	}

	public static int[] selectBiggerErement(int[] nIntArray1, int[] nIntArray2) {
		// Element-wise maximum, sized by the first array. Example: {1, 5} and {3, 2} give {3, 5}.
		// A shorter second array throws ArrayIndexOutOfBoundsException, and extra elements in a
		// longer one are ignored.
		int nIntArray3[] = new int[nIntArray1.length];
		for(int nIdx = 0; nIdx < nIntArray3.length; nIdx++) {
			nIntArray3[nIdx] = nIntArray1[nIdx] >= nIntArray2[nIdx]
											 ? nIntArray1[nIdx] : nIntArray2[nIdx];
		}
		
		return nIntArray3;
	}

	////////////////////////////////////////////////////////////////////////////////////////
	//	LAN Port Number
	////////////////////////////////////////////////////////////////////////////////////////
	public LANPortNumber DF_GetLANPortNumber(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetLANPortNumber(unit.getName(), sessionInfo);
	}

	public void DF_SetLANPortNumber(DFUnit unit, int fromPortNum, LANPortNumber lanPortNum)
		throws DiskArrayException {
		// fromPortNum and lanPortNum pass through with the session.
		utilityInterface.DF_SetLANPortNumber(unit.getName(), sessionInfo, fromPortNum, lanPortNum);
	}
	
	////////////////////////////////////////////////////////////////////////////////////////
	//	LAN Export & Import
	////////////////////////////////////////////////////////////////////////////////////////
	public void DF_LANExport(DFUnit unit, ConstiteLanInfo cLanInfo) throws DiskArrayException {
		// cLanInfo goes through with the session.
		utilityInterface.DF_LANExport(unit.getName(), sessionInfo, cLanInfo);
	}

	public void DF_LANImport(DFUnit unit, ConstiteLanInfo cLanInfo) throws DiskArrayException {
		// cLanInfo goes through with the session.
		utilityInterface.DF_LANImport(unit.getName(), sessionInfo, cLanInfo);
	}
	
	/**
	 * Elements of first come first, then second: {"a"} and {"b","c"} give {"a","b","c"}. Either array
	 * being null throws NullPointerException.
	 */
	public static String[] mergeArray(String first[], String second[]) {
		String merged[] = new String[first.length + second.length];
		
		System.arraycopy(first, 0, merged, 0, first.length);
		System.arraycopy(second, 0, merged, first.length, second.length);
		
		return merged;
	}

	/**
	 * Same layout as the String version: {1} and {2, 3} give {1, 2, 3}; a null array throws
	 * NullPointerException.
	 */
	public static int[] mergeArray(int first[], int second[]) {
		int merged[] = new int[first.length + second.length];
		
		System.arraycopy(first, 0, merged, 0, first.length);
		System.arraycopy(second, 0, merged, first.length, second.length);
		
		return merged;
	}

	/**
	 * Get DF Audit Log Information
	 */
	public DFAuditLogInformation DF_GetDFAuditLogInformation(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetDFAuditLogInformation(unit.getName(), sessionInfo);
	}

	/**
	 * Set DF Audit Log Information
	 */
	public void DF_SetDFAuditLogInformation(DFUnit unit,DFAuditLogInformation dfauditImpl)  throws DiskArrayException {
		// Writes dfauditImpl with the session.
		utilityInterface.DF_SetDFAuditLogInformation(unit.getName(), sessionInfo, dfauditImpl);
	}
	
	/**
	 * DF Audit Log Export
	 */	
	public void DF_DFAuditLogExport(DFUnit unit, String sFileAllName) throws DiskArrayException {
		// sFileAllName goes through with the session.
		utilityInterface.DF_DFAuditLogExport(unit.getName(), sessionInfo, sFileAllName);
	}
	
	/**
	 * DF Audit Log Init
	 */	
	public void DF_InitDFAuditLog(DFUnit unit, DFAuditLogInit dft) throws DiskArrayException {
		// dft goes through with the session.
		utilityInterface.DF_InitDFAuditLog(unit.getName(), sessionInfo, dft);
	}
	
	/**
	 * Load DFUser LAN Information
	 */
	public DFUserLANInformation DF_LoadDFUserLANInformation(DFUnit unit,  String fileAllName) throws DiskArrayException {
		// Returns the object the interface reads from fileAllName.
		return utilityInterface.DF_LoadDFUserLANInformation(unit.getName(), sessionInfo, fileAllName);
	}

	public LuMigrationInformation DF_GetLuMigrationInformation(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetLuMigrationInformation(unit.getName(), sessionInfo);
	}
	
	public void DF_AddLuMigrationReserveLU(DFUnit unit, LuMigrationReserveLU reserveInfo)
		throws DiskArrayException {
		
		// reserveInfo goes through with the session.
		utilityInterface.DF_AddLuMigrationReserveLU(unit.getName(), sessionInfo, reserveInfo);
	}

	public void DF_DeleteLuMigrationReserveLU(DFUnit unit, LuMigrationReserveLU reserveInfo) throws DiskArrayException {
		// reserveInfo names the reservations to remove.
		utilityInterface.DF_DeleteLuMigrationReserveLU(unit.getName(), sessionInfo, reserveInfo);
	}

	public void DF_StartLuMigration(DFUnit unit, RequestLuMigration reqMigration)
		throws DiskArrayException {
		
		// reqMigration goes through with the session.
		utilityInterface.DF_StartLuMigration(unit.getName(), sessionInfo, reqMigration);
	}

	public void DF_CancelLuMigration(DFUnit unit, RequestLuMigration reqMigration)
		throws DiskArrayException {
		
		// Same request type as the start call.
		utilityInterface.DF_CancelLuMigration(unit.getName(), sessionInfo, reqMigration);
	}
	public void DF_SplitLuMigration(DFUnit unit, RequestLuMigration reqMigration)
	throws DiskArrayException {
	
		// Same request type, sent to the split call.
		utilityInterface.DF_SplitLuMigration(unit.getName(), sessionInfo, reqMigration);
	}

	public void DF_SplitLuMigrationFreeOwner(DFUnit unit, RequestLuMigration reqMigration)
		throws DiskArrayException {
		
		// Same request type, sent to the free-owner split call.
		utilityInterface.DF_SplitLuMigrationFreeOwner(unit.getName(), sessionInfo, reqMigration);
	}

	public DFSessionInfo DF_LoginDFAccount(String unitName, DFAccountLogin login)
		throws DiskArrayException {
		// Logs this instance's hash code so log lines can be told apart when several instances log
		// in.
		putAppLog("[DF_LoginDFAccount]" + this.hashCode());
		// A session left from an earlier login is only reported, not logged out; the assignment
		// below overwrites it.
		if(null != sessionInfo) putAppLog("SessionID remained.");
		// The returned session becomes the one later calls pass. If the interface throws,
		// sessionInfo and userID keep their earlier values.
		sessionInfo = utilityInterface.DF_LoginDFAccount(unitName, login);
		// Needs a non-null session from the interface; a null result throws NullPointerException
		// here, after sessionInfo was already replaced.
		putAppLog(sessionInfo.toString());
		// The user ID comes from the login request, not from the returned session.
		this.userID = login.getUserID();
		return sessionInfo;
	}

	public void DF_LogoutDFAccount(String unitName, DFAccountLogout logout)
		throws DiskArrayException {
		// Requires a held session: sessionInfo.toString throws NullPointerException when none is
		// held, for example after a previous logout.
		putAppLog("[DF_LogoutDFAccount]" + this.hashCode());
		putAppLog(sessionInfo.toString());
		// If the interface throws, the clear below is skipped, and session, permissions and user
		// ID stay as they were.
		utilityInterface.DF_LogoutDFAccount(unitName, sessionInfo, logout);
		initAccountLoginInfo();
	}

	public void DF_SetAlertCheckUser(AlertCheckUser user)
		throws DiskArrayException {
		// No unit or session.
		utilityInterface.DF_SetAlertCheckUser(user);
	}

	public AlertCheckUser DF_GetAlertCheckUser()
		throws DiskArrayException {
		// No unit or session.
		return utilityInterface.DF_GetAlertCheckUser();
	}

	public DFSessionInfo DF_LoginDFAccountAlertCheck(String unitName, int isRetry)
		throws DiskArrayException {
		// Like DF_LoginDFAccount, this replaces sessionInfo, but it neither logs the hash code nor
		// sets userID.
		if(null != sessionInfo) putAppLog("SessionID remained");
		sessionInfo = utilityInterface.DF_LoginDFAccountAlertCheck(unitName, isRetry);
		return sessionInfo;
	}

	public void DF_LogoutDFAccountAlertCheck(String unitName, DFAccountLogout logout)
		throws DiskArrayException {
		// Passes the current session; after a successful call all login state is cleared, while a
		// failure leaves it in place.
		utilityInterface.DF_LogoutDFAccountAlertCheck(unitName, sessionInfo, logout);
		initAccountLoginInfo();
	}

	public void DF_KeepSession(String unitName)
		throws DiskArrayException {
		// Sends the stored session for the named unit; this method changes no state.
		utilityInterface.DF_KeepSession(unitName, sessionInfo);
	}

	public AccountOption DF_GetAccountOption(String unitName)
		throws DiskArrayException {
		// Takes the unit name as a string plus the session.
		return utilityInterface.DF_GetAccountOption(unitName, sessionInfo);
	}

	public DFAccountRoleInformation DF_GetDFAccountRoleInformation(DFUnit unit)
		throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetDFAccountRoleInformation(unit.getName(), sessionInfo);
	}

	public DFAccountInfoList DF_GetAccountInformation(DFUnit unit)
		throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetAccountInformation(unit.getName(), sessionInfo);
	}

	public void DF_ForcedLogoutDFAccount(DFUnit unit, ForcedLogoutInfo flogInfo)
		throws DiskArrayException {
		// flogInfo goes through with the session.
		utilityInterface.DF_ForcedLogoutDFAccount(unit.getName(), sessionInfo, flogInfo);
	}
	
	public void DF_DeleteAccount(DFUnit unit, DFAccountDelete accountInfo)
		throws DiskArrayException {
		// accountInfo goes through with the session.
		utilityInterface.DF_DeleteAccount(unit.getName(), sessionInfo, accountInfo);
	}

	public void DF_ChangeOwnUserPassword(DFUnit unit, OwnUserPassword passwordInfo)
		throws DiskArrayException {
		// passwordInfo goes through with the session.
		utilityInterface.DF_ChangeOwnUserPassword(unit.getName(), sessionInfo, passwordInfo);
	}

	public void DF_CreateAccount(DFUnit unit, DFAccountBaseInfo accountInfo)
		throws DiskArrayException {
		// accountInfo goes through with the session.
		utilityInterface.DF_CreateAccount(unit.getName(), sessionInfo, accountInfo);
	}

	public void DF_ChangeAccount(DFUnit unit, DFAccountBaseInfo accountInfo)
		throws DiskArrayException {
		// Same object type as the create call.
		utilityInterface.DF_ChangeAccount(unit.getName(), sessionInfo, accountInfo);
	}

	public OwnUserPermission DF_GetOwnUserPermission(DFUnit unit)
		throws DiskArrayException {
		// Caches the permissions fetched for the current session in parmissionInfo, replacing any
		// earlier value, which is only noted in the log.
		if(null != parmissionInfo) putAppLog("Permission Information remained");
		parmissionInfo = utilityInterface.DF_GetOwnUserPermission(unit.getName(), sessionInfo);
		return parmissionInfo;
	}
	
	public LuMigrationState DF_GetLuMigrationState(DFUnit unit)
		throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetLuMigrationState(unit.getName(), sessionInfo);
	}

	public void DF_ChangeCopyPace(DFUnit unit, RequestLuMigration reqMigration) throws DiskArrayException {
		// reqMigration goes through with the session.
		utilityInterface.DF_ChangeCopyPace(unit.getName(), sessionInfo, reqMigration);
	}

	public SpinDownUpInformation DF_GetSpinDownUpInformation(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetSpinDownUpInformation(unit.getName(), sessionInfo);
	}

	public void DF_SpinDownDriveByRG(DFUnit unit, int nRGNumber) throws DiskArrayException {
		// nRGNumber selects the RAID group.
		utilityInterface.DF_SpinDownDriveByRG(unit.getName(), sessionInfo, nRGNumber);
	}

	public void DF_SpinUpDriveByRG(DFUnit unit, int nRGNumber) throws DiskArrayException {
		// nRGNumber selects the RAID group.
		utilityInterface.DF_SpinUpDriveByRG(unit.getName(), sessionInfo, nRGNumber);
	}

	/**
	 * API DF_BackupNASSystemLU
	 */
	public void DF_BackupNASSystemLU(DFUnit unit,int nArgNASSystemLUNumber) throws DiskArrayException {
		// nArgNASSystemLUNumber selects the system LU.
		utilityInterface.DF_BackupNASSystemLU(unit.getName(), sessionInfo, nArgNASSystemLUNumber);
	}
	/**
	 * API DF_RestoreNASSystemLU
	 */
	
	public void DF_RestoreNASSystemLU(DFUnit unit,int nArgNASSystemLUNumber) throws DiskArrayException {
		// Same selector as the backup call.
		utilityInterface.DF_RestoreNASSystemLU(unit.getName(), sessionInfo, nArgNASSystemLUNumber);
	}
	/**
	 * API DF_ClearBackupedNASSystemLU
	 */
	
	public void DF_ClearBackupedNASSystemLU(DFUnit unit,int nArgNASSystemLUNumber) throws DiskArrayException {
		// Same selector as the backup call.
		utilityInterface.DF_ClearBackupedNASSystemLU(unit.getName(), sessionInfo, nArgNASSystemLUNumber);
	}
	/**
	 * API DF_GetNNCUpgradeStatusList
	 */
	public NNCUpgradeStatusList DF_GetNNCUpgradeStatusList(DFUnit unit) throws DiskArrayException{
		// Read with the session.
		return utilityInterface.DF_GetNNCUpgradeStatusList(unit.getName(), sessionInfo);
	}

	public DiskDriveInformationAll DF_GetDiskDriveInformationAll(DFUnit unit) throws DiskArrayException
	{
		// Read with the session.
		return utilityInterface.DF_GetDiskDriveInformationAll(unit.getName(), sessionInfo);
	}

	public DiskDriveStatusAll DF_GetDiskDriveStatusAll(DFUnit unit) throws DiskArrayException
	{
		// Read with the session.
		return utilityInterface.DF_GetDiskDriveStatusAll(unit.getName(), sessionInfo);
	}

	public void DF_CreateLogicalUnit(DFUnit unit, LogicalUnitInfo luInfo) throws DiskArrayException
	{
		// luInfo goes through with the session.
		utilityInterface.DF_CreateLogicalUnit(unit.getName(), sessionInfo, luInfo);
	}

	public LuOwnership  DF_GetLuOwnership(DFUnit unit)	throws DiskArrayException{
		// Read with the session.
		return utilityInterface.DF_GetLuOwnership(unit.getName(), sessionInfo);
	}
	
	public void DF_SetLuOwnership(DFUnit unit, LuOwnershipInfo lun)	throws DiskArrayException{
		// Writes lun with the session.
		utilityInterface.DF_SetLuOwnership(unit.getName(), sessionInfo, lun);
	}
	
	public RemoteDeviceInformationEx DF_GetRemoteDeviceInformationEx(DFUnit unit)  throws DiskArrayException{
		// Read with the session.
		return utilityInterface.DF_GetRemoteDeviceInformationEx(unit.getName(), sessionInfo);
	}
	
    public void DF_SetRemoteDeviceInformationEx(DFUnit unit, RemoteDeviceInformationEx rdiEX)  throws DiskArrayException{
		// Writes rdiEX with the session.
		utilityInterface.DF_SetRemoteDeviceInformationEx(unit.getName(), sessionInfo, rdiEX);
	}
    
    public MicroReplaceInformation DF_MicroReplaceCrosscall(DFUnit unit,MicroReplaceOption mr) throws DiskArrayException{
    	// mr goes through with the session; the result comes from the interface.
    	return utilityInterface.DF_MicroReplaceCrosscall(unit.getName(), sessionInfo,mr);
	}
    
    public RaidLUInformationEx2 DF_RaidLuImportEx2(DFUnit unit, String fileName) throws DiskArrayException{
    	// fileName goes through with the session.
    	return utilityInterface.DF_RaidLuImportEx2(unit.getName(),sessionInfo, fileName);
    }
    
    public void DF_DelRemotePath(DFUnit unit, DeleteRemotePath delRemotepath) throws DiskArrayException{
    	// delRemotepath goes through with the session.
    	utilityInterface.DF_DelRemotePath(unit.getName(),sessionInfo, delRemotepath);
    }
    
    public HGParameterList2 DF_GetHGParameterList2(DFUnit unit) throws DiskArrayException {
    	// Read with the session.
    	return utilityInterface.DF_GetHGParameterList2(unit.getName(),sessionInfo);
    }
    
    public void DF_ENCMicroReplaceEx(DFUnit unit, int timing , ENCReplaceOptEx option) throws DiskArrayException{
    	// timing and option pass through with the session.
    	utilityInterface.DF_ENCMicroReplaceEx(unit.getName(),sessionInfo, timing,  option);
    }
    
    public DFiSCSIInitiatorPortInformation DF_GetiSCSIInitiatorInformation(DFUnit unit, int nPort, int nPortCode) throws DiskArrayException {
		// nPort and nPortCode select one port.
		return utilityInterface.DF_GetiSCSIInitiatorInformation(unit.getName(), sessionInfo, nPort, nPortCode);
	}
    
    public DFiSCSICHAPUserPortInformation DF_GetiSCSICHAPUserInformation(DFUnit unit, int nPort, int nPortCode) throws DiskArrayException {
    	// nPort and nPortCode select one port.
    	return utilityInterface.DF_GetiSCSICHAPUserInformation(unit.getName(), sessionInfo, nPort, nPortCode);
    	}
    
    public void DF_SetAccountOption(DFUnit unit, AccountOption option) throws DiskArrayException {
    	// Writes option with the session.
    	utilityInterface.DF_SetAccountOption(unit.getName(), sessionInfo, option);
    }
    
	public void	DF_WebLogPut(String message) throws DiskArrayException{
		// No unit or session.
		utilityInterface.DF_WebLogPut(message);
	}
	
	public void DF_SetWebLogEnvironment(WebLogEnvironment environment)	throws DiskArrayException{
		// No unit or session.
		utilityInterface.DF_SetWebLogEnvironment(environment);
	}
   
	public LogicalUnit DF_GetLogicalUnit1(DFUnit unit, int lunNo)throws DiskArrayException{
		// lunNo selects a single LU, with the session.
		return utilityInterface.DF_GetLogicalUnit1(unit.getName(), sessionInfo, lunNo);
	}
	
	public ArrayAllInfo_Base DF_GetAllInfo_Base(DFUnit unit,ArrayAllInfo_GetOpt getopt) throws DiskArrayException{
	    // The GetAll calls that follow each pass getopt and the session and return the interface's
	    // section object unchanged.
	    return utilityInterface.DF_GetAllInfo_Base(unit.getName(), sessionInfo, getopt);
	}
	
	public ArrayAllInfo_HG DF_GetAllInfo_HG(DFUnit unit,ArrayAllInfo_GetOpt getopt) throws DiskArrayException{
	    // Host group section.
	    return utilityInterface.DF_GetAllInfo_HG(unit.getName(), sessionInfo, getopt);
	}
    public ArrayAllInfo_iSCSI DF_GetAllInfo_iSCSI(DFUnit unit,ArrayAllInfo_GetOpt getopt) throws DiskArrayException{
	        // iSCSI section.
	        return utilityInterface.DF_GetAllInfo_iSCSI(unit.getName(), sessionInfo, getopt);
	}
    
    public ArrayAllInfo_Mapping DF_GetAllInfo_Mapping(DFUnit unit,ArrayAllInfo_GetOpt getopt) throws DiskArrayException{
	    // Mapping section.
	    return utilityInterface.DF_GetAllInfo_Mapping(unit.getName(), sessionInfo, getopt);
	}
   public ArrayAllInfo_Host DF_GetAllInfo_Host(DFUnit unit,ArrayAllInfo_GetOpt getopt) throws DiskArrayException{
	    // Host section.
	    return utilityInterface.DF_GetAllInfo_Host(unit.getName(), sessionInfo, getopt);
	}

	public ArrayAllInfo_Config DF_GetAllInfo_Config(DFUnit unit,ArrayAllInfo_GetOpt getopt) throws DiskArrayException{
	    // Configuration section.
	    return utilityInterface.DF_GetAllInfo_Config(unit.getName(), sessionInfo, getopt);
	}  

	public ArrayAllInfo_PP DF_GetAllInfo_PP(DFUnit unit,ArrayAllInfo_GetOpt getopt) throws DiskArrayException{
	    // PP section, as named by the returned type.
	    return utilityInterface.DF_GetAllInfo_PP(unit.getName(), sessionInfo, getopt);
	}
    public ArrayAllInfo_Replication DF_GetAllInfo_Replication(DFUnit unit,ArrayAllInfo_GetOpt getopt) throws DiskArrayException{
	    // Replication section.
	    return utilityInterface.DF_GetAllInfo_Replication(unit.getName(), sessionInfo, getopt);
	}
    public ArrayAllInfo_Tuning DF_GetAllInfo_Tuning(DFUnit unit,ArrayAllInfo_GetOpt getopt) throws DiskArrayException{
	    // Tuning section.
	    return utilityInterface.DF_GetAllInfo_Tuning(unit.getName(), sessionInfo, getopt);
	}
    
    
    public LuMappingPortList DF_GetLuMappingPortList(DFUnit unit, int nPort, int nPortCode) throws DiskArrayException
	{
		// nPort and nPortCode select the port.
		return utilityInterface.DF_GetLuMappingPortList(unit.getName(), sessionInfo, nPort, nPortCode);
	}

	public void DF_SetLuMappingPortList(DFUnit unit, int nPort, int nPortCode, LuMappingPortList lpl) throws DiskArrayException
	{
		// Writes lpl for the selected port.
		utilityInterface.DF_SetLuMappingPortList(unit.getName(), sessionInfo, nPort, nPortCode, lpl);
	}
	
	public ArrayCondition	DF_GetArrayCondition( DFUnit unit, ArrayAccessUser aau) throws DiskArrayException {
		// Uses the caller's ArrayAccessUser instead of the stored session.
		return utilityInterface.DF_GetArrayCondition(unit.getName(), aau);
	}
	
	public ArrayCondition	DF_GetArrayConditionWithoutLogin( DFUnit unit ) throws DiskArrayException {
		// Wraps the stored session in a new ArrayAccessUser and makes the same call as
		// DF_GetArrayCondition.
		ArrayAccessUser aau = new ArrayAccessUser(sessionInfo);

		return utilityInterface.DF_GetArrayCondition(unit.getName(), aau);
	}
		
	////////////////////////////////////////////////////////////////////////////////////////
	//	Host Group Delete ( All Port )
	////////////////////////////////////////////////////////////////////////////////////////
	public void DF_DeleteHGPortList(DFUnit unit, int nPort, int nPortCode, DeleteHGPortList hgList) throws DiskArrayException {
		// nPort and nPortCode select the port; hgList names the groups.
		utilityInterface.DF_DeleteHGPortList(unit.getName(), sessionInfo, nPort, nPortCode, hgList);
	}
	
	////////////////////////////////////////////////////////////////////////////////////////
	//	Host Group Init ( All Port )
	////////////////////////////////////////////////////////////////////////////////////////
	public void DF_InitHGPortList(DFUnit unit, int nPort, int nPortCode, InitHGPortList hgList) throws DiskArrayException {
		// nPort and nPortCode select the port; hgList names the groups.
		utilityInterface.DF_InitHGPortList(unit.getName(), sessionInfo, nPort, nPortCode, hgList);
	}
	
	public void DF_FlushPinInfo(DFUnit unit) throws DiskArrayException {
		// Takes the session and nothing else.
		utilityInterface.DF_FlushPinInfo(unit.getName(), sessionInfo);
	}
	
	public BatteryConfig DF_GetBatteryConfig(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetBatteryConfig(unit.getName(), sessionInfo);
	}
	
	public void DF_SetBatteryConfig(DFUnit unit, BatteryConfig config) throws DiskArrayException {
		// Writes config with the session.
		utilityInterface.DF_SetBatteryConfig(unit.getName(), sessionInfo, config);
	}
	
	public AdditionalUnitInformation DF_GetAdditionalUnitInformation(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetAdditionalUnitInformation(unit.getName(), sessionInfo);
	}
	
	public void DF_AddAdditionalUnit(DFUnit unit, AddAdditionalUnit config) throws DiskArrayException {
		// config goes through with the session.
		utilityInterface.DF_AddAdditionalUnit(unit.getName(), sessionInfo, config);
	}
	
	public LocateLEDInformation DF_GetLocateLEDInformation(DFUnit unit) throws DiskArrayException {
		// Read with the session.
		return utilityInterface.DF_GetLocateLEDInformation(unit.getName(), sessionInfo);
	}
	public void DF_SetLocateLEDInformation(DFUnit unit, LocateLEDInformation config) throws DiskArrayException {
		// Writes config with the session.
		utilityInterface.DF_SetLocateLEDInformation(unit.getName(), sessionInfo, config);
	}
		
	public VvolInformation DF_GetVVOLInformation(DFUnit unit) throws DiskArrayException
	{
		// Read with the session.
		return utilityInterface.DF_GetVVOLInformation(unit.getName(), sessionInfo);
	}
	
	public void DF_CreateVVOLEx(DFUnit unit, VvolDetailInformation vdi) throws DiskArrayException
	{
		// vdi goes through with the session.
		utilityInterface.DF_CreateVVOLEx(unit.getName(), sessionInfo, vdi);
	}
	
	public void DF_ReconstructRemotePath(DFUnit unit, ReconstructRemotePath reconstRmpath) throws DiskArrayException
	{
		// reconstRmpath goes through with the session.
		utilityInterface.DF_ReconstructRemotePath(unit.getName(), sessionInfo, reconstRmpath);
	}
	
	public void DF_SetAPIEnvironment(int nEnvID, String sValue) throws DiskArrayException
	{
		// nEnvID selects the environment entry, and sValue goes through as its value; no unit or
		// session.
		utilityInterface.DF_SetAPIEnvironment(nEnvID, sValue);
	}
	
	/**
	 * DF_GetCTGInformation
	 */	
	public CTGInformation DF_GetCTGInformation(DFUnit unit) throws DiskArrayException
	{
		// Read with the session.
		return utilityInterface.DF_GetCTGInformation(unit.getName(), sessionInfo);
	}

	/**
	 * DF_ChangeReplicationCTG
	 */	
	public void DF_ChangeReplicationCTG(DFUnit unit, CTGInfo ctginfo) throws DiskArrayException
	{
		// ctginfo goes through with the session.
		utilityInterface.DF_ChangeReplicationCTG(unit.getName(), sessionInfo, ctginfo);
	}

	/**
	 * DF_ChangeReplicationPair
	 */	
	public void DF_ChangeReplicationPair(DFUnit unit, ChangePairInfo changepaiR) throws DiskArrayException
	{
		// changepaiR goes through with the session.
		utilityInterface.DF_ChangeReplicationPair(unit.getName(), sessionInfo, changepaiR);
	}

    public void DF_CreateShadowImagePair(DFUnit unit, CreateSIPairInfo createsiinfo) throws DiskArrayException
    {
		// The copy-pair operations that follow all pass the unit name, the session and one request
		// object, and return nothing.
		utilityInterface.DF_CreateShadowImagePair(unit.getName(), sessionInfo, createsiinfo);
	}

    public void DF_SplitShadowImagePair(DFUnit unit, SplitSIPairInfo splitsiinfo) throws DiskArrayException
    {
    	// Split request for a local pair.
    	utilityInterface.DF_SplitShadowImagePair(unit.getName(), sessionInfo, splitsiinfo);
    }

    public void DF_SimpleShadowImagePair(DFUnit unit, SimpleSIPairInfo simplesiinfo) throws DiskArrayException
    {
    	// Simple request for a local pair.
    	utilityInterface.DF_SimpleShadowImagePair(unit.getName(), sessionInfo, simplesiinfo);
    }

    public void DF_ResyncShadowImagePair(DFUnit unit, ResyncSIPairInfo resyncsiinfo) throws DiskArrayException
    {
    	// Resync request for a local pair.
    	utilityInterface.DF_ResyncShadowImagePair(unit.getName(), sessionInfo, resyncsiinfo);
    }

    public void DF_RestoreShadowImagePair(DFUnit unit, RestoreSIPairInfo restoresinfo) throws DiskArrayException
    {
    	// Restore request for a local pair.
    	utilityInterface.DF_RestoreShadowImagePair(unit.getName(), sessionInfo, restoresinfo);
    }

    public void DF_CreateSnapShotPair(DFUnit unit, CreateSSPairInfo createssinfo) throws DiskArrayException
    {
    	// Create request for a snapshot pair.
    	utilityInterface.DF_CreateSnapShotPair(unit.getName(), sessionInfo, createssinfo);
    }

    public void DF_SplitSnapShotPair(DFUnit unit, SplitSSPairInfo splitssinfo) throws DiskArrayException
    {
    	// Split request for a snapshot pair.
    	utilityInterface.DF_SplitSnapShotPair(unit.getName(), sessionInfo, splitssinfo);
    }

    public void DF_SimpleSnapShotPair(DFUnit unit, SimpleSSPairInfo simplessinfo) throws DiskArrayException
    {
    	// Simple request for a snapshot pair.
    	utilityInterface.DF_SimpleSnapShotPair(unit.getName(), sessionInfo, simplessinfo);
    }

    public void DF_ResyncSnapShotPair(DFUnit unit, ResyncSSPairInfo resyncssinfo) throws DiskArrayException
    {
    	// Resync request for a snapshot pair.
    	utilityInterface.DF_ResyncSnapShotPair(unit.getName(), sessionInfo, resyncssinfo);
    }

    public void DF_RestoreSnapShotPair(DFUnit unit, RestoreSSPairInfo restoressinfo) throws DiskArrayException
    {
    	// Restore request for a snapshot pair.
    	utilityInterface.DF_RestoreSnapShotPair(unit.getName(), sessionInfo, restoressinfo);
    }

    public void DF_CreateTrueCopyPair(DFUnit unit, CreateTCPairInfo createtcinfo) throws DiskArrayException
    {
    	// Create request for a remote pair.
    	utilityInterface.DF_CreateTrueCopyPair(unit.getName(), sessionInfo, createtcinfo);
    }

    public void DF_SplitTrueCopyPair(DFUnit unit, SplitTCPairInfo splittcinfo) throws DiskArrayException
    {
    	// Split request for a remote pair.
    	utilityInterface.DF_SplitTrueCopyPair(unit.getName(), sessionInfo, splittcinfo);
    }

    public void DF_SimpleTrueCopyPair(DFUnit unit, SimpleTCPairInfo simpletcinfo) throws DiskArrayException
    {
    	// Simple request for a remote pair.
    	utilityInterface.DF_SimpleTrueCopyPair(unit.getName(), sessionInfo, simpletcinfo);
    }

    public void DF_ResyncTrueCopyPair(DFUnit unit, ResyncTCPairInfo resynctcinfo) throws DiskArrayException
    {
    	// Resync request for a remote pair.
    	utilityInterface.DF_ResyncTrueCopyPair(unit.getName(), sessionInfo, resynctcinfo);
    }

    public void DF_SwapTrueCopyPair(DFUnit unit, SwapTCPairInfo swaptcinfo) throws DiskArrayException
    {
    	// Swap request for a remote pair.
    	utilityInterface.DF_SwapTrueCopyPair(unit.getName(), sessionInfo, swaptcinfo);
    }

    public void DF_CreateTrueCopyExtendedDistancePair(DFUnit unit, CreateTCEPairInfo createtceinfo) throws DiskArrayException
    {
    	// Create request for an extended-distance pair.
    	utilityInterface.DF_CreateTrueCopyExtendedDistancePair(unit.getName(), sessionInfo, createtceinfo);
    }

    public void DF_SplitTrueCopyExtendedDistancePair(DFUnit unit, SplitTCEPairInfo splittceinfo) throws DiskArrayException
    {
    	// Split request for an extended-distance pair.
    	utilityInterface.DF_SplitTrueCopyExtendedDistancePair(unit.getName(), sessionInfo, splittceinfo);
    }

    public void DF_SimpleTrueCopyExtendedDistancePair(DFUnit unit, SimpleTCEPairInfo simpletceinfo) throws DiskArrayException
    {
    	// Simple request for an extended-distance pair.
    	utilityInterface.DF_SimpleTrueCopyExtendedDistancePair(unit.getName(), sessionInfo, simpletceinfo);
    }

    public void DF_ResyncTrueCopyExtendedDistancePair(DFUnit unit, ResyncTCEPairInfo resynctceinfo) throws DiskArrayException
    {
    	// Resync request for an extended-distance pair.
    	utilityInterface.DF_ResyncTrueCopyExtendedDistancePair(unit.getName(), sessionInfo, resynctceinfo);
    }

    public void DF_SwapTrueCopyExtendedDistancePair(DFUnit unit, SwapTCEPairInfo swaptceinfo) throws DiskArrayException
    {
    	// Swap request for an extended-distance pair.
    	utilityInterface.DF_SwapTrueCopyExtendedDistancePair(unit.getName(), sessionInfo, swaptceinfo);
    }

    public EmailAlertInformation DF_GetEmailAlertInformation(DFUnit unit)
    throws DiskArrayException
    {
	// Read with the session.
	return utilityInterface.DF_GetEmailAlertInformation(unit.getName(), sessionInfo);
    }

    public void DF_SetEmailAlertInfo(DFUnit unit, EmailAlertInfo emailInfo)
    throws DiskArrayException
    {
    // Writes emailInfo with the session.
    utilityInterface.DF_SetEmailAlertInfo(unit.getName(), sessionInfo, emailInfo);
    }

    public void DF_ClearEmailAlertInfo(DFUnit unit)
    throws DiskArrayException
    {
    // Clears the alert settings, with the session.
    utilityInterface.DF_ClearEmailAlertInfo(unit.getName(), sessionInfo);
    }

    public void DF_ChangeEmailAlertMode(DFUnit unit, int emailMode)
    throws DiskArrayException
    {
    // emailMode goes through with the session.
    utilityInterface.DF_ChangeEmailAlertMode(unit.getName(), sessionInfo, emailMode);
    }

    public void DF_TestEmailAlert(DFUnit unit, TestEmailAlertInfo emailInfo)
    throws DiskArrayException
    {
    // emailInfo goes through with the session.
    utilityInterface.DF_TestEmailAlert(unit.getName(), sessionInfo, emailInfo);
    }
    
    public AlertCheckEx DF_AlertCheckEx(DFUnit unit, int isRetry)
    throws DiskArrayException
    {
		// This call passes the session and the retry flag together, where the unit login calls
		// pass only the flag.
		return utilityInterface.DF_AlertCheckEx(unit.getName(), sessionInfo, isRetry);
    }

    public AutoMigrationInformation DF_GetAutoMigrationInformation(DFUnit unit) throws DiskArrayException
    {
    	// Read with the session.
    	return utilityInterface.DF_GetAutoMigrationInformation(unit.getName(), sessionInfo);
	}

    public void DF_StartAutoMigration(DFUnit unit, StartAutoMigration startAutoMigration) throws DiskArrayException
    {
    	// The automatic migration calls that follow each pass the unit name and the session, plus
    	// a request object where there is one.
    	utilityInterface.DF_StartAutoMigration(unit.getName(), sessionInfo, startAutoMigration);
	}

    public void DF_ChangeAutoMigrationCopyPace(DFUnit unit, AutoMigrationCopyPace autoMigrationCopyPace) throws DiskArrayException
    {
    	// Copy pace request.
    	utilityInterface.DF_ChangeAutoMigrationCopyPace(unit.getName(), sessionInfo, autoMigrationCopyPace);
	}

    public void DF_ChangeAutoMigrationAccessPath(DFUnit unit, AutoMigrationAccessPath autoMigrationAccessPath) throws DiskArrayException
    {
    	// Access path request.
    	utilityInterface.DF_ChangeAutoMigrationAccessPath(unit.getName(), sessionInfo, autoMigrationAccessPath);
	}

    public void DF_DeleteAutoMigrationData(DFUnit unit) throws DiskArrayException
    {
    	// Takes no request object.
    	utilityInterface.DF_DeleteAutoMigrationData(unit.getName(), sessionInfo);
	}

    public void DF_ResetAutoMigrationUsableStatus(DFUnit unit) throws DiskArrayException
    {
    	// Takes no request object.
    	utilityInterface.DF_ResetAutoMigrationUsableStatus(unit.getName(), sessionInfo);
	}

    public void DF_RebootAutoMigrationUnit(DFUnit unit) throws DiskArrayException
    {
    	// Takes no request object.
    	utilityInterface.DF_RebootAutoMigrationUnit(unit.getName(), sessionInfo);
	}

    public void DF_ShutdownAutoMigrationUnit(DFUnit unit) throws DiskArrayException
    {
    	// Takes no request object.
    	utilityInterface.DF_ShutdownAutoMigrationUnit(unit.getName(), sessionInfo);
	}

    public ObstPartsInformation DF_GetObstPartsInformation(DFUnit unit) throws DiskArrayException
    {
    	// Read with the session.
    	return utilityInterface.DF_GetObstPartsInformation(unit.getName(), sessionInfo);
	}

    /**
     * Downloads the firmware of a specific control unit in the set disk arrays
     * @param unit The object of DFUnit
     * @param fname Filename including folder information
     * @param ctlKind CTL classification (0 = CTL0, 1=CTL1, 2=all)
     * @throws DiskArrayException Error information
     */
    public void DF_MicroFileConcatEx2(DFUnit unit, String fname, String ctlKind) throws DiskArrayException{
    	// ctlKind is passed as a String holding the code 0, 1 or 2 from the parameter description,
    	// along with fname and the session.
    	utilityInterface.DF_MicroFileConcatEx2(unit.getName(), sessionInfo, fname, ctlKind);
    }

    /**
     * Reject(Stop) firmware download
     * @param path Where the stored file(s) that have been received exist.
     * @throws DiskArrayException Error information
     */
    public void DF_CancelMicroFileConcat2(String path) throws DiskArrayException{
    	// Works on the receive folder at path; no unit or session.
    	utilityInterface.DF_CancelMicroFileConcat2(path);
    }
    
    /**
     * Gets micro version that newest received from micro file(s).
     * @param path Where the stored file(s) that have been received exist.
     * @return Micro version(4 bytes)
     * @throws DiskArrayException Error information
     */
    public String DF_GetNewMicroRevision2(String path) throws DiskArrayException{
    	// Reads from the receive folder at path; no unit or session.
    	return utilityInterface.DF_GetNewMicroRevision2(path);
    }

    /**
     * Gets information needed for facilitation the microprogram downloading
     * @param unit The object of DFUnit
     * @param kind Classification of device(0 or 1)
     * @param path Where the stored file(s) that have been received exist.
     * @return Steps to be performed Maximum is 8.
     * @throws DiskArrayException Error information
     */
    public int DF_GetMicroDownloadCountEx2(DFUnit unit, int kind, String path) throws DiskArrayException{
    	// Returns the step count reported by the interface; no session.
    	return utilityInterface.DF_GetMicroDownloadCountEx2(unit.getName(), kind, path);
    }
    
    /**
     * Rewrites firmware, which is received, in the set disk arrays
     * @param unit The object of DFUnit
     * @param orderNo Steps to be done
     * @param waitTime Not available
     * @param mirror Mirror mode
     * @param kind Classification of device code
     * @param path Where the stored file(s) that have been received exist.
     * @throws DiskArrayException Error information
     */
    public void DF_MicroDownloadEx2(DFUnit unit, int orderNo, int waitTime,
    								  int mirror, int kind, String path) throws DiskArrayException
	{
		// orderNo picks the step, and waitTime, mirror, kind and path pass through with the
		// session.
		utilityInterface.DF_MicroDownloadEx2(unit.getName(), sessionInfo,
										orderNo, waitTime, mirror, kind, path);
	}

    public PairInfoSimple DF_GetPairInformationSimple(DFUnit unit) throws DiskArrayException {
    	// Read with the session.
    	return utilityInterface.DF_GetPairInformationSimple(unit.getName(), sessionInfo);
    }
    
    //iSCSI
    public DFiSCSIRemotePathInfo DF_GetiSCSIRemotePath(DFUnit unit) throws DiskArrayException {
    	// Read with the session.
    	return utilityInterface.DF_GetiSCSIRemotePath(unit.getName(), sessionInfo);
    }

    public void DF_SetiSCSIRemotePath(DFUnit unit, DFiSCSIRemotePath dfiscsiRmPath) throws DiskArrayException {
    	// Writes dfiscsiRmPath with the session.
    	utilityInterface.DF_SetiSCSIRemotePath(unit.getName(), sessionInfo, dfiscsiRmPath);
    }
    
    public void DF_DeliSCSIRemotePath(DFUnit unit, DeleteDFiSCSIRemotePath deliscsiRmPath) throws DiskArrayException {
    	// deliscsiRmPath names the paths to remove.
    	utilityInterface.DF_DeliSCSIRemotePath(unit.getName(), sessionInfo, deliscsiRmPath);
    }
    
    public AccountBannerInfo DF_GetAccountBanner(DFUnit unit) throws DiskArrayException {
    	// Read without a session, unlike the Auth variant below.
    	return utilityInterface.DF_GetAccountBanner(unit.getName());
    }
    
    public AccountBannerInfo DF_GetAccountBannerAuth(DFUnit unit) throws DiskArrayException {
    	// Same data as DF_GetAccountBanner, read with the session.
    	return utilityInterface.DF_GetAccountBannerAuth(unit.getName(), sessionInfo);
    }
    
    public void DF_SetAccountBannerAuth(DFUnit unit, AccountBannerInfo bannerInfo) throws DiskArrayException {
    	// Writes bannerInfo with the session.
    	utilityInterface.DF_SetAccountBannerAuth(unit.getName(), sessionInfo, bannerInfo);
    }
    
    public void DF_SSLCertificateImport(DFUnit unit, String filename) throws DiskArrayException {
    	// filename goes through with the session.
    	utilityInterface.DF_SSLCertificateImport(unit.getName(), sessionInfo, filename);
    }
    
    public ArrayAllInfo_BaseAdditional DF_GetAllInfo_BaseAdditional(DFUnit unit, ArrayAllInfo_GetOpt getopt) throws DiskArrayException {
    	// getopt and the session pass through, as in the other GetAll calls.
    	return utilityInterface.DF_GetAllInfo_BaseAdditional(unit.getName(), sessionInfo, getopt);
    }
    
    public LuMappingPortAssignInfo DF_GetLuMappingPortAssignInfo(DFUnit unit, LuPortAssignSpecifyInfo luPortAssignSpecifyInfo) throws DiskArrayException {
    	// The request object goes through with the session.
    	return utilityInterface.DF_GetLuMappingPortAssignInfo(unit.getName(), sessionInfo, luPortAssignSpecifyInfo);
    }

    public void DF_GrowLogicalUnit(DFUnit unit, GrowLogicalUnitInfo growinfo) throws DiskArrayException {
    	// growinfo goes through with the session.
    	utilityInterface.DF_GrowLogicalUnit(unit.getName(), sessionInfo, growinfo);
    }

    public void DF_ShrinkLogicalUnit(DFUnit unit, ShrinkLogicalUnitInfo shrinkinfo) throws DiskArrayException {
    	// shrinkinfo goes through with the session.
    	utilityInterface.DF_ShrinkLogicalUnit(unit.getName(), sessionInfo, shrinkinfo);
    }

    public DiscoverNeighborNode DF_DiscoverNeighborNode() throws DiskArrayException
    {
    	// No unit or session.
    	return utilityInterface.DF_DiscoverNeighborNode();
    }

    public IPAddressAnalyzeResult DF_AnalyzeIPAddressForm(IPAddressAnalyzeForm analyzeinfo) throws DiskArrayException
    {
    	// analyzeinfo goes through; no unit or session.
    	return utilityInterface.DF_AnalyzeIPAddressForm(analyzeinfo);
    }

    public void DF_RequestRGGrow(DFUnit unit, RequestRGGrow rggrow) throws DiskArrayException
    {
    	// rggrow goes through with the session.
    	utilityInterface.DF_RequestRGGrow(unit.getName(), sessionInfo, rggrow);
    }

    public void DF_SetRGGrowPriority(DFUnit unit, RGGrowPriority rgGrowPriority) throws DiskArrayException
    {
    	// Writes rgGrowPriority with the session.
    	utilityInterface.DF_SetRGGrowPriority(unit.getName(), sessionInfo, rgGrowPriority);
    }

    public RGGrowPriority DF_GetRGGrowPriority(DFUnit unit) throws DiskArrayException
    {
    	// Read with the session.
    	return utilityInterface.DF_GetRGGrowPriority(unit.getName(), sessionInfo);
    }

    public void DF_CancelRGGrow(DFUnit unit, CancelRGGrow cancelRGGrow) throws DiskArrayException
    {
    	// cancelRGGrow goes through with the session.
    	utilityInterface.DF_CancelRGGrow(unit.getName(), sessionInfo, cancelRGGrow);
    }
    public void DF_StartAutoMigration2(DFUnit unit, StartAutoMigration2 startAutoMigration) throws DiskArrayException
    {
    	// Second-version start request, with the session.
    	utilityInterface.DF_StartAutoMigration2(unit.getName(), sessionInfo, startAutoMigration);
	}

    public void DF_ChangeAutoMigrationAccessPath2(DFUnit unit, AutoMigrationAccessPath2 autoMigrationAccessPath2) throws DiskArrayException
    {
    	// Second-version access path request.
    	utilityInterface.DF_ChangeAutoMigrationAccessPath2(unit.getName(), sessionInfo, autoMigrationAccessPath2);
	}
    
    public void DF_ChangeAutoMigrationCopyPace2(DFUnit unit, AutoMigrationCopyPace2 autoMigrationCopyPace2) throws DiskArrayException
    {
    	// Second-version copy pace request.
    	utilityInterface.DF_ChangeAutoMigrationCopyPace2(unit.getName(), sessionInfo, autoMigrationCopyPace2);
	}
    
    public void DF_ResetAutoMigrationStatus(DFUnit unit) throws DiskArrayException
    {
    	// Takes no request object.
    	utilityInterface.DF_ResetAutoMigrationStatus(unit.getName(), sessionInfo);
	}
    
    public DownloadOption DF_GetDownloadOption(DFUnit unit) throws DiskArrayException
    {
    	// Read with the session.
    	return utilityInterface.DF_GetDownloadOption(unit.getName(), sessionInfo);
    }
    
    public void DF_SetDownloadOption(DFUnit unit, DownloadOption downloadOption) throws DiskArrayException
    {
    	// Writes downloadOption with the session.
    	utilityInterface.DF_SetDownloadOption(unit.getName(), sessionInfo, downloadOption);
    }

	/**
	 * Write-once: a non-null configuration is kept and later calls are ignored, while passing null
	 * when none is set leaves the field empty. Unlike the logger setter, this is per instance and
	 * not synchronized.
	 */
	public void setSNMAppletFunctionCtlConf(SNMAppletFunctionCtlConf conf) {
		if(null == snmAppletFunctionCtlConf) {
			snmAppletFunctionCtlConf =  conf;
		}
	}

	public  SNMAppletFunctionCtlConf getSNMAppletFunctionCtlConf() {
		return snmAppletFunctionCtlConf;
	}
}
