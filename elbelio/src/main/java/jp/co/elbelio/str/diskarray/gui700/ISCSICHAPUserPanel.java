/*
 * Property panel for one controller port that adds a CHAP user, edits an existing user's name and
 * secret, or shows a user with its secret fields locked, depending on the mode given to the
 * constructor. The dialog calls reset to fill the fields and target tables, inquiryMessage to
 * check the input and ask for confirmation, and apply to write the result. inquiryMessage must run
 * before apply, because it reloads chapInfo from the unit and sets secretClear, and apply reads
 * both. The arrow buttons move target numbers between the mapped-target table and the candidate
 * table, and each move is queued on the Swing event thread.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jp.co.elbelio.str.diskarray.CHAPUserObject;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DFiSCSICHAPUserInfo;
import jp.co.elbelio.str.diskarray.DFiSCSICHAPUserPortInfo;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.TGName;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CIcon;
import jp.co.elbelio.str.diskarray.gui.CPasswordField;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;

/**
 * iSCSI CHAP ユーザ登録／変更のプロパティパネルです。
 * TGPropertyPanel から CHAP ユーザ設定のためのオーバライドを行います。
 */
public class ISCSICHAPUserPanel extends TGPropertyPanel implements ActionListener {

	// CENTER
	protected CHAPUserTargetInfoTable mappingListTable;
	/**
	 * Candidate table listing the port's targets not yet mapped to this user. addAction and
	 * deleteAction move target numbers between it and mappingListTable, whose contents apply
	 * stores as the user's targets.
	 */
	protected CHAPUserTargetAvaTable  mappingAddTable;

	/**
	 * Working CHAP information for the port. The constructor loads it, inquiryMessage loads it
	 * again, apply edits it and passes it back to the unit with setCHAPUserInformation.
	 */
	private DFiSCSICHAPUserPortInfo chapInfo;

	private JButton addButton;
	private JButton delButton;
	protected JPasswordField secretField;
	protected JPasswordField secretAgainField;

	/**
	 * Any value other than MODE_ADD is treated as editing user chapUserNo. reset locks the secret
	 * fields for every value other than MODE_ADD and MODE_CHG.
	 */
	private int mode = 0;
	private DFUnit dfu;
	private static final String ACT_ADD = "ACTION_ADD";
	private static final String ACT_DEL = "ACTION_DEL";

	public static final int MODE_ADD = 1;		// CHAPユーザ追加
	public static final int MODE_CHG = 2;		// 内容変更
	public static final int MODE_ASSIGN = 3;	// ターゲットへの割り当て

	private int ctlNo;
	private int portNo;
	/**
	 * Slot of the edited user in the port's user array. apply writes to this slot, and
	 * inquiryMessage leaves this table index out of the duplicate-name check.
	 */
	private int chapUserNo;
	/**
	 * Set by inquiryMessage when an edit changes neither the name nor the masked secret. apply
	 * then writes an empty secret instead of the mask text.
	 */
	private boolean secretClear;
	/**
	 * Name shown by reset, which inquiryMessage compares against the field to tell whether the
	 * name was edited.
	 */
	private String bkUserName = "";

	/**
	 * Minimum width passed to columnResize for both tables.
	 */
	private static final int BASE_MIN_COLUMN_SIZE = 400;

	/**
	 * ISCSICHAPUserPanel のコンストラクタです。
	 */
	public ISCSICHAPUserPanel(Frame parent, DFUnit dfu,
			int ctlno, int portno, int chapno, int mode) {
		super(parent, dfu);

		this.dfu = dfu;
		this.mode = mode;
		this.ctlNo = ctlno;
		this.portNo = portno;
		this.chapUserNo = chapno;
		this.secretClear = false;

		//Get iSCSI CHAP Port Information
		this.chapInfo = dfu.getAllInfo().getCHAPUserInformation().getCTL(ctlno).getPort(portno).copy();
	}

	/**
	 * iSCSI CHAP ユーザ情報設定を適用します。
	 */
	public boolean apply() throws DiskArrayException {
		//-------------------------------------------------
		// DFiSCSICHAPUserInfo変数 用意
		//-------------------------------------------------
		int setNo = 0;
		// In add mode ca is a new one-element array, so the new user is always at index 0.
		// Otherwise ca is the port's existing user array and the slot is chapUserNo.
		DFiSCSICHAPUserInfo[] ca = null;

		if (mode==MODE_ADD) {
			// ユーザー名 ＆ ポート追加
			setNo = 0;
			ca = new DFiSCSICHAPUserInfo[1];
			ca[setNo] = new DFiSCSICHAPUserInfo();

		} else {
			// ユーザー名 ＆ ポート変更
			setNo = chapUserNo;
			ca = chapInfo.getCHAPUsers();
		}

		//----------------------------------------------------
		//  CHAP ユーザ情報 をセット
		//----------------------------------------------------
		int[] no = new int[1];
		no[0] = setNo;
		String strChapUserName = tgField.getText();
		// When secretClear is set the secret is written as an empty string, so an untouched
		// asterisk placeholder is not stored as the secret.
		String strSecret       = secretClear ? "" : String.copyValueOf(secretField.getPassword());

		ca[no[0]].setSecret( strSecret );
		ca[no[0]].setUserName( strChapUserName );

		// setTargetNum is called once for each target number in the mapped table, in table order.
		int[] num = mappingListTable.getCombinationList();
		for (int i=0; i<num.length; i++) {
			ca[no[0]].setTargetNum( num[i] );
		}

		if (mode==MODE_ADD) {
			// ユーザー名 ＆ ポート追加
			chapInfo.setNewUsers(dfu, ca);
		} else {
			// ユーザー名 ＆ ポート変更

			// 紐付け用 ポート情報作成
			ca[no[0]].setCtrlFlag( 3 );

			// 紐付け済みリストからターゲット番号を設定
			int[] combination = mappingListTable.getCombinationList();
			// In change mode the control flag is set to 3, and the target numbers are set again
			// from the mapped table through initTargetNo.
			ca[no[0]].initTargetNo(dfu, combination);
		}
		//----------------------------------------------------
		//  CHAP ユーザ情報 を反映
		//----------------------------------------------------
		dfUnit.getAllInfo().setCHAPUserInformation(ctlNo, portNo, chapInfo);

		// The result is true on every path that reaches this line.
		return true;
	}

	/**
	 * タイトル文字列を返します。
	 */
	public String getTitle() {
		return "CHAP User";
	}

	/**
	 * 初期表示を行います。
	 */
	public void reset() {
		int ctlno = ctlNo;
		int portno = portNo;
		int[] chapuserno = new int[1];
		chapuserno[0] = chapUserNo;
		// The port's target names supply the TG numbers for both tables. Each TG number also
		// indexes the usedPortNo flags below.
		TGName[] tgs = dfUnit.getTGNames(ctlno, portno);

		portField.setText( DiskArrayUtility.getPortString(ctlno, portno) );

		// In add mode every target of the port starts as a candidate, and the name field is
		// editable.
		if (mode==MODE_ADD) {
			//----------------------------------------------------
			// CHAP ユーザ情報(編集済) ⇒ マッピングするターゲット選択表示
			//----------------------------------------------------
			int[] no = new int[tgs.length];
			for (int i=0; i<tgs.length; i++)no[i] = tgs[i].getTGNo();

			//追加表示
			this.mappingAddTable.reset(ctlno, portno, no);
			resizeColumns();
			tgField.setEditable(true);
		} else {
			//----------------------------------------------------
			// CHAP ユーザ情報(現在値) ⇒ マッピング済みターゲット選択表示
			//----------------------------------------------------
			DFiSCSICHAPUserInfo dfiSCSIChapInfo = dfUnit.getAllInfo().getCHAPUserInformation()
					.getCTL(ctlno).getPort(portno).getCHAPUser(chapuserno[0]);

			//----------------------------------------------------
			// UserName と Secret を表示する。
			//----------------------------------------------------
			tgField.setText( dfUnit.getCHAPUserName(ctlno, portno, chapuserno[0]) );
			// Keeps the displayed name so inquiryMessage can detect a rename.
			bkUserName = dfUnit.getCHAPUserName(ctlno, portno, chapuserno[0]);

			if (mode==MODE_CHG) {
				tgField.setEditable(true);
				// Change mode shows a 32-asterisk placeholder in both fields. inquiryMessage
				// treats any other text as a newly entered secret.
				secretField.setText      ("********************************");
				secretAgainField.setText ("********************************");
			} else {
				// In any other edit mode the placeholder is shown in both fields, and the fields
				// are read-only and grey.
				secretField.setText      ("********************************");
				secretAgainField.setText ("********************************");
				secretField.setEditable(false);
				secretField.setBackground(Color.lightGray);
				secretAgainField.setEditable(false);
				secretAgainField.setBackground(Color.lightGray);
			}

			//----------------------------------------------------
			// マッピング済みターゲットリスト作成
			//----------------------------------------------------
			int[] userNos = null;
			// usedPortNo is indexed by TG number, so it must be longer than the highest TG number
			// on the port.
			boolean[] usedPortNo = dfiSCSIChapInfo.getTargetNum(dfUnit);
			int tgCnt = 0;
			// Two passes are made: the first counts the mapped targets to size the array, the
			// second fills it. Example: TGs 0, 1 and 2 with flags true, false, true give tgCnt 2
			// and a mapped list of {0, 2}.
			for (int i=0; i<tgs.length; i++) {
				if (usedPortNo[ tgs[i].getTGNo() ]) {
					tgCnt++;
				}
			}
			// When no target is mapped, mappingListTable.reset is not called.
			if (tgCnt>0) {
				userNos = new int[tgCnt];
				for (int i=0, k=0; i<tgs.length; i++) {
					if (usedPortNo[ tgs[i].getTGNo() ]) {
						userNos[k] = tgs[i].getTGNo();
						k++;
					}
				}

				//リストに表示
				this.mappingListTable.reset(ctlno, portno, userNos);
			}

			//----------------------------------------------------
			// 未マッピングターゲットリスト作成
			//----------------------------------------------------
			userNos = new int[tgs.length-tgCnt];
			// Collects the unmapped TG numbers. In the example above cnt ends at 1 and the
			// candidate list is {1}.
			int cnt=0;
			for (int i=0; i<tgs.length; i++) {
				if (!usedPortNo[ tgs[i].getTGNo() ]) {
					userNos[cnt] = tgs[i].getTGNo();
					cnt++;
				}
			}

			//追加表示
			int[] newUserIds = new int[cnt];
			// Copies exactly the cnt collected numbers into the array passed to the candidate
			// table.
			System.arraycopy(userNos, 0, newUserIds, 0, cnt);

			this.mappingAddTable.reset(ctlno, portno, newUserIds);
			resizeColumns();
		}
	}

	/**
	 * テーブルの列サイズを調整します。
	 */
	private void resizeColumns() {
		// Combines the preferred column widths of both tables and applies the same widths to each,
		// so the columns of the two tables line up.
		int[] l = DiskArrayUtility.selectBiggerErement(
			mappingListTable.getPreferredColumnWidth(),
			mappingAddTable.getPreferredColumnWidth()
		);

		mappingListTable.columnResize(l, BASE_MIN_COLUMN_SIZE);
		mappingAddTable.columnResize(l, BASE_MIN_COLUMN_SIZE);
	}

	//////////////////////////////////////////////////////
	public JPanel createCenterPanel() {
		//--------------------------------
		// table configuration            |
		//--------------------------------
		String[] title = {
			DiskArrayUtility.getLabelStr("TG_CHAPPANEL_PORT"),
			DiskArrayUtility.getLabelStr("TG_CHAPPANEL_USER_NAME"),
			DiskArrayUtility.getLabelStr("TG_CHAPPANEL_SECRET"),
			DiskArrayUtility.getLabelStr("TG_CHAPPANEL_AGAIN"),
			DiskArrayUtility.getLabelStr("TG_CHAPPANEL_TARGET")
		};
		// The components are in the same order as the labels in title. These builders create
		// secretField, secretAgainField and both tables, so this method must run before reset,
		// apply or inquiryMessage.
		Component[] value = new Component[5];
		value[0] = createShowPortPanel();
		value[1] = createShowTGPanel();
		value[2] = createSecret();
		value[3] = createSecretAgain();
		value[4] = createMappingPanel();

		MakeTablePanel createPanel = new MakeTablePanel();
		return createPanel.makeTable( title, value, 4 );
	}

	//-------------------------------------------------------------
	//  Secretパスワード
	//-------------------------------------------------------------
	private JPanel createSecret() {
		// Wraps the secret field in its own panel. The field stretches horizontally with a 2-pixel
		// inset.
		JPanel pn = new JPanel(new GridBagLayout());
		pn.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		secretField = new CPasswordField();
		secretField.setEditable(true);	// 編集可
		pn.add( secretField, new GridBagConstraints(
			0, 0,
			1, 1,
			0.5, 1.0d,
			GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
			new Insets(2, 2, 2, 2),
			0, 0) );

		return pn;
	}
	//-------------------------------------------------------------
	//  Secretパスワード(確認用)
	//-------------------------------------------------------------
	private JPanel createSecretAgain() {
		JPanel pn = new JPanel(new GridBagLayout());
		pn.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		// The confirmation field is checked against secretField in inquiryMessage.
		secretAgainField = new CPasswordField();
		secretAgainField.setEditable(true);	// 編集可
		pn.add( secretAgainField, new GridBagConstraints(
			0, 0,
			1, 1,
			0.5, 1.0d,
			GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
			new Insets(2, 2, 2, 2),
			0, 0) );

		return pn;
	}

	//-------------------------------------------------------------
	//  マッピングパネル作成
	//-------------------------------------------------------------
	private JPanel createMappingPanel() {
		//------------------
		//Create
		//------------------
		// Mapping Panel
		// |- listPanel
		// |- buttonPanel
		// |- addPanel
		//------------------
		// マッピング済みターゲット
		JPanel listPanel = createMappingTablePanel();
		listPanel.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("TG_MAPPING_LIST_TARGET")));
		listPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		// 矢印ボタン
		JPanel buttonPanel = createButtonPanel();

		// マッピング候補ターゲット
		JPanel addPanel = createMappingAddTablePanel();
		addPanel.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("TG_MAPPING_LIST_AVATG")));

		// 全パネル
		JPanel panel = new JPanel(new GridBagLayout());
		// The mapped table fills the top row, the arrow buttons sit centred in the middle row, and
		// the candidate table fills grid column 1 of the bottom row.
		panel.add(listPanel, new GridBagConstraints(
			0, 0,
			2, 1,
			1.0, 1.0d,
			GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
			new Insets(0, 0, 0, 0),
			0, 0) );
		panel.add(buttonPanel, new GridBagConstraints(
			0, 1,
			2, 1,
			1.0, 0.0d,
			GridBagConstraints.CENTER, GridBagConstraints.NONE,
			new Insets(0, 0, 0, 0),
			0, 0) );
		panel.add(addPanel, new GridBagConstraints(
			1, 2,
			1, 1,
			1.0, 1.0d,
			GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
			new Insets(0, 0, 0, 0),
			0, 0) );

		return panel;
	}

	private JPanel createButtonPanel() {
		JPanel pn = new JPanel(new FlowLayout(FlowLayout.CENTER));
		this.addButton = new CButton(CIcon.getCIcon("arrow-add.jpg"));
		addButton.setActionCommand(ACT_ADD);
		addButton.addActionListener(this);
		this.delButton = new CButton(CIcon.getCIcon("arrow-del.jpg"));
		delButton.setActionCommand(ACT_DEL);
		delButton.addActionListener(this);

		pn.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		pn.add(addButton);
		pn.add(delButton);

		// Both arrows start disabled. The table selection listeners enable them once rows are
		// selected.
		addButton.setEnabled(false);
		delButton.setEnabled(false);

		return pn;
	}

	private JPanel createMappingTablePanel() {
		// Each table gets its own view object for the same controller and port.
		DFViewObjCHAPUser dfViewObjCHAPUser = new DFViewObjCHAPUser(ctlNo, portNo);
		mappingListTable = new CHAPUserTargetInfoTable(dfUnit, dfViewObjCHAPUser);

		// リスン設定
		ListSelectionListener listener = new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				resetDelButton();
			}
		};

		// The delete arrow follows the selection in the mapped table.
		mappingListTable.getSelectionModel().addListSelectionListener(listener);

		return ConmanCommon.makeScrollableTablePanel(mappingListTable);
	}


	private JPanel createMappingAddTablePanel() {
		DFViewObjCHAPUser dfViewObjCHAPUser = new DFViewObjCHAPUser(ctlNo, portNo);
		mappingAddTable = new CHAPUserTargetAvaTable(dfUnit, dfViewObjCHAPUser);

		// リスン設定
		ListSelectionListener listener = new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				resetAddButton();
			}
		};
		// The add arrow follows the selection in the candidate table.
		mappingAddTable.getSelectionModel().addListSelectionListener(listener);

		return ConmanCommon.makeScrollableTablePanel(mappingAddTable);
	}


	///////////////////////////////////////////////////////////////////////
	//	アクションリスナー
	///////////////////////////////////////////////////////////////////////
	public void actionPerformed(ActionEvent e) {
		// Under the dialog's sync object, a press is ignored when the dialog is no longer visible.
		// The move itself is queued with invokeLater and runs after the lock has been released.
		Object syncObject = getSyncObject();
		JDialog parentDialog = getParentDialog();
		synchronized (syncObject) {
			if (!parentDialog.isVisible()) {	// 既にダイアログが閉じられている場合
				return;
			}

			String action = e.getActionCommand();

			if (action.equals(ACT_ADD)) {
				// addボタン押された時の処理
				SwingUtilities.invokeLater( new Runnable() { public void run() {addAction();} } );
			} else if(action.equals(ACT_DEL)) {
				// delボタン押された時の処理
				SwingUtilities.invokeLater( new Runnable() { public void run() {deleteAction();} } );
			}
		}
	}


	//////////////////////////////////////////////////////
	//	マッピングリスト AddButton アクション
	//////////////////////////////////////////////////////
	public void addAction() {
		// Moves the selected candidates into the mapped table and selects them there. If any
		// candidates remain, the first row is selected so the add arrow stays usable.
		int[] nos = mappingAddTable.getSelectedTargets();	// 選択ターゲット 取得
		mappingAddTable.deleteItems(nos);
		this.mappingListTable.addItems(nos);

		this.mappingListTable.selectItems(nos);
		if(this.mappingAddTable.getRowCount()>0)
			this.mappingAddTable.setRowSelectionInterval(0, 0);//先頭行を選択
	}

	////////////////////////////////////////////////////////
	//	マッピングリスト Del アクション
	////////////////////////////////////////////////////////
	private void deleteAction() {
		//delete selected targets
		int[] si = mappingListTable.getSelectedItems();

		// A null result means no row is selected in the mapped table, and the method does nothing.
		if (null == si) return;

		// si is read before the rows are deleted so the same numbers can be returned to the
		// candidate table and selected there.
		mappingListTable.deleteItems();
		mappingAddTable.addItems(si);
		mappingAddTable.selectItems(si);
	}

	public boolean inquiryMessage() {

		// Loads the port information again so the duplicate check uses the unit's current users,
		// and apply works from this copy.
		chapInfo = dfUnit.getAllInfo().getCHAPUserInformation().getCTL(ctlNo).getPort(portNo).copy();

		String strChapUserName = tgField.getText();
		boolean bChapUserNameEdit = false;
		boolean bPassWdEdit = false;
		String strTest = "";

		if (mode!=MODE_ADD) {
			// Only edit modes track a rename. In add mode bChapUserNameEdit stays false.
			if (!strChapUserName.equals(bkUserName)) bChapUserNameEdit = true;
			else                                     bChapUserNameEdit = false;
		}

		// The user name must be 1 to 256 characters long and contain no multi-byte characters.
		if (!StringTools.lengthCheck(strChapUserName, 1, 256)) {
			DiskArrayUtility.putAppLog("Error : chapUserName, over range string length");
			MessageDialog.displayError(this, "CHAP_USER_INVALID");
			return false;
		}
		if(StringTools.isMultiByteContained(strChapUserName)){
			DiskArrayUtility.putAppLog("Error : chapUserName, using multi byte char");
			MessageDialog.displayError(this, "CHAP_USER_INVALID");
			return false;
		}

		// Add mode uses -1 so no existing user is excluded. In an edit the user's own index is
		// excluded, so keeping the same name is not reported as a duplicate.
		int cNo = -1;
		if (mode==MODE_ADD) {
			cNo = -1;
		} else {
			cNo = chapUserNo;
		}
		CHAPUserObject[] uObj = chapInfo.getUserList( dfu );
		for (int i=0; i<uObj.length; i++) {
			if ((uObj[i].getUserName().equals(strChapUserName)) && (uObj[i].getTableIndex() != cNo)) {
				DiskArrayUtility.putAppLog("Error : chapUserName, find same name");
				MessageDialog.displayError(this, "CHAP_USER_DEFINE");
				return false;
			}
		}

		String strSecret = String.copyValueOf(secretField.getPassword());

		if (mode==MODE_ADD) {
			bPassWdEdit = false;
		} else {
			// Any text other than the 32-asterisk placeholder counts as a new secret.
			if (!strSecret.equals("********************************"))
				bPassWdEdit = true;
			else
				bPassWdEdit = false;
		}

		String strSecretAgain;
		// The secret must be 12 to 32 single-byte characters. The 32-asterisk placeholder passes
		// this check. On each secret error both fields are emptied.
		if (!StringTools.lengthCheck(strSecret, 12, 32)) {
			DiskArrayUtility.putAppLog("Error : chapSecret, over range string length");
			MessageDialog.displayError(this, "CHAP_SECRET_INVALID");
			secretField.setText("");
			secretAgainField.setText("");
			return false;
		}
		if (StringTools.isMultiByteContained(strSecret)) {
			DiskArrayUtility.putAppLog("Error : chapSecret, using multi byte char");
			MessageDialog.displayError(this, "CHAP_SECRET_INVALID");
			secretField.setText("");
			secretAgainField.setText("");
			return false;
		}
		strSecretAgain = String.copyValueOf(secretAgainField.getPassword());

		// 登録パスワードと確認パスワードが異なる場合
		if ( (strSecret.length() > 0) && (!strSecret.equals(strSecretAgain)) ) {
			DiskArrayUtility.putAppLog("Error : chapSecret, not matching");
			MessageDialog.displayError(this, "CHAP_SECRET_INVALID");
			secretField.setText("");
			secretAgainField.setText("");
			return false;
		}

		secretClear = false;
		if (mode!=MODE_ADD) {
			// A renamed user must also have a new secret. If neither the name nor the secret was
			// edited, secretClear tells apply to send an empty secret. A new secret with the old
			// name is applied as entered.
			if (bChapUserNameEdit) {
				// 方針 ・CHAPユーザー名を編集した場合、CHAPシークレットも必ず再入力

				DiskArrayUtility.putAppLog("Error : tgSecret, UserName edited");
				if (!bPassWdEdit) {
					DiskArrayUtility.putAppLog("Error : tgSecret, secret not edited");
					MessageDialog.displayError(this, "CHAP_SECRET_INVALID");
					secretField.setText("");
					secretAgainField.setText("");
					return false;
				}

			} else {
				DiskArrayUtility.putAppLog("Error : tgSecret, UserName not edited");
				if (!bPassWdEdit) {
					// 全く編集されない場合
					DiskArrayUtility.putAppLog("Error : tgSecret, secret not edited");
					secretClear = true;
				}
			}
		}

		String strConfirm = "";
		if (mode==MODE_ADD) {
			strConfirm = DiskArrayUtility.getConfirmStr("CHAP_ADD");

			// Any answer other than 1 returns false.
			int answer = MessageDialog.inquiry(ConmanCommon.getParentDialog(this), strConfirm);
			if (answer != 1) {
				return false;
			}
		} else {
			strConfirm = DiskArrayUtility.getConfirmStr("CHAP_CHANGE");

			int answer = MessageDialog.inquiry(ConmanCommon.getParentDialog(this), strConfirm);
			if (answer != 1) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Enables the add arrow whenever at least one candidate row is selected.
	 */
	private void resetAddButton() {
		boolean sel = mappingAddTable.getSelectedRowCount() > 0;
		if (sel)
			addButton.setEnabled(true);
		else
			addButton.setEnabled(false);
	}

	/**
	 * getSelectedItems returns null when nothing is selected, which disables the delete arrow.
	 */
	private void resetDelButton() {
		int si[] = mappingListTable.getSelectedItems();
		if (null == si) {
			delButton.setEnabled(false);
		} else{
			delButton.setEnabled(true);
		}
	}

	public String getTitleBarString(){
		return("CHAP User");
	}

	/**
	 * Disables both arrows while an action runs. endAction enables them again from the current
	 * selections.
	 */
	public void startAction(){
		addButton.setEnabled(false);
		delButton.setEnabled(false);
	}
	public void endAction(){
		resetAddButton();
		resetDelButton();

	}
}
