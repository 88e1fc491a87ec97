package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.datatype.DTRemoteReplication;

/**
 * To provide the final bean for display.
 */
public class ViewRemoteReplicationBean extends AbstractBean implements ListItemBean {

	private RemoteReplicationBean bean ;
	/**
	 * Fixed at construction. It is used only to choose the copy type text in getCopyTypeStr.
	 */
	private boolean isSA800 = false;

    /**
     * Splits the ID fields when they are parsed back. No field, including the pair name, may
     * contain this separator, or the fields after it shift.
     */
    private static final String ID_SEPARATOR = "&" ;

		//index in ID
	public static final int INDEX_COPYTYPE    = 0 ;
	/**
	 * These positions must match the order in which getId appends the fields.
	 */
	public static final int INDEX_PVOL        = 1 ;
	public static final int INDEX_SVOL        = 2 ;
	public static final int INDEX_PAIRNAME    = 3 ;
	public static final int INDEX_PAIRATTR    = 4 ;
	public static final int INDEX_REMOTESERIAL= 5 ;

	/**
	 * The constructor.
	 *
	 * @param bean the RemoteReplicationBean.
	 * @param isSA800 whether the storage is SA800.
	 * @param locale the locale instance.
	 */
	public ViewRemoteReplicationBean(RemoteReplicationBean bean, boolean isSA800, Locale locale) {
		super( locale );
		this.isSA800 = isSA800 ;
		this.bean = bean;
	}

	/**
	 * @return pair information in combination of PVOL, SVOL, SN of storage.
	 */
	public String getId() {
		// The field order is copy type, local LUN, remote LUN, pair name, pair attribute, remote
		// serial. For example, 1, 10, 20, "P1", 0, "123" gives "1&10&20&P1&0&123". A null or empty
		// pair name leaves an empty field: "1&10&20&&0&123".
		StringBuffer id = new StringBuffer() ;

		id.append( bean.getCopyType() ) ;
		id.append( ID_SEPARATOR ) ;

		id.append( bean.getLocalLUN() ) ;
		id.append( ID_SEPARATOR ) ;

		id.append( bean.getRemoteLUN() );
		id.append( ID_SEPARATOR );

		String remotePairName = bean.getPairName();
		if(remotePairName!=null&&remotePairName.length()!=0){
			id.append( remotePairName );
		} else {
			id.append("");
		}
		id.append( ID_SEPARATOR ) ;

		id.append( String.valueOf(bean.getPairAttr()) ) ;
		id.append( ID_SEPARATOR ) ;

		id.append( String.valueOf( bean.getRemoteSerial() ) );

		return id.toString();
	}

	/**
	 * Obtains the RemoteReplicationPropertyBean based on the pair Information.
	 *
	 * @param id identification of the volume pair.
	 * @param controller the ReplicationController instance.
	 * @return the RemoteReplicationPropertyBean instance.
	 * @throws SNMException.
	 */
	public static RemoteReplicationPropertyBean getRemoteReplicationPropetyBean( String id, ReplicationController controller ) throws SNMException {
		if ( id == null ) {
			return null;
		}

		// Only the first three fields are read. An ID with fewer than three fields throws
		// ArrayIndexOutOfBoundsException. A non-numeric value in one of them yields null.
		String[] params = id.split(ID_SEPARATOR);

		try {
			return controller.getRemoteReplicationProperty(Integer.parseInt(params[INDEX_COPYTYPE]),
														     Integer.parseInt(params[INDEX_PVOL]),
														     Integer.parseInt(params[INDEX_SVOL]));
		}catch(NumberFormatException ex ) {
			return null;
		}
	}

	/**
	 * Obtains the pair information from the identification.
	 *
	 * @param id Identification of the volume pair.
	 * @param controller the ReplicationController.
	 * @return the remote pair information.
	 * @throws SNMException.
	 */
	public static Object[] getRemoteReplicationInfo( String id, ReplicationController controller ) throws SNMException {
		if ( id == null ) {
			return null;
		}

		// String.split drops trailing empty strings. An ID whose remote serial is empty therefore
		// splits into five fields, not six.
		String[] params = id.split(ID_SEPARATOR) ;

		try
		{
			int copyType = Integer.parseInt(params[INDEX_COPYTYPE]);
			int pVol     = Integer.parseInt(params[INDEX_PVOL]);
			int sVol     = Integer.parseInt(params[INDEX_SVOL]);

			// The slots are copy type, P-VOL and S-VOL as Integer, then pair name, pair attribute
			// as Integer, and remote serial. Slots the ID does not reach stay null or are set to
			// an empty string.
			Object[] paramArray = new Object[6];
			paramArray[0] = new Integer(copyType);
			paramArray[1] = new Integer(pVol);
			paramArray[2] = new Integer(sVol);

			if (params.length >= 4) {
				paramArray[3] = params[INDEX_PAIRNAME];
				if ( (params.length >= INDEX_PAIRATTR+1) ) {
					// A non-numeric pair attribute throws NumberFormatException here, and the
					// whole result becomes null.
					paramArray[4] = new Integer(params[INDEX_PAIRATTR]);
					if (  (params.length == INDEX_REMOTESERIAL+1) ) {
						paramArray[5] = params[INDEX_REMOTESERIAL];
					}else{
						paramArray[5] = new String();
					}
				}else{
					paramArray[4] = new String();
				}
			}else{
				paramArray[3] = new String();
			}

			return paramArray;
		}catch(NumberFormatException ex ) {
		 return null;
		}
	}

	/**
	 * @return pair name: name of the remote pair.
	 */
	public String getPairName() {
		return bean.getPairName();
	}

	/**
	 * Obtains the identification of local disk.
	 *
	 * @return local volume number in String.
	 */
	public String getLocalLUNStr() {
		return   DTRemoteReplication.getLocalLUN(bean.getLocalLUN(), locale );
	}

	/**
	 * Obtains the identification of remote disk.
	 *
	 * @return remote volume number in String.
	 */
	public String getRemoteLUNStr() {
		return   DTRemoteReplication.getRemoteLUN(bean.getRemoteLUN(), locale );
	}

	/**
	 * Obtains the disk type.
	 *
	 * @return volume attribute in String.
	 */
	public String getPairAttr() {
		return   DTRemoteReplication.getPairAttr(bean.getPairAttr(),locale) ;
	}

	/**
	 * @return serial number: serial number of remote storage.
	 */
	public String getRemoteSerial() {
		return bean.getRemoteSerial();
	}

	/**
	 * Obtains the status of remote pair.
	 *
	 * @return storage state in String.
	 */
	public String getPairStatusStr() {
		int status=0;
		// copy type 0 with pair attribute 1 uses the detailed status
		if (bean.getCopyType() == 0 && bean.getPairAttr() == 1) {
			status = bean.getPairStatusDetail();
		}
		else {
			status = bean.getPairStatus();
		}
		return DTRemoteReplication.getPairStatus(
			bean.getCopyType(), status, bean.getSyncRate(),
			bean.getDiffInfoValid(), bean.getPairStatusDistFlag(), bean.getPairAttr(),
			locale
		);
	}

	/**
	 * @return remote type: type of remote disks.
	 */
	public String getCopyTypeStr() {
		return   DTRemoteReplication.getCopyType(bean.getCopyType(), isSA800 , locale );
	}

	/**
	 * @return CTG Property: information of CTG the remote volume belongs to.
	 */
	public String getCtgStr() {
		return   DTRemoteReplication.getCtgStr(bean.getCtgValid(),
									bean.getCtgNo(),
									bean.getCtgName(),
									locale );
	}

	public int getCtgNo() {
		return bean.getCtgNo();
	}

	public String getCtgName() {
		return bean.getCtgName();
	}

	public int getLocalLUN() {
		return bean.getLocalLUN();	}

	public int getRemoteLUN() {
		return bean.getRemoteLUN();
	}

	public int getCopyType() {
		return bean.getCopyType();
	}

	/**
	 * Sort----Pair name.
	 */
	public int doComparePairName(ViewRemoteReplicationBean target) {
		return super.doCompare(this.getPairName(), target.getPairName());
	}

	/**
	 * Sort----local disk.
	 */
	public int doCompareLocalLUN(ViewRemoteReplicationBean target) {
		return super.doCompare(this.getLocalLUN(), target.getLocalLUN());
	}

	/**
	 * Sort----Type of disk.
	 */
	public int doComparePairAttr(ViewRemoteReplicationBean target) {
		// Compares the localized attribute text, so the order can differ between locales.
		return super.doCompare(this.getPairAttr(), target.getPairAttr());
	}

	/**
	 * Sort----Serial number of storage.
	 */
	public int doCompareRemoteSerial(ViewRemoteReplicationBean target) {
		return super.doCompare(this.getRemoteSerial(), target.getRemoteSerial());
	}

	/**
	 * Sort----remote Disk.
	 */
	public int doCompareRemoteLUN(ViewRemoteReplicationBean target) {
		return super.doCompare(this.getRemoteLUN(), target.getRemoteLUN());
	}

	/**
	 * Sort----CTG.
	 */
	public int doCompareCtgStr(ViewRemoteReplicationBean target) {
		// Compares the built CTG text, not the CTG number.
		return super.doCompare(this.getCtgStr(), target.getCtgStr());
	}

	/**
	 * Sort----ctgNo.
	 */
	public int doCompareCtgNo(ViewRemoteReplicationBean target) {
		return super.doCompare(this.getCtgNo(), target.getCtgNo());
	}

	/**
	 * Sort----Group name.
	 */
	public int doCompareCtgStrName(ViewRemoteReplicationBean target) {
		return super.doCompare(this.getCtgName(), target.getCtgName());
	}

	/**
	 * Sort----Status.
	 */
	public int doCompareState(ViewRemoteReplicationBean target) {
		// Compares the displayed status text, so the order follows the localized wording.
		return super.doCompare(this.getPairStatusStr(), target.getPairStatusStr());
	}

	/**
	 * Sort----Type of remote pair.
	 */
	public int doCompareCopyType(ViewRemoteReplicationBean target) {
		// Compares the raw copy type code. The order need not match the alphabetical order of
		// getCopyTypeStr.
		return super.doCompare(this.bean.getCopyType(), target.bean.getCopyType() );
	}

	/**
	 * Filter by pair name.
	 */
	public boolean isFilteringMatchName(SearchValue[] values, String compornentVal) {
		return super.isFilteringMatchString( bean.getPairName(), values, compornentVal);
	}

	/**
	 * Filter by local disk.
	 */
	public boolean isFilteringMatchPrimarlyLUN(SearchValue[] values, String compornentVal) {
		return super.isFilteringMatchInteger( bean.getLocalLUN(), values, compornentVal);
	}

	/**
	 * Filter by Disk type.
	 */
	public boolean isFilteringMatchPairAttr(SearchValue[] values, String compornentVal) {
		// Matches against localized text, so search values must be in the display language.
		return super.isFilteringMatchString( this.getPairAttr(), values, compornentVal);
	}

	/**
	 * Filter by SN of remote storage.
	 */
	public boolean isFilteringMatchRemoteSerial(SearchValue[] values, String compornentVal) {
		return super.isFilteringMatchString( bean.getRemoteSerial(), values, compornentVal);
	}

	/**
	 * Filter by remote disk.
	 */
	public boolean isFilteringMatchRemoteLUN(SearchValue[] values, String compornentVal) {
		return super.isFilteringMatchInteger( bean.getRemoteLUN(), values, compornentVal);
	}

	/**
	 * Filter by status of remote pair.
	 */
	public boolean isFilteringMatchStatus(SearchValue[] values, String compornentVal) {
		return super.isFilteringMatchString(
			DTRemoteReplication.getPairStatusStr(bean.getCopyType(), bean.getPairStatus(), locale), values, compornentVal);
	}

	/**
	 * Filter by type of remote pair.
	 */
	public boolean isFilteringMatchCopyType(SearchValue[] values, String compornentVal) {
		return super.isFilteringMatchString(getCopyTypeStr() , values, compornentVal);
	}

	/**
	 * Filter by CTG property
	 */
	public boolean isFilteringMatchGroupStr(SearchValue[] values, String compornentVal) {
		return super.isFilteringMatchString(getCtgStr(), values, compornentVal);
	}

	/**
	 * Filter by CTG property
	 */
	public boolean isFilteringMatchGroupNo(SearchValue[] values, String compornentVal) {
		return super.isFilteringMatchInteger( getCtgNo(), values, compornentVal);
	}

	/**
	 * Filter by Group name.
	 */
	public boolean isFilteringMatchGroupName(SearchValue[] values, String compornentVal) {
		return super.isFilteringMatchString(getCtgName(), values, compornentVal);
	}

	/**
	 * @return: icon name for PairVolume
	 */
	public String getPairIconName() {
		return   DTRemoteReplication.getPairIconName() ;
	}
	/**
	 * @return  Pair information in combination of PVOL, SVOL, SN of StorageSystem.
	 */
	public String getRowID() {
		// Same parseable string as getId. getRemoteReplicationInfo and
		// getRemoteReplicationPropetyBean can therefore rebuild the pair from a selected row.
		return getId();
	}
}
