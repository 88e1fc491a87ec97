/*
 * Builds the lower part of an NNC BIOS maintenance panel: a one-cell table showing a BIOS
 * revision, radio buttons choosing which of up to four NNCs a download targets, and Read, Clean
 * and Download buttons. Construction reads mount and controller status from the DFUnit once to
 * decide which radio buttons exist and which can be selected. The owner fills the table through
 * reset and toggles Clean and Download through setBiosRemovable and setBiosDownloadable. Button
 * presses go through actionPerformed, which locks on the parent MaintePanel's sync object and
 * forwards to an NncBiosDownloadActionListener, so setParentPanel must be called before any button
 * can be pressed.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.NNCBiosRevision;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.MaintePanel;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.RadioButtonPanel;

public class NncBiosDownloadInternalPanel extends JPanel implements ActionListener {
	private DFUnit dfu;

	private NncBiosRevTablePanel revNncBiosTablePanel;

	private JButton readButton;
	private JButton cleanButton;
	private JButton downloadButton;

	private RadioButtonPanel targetNncRadio;

	/**
	 * Receives the Read, Clean and Download requests; while it is null, every button press is
	 * silently dropped.
	 */
	private NncBiosDownloadActionListener listener;

	private Window parentWindow;

	private static final String ACTION_READ = "READ";
	private static final String ACTION_CLEAN = "CLEAN";
	private static final String ACTION_DOWNLOAD = "DOWNLOAD";

	private MaintePanel parentPanel;

	private static final String[] HEADER_ITEMS_BIOS_TABLE = new String[] {
		DiskArrayUtility.getLabelStr("NNCBIOS_TITLE_BIOS")
	};

	private static final int MIN_HEIGHT_BIOS_TABLE = 64;

	public NncBiosDownloadInternalPanel(Window parentWindow, DFUnit dfu) {
		this.parentWindow = parentWindow;
		this.dfu = dfu;
		layoutInit();
	}

	public void setDownloadActionListener(NncBiosDownloadActionListener listener) {
		this.listener = listener;
	}

	/**
	 * Selects the first enabled radio button, checking NNC 0 through 3 in order; if none is
	 * enabled, the current selection is left as it is. It runs once at the end of layoutInit and
	 * can be called again by the owner to restore that default.
	 */
	public void initialize() {
		if (targetNncRadio != null) {
			if (targetNncRadio.getRadio(0).isEnabled()) {
				targetNncRadio.selectRadioButton(0);
			} else if (targetNncRadio.getRadio(1).isEnabled()) {
				targetNncRadio.selectRadioButton(1);
			} else if (targetNncRadio.getRadio(2).isEnabled()) {
				targetNncRadio.selectRadioButton(2);
			} else if (targetNncRadio.getRadio(3).isEnabled()) {
				targetNncRadio.selectRadioButton(3);
			}
		}
	}

	/**
	 * A null revision empties the table; otherwise the BIOS string becomes the only cell of a 1x1
	 * array, matching the one-column header.
	 */
	public void reset(NNCBiosRevision revision) {
		if(null == revision) {
			revNncBiosTablePanel.setDataObjects(null);
			return;
		}

		String rev = revision.getBiosRev();
		String revnncBios[][] = new String[1][1];
		revnncBios[0][0] = rev;
		revNncBiosTablePanel.setDataObjects(revnncBios);
	}

	/**
	 * When Clean is disabled, keyboard focus moves to Read so that it does not stay on the button
	 * that has just been disabled.
	 */
	public void setBiosRemovable(boolean removable) {
		cleanButton.setEnabled(removable);
		if (!removable) {
			readButton.requestFocusInWindow();
		}
	}

	public void setBiosDownloadable(boolean downloadable) {
		downloadButton.setEnabled(downloadable);
	}

	/**
	 * The event is ignored when the parent dialog is hidden or when the listener reports that its
	 * download dialog is open, so no new request starts while that dialog is showing; otherwise it
	 * is dispatched on the action command.
	 */
	public void actionPerformed(ActionEvent e) {
		// parentPanel must already be set; the lock is the one returned by getSyncObject, so
		// handling here does not interleave with other code that holds it.
		synchronized (parentPanel.getSyncObject()) {
			if (!parentPanel.getParentDialog().isVisible()) {
				return;
			}

			if (null != listener) {
				if (listener.isVisibleDownloadDialog()) {
					return;
				}
			}
			String actionCommand = e.getActionCommand();
			if (actionCommand.equals(ACTION_READ)) {
				if (null != listener) {
					listener.requestRead();
				}
			} else if (actionCommand.equals(ACTION_CLEAN)) {
				if (null != listener) {
					listener.requestClean();
				}
			} else if (actionCommand.equals(ACTION_DOWNLOAD)) {
				if (null != listener) {
					// The target passed to the listener is whatever getSelectedRandomRadioButton
					// returns for the current selection.
					int target = targetNncRadio.getSelectedRandomRadioButton();
					listener.requestDownload(target);
				}
			}
		}
	}

	/**
	 * The revision panel in row 0 has weighty 1.0 and takes all extra height; the button panel in
	 * row 1 has weighty 0.0 and keeps its preferred height below a 24-pixel gap.
	 */
	private void layoutInit() {
		this.setLayout(new GridBagLayout());

		this.add(createRevisionPanel(),
			 new GridBagConstraints(
					 0,
					 0,
					 1,
					 1,
					 1.0,
					 1.0,
					 GridBagConstraints.NORTHWEST,
					 GridBagConstraints.BOTH,
					 new Insets(0, 0, 0, 0),
					 0,
					 0));

		this.add(createButtonPanel(),
			 new GridBagConstraints(
					 0,
					 1,
					 1,
					 1,
					 1.0,
					 0.0,
					 GridBagConstraints.SOUTH,
					 GridBagConstraints.BOTH,
					 new Insets(24, 0, 8, 0),
					 0,
					 0));

		// 初期選択設定
		this.initialize();
	}

	private JPanel createRevisionPanel() {
		JPanel upperPanel = new JPanel(new GridBagLayout());

		// NNC BIOSリビジョン表示テーブル
		revNncBiosTablePanel = new NncBiosRevTablePanel();
		revNncBiosTablePanel.setTableHeaderItems(HEADER_ITEMS_BIOS_TABLE);
		Dimension minSize = revNncBiosTablePanel.getMinimumSize();
		minSize.height = MIN_HEIGHT_BIOS_TABLE;
		revNncBiosTablePanel.setMinimumSize(minSize);
		upperPanel.add(revNncBiosTablePanel,
			       new GridBagConstraints(
						      0,
						      0,
						      1,
						      1,
						      1.0,
						      1.0,
						      GridBagConstraints.WEST,
						      GridBagConstraints.BOTH,
						      new Insets(2, 2, 2, 2),
						      0,
						      0));

		String nncList[] = {
				DiskArrayUtility.getLabelStr("NNCBIOS_TITLE_NNC0"),
				DiskArrayUtility.getLabelStr("NNCBIOS_TITLE_NNC1"),
				DiskArrayUtility.getLabelStr("NNCBIOS_TITLE_NNC2"),
				DiskArrayUtility.getLabelStr("NNCBIOS_TITLE_NNC3")
		};
		// nncListMap holds a label for each mounted NNC; nncListAvailMap has the same keys but a
		// null value for an NNC that is shown but cannot be selected.
		Map<Integer, String> nncListMap = new HashMap<Integer, String>();
		Map<Integer, String> nncListAvailMap = new HashMap<Integer, String>();
		// The controller is found by i / 2, so NNC 0 and 1 check CTL 0, and NNC 2 and 3 check CTL
		// 1. Example: with NNC 3 mounted and CTL 1 at status 0, NNC 3 gets a label in nncListMap
		// but null in nncListAvailMap.
		for (int i = 0; i < 4; i++) {
			if (! dfu.isNNCMounted(i)) {
				continue;
			}
			nncListMap.put(new Integer(i), nncList[i]);
			// 所属CTLの状態が0以外の場合のみ選択可
			if (dfu.getCTLStatus(i / 2) != 0) {
				nncListAvailMap.put(new Integer(i), nncList[i]);
			}
			else {
				nncListAvailMap.put(new Integer(i), null);		// 選択不可
			}
		}
		// ダウンロード対象NNC選択
		targetNncRadio = new RadioButtonPanel(nncListMap, nncListAvailMap, 0);
		String colName[] = {
				DiskArrayUtility.getLabelStr("NNCBIOS_TITLE_READ_REV"),
				DiskArrayUtility.getLabelStr("NNCBIOS_TITLE_DL_NNC")
		};
		Component comp[] = {
				upperPanel,
				targetNncRadio
		};
		MakeTablePanel makeTablePanel = new MakeTablePanel();
		JPanel panel = makeTablePanel.makeTable(colName, comp);
		return panel;
	}

	private JPanel createButtonPanel() {
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 4, 2));

		// Readボタン
		this.readButton = new CButton(DiskArrayUtility.getLabelStr("NNCBIOS_BUTTON_READ"));
		this.readButton.setActionCommand(ACTION_READ);
		this.readButton.addActionListener(this);

		// Cleanボタン
		this.cleanButton = new CButton(DiskArrayUtility.getLabelStr("NNCBIOS_BUTTON_CLEAN"));
		this.cleanButton.setActionCommand(ACTION_CLEAN);
		this.cleanButton.addActionListener(this);

		// Downloadボタン
		this.downloadButton = new CButton(DiskArrayUtility.getLabelStr("NNCBIOS_BUTTON_DOWNLOAD"));
		this.downloadButton.setActionCommand(ACTION_DOWNLOAD);
		this.downloadButton.addActionListener(this);

		buttonPanel.add(this.readButton);
		buttonPanel.add(this.cleanButton);
		buttonPanel.add(this.downloadButton);
		return buttonPanel;
	}

	public void setParentPanel(MaintePanel panel) {
		this.parentPanel = panel;
	}

	public interface NncBiosDownloadActionListener {
		void requestRead();
		void requestClean();
		void requestDownload(int target);
		boolean isVisibleDownloadDialog();
	}
}
