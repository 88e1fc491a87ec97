/*
 * Base for maintenance panels. layoutInit creates five command buttons, asks the subclass for its
 * center panel, and arranges the buttons chosen by the need* hooks in a panel at the bottom right.
 * Every button forwards its event, whose action command is its label key, to the listeners chained
 * by addActionListener. Subclasses supply reset, createCenterPanel, refresh and apply, and
 * override the hooks to change which buttons appear. isSupport limits the panel to maintenance
 * mode, and getSyncObject hands out the lock of an enclosing MainteTabDialog.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.AWTEventMulticaster;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

public abstract class MaintePanel extends FunctionPanel {
    private ConmanMode conmanMode;
    protected DFUnit dfu;
    private JButton[] maintButton;
    private JPanel buttonPanel;

    /**
     * Indices into maintButton matching the order of butStr in layoutInit; index 4, PIN_FLUSH, has
     * no constant.
     */
    protected final int APPLY_BUTTON = 0;
    protected final int RESET_BUTTON = 1;
    protected final int FDDDIAG_BUTTON = 2;
    protected final int REFRESH_BUTTON = 3;

    /**
     * Chain built by AWTEventMulticaster; null until a listener is added.
     */
    private ActionListener actionListener;

    public void layoutInit() {
        JPanel centerPanel = new JPanel();

        maintButton = new JButton[5];
        String[] butStr = new String[] { "APPLY", "RESET", "FDD_DIAG", "MAINTE_REFRESH", "PIN_FLUSH" };
        for (int i = 0; i < maintButton.length; i++) {
            String title = DiskArrayUtility.getLabelStr(butStr[i]);
            JButton b = maintButton[i];
            b = new CButton(title);
            b.setActionCommand(butStr[i]);
            b.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // With no null check, a listener must be added before any button is pressed,
                    // or this throws NullPointerException.
                    actionListener.actionPerformed(e);
                }
            });
            maintButton[i] = b;
        }

        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0; gbc.weighty = 1.0;
        setLayout(gbl);

        // Runs after the buttons exist, since createSouth places them; the subclass's center panel
        // replaces the empty one made above.
        centerPanel = createCenterPanel();
        createSouth();

        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.NORTH;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbl.setConstraints(centerPanel, gbc);
        add(centerPanel);
        // Both parts have weightx and weighty of 1, so the button panel sits in the bottom-right
        // corner of its cell without stretching.
        gbc.anchor = GridBagConstraints.SOUTHEAST;
        gbc.fill = GridBagConstraints.NONE;
        gbl.setConstraints(buttonPanel, gbc);
        add(buttonPanel);
    }

    private void createSouth() {
        buttonPanel = new JPanel();

        buttonPanel.setLayout(new GridLayout(1, 2, 8, 8));
        buttonPanel.add(maintButton[0]);
        buttonPanel.add(maintButton[1]);
        // Branches are tried in order, so FDD diagnosis wins over every other combination; with
        // the default hooks (needApply true, the rest false) the fourth branch keeps Apply and
        // Reset.
        if (needFddDig()) {
            buttonPanel.remove(maintButton[0]);
            buttonPanel.remove(maintButton[1]);
            // An empty panel fills the left grid cell so the FDD button takes the right one.
            JPanel border = new JPanel();
            buttonPanel.add(border);
            buttonPanel.add(maintButton[2]);
        } else if (needRefreshBtn() && needApply()) {
            buttonPanel.remove(maintButton[0]);
            buttonPanel.remove(maintButton[1]);
            JPanel tmpbuttonPanel = new JPanel();
            tmpbuttonPanel.setLayout(new GridLayout(1, 2, 8, 8));
            tmpbuttonPanel.add(maintButton[0]);
            tmpbuttonPanel.add(maintButton[1]);
            buttonPanel.setLayout(new GridBagLayout());
            // Refresh takes column 0 with all the horizontal weight and a 40-pixel right inset,
            // pushing the button group to the right.
            buttonPanel.add(maintButton[REFRESH_BUTTON],
                            new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                                                   GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                                   new Insets(1, 0, 0, 40), 0, 0));

            // Width and height 0 equal GridBagConstraints.REMAINDER, so the group takes the rest
            // of the row.
            buttonPanel.add(tmpbuttonPanel,
                            new GridBagConstraints(1, 0, 0, 0, 0.0, 0.0,
                                                   GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                                   new Insets(1, 0, 0, 0), 0, 0));
        } else if (needRefreshBtn() && needFlushBtn()) {

            buttonPanel.remove(maintButton[0]);
            buttonPanel.remove(maintButton[1]);
            JPanel tmpbuttonPanel = new JPanel();
            tmpbuttonPanel.setLayout(new GridLayout(1, 2, 8, 8));
            // Only PIN_FLUSH goes into the group here; Apply and Reset are not shown.
            tmpbuttonPanel.add(maintButton[4]);
            buttonPanel.setLayout(new GridBagLayout());
            buttonPanel.add(maintButton[REFRESH_BUTTON],
                            new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                                                   GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                                   new Insets(1, 0, 0, 40), 0, 0));
            buttonPanel.add(tmpbuttonPanel,
                            new GridBagConstraints(1, 0, 0, 0, 0.0, 0.0,
                                                   GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                                   new Insets(1, 0, 0, 0), 0, 0));
        } else if (needApply() || needFddDig()) {
        } else {
            // No hook asks for buttons, so the panel is left empty.
            buttonPanel.remove(maintButton[0]);
            buttonPanel.remove(maintButton[1]);
        }
    }

    public void setDFUnit(DFUnit dfu) {
        this.dfu = dfu;
    }

    public String getHelpKey() {
        return "";
    }

    public abstract void reset();
    public abstract JPanel createCenterPanel();
    public abstract void refresh() throws DiskArrayException;

    /**
     * @throws DiskArrayException
     */
    public void refreshAction() throws DiskArrayException {
    }

    public boolean needApply() {
        return true;
    }

    public boolean needFddDig() {
        return false;
    }

    /**
     * Whether the refresh button is shown.
     */
    public boolean needRefreshBtn() {
        return false;
    }

    /**
     * Whether the PIN-FLUSH button is shown.
     */
    public boolean needFlushBtn() {
        return false;
    }

    /** Supported only in maintenance mode */
    public boolean isSupport(ConmanMode mode) {
        // Outside maintenance mode the panel is never supported; otherwise the no-argument
        // isSupport, which subclasses can override, decides.
        if (mode.isMaintenanceMode() == false) return false;
        return isSupport();
    }
    public boolean isSupport() {
        return true;
    }

    public String checkParameter() {
        return null;
    }
    public abstract boolean apply() throws DiskArrayException;
    public String getEndMessage() {
        return DiskArrayUtility.getConfirmStr("END_SET");
    }
    public void endApply() {
        // Shows getEndMessage, END_SET unless overridden, over the parent.
        MessageDialog.display(getParent(), getEndMessage());
    }

    public void addActionListener(ActionListener l) {
        // Chaining keeps every added listener; removing the last one returns the field to null.
        actionListener = AWTEventMulticaster.add(actionListener, l);
    }
    public void removeActionListener(ActionListener l) {
        actionListener = AWTEventMulticaster.remove(actionListener, l);
    }

    public Object getSyncObject() {
        // Panels in the same MainteTabDialog share its lock; otherwise each call returns a new
        // Object, so locking on it is not shared between callers.
        if (parent instanceof MainteTabDialog)
            return ((MainteTabDialog)parent).getSyncObject();
        return new Object();
    }
    public JButton getButton(int no) {
        // Valid for 0 to 4 only after layoutInit; before that maintButton is null.
        return maintButton[no];
    }
}
