/*
 * Shows the unit's warning report mode as four switch panels and writes changes back to the unit.
 * Each panel owns one bit of an integer report mode: refresh loads the WarningInfo through dfu,
 * reset copies its bits onto the panels, and apply rebuilds the mode from the panels, sends it,
 * then calls refresh and reset. createCenterPanel must run before reset or apply, since both walk
 * repPanel, and apply also needs refresh to have loaded wi.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.WarningInfo;

public class WarningInfoPanel extends MaintePanel {

    private WarningInfo wi;
    private ReportModePanel[] repPanel;

    public JPanel createCenterPanel() {
        // Masks 1, 2, 4 and 8 give each panel its own bit, so the four switches never overlap.
        repPanel = new ReportModePanel[4];
        repPanel[0] = new ReportModePanel("WARNING_1", 1);
        repPanel[1] = new ReportModePanel("WARNING_2", 2);
        repPanel[2] = new ReportModePanel("THRESH_OVER", 4);
        String[] lblstr = { "UNISYSLBL1", "UNISYSLBL2" };
        repPanel[3] = new ReportModePanel("UNISYS_M", 8, lblstr);

        String[] titleStr = new String[repPanel.length];
        for (int i = 0; i < repPanel.length; i++) {
            titleStr[i] = DiskArrayUtility.getLabelStr(repPanel[i].getTitle());
        }
        return new MakeTablePanel().makeTable(titleStr, repPanel);
    }

    public void reset() {
        // A null wi means no warning information was loaded, so every switch is disabled rather
        // than shown with a guessed state.
        if (wi == null) {
            for (int i = 0; i < repPanel.length; i++) {
                repPanel[i].setEnabled(false);
            }
        } else {
            int reportMode = wi.getReportMode();
            for (int i = 0; i < repPanel.length; i++) {
                repPanel[i].setSelected((reportMode & repPanel[i].getMask()) != 0);
            }
            // Only the fourth panel depends on the revision check; it stays enabled just when
            // checkRevision accepts "x5xD".
            if (!dfu.checkRevision("x5xD")) {
                repPanel[3].setEnabled(false); // ユニシス用のMODEスイッチは firmware x5xD のみ
            }
        }
    }

    public boolean apply() throws DiskArrayException {
        int reportMode = wi.getReportMode();
        for (int i = 0; i < repPanel.length; i++) {
            // Each panel clears its own bit and ORs in its value, so bits outside the four masks
            // survive. Example: mode 5 with the mask-4 panel off gives 5 & ~4 = 1, then 1 | 0 = 1.
            reportMode &= ~repPanel[i].getMask();
            reportMode |= repPanel[i].getValue();
        }
        WarningInfo wi2 = wi.copy();
        wi2.setReportMode(reportMode);
        dfu.setWarningInformation(wi2);

        refresh();
        reset();
        return true;
    }

    public void refresh() throws DiskArrayException {
        // wi is cleared first, so if the fetch throws it stays null and reset disables the panels.
        wi = null;
        wi = dfu.getWarningInformation();
    }

    public boolean isSupport(ConmanMode mode) {
        return true;
    }

    public String getTitle() {
        return "Warning Information";
    }

    public String getTabComment() {
        return DiskArrayUtility.getLabelStr("MAINTE_WARNING_INFORMATION_COMMENT");
    }
}
