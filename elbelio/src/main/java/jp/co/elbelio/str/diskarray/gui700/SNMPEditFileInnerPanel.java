/*
 * Editor panel for one SNMP file: a text area, an import checkbox, a save checkbox and a file path
 * field, stacked vertically. The owner reads the ticked boxes as a bit mask through getCheckState,
 * the text through getText, and the save path through checkAndGetFilePath. It is told of every
 * checkbox change through SNMPEditFileListener. The save box also enables or disables the path
 * field, stashing and restoring its text. An empty path at construction disables every control and
 * leaves both boxes unticked, while a non-empty path ticks both.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CCheckBox;
import jp.co.elbelio.str.diskarray.gui.CInputDirectoryPanel;
import jp.co.elbelio.str.diskarray.gui.CTextAreaPanel;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;

/**
 * SNMP情報ファイル編集ダイアログの編集パネル
 */
public class SNMPEditFileInnerPanel extends JPanel implements LockListener {
	/**
	 * Holds the path text while the save box is unticked so that ticking it again restores the
	 * text; it is null until the first untick.
	 */
	private String backupFilePath;	//ファイルパスバックアップ用
	private String filePath;						//読み込むファイルのパス
	private SNMPEditFileListener listener;	//リスナ
	private LockListener locklistener;			//排他制御用リスナ
	private CTextAreaPanel textAreaPanel;			//テキストエリアパネル
	private JCheckBox setSubsystemCheck;				//ダイレクトインポートのチェックボックス
	private JCheckBox saveFileCheck;							//ファイル保存のチェックボックス
	private CInputDirectoryPanel filePathPanel;	//ファイルパス入力パネル

	//チェック状態変更によるフラグ
	public static final int CHECKON_NONE			=0x00;
	public static final int CHECKON_SETSUBSYSTEM	=0x01;
	/**
	 * The flags combine bitwise, so 3 means both boxes are ticked.
	 */
	public static final int CHECKON_SAVEFILE		=0x02;

	/**
	 * コンストラクタ
	 * @param filePath 読み込むファイルのパス
	 * @param listener リスナ
	 */
	public SNMPEditFileInnerPanel(String filePath, SNMPEditFileListener listener) {
		this.filePath = filePath;
		this.listener = listener;
		// The listener passed in must also implement LockListener, or this cast throws
		// ClassCastException.
		locklistener = (LockListener)listener;
		layoutInit();
		// resetEnabled runs before resetDefault, so a panel with an empty path stays disabled and
		// unticked. With a non-empty path, the ticks set in resetDefault fire the item listeners
		// and notify the listener during construction. filePath must not be null, because both
		// methods call equals on it.
		resetEnabled();
		resetDefault();
	}

	/**
	 * レイアウト初期化
	 */
	private void layoutInit() {
		textAreaPanel = new CTextAreaPanel();

		setSubsystemCheck = new CCheckBox(DiskArrayUtility.getLabelStr("SNMP_EDITDLG_DOIMPORT"));
		setSubsystemCheck.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent e) {
				fireCheckStateChanged();
			}
		});
		saveFileCheck = new CCheckBox(DiskArrayUtility.getLabelStr("SNMP_EDITDLG_DOSAVE"));
		saveFileCheck.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent e) {
				// saveFileCheckChanged runs before the listener is notified, so the path field is
				// already updated when the owner reacts.
				saveFileCheckChanged(e);
				fireCheckStateChanged();
			}
		});
		filePathPanel = new CInputDirectoryPanel(true, ConmanCommon.COMP_RIGHTBACKCOLOR, 0);
		filePathPanel.setText(filePath);
		// The path panel gets this panel as its LockListener, and this panel passes on the owner's
		// lock object.
		filePathPanel.setListner(this);

		setLayout(new GridBagLayout());
		add(
			textAreaPanel,
			new GridBagConstraints(
				0,0,1,1,1d,1d,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(2,2,2,2),0,0));
		add(
			setSubsystemCheck,
			new GridBagConstraints(
				0,1,1,1,1d,0d,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(2,2,2,2),0,0));
		add(
			saveFileCheck,
			new GridBagConstraints(
				0,2,1,1,1d,0d,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(2,2,2,2),0,0));
		add(
			filePathPanel,
			new GridBagConstraints(
				0,3,1,1,1d,0d,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(2,2,2,2),0,0));
	}

	/**
	 * 初期状態の有効化・無効化
	 */
	private void resetEnabled() {
		if(filePath.equals("")) {
			textAreaPanel.setEnabled(false);
			setSubsystemCheck.setEnabled(false);
			saveFileCheck.setEnabled(false);
			filePathPanel.setEnabled(false);
		}
	}

	/**
	 * 初期値設定
	 */
	private void resetDefault() {
		if(filePath.equals("")) {
			return;
		}
		setSubsystemCheck.setSelected(true);
		saveFileCheck.setSelected(true);
	}

	/**
	 * 背景色を設定する
	 * @param backgroundColor 背景色
	 */
	public void setBackgroundAll(Color backgroundColor){
		super.setBackground(backgroundColor);
		setSubsystemCheck.setBackground(backgroundColor);
		saveFileCheck.setBackground(backgroundColor);
	}

	/**
	 * テキストをテキストエリアに設定する
	 * @param text テキスト
	 */
	public void setText(String text) {
		textAreaPanel.setText(text);
	}

	/**
	 * テキストエリアからテキストを取得する
	 * @return テキスト
	 */
	public String getText() {
		return textAreaPanel.getText();
	}

	/**
	 * ファイル保存チェックボックスの状態変化
	 *
	 * 現在の状態に応じてファイルパス入力パネルの有効化または無効化
	 * 有効化:ファイルパスバックアップ用の値からファイルパスを設定
	 * 無効化:ファイルパスをファイルパスバックアップ用変数に退避
	 * ファイルパス変数もリセット
	 * @param e ItemEvent
	 */
	private void saveFileCheckChanged(ItemEvent e) {
		if(e.getStateChange() == ItemEvent.SELECTED) {
			// The isEnabled checks make each transition take effect once, so a repeated SELECTED
			// event does not overwrite the field with backupFilePath.
			if(!filePathPanel.isEnabled()) {
				filePathPanel.setEnabled(true);
				filePathPanel.setText(backupFilePath);
			}
		} else if(e.getStateChange() == ItemEvent.DESELECTED) {
			if(filePathPanel.isEnabled()) {
				filePathPanel.setEnabled(false);
				// Example: unticking save while the field holds text A stores A here and blanks
				// the field; ticking again writes A back.
				backupFilePath = filePathPanel.getText();
				filePathPanel.setText("");
			}
		}
	}

	/**
	 * チェック状態変更メッセージを通知する
	 */
	private void fireCheckStateChanged() {
		if(null == listener){
			return;
		}
		listener.checkStateChanged();
	}

	/**
	 * チェック状態を取得する
	 * チェック状態によって以下の値をビット合計した値を返す
	 * CHECKON_NONE			:0
	 * CHECKON_SETSUBSYSTEM	:1
	 * CHECKON_SAVEFILE		:2
	 */
	public int getCheckState(){
		int checkState = CHECKON_NONE;
		// Example: both boxes ticked gives 0x01|0x02 = 3, and only the save box ticked gives 2.
		if(setSubsystemCheck.isSelected()) {
			checkState |= CHECKON_SETSUBSYSTEM;
		}
		if(saveFileCheck.isSelected()) {
			checkState |= CHECKON_SAVEFILE;
		}
		return checkState;
	}

	/**
	 * ファイルパスのエラーチェックと取得
	 * ファイル保存が選択されていない場合は空文字列を返す
	 *
	 * @return ファイルパスフルパス
	 */
	public String checkAndGetFilePath(){
		// Returns an empty string rather than null, so the caller can tell "saving not wanted"
		// apart from an error.
		if(!saveFileCheck.isSelected()) {
			return "";
		}

		String inputFilePath = null;

		//ファイルパスのチェック、未入力時にエラーメッセージを表示
		try{
			inputFilePath = filePathPanel.getInputFile(false);
		}catch(Exception e){
			// Any exception from reading the input makes this method return null without showing a
			// message itself.
			return null;
		}
		if (inputFilePath.length() == 0) {
			MessageDialog.displayError(this, "NO_SET_FILE_P");
			return null;
		}
		return inputFilePath;
	}

	/**
	 * SNMP情報ファイル編集パネルのリスナクラス
	 */
	public interface SNMPEditFileListener{
		/**
		 * チェック状態が変化した
		 */
		public void checkStateChanged();
	}

	/*************************************************************************
	 * LockListnerのメソッド
	 *************************************************************************/
	public Object getLockObject(){
		// Returns the owner's lock, so code holding this panel as a LockListener synchronizes on
		// the same object as the dialog's button actions.
		return locklistener.getLockObject();
	}
}
