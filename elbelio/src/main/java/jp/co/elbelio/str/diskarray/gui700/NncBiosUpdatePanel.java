/*
 * Maintenance screen for updating the NNC BIOS, built from a download panel and a replace-list
 * panel. It keeps two pieces of state: nncBiosRev, the BIOS revision read into local storage, and
 * nncBiosRevList, the revisions of the connected NNCs. refresh loads both, and reset redraws both
 * panels from them. Read and clean change nncBiosRev and then redraw the download panel. Download
 * opens NncBiosDownloadDialog with this panel as its listener; completeDownload or
 * canceledDownload then reloads the list and redraws the replace panel. createCenterPanel must run
 * before reset or any request method, since they all use the panels it creates.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.NNCBiosRevision;
import jp.co.elbelio.str.diskarray.NNCBiosRevisionList;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;
import jp.co.elbelio.str.diskarray.gui.MaintePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;

//NNCBios更新パネル
public class NncBiosUpdatePanel extends MaintePanel
                                implements NncBiosDownloadInternalPanel.NncBiosDownloadActionListener,
                                           NncBiosDownloadDialog.NncBiosDownloadProcessListener{


	/*
	 *  Instance fields.
	 */
	 private NncBiosDownloadInternalPanel   downloadPanel;		//ダウンロードパネル
	 private NncBiosReplaceInternalPanel    replacePanel;		//交換リストパネル
	 /**
	  * Null means no BIOS file is loaded locally. That state disables the remove and download
	  * buttons and picks the non-overwrite wording for the read confirmation.
	  */
	 private NNCBiosRevision                nncBiosRev;			//NNCBIOS情報(読みこんだ情報)
	 private NNCBiosRevisionList            nncBiosRevList;		//接続されたNNCのNNCBIOSリビジョン情報のリスト
	 /**
	  * Stays null until the first download request, and isVisibleDownloadDialog reports null as
	  * not shown.
	  */
	 NncBiosDownloadDialog                  downloadDialog = null;	//ダウンロードダイアログ(MessageDialog間での表示・非表示状態のやり取りのために利用)


	/**
	 * 画面表示名を取得する。
	 */
	public String getTitle(){
		return "NNC BIOS Update";
	}

	/**
	 * 画面内の情報をリセットする。
	 */
	public void reset(){
		downloadPanel.initialize();		//処理状態を初期化する
		resetDownloadPanel();			//ダウンロードパネルの状態に、情報をもとに戻す
		resetReplacePanel();			//交換リストパネルの状態に、情報をもとに戻す
	}

	/**
	 * 情報をリセットする。
	 */
	public void refresh() throws DiskArrayException{
        //画面操作より先に読み込み済みのNNCBIOS情報を取得しておく
        try {
            // If this throws, the assignment never happens, so nncBiosRev keeps its previous
            // value, which is null on first use.
            nncBiosRev = dfu.getUtility().DF_GetLocalNNCBiosRevision();
        }
        catch( DiskArrayException e ) {
            // Only the not-read error is swallowed, so the screen still opens when no BIOS file
            // has been read; any other error aborts the refresh.
            if(!e.isNNCBiosNotReadError()) {
                throw e;
            }
        }

        //接続されたNNCのNNCBIOSリビジョン情報を取得する
        try {
        	// Any failure here propagates, since the catch only rethrows it.
        	nncBiosRevList = dfu.getUtility().DF_GetNNCBiosRevisionList(dfu);
        }
        catch( DiskArrayException e ) {
        	//表試算時の初期化漏れに備えて、例外は伝搬させる
        	throw e;
        }
	}

	/**
	 * 動作環境をチェックする。
	 */
	public boolean isSupport(ConmanMode conmanMode){
		//チェック項目：
		//  NNCBIOS更新がサポートされていること
		if(dfu.isSupportNncBiosUpdateSetting() == false){
			return false;
		}

		//チェック項目：
		//  NNCが接続されていること
		if(dfu.isNNCConnected() == false){
			return false;
		}

		//チェック項目：
		//  システム構成が下記いずれかの場合
		//  ・C2NASでない
		//  ・C2NAS構成の場合、対になるNNCがともにマウントされていて、NASが接続されている
		if(dfu.isSupportC2NAS() == false){
			// Without C2NAS support the pair check below is not needed.
			return true;
		}
		// Controller ctl is paired with ctl + 2, so the pairs checked are (0,2) and (1,3). One
		// pair with both NNCs mounted and both NAS-connected is enough; for example, 1 and 3
		// passing makes this true even when 0 is unmounted.
		for (int ctl = 0; ctl < 2; ctl++) {
			if ( (dfu.isNNCMounted(ctl) == true)   &&
			     (dfu.isNNCMounted(ctl + 2) == true) ) {

				if ( (dfu.isConnectNAS(ctl) == true)   &&
				     (dfu.isConnectNAS(ctl + 2) == true) ) {
					return true;
				}
			}
		}

		// Neither pair had both NNCs mounted and both connected to NAS.
		return false;
	}

	//ダウンロードパネルを作成する。
	public JPanel createDownloadPanel(){
		downloadPanel = new NncBiosDownloadInternalPanel(parent,dfu);
		downloadPanel.setParentPanel(this);
		// Download actions from the inner panel come back to this class through the
		// NncBiosDownloadActionListener interface.
		downloadPanel.setDownloadActionListener(this);
		downloadPanel.setBorder(new CTitledBorder(
													DiskArrayUtility.getLabelStr("") ) );
		return downloadPanel;
	}

	//交換リストパネルを作成する。
	public JPanel createReplacePanel(){
		replacePanel = new NncBiosReplaceInternalPanel(parent,dfu);
		replacePanel.setParentPanel(this);
		replacePanel.setBorder(new CTitledBorder(
													DiskArrayUtility.getLabelStr("") ) );
		return replacePanel;
	}

	/**
	 * このパネルをレイアウトする。
	 */
	public JPanel createCenterPanel(){
		// A no-argument GridLayout puts all components in a single row, so the two panels sit side
		// by side with equal width.
		JPanel panel = new JPanel( new GridLayout() );

		//ダウンロードパネル作成
		panel.add(createDownloadPanel());
		//交換リストパネル作成
		panel.add(createReplacePanel());

		return panel;
	}

	/**
	 * 読み込みボタンの押下後に実行されるメソッド。
	 */
	public void requestRead(){
		requestReadBios();
	}

	/**
	 * BIOS情報読み込み処理。
	 */
	private void requestReadBios(){
		DiskArrayUtility.putAppLog("[NncBiosUpdate] Read start (DF700).");

		//確認ダイアログ表示
		String msgStr = "";
		// The overwrite wording is used when a revision is already loaded, because reading
		// replaces it.
		if (null == nncBiosRev) {
			msgStr = DiskArrayUtility.getConfirmStr("NNCBIOS_READ_INQUIRY");
		} else {
			msgStr = DiskArrayUtility.getConfirmStr("NNCBIOS_READ_INQUIRY_OVERWRITE");
		}
		int msgChoice = MessageDialog.inquiry(this.parent, msgStr);
		// Only a choice of 1 continues; any other answer aborts before the file dialog opens.
		if (1 != msgChoice) {
			return;
		}

		//ファイル選択
		NncBiosReadDialog dialog = new NncBiosReadDialog(this.parent);
		dialog.setLockMode(true);
		dialog.setVisible(true);
		// Cancelling file selection returns with all state unchanged.
		if(dialog.isOkPressed() == false){
			return;
		}

		//プラットフォーム別のセパレータに変換
		String targetPath = StringTools.replaceSeparator(dialog.getPath(), dfu.getConmanMode().getSeparator());

		// +++++++++++ DEBUG
		DiskArrayUtility.putAppLog("[NncBiosUpdate] Path:" + targetPath);
		// +++++++++++ DEBUG

		//コマンド実行・表試算等
		MessageDialog waitDialog = MessageDialog.waitStart2(parent);
		try{
			// On failure the wait dialog is closed before the error dialog is shown. nncBiosRev is
			// then cleared, so the remove and download buttons become disabled.
			dfu.getUtility().DF_NNCBiosFileConcat(dfu,targetPath);
		}catch(DiskArrayException e){
			DiskArrayUtility.putAppLog("[NncBiosUpdate] Failed to read.");

			waitDialog.waitStop();

			//取得に失敗した場合、エラーダイアログを出力する
			MessageDialog.display(parent, e);

			//取得失敗時、明示的にNULL
			nncBiosRev = null;
			resetDownloadPanel();
			return;
		}

		//読み込み後にローカルにあるNncBios情報を取得する。
		try {
			// Reloads the local revision produced by the read. On failure updateReadInfo has
			// already set nncBiosRev to null, and no error dialog is shown.
			updateReadInfo();
		}catch(DiskArrayException e) {
			DiskArrayUtility.putAppLog("[NncBiosUpdate] Failed to get read firmware.");

			waitDialog.waitStop();

			//エラーがあっても明示的にエラーは出力しない
			resetDownloadPanel();
			return;
		}

		// On success the wait dialog closes before the panel is redrawn and the completion message
		// appears.
		waitDialog.waitStop();

		resetDownloadPanel();

		//読み込み完了表示
		MessageDialog.display(parent, DiskArrayUtility.getConfirmStr("NNCBIOS_READ_COMPLETED"));
	}

	/**
	 * BIOS情報削除処理。
	 */
	public void requestClean(){
		DiskArrayUtility.putAppLog("[NncBiosUpdate] Clean start.");

		//選択ダイアログ表示
		String msgStr = DiskArrayUtility.getConfirmStr("NNCBIOS_CLEAN_INQUIRY");
		int msgChoice = MessageDialog.inquiry(this.parent, msgStr);
		if (1 != msgChoice) {
			return;
		}

		//コマンド実行・表試算等
		MessageDialog dialog = MessageDialog.waitStart2(parent);
		try{
			// nncBiosRev ends up null whether the clean succeeds or fails, so removal and download
			// are disabled afterwards either way.
			dfu.getUtility().DF_CancelNNCBiosFileConcat();
		} catch(DiskArrayException e){
			DiskArrayUtility.putAppLog("[NncBiosUpdate] Failed to clean.");

			dialog.waitStop();

			//取得に失敗した場合、エラーダイアログを出力する
			MessageDialog.display(parent, e);

			nncBiosRev = null;
			resetDownloadPanel();
			return;
		}

		nncBiosRev = null;

		dialog.waitStop();

		resetDownloadPanel();

		// 削除完了画面出力
		MessageDialog.display(parent, DiskArrayUtility.getConfirmStr("NNCBIOS_CLEAN_COMPLETED"));
	}

	/**
	 * BIOSを各ユニットに転送する。
	 * @param targetNNC 転送先NNC
	 */
	public void requestDownload(int targetNNC){
		DiskArrayUtility.putAppLog("[NncBiosUpdate] Download start.");

		String msgStr = DiskArrayUtility.getConfirmStr("NNCBIOS_DOWNLOAD_INQUIRY");
		// Requires nncBiosRev to be non-null, which resetDownloadPanel enforces by enabling
		// download only in that state. The placeholder XXXX receives the revision and zzz receives
		// the target NNC number.
		msgStr = StringTools.replace(msgStr,"XXXX",nncBiosRev.getBiosRev());
		msgStr = StringTools.replace(msgStr,"zzz",String.valueOf(targetNNC));
		int msgChoice = MessageDialog.inquiry(this.parent, msgStr);
		if (1 != msgChoice) {
			return;
		}

		//コマンド実行・表試算等
		MessageDialog dialog = MessageDialog.waitStart2(parent);
		int dlCount=0;
		try{
			// The count is passed to the download dialog. If it cannot be read, no dialog opens.
			dlCount = dfu.getUtility().DF_GetNNCBiosDownloadCount();
		} catch(DiskArrayException e){
			DiskArrayUtility.putAppLog("[NncBiosUpdate] Failed to get count.");
			dialog.waitStop();

			//取得に失敗した場合、エラーダイアログを出力する
			MessageDialog.display(parent, e);
			return;
		}

		//コマンド実行ダイアログ表示
		dialog.waitStop();
		// The dialog is kept in a field so that isVisibleDownloadDialog can report its visibility.
		// Its process listener is this panel.
		downloadDialog = new NncBiosDownloadDialog(this.parent,dfu,dlCount,targetNNC);
		downloadDialog.setNncBiosDownloadProcessListener(this);
		downloadDialog.setVisible(true);
	}

	/**
	 * BIOSの読み込み完了後に、ローカルにあるNNCBIOS情報を取得する。
	 * @throws jp.co.elbelio.str.diskarray.DiskArrayException
	 */
	private void updateReadInfo()throws DiskArrayException{
		try {
            nncBiosRev = dfu.getUtility().DF_GetLocalNNCBiosRevision();
        }
        catch( DiskArrayException e ) {
			// Cleared before rethrowing so that the download panel shows nothing loaded rather
			// than a stale revision.
			nncBiosRev = null;
        	throw e;
        }
	}

	/**
	 * BIOSのダウンロード完了後に、ユニットに接続されたNNCのNNCBIOS情報を取得する。
	 * @throws jp.co.elbelio.str.diskarray.DiskArrayException
	 */
	private void updateDownloadInfo()throws DiskArrayException{
	    try {
            nncBiosRevList = dfu.getUtility().DF_GetNNCBiosRevisionList(dfu);
        }
        catch( DiskArrayException e ) {
			// Cleared before rethrowing, so the next replace-panel redraw receives null instead of
			// the old list.
			nncBiosRevList = null;
        	throw e;
        }
	}


	/**
	 * NncBios情報がロードされているかどうかを判断する。
	 * @return true:ロードされている false:ロードされていない
	 */
	private boolean isAlreadyRead(){

		if(null == nncBiosRev){
			return false;
		}
		return true;
	}

	/**
	 * ダウンロードパネルの情報をリセットする。
	 */
	private void resetDownloadPanel(){
		//パネル内部へ情報を数行目する。
		downloadPanel.reset(nncBiosRev);

		// Removal and download are both enabled exactly when a revision is loaded.
		boolean isAlreadyRead = isAlreadyRead();
		//ダウンロードボタンの表示状態を制御する
		downloadPanel.setBiosRemovable(isAlreadyRead);
		downloadPanel.setBiosDownloadable(isAlreadyRead);

	}

	/**
	 * 交換リストパネルの情報をリセットする。
	 */
	private void resetReplacePanel(){

		//表示のリフレッシュ
            //(特に他ページへ遷移後に戻ってきた場合は初期化する必要があるため)
            replacePanel.reset(nncBiosRevList);
	}

	/*
	 *   以後、MaintePanelから継承されたメソッド
	 */
	/**
	 * このパネルは確認が不要なため、常にfalseを返す。
	 * @return boolean false
	 */
	public boolean needApply(){
		return false;
	}

	/**
	 * このパネルで「適用」を押しても何もしない。
	 */
	public boolean apply() throws DiskArrayException{
		return true;	//処理を実行せずtrueを返す
	}

	/**
	 * NncBiosDownloadDialogから、完了通知を受け取る。
	 * @param targetNNC NNC
	 * @throws jp.co.elbelio.str.diskarray.DiskArrayException
	 */
	public void completeDownload(int targetNNC)throws DiskArrayException{
		// The error is held until the redraw has been queued. This way the replace panel is
		// redrawn even when the reload fails, with a null list in that case, and the error is then
		// rethrown to the caller.
		DiskArrayException throwE = null;
		//ダウンロード完了のため、ReplacePanelの情報をリフレッシュ
		try{
			updateDownloadInfo();
		}catch(DiskArrayException e){
			throwE = e;
		}
		//StateChanged実行時のスレッドでなく、他スレッドからの更新になるため、invokeLaterを利用
		SwingUtilities.invokeLater(new Runnable(){
			public void run(){
				resetReplacePanel();
			}
		});

		if(null != throwE){
			throw throwE;
		}



	}

	/**
	 * NncBiosDownloadDialogから、キャンセル通知を受け取る。
	 * @param targetNNC NNC
	 * @throws jp.co.elbelio.str.diskarray.DiskArrayException
	 */
	public void canceledDownload(int targetNNC)throws DiskArrayException{
		// Follows the same reload, queued redraw, then rethrow sequence as completeDownload.
		DiskArrayException throwE = null;
		//ダウンロードをキャンセルしたため、ReplacePanelの情報をリフレッシュ
		try{
			updateDownloadInfo();
		}catch(DiskArrayException e){
			throwE = e;
		}
		//StateChanged実行時のスレッドでなく、他スレッドからの更新になるため、invokeLaterを利用
		SwingUtilities.invokeLater(new Runnable(){
			public void run(){
				resetReplacePanel();
			}
		});

		if(null != throwE){
			throw throwE;
		}
	}

	/**
	 * NNCBIOS転送ダイアログが表示されているかを獲得する。
	 * @return ダイアログの表示状態 true:表示されている  false:表示されていない
	 */
	public boolean isVisibleDownloadDialog(){

		//起動されていない場合（＝null)は表示されていない
		if(null != downloadDialog){
			return downloadDialog.isVisible();
		}else{
			return false;
		}

	}
}
