/*
 * Shows and edits one logical unit in show, create or expand mode. createCenterPanel builds the
 * fields into a titled table and applies the edit mode. reset fills the fields from the unit and
 * its RAID group. apply checks the entered block count against the group's free space, then adds
 * or expands the unit. createCenterPanel and reset both read mode, so setMode affects them only if
 * it is called first.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.RaidGroup;

/**
 * 論理ユニットのプロパティパネル
 *   モード 0:表示, 1:新規作成, 2:拡張
 */
public class LuPropertyPanel extends PropertyPartsPanel {
	public final static int SHOW_MODE = 0;
	public final static int CREATE_MODE = 1;
	public final static int EXPAND_MODE = 2;

	private DFUnit dfu;
	private LogicalUnit lu;
	private JTextField luntxt;
	private JTextField grouptxt;
	private JTextField leveltxt;
	/**
	 * The only free-text input; the GB and MB fields just show the same capacity converted.
	 */
	private NumberField sizetxt;
	private JTextField mb_sizetxt;
	private JTextField gb_sizetxt;
	private DCControllerPanel ctlpanel;
	/**
	 * Starts in show mode, where apply changes nothing.
	 */
	private int mode = SHOW_MODE;

	/**
	 * No components exist yet; they are created by createCenterPanel, and reset and setEditMode
	 * need them.
	 */
	public LuPropertyPanel(Frame parent, DFUnit dfu, LogicalUnit lu) {
		super(parent);
		this.dfu = dfu;
		this.lu = lu;
	}

	public JPanel createCenterPanel() {
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints c1 = new GridBagConstraints();
		c1.anchor = GridBagConstraints.NORTHWEST;
		c1.weightx = 1.0;
		c1.weighty = 1.0;
		c1.fill = GridBagConstraints.HORIZONTAL;
		c1.insets = new Insets(2, 0, 0, 0);
		c1.gridwidth = GridBagConstraints.REMAINDER;
		JPanel outerpanel = new JPanel();
		outerpanel.setLayout(layout);

		luntxt = new CTextField();
		grouptxt = new CTextField();
		leveltxt = new CTextField();
		ctlpanel = new DCControllerPanel(lu, dfu);

		String[] titles = {
			DiskArrayUtility.getLabelStr("LUN"),
			DiskArrayUtility.getLabelStr("RGP_GROUP"),
			DiskArrayUtility.getLabelStr("RGP_LEVEL"),
			DiskArrayUtility.getLabelStr("CTL_SEL"),
			DiskArrayUtility.getLabelStr("SIZE")};

		// Paired by index with titles, so LUN, group, level, controller and size rows line up.
		Component[] components = {
			createFieldPanel(luntxt),
			createFieldPanel(grouptxt),
			createFieldPanel(leveltxt),
			ctlpanel,
			createSizePanel()};
		MakeTablePanel t1 = new MakeTablePanel();
		JPanel statustable = t1.makeTable(titles, components);

		layout.setConstraints(statustable, c1);
		outerpanel.add(statustable);

		// Any mode other than show, including expand, makes the size field editable.
		setEditMode(mode != SHOW_MODE);
		return outerpanel;
	}

	private JPanel createFieldPanel(JTextField field) {
		JPanel outer = new JPanel(new GridBagLayout());
		outer.add(field, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(5, 5, 5, 5), 0, 0));
		return outer;
	}

	/**
	 * 容量の入力欄(ブロック数)と、GB/MB換算の表示欄を作る。
	 */
	private JPanel createSizePanel() {
		JPanel outer = new JPanel(new GridBagLayout());
		gb_sizetxt = new CTextField();
		mb_sizetxt = new CTextField();
		sizetxt = new NumberField();
		JTextField[] fields = { gb_sizetxt, mb_sizetxt, sizetxt };
		String[] units = { "UNIT_GBS", "UNIT_MBS", "BLOCK3" };
		for (int i = 0; i < fields.length; i++) {
			// Rows 0, 1 and 2 hold GB, MB and block fields, with their unit labels in column 1 at
			// zero weight.
			outer.add(fields[i], new GridBagConstraints(0, i, 1, 1, 1.0, 1.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
					new Insets(5, 5, 5, 5), 0, 0));
			outer.add(new CLabel(DiskArrayUtility.getLabelStr(units[i])),
					new GridBagConstraints(1, i, 1, 1, 0.0, 1.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
					new Insets(5, 5, 5, 5), 0, 0));
		}
		return outer;
	}

	public String getHelpKey() {
		return "";
	}

	public String getTitle() {
		return "Logical Unit";
	}

	public void reset() {
		luntxt.setText(Integer.toString(lu.getNo()));
		// rg is null when the unit's group is not found; then the level is blank and the
		// free-space defaults and checks are skipped.
		RaidGroup rg = dfu.getRaidGroup(lu.getRGNo());
		grouptxt.setText(Integer.toString(lu.getRGNo()));
		if (rg != null) {
			String level = rg.getLevelString();
			// "01" は "1+0" と表示する
			if (level.equals("01")) {
				level = "1+0";
			}
			leveltxt.setText(level);
		} else {
			leveltxt.setText("");
		}
		ctlpanel.reset();

		// 新規作成と拡張では、RAIDグループの空き容量を初期値とする
		long capacity = lu.getCapacity();
		// For example, in create mode with 2048 blocks free in the group, the size field starts at
		// 2048 rather than the unit's own capacity.
		if (mode != SHOW_MODE && rg != null) {
			capacity = rg.getRest();
		}
		// A negative value is shown as 0.
		if (capacity < 0) {
			capacity = 0;
		}
		sizetxt.setNumber(capacity);
		mb_sizetxt.setText(dfu.getUtility().blockToFloatedMByteString(capacity));
		gb_sizetxt.setText(dfu.getUtility().blockToFloatedGByteString(capacity));
	}

	/**
	 * 新規作成ではLUを追加し、拡張では入力したブロック数だけLUを拡張する。表示モードでは何もしない。
	 */
	public boolean apply() throws DiskArrayException {
		if (mode == SHOW_MODE) {
			return true;
		}
		long size = 0;
		try {
			// Text that does not parse leaves size at 0, which the next check rejects.
			size = sizetxt.getLongNumber();
		} catch (NumberFormatException e) {
			// Not a number: refused below as an invalid size.
		}
		RaidGroup rg = dfu.getRaidGroup(lu.getRGNo());
		// Blocks must be above zero and, when the group is known, at most its free space: with
		// 1000 free, 1200 is refused and 1000 accepted.
		if (size <= 0 || (rg != null && size > rg.getRest())) {
			MessageDialog.displayError(this, "INVALID_DATA");
			return false;
		}
		// Any mode other than show or create falls through to the expand branch.
		if (mode == CREATE_MODE) {
			lu.setCapacity(size);
			// The controller choice is read only here; the expand branch ignores it.
			lu.setDefaultCtl(ctlpanel.getDefaultController());
			dfu.addLogicalUnit(lu);
		} else {
			dfu.expandLogicalUnit(lu.getNo(), size);
		}
		return true;
	}

	/**
	 * 容量(ブロック数)は作成・拡張時に、コントローラは作成時のみ編集できる。
	 */
	public void setEditMode(boolean flag) {
		// These fields are read-only in every mode; the null checks cover calls made before
		// createCenterPanel.
		JTextField[] fixed = { luntxt, grouptxt, leveltxt, mb_sizetxt, gb_sizetxt };
		for (int i = 0; i < fixed.length; i++) {
			if (null != fixed[i]) {
				fixed[i].setEditable(false);
				fixed[i].setBackground(Color.lightGray);
			}
		}
		if (null != ctlpanel) {
			// The controller choice is enabled only when editing in create mode.
			ctlpanel.setControllerEnabled(flag && mode == CREATE_MODE);
		}
		if (null != sizetxt) {
			sizetxt.setEditable(flag);
			sizetxt.setBackground(flag ? Color.white : Color.lightGray);
		}
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int i) {
		mode = i;
	}
}
