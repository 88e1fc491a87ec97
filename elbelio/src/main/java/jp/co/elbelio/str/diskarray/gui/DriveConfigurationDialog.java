/*
 * Modeless dialog showing the unit's drive layout table, with methods that highlight drives chosen
 * on the detail screen. The table is built once in layoutInit and reused: reset reloads it, and
 * the hilight overloads narrow a selection to RAID groups, RG details or drive locations before
 * handing it to the table. A close handler records closing in a flag read by isClosed.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.DriveLocation;
import jp.co.elbelio.str.diskarray.RaidGroup;
import jp.co.elbelio.str.diskarray.RgDetail;

/**
 * ドライブ構成ダイアログ。<br>
 * 装置のドライブ構成図(DiskDriveTable)をモードレスで表示し、
 * 詳細画面で選択されたRAIDグループやドライブを強調表示します。
 */
public class DriveConfigurationDialog extends CDialog implements ActionListener {

    /** 表示元のユニット詳細フレーム */
    private UnitDetailFrameBase uframe;

    /** 対象ディスクアレイ */
    private DFUnit dfu;

    /** ドライブ構成図 */
    private DiskDriveTable driveTable;

    /** ダイアログが閉じられたか */
    private boolean closed = false;

    /**
     * コンストラクタ
     *
     * @param owner 親フレーム
     * @param uframe 表示元のユニット詳細フレーム
     * @param dfu 対象ディスクアレイ
     */
    public DriveConfigurationDialog(CFrame owner, UnitDetailFrameBase uframe, DFUnit dfu) {
        // false makes the dialog modeless, so the detail screen stays usable while highlights are
        // updated.
        super(owner, false);
        this.uframe = uframe;
        this.dfu = dfu;
        setCDialogHandler(new CDialogHandler() {
            public void dialogClosed(boolean cdisposed) {
                // 閉じられた後は再利用せず、次回は新しいダイアログを作る
                closed = true;
            }
        });
        layoutInit();
    }

    /**
     * レイアウト初期化
     */
    private void layoutInit() {
        setTitle(DiskArrayUtility.getLabelStr("LOGI_DRIVEUNIT") + " - " + dfu.getName());

        // DF600(DFType 3)は空配置のHDUも表示する
        if (DFUnit.DF600 == dfu.getDFType()) {
            driveTable = new DiskDriveTable2(dfu);
        } else {
            driveTable = new DiskDriveTable(dfu);
        }
        // The table is filled before its preferred size is read for sizing below.
        driveTable.reset();

        JPanel tablePanel = new JPanel(new BorderLayout());
        tablePanel.setBackground(Color.white);
        tablePanel.add(driveTable, BorderLayout.CENTER);
        JScrollPane scrollPane = new CScrollPane(tablePanel);
        scrollPane.getViewport().setBackground(Color.white);

        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        CButton closeButton = new CButton(DiskArrayUtility.getLabelStr("CLOSE"));
        closeButton.setActionCommand("CLOSE");
        closeButton.addActionListener(this);
        buttonPanel.add(closeButton);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(scrollPane, BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);

        // Example: a preferred size of 500x300 gives 540x400, while 1000x700 is capped at 800x600
        // and the scroll pane takes over.
        Dimension d = driveTable.getPreferredSize();
        // 構成図全体が収まる大きさとし、大きすぎる場合はスクロールさせる
        setSize(Math.min(d.width + 40, 800), Math.min(d.height + 100, 600));
    }

    /**
     * 閉じるボタン
     */
    public void actionPerformed(ActionEvent e) {
        // Only the close button is registered, so other commands are ignored.
        if ("CLOSE".equals(e.getActionCommand())) {
            cdispose();
        }
    }

    /**
     * ダイアログが閉じられたかを返す。
     *
     * @return 閉じられていればtrue
     */
    public boolean isClosed() {
        return closed;
    }

    /**
     * 装置情報を再読み込みして構成図を更新する。
     */
    public void reset() {
        driveTable.reset();
        // revalidate makes the layout recompute after reset may have changed the table's size.
        driveTable.revalidate();
    }

    /**
     * 詳細画面で選択されているRAIDグループ、またはドライブを強調表示する。
     * どちらも選択されていない場合は強調表示を解除する。
     *
     * @param l 詳細画面
     */
    public void hilight(ArrayViewerListener l) {
        // Order of checks: a null listener clears, a selected RAID group wins over the view
        // object, a drive view object comes next, and anything else clears.
        if (null == l) {
            hilightClear();
            return;
        }
        RaidGroup rg = l.getSelectedRG();
        if (null != rg) {
            hilight(new RaidGroup[] { rg });
            return;
        }
        DFViewObj obj = l.getDFViewObj();
        if (obj instanceof DFViewObjDrive) {
            hilight((DFViewObjDrive) obj);
            return;
        }
        hilightClear();
    }

    /**
     * 指定RGのドライブを強調表示する。
     *
     * @param rgList 強調表示するRG
     */
    public void hilight(RaidGroup[] rgList) {
        driveTable.hilight(rgList);
    }

    /**
     * 指定RG詳細のドライブを強調表示する。
     *
     * @param pDg 強調表示するRG詳細
     */
    public void hilight(RgDetail[] pDg) {
        driveTable.hilight(pDg);
    }

    /**
     * 指定ドライブを強調表示する。
     * ユニットのみ指定されている場合はそのユニットの全ドライブ、
     * 全ドライブを表す場合は強調表示を解除する。
     *
     * @param obj 強調表示するドライブ
     */
    public void hilight(DFViewObjDrive obj) {
        // Explicit drive locations are used as given; otherwise they are built from the unit and
        // HDU numbers.
        DriveLocation[] locations = obj.getDriveLocations();
        if (null == locations) {
            int unitNo = obj.getUnitNo();
            int hduNo = obj.getHDUNo();
            // Checked before the HDU number, so a negative unit clears even when an HDU number is
            // set.
            if (unitNo < 0) {
                hilightClear();
                return;
            }
            // Example: unit 2 with HDU 5 gives the single location (2,5); unit 2 with HDU -1 and a
            // getMaxDriveHDU of 15 gives (2,0) through (2,14). A count of zero yields an empty
            // array.
            if (0 <= hduNo) {
                locations = new DriveLocation[] { new DriveLocation(unitNo, hduNo) };
            } else {
                int hduCount = dfu.getMaxDriveHDU();
                locations = new DriveLocation[hduCount];
                for (int i = 0; i < hduCount; i++) {
                    locations[i] = new DriveLocation(unitNo, i);
                }
            }
        }
        driveTable.hilight(locations);
    }

    /**
     * 強調表示を解除する。
     */
    public void hilightClear() {
        driveTable.hilightClear();
    }
}
