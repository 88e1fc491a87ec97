/*
 * Builds the read-only property view for one disk array controller: a status field above a
 * scrollable list of battery-backup state and each cache memory with its icon and capacity.
 * createCenterPanel creates statusField before calling ControllerPropertyPalletDialogSet, because
 * that method writes the status text into it. ControllerPropertyPalletDialogSet then reads the
 * controller's UnitCondition from the DFUnit and has setCacheStatusValue lay the caches out two
 * per row. Both sections are wrapped by MakeTablePanel with one shared title width, so their title
 * columns line up.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;

import jp.co.elbelio.str.diskarray.CacheStatus;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.UnitCondition;

public class ControllerPropertyPanel extends PropertyPartsPanel {

	private JTextField statusField;
	private JLabel[] cacheLabel;
	private JPanel basePanel;
	private int connectCtl;
	private CacheStatus[] caches;
	private DFUnit dfu;
	
	/**
	 * ctl goes both to the superclass and into connectCtl, which picks the controller whose
	 * condition is read and is shown in the title.
	 */
	public ControllerPropertyPanel(Frame parent, DFUnit dfu, int ctl, int mode) {
		super(parent, ctl, mode);
		this.dfu = dfu;
		connectCtl = ctl;
	}
	
	public JPanel createCenterPanel() {
		JPanel outPanel = new JPanel();
		JPanel leftPanel = new JPanel();
		JPanel rightPanel = new JPanel();

		JPanel statusPanel = new JPanel();
		JPanel cachePanel = new JPanel();
		basePanel = new JPanel();

		// Must come before the next line, which fills this field's text inside
		// ControllerPropertyPalletDialogSet; reversing them would dereference a null field.
		statusField = new CTextField();
		CScrollPane statscrollpane = new CScrollPane(ControllerPropertyPalletDialogSet());
		statscrollpane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		statscrollpane.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));

		// This one GridBagLayout serves both statusPanel and, later, cachePanel. setConstraints
		// stores a copy of gc1, so editing gc1 afterwards does not change components already
		// placed.
		GridBagLayout layout = new GridBagLayout();
		statusPanel.setLayout(layout);
		GridBagConstraints gc1 = new GridBagConstraints();
		gc1.fill = GridBagConstraints.BOTH;
		gc1.anchor = GridBagConstraints.NORTHWEST;
		gc1.weightx = 1.0;
		gc1.weighty = 0.0;
		gc1.insets = new Insets(2,4,2,4);
		layout.setConstraints(statusField, gc1);
		statusPanel.add(statusField);
		statusField.setEditable(false);
		statusField.setEnabled(false);

		GridBagLayout layout1 = new GridBagLayout();
		gc1.anchor = GridBagConstraints.NORTHWEST;
		gc1.weightx = 1.0;
		gc1.weighty = 0.0;
		leftPanel.setLayout(layout1);
		String[] titlestaus = {
			DiskArrayUtility.getLabelStr("PROPERTY_STAT")};
		Component[] components = {statusPanel};
		// Computed once and applied before each makeTable call, so both tables get the same title
		// width.
		int maxWidth = getTitleLengthtoDraw();
		MakeTablePanel t1 = new MakeTablePanel();
		t1.setTitleLabelSize(maxWidth);
		JPanel temp1 = t1.makeTable(titlestaus, components);
		
		cachePanel.setLayout(layout);
		gc1.fill = GridBagConstraints.BOTH;
		gc1.anchor = GridBagConstraints.NORTHWEST;
		gc1.weightx = 1.0;
		gc1.weighty = 1.0;
		gc1.insets = new Insets(2,4,2,4);
		layout.setConstraints(statscrollpane, gc1);
		cachePanel.add(statscrollpane);
		String[] cachestatus = {
			DiskArrayUtility.getLabelStr("ELEMENT")};
		Component[] components2 = {cachePanel};
		t1.setTitleLabelSize(maxWidth);
		JPanel temp2 = t1.makeTable(cachestatus, components2);
		
		// gridwidth REMAINDER set here stays on gc1 for temp2 too, so each table takes a full row
		// of leftPanel.
		gc1.fill = GridBagConstraints.HORIZONTAL;
		gc1.gridwidth = GridBagConstraints.REMAINDER;
		gc1.weighty = 0.0;
		gc1.insets = new Insets(2,0,0,0);
		layout1.setConstraints(temp1, gc1);
		leftPanel.add(temp1);
		
		// The status table keeps weighty 0 and only fills horizontally, while the cache table
		// fills both ways with weighty 1, so extra height goes to the scrolling cache list.
		gc1.fill = GridBagConstraints.BOTH;
		gc1.weighty = 1.0;
		gc1.insets = new Insets(0,0,2,0);
		layout1.setConstraints(temp2, gc1);
		leftPanel.add(temp2);
		
		return leftPanel;
	}
	
	/**
	 * Returns what ConmanCommon.getStringMaxLengthofFont gives for the two section titles, the
	 * same two used in createCenterPanel.
	 */
	private int getTitleLengthtoDraw(){
		String[] titles = new String[2];
		titles[0] = DiskArrayUtility.getLabelStr("PROPERTY_STAT");
		titles[1] = DiskArrayUtility.getLabelStr("ELEMENT");
		return ConmanCommon.getStringMaxLengthofFont(titles);
	}
	
	public String getHelpKey() {
		return "";
	}

	public String getTitle() {
		return "Controller " + connectCtl;
	}
	
	/**
	 * No-op, as is setEditMode: all content is built once in createCenterPanel and nothing is
	 * editable.
	 */
	public void reset() {
		
	}
	
	public void setEditMode(boolean flag) {}

	/**
	 * Returns null when the controller index is not registered. Otherwise it copies the first
	 * getCacheCount() entries of the condition's cache array into a new array of that size, so
	 * that array must hold at least that many entries. For example, a count of 2 with a four-entry
	 * array returns the first two.
	 */
	public CacheStatus[] getCacheStatus(int index) {		
		if (!dfu.isRegistController(index)) {
			return null;
		}
		UnitCondition condition = dfu.getUnitCondition(index);
		int size = condition.getCacheCount();
		CacheStatus[] temp = new CacheStatus[size];
		CacheStatus[] temp2 = condition.getCacheStatus();
	
		for (int j = 0; j < size; j++) {
			temp[j] = temp2[j];
		}
		return temp;
	}

	private JPanel ControllerPropertyPalletDialogSet() {
		JPanel outerpanel = new JPanel();

		statusField.setText(getStatusString());

		// With a null condition an empty panel stands in. For an unregistered controller
		// getCacheStatus gives null, and setCacheStatusValue then returns an empty panel as well.
		UnitCondition condition = dfu.getUnitCondition(connectCtl);
		JPanel temp;
		if (condition != null) {
			temp = setCacheStatusValue(condition,
			getCacheStatus(connectCtl));
		} else {
			temp = new JPanel();
		}

		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints gc1 = new GridBagConstraints();
		gc1.anchor = GridBagConstraints.NORTHWEST;
		gc1.weightx = 1.0;
		gc1.weighty = 0.0;
		outerpanel.setLayout(layout);

		// weighty 1 with anchor NORTH keeps the content at the top of the scroll pane instead of
		// centring it vertically.
		gc1.weighty = 1.0;
		gc1.fill = GridBagConstraints.HORIZONTAL;
		gc1.anchor = GridBagConstraints.NORTH;
		layout.setConstraints(temp, gc1);
		outerpanel.add(temp);

		temp.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		outerpanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		return outerpanel;
	}

	/**
	 * Returns a bare panel if either argument is null. Otherwise it places the battery label on
	 * its own row and then the caches, two per row, each as a name row followed by a capacity row.
	 */
	private JPanel setCacheStatusValue(UnitCondition condition, CacheStatus[] cache) {
		JPanel outerpanel = new JPanel();
		if (condition == null) {
			return outerpanel;
		}
		if (cache == null) {
			return outerpanel;
		}
		// Replaced on every call, with one label per cache, indexed like the cache array.
		cacheLabel = new JLabel[cache.length];

		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints c1 = new GridBagConstraints();

		c1.anchor = GridBagConstraints.WEST;
		c1.weightx = 1.0;
		c1.weighty = 1.0;
		c1.insets = new Insets(2, 2, 2, 2);
		outerpanel.setLayout(layout);

		// バッテリーバックアップ状態表示パネルの生成
		int[] stat = condition.getBatteryBackupStatus();
		String iconName = null;
		
		// Only stat[0] is consulted. The values 0, 2 and 3 each select an icon file; any other
		// value leaves iconName null.
		if (stat[0] == 0) {
			iconName = "parts/Lump-D.jpg";
		} else if (stat[0] == 2) {
			iconName = "parts/Lump-OK.jpg";
		} else if (stat[0] == 3) {
			iconName = "parts/Lump-War.jpg";
		}
		ImageIcon icon = CIcon.getCIcon(iconName);
		JLabel stauslabel = new CLabel("BatteryBackup", icon, JLabel.LEFT);
		stauslabel.setHorizontalTextPosition(JLabel.LEFT);
		// REMAINDER ends the row, so the battery label stands alone above the cache grid.
		c1.gridwidth = GridBagConstraints.REMAINDER;
		layout.setConstraints(stauslabel, c1);
		outerpanel.add(stauslabel);

		// キャッシュメモリー状態表示パネルの生成
		String zero = "0";
		for (int j = 0; j < cache.length; j++) {
			ImageIcon icon2 = null;
			String value = null;
			// Pads the index to two digits: j = 3 gives "Cache03:", j = 12 gives "Cache12:".
			if (j < 10) {
				value = zero + j;
			} else {
				value = String.valueOf(j);
			}

			String iconpath = "property/Memory/";
			int tempInt = cache[j].getCondition();
			// Condition 0 and condition 1 each have an icon; every other value uses the third
			// icon.
			if (tempInt == 0) {
				icon2 = CIcon.getCIcon(iconpath +
				    "Mem-N-NOTSEL.jpg");
			} else if (tempInt == 1) {
				icon2 = CIcon.getCIcon(iconpath +
				    "Mem-E-NOTSEL.jpg");
			} else {
				icon2 = CIcon.getCIcon(iconpath +
				    "Mem-EMP-NOTSEL.jpg");
			}

			cacheLabel[j] = new CLabel("Cache" + value + ":", icon2, JLabel.LEFT);
			cacheLabel[j].setHorizontalTextPosition(JLabel.LEFT);
		}

		int count2 = cache.length;
		// Runs twice per cache: once for its name cell and once for its capacity cell. ii maps i
		// to a cache index, so i = 0..7 gives 0,1,0,1,2,3,2,3. Even i fills the left column and
		// odd i ends the row; an unpaired last cache ends its rows itself.
		for (int i = 0; i < (count2 + 1) / 2 * 4; i++) {
			// 下側の整数部分の数値(0,1,・・・)が出力されるためのループ変数int型へのくり上げ
			int ii = i % 2 + (int) i / 4 * 2;
			// Only reached when the count is odd. With three caches the loop runs (3 + 1) / 2 * 4
			// = 8 times; i = 5 and i = 7 give ii = 3 and are skipped, leaving cache 2 alone in the
			// last name and capacity rows.
			if (ii >= count2) {
				continue;
			}
			// gridwidth 1 keeps the row open for the partner cache. Every other cell ends the row.
			if (i % 2 == 0 && ii + 1 < count2) {
				c1.gridwidth = 1;
			} else {
				c1.gridwidth = GridBagConstraints.REMAINDER;
			}

			// 単にキャッシュメモリー名を表示させるのみ
			if (i % 4 < 2) {
				c1.anchor = GridBagConstraints.WEST;
				// Anchor and insets are reset here because the capacity branch changes them on the
				// shared c1.
				c1.insets = new Insets(2, 2, 2, 4);
				layout.setConstraints(cacheLabel[ii], c1);
				outerpanel.add(cacheLabel[ii]);
			} else { // キャッシュメモリ名の横にそれぞれの容量を表示させる
				// The one-row, two-column grid places the capacity caption beside the trimmed
				// typeToString text of the same cache.
				JPanel rpanel = new JPanel();
				rpanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
				rpanel.setLayout(new GridLayout(1, 2, 5, 5));
				
				CLabel l1 = new CLabel(DiskArrayUtility.getLabelStr("ARRAY_CAPA") );
				
					CLabel l2 = new CLabel( 
						cache[ii].typeToString().trim());
					rpanel.add(l1);
					rpanel.add(l2);

				c1.weightx = 1.0;
				c1.anchor = GridBagConstraints.CENTER;
				c1.insets = new Insets(2, 4, 2, 4);
				layout.setConstraints(rpanel, c1);
				outerpanel.add(rpanel);
			}
		}
		return outerpanel;
	}
}
