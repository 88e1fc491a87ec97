/*
 * Builds a read-only property panel for one logical unit of a disk array and fills it from the
 * unit's data, with one extra row that depends on whether the unit is a snapshot P-VOL, a snapshot
 * pool unit or a snapshot image (V-VOL). createCenterPanel creates the display fields through the
 * create*Panel methods and hands them to MakeTablePanel as parallel label and component arrays.
 * reset must run after that, because it writes into those fields, and for a P-VOL it appends the
 * unit's mirror entries to the table model in the order doSort returns. The dfu and lu given to
 * the constructor are shared by every method and are assigned nowhere else.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.MirrorLUInfo;
import jp.co.elbelio.str.diskarray.Option;
import jp.co.elbelio.str.diskarray.PairLUInfo;
import jp.co.elbelio.str.diskarray.RaidGroup;
import jp.co.elbelio.str.diskarray.StringTools;

//*************************************************************************
//**   Snapshotボリュームの情報クラス                                    **
//*************************************************************************
public class SnapshotLuPropertyPanel extends PropertyPartsPanel
{
	private DFUnit dfu;
	private LogicalUnit lu;

	/**
	 * Display fields stay null until their create*Panel method runs, which is why setEditMode
	 * checks each one for null.
	 */
	private NumberField lunField;
	private JTextField statusField;
	private DCControllerPanel ctlPanel;
	private NumberField gb_sizeField;
	private NumberField mb_sizeField;
	private NumberField sizeField;
	private NumberField rgField;
	private JTable vvolTable;
	private DefaultTableModel tableModel;

	private NumberField poolField;
	private NumberField pvolField;
	private JTextField typeField;

	// ソート用のソートの種類を指定する
	private int sort_type;
	/**
	 * This is the only sort kind doSort handles; for any other sort_type, doSort returns its input
	 * unchanged.
	 */
	public static final int SORT_TYPE_MU_NO = 0;
	// ソート対象のソート順を指定する
	private int order_type;
	/**
	 * This is the only order doSort handles for the MU-number sort: ascending MU numbers, with -1
	 * entries last.
	 */
	public static final int ORDER_TYPE_LARGER = 0;	// 昇順

	public SnapshotLuPropertyPanel(Frame parent, DFUnit dfu, LogicalUnit lu)
	{
		super(parent);
		this.dfu = dfu;
		this.lu = lu;

		// These defaults match the values createCenterPanel sets again for a P-VOL, so doSort sees
		// the same sort kind and order either way.
		sort_type = SORT_TYPE_MU_NO;
		order_type = ORDER_TYPE_LARGER;
	}

	// タイトルを取得する
	public String getTitle()
	{
		Option[] options = dfu.getAllInfo().getOptions();
		// The name comes from the option at index 10 of the unit's option list, trimmed, so that
		// array needs at least eleven entries.
		String name = options[10].getNameOption().trim();

		String str = "Logical Unit : " + name;

		// Only the first matching snapshot role adds a suffix; a unit that matches none gets
		// "Logical Unit : " and the name alone.
		if (lu.isSnapshotPvol())
		{
			str += " (P-VOL)";
		}
		else if (lu.isSnapshotPoolLU())
		{
			str += " (" + DiskArrayUtility.getLabelStr("SNAPSHOT_ADDED_LU") + ")";
		}
		else if (lu.isSnapshotVvol())
		{
			str += " (" + DiskArrayUtility.getLabelStr("ARRAY_UNIT_SNAPSHOT_IMAGE") + ")";
		}
		return str;
	}

	// ヘルプキーを取得する
	public String getHelpKey()
	{
		return "";
	}

	// センターパネルを生成する
	public JPanel createCenterPanel()
	{
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;

		JPanel centerPanel = new JPanel();
		centerPanel.setLayout(gbl);

		// ctlPanel has to be created before createSizePanel runs, because createSizePanel calls
		// setEditMode and setEditMode uses ctlPanel without a null check.
		JPanel lunPanel = new JPanel();
		JPanel statusPanel = new JPanel();
		JPanel sizePanel = new JPanel();
		JPanel rgPanel = new JPanel();
		JPanel typePanel = new JPanel();

		// コントローラパネルの生成
		ctlPanel = new DCControllerPanel(lu, dfu);

		// LUNパネルの生成
		lunPanel = createLunPanel();

		// ステータスのパネル作成
		statusPanel = createStatusPanel();

		// 容量パネルの生成
		sizePanel = createSizePanel();

		// RGパネルの生成
		rgPanel = createRgPanel();

		// ユニットタイプのパネル作成
		typePanel = createTypePanel();

		// Slots 0 to 5 pair each label with its field panel in display order; slot 6 is filled
		// below by the branch for the unit's snapshot role.
		String[] itemName = new String[7];
		itemName[0] = DiskArrayUtility.getLabelStr("LU_NO");
		itemName[1] = DiskArrayUtility.getLabelStr("STATUS");
		itemName[2] = DiskArrayUtility.getLabelStr("CTL_SEL");
		itemName[3] = DiskArrayUtility.getLabelStr("SIZE");
		itemName[4] = DiskArrayUtility.getLabelStr("RG");
		itemName[5] = DiskArrayUtility.getLabelStr("ARRAY_UNIT_UNIT_TYPE");

		Component[] itemObject = new Component[7];
		itemObject[0] = lunPanel;
		itemObject[1] = statusPanel;
		itemObject[2] = ctlPanel;
		itemObject[3] = sizePanel;
		itemObject[4] = rgPanel;
		itemObject[5] = typePanel;

		// Snapshotによるパネルの表示を切り分ける
		if (lu.isSnapshotPvol())
		{
			// ソートの種類と表示順を決める
			sort_type = SORT_TYPE_MU_NO;
			order_type = ORDER_TYPE_LARGER;

			// Vvolのテーブルのパネル作成
			JPanel vvolInfoPanel = new JPanel();
			vvolInfoPanel = createVvolInfoPanel();

			// パネル表示項目の追加
			itemName[6] = DiskArrayUtility.getLabelStr("ARRAY_UNIT_SNAPSHOT_IMAGE");
			itemObject[6] = vvolInfoPanel;
		}
		else if (lu.isSnapshotPoolLU())
		{
			// スナップショットプールボリューム
			JPanel poolPanel = new JPanel();
			poolPanel = createPoolPanel();

			// パネル表示項目の追加
			itemName[6] = DiskArrayUtility.getLabelStr("ARRAY_UNIT_DATA_POOL");
			itemObject[6] = poolPanel;
		}
		else if (lu.isSnapshotVvol())
		{
			// Vvolボリューム
			JPanel pvolPanel = new JPanel();
			pvolPanel = createPvolPanel();

			// パネル表示項目の追加
			itemName[6] = DiskArrayUtility.getLabelStr("ARRAY_UNIT_P_VOL");
			itemObject[6] = pvolPanel;
		}

		MakeTablePanel mtp = new MakeTablePanel();
		JPanel contentPanel = mtp.makeTable(itemName, itemObject);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(2,0,0,0);
		// gridwidth 0 equals GridBagConstraints.REMAINDER, so the content panel ends its row and
		// stretches horizontally across the center panel.
		gbc.gridwidth = 0;
		gbl.setConstraints(contentPanel, gbc);
		centerPanel.add(contentPanel);

		return centerPanel;
	}

	//LUNの設定を行うパネルを生成する
	public JPanel createLunPanel()
	{
		JPanel luPanel = new JPanel();

		// LUNデータの生成・編集不可
		lunField = new NumberField();
		lunField.setEditable(false);

		// The field is kept in lunField so reset can fill it later; only the wrapping panel is
		// returned.
		return MakeTablePanel.createGeneralPanel(lunField, 2);
	}

	//ステータスの設定を行うパネルを生成する
	public JPanel createStatusPanel()
	{
		JPanel statusPanel = new JPanel();

		// ステータスの表示

		statusField = new CTextField();
		statusField.setEditable(false);

		return MakeTablePanel.createGeneralPanel(statusField, 1);
	}

	//容量の設定を行うパネルを生成する
	public JPanel createSizePanel()
	{
		GridBagLayout sizeLayout = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		c.weightx = 1.0;
		c.weighty = 1.0;

		JPanel sizePanel = new JPanel();

		// 容量GB表示
		gb_sizeField = new NumberField();
		// sizeFiled is reused as the current field for each of the three rows: GB, then MB, then
		// blocks.
		NumberField sizeFiled = gb_sizeField;

		CLabel sizeLabel_gb = new CLabel(DiskArrayUtility.getLabelStr("UNIT_GBS"));
		// setEditMode greys every field built so far; the fields created after this point are
		// still null here, and they are skipped by its null checks.
		setEditMode(false);

		// レイアウトをセットして、パネルに登録する
		sizePanel.setLayout(sizeLayout);
		c.insets = new Insets(5, 5, 5, 5);
		c.fill = GridBagConstraints.HORIZONTAL;
		// The field gets weightx 1.0 and the unit label gets 0.0 with REMAINDER, so each row reads
		// value then unit, and extra width goes to the value.
		sizeLayout.setConstraints(sizeFiled, c);
		sizePanel.add(sizeFiled);
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 0.0;
		c.insets = new Insets(5, 5, 5, 5);
		sizeLayout.setConstraints(sizeLabel_gb, c);
		sizePanel.add(sizeLabel_gb);

		// 容量MB表示
		mb_sizeField = new NumberField();
		sizeFiled = mb_sizeField;

		CLabel sizeLabel_mb = new CLabel(DiskArrayUtility.getLabelStr("UNIT_MBS"));
		setEditMode(false);

		// レイアウトをセットして、パネルに登録する
		c.insets = new Insets(5, 5, 5, 5);
		// weightx and gridwidth are reset because the previous row's label left them at 0.0 and
		// REMAINDER; without this, the field would end a row by itself and its label would drop to
		// the next row.
		c.weightx = 1.0;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		sizeLayout.setConstraints(sizeFiled, c);
		sizePanel.add(sizeFiled);
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 0.0;
		c.insets = new Insets(5, 5, 5, 5);
		sizeLayout.setConstraints(sizeLabel_mb, c);
		sizePanel.add(sizeLabel_mb);

		// 容量Block表示
		sizeField = new NumberField();
		sizeFiled = sizeField;
		CLabel sizeLabel = new CLabel(DiskArrayUtility.getLabelStr("BLOCK3"));
		setEditMode(false);

		// レイアウトをセットして、パネルに登録する
		c.insets = new Insets(5, 5, 5, 5);
		c.weightx = 1.0;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		sizeLayout.setConstraints(sizeFiled, c);
		sizePanel.add(sizeFiled);
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 0.0;
		c.insets = new Insets(5, 5, 5, 5);
		sizeLayout.setConstraints(sizeLabel, c);
		sizePanel.add(sizeLabel);

		return sizePanel;
	}

	//RGの設定を行うパネルを生成する
	public JPanel createRgPanel()
	{
		JPanel rgPanel = new JPanel();

		// RGの表示のみ

		rgField = new NumberField();
		rgField.setEditable(false);

		return MakeTablePanel.createGeneralPanel(rgField, 2);
	}

	//ユニットタイプの設定を行うパネルを生成する
	public JPanel createTypePanel()
	{
		JPanel typePanel = new JPanel();

		// ユニットタイプの表示のみ

		typeField = new CTextField(5);
		typeField.setEditable(false);

		return MakeTablePanel.createGeneralPanel(typeField, 2);
	}

	//Snapshot情報の設定を行うパネルを生成する
	public JPanel createVvolInfoPanel()
	{
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;

		JPanel vvolInfoPanel = new JPanel();
		vvolInfoPanel.setLayout(new GridBagLayout());

		JPanel tablePanel = new JPanel();
		tablePanel.setLayout(new BorderLayout());
		tablePanel.setBackground(Color.white);

		vvolTable = new CTable();

		JScrollPane vvolTableSP = new CScrollPane(vvolTable);
		vvolTableSP.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		// Keeps the table at least 500 by 110 pixels when the surrounding layout shrinks it.
		vvolTableSP.setMinimumSize(new Dimension(500, 110));
		tablePanel.add(vvolTableSP);

		// Vvolのテーブルレイアウトの設定
		gbc.insets = new Insets(4, 4, 4, 0);
		gbc.weightx = 0.0;
		gbl.setConstraints(tablePanel, gbc);

		// Overriding isCellEditable makes every cell read-only, whatever the table's own settings.
		tableModel = new DefaultTableModel()
		{
			public boolean isCellEditable(int nRowIndex, int nColumnIndex) { return false; }
		};

		String tableTitle[] =
		{
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_MU_NO"),
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_LUN"),
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_ENFORCEMENT_DATE"),
			DiskArrayUtility.getLabelStr("STATUS")
		};

		tableModel.setColumnIdentifiers(tableTitle);
		vvolTable.setModel(tableModel);

		FontMetrics fontMetrics = vvolTable.getFontMetrics(vvolTable.getFont());

		TableColumnModel tableColumn = vvolTable.getColumnModel();
		// Preferred widths are the pixel widths of sample text in the table font: the header text
		// for MU No., three digits for LUN, and a full date-time pattern; the status column keeps
		// its default width.
		tableColumn.getColumn(0).setPreferredWidth(fontMetrics.stringWidth("MU No."));
		tableColumn.getColumn(1).setPreferredWidth(fontMetrics.stringWidth("000"));
		tableColumn.getColumn(2).setPreferredWidth(fontMetrics.stringWidth("0000/00/00 00:00:00"));

		// Columns can be neither resized nor dragged into another order, so the column indexes
		// reset writes to stay fixed.
		vvolTable.getTableHeader().setResizingAllowed(false);
		vvolTable.getTableHeader().setReorderingAllowed(false);

		vvolTable.setCellSelectionEnabled(false);
		vvolTable.setRowSelectionAllowed(false);

		// The table panel fills the whole info panel in both directions at grid cell 0,0, with
		// 2-pixel insets.
		vvolInfoPanel.add(tablePanel, new GridBagConstraints(
				0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));

		return vvolInfoPanel;
	}

	// スナップショットプールボリュームを表示するパネルを生成する
	public JPanel createPoolPanel()
	{
		JPanel poolPanel = new JPanel();

		// スナップショットプールボリュームの表示のみ

		poolField = new NumberField();
		poolField.setEditable(false);

		return MakeTablePanel.createGeneralPanel(poolField, 2);
	}

	// P-VOLボリュームを表示するパネルを生成する
	public JPanel createPvolPanel()
	{
		JPanel pvolPanel = new JPanel();

		// P-VOLボリュームの表示のみ

		pvolField = new NumberField();
		pvolField.setEditable(false);

		return MakeTablePanel.createGeneralPanel(pvolField, 2);
	}

	// それぞれの情報を取得して各フィールドにセット
	public void reset()
	{
		// 各フィールドの取得と表示セット
		lunField.setText(lu.getLUName());
		statusField.setText(lu.statusToString());
		ctlPanel.reset();

		// Capacity is a block count; a negative value is shown as zero in all three units instead
		// of being converted.
		long size = lu.getIntegratedCapacity();
		if (size < 0)
		{
			gb_sizeField.setText("0.0");
			mb_sizeField.setText("0.0");
			sizeField.setText("0");
		}
		else
		{
			// The block field shows the raw count (for example 2097152), while the GB and MB
			// strings come from the unit utility's conversions of that same count.
			gb_sizeField.setText(dfu.getUtility().blockToFloatedGByteString(size));
			mb_sizeField.setText(dfu.getUtility().blockToFloatedMByteString(size));
			sizeField.setText(Long.toString((size)));
		}

		rgField.setText(StringTools.toNumberString(lu.getRGNo(), 2));
		typeField.setText(lu.getUnitTypeString(dfu));


		if (lu.isSnapshotPvol())
		{
			// スナップショットのペア情報を取得
			PairLUInfo pairLu = dfu.getAllInfo().getPairInformation().getPairLUInfoByPvolLun(lu.getNo());

			// MUの情報を取得
			MirrorLUInfo[] mirinfo = pairLu.getMirrorLUInfo();

			// ソートを行なう
			mirinfo = doSort(mirinfo);

			// テーブルにデータを出力
			for (int i = 0; i < mirinfo.length; i++)
			{
				// Each mirror entry becomes one row of MU number, LUN formatted by StringTools
				// with width 4, creation time and pair status, in the order doSort returned.
				String muno = mirinfo[i].getMirrorNoString();
				String lun = StringTools.toNumberString(mirinfo[i].getLUN(), 4);
				// The creation-time lookup is given this entry's own MU number.
				String createTime = mirinfo[i].getPairCreateTime().getDateOfEnforcementString(mirinfo[i].getMirrorNo());
				String puStatus = mirinfo[i].getPairStatusString();
				Object[] dst =
				{
					muno, lun, createTime, puStatus
				};
				tableModel.addRow(dst);

				// データ追加
				tableModel.setValueAt(muno, i, 0);
				tableModel.setValueAt(lun, i, 1);
				tableModel.setValueAt(createTime, i, 2);
				tableModel.setValueAt(puStatus, i, 3);
			}
		}
		else if (lu.isSnapshotPoolLU())
		{
			// For a pool unit, the field shows the unit's default controller value as a plain
			// integer.
			poolField.setText(Integer.toString(lu.getDefaultCtl()));
		}
		else if (lu.isSnapshotVvol())
		{
			// For a V-VOL, the pair information comes from the unit itself, and the field shows
			// that pair's LUN at width 4.
			PairLUInfo pairLu = lu.getPairLUInfo();
			pvolField.setText(StringTools.toNumberString(pairLu.getLUN(), 4));

		}
	}

	// ソート順に並び替えて返す
	public MirrorLUInfo[] doSort(MirrorLUInfo[] mu)
	{
		// The result has the same length as the input and is filled from index 0 in sorted order.
		MirrorLUInfo[] mirinfo = new MirrorLUInfo[mu.length];

		if (sort_type == SORT_TYPE_MU_NO)
		{
			// MU numbers 0 to mucount-1 are checked in turn, and for each one the first input
			// entry with that number is taken, which gives ascending order.
			int mucount = dfu.getSSPairMaxCount();
			int index = 0;

			if (order_type == ORDER_TYPE_LARGER)
			{
				// MUの順番をソート
				for (int i = 0; i < mucount; i++)
				{
					for (int j = 0; j < mu.length; j++)
					{
						if (i == mu[j].getMirrorNo())
						{
							mirinfo[index] = mu[j];
							index++;
							break;
						}
					}
				}

				// MU番号-1のものをソートの最後に加える
				for (int i = 0; i < mu.length; i++)
				{
					// Entries with MU number -1 are appended after all numbered ones, in their
					// input order. For example, input numbers 2, -1, 0 with mucount 4 give 0, 2,
					// -1.
					if (-1 == mu[i].getMirrorNo())
					{
						mirinfo[index] = mu[i];
						index++;
					}
				}
			}
		}
		else
		{
			// Other sort kinds return the caller's own array, not a new one.
			mirinfo = mu;
		}

		return mirinfo;
	}

	// RAIDレベル文字列を取得
	private String getRGLevelStr(RaidGroup rg)
	{
		// Only the level string "01" is rewritten, to "1+0"; every other level is returned as
		// given.
		String str = rg.getLevelString();
		// RAID1+0
		if (str.equals("01"))
		{
			str = "1+0";
		}
		return str;
	}

	// 編集モードの設定を行う（全項目を編集不可にする）
	public void setEditMode(boolean isThreeModel)
	{
		// The argument is not read; every call locks and greys the existing fields in the same
		// way.
		if (null != lunField)
		{
			lunField.setEditable(false);
			lunField.setBackground(Color.lightGray);
		}
		if (null != statusField)
		{
			statusField.setEditable(false);
			statusField.setBackground(Color.lightGray);
		}

		// ctlPanel is used without a null check, so it must exist before the first call.
		ctlPanel.setControllerEnabled(false);

		if (null != gb_sizeField)
		{
			gb_sizeField.setEditable(false);
			gb_sizeField.setBackground(Color.lightGray);
		}
		if (mb_sizeField != null)
		{
			mb_sizeField.setEditable(false);
			mb_sizeField.setBackground(Color.lightGray);
		}
		if (null != sizeField)
		{
			sizeField.setEditable(false);
			sizeField.setBackground(Color.lightGray);
		}
		if (null != rgField)
		{
			rgField.setEditable(false);
			rgField.setBackground(Color.lightGray);
		}
		if (null != typeField)
		{
			typeField.setEditable(false);
			typeField.setBackground(Color.lightGray);
		}

		// Only the extra field for the unit's snapshot role is handled here; a P-VOL's V-VOL table
		// is not touched.
		if (lu.isSnapshotPoolLU())
		{
			// スナップショットプールボリュームの場合
			if (null != poolField)
			{
				poolField.setEditable(false);
				poolField.setBackground(Color.lightGray);
			}
		}
		else if (lu.isSnapshotVvol())
		{
			// Vvolボリュームの場合
			if (null != pvolField)
			{
				pvolField.setEditable(false);
				pvolField.setBackground(Color.lightGray);
			}
		}
	}
}
