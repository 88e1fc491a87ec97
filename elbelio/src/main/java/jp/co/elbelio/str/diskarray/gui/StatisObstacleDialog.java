/*
 * Shows, in a modal dialog, one drive's online verify counts and read/write error counts taken
 * from a StatisticalDriveObstaclePanel. The constructor only stores that panel; layoutInit must
 * then be called. It fetches both data arrays before it builds the two inner table panels, because
 * the OnlineVerifyPanel constructor sizes its visible columns from verifyData. After layout,
 * initialValueSet copies the arrays into the tables and blanks the second controller's cells for a
 * single-controller setup. Each table's setFieldData also blanks the cells the unit does not
 * support.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * StatisObstacleDialog
 */

public class StatisObstacleDialog extends CDialog
{
	/**
	 * Supplies the error and verify arrays, the dialog title and the font size used for the error
	 * table's title.
	 */
	private StatisticalDriveObstaclePanel obstPanel;
	private int unit;
	private int hdu;
	/**
	 * When true, the cells that belong to the second controller (CTL1) are left empty.
	 */
	private boolean isSingle = false;
	private OnlineVerifyPanel verifyPanel;
	private RWErrorPanel rwErrorPanel;

	/**
	 * Error counts indexed [row][column], where the row is the error kind and the column is a
	 * controller and recovered/unrecovered pair, matching the RWErrorPanel headings.
	 */
	int[][] errorData;
	/**
	 * Verify counts indexed [column][row], the opposite order to errorData; the length of its
	 * first dimension also sets how many verify columns are shown.
	 */
	int[][] verifyData;

	/**
	 * コンストラクタ
	 */

	public StatisObstacleDialog(Dialog owner, StatisticalDriveObstaclePanel obstPanel) {
		super(owner, true);
		this.obstPanel = obstPanel;
		// set default size
		setSize(780, 540);
	}

	/**
	 * Online Verify数、Medium Error数をサポートしているかを返す。
	 *
	 * @return true:サポートしている false:未サポート
	 */
	private boolean isEnableOnlineVerifyAndMedium()
	{
		// Only a threshold panel can turn support off, through its unit's isNotScreeningSystem
		// flag; any other panel counts as supported.
		if (obstPanel instanceof StatisticalThresholdPanel) {
			StatisticalThresholdPanel tPanel = (StatisticalThresholdPanel)obstPanel;
			DFUnit dfu = tPanel.getDFUnit();
			return !dfu.isNotScreeningSystem();
		}

		return true;
	}

	/**
	 * レイアウトを定義する。
	 */
	public void layoutInit(int unit, int hdu, boolean isSingle)
	{
		// These fields are set first because createDrivePositionPanel reads unit and hdu to fill
		// its read-only fields.
		this.unit = unit;
		this.hdu = hdu;
		this.isSingle = isSingle;
		Container p = getContentPane();

		// Both arrays must be loaded before the inner panels are built, since the
		// OnlineVerifyPanel constructor reads verifyData.length.
		errorData = obstPanel.getErrorData(unit, hdu);
		verifyData = obstPanel.getOnlineVerifyData(unit, hdu);

		verifyPanel = new OnlineVerifyPanel();
		rwErrorPanel = new RWErrorPanel();

		// 各領域を上から順に配置する
		GridBagLayout layout = new GridBagLayout();
		p.setLayout(layout);
		GridBagConstraints c = new GridBagConstraints();
		// REMAINDER makes each added component end its grid row, so the parts stack vertically in
		// the order they are added.
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1.0;
		c.weighty = 0;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(0, 0, 0, 0);
		JPanel  dpPanel = createDrivePositionPanel();
		layout.setConstraints(dpPanel, c);
		p.add(dpPanel);

		// The tables below the drive position panel get a 3-pixel gap above them.
		c.insets = new Insets(3, 0, 0, 0);

		layout.setConstraints(verifyPanel, c);
		p.add(verifyPanel);

		layout.setConstraints(rwErrorPanel, c);
		p.add(rwErrorPanel);

		JButton closeButton = new CButton(DiskArrayUtility.getLabelStr("CLOSE"));
		closeButton.setFont(ConmanCommon.getDefaultFont2(Font.BOLD));
		closeButton.setActionCommand("CLOSE");
		closeButton.addActionListener(new ActionListener () {
			public void actionPerformed(ActionEvent ae)
			{
				cdispose();
			}
		});
		// Switching to CENTER with no fill keeps the button at its natural size, centred under the
		// full-width tables.
		c.gridx = 0;
		c.anchor = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.NONE;
		layout.setConstraints(closeButton, c);
		p.add(closeButton);

		// フィールドの初期値を設定する
		initialValueSet();

		// The window title comes from obstPanel rather than being fixed here.
		setTitle(obstPanel.getDialogTitle());
	}

	/**
	 * UnitNo/DriveNo入力用コンポーネントを生成して返す。
	 */
	private JPanel createDrivePositionPanel()
	{

		// -----
		// ラベル名配列の生成と初期化

		String[] labelStr = ConmanCommon.getLabelStrings(new String[]{"UNIT_NO", "HDU_NO"});
		String tableName = DiskArrayUtility.getLabelStr("STATIS_OT_D");

		JPanel  panel = new JPanel(new FlowLayout(FlowLayout.LEFT));

		// -----
		// UnitNo/DriveNoラベルとテキストフィールドの生成と初期化

		int[] initialValueSets = new int[2];
		// Index 0 pairs with the UNIT_NO label and index 1 with HDU_NO, in the same order as
		// labelStr.
		initialValueSets[0] = unit;
		initialValueSets[1] = hdu;

		for (int i = 0; i < initialValueSets.length; i++) {
			CLabel label = new CLabel(labelStr[i]);;
			panel.add(label);

			NumberField field = new NumberField(20);
			// The fields are disabled because they only display the position passed to layoutInit.
			field.setEnabled(false);
			field.setNumber(initialValueSets[i]);
			panel.add(field);
		}

		// -----
		// 生成したUnitNo/DriveNoラベルとテキストフィールドを含むパネルをテーブル化

		MakeTablePanel mp = new MakeTablePanel();
		// The flow panel becomes the single body cell under the STATIS_OT_D heading.
		JPanel mkTablePanel = mp.makeTable(new String[]{tableName}, new JComponent[]{panel});

		// -----
		// テーブル化されたパネルがダイアログいっぱいに広がるようにレイアウトを修正

		JPanel dPanel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		dPanel.setLayout(layout);
		GridBagConstraints c = new GridBagConstraints();
		// A zero weightx keeps the table at its preferred width on the left; the fill panel added
		// next has weightx 1.0 and takes up the extra width.
		c.weightx = 0.0;
		c.weighty = 1.0;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.fill = GridBagConstraints.NONE;
		c.insets = new Insets(0, 0, 0, 0);
		layout.setConstraints(mkTablePanel, c);
		dPanel.add(mkTablePanel);

		// 上下中左寄せとして扱うため、残りの領域を埋める部分を作る
		JPanel fillPanel = new JPanel();
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.insets = new Insets(0, 0, 0, 0);
		layout.setConstraints(fillPanel, c);
		dPanel.add(fillPanel);

		return dPanel;
	} // createDrivePositionPanel

	/**
	 * 各テーブルのフィールドに初期値を設定する。
	 * シングル構成の場合、CTL1の欄は空欄とする。
	 */
	private void initialValueSet()
	{
		// verifyData is read transposed, so the cell at row r and column c comes from
		// verifyData[c][r]; the columns run up to getShowColumnCount, which is verifyData.length.
		for (int row = 0; row < verifyPanel.getShowRowCount(); row++) {
			for (int column = 0; column < verifyPanel.getShowColumnCount(); column++) {
				// Row 1 is CTL1; for example, with isSingle true the cells (1,0) to (1,2) get
				// empty text and verifyData is never read for them.
				if (isSingle && row == 1) {
					verifyPanel.setFieldData(row, column, "");
				} else {
					verifyPanel.setFieldData(row, column, verifyData[column][row]);
				}
			}
		}

		for (int row = 0; row < rwErrorPanel.getShowRowCount(); row++) {
			for (int column = 0; column < rwErrorPanel.getShowColumnCount(); column++) {
				// Columns 2 and 3 sit under the CTL1 heading, so a single setup blanks them; for
				// example, errorData[2][3] is then never shown.
				if (isSingle && column > 1) {
					rwErrorPanel.setFieldData(row, column, "");
				} else {
					rwErrorPanel.setFieldData(row, column, errorData[row][column]);
				}
			}
		}
	}

	/**
	 * Online Verify数を表示するテーブル。
	 */
	private class OnlineVerifyPanel extends StatisTablePanel
	{
		private String title;

		// 行見出し用変数 Array
		private String[][] rowItem;
		private int rowCount;

		// 列見出し用変数 Array
		private String[][] columnItem;
		private int colCount;

		// 表示用変数
		private int showColCount;

		// 表示用フィールド群
		private NumberField[][] dataField;

		// 自作メソッドのための変数
		private int rowItemWidth;

		public OnlineVerifyPanel() {
			title = DiskArrayUtility.getLabelStr("NUMBER_ONLINE");
			rowItemWidth = 180;
			// The first index is the heading level and the second is the row; only level 0 is
			// filled, which gives the two rows CTL0 and CTL1.
			rowItem = new String[2][2];
			// Only heading row 0 is filled, which gives three columns; columnItem[1] stays null.
			columnItem = new String[2][3];
			rowCount = rowItem[0].length;
			colCount = columnItem[0].length;
			// The number of visible columns follows the data, while dataField below is sized to
			// colCount, which is 3.
			showColCount = verifyData.length;

			dataField = new NumberField[rowCount][colCount];

			// 行見出しを設定
			rowItem[0][0] = DiskArrayUtility.getLabelStr("CTL0");
			rowItem[0][1] = DiskArrayUtility.getLabelStr("CTL1");
			// 列見出しを設定
			columnItem[0][0] = DiskArrayUtility.getLabelStr("CORRECT");
			columnItem[0][1] = DiskArrayUtility.getLabelStr("UNCORRECT");
			columnItem[0][2] = DiskArrayUtility.getLabelStr("RECOVE_TTL");

			// layoutInit is called only after every array and count that the getters below return
			// has been set.
			layoutInit();
		}


		// Override

		public String getTitle() {
			return title;
		}
		public int getShowRowLimit() {
			return rowCount;
		}
		public int getShowColumnLimit() {
			return colCount;
		}
		public int getShowRowCount() {
			return rowCount;
		}
		public int getShowColumnCount() {
			return showColCount;
		}
		public int getRowItemWidth() {
			return rowItemWidth;
		}
		public int getColumnItemTextHAlignment() {
			return 0;
		}
		public String getRowItem(int row, int column) {
			// The indices are swapped compared with getColumnItem: column picks the heading level
			// and row picks the row.
			return rowItem[column][row];
		}
		public String getColumnItem(int row, int column) {
			return columnItem[row][column];
		}
		public Component getComponentAt(int row, int column)
		{
			// テーブルに配置するフィールドの見出しを行・列それぞれにより与える

			JPanel panel = null;
			GridBagLayout layout = new GridBagLayout();
			GridBagConstraints c = new GridBagConstraints();
			c.weightx = 1.0;
			c.weighty = 1.0;
			c.fill = GridBagConstraints.HORIZONTAL;
			c.insets = new Insets(2, 2, 2, 2);
			panel = new JPanel(layout);
			// A dataField cell exists only after this method has run for its position, and
			// setFieldData writes into these cells, so values can only be set after layout.
			dataField[row][column] = new NumberField(10);
			dataField[row][column].setEditable(false);
			dataField[row][column].setBackground(Color.lightGray);
			layout.setConstraints(dataField[row][column], c);
			panel.add(dataField[row][column]);

			return (Component)panel;
		}

		/**
		 * 指定された位置のフィールドに対応する値をセットする
		 *
		 * @param row 設定対象フィールドの行目
		 * @param column 設定対象フィールドの列目
		 * @param number 設定時指定値
		 */
		public void setFieldData(int row, int column, int number) {
			// Online Verify数をサポートしていない場合は空欄にする
			if (!isEnableOnlineVerifyAndMedium()) {
				dataField[row][column].setText("");
				return;
			}

			dataField[row][column].setUNumber(number);
		}

		// 列の見出しの PLAIN_10 / BOLD_10 を切り替える
		public void setColumnFont(JLabel columnLabel, int row, int column) {

			// Only the RECOVE_TTL heading is made bold; the other headings keep their font.
			if (row == 0 && column == 2) {
				columnLabel.setFont(ConmanCommon.getDefaultFont2(Font.BOLD));
				return;
			}
		}
	}

	/**
	 * Read/Write エラー数を表示するテーブル。
	 */
	private class RWErrorPanel extends StatisTablePanel
	{
		private String title;

		// 行見出し用変数 Array
		private String[][] rowItem;
		private int rowCount;

		// 列見出し用変数 Array
		private String[][] columnItem;
		private int colCount;
		private int colItemCount;

		// 表示用フィールド群
		private NumberField[][] dataField;

		// 自作メソッドのための変数
		private int rowItemWidth;

		public RWErrorPanel() {
			title = DiskArrayUtility.getLabelStr("NUMBER_READ");
			rowItemWidth = 180;
			// The six error kinds are the rows; MEDIUM is row 1, which setFieldData may blank.
			rowItem = new String[2][6];
			columnItem = new String[2][4];
			rowCount = rowItem[0].length;
			// Columns are counted from heading row 1, which holds the four recovered/unrecovered
			// headings; row 0 holds only CTL0 at index 0 and CTL1 at index 2, and its other
			// entries stay null.
			colCount = columnItem[1].length;
			// There are two heading rows: the controller names sit above the recovery states.
			colItemCount = columnItem.length;

			dataField = new NumberField[rowCount][colCount];

			// 行見出しを設定
			rowItem[0][0] = DiskArrayUtility.getLabelStr("MECHA");
			rowItem[0][1] = DiskArrayUtility.getLabelStr("MEDIUM");
			rowItem[0][2] = DiskArrayUtility.getLabelStr("READ_ERROR");
			rowItem[0][3] = DiskArrayUtility.getLabelStr("DRV_ERR");
			rowItem[0][4] = DiskArrayUtility.getLabelStr("CTL_HARD_ERR");
			rowItem[0][5] = DiskArrayUtility.getLabelStr("SCSI_ERR");
			// 列見出しを設定
			columnItem[0][0] = DiskArrayUtility.getLabelStr("CTL0");
			columnItem[0][2] = DiskArrayUtility.getLabelStr("CTL1");
			columnItem[1][0] = DiskArrayUtility.getLabelStr("RECOVERED");
			columnItem[1][1] = DiskArrayUtility.getLabelStr("UNRECOVERED");
			columnItem[1][2] = DiskArrayUtility.getLabelStr("RECOVERED");
			columnItem[1][3] = DiskArrayUtility.getLabelStr("UNRECOVERED");

			layoutInit();
		}

		// Override

		public String getTitle()
		{
			return title;
		}
		public int getShowRowLimit()
		{
			return rowCount;
		}
		public int getShowColumnLimit()
		{
			return colCount;
		}
		public int getColumnItemCount()
		{
			return colItemCount;
		}
		public int getShowRowCount() {
			return rowCount;
		}
		public int getShowColumnCount() {
			return colCount;
		}
		public int getRowItemWidth() {
			return rowItemWidth;
		}
		public int getColumnItemTextHAlignment() {
			return 0;
		}
		public String getRowItem(int row, int column) {
			return rowItem[column][row];
		}
		public String getColumnItem(int row, int column) {
			return columnItem[row][column];
		}
		public Component getComponentAt(int row, int column)
		{
			// テーブルに配置するフィールドの見出しを行・列それぞれにより与える

			JPanel panel = null;
			GridBagLayout layout = new GridBagLayout();
			GridBagConstraints c = new GridBagConstraints();
			c.weightx = 1.0;
			c.weighty = 1.0;
			c.fill = GridBagConstraints.HORIZONTAL;
			c.insets = new Insets(2, 2, 2, 2);
			panel = new JPanel(layout);
			dataField[row][column] = new NumberField(10);
			dataField[row][column].setEditable(false);
			dataField[row][column].setBackground(Color.lightGray);

			layout.setConstraints(dataField[row][column], c);
			panel.add(dataField[row][column]);

			return (Component)panel;
		}

		/**
		 * 指定された位置のフィールドに対応する値をセットする
		 *
		 * @param row 設定対象フィールドの行目
		 * @param column 設定対象フィールドの列目
		 * @param number 設定時指定値
		 */
		public void setFieldData(int row, int column, int number) {
			// Medium Error数をサポートしていない場合は空欄にする
			if (row == 1 && !isEnableOnlineVerifyAndMedium()) {
				dataField[row][column].setText("");
				return;
			}

			dataField[row][column].setUNumber(number);
		}

		public void 	setTitleFont(JLabel titleLabel) {
			// The title font size is taken from obstPanel instead of the default font.
			titleLabel.setFont(ConmanCommon.getDefaultFont2(obstPanel.getIrixFontSize()));
		}
	}
}
