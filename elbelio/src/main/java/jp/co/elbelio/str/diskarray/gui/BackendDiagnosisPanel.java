/*
 * Shows and edits one setting, the auto-diagnosis threshold, in a single text field. layoutInit
 * builds the field and then calls reset, which fetches the drive response diagnosis info through
 * the inherited dfu and puts its threshold in the field. checkParameter accepts only values from 1
 * to 255 and then asks for confirmation. okPressed writes the field value and set mode into
 * diagInfo and hands diagInfo back to dfu's info, so it depends on reset having filled diagInfo
 * first.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.DriveResponseDiag;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * Backend Diagnosis パネルを作成するクラスです.
 */
public class BackendDiagnosisPanel extends ParamPanel {

	/** テーブルを構成するコンポーネント数定数値です. */
	private static final int COMPORNENT_NUM = 1;

	/** AutoDiagCount テキストフィールド. */
	private JTextField diagcountTxt;

	private DriveResponseDiag diagInfo;

	/**
	 * 表示内容をリセットします.
	 */
	public void reset() {
		// AutoDiagCountテキストフィールド
		diagInfo = (dfu.getAllInfo().getDriveResponseDiag()).copy();
		setAutoDiagnosisCount();
	}

	/**
	 * AutoDiagCountテキストフィールドに値をセットします。
	 */
	private void setAutoDiagnosisCount() {
		int autoDirnosticCount = diagInfo.getAutodiagThreshold();
		diagcountTxt.setText(String.valueOf(autoDirnosticCount));
	}

	/**
	 * OKボタン押下時の処理を行います.
	 * @return エラーメッセージのラベル文字列
	 */
	public String checkParameter() {
		// AutoDiagCountテキストフィールドをチェック
		String autoDirnosticCountStr = diagcountTxt.getText();
		int autoDirnosticCount = StringTools.convertStringToUIntValue(autoDirnosticCountStr);
		// The bounds are inclusive: 1 and 255 pass, while 0 and 256 show the invalid-input message
		// and cancel the apply.
		if (autoDirnosticCount < 1 || 255 < autoDirnosticCount) {
			ConmanCommon.showInvalidInputMessage(getParentDialog(), diagcountTxt);
			return "PARAMPANEL_APPLY_CANCELED";
		}

		int result = MessageDialog.inquiry(getParentDialog(), DiskArrayUtility
				.getConfirmStr("BACKENDDIAG_SET_CONFIRM"));
		// Any answer other than OK, such as closing the dialog, cancels the apply with the same
		// label as a range error.
		if (result != MessageDialog.OK_STATUS) {
			return "PARAMPANEL_APPLY_CANCELED";
		}

		// A null return means the input passed both checks.
		return null;
	}

	/**
	 * ヘルプキーを返します.
	 */
	public String getHelpKey() {
		return "";
	}

	/**
	 * Backend Diagnosis パネルのタイトルを返します.
	 *
	 * @return タイトルを返します
	 */
	public String getTitle() {
		return "Backend Diagnosis";
	}

	/**
	 * 初期化時のレイアウトを作成します.
	 */
	public void layoutInit() {
		setLayout(new BorderLayout());

		add(createBackendDiagnosis(), BorderLayout.NORTH);

		// reset must come after createBackendDiagnosis, because setAutoDiagnosisCount writes into
		// diagcountTxt, which is only created there.
		reset();
	}

	private JPanel createBackendDiagnosis() {
		String[] title = new String[COMPORNENT_NUM];

		title[0] = DiskArrayUtility.getLabelStr("BACKEND_DIAG_AUTODIAGCOUNT");

		Component[] c = new Component[COMPORNENT_NUM];
		c[0] = createAutoDiagnosisCount();
		// The title and c arrays both have length COMPORNENT_NUM, so index 0 of each describes the
		// same row.
		return new MakeTablePanel().makeTable(title, c);
	}

	/**
	 * AutoDiagCountエリアのPanelを作成します。
	 * @return AutoDiagCountエリアPanel
	 */
	private JPanel createAutoDiagnosisCount() {

		JPanel diagcount = new JPanel();

		JPanel blankPanel2 = new JPanel();
		blankPanel2.setOpaque(false); // ブランクPanelを透過にする

		diagcount.setLayout(new GridBagLayout());

		diagcountTxt = new CTextField(3);
		diagcountTxt.setName(DiskArrayUtility.getLabelStr("BACKEND_DIAG_AUTODIAGCOUNT"));

		diagcount.add(diagcountTxt, new GridBagConstraints(0, 0, 1, 1, 0.5, 1.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2),
				0, 0));

		// The blank panel and the text field each have a horizontal weight of 0.5, so they split
		// any extra width evenly.
		diagcount.add(blankPanel2, new GridBagConstraints(1, 0, 1, 1, 0.5, 1.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0),
				0, 0));
		return diagcount;
	}

	/**
	 * 入力値を設定情報に反映します.
	 */
	public boolean okPressed(boolean successiveSetting) throws DiskArrayException {
		setBackendDiagnosis();
		dfu.getAllInfo().setDriveResponseDiag(diagInfo);
		return false;
	}

	/**
	 * Backend Diagnosis Count の設定を行います。
	 */
	private void setBackendDiagnosis() {
		diagInfo.setSetMode(1);
		// Integer.parseInt throws NumberFormatException on text that is not a number, so this
		// depends on checkParameter having accepted the field first.
		diagInfo.setAutodiagThreshold(Integer.parseInt(diagcountTxt.getText()));
	}

	/**
	 * サポート有無を返します.
	 */
	public boolean isSupport() {
		return dfu.isSupportBackendAutoDiagThreshold();
	}
}
