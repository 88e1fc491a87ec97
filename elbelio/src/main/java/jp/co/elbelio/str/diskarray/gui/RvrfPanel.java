/*
 * Edits the remote serial number and both ends of two paths for the first remote-path mapping of
 * the unit, and shows each path's status. reset fills the fields from that mapping. checkParameter
 * requires a serial number and a selection in all four port lists. okPressed writes the edits into
 * a copy of the mapping and passes it to setRvrfArrayUnit with the normal set mode. isSupport
 * shows the tab only when the remote-path info is present and its option is open.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.RvrfSrcArrayUnit;
import jp.co.elbelio.str.diskarray.RvrfSrcInfo;

/**
 * リモートパス(RVRF)設定タブ。相手装置のシリアル番号と、2本のパスそれぞれの自装置ポート
 * (パス i はコントローラ i の実装ポート)と相手装置ポートを設定します。対象は先頭のアレイマッピングです。
 */
public class RvrfPanel extends ParamPanel {

	private static final int PATH_COUNT = 2;

	private JTextField serialField;
	private RvrfComboBox[] selfCombo;
	private RvrfComboBox[] otherCombo;
	private JTextField[] statusField;

	public void layoutInit() {
		serialField = new CTextField(16);
		selfCombo = new RvrfComboBox[PATH_COUNT];
		otherCombo = new RvrfComboBox[PATH_COUNT];
		statusField = new JTextField[PATH_COUNT];

		// One serial row plus three rows per path gives 1 + 2 * 3 = 7 rows; path i uses rows 1 +
		// 3i to 3 + 3i, so path 1 fills rows 4 to 6.
		String[] ttl = new String[1 + PATH_COUNT * 3];
		Component[] comp = new Component[ttl.length];
		ttl[0] = "Remote Serial No.";
		comp[0] = serialField;
		for (int i = 0; i < PATH_COUNT; i++) {
			selfCombo[i] = new RvrfComboBox(i, 0, dfu);
			otherCombo[i] = new RvrfComboBox(i, 1, dfu);
			statusField[i] = new CTextField(12);
			// The status field is for display only and is never read back.
			statusField[i].setEditable(false);
			ttl[1 + i * 3] = "Path " + i + " Local Port";
			comp[1 + i * 3] = selfCombo[i];
			ttl[2 + i * 3] = "Path " + i + " Remote Port";
			comp[2 + i * 3] = otherCombo[i];
			ttl[3 + i * 3] = "Path " + i + " Status";
			comp[3 + i * 3] = statusField[i];
		}
		JPanel table = new MakeTablePanel().makeTable(ttl, comp);

		setLayout(new GridBagLayout());
		add(MakeTablePanel.makeVerticalPanel(DiskArrayUtility.getLabelStr("RVRF_SETTING"), table),
				new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.HORIZONTAL, new Insets(2, 4, 2, 4), 0, 0));
	}

	private RvrfSrcArrayUnit getArrayUnit() {
		return dfu.getAllInfo().getRvrfInfo().getRvrfArrayunit(0);
	}

	public void reset() {
		RvrfSrcArrayUnit au = getArrayUnit();
		serialField.setText(au.getOtherSerialNo());
		for (int i = 0; i < PATH_COUNT; i++) {
			// The local list holds the mounted ports of controller i, the remote list every port.
			selfCombo[i].changeItem(2);
			otherCombo[i].changeItem(2);
			// Saved ports are selected only for a valid mapping; otherwise the lists keep whatever
			// selection changeItem left.
			if (au.isValid()) {
				selfCombo[i].setSelectedItem(au.getSelfPort(i), au.getSelfCtl(i));
				otherCombo[i].setSelectedItem(au.getOtherPort(i), au.getOtherCtl(i));
			}
			// Status is shown even for an invalid mapping, and an unknown code shows as empty
			// text.
			statusField[i].setText(getStatusString(au.getPathStatus(i)));
		}
	}

	private static String getStatusString(int status) {
		switch (status) {
		case RvrfSrcInfo.RVRFSRC_PATH_STATUS_NORMAL:
			return "Normal";
		case RvrfSrcInfo.RVRFSRC_PATH_STATUS_ABNORMAL:
			return "Blocked";
		case RvrfSrcInfo.RVRFSRC_PATH_STATUS_TRANSIENT:
			return "Transient";
		default:
			return "";
		}
	}

	/**
	 * シリアル番号と、全パスの両端のポートが必要です。
	 */
	public String checkParameter() {
		// A serial that is blank or only whitespace fails, which matches the trim done in
		// okPressed. Returned strings are message keys, and null means valid.
		if (serialField.getText().trim().length() == 0) {
			return "INVALID_DATA";
		}
		for (int i = 0; i < PATH_COUNT; i++) {
			if (selfCombo[i].getSelectedItem() == null || otherCombo[i].getSelectedItem() == null) {
				return "INVALID_DATA";
			}
		}
		return null;
	}

	public boolean okPressed(boolean fdcheck) throws DiskArrayException {
		// Edits are made on the result of copy(), not on the object getArrayUnit returns, and that
		// copy is what setRvrfArrayUnit receives.
		RvrfSrcArrayUnit au = getArrayUnit().copy();
		au.setOtherSerialNo(serialField.getText().trim());
		for (int i = 0; i < PATH_COUNT; i++) {
			au.setSelfCtl(i, selfCombo[i].getSelectedCtl());
			au.setSelfPort(i, selfCombo[i].getSelectedPort());
			au.setOtherCtl(i, otherCombo[i].getSelectedCtl());
			au.setOtherPort(i, otherCombo[i].getSelectedPort());
		}
		au.setMode(RvrfSrcArrayUnit.RVRFSRC_SET_NORMAL);
		dfu.getAllInfo().setRvrfArrayUnit(au);
		// False is returned after every write, whatever was changed.
		return false;
	}

	/**
	 * リモートパスのオプションが解除されている場合だけです。
	 */
	public boolean isSupport() {
		RvrfSrcInfo info = dfu.getAllInfo().getRvrfInfo();
		// A missing remote-path info object hides the tab just as a closed option does.
		return info != null && info.isOptionOpen();
	}

	public String getHelpKey() {
		return "";
	}

	public String getTitle() {
		return "RVRF";
	}
}
