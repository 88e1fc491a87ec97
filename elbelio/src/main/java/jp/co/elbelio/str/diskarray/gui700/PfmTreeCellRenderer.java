/*
 * Draws each performance tree row as a check box followed by an icon label, reusing one panel for
 * every row. getTreeCellRendererComponent copies the node's name, icon, check and intermediate
 * state into the shared components. resetIcon then picks the check box image from whether the box
 * is usable, ticked or intermediate. setCheckBoxFlg sets the usable flag for every later row.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;

import jp.co.elbelio.str.diskarray.gui.CCheckBox;
import jp.co.elbelio.str.diskarray.gui.CIcon;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;

public class PfmTreeCellRenderer extends JPanel implements TreeCellRenderer{

	private CCheckBox checkBox;
	private CLabel label;
	private JPanel labelPanel;

	private boolean checkboxflg = true;				//whether the check box is usable
	private boolean checkboxmidflg = false;			//whether the check box shows the intermediate state

	public PfmTreeCellRenderer() {
		layoutInit();
		setBackground(Color.white);
	}

	private void layoutInit(){
		setLayout(new GridBagLayout());

		checkBox = new CCheckBox();
		label = new CLabel();
		labelPanel = new JPanel(new GridBagLayout());

		checkBox.setBackground(Color.white);
		checkBox.setEnabled(true);

		label.setForeground(Color.black);

		labelPanel.setBackground(Color.white);
		labelPanel.add(label,	new GridBagConstraints(0, 0, 1, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		add(checkBox,		new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		add(labelPanel,		new GridBagConstraints(1, 0, 1, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
	}

	/**
	 * Each row overwrites the label text, icon, colours and check state, because the same
	 * components are handed back for every row; a value that is not a PfmTreeNode keeps what the
	 * previous row set.
	 */
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
		if ( value != null && value instanceof PfmTreeNode) {

		    PfmTreeNode node = (PfmTreeNode)value;

		    label.setText(node.getName());

		    ImageIcon icon = getTreeIcon(node,sel);

		    label.setIcon(icon);

		    // A selected row gets white text on the dark colour when it has focus, and black text
		    // on light gray otherwise.
		    if (sel) {
				if (hasFocus) {
				    label.setForeground(Color.white);
				    labelPanel.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);
				} else {
				    label.setForeground(Color.black);
				    labelPanel.setBackground(Color.lightGray);
				}
		    } else {
				label.setForeground(Color.black);
				labelPanel.setBackground(Color.white);
		    }


			if( checkboxflg == false ){
				checkBox.setEnabled(false);
			} else {
				checkBox.setEnabled(true);
			}
			checkBox.setSelected(node.getCheck());
			checkboxmidflg = node.getMiddle();
			resetIcon();
		}
		// The preferred width is the label's width plus the check box's width, and the height is
		// the label's; for example, a label of 80x16 and a check box 20 wide give 100x16.
		Dimension size = label.getPreferredSize();
		int cb = checkBox.getPreferredSize().width;
		size.width += cb;
		setPreferredSize(size);
		return this;
	}

	private void resetIcon(){
		// A ticked box shows the on image even when the node is also intermediate. Usable boxes
		// set the normal icon and unusable ones the disabled icon, matching the enabled state set
		// just before.
		if ( checkboxflg == true ){
			ImageIcon icon = null;
			if ( checkBox.isSelected() ) {
				icon = CIcon.getCIcon("checkbox/act_on.jpg");
			} else if ( checkboxmidflg ) {
				icon = CIcon.getCIcon("checkbox/act_mid.jpg");
			} else {
				icon = CIcon.getCIcon("checkbox/act_off.jpg");
			}
			checkBox.setIcon(icon);
		} else {
			ImageIcon icon = null;
			if ( checkBox.isSelected() ) {
				icon = CIcon.getCIcon("checkbox/nonact_on.jpg");
			} else if ( checkboxmidflg ) {
				icon = CIcon.getCIcon("checkbox/nonact_mid.jpg");
			} else {
				icon = CIcon.getCIcon("checkbox/nonact_off.jpg");
			}
			checkBox.setDisabledIcon(icon);
		}
	}
	public ImageIcon getTreeIcon(DFTreeNode node,boolean sel){
		ImageIcon icon = null;

		// Example: base name tree/Port on a selected row gives tree/Port-SEL.jpg.
		String iconName = node.getIconBaseName() + (sel?"-SEL":"-NOTSEL");
		iconName += ".jpg";

		String[] overIconName = node.getOverIconNames();

		if ( !iconName.equals("") ) {
			if ( null == overIconName ) {
				icon = CIcon.getCIcon(iconName);
			} else{
				// Puts the base image name first, ahead of the node's overlay names, before
				// passing them to getMultiIcon.
				String[] tmp = new String[overIconName.length+1];
				tmp[0] = iconName;
				System.arraycopy(overIconName, 0, tmp, 1, overIconName.length);
				icon = CIcon.getMultiIcon(tmp);
			}
		}
		return icon;
	}

	/**
	 * This lasts only until the next PfmTreeNode row is drawn, which resets the check box's
	 * enabled state from checkboxflg.
	 */
	public void setTreeCellEnabled(boolean enabled) {
		checkBox.setEnabled(enabled);
		labelPanel.setEnabled(enabled);
	}

	public int getCheckWidth(){
		return checkBox.getPreferredSize().width;
	}
	public void setCheckBoxFlg(boolean flg){
		checkboxflg = flg;
	}
}
