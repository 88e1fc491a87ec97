/*
 * Wraps the audit log operations of one disk array subsystem: reading and writing its audit log
 * settings, exporting the log to a path, and initializing it. Each operation logs its start and
 * calls the subsystem utility with the subsystem's DF unit. Any DiskArrayException is rethrown as
 * an SNMException built from it, so callers only handle SNMException, and the end log is then
 * skipped. Reading the settings first checks the option license and yields null when audit logging
 * is not enabled.
 */
package jp.co.elbelio.rsd.snm.controller;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.AuditLogBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.DFAuditLogInformation;
import jp.co.elbelio.str.diskarray.DFAuditLogInit;
import jp.co.elbelio.str.diskarray.DiskArrayException;

/**
 * 監査ログコントローラー
 *
 */
public class AuditLogController extends BaseController{
	/** クラス名称 */
	private final String CLASS_NM = getClass().getName();

	/**
	 * Hands the model, unit name and locale to BaseController, which stores them and logs
	 * creation, then logs creation again under this class's name.
	 */
	public AuditLogController(SubsystemModel subsystemModel, String unitName, Locale locale) {
		super(subsystemModel, unitName, locale);
		Object[] o = {
				subsystemModel,
				unitName,
				locale
		};
		SNMMgrLogger.printObjectCreateLog(CLASS_NM, o, SNMMgrLogger.DEBUG);
	}
	/**
	 * 監査ログ情報を取得する。
	 * @return 監査ログ情報Bean。監査ログが有効でない場合はnull
	 * @throws SNMException
	 */
	public AuditLogBean getAuditLogInfo() throws SNMException{
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getAuditLogInfo()", new Object[] {});
		// The license check runs before any array call, so with the audit log option disabled the
		// method returns null without writing an end log; callers must test for null.
		if(!subsystem.getOptionLicenseController(locale).isEnableAuditLog()){
			return null;
		}

		DFAuditLogInformation auditLogInfo = null;
		try{
			auditLogInfo = subsystem.getUtility().DF_GetDFAuditLogInformation(subsystem.getDFUnit());
		}catch(DiskArrayException dae){
			throw new SNMException(dae);
		}
		AuditLogBean a = new AuditLogBean(auditLogInfo, locale);
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getAuditLogInfo()", a);
		return a;
	}
	/**
	 * 監査ログ情報を設定する。
	 *
	 * @param auditLogInfoBean 監査ログ情報Bean
	 * @throws SNMException
	 */
	public void setAuditLogInfo(AuditLogBean auditLogInfoBean) throws SNMException{
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setAuditLogInfo", new Object[]{auditLogInfoBean});
		// A null bean fails here with NullPointerException before the array is contacted.
		DFAuditLogInformation auditLogInfo = auditLogInfoBean.getAuditLogInfo();
		try{
			subsystem.getUtility().DF_SetDFAuditLogInformation(subsystem.getDFUnit(), auditLogInfo);
		}catch(DiskArrayException dae){
			throw new SNMException(dae);
		}
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setAuditLogInfo", void.class);
	}
	/**
	 * 監査ログをエクスポートする。
	 *
	 * @param path エクスポート先
	 * @throws SNMException
	 */
	public void exportAuditLog(String path) throws SNMException{
		// new String(path) throws NullPointerException for a null path, so a null path never
		// reaches the export call.
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "exportAuditLog", new Object[]{new String(path)});

		try{
			subsystem.getUtility().DF_DFAuditLogExport(subsystem.getDFUnit(), path);
		}catch(DiskArrayException dae){
			throw new SNMException(dae);
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "exportAuditLog", void.class);
	}
	/**
	 * 監査ログを初期化する。
	 *
	 * @param validBitmap 初期化対象のビットマップ
	 * @throws SNMException
	 */
	public void initAuditLog(int validBitmap) throws SNMException{
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "initAuditLog", new Object[]{new Integer(validBitmap)});
		// The init request carries only the given bitmap, passed through without any check here.
		DFAuditLogInit auditLogInit = new DFAuditLogInit();
		auditLogInit.setValidBitmap(validBitmap);
		try{
			subsystem.getUtility().DF_InitDFAuditLog(subsystem.getDFUnit(), auditLogInit);
		}catch(DiskArrayException dae){
			throw new SNMException(dae);
		}
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "initAuditLog", void.class);
	}
}
