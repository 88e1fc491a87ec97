package jp.co.elbelio.str.diskarray;

/**
 * Feature checks dispatch on getDFType(); any type a method does not list leaves its result false.
 * Each isEnable method first runs the matching isSupport check, then reads one slot of the option
 * array.
 */
public class DFUnit implements Runnable {

	/** 装置の全情報 */
	private ArrayAllInformation allInfo = null;

	/**アカウント権限のチェック用クラス*/
	private AccountPermissionCheck permCheck = new AccountPermissionCheck();

	/**
	 * LB機構の測定間隔の設定が可能か判断します。<br>
	 * @return LB機構の測定間隔設定可否(true~設定可能, false~設定不可能)
	 */
	public boolean isSupportLoadBalancingMonitoringTime() {
		boolean isSupport = false;

		// Only type 5 can report support. Type 4 and unlisted types stay false.
		switch (getDFType()) {
		case 4:
			break;

		case 5:
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportLoadBalancingMonitoringTime_DF800();
			break;

		default:
			break;
		}

		return isSupport;
	}

	/**
	 * IPSAN構成設定 対応可否を取得します。<br>
	 * @return 対応可否[true：対応,false：未対応]
	 */
	public boolean isSupportiSCSISetting() {
		boolean isSupport = false;

		// Types 4 and 5 query different unit-condition checks. Every other type is unsupported.
		switch (getDFType()) {
		case 2:
		case 3:
			break;
		case 4:
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportiSCSISetting();
			break;
		case 5:
			UnitCondition ucond2 = getUnitCondition();
			isSupport = ucond2.isSupportiSCSISetting_DF800();
			break;

		default:
			break;
		}

		return isSupport;
	}

	/**
	 * キャッシュの分割設定 対応可否を取得します。<br>
	 * @return 対応可否[true：対応,false：未対応]
	 */
	public boolean isSupportPairCachePartition() {
		boolean isSupport = false;

		if (getDFType() == 4) {
			isSupport = getUnitCondition().isSupportPairCachePartitionSetting();

		}else if(getDFType() == 5){
			// Type 5 is always supported without querying the unit condition.
			isSupport = true;
		}

		return isSupport;
	}

	/**
	 * プログラムのアップグレード機能の対応可否を取得します。
	 * @return プログラムのアップグレード機能の対応可否
	 */
	public boolean isSupportSystemUPGrade() {
		boolean isSupport = false;

		if (getDFType() == 4) {
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportSystemUPGradeSetting();
		} else if (getDFType() == 5) {
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportSystemUpgrade_DF800();
		}

		return isSupport;
	}

	/**
	 * SNMP設定の対応可否を取得します。
	 * @return SNMP設定の対応可否
	 */
	public boolean isSupportOnlineSNMPSetting() {
		boolean isSupport = false;

		if (getDFType() == 4) {
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportOnlineSNMPSetting();
		} else if (getDFType() == 5) {
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportOnlineSNMPSetting_DF800();
		}

		return isSupport;
	}

	/**
	 * TCA機構の対応可否を取得します。
	 * @return TCA機構の対応可否
	 */
	public boolean isSupportTCA() {
		boolean isSupport = false;

		if (getDFType() == 4) {
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportTCA();
		} else if (getDFType() == 5) {
			// Type 5 is always supported. Only type 4 depends on the unit condition.
			isSupport = true;
		}

		return isSupport;
	}

	/**
	 * パーティション制御変更の対応可否を取得します。
	 * @return パーティション制御変更の対応可否
	 */
	public boolean isSupportPartitionCTLChange() {
		boolean isSupport = false;

		if (getDFType() == 4) {
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportPartitionCTLChange();
		} else if (getDFType() == 5) {
			isSupport = true;
		}

		return isSupport;
	}

	/**
	 * NASマッピング関連設定の対応可否を取得します。
	 * @return NASマッピング関連設定の対応可否
	 */
	public boolean isSupportNASMapping() {
		boolean isSupport = false;

		// Only type 4 can report support, and only through the unit condition.
		if (getDFType() == 4) {
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportNASMapping();
		}

		return isSupport;
	}

	/**
	 * iSCSI G256対応可否を取得します。
	 * @return iSCSI G256対応可否
	 */
	public boolean isSupportISCSI256Login() {
		boolean isSupport = false;

		if (getDFType() == 4) {
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportISCSI256Login();
		}

		return isSupport;
	}

	/**
	 * 指定されたポートのターゲット情報名称リストを取り出します。<br>
	 * LUN管理とターゲットセキュリティが有効のときはポートの全ターゲットを、<br>
	 * それ以外のときはターゲット0のみを返します。<br>
	 *
	 * @need tGUnit.getAllInfo().getTargetInformation()
	 * ターゲットインフォメーションを取得していること<br>
	 *
	 * @param ctl
	 * @param targetport
	 * @return
	 */
	public TGName[] getTGNames(int ctl, int targetport) {
		// Target information must already be loaded in allInfo before this is called. The full
		// target list is returned only when LUN management and target security on this port are
		// both enabled. In every other case the result is a one-element array holding target 0.
		TGName[] tgnames = null;
		DFiSCSITargetPortInfo info =  null;
		info =  allInfo.getTargetInformation().getCTL(ctl).getPort(targetport);

		if (this.isEnableLUNManagement()) {
			if (this.isEnableTGSecurity(ctl, targetport)) {
				tgnames = info.createTGNames(this);
			} else {
				tgnames = new TGName[1];
				tgnames[0] = new TGName(0, info.getTarget(0).getTargetName());
			}
		} else {
			tgnames = new TGName[1];
			tgnames[0] = new TGName(0, info.getTarget(0).getTargetName());
		}

		return tgnames;
	}

	/**
	 * 指定されたターゲットNoの名称を取り出します。
	 *
	 * @need tGUnit.getAllInfo().getTargetInformation()
	 * ターゲットインフォメーションを取得していること<br>
	 *
	 * @param ctl
	 * @param targetport
	 * @param target
	 * @param isFormat trueの場合はフォーマッティングして返す
	 *
	 * @see DiskArrayUtility#getFormattedTGName(int, String)
	 *
	 * @return ターゲットの名称
	 */
	public String getTargetName(int ctl, int targetport, int target, boolean isFormat) {
		// The empty-string initial value is always overwritten by the lookup before either return.
		String targetName = "";
			targetName = allInfo.getTargetInformation().getCTL(ctl)
					.getPort(targetport).getTarget(target)
					.getTargetName();
		// Formatting is given the target number as well as the raw name. Without formatting, the
		// stored name is returned unchanged.
		if(isFormat){
//			 フォーマットして返す
			return DiskArrayUtility.getFormattedTGName(target,targetName);
		 }else{
			// 何もしないでそのまま返す
			 return targetName;
		 }
	}

	/**
	 * CHAPユーザ情報を取得します。
	 *
	 * @param ctl
	 * @param targetport
	 * @return
	 */
	public CHAPUserObject[] getCHAPUserNames(int ctl, int targetport) {
		CHAPUserObject[] users = null;
			users = allInfo.getCHAPUserInformation().getCTL(ctl)
					.getPort(targetport).getUserList(this);
		return users;
	}

	/**
	 * CHAPユーザ名称を取得します。
	 *
	 * @param ctl
	 * @param targetport
	 * @param user
	 * @return
	 */
	public String getCHAPUserName(int ctl, int targetport, int user) {
		String userName = "";
			userName = allInfo.getCHAPUserInformation().getCTL(ctl)
					.getPort(targetport).getCHAPUser(user).getUserName();
		return userName;
	}


	/**
	 * The change is sent first, then target, login initiator, initiator, CHAP user, HG option and
	 * LU mapping information are re-read so later reads see the new security setting. If the
	 * change throws, none of the re-reads run and the cached information stays as it was before
	 * the call.
	 */
	public void chgTargetPortSecurity(int ctl, int targetport, int Security) throws DiskArrayException{
		allInfo.chgTargetPortSecurity(ctl, targetport, Security);
		// 再取得
		allInfo.regetTargetInformation();
		allInfo.regetLoginInitiatorInformation();
		allInfo.regetInitiatorInformation();
		// 再取得
		allInfo.regetCHAPUserInformation();
		// 再取得
		allInfo.regetHGOption();
		// 再取得
		allInfo.regetLuMapping();
	}


	/**
	 * 指定したポートorターゲットに情報を作成します
	 * @param ctl
	 * @param port
	 * @param target
	 * @param info
	 * @throws DiskArrayException
	 */
	public void createTarget(int ctl,int port,int target,DFiSCSITargetInfo info) throws DiskArrayException {
		allInfo.createTarget(ctl, port, target, info);
	}

	/**
	 * 指定したポートorターゲットの情報を変更します
	 * @param ctl
	 * @param port
	 * @param target
	 * @param info
	 * @throws DiskArrayException
	 */
	public void changeTarget(int ctl,int port,int target,DFiSCSITargetInfo info) throws DiskArrayException {
		allInfo.changeTarget(ctl, port, target, info);
	}

	/**
	 * ターゲットを削除します
	 * @param ctl
	 * @param port
	 * @param targetList
	 * @throws DiskArrayException
	 */
	public void deleteTG(int ctl,int port,int targetList[]) throws DiskArrayException {
		//DeleteTGListを作成
		DeleteiSCSITarget del = DeleteiSCSITarget.createDeleteTGList(ctl, port, targetList);

		//ターゲット情報を削除
		allInfo.deleteTGList(ctl, port, del);
	}

	/**
	 * ターゲットを初期化します
	 * @param ctl
	 * @param port
	 * @throws DiskArrayException
	 */
	public void initTG(int ctl,int port) throws DiskArrayException {
		//ターゲット情報を全て削除する
		allInfo.initTarget(ctl, port);
	}

	/**
	 * イニシエータポートに情報を設定します
	 * @param ctl
	 * @param port
	 * @param info
	 * @throws DiskArrayException
	 */
	public void setInitiatorInformation(int ctl,int port,DFiSCSIInitiatorPortInfo info) throws DiskArrayException {
		allInfo.setInitiatorInformation(ctl, port, info);
	}

	/**
	 * iSCSIターゲットポート番号変更の可否を取得します。
	 * @return iSCSIターゲットポート番号変更の可否
	 */
	public boolean isSupportVariablePortNoSetting() {
		boolean isSupport = false;

		switch (getDFType()) {
		case 2:
			break;
		case 3:
			// 可変番号設定可能判断は、この中にいれてね
			isSupport = this.checkRevision("x6xB/H");
			break;
		case 4:
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportVariablePortNoSetting();
			break;
		case 5:
			isSupport = true;
			break;
		default:
			break;
		}

		return isSupport;
	}

	/**
	 * 指定したCTLの状態を取得します。
	 *
	 * @param ctl
	 * @return true:ATTACHED , false:DETACHED
	 */
	public boolean isCTLStatus(int ctl) {
		if (!isRegistController(ctl)) {
			return false;
		}

		if (this.isDetach(ctl)) {
			return false;
		}

		return true;
	}

	/**
	 * LAN ポート番号を設定します
	 * @param ctl コントローラ番号
	 * @param lanport LANポート番号情報
	 * @throws DiskArrayException
	 * @see LANPortNumber
	 * @see LANPortNumberInfo
	 */
	public void setLANPortNumber(int ctl, LANPortNumber lanport) throws DiskArrayException {
		// The value is sent to the array, so a failure surfaces as DiskArrayException.
		allInfo.setLANPortNumber(ctl, lanport);
	}

	/**
	 * 内部保存用のLAN ポート番号を設定します
	 * @param ctl コントローラ番号
	 * @param lanport LANポート番号情報
	 * @see DFUnit#setLANPortNumber(int, LANPortNumber)
	 * @see LANPortNumber
	 * @see LANPortNumberInfo
	 */
	public void setSaveLANPortNumber(int ctl, LANPortNumber lanport) {
		// Unlike setLANPortNumber, this declares no DiskArrayException and only records the value
		// for internal use.
		allInfo.setSaveLANPortNumber(ctl, lanport);
	}

	/**
	 * VM連携で必要なコマンド装置情報の取得可否を取得します。<br>
	 *
	 * @return true:取得可 , false:取得不可
	 */
	public boolean isEnableVUCommandInfo(){
		boolean isEnable = false;

		// The result always matches isSupportTCA().
		if (this.isSupportTCA()) {
			isEnable = true;
		}

		return isEnable;
	}

	/**
	 * メンテナンスLAN IP Address変更の対応可否を取得します。<br>
	 *
	 * @param ctl コントローラ番号
	 * @return LAN IP Address変更の対応可否
	 */
	public boolean isSupportMainteIPChange(int ctl) {
		boolean isSupport = false;

		switch (getDFType()) {
		case 2:
		case 3:
			break;
		case 4:
			// The per-controller condition may be null, for example for a controller with no
			// condition. In that case the result stays false instead of throwing.
			if (getUnitCondition(ctl) == null) {
				break;
			}
			UnitCondition ucond = getUnitCondition(ctl);
			isSupport = ucond.isSupportMainteIPChange();

			break;

		case 5:
			isSupport = true;
			break;

		default:
			break;
		}

		return isSupport;
	}

	/**
	 * Audit Log管理機能の対応可否を取得します。<br>
	 *
	 * @return Audit Log管理機能の対応可否
	 */
	public boolean isSupportAuditLog() {
		boolean isSupport = false;

		switch (getDFType()) {
		case 2:
		case 3:
			break;

		case 4:
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportAuditLog();
			break;

		case 5:
			isSupport = true;
			break;

		default:
			break;
		}

		return isSupport;
	}

	/**
	 * Audit Log管理機能の設定可否を取得します。<br>
	 *
	 * @return Audit Log管理機能の設定可否
	 */
	public boolean isEnableAuditLog() {
		if (!this.isSupportAuditLog()) {
			return false;
		}

		// The option array is read only after the support check passes. A null array means
		// disabled rather than an error.
		Option[] opts = getAllInfo().getOptions();
		if (null == opts)
			return false;

		// Slot 20 is read directly, so a non-null option array must have at least 21 entries or
		// this throws ArrayIndexOutOfBoundsException.
		if (opts[20].isOptionEnabled()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Audit Logの取り出しを行います。<br>
	 *
	 * @param exportPath Auditログ取得先ファイルパス
	 * @throws DiskArrayException
	 */
	public void exportAuditLog(String exportPath) throws DiskArrayException {
		this.getUtility().DF_DFAuditLogExport(this, exportPath);
	}

	/**
	 * Audit Logの初期化を行います。<br>
	 *
	 * @param auLogInit Auditログ初期化情報
	 * @throws DiskArrayException
	 */
	public void initAuditLog(DFAuditLogInit auLogInit) throws DiskArrayException {
		this.getUtility().DF_InitDFAuditLog(this, auLogInit);
	}


	/**
	 * SS可能ペア数の拡張可否を取得します
	 * @return SS可能ペア数の拡張可否
	 */
	public boolean isSupportSSPairCountExpansion() {
		boolean isSupport = false;

		switch (getDFType()) {

		case 4:
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportSSPairCountExpansion();
			break;

		default:
			isSupport = false;
			break;
		}

		return isSupport;
	}

	/**
	 * SS可能ペア数のMAX値を取得します。
	 *
	 * @return SS可能ペア数の最大値
	 */
	public int getSSPairMaxCount() {
		// The starting value 14 is what type 5 and any unlisted type get. Only type 4 with
		// pair-count expansion returns 15.
		int count = 14;

		switch (getDFType()) {
		case 2:
			count= 14;
			break;
		case 3:
			count= 14;
			break;
		case 4:
			//拡張可否により返値変更
			if (isSupportSSPairCountExpansion() == true) {
				count = 15;
			}else {
				count = 14;
			}
			break;

		default:
			break;
		}

		return count;
	}

	/**
	 * SI可能ペア数の拡張可否を取得します
	 * @return SI可能ペア数の拡張可否
	 */
	public boolean isSupportSIPairCountExpansion() {
		boolean isSupport = false;

		switch (getDFType()) {

		case 4:
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportSIPairCountExpansion();
			break;

		default:
			isSupport = false;
			break;
		}

		return isSupport;
	}

	/**
	 * 他サブシステムリビジョンにてコピーバックレスをサポートしているかを取得します。<br>
	 *<br>
	 * @return サポートしているときtrue
	 */
	public boolean isSupportOtherSubSystemCopyBackLess() {
		boolean isSupport = false;

		if (getDFType() == 4) {
			UnitCondition ucond = this.getUnitCondition();
			isSupport = ucond.isSupportOtherSubSystemCopyBackLess();
		} else if (getDFType() == 5) {
			// Type 5 is explicitly unsupported, the same as the initial value.
			isSupport = false;
		}

		return isSupport;
	}

	/**
	 * メンテナンスLAN IP Address自動変更の対応可否を取得します。<br>
	 *
	 * @return LAN IP Address自動変更の対応可否
	 */
	public boolean isSupportMainteIPAutoChange() {
		boolean isSupport = false;
		switch (getDFType()) {
		case 2:
		case 3:
			break;
		case 4:
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportMainteIPAutoChange();
			break;
		case 5:
			isSupport = true;
			break;
		default:
			break;
		}
		return isSupport;
	}

	/**
	 * メンテナンスLAN設定(Online LAN変更設定)の対応可否を取得します。
	 *
	 * @return メンテナンスLAN設定(Online LAN変更設定)の対応可否
	 */
	public boolean isSupportOnlineLANTransSetting() {
		boolean isSupport = false;

		switch (getDFType()) {
		case 2:
		case 3:
			break;

		case 4:
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportOnlineLANTransSetting();
			break;

		case 5:
			break;

		default:
			break;
		}

		return isSupport;
	}

	/**
	 * NAS配下LUMappingインタフェース対応可否を取得します。
	 * @return NAS配下LUMappingインタフェース対応可否
	 */
	public boolean isSupportNASUserLUMappingSI() {
		boolean isSupport = false;

		if (getDFType() == 4) {
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportNASUserLUMappingSI();
		}

		return isSupport;
	}

	/**
	 * システムオプション(MB単位で指定された閾値(自動診断の閾値)のリキャストロング判定)対応可否<br>
	 * を取得します。<br>
	 *
	 * @return [true:対応,false:未対応]
	 */
	public boolean isSupportBackendAutoDiagThreshold() {
		boolean isSupport = false;

		switch (this.getDFType()) {
		case 2:
			// Types 2 and 3 decide by revision check. Type 4 asks the unit condition, and type 5
			// is never supported.
			if (this.checkRevision("x5xM")) {
				isSupport = true;
			}
			break;

		case 3:
			if (this.checkRevision("x65C")) {
				isSupport = true;
			}
			break;

		case 4:
			isSupport = this.getUnitCondition().isSupportBackendAutoDiagThreshold();
			break;

		case 5:
			break;

		default:
			break;
		}

		return isSupport;
	}

/**
	 * 通信異常発生時のLAN設定反映モードプロパティ設定</br>
	 * 対応可否を取得します。</br>
	 *
	 * @return [true:対応,false:未対応]</br>
	 */
	public boolean isSupportLastLanSetMode() {
		boolean isSupport = false;

		switch (this.getDFType()) {
		case 2:
			break;

		case 3:
			break;

		case 4:
			isSupport = this.getUnitCondition().isSupportLastLanSetMode();
			break;

		case 5:
			break;

		default:
			break;
		}

		return isSupport;
	}

	/**
	 * LAN情報のファイルへの出力を行います。<br>
	 * @param info
	 * @throws DiskArrayException
	 */
	public void lanExport(ConstiteLanInfo info) throws DiskArrayException {
		this.getUtility().DF_LANExport(this, info);
	}

	/**
	 * LAN情報のCTLへの設定を行います。<br>
	 * @param info
	 * @throws DiskArrayException
	 */
	public void lanImport(ConstiteLanInfo info) throws DiskArrayException {
		this.getUtility().DF_LANImport(this, info);
	}

	/**
	 * NAS配下LUAvaTC設定対応可否を取得します。
	 * @return NAS配下LUAvaTC設定対応可否
	 */
	public boolean isSupportNASUserLUAvaTC() {
		boolean isSupport = false;

		if (getDFType() == 4) {
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportNASUserLUAvaTC();
		}

		return isSupport;
	}

	/**
	 * ユーザLAN情報ファイルを読み込みます。
	 */
	public DFUserLANInformation loadDFUserLANInfo(String path) throws DiskArrayException {
		return this.getUtility().DF_LoadDFUserLANInformation(this, path);
	}

	/**
	 * LUMigrationの設定が可能か判断します。
	 * @return LUMigrationの設定可否
	 */
	public boolean isEnableLUMigration() {

		if (!this.isSupportLUMigration()) {
			return false;
		}

		Option[] opts = getAllInfo().getOptions();
		if (null == opts) {
			return false;
		}
		// Slot 22 is read directly, so a non-null option array must have at least 23 entries.
		if (opts[22].isOptionEnabled()) {
			return true;
		}
		return false;
	}

	/**
	 * LU移行機能の対応可否を取得します。
	 * @return LU移行機能の対応可否
	 */
	public boolean isSupportLUMigration() {
		boolean isSupport = false;

		switch (getDFType()) {
		case 2:
		case 3:
			break;

		case 4:
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportLUMigration();
			break;

		case 5:
			isSupport = true;
			break;

		default:
			break;
		}
		return isSupport;
	}


	/**
	 * LUMigrationのLU設定を行います。
	 * @param info
	 * @throws DiskArrayException
	 */
	public void addLUMigration(LuMigrationReserveLU info) throws DiskArrayException {
		this.getUtility().DF_AddLuMigrationReserveLU(this, info);
	}

	/**
	 * LUMigrationのLU解除を行います。
	 * @param info
	 * @throws DiskArrayException
	 */
	public void deleteLUMigration(LuMigrationReserveLU info) throws DiskArrayException {
		this.getUtility().DF_DeleteLuMigrationReserveLU(this, info);
	}


	/**
	 * LUMigrationのLU移行開始を行います。
	 * @param info
	 * @throws DiskArrayException
	 */
	public void startLUMigration(RequestLuMigration info) throws DiskArrayException {
		this.getUtility().DF_StartLuMigration(this, info);
	}


	/**
	 * LUMigrationのLU移行キャンセルを行います。
	 * @param info
	 * @throws DiskArrayException
	 */
	public void cancelLUMigration(RequestLuMigration info) throws DiskArrayException {
		this.getUtility().DF_CancelLuMigration(this, info);
	}


	/**
	 * LUMigrationのLU移行完了を行います。
	 * @param info
	 * @throws DiskArrayException
	 */
	public void splitLUMigration(RequestLuMigration info) throws DiskArrayException {
		//メンテモードの場合は切替終了中OWNERを排除して切替完了する
		if( this.getConmanMode().isMaintenanceMode() ){
			// In maintenance mode the split uses the variant that removes an owner still in the
			// switch-finishing state; otherwise the normal split is requested.
			this.getUtility().DF_SplitLuMigrationFreeOwner(this, info);
		}else{
			this.getUtility().DF_SplitLuMigration(this, info);
		}

	}


	/**
	 * Account manager機能の設定が可能か判断します。
	 * @return Account manager機能の設定可否
	 */
	public boolean isEnableAccountManager() {

		if (!this.isSupportAccountManager()) {
			return false;
		}

		Option[] opts = getAllInfo().getOptions();
		if (null == opts) {
			return false;
		}
		// Slot 21 is read directly, so a non-null option array must have at least 22 entries.
		if (opts[21].isOptionEnabled()) {
			return true;
		}
		return false;
	}

	/**
	 * Account manager機能の対応可否を取得します。
	 * @return Account manager機能の対応可否
	 */
	public boolean isSupportAccountManager() {
		boolean isSupport = false;

		switch (getDFType()) {
		case 2:
		case 3:
			break;

		case 4:
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportAccountManager();
			break;

		case 5:
			isSupport = true;
			break;

		default:
			break;
		}
		return isSupport;
	}

	/**
	 * 強制ログアウトします
	 * @param logOutInfo
	 * @throws DiskArrayException
	 */
	public void forcedLogout(ForcedLogoutInfo logOutInfo) throws DiskArrayException {
		this.getUtility().DF_ForcedLogoutDFAccount(this, logOutInfo);
	}


	/**
	 * アカウント削除をします。
	 * @param delInfo
	 * @throws DiskArrayException
	 */
	public void deleteAccount(DFAccountDelete delInfo) throws DiskArrayException {
		this.getUtility().DF_DeleteAccount(this, delInfo);
	}

	/**
	 * 自ユーザ情報のパスワードの修正します。
	 *
	 * @param chgInfo 自ユーザ情報変更内容
	 * @throws DiskArrayException
	 */
	public void changeOwnUserPassword(OwnUserPassword chgInfo) throws DiskArrayException {
		this.getUtility().DF_ChangeOwnUserPassword(this, chgInfo);
	}


	/**
	 * アカウント追加をします。
	 * @param addInfo
	 * @throws DiskArrayException
	 */
	public void addAccount(DFAccountBaseInfo addInfo) throws DiskArrayException {
		this.getUtility().DF_CreateAccount(this, addInfo);
	}

	/**
	 * アカウント編集をします。
	 * @param addInfo
	 * @throws DiskArrayException
	 */
	public void modifyAccount(DFAccountBaseInfo addInfo) throws DiskArrayException {
		this.getUtility().DF_ChangeAccount(this, addInfo);
	}

	/**
	 * アカウントを一覧の閲覧権限を持っているかどうかを判断します。
	 * @return true:閲覧権限あり false:閲覧権限なし
	 */
	public boolean isViewAccountList() {

		OwnUserPermission permission = this.getUtility().getUserParmission();

		if (null == permission)
			return false;

		// Both view permissions 0 and 2 are required. A null permission object means no access.
		if ((permission.isViewPermission(0))
				&& (permission.isViewPermission(2))) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * アカウントマネージャに関する情報を取得します。
	 * @throws DiskArrayException
	 */
	public void regetAccountManagerInfo() throws DiskArrayException {

		getAllInfo().regetAccountInfoList();
	}


	/**
	 * LUMigrationのステータスを取得します。
	 * @return LuMigration状態オブジェクト
	 * @throws DiskArrayException
	 */
	public LuMigrationState getLuMigrationState() throws DiskArrayException{
		return this.getUtility().DF_GetLuMigrationState(this);
	}


	/**
	 * 現在ログインしているユーザの指定された権限を保持しているかどうかを示す値を取得します。
	 *
	 * @param permissionUnits 第1引数:操作種別 第2引数=表示の場合:ＩＤ第2引数=それ以外の場合:[0] 第3引数:mode値
	 * @return true:必要な権限を保持している false:保持していない
	 */
	public boolean checkPermission(int[][] permissionUnits){

		OwnUserPermission permission = this.getUtility().getUserParmission();

		// A missing permission object is logged and treated as denied instead of throwing.
		if(null==permission){
			DiskArrayUtility.putAppLog("UserPermission is null.");
			return false;
		}

		// The operation-auth array is compared against every requested unit; all of them must be
		// held.
		int[] auth = permission.getOparationAuth();

		return AccountPermissionCheck.checkPermission(auth, permissionUnits);
	}

	/**
	 * 現在ログインしているユーザが、引数で指定した権限のうちどれか１つを<br>
	 * 保持しているかどうかを判定します。
	 *
	 * @param permissionUnits 操作権限のパラメータ
	 * @return trueは許可 / falseは不許可
	 */
	public boolean checkPermissionOR(int[][] permissionUnits){

		OwnUserPermission permission = this.getUtility().getUserParmission();

		// A missing permission object is logged and treated as denied.
		if(null==permission){
			DiskArrayUtility.putAppLog("UserPermission is null.");
			return false;
		}

		int[] auth = permission.getOparationAuth();

		// Here holding any one of the requested units is enough.
		return AccountPermissionCheck.checkPermissionOR(auth, permissionUnits);
	}

	/**
	 * 選択LUのコピー作業ペースを変更します。
	 * @param reqLuMigration
	 * @throws DiskArrayException
	 */
	public void changeCopyPaceLUMigration(RequestLuMigration reqLuMigration) throws DiskArrayException{
		this.getUtility().DF_ChangeCopyPace(this, reqLuMigration);
	}


	/**
	 * PowerSaving機能の対応可否を取得します。
	 * @return PowerSaving機能の対応可否
	 */
	public boolean isSupportPowerSaving() {
		boolean isSupport = false;

		switch (getDFType()) {
		case 2:
		case 3:
			break;

		case 4:
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportPowerSaving();
			break;

		case 5:
			isSupport = true;
			break;

		default:
			break;
		}
		return isSupport;
	}

	/**
	 * PowerSaving機能の設定可否を取得します。
	 * @return true:使用可能 , false:使用不可
	 */
	public boolean isEnablePowerSaving() {
		if (!this.isSupportPowerSaving()) {
			return false;
		}

		Option[] opts = getAllInfo().getOptions();
		if (null == opts) {
			return false;
		}

		// Slot 23 is read directly, so a non-null option array must have at least 24 entries.
		if (opts[23].isOptionEnabled()) {
			return true;
		}
		return false;
	}

	/**
	 * NASの設定モードをHGオプション(オンライン設定)で変更可能かを取得します。<br>
	 * 実際の可否はHGオプション(オンライン設定)の「NASの設定モード」を参照すること。<br>
	 * @return true:対応  false:未対応
	 */
	public boolean isSupportHGOptionNASConnectMode(){
		boolean isSupport = false;
		switch (this.getDFType()) {
		case 2:
			break;

		case 3:
			break;

		case 4:
			isSupport = this.getUnitCondition().isSupportHGOptionNASConnectMode_DF700();
			break;

		case 5:
			isSupport = this.getUnitCondition().isSupportHGOptionNASConnectMode_DF800();
			break;

		default:
			break;
		}

		return isSupport;
	}

	/**
	 * Suppressブレード予約機能対応状態を判断します。<br>
	 * @return [true:対応,false:未対応]
	 */
	public boolean isSupportHGOptionSuppressMode() {
		boolean isSupport = false;

		switch (getDFType()) {
		case 2:
		case 3:
			break;

		case 4:
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportHGOptionSuppressMode_DF700();
			break;

		// Type 5 uses a different unit-condition check from type 4.
		case 5:
		{
			isSupport = this.getUnitCondition().isSupportHGOptionSuppressMode_DF800();
		}
			break;

		default:
			break;
		}
		return isSupport;
	}

	/**
	 * SimpleDRの対応可否を取得します。<br>
	 * @return true:対応 false:未対応
	 */
	public boolean isSupportSimpleDR() {
		boolean isSupport = false;

		// Only type 5 can report support, through its own unit-condition check.
		switch (getDFType()) {
		case 2:
		case 3:
		case 4:
			break;

		case 5:
			isSupport = this.getUnitCondition().isSupportSimpleDR_DF800();
			break;

		default:
			break;
		}

		return isSupport;
	}

	/**
	 * Drive FW UPDATEの対応可否を取得します。<br>
	 * @return true:対応 false:未対応
	 */
	public boolean isSupportDriveFirmwareUpdate() {
		boolean isSupport = false;

		switch (getDFType()) {
		case 2:
		case 3:
		case 4:
			break;

		case 5:
			isSupport = this.getUnitCondition().isSupportDriveFirmwareUpdate_DF800();
			break;

		default:
			break;
		}

		return isSupport;
	}

	/**
	 * 指定したRGのdriveをSPIN DOWN状態にします。<br>
	 * @param setRG 対象RG
	 * @throws DiskArrayException
	 */
	public void spinDownDriveByRG(int setRG) throws DiskArrayException {
		this.getUtility().DF_SpinDownDriveByRG(this, setRG);
	}

	/**
	 * 指定したRGのdriveをSPIN UP状態にします。<br>
	 * @param setRG 対象RG
	 * @throws DiskArrayException
	 */
	public void spinUpDriveByRG(int setRG) throws DiskArrayException {
		this.getUtility().DF_SpinUpDriveByRG(this, setRG);
	}


	/**
	 * C2NASが可能かどうかを取得します
	 * @return true:可 false:不可
	 */
	public boolean isSupportC2NAS() {
		boolean c2Nas = false;
		// There is no default branch, so any type not listed returns false.
		switch (this.getDFType()) {
		case 2:
		case 3:
			break;

		case 4:
			c2Nas = this.getUnitCondition().isSupportC2NAS();
			break;

		case 5:
			break;
		}
		return c2Nas;
	}

	/**
	 * NAS機能が使用可能なNNCが接続されているかを判断します。
	 *
	 * @param ctl CTL番号
	 * @return true:接続,false:未接続
	 */
	public boolean isConnectNAS(int ctl) {
		boolean conNas = false;
		if(this.isSupportC2NAS()){

			// Only type 4 with C2NAS support gets this far. Every other type reports not
			// connected.
			int nasNNCTypeStatus = this.getUnitCondition().getNASNNCTypeStatus(ctl);
			this.getUnitCondition().getNNCPartsStatus(ctl);

			// An NNC type status of 1 is counted as connected here. isConnectC2NAS looks for 3
			// instead.
			if(nasNNCTypeStatus==1){
				conNas=true;
			}
		}
		return conNas;
	}

	/**
	 * C2NASの接続の有無判断を行います。
	 *
	 * @param ctl CTL番号
	 * @return true:接続,false:未接続
	 */
	public boolean isConnectC2NAS(int ctl){
		boolean conNas = false;
		if(this.isSupportC2NAS()){

			int nasNNCTypeStatus = this.getUnitCondition().getNASNNCTypeStatus(ctl);
			this.getUnitCondition().getNNCPartsStatus(ctl);

			// An NNC type status of 3 is counted as connected. The value 1 checked by isConnectNAS
			// does not match here.
			if(nasNNCTypeStatus==3){
				conNas=true;
			}
		}
		return conNas;
	}


	/**
	 *指定したCTLのNASシステムLU保存処理を実行します。
	 * @param ctl 対象クラスタ
	 * @throws DiskArrayException
	 */
	public void nasSysLUBackUp(int ctl) throws DiskArrayException{
		this.getUtility().DF_BackupNASSystemLU(this, ctl);
	}


	/**
	 *指定したCTLのNASシステムLU復旧処理を実行します。
	 * @param ctl 対象クラスタ
	 * @throws DiskArrayException
	 */
	public void nasSysLURestore(int ctl) throws DiskArrayException{
		this.getUtility().DF_RestoreNASSystemLU(this, ctl);
	}


	/**
	 *指定したCTLが保持しているNASシステムLUバックアップデータを全て消去します。
	 * @param ctl 対象クラスタ
	 * @throws DiskArrayException
	 */
	public void nasSysLUClearBackuped(int ctl) throws DiskArrayException{
		this.getUtility().DF_ClearBackupedNASSystemLU(this, ctl);
	}


	/**
	 *NNCアップグレード処理リストを取得します。
	 * @return 処理状態リスト
	 * @throws DiskArrayException
	 */
	public NNCUpgradeStatusList getNNCUpgradeStatusList() throws DiskArrayException{
		return this.getUtility().DF_GetNNCUpgradeStatusList(this);
	}


	/**
	 * 装置が800Hかどうかを判断します
	 *
	 * @return true 800Hの場合
	 */
	public boolean is800H(){

		// The device type is consulted only for DF type 5. Other DF types return false whatever
		// their device type.
		if( getDFType() != 5 ){
			return false;
		}

		if( getDeviceType() == 1 ){
			return true;
		}
		return false;
	}

	/**
	 * 装置が800HXかどうかを判断します
	 *
	 * @return true 800HXの場合
	 */
	public boolean is800HX(){

		if( getDFType() != 5 ){
			return false;
		}

		if( getDeviceType() == 16 ){
			return true;
		}
		return false;
	}

	/**
	 * 装置が800SAかどうかを判断します
	 *
	 * @return true 800SAの場合
	 */
	public boolean is800SA(){
		if( getDFType() != 5 ){
			return false;
		}
		if( getDeviceType() == 4 ){
			return true;
		}
		return false;
	}

	/**
	 * 装置が810SAかどうかを判断します
	 *
	 * @return true 810SAの場合
	 */
	public boolean is810SA(){
		if( getDFType() != 5 ){
			return false;
		}
		if( getDeviceType() == 8 ){
			return true;
		}
		return false;
	}

	/**
	 * 装置がSAシリーズかどうかを判断します
	 *
	 * @return true SAシリーズの場合
	 */
	public boolean isSASeries(){
		if( getDFType() != 5 ){
			return false;
		}
		// True exactly when is800SA or is810SA would be true, with device type 4 or 8.
		if( getDeviceType() == 4 ||
			getDeviceType() == 8 ){
			return true;
		}
		return false;
	}

	/**
	 * アカウントオプション設定を行います。
	 *
	 * @param accountOpt 変更情報保持
	 * @throws DiskArrayException
	 */
	public void setAccountOpt(AccountOption accountOpt) throws DiskArrayException {
		allInfo.setAccountOption(accountOpt);
	}

	/**
	 * 物理情報内の CPU Core 数を採取します。<br>
	 * 対象外の装置では 0 を返します。<br>
	 * @return 取得可能な場合は CPU Core 数、取得不能な場合は 1、対象外の場合は 0
	 */
	public int getCPUCoreCount(){
		// Unlisted types, like types 2 to 4, return 0.
		int coreNum = 0;

		switch (getDFType()) {
		case 2:
		case 3:
			coreNum = 0;
			break;

		case 4:
			coreNum = 0;
			break;

		// A missing physical information object gives 1 rather than 0. This keeps "cannot read"
		// distinct from the 0 returned by other types.
		case 5: {
			PhysicalInformation physicalInfo = getPhysicalInformation();
			if (null != physicalInfo)
				coreNum = physicalInfo.getCPUCoreCount();
			else
				coreNum = 1;
		}
		break;

		}

		return coreNum;
	}

	/**
	 * 格納できるIPAddressの最大文字列長を取得します<br>
	 * @return IPAddressの最大文字列長
	 */
	public int getIPAddressMaxLen() {
		int ipMaxLen = 0;

		if (this.getDFType() < 5) {
			ipMaxLen = 15;
		} else {
			ipMaxLen = 39;
		}
		return ipMaxLen;
	}

	/**
	 * 物理情報内の BackendPath 接続数を採取します。<br>
	 * 対象外の装置では 0 を返します。<br>
	 * @return 取得可能な場合は BackendPath 接続数、取得不能な場合は装置種別ごとの値、対象外の場合は 0
	 */
	public int getMaxBackendPathCount(){
		// Physical information is fetched for every type but used only by type 5.
		PhysicalInformation physicalInfo = getPhysicalInformation();

		int maxBackendPath = 0;
		switch (getDFType()) {
		case 5:
			// For type 5, a value read from physical information wins. Otherwise the device type
			// chooses the count: 2, 4 or 8 give 8; 1 or 16 give 32; 0 and any other value give 16.
			if (null != physicalInfo){
				maxBackendPath = physicalInfo.getBackendPathCount();
			}else if(getDeviceType() == 2){
				maxBackendPath = 8;
			} else if(getDeviceType() == 4){
				maxBackendPath = 8;
			} else if(getDeviceType() == 8){
				maxBackendPath = 8;
			} else if (getDeviceType() == 0){
				maxBackendPath =16;
			} else if(getDeviceType() == 1){
				maxBackendPath = 32;
			} else if(getDeviceType() == 16){
				maxBackendPath = 32;
			}else{
				maxBackendPath =16;
			}
		break;

		default:
			maxBackendPath = 0;
			break;
		}

		return maxBackendPath;
	}

	/**
	 * 省電力トレイ機能が可能かを取得します。
	 * @return true : 可能
	 */
	public boolean isEnableTrayPowerSaving() {
		boolean isEnable = false;
		// The type test runs before the support check. Because isSupportTrayPowerSaving is true
		// only for type 5, types above 5 also end up false.
		if (this.getDFType() >= 5 && this.isSupportTrayPowerSaving()) {
			Option[] opts = getAllInfo().getOptions();
			// The null check short-circuits before slot 36 is read. A non-null option array must
			// have at least 37 entries.
			if (null != opts && opts[36].isOptionEnabled()) {
				isEnable = true;
			}
		}
		return isEnable;
	}

	/**
	 * 省電力トレイ機能の対応可否を取得します。
	 * @return true:対応
	 */
	public boolean isSupportTrayPowerSaving() {
		boolean isSupport = false;

		switch (getDFType()) {
		case 5:
			isSupport = this.getUnitCondition().isSupportTrayPowerSaving_DF800();
			break;

		default:
			break;
		}
		return isSupport;
	}


	/**
	 * 省電力機能（ドライブ、トレイ）が可能かを取得します。
	 * @return true : 可能
	 */
	public boolean isEnablePowerSavingCompound() {
		boolean isEnable = false;
		// Drive power saving is evaluated first. When it is enabled, tray power saving is never
		// checked.
		if (this.isEnablePowerSaving() || this.isEnableTrayPowerSaving()) {
			isEnable = true;
		}
		return isEnable;
	}

	/**
	 * SSL証明書／SSL秘密鍵のインポート<br>
	 * @param folderPath SSL証明書／SSL秘密鍵のファイルが存在するディレクトリパス
	 * @param mode コンフィグモード情報
	 * @throws DiskArrayException
	 */
	public void ImportSSLCertificate(String folderPath, ConmanMode mode) throws DiskArrayException {
		// The import goes through the utility of the given mode, not this unit's own getUtility().
		mode.getUtility().DF_SSLCertificateImport(this, folderPath);
	}
}
