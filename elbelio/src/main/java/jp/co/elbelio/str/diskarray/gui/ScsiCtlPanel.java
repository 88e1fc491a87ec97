/*
 * Builds a transfer-rate selector for the SCSI ports of one controller, with one combo per port
 * and at most four ports. It works against the wizard's WZSyncControl when a WizardParam is given,
 * and against the unit's SyncControl otherwise. The constructor only lays out the combos, so reset
 * has to be called to load the current rates and to enable or disable them. setWizard and
 * pushokcheck turn each combo's selected index back into a rate code through the arrays below. The
 * labels in layoutInit, SYNC_RATES and WZ_RATES must therefore keep the same length and order.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.SyncControl;
import jp.co.elbelio.str.diskarray.WZSyncControl;
import jp.co.elbelio.str.diskarray.WizardParam;

/**
 * 1コントローラ分のSCSI転送レート設定パネル。ポート毎にレートを選びます。<br>
 * wparam があればウィザードの WZSyncControl を、なければ装置の SyncControl を扱います。
 * 両者のレートの値は異なるので、コンボの並び(STANDARD, ASYNC, 5MB ... 40MB)で対応付けます。
 */
public class ScsiCtlPanel extends JPanel {

    /**
     * Indexed by combo position, so the label at index i maps to the code at index i: picking
     * "10MB/s" (index 3) writes SyncControl.RATE_10MB.
     */
    private static final int[] SYNC_RATES = {
        SyncControl.RATE_STANDARD, SyncControl.RATE_ASYNC, SyncControl.RATE_5MB,
        SyncControl.RATE_10MB, SyncControl.RATE_13MB, SyncControl.RATE_20MB,
        SyncControl.RATE_33MB, SyncControl.RATE_40MB };
    /**
     * Same order as SYNC_RATES, but holds the wizard's codes; it is used only when wparam is
     * non-null.
     */
    private static final int[] WZ_RATES = {
        WZSyncControl.RATE_STANDARD, WZSyncControl.RATE_ASYNC, WZSyncControl.RATE_5MB,
        WZSyncControl.RATE_10MB, WZSyncControl.RATE_13MB, WZSyncControl.RATE_20MB,
        WZSyncControl.RATE_33MB, WZSyncControl.RATE_40MB };

    /**
     * Controller number; it picks the sync control to read or write, builds the border key "CTL" +
     * ctl, and the value 1 disables the panel on a single-controller unit.
     */
    private int ctl;
    private DFUnit dfu;
    /**
     * A null value switches every read and write to the unit's own SyncControl.
     */
    private WizardParam wparam;
    /**
     * One combo per port, indexed by port number, so rateCombo[i] reads and writes rate i of the
     * sync control.
     */
    private JComboBox[] rateCombo;

    public ScsiCtlPanel(int ctl, DFUnit dfu, WizardParam wparam) {
        this.ctl = ctl;
        this.dfu = dfu;
        this.wparam = wparam;
        layoutInit();
    }

    private void layoutInit() {
        String[] names = { DiskArrayUtility.getLabelStr("RATE_STANDARD"), "ASYNC", "5MB/s",
            "10MB/s", "13.3MB/s", "20MB/s", "33MB/s", "40MB/s" };
        // The port count is capped at four: a unit reporting 8 ports still gets four combos, and
        // ports beyond index 3 are never read or written here.
        int ports = Math.min(dfu.getMaxPort(), 4);
        rateCombo = new JComboBox[ports];
        String[] ttl = new String[ports];
        Component[] comp = new Component[ports];
        for (int i = 0; i < ports; i++) {
            rateCombo[i] = new CComboBox(names);
            ttl[i] = DiskArrayUtility.getLabelStr("PORT") + " " + DiskArrayUtility.getPortString(ctl, i);
            comp[i] = rateCombo[i];
        }
        // The titles and combos are passed as parallel arrays, so ttl[i] labels rateCombo[i].
        JPanel table = new MakeTablePanel().makeTable(ttl, comp);

        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.insets = new Insets(2, 2, 2, 2);
        setLayout(gbl);
        gbl.setConstraints(table, gbc);
        add(table);
        // The border title comes from the label key "CTL0", "CTL1" and so on, chosen by the
        // controller number.
        setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("CTL" + ctl)));
    }

    /**
     * 現在の値を表示します。値を持たないコントローラ(閉塞、シングル構成のCTL1)は無効にします。
     */
    public void reset() {
        // Disabled combos skip the lookup below and keep whatever selection they already had.
        boolean enabled = isAvailable();
        for (int i = 0; i < rateCombo.length; i++) {
            rateCombo[i].setEnabled(enabled);
            if (!enabled) {
                continue;
            }
            int rate;
            int[] codes;
            if (wparam != null) {
                rate = wparam.getSyncControl(ctl).getRate(i);
                codes = WZ_RATES;
            } else {
                rate = dfu.getAllInfo().getSyncControl(ctl).getRate(i);
                codes = SYNC_RATES;
            }
            // Linear match of the stored code against the table. If no code matches, the selection
            // is left unchanged, and if several match, the last one wins because the loop does not
            // stop.
            for (int j = 0; j < codes.length; j++) {
                if (codes[j] == rate) {
                    rateCombo[i].setSelectedIndex(j);
                }
            }
        }
    }

    private boolean isAvailable() {
        // Controller 1 of a single-controller unit is unavailable in both wizard and unit mode.
        if (ctl == 1 && dfu.isSingle()) {
            return false;
        }
        if (wparam == null) {
            // In unit mode, both objects must exist, because reset and pushokcheck dereference the
            // sync control without further checks.
            return dfu.getUnitCondition(ctl) != null && dfu.getAllInfo().getSyncControl(ctl) != null;
        }
        return true;
    }

    /**
     * 選ばれたレートを WizardParam に設定します。wparam がない場合は何もしません。
     *
     * @return 設定できた場合 true
     */
    public boolean setWizard() {
        // True tells the caller there is nothing to fail in unit mode, so wizard and unit panels
        // can be handled by the same caller code.
        if (wparam == null) {
            return true;
        }
        // Unlike pushokcheck, this path does not consult isAvailable, so every combo's current
        // selection is written into the wizard's sync control.
        WZSyncControl sync = wparam.getSyncControl(ctl);
        for (int i = 0; i < rateCombo.length; i++) {
            sync.setRate(i, WZ_RATES[rateCombo[i].getSelectedIndex()]);
        }
        // The result comes from the wizard's own acceptance of the updated sync control.
        return wparam.setSyncControl(ctl, sync);
    }

    /**
     * 選ばれたレートを装置に設定します。ウィザードと値を持たないコントローラでは何もしません。
     *
     * @param nvram NVRAMにも書く場合 true
     * @return 常に true
     */
    public boolean pushokcheck(boolean nvram) throws DiskArrayException {
        if (wparam != null || !isAvailable()) {
            return true;
        }
        // The edit is made on a copy of the cached sync control, and the copy is then handed back
        // through setSyncControl rather than changed in place.
        SyncControl sync = dfu.getAllInfo().getSyncControl(ctl).copy();
        for (int i = 0; i < rateCombo.length; i++) {
            sync.setRate(i, SYNC_RATES[rateCombo[i].getSelectedIndex()]);
        }
        // The nvram flag is passed through unchanged, and a DiskArrayException from the unit
        // propagates to the caller instead of producing false.
        dfu.getAllInfo().setSyncControl(ctl, sync, nvram);
        return true;
    }
}
