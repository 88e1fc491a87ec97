/*
 * Controls automatic migration on a subsystem through two call paths. The first-generation
 * operations call the EXT methods of the ArrayAllInformation object that BaseController fetches
 * from the subsystem model on each call. The operations named with a 2, together with
 * resetAutoMigrationStatus, instead call the subsystem utility's DF_ methods with the subsystem's
 * DF unit. Every operation logs start and end and rethrows DiskArrayException as SNMException;
 * when that happens the end log is not written.
 */
package jp.co.elbelio.rsd.snm.controller;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.AutoMigration2AccessPathBean;
import jp.co.elbelio.rsd.snm.bean.AutoMigrationAccessPathBean;
import jp.co.elbelio.rsd.snm.bean.AutoMigrationBean;
import jp.co.elbelio.rsd.snm.bean.StartAutoMigration2Bean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.ArrayAllInformation;
import jp.co.elbelio.str.diskarray.AutoMigrationAccessPath;
import jp.co.elbelio.str.diskarray.AutoMigrationAccessPath2;
import jp.co.elbelio.str.diskarray.AutoMigrationCopyPace;
import jp.co.elbelio.str.diskarray.AutoMigrationCopyPace2;
import jp.co.elbelio.str.diskarray.AutoMigrationInformation;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.StartAutoMigration;
import jp.co.elbelio.str.diskarray.StartAutoMigration2;

/**
 * 自動マイグレーションコントローラー
 *
 */
public class AutoMigrationController extends BaseController {

	/** クラス名称 */
	private final String CLASS_NM = getClass().getName();

	/**
	 *
	 * コンストラクタ
	 * @param subsystemModel サブシステムモデル
	 * @param unitName 選択しているサブシステムの提供情報
	 * @param locale ログインユーザのロケール
	 */
	public AutoMigrationController(SubsystemModel subsystemModel, String unitName, Locale locale) {
		super(subsystemModel, unitName, locale);
		Object[] o = {
				subsystemModel,
				unitName,
				locale
		};
		SNMMgrLogger.printObjectCreateLog(CLASS_NM, o, SNMMgrLogger.DEBUG);
	}

	/**
	 * 自動マイグレーション情報を取得する。
	 *
	 * @return 自動マイグレーション情報
	 * @throws SNMException
	 */
	public AutoMigrationBean getAutoMigrationInfo() throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getAutoMigrationInfo()", null);

		ArrayAllInformation arrayAllInfo = null;
		AutoMigrationInformation autoMigrationInfoExt = null;
		try{
			// getArrayAllInfo asks the subsystem model again on each call rather than the object
			// being cached in this controller; only its EXT migration information is used here.
			arrayAllInfo = this.getArrayAllInfo();

			// AutoMigrationInformationEXT
			autoMigrationInfoExt = arrayAllInfo.getAutoMigrationInformationEXT();
		}catch(DiskArrayException d){
			throw new SNMException(d);
		}
		// No bean is built if the array call throws; otherwise the EXT information is wrapped
		// together with the controller's locale.
		AutoMigrationBean result = new AutoMigrationBean(autoMigrationInfoExt, locale);
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getAutoMigrationInfo()", result);

		return result;
	}

	/**
	 * 自動マイグレーションを開始する。
	 *
	 * @param copySpeed コピーペース
	 * @throws SNMException
	 */
	public void startAutoMigration(int copySpeed) throws SNMException {
		// The int is boxed only for the log; copySpeed is not range-checked, so a value such as 3
		// is set on the request as is.
		Object [] o = {
				new Integer(copySpeed)
		};
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "startAutoMigration()", o);

		StartAutoMigration startAutoMigration = new StartAutoMigration();
		startAutoMigration.setCopySpeed(copySpeed);

		try{
			// Starting goes through the array object's EXT method, not the utility used by
			// startAutoMigration2.
			this.getArrayAllInfo().startAutoMigrationEXT(startAutoMigration);
		}catch(DiskArrayException d){
			throw new SNMException(d);
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "startAutoMigration()", void.class);
	}

	/**
	 * コピーペースを変更する。
	 *
	 * @param copySpeed コピーペース
	 * @throws SNMException
	 */
	public void changeCopyPace(int copySpeed) throws SNMException {
		Object[] o = {
				new Integer(copySpeed)
		};
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "changeCopyPace()", o);

		// Same pattern as starting: a fresh AutoMigrationCopyPace carries only the speed to
		// changeAutoMigrationCopyPaceEXT.
		AutoMigrationCopyPace copyPace = new AutoMigrationCopyPace();
		copyPace.setCopySpeed(copySpeed);

		try{
			this.getArrayAllInfo().changeAutoMigrationCopyPaceEXT(copyPace);
		}catch(DiskArrayException d){
			throw new SNMException(d);
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "changeCopyPace()", void.class);
	}

	/**
	 * アクセスパスを変更する。
	 *
	 * @param arrayAccessPathBean アクセスパス情報Bean
	 * @throws SNMException
	 */
	public void changeAccessPath(AutoMigrationAccessPathBean arrayAccessPathBean) throws SNMException {
		Object[] o = {
				arrayAccessPathBean
		};
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "changeAccessPath()", o);

		// A null bean is rejected with the SNMException code DMEGFF0000 before the array is
		// contacted.
		if(arrayAccessPathBean == null){
			throw new SNMException("DMEGFF0000");
		}

		// The bean supplies the access path object, which is passed unchanged to the EXT call.
		AutoMigrationAccessPath newAccessPath = arrayAccessPathBean.getAutoMigrationAccessPath();
		try{
			this.getArrayAllInfo().changeAutoMigrationAccessPathEXT(newAccessPath);
		}catch(DiskArrayException d){
			throw new SNMException(d);
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "changeAccessPath()", void.class);
	}

	/**
	 * 自動マイグレーション情報を削除する。
	 *
	 * @throws SNMException
	 */
	public void deleteAutoMigration() throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "deleteAutoMigration()", null);

		try{
			// Delete, reset, reboot and shutdown take no parameters; each is a single EXT call on
			// the array object.
			this.getArrayAllInfo().deleteAutoMigrationDataEXT();
		}catch(DiskArrayException d){
			throw new SNMException(d);
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "deleteAutoMigration()", void.class);
	}

	/**
	 * マイグレーションペアのステータスを利用可能に復旧する。
	 *
	 * @throws SNMException
	 */
	public void resetUsableStatus() throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "resetUsableStatus()", null);

		try{
			this.getArrayAllInfo().resetAutoMigrationUsableStatusEXT();
		}catch(DiskArrayException d){
			throw new SNMException(d);
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "resetUsableStatus()", void.class);
	}

	/**
	 * マイグレーションユニットを再起動する。
	 *
	 * @throws SNMException
	 */
	public void rebootAutoMigrationUnit() throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "rebootAutoMigrationUnit()", null);

		try{
			this.getArrayAllInfo().rebootAutoMigrationUnitEXT();
		}catch(DiskArrayException d){
			throw new SNMException(d);
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "rebootAutoMigrationUnit()", void.class);
	}

	/**
	 * マイグレーションユニットを停止する。
	 *
	 * @throws SNMException
	 */
	public void shutdownAutoMigrationUnit() throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "shutdownAutoMigrationUnit()", null);

		try{
			this.getArrayAllInfo().shutdownAutoMigrationUnitEXT();
		}catch(DiskArrayException d){
			throw new SNMException(d);
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "shutdownAutoMigrationUnit()", void.class);
	}

	/**
	 * 自動マイグレーションⅡを開始する。
	 *
	 * @param startAutoMigration2Bean
	 * @throws SNMException
	 */
	public void startAutoMigration2(StartAutoMigration2Bean startAutoMigration2Bean) throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "startAutoMigration2", new Object [] {startAutoMigration2Bean});

		// Unlike changeAccessPath, a null bean is not checked and fails here with
		// NullPointerException.
		StartAutoMigration2 startAutoMigration2 = startAutoMigration2Bean.getStartAutoMigration2();

		try{
			// Second-generation migration goes through the subsystem utility with the DF unit
			// rather than through the ArrayAllInformation object.
			subsystem.getUtility().DF_StartAutoMigration2(subsystem.getDFUnit(), startAutoMigration2);
		}catch(DiskArrayException dae){
			throw new SNMException(dae);
		}
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "startAutoMigration2", void.class);
	}

	/**
	 * コピーペースを変更する。
	 *
	 * @param copySpeed
	 * @throws SNMException
	 */
	public void changeCopyPaceAutoMigration2(int copySpeed) throws SNMException {
		// copySpeed is autoboxed for the log, then set on a new AutoMigrationCopyPace2 without
		// range checks.
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "changeCopyPaceAutoMigration2", new Object[] {copySpeed});
		AutoMigrationCopyPace2 copyPace2 = new AutoMigrationCopyPace2();
		copyPace2.setCopySpeed(copySpeed);

		try{
			subsystem.getUtility().DF_ChangeAutoMigrationCopyPace2(subsystem.getDFUnit(), copyPace2);
		}catch(DiskArrayException dae){
			throw new SNMException(dae);
		}
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "changeCopyPaceAutoMigration2", void.class);
	}

	/**
	 * マイグレーションペアのステータスを利用可能に復旧する。
	 * @throws SNMException
	 */
	public void resetAutoMigrationStatus() throws SNMException {
		// The start log receives an array holding one null, since the method has no parameters.
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "resetAutoMigrationStatus", new Object[] {null});

		try{
			// Only the DF unit is sent; no request object is built for this reset.
			subsystem.getUtility().DF_ResetAutoMigrationStatus(subsystem.getDFUnit());
		}catch(DiskArrayException dae){
			throw new SNMException(dae);
		}
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "resetAutoMigrationStatus", void.class);
	}

	/**
	 * アクセスパスを変更する。
	 *
	 * @param accessPathBean
	 * @throws SNMException
	 */
	public void changeAccessPathAutoMigration2(AutoMigration2AccessPathBean accessPathBean) throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "changeAccessPathAutoMigration2", new Object [] {accessPathBean});
		// A null bean fails here with NullPointerException; otherwise its AutoMigrationAccessPath2
		// is sent as is.
		AutoMigrationAccessPath2 accessPath = accessPathBean.getAutoMigrationAccessPath2();

		try{
			subsystem.getUtility().DF_ChangeAutoMigrationAccessPath2(subsystem.getDFUnit(), accessPath);
		}catch(DiskArrayException dae){
			throw new SNMException(dae);
		}
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "changeAccessPathAutoMigration2", void.class);
	}
}
