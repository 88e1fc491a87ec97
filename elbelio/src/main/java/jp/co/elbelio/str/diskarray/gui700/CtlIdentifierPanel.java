/*
 * Shows one controller's identifier settings as a one-row table and copies them between the panel
 * and the unit's controller info. The constructor only builds the layout, and reset fills it from
 * dfu for controller index ctl. checkParameter validates the edited front ID, and
 * updateControllerInfo writes the edits into a ControllerInfo, so callers are expected to validate
 * before writing back.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.ControllerInfo;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CtlIdentifierContentPanel;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;

/**
 * 固有情報
 */
public class CtlIdentifierPanel extends JPanel {
    protected int ctl;
    protected DFUnit dfu;
    protected CtlIdentifierContentPanel idenPanel;

    public CtlIdentifierPanel(int c, DFUnit d) {
        ctl = c;
        dfu = d;

        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c0 = new GridBagConstraints();
        c0.anchor = GridBagConstraints.NORTHWEST;
        c0.insets = new Insets(2, 5, 2, 5);
        c0.weightx = 1.0;
        c0.weighty = 1.0;
        this.setLayout(gridbag);
        // Built before the arrays below because it is the only component placed in the table,
        // under the single header.
        idenPanel = new CtlIdentifierContentPanel(true);

        String[] headers = {
            DiskArrayUtility.getLabelStr("DISCERN")
        };

        Component[] components = {
            idenPanel
        };

        MakeTablePanel mtp = new MakeTablePanel();
        JPanel panel = mtp.makeTable(headers, components);

        c0.weightx = 1.0;
        c0.fill = GridBagConstraints.HORIZONTAL;
        gridbag.setConstraints(panel, c0);
        this.add(panel);
    }

    public void reset() {
	// A null unit condition means there is no stored info to show, so the content panel is reset
	// disabled and left without values.
	if (dfu.getUnitCondition(ctl) == null) {
	    if (dfu.isSingle()) {
                idenPanel.reset(false);
	    } else {
                idenPanel.reset(false);
	    }
	} else {
	    // Only reached when a unit condition exists, so the identifier data is read for this
	    // controller index.
	    ControllerInfo ctlInfo =
                    dfu.getAllInfo().getUnitIdentifier().getControllerInfo(ctl);
            idenPanel.reset(true);
            idenPanel.setControllerIdentifier(ctlInfo.getCtrlNameMode());
            idenPanel.setControllerIdFront(ctlInfo.getIdFront());
            idenPanel.setControllerIdRear(ctlInfo.getIdRear());
	}
    }

    public String checkParameter() {
        // Returns the message key when the front ID fails the 0 to 8 length check; null means the
        // input passed.
        if (StringTools.lengthCheck(idenPanel.getControllerIdFront(), 0, 8) == false) {
            return "INVALID_DATA";
        }
	return null;
    }

    public void updateControllerInfo(ControllerInfo ctl0) {
	// The panel's boolean selects mode 1 when true and 0 otherwise.
	int cnm = idenPanel.getControllerIdentifier2() ? 1 : 0;

	ctl0.setCtrlNameMode(cnm);
	// The front ID is written only in mode 1; in mode 0, ctl0 keeps whatever front ID it already
	// held.
	if (cnm == 1) {
            ctl0.setIdFront(StringTools.fitLengthExceptNULL(idenPanel.getControllerIdFront(), 8, 3));
	}
    }
}
