package jp.co.elbelio.str.assist.dfWiring;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import jp.co.elbelio.str.assist.dfCommon.ActionPanel;

/**
 * Panel showing one unit with its name and number.
 */
public class UnitPanel extends ActionPanel {

	/** True until the first paint */
	private boolean init = true;

	/** Background color used after the first paint */
	private Color backColor = Color.white;

	/** Panel type */
	private int		pnlType	= 0;

	/** Width */
	private int width;

	/** Height */
	private int height;

	/** Unit kind */
	private int unitKind;

	/** Unit kind per path */
	private int[] unitKindPath;

	/** Unit type */
	private int unitType;

	/** Unit sub type */
	private int unitTypeSub;

	/** Unit name */
	private String unitName;

	/** Unit name label */
	private JLabel lblUnitName = null;

	/** Unit number */
	private String unitNumber;

	/** Unit name label width */
	private int unitNameWidth;

	/** Unit number label width */
	private int unitNumberWidth;

	/** Unit number label */
	private JLabel lblUnitNumber = null;

	/**
	 * Constructor.
	 *
	 * @param	width	panel width
	 * @param	height	panel height
	 */
	public UnitPanel(int width, int height) {

		super();

		// Must run before initialize so the height field is set before the label bounds use it.
		setUnitSize(width, height);

		initialize();

	}

	/**
	 * Sets up the panel and its labels.
	 */
	private void initialize() {

		// With a null layout, the labels get a position only from setUnitNameWidth and
		// setUnitNumberWidth. Until those are called, the labels have zero size and show nothing.
		setLayout(null);
		setBorder(BorderFactory.createLineBorder(Color.black));
		setBackground(Color.white);
		// The labels are created here. The setters below use lblUnitName and lblUnitNumber
		// directly and rely on this having run.
		add(getLblUnitName(), null);
		add(getLblUnitNumber(), null);

	}

	/**
	 * Paints the panel.
	 */
	public void paintComponent(Graphics g) {

		super.paintComponent(g);

		Graphics2D g2 = (Graphics2D)g;

		//clear with the component background on the first paint, then with backColor
		if (init) {
			// On the first paint the fill uses the component background, which initialize sets to
			// white. Every later paint uses backColor instead, so setBackground has no effect on
			// the fill after the first paint.
			g2.setBackground(getBackground()); 
			init = false;
		} else {
			g2.setBackground(getBackColor());
		}
		// Fills the whole panel with the color chosen above, over whatever super painted.
		g2.clearRect(0, 0, getWidth(), getHeight());

		//antialiasing
		g2.setRenderingHint(
			RenderingHints.KEY_ANTIALIASING,
			RenderingHints.VALUE_ANTIALIAS_ON);

	}

	/**
	 * Repaints without clearing first.
	 */
	public void update(Graphics g) {
		// Calls paintComponent only. The border and child labels are painted through paint, not
		// through this path.
		paintComponent(g);
	}

	/**
	 * Returns the background color.
	 */
	public Color getBackColor() {
		return backColor;
	}
	/**
	 * Sets the background color.
	 */
	public void setBackColor(Color backColor) {
		this.backColor = backColor;
	}

	/**
	 * Returns the panel type.
	 */
	public int getPnlType() {
		return pnlType;
	}
	/**
	 * Sets the panel type.
	 */
	public void setPnlType(int pnlType) {
		this.pnlType = pnlType;
	}

	/**
	 * Returns the unit name label.
	 */
	private JLabel getLblUnitName() {
		if (lblUnitName == null) {
			lblUnitName = new JLabel();
			lblUnitName.setHorizontalAlignment(SwingConstants.CENTER);
			lblUnitName.setVerticalAlignment(SwingConstants.CENTER);
		}
		return lblUnitName;
	}

	/**
	 * Returns the unit number label.
	 */
	private JLabel getLblUnitNumber() {
		if (lblUnitNumber == null) {
			lblUnitNumber = new JLabel();
			lblUnitNumber.setHorizontalAlignment(SwingConstants.LEFT);
			lblUnitNumber.setVerticalAlignment(SwingConstants.CENTER);
		}
		return lblUnitNumber;
	}

	/**
	 * Sets the panel size.
	 *
	 * @param	width	panel width
	 * @param	height	panel height
	 */
	public void setUnitSize(int width, int height) {
		this.width	= width;
		this.height	= height;
		setSize(width, height);
	}

	/**
	 * Sets the panel width.
	 *
	 * @param	width	panel width
	 */
	public void setUnitWidth(int width) {
		this.width	= width;
		// Changes only the width and keeps the current height. The height field stays as last set
		// by setUnitSize.
		setSize(width, getHeight());
	}

	/**
	 * Sets the unit name label width.
	 *
	 * @param	unitNameWidth	label width
	 */
	public void setUnitNameWidth(int unitNameWidth) {
		// Uses the stored height field, not getHeight. The width argument is not stored.
		lblUnitName.setBounds(0, 0, unitNameWidth, height);
	}

	/**
	 * Sets the unit number label width; the label is placed at the right edge.
	 *
	 * @param	unitNumberWidth	label width
	 */
	public void setUnitNumberWidth(int unitNumberWidth) {
		// Right-aligns against the current width. For example, width 100 and label width 30 give x
		// = 70. Call this again after any width change, or the label stays at the old offset.
		lblUnitNumber.setBounds(
				getWidth() - unitNumberWidth,
				0,
				unitNumberWidth,
				height);
	}

	/**
	 * Sets the unit kind.
	 *
	 * @param	unitKind	unit kind
	 */
	public void setUnitKind(int unitKind) {
		this.unitKind = unitKind;
	}

	/**
	 * Returns the unit kind.
	 *
	 * @return	unit kind
	 */
	public int getUnitKind() {
		return unitKind;
	}

	/**
	 * Sets the unit kinds per path.
	 *
	 * @param	unitKindPath	unit kinds per path
	 */
	public void setUnitKindPath(int[] unitKindPath) {
		// Keeps the caller's array, not a copy. Changes made through setUnitKindPath(int, int) are
		// visible to the caller, and the caller's changes are visible here.
		this.unitKindPath = unitKindPath;
	}

	/**
	 * Sets the unit kind of one path.
	 *
	 * @param	pathIndex	path index
	 * @param	unitKindPath	unit kind
	 */
	public void setUnitKindPath(int pathIndex, int unitKindPath) {
		// Throws NullPointerException before an array is set, and ArrayIndexOutOfBoundsException
		// for an index outside it.
		this.unitKindPath[pathIndex] = unitKindPath;
	}

	/**
	 * Returns the unit kinds per path.
	 *
	 * @return	unit kinds per path
	 */
	public int[] getUnitKindPath() {
		return unitKindPath;
	}

	/**
	 * Returns the unit kind of one path.
	 *
	 * @param	pathNo	path index
	 * @return	unit kind
	 */
	public int getUnitKindPath(int pathNo) {
		return this.unitKindPath[pathNo];
	}

	/**
	 * Sets the unit type.
	 *
	 * @param	unitType	unit type
	 */
	public void setUnitType(int unitType) {
		this.unitType = unitType;
	}

	/**
	 * Returns the unit type.
	 *
	 * @return	unit type
	 */
	public int getUnitType() {
		return unitType;
	}

	/**
	 * Sets the unit sub type.
	 *
	 * @param	unitTypeSub	unit sub type
	 */
	public void setUnitTypeSub(int unitTypeSub) {
		this.unitTypeSub = unitTypeSub;
	}

	/**
	 * Returns the unit sub type.
	 *
	 * @return	unit sub type
	 */
	public int getUnitTypeSub() {
		return unitTypeSub;
	}

	/**
	 * Returns the unit name.
	 *
	 * @return	unit name
	 */
	public String getUnitName() {
		// Reads the label text. The unitName field is not used.
		return lblUnitName.getText();
	}

	/**
	 * Sets the unit name.
	 *
	 * @param	unitName	unit name
	 */
	public void setUnitName(String unitName) {
		lblUnitName.setText(unitName);
	}

	/**
	 * Returns the unit number text.
	 *
	 * @return	unit number text
	 */
	public String getUnitNumber() {
		return lblUnitNumber.getText();
	}
	/**
	 * Returns the unit number parsed without the leading '#'.
	 *
	 * @param	radix	radix used for parsing
	 * @return	unit number
	 */
	public int getUnitNumber(int radix) {
		// Every '#' is removed before parsing, so "#1F" with radix 16 gives 31. Empty text or
		// non-digit characters throw NumberFormatException.
		return Integer.parseInt(lblUnitNumber.getText().replaceAll("#", ""), radix);
	}

	/**
	 * Sets the unit number text.
	 *
	 * @param	numL	unit number text
	 */
	public void setUnitNumber(String numL) {
		lblUnitNumber.setText(numL);
	}

	/**
	 * Sets the unit number as "#" followed by at least two upper case hex digits.
	 *
	 * @param	numL	unit number
	 */
	public void setUnitNumber(int numL) {
		String unitNum = Integer.toHexString(numL).toUpperCase();
		// Pads to two digits. For example, 10 becomes "0A" and is shown as "#0A", 255 is shown as
		// "#FF", and 256 is shown as "#100". getUnitNumber(16) reads these values back.
		if (numL < 16) {
			unitNum = "0" + unitNum;
		}
		setUnitNumber("#" + unitNum);
	}

	/**
	 * Sets the font of both labels.
	 *
	 * @param font	label font
	 */
	public void setUnitFont(Font font) {
		lblUnitName.setFont(font);
		lblUnitNumber.setFont(font);
	}

	/**
	 * Enables or disables the unit name label.
	 * @param flg	enabled state
	 */
	public void setUnitNameEnabled(boolean flg) {
		lblUnitName.setEnabled(flg);
	}

	/**
	 * Enables or disables the unit number label.
	 * @param flg	enabled state
	 */
	public void setUnitNumberEnabled(boolean flg) {
		lblUnitNumber.setEnabled(flg);
	}
}
