/*
 * Shows a read-only property page for one logical unit, looked up in the DFUnit by the number
 * given to the constructor. createCenterPanel builds every field through createMainPanel, and
 * reset then fills them, so reset needs createCenterPanel to have run first. The capacity is kept
 * in blocks in the size field of the class, and the unit combo is rebuilt on each reset to offer
 * only units that give at least 1. Changing the unit re-renders the same block count through the
 * DFUnit utility. Cache partition and segment sizes come from the DFUnit's current cache partition
 * table.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.CachePartitionDetail;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CComboBox;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.PropertyPartsPanel;

/**
 * 論理ユニットプロパティのパネルクラス
 *
 */
 
 public class LUPropertyPanel2 extends PropertyPartsPanel {
	/**
	 * Source of every value shown; reset re-reads the unit from it on each call, so later calls
	 * pick up whatever the DFUnit then holds.
	 */
	private DFUnit dfu;
	private int luNo;
	/**
	 * Capacity in blocks, saved by reset so that sizeUnitChanged can convert it again whenever the
	 * user picks another unit.
	 */
	private long size;
	
	// ダイアログ部品
	JTextField luNoField;
	JTextField statusField;
	JTextField defCTLField;
	JTextField curCTLField;
	JTextField rgNoField;
	JLabel rgLevelField;
	JLabel rgTypeField;
	JTextField sizeField;
	JTextField cacheField;
	JLabel partField;
	JLabel segmentField;
	JTextField pairCacheField;
	JTextField currentCacheField;
	JTextField stripesizeField;
	
	JComboBox sizeUnitCombo;
	/**
	 * Put before the text of the JLabel values so they read as "label : value" beside their
	 * caption labels.
	 */
	private static final String LABEL_PARAM_SPACE = "  :  ";
	
	/**
	 * The order is relied on: resetSizePanel adds entries by index from largest to smallest unit,
	 * and sizeUnitChanged tells them apart by equals, so the three looked-up strings must differ.
	 */
	private static final String SIZE_UNIT_ITEMS[] = {
		DiskArrayUtility.getLabelStr("LUPROP_DLG_SIZE_GB"),
		DiskArrayUtility.getLabelStr("LUPROP_DLG_SIZE_MB"),
		DiskArrayUtility.getLabelStr("LUPROP_DLG_SIZE_BLOCK")
	};
	
	
	/**
	 * コンストラクタ（論理ユニットプロパティのパネルクラス)
	 *
	 * @param frame	親フレーム
	 * @param dfu	対象となるDF(ＨＩログクラス)
	 * @param no	論理ユニット番号
	 */
	public LUPropertyPanel2(Frame frame, DFUnit dfu, int no) {
		super(frame);
		this.dfu = dfu;
		luNo = no;
	}
	
	
	/**
	 * タイトル名の取得
	 *
	 * @return	タイトル名（"Logical Unit")
	 */
	public String getTitle() {
		return "Logical Unit";
	}
	
	
	/**
	 * 編集モードの設定
	 *
	 * @param mode	設定モード
	 *				<li>true	:　編集モード
	 *				<li>false	:　表示モード
	 */
	public void setEditMode(boolean mode) {
		// Noop.
	}
	
	
	/**
	 * リセット
	 */
	public void reset() {
		// Nothing here checks the unit or RAID group for null; both come straight from the DFUnit
		// by number.
		LogicalUnit unit = dfu.getLuforNum(luNo);
		RgDetail targetRG = dfu.getRaidGroupInformation().getRGInfo(unit.getRGNo());
		
		luNoField.setText(StringTools.toNumberString(unit.getNo(), 4));
		statusField.setText(unit.statusToString());
		// The localized template has "XXX" swapped for the controller number. If the template were
		// "CTL-XXX" and getDefaultCtl returned 1, the field would read "CTL-1".
		defCTLField.setText(StringTools.replace(DiskArrayUtility.getLabelStr("LUPROP_DLG_CTL_LABEL"), "XXX", String.valueOf(unit.getDefaultCtl())));
		curCTLField.setText(StringTools.replace(DiskArrayUtility.getLabelStr("LUPROP_DLG_CTL_LABEL"), "XXX", String.valueOf(unit.getCurrentCtl())));
		rgNoField.setText(StringTools.toNumberString(unit.getRGNo(), 2));
		rgLevelField.setText(LABEL_PARAM_SPACE + targetRG.getLevelCombiString());
		rgTypeField.setText(LABEL_PARAM_SPACE + unit.getUnitTypeString());
		// Only stored here; the size field is written later by resetSizePanel through
		// sizeUnitChanged.
		size = unit.getIntegratedCapacity();
		stripesizeField.setText(unit.getStripeSizeString());
		
		// A cache partition number of 0xFF gets "---" in all three cache fields instead of a
		// lookup. Any other number is looked up by setSize.
		if(unit.getCachepartNo() != 0xFF) {
			cacheField.setText(StringTools.toNumberString(unit.getCachepartNo(), 2));
			// If setSize finds no valid entry, it leaves the partition and segment labels
			// unchanged, so they keep their text from an earlier reset.
			setSize(unit);
		}
		else {
			cacheField.setText("---");
			partField.setText(LABEL_PARAM_SPACE + "---");
			segmentField.setText(LABEL_PARAM_SPACE + "---");
		}
		
		pairCacheField.setText(unit.getPairCachepartNoString(dfu));
		currentCacheField.setText(unit.getCurrentCachepartNoString(dfu));
		
		// Runs last, so it uses the size just stored above.
		resetSizePanel();
	}
	
	
	/**
	 * 論理ユニットの詳細設定
	 *
	 * @param unit	論理ユニット(LUNManager)
	 */
	private void setSize(LogicalUnit unit) {
		// The partition number is used directly as an index into the current cache detail array. A
		// number past the array's end, or an entry that is not valid, leaves both labels as they
		// were.
		int cpNo = unit.getCachepartNo();
		CachePartitionDetail[] cpDetail = dfu.getAllInfo().getCachePartition().getCurrentCacheDetail();
		if ((cpDetail.length > cpNo) && (cpDetail[cpNo].isPartitionValid())) {
			partField.setText(LABEL_PARAM_SPACE + cpDetail[cpNo].getPartitionSizeString());
			segmentField.setText(LABEL_PARAM_SPACE + cpDetail[cpNo].getSegmentSizeString());
		}
	}
	
	
	/**
	 * サイズパネルリセット
	 */
	private void resetSizePanel() {
		// 2番目以上のReset時に配信リスナをはずす
		ItemListener listeners [] = sizeUnitCombo.getItemListeners();
		// Removing every item listener first stops removeAllItems and addItem below from calling
		// sizeUnitChanged while the list is half built. It also stops listeners piling up, one
		// more per reset.
		if (null != listeners) {
			for (int i = 0; i < listeners.length; i++) {
				sizeUnitCombo.removeItemListener(listeners[i]);
			}
		}

		sizeUnitCombo.removeAllItems();
		// Offers only units in which the size is at least 1. For example, if blockToGByte gives 0
		// but blockToMByte gives 512, the combo holds MB and block, and MB is selected.
		if (dfu.getUtility().blockToGByte(size) >= 1) {
			sizeUnitCombo.addItem(SIZE_UNIT_ITEMS[0]);
			sizeUnitCombo.addItem(SIZE_UNIT_ITEMS[1]);
			sizeUnitCombo.addItem(SIZE_UNIT_ITEMS[2]);
		}
		else if (dfu.getUtility().blockToMByte(size) >= 1) {
			sizeUnitCombo.addItem(SIZE_UNIT_ITEMS[1]);
			sizeUnitCombo.addItem(SIZE_UNIT_ITEMS[2]);
		}
		else {
			sizeUnitCombo.addItem(SIZE_UNIT_ITEMS[2]);
		}
		// Index 0 is always the largest unit offered, so the size starts out in the largest unit
		// that reads as at least 1.
		sizeUnitCombo.setSelectedIndex(0);
		// The listener is added after the selection is set, so that selection fires no event. That
		// is why sizeUnitChanged is called directly just after.
		sizeUnitCombo.addItemListener(new ItemListener () {
			public void itemStateChanged(ItemEvent e) {
				sizeUnitChanged();
			}
		});
		sizeUnitChanged();
	}
	
	
	/**
	 * コンボボックス逆転時
	 */
	private void sizeUnitChanged() {
		// The text is picked by comparing the selected entry with SIZE_UNIT_ITEMS. GB and MB go
		// through the DFUnit utility's float formatting, and block shows the raw count.
		String selItem = (String)sizeUnitCombo.getSelectedItem();
		
		if(selItem.equals(SIZE_UNIT_ITEMS[0])) {
			sizeField.setText(dfu.getUtility().blockToFloatedGByteString(size));
		} else if(selItem.equals(SIZE_UNIT_ITEMS[1])) {
			sizeField.setText(dfu.getUtility().blockToFloatedMByteString(size));
		} else if(selItem.equals(SIZE_UNIT_ITEMS[2])) {
			sizeField.setText(String.valueOf(size));
		}
	}
	
	
	/**
	 * センターパネル生成
	 *
	 * @return	JPanelクラスのセンターパネル
	 */
	public JPanel createCenterPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		
		// The main table gets no vertical weight. The empty panel below takes all extra height, so
		// the rows stay packed at the top.
		panel.add(createMainPanel(), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(2, 0, 2, 0), 0, 0));
		panel.add(new JPanel(), new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		
		return panel;
	}
	
	
	/**
	 * メインパネル生成
	 *
	 * @return	メイン部品がセットされたJPanelクラス
	 */
	private JPanel createMainPanel() {
		// Captions and components are parallel arrays that MakeTablePanel pairs row by row, so
		// their order and length must match.
		String labelStr[] = {
			DiskArrayUtility.getLabelStr("LUPROP_DLG_LUNO"),
			DiskArrayUtility.getLabelStr("LUPROP_DLG_STATUS"),
			DiskArrayUtility.getLabelStr("LUPROP_DLG_CTL"),
			DiskArrayUtility.getLabelStr("LUPROP_DLG_RG"),
			DiskArrayUtility.getLabelStr("LUPROP_DLG_SIZE"),
			DiskArrayUtility.getLabelStr("LUPROP_DLG_STRIPESIZE"),
			DiskArrayUtility.getLabelStr("LUPROP_DLG_CACHE"),
			DiskArrayUtility.getLabelStr("LUPROP_DLG_PAIR_CACHE"),
			DiskArrayUtility.getLabelStr("LUPROP_DLG_CURRENT_CACHE")
		};
		
		// Building these components is what creates the field objects that reset later writes
		// into.
		Component comp[] = {
			createLUNoPanel(),
			createStatusPanel(),
			createCTLPanel(),
			createRAIDGroupPanel(),
			createSizePanel(),
			createStripeSizePanel(),
			createCache(),
			createPairCache(),
			createCurrentCache()
		};

		return new MakeTablePanel().makeTable(labelStr, comp);
	}
	
	
	/**
	 * LUNoパネル生成
	 *
	 * @return	LUNo部品がセットされたJPanelクラス
	 */
	private JPanel createLUNoPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		
		luNoField = new CTextField();
		// Every text field in this panel is disabled; this, with the empty setEditMode, keeps the
		// page display-only.
		luNoField.setEnabled(false);
		panel.add(luNoField, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
		
		return panel;
	}
	
	
	/**
	 * ステータスパネル生成
	 *
	 * @return	ステータス部品がセットされたJPanelクラス
	 */
	private JPanel createStatusPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		
		statusField = new CTextField();
		statusField.setEnabled(false);
		panel.add(statusField, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
		
		return panel;
	}
	
	
	/**
	 * CTLパネル生成
	 *
	 * @return	デフォルトＣＴＬ,現在ＣＴＬ部品がセットされたJPanelクラス
	 */
	private JPanel createCTLPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		JLabel defaultCTLLLabel = new CLabel(DiskArrayUtility.getLabelStr("LUPROP_DLG_CTL_DEFAULT"));
		defCTLField = new CTextField();
		defCTLField.setEnabled(false);
		JLabel currentCTLLabel = new CLabel(DiskArrayUtility.getLabelStr("LUPROP_DLG_CTL_CURRENT"));
		curCTLField = new CTextField();
		curCTLField.setEnabled(false);
		
		// Captions take no horizontal weight, so any extra width goes to the value fields in
		// column 1.
		panel.add(defaultCTLLLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL, new Insets(2, 2, 2, 2), 0, 0));
		panel.add(defCTLField, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
		panel.add(currentCTLLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL, new Insets(2, 2, 2, 2), 0, 0));
		panel.add(curCTLField, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
		
		return panel;
	}
	
	
	/**
	 * ＲＡＩＤグループパネル生成
	 *
	 * @return	アレイグループ番号/レベル/形式が設定されたJPanelクラス
	 */
	private JPanel createRAIDGroupPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		
		rgNoField = new CTextField();
		rgNoField.setEnabled(false);
		JLabel rgLevelLabel = new CLabel(DiskArrayUtility.getLabelStr("LUPROP_DLG_RG_LEVEL"));
		rgLevelField = new CLabel();
		JLabel rgTypeLabel = new CLabel(DiskArrayUtility.getLabelStr("LUPROP_DLG_RG_TYPE"));
		rgTypeField = new CLabel();
		
		// The group number field spans both columns above the caption-and-value rows for level and
		// type.
		panel.add(rgNoField, new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
		panel.add(rgLevelLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
		panel.add(rgLevelField, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
		panel.add(rgTypeLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
		panel.add(rgTypeField, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
		
		return panel;
	}
	
	
	/**
	 * サイズ選択パネル生成
	 *
	 * @return	論理ユニットのサイズが設定されたJPanelクラス
	 */
	private JPanel createSizePanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		
		sizeField = new CTextField();
		sizeField.setEnabled(false);
		// The component name is the same localized caption as the size row.
		sizeField.setName(DiskArrayUtility.getLabelStr("LUPROP_DLG_SIZE"));
		
		// Left empty here; resetSizePanel fills its entries on each reset.
		sizeUnitCombo = new CComboBox();
		panel.add(sizeField, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 4), 0, 0));
		panel.add(sizeUnitCombo, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(2, 0, 2, 2), 0, 0));
		
		return panel;
	}
	
	
	/**
	 * ストライプサイズパネル生成
	 *
	 * @return	ストライプサイズ部品がセットされたJPanelクラス
	 */
	private JPanel createStripeSizePanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		stripesizeField = new CTextField();
		stripesizeField.setEnabled(false);
		panel.add(stripesizeField, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
		return panel;
	}
	
	
	/**
	 * キャッシュパネル
	 *
	 * @return	キャッシュ/パーティション/セグメントサイズが設定されたJPanelクラス
	 */
	private JPanel createCache() {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		
		cacheField = new CTextField();
		cacheField.setEnabled(false);
		partField = new CLabel();
		segmentField = new CLabel();
		JLabel partLabel = new CLabel(DiskArrayUtility.getLabelStr("LUPROP_DLG_PART"));
		JLabel segmentLabel = new CLabel(DiskArrayUtility.getLabelStr("LUPROP_DLG_SEGMENT"));
		
		// The partition number spans both columns. The partition and segment size labels below it
		// are filled by reset and setSize.
		panel.add(cacheField, new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
		panel.add(partLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
		panel.add(partField, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
		panel.add(segmentLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
		panel.add(segmentField, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
		
		return panel;
	}
	
	
	/**
	 * ペアキャッシュパネル
	 *
	 * @return	ペアキャッシュ部品がセットされたJPanelクラス
	 */
	private JPanel createPairCache() {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		
		pairCacheField = new CTextField();
		pairCacheField.setEnabled(false);
		panel.add(pairCacheField, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
		
		return panel;
	}
	
	
	/**
	 * 現在キャッシュパネル
	 *
	 * @return	現在キャッシュ部品がセットされたJPanelクラス
	 */
	private JPanel createCurrentCache() {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		
		currentCacheField = new CTextField();
		currentCacheField.setEnabled(false);
		panel.add(currentCacheField, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
		
		return panel;
	}
}
