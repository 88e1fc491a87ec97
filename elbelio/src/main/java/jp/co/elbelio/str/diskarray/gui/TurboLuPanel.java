/*
 * Builds the settings tab for a disk array unit's logical unit cache and decides whether the unit
 * supports it. layoutInit stacks two InformationPanels, created with indices 0 and 1, above a
 * filler and then calls reset. Reset reaches both panels, but the parameter check, the OK action
 * and the reboot timing go to the second panel only.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

public class TurboLuPanel extends ParamPanel {
    private InformationPanel panel;
    private InformationPanel panel2;

    public void layoutInit() {
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.insets = new Insets(10, 5, 10, 5);
        setLayout(gridbag);

        // Both panels get the same width, the widest of the five titles in the current font, so
        // their title columns line up.
        int titlelength = getTitleLengthtoDraw();

        panel = new InformationPanel(0, dfu, titlelength, parent);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        // REMAINDER puts each panel on its own row, and zero vertical weight keeps both at their
        // preferred height.
        gbc.weighty = 0.0;
        gridbag.setConstraints(panel, gbc);
        add(panel);

        panel2 = new InformationPanel(1, dfu, titlelength, parent);
        gridbag.setConstraints(panel2, gbc);
        add(panel2);

        JPanel panel3 = new JPanel();
        // Only the empty filler takes vertical weight, so it absorbs the spare height and the two
        // panels stay at the top.
        gbc.weighty = 1.0;
        gridbag.setConstraints(panel3, gbc);
        add(panel3);
        reset();
    }

    private int getTitleLengthtoDraw() {
    	String[]  titles={
    			DiskArrayUtility.getLabelStr("CURRENT_CONF"),
    			DiskArrayUtility.getLabelStr("RESERVED_CONF"),
    			DiskArrayUtility.getLabelStr("TURBO_LU_ASS"),
    			DiskArrayUtility.getLabelStr("TURBO_LU"),
    			DiskArrayUtility.getLabelStr("TURBO_LU_STA")
    	};
        return ConmanCommon.getStringMaxLengthofFont(titles);
    }

    public String getFunctionName() {
        return "Logical Unit Cache";
    }

    public boolean isSupport() {
        // All three conditions must hold. Because of short-circuiting, getAllInfo().getTurboLu()
        // is reached only when the model check passes and the unit is not single.
        if(isTurboLUSupport() && !dfu.isSingle() && dfu.getAllInfo().getTurboLu().isOptionOpen()) {
    	    return true;
        }
        return false;
    }

    public boolean isTurboLUSupport() {
        // DF400 and DF500 qualify only when checkRevision accepts the given revision string, DF600
        // always qualifies, and any other type does not.
        if (dfu.getDFType() == DFUnit.DF400) {
            if (dfu.checkRevision("0404")) return true;
        } else if (dfu.getDFType() == DFUnit.DF500) {
            if (dfu.checkRevision("0502")) return true;
        } else if (dfu.getDFType() == DFUnit.DF600) return true;
        return false;
    }

    public String getTabName() {
        return "Logical Unit Cache";
    }

    public String getHelpKey() {
        return "";
    }

    public String getTitle() {
        return "Logical Unit Cache";
    }

    public String getRebootString() {
        return DiskArrayUtility.getConfirmStr("TURBO_TITLE");
    }

    public void reset() {
        panel.reset();
        panel2.reset();
    }

    public String checkParameter() {
        return panel2.checkParameter();
    }

    public boolean okPressed(boolean directSetFlag) throws DiskArrayException {
        return panel2.okPressed();
    }

    public int getRebootTiming() {
        return panel2.getRebootTiming();
    }

    public String getConpleteString() {
        return DiskArrayUtility.getConfirmStr("TURBO_REBOOT2");
    }
}
