/*
 * Modal dialog that lists the chosen LU numbers and applies one pair cache partition, or automatic
 * selection, to all of them. The constructor builds the components in layoutInit before initData
 * fills them, because initData writes into those fields. Combo index 0 is always the automatic
 * entry, and later entries are the CachePartitionDetail objects of valid partitions; the two size
 * fields follow the selection. On OK, the user confirms, the unit's LU cache partition table is
 * read, and the selected LUs' entries are overwritten with the chosen number or -1. The table is
 * then written back and the unit information is re-read before the dialog closes.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import jp.co.elbelio.str.diskarray.CachePartition;
import jp.co.elbelio.str.diskarray.CachePartitionDetail;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LuCachePartition;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CComboBox;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CTextAreaPanel;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * LUに対してキャッシュ割り当て変更用ダイアログを作成する。
 */
public class LUPairCachePartChangeDialog extends CDialog implements ActionListener
{
    /**
     * Frame used by errorClose when the re-read after a successful write fails.
     */
    private UnitDetailFrameBase uFrame;
    private DFUnit dfu;
    /**
     * LU numbers serve both as display text and as indices into the pair cache partition array.
     */
    private int[] luNos;
    
    //  アクションコマンド用定数
    private final String ACTION_OK     = "OK";
    private final String ACTION_CANCEL = "CANCEL";

    // ダイアログコンポーネント
    private CTextAreaPanel lunPanel;
    private CButton okButton;
    private CButton cancelButton;
    private JComboBox pairCachePrtCombo;
    private CTextField pairCachePrtSizeField;
    private CTextField pairCacheSegSizeField;
    /**
     * Read once in the constructor; only used to build the combo entries.
     */
    private CachePartition cachepartition;


    /**
     * OK and Cancel handling both hold this lock, so they never run at the same time on different
     * threads.
     */
    private Object syncObject = new Object();

    /**
     * コンストラクタ
     * @param uFrame UnitDetailFrame(Config追加情報追加)
     * @param dfu Diskarrayユニット(Config追加情報追加)
     * @param luNos LUNO配列
     */
    public LUPairCachePartChangeDialog(UnitDetailFrameBase uFrame, DFUnit dfu, int[] luNos)
    {
        super(uFrame, true);
        this.uFrame = uFrame;
        this.dfu = dfu;
        this.luNos = luNos;
        // Cached before layoutInit and initData, because setComboBox reads it.
        this.cachepartition = dfu.getAllInfo().getCachePartition();

        // Must precede initData, since lunPanel, the combo and the size fields are created only by
        // the layout code.
        layoutInit();
        initData();
    }

    private void initData(){
        // LUNoを一行に半角スペースで繋げて設定
        setTextArea(); 
        // コンボボックスの設定とデフォルト表示
        setComboBox();
        // This is the private setSize(int) helper, not the window's setSize(int, int). Index 0
        // shows "---" for the automatic default.
        setSize(0);
    }
    
    private void setTextArea(){
        String luNo = "";
        for(int i=0;i<luNos.length;i++){
            String luNoStr = StringTools.toNumberString(luNos[i], 4);
            // Each number gets a trailing space, so the text ends with a space; wrapping in
            // lunPanel breaks the line between numbers.
            luNo = luNo + luNoStr + " ";
        }
        lunPanel.setText(luNo);    // 文字列を設定する
    }
    
    private void setComboBox(){
        // Added first so that index 0 always means automatic; setSize and changeCachePartNum rely
        // on this.
        pairCachePrtCombo.addItem(DiskArrayUtility.getLabelStr("LU_PAIR_CACHE_AUTO"));
        CachePartitionDetail[] cachepartitionDetails = cachepartition.getCurrentCacheDetail();
        for (int i = 0; i < cachepartition.getPartitionCount(); i++) {
            // Invalid partitions are skipped, so a combo index need not equal a partition number;
            // the number is read from the detail object instead.
            if (cachepartitionDetails[i].isPartitionValid()) {
                pairCachePrtCombo.addItem(cachepartitionDetails[i]);
            }
        }
    }
    
    private void setSize(int comboIndexNo){
        // Index 0 is the automatic entry, which has no sizes to show.
        if (0 == comboIndexNo) {
            pairCachePrtSizeField.setText("---");
            pairCacheSegSizeField.setText("---");
        } else {
            if (pairCachePrtCombo.getItemCount() > 0) {
                // Entries from index 1 on are always CachePartitionDetail objects, because
                // setComboBox adds only those after the automatic label.
                CachePartitionDetail cachepartitionDetail = (CachePartitionDetail)pairCachePrtCombo.getItemAt(comboIndexNo);
                pairCachePrtSizeField.setText(cachepartitionDetail.getPartitionSizeString());
                pairCacheSegSizeField.setText(cachepartitionDetail.getSegmentSizeString());
            }
        }        
    }
    
    /**
     * レイアウト
     */
    private void layoutInit()
    {
        // Fixed dialog size, in pixels.
        setSize(450, 370);
        setTitle("Change Pair Cache Partition");
        Container container = getContentPane();
        container.setLayout(new GridBagLayout());
        container.add(createMainPanel(),
            new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
            GridBagConstraints.CENTER, GridBagConstraints.BOTH,
            new Insets(4, 2, 2, 4), 0, 0));
    }
    
    private JPanel createMainPanel()
    {
        JPanel panel = new JPanel(new GridBagLayout());

        // 各エリア名の作成
        String[] titleName = {
            DiskArrayUtility.getLabelStr("LU_PAIR_CACHE_LUNO"),       // LU番号
            DiskArrayUtility.getLabelStr("LU_PAIR_CACHE_CACHE")       // キャッシュ割当
        };
        // 各エリアの各パネルに割り当て
        Component[] components = {
            createLUNoPane(),
            createPairCachePartPane()
        };

        // Titles and components are passed in matching order: LU numbers first, cache assignment
        // second.
        CDynamicGridPanel dynamicGridPanel = new CDynamicGridPanel(titleName, components, 0, null);

        // The 0.9 and 0.1 weights give the grid most of the vertical space and leave the rest to
        // the button row.
        panel.add(dynamicGridPanel,
            new GridBagConstraints(0, 0, 1, 1, 1.0, 0.9,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                    new Insets(0, 0, 0, 0), 0, 0));
        
        panel.add(createButtonPane(),
            new GridBagConstraints(0, 1, 1, 1, 1.0, 0.1,
                    GridBagConstraints.CENTER, GridBagConstraints.NONE,
                    new Insets(0, 0, 0, 0), 0, 0));
        return panel;
    }
    
    private JPanel createLUNoPane()
    {
        JPanel panel = new JPanel(new GridBagLayout());
        
        lunPanel = new CTextAreaPanel();
        // Read-only display. Word wrapping with no horizontal scrollbar makes long LU lists wrap
        // instead of scrolling sideways.
        lunPanel.setEnabled(false);
        lunPanel.getTextArea().setLineWrap(true);
        lunPanel.getTextArea().setWrapStyleWord(true);
        lunPanel.getScrollPane().setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                
        panel.add(lunPanel,
            new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
            GridBagConstraints.CENTER, GridBagConstraints.BOTH,
            new Insets(2, 2, 2, 2), 0, 0));
        return panel;
    }
    
    private JPanel createPairCachePartPane()
    {
        // パネルの作成
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        // キャッシュパーティション選択コンボボックスの作成
        pairCachePrtCombo = new CComboBox();
        pairCachePrtCombo.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent event) {
                // Keeps the size fields in step with the current selection.
                setSize(pairCachePrtCombo.getSelectedIndex());
            }
            
        });

        // パーティションサイズの表示
        CLabel prtSizeLabel = new CLabel(DiskArrayUtility.getLabelStr("LUCREATE_DLG_CACHEPRT_PRTSIZE"));
        pairCachePrtSizeField = new CTextField();
        // Both size fields are display-only and are written only by setSize.
        pairCachePrtSizeField.setEnabled(false);
        // セグメントサイズの表示
        CLabel segSizeLabel = new CLabel(DiskArrayUtility.getLabelStr("LUCREATE_DLG_CACHEPRT_SEGSIZE"));
        pairCacheSegSizeField = new CTextField();
        pairCacheSegSizeField.setEnabled(false);

        panel.add(pairCachePrtCombo,
            new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                    new Insets(0, 0, 2, 0), 0, 0));
        // パーティションサイズ、セグメントサイズの追加
        panel.add(prtSizeLabel,
            new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                    new Insets(2, 2, 2, 2), 0, 0));
        panel.add(pairCachePrtSizeField,
            new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                    new Insets(2, 2, 2, 0), 0, 0));
        panel.add(segSizeLabel,
            new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                    new Insets(2, 2, 2, 2), 0, 0));
        panel.add(pairCacheSegSizeField,
            new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                    new Insets(2, 2, 0, 0), 0, 0));
        return panel;
    }

    private JPanel createButtonPane()
    {
        // A one-row grid with three cells holds only two buttons, so the third cell stays empty.
        JPanel panel = new JPanel(new GridLayout(1, 3, 10, 4));
        okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
        okButton.addActionListener(this);
        okButton.setActionCommand(ACTION_OK);
        cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
        cancelButton.addActionListener(this);
        cancelButton.setActionCommand(ACTION_CANCEL);
        panel.add(okButton);
        panel.add(cancelButton);
        return panel;
    }
    /**
     * ボタンが押された場合<br>
     * @param e ActionEvent
     */
    public void actionPerformed(ActionEvent e)
    {
        String actionCommand = e.getActionCommand();

        // The whole apply sequence, including unit calls and dialogs, runs while holding
        // syncObject.
        if (actionCommand.equals(ACTION_OK)) {
            synchronized (syncObject) {
                okAction();
            }
        } else if (actionCommand.equals(ACTION_CANCEL)) {
            synchronized (syncObject) {
                cdispose();
            }
        }
    }
    
    private void okAction() {
        // ペアキャッシュ割当てを実行しますか？
        int selectedIndex = MessageDialog.inquiry(this, DiskArrayUtility.getConfirmStr("PAIR_CACHEPART_APPLY_CONFIRM"));
        // キャンセルを押された場合、処理を中止する。
        if (1 == selectedIndex) {
            // OKが押されている場合
        } else {
            // CANCELが押されている場合
            return;
        }
        
        // Every exit path below stops this wait dialog before showing a message.
        MessageDialog msgDialog = MessageDialog.waitStart2(this);
        // LUのキャッシュパーティション情報を取得する。
        LuCachePartition luCachePartition;
        try {
            // The table is read fresh from the unit rather than taken from the cached
            // cachepartition.
            luCachePartition = dfu.getLuCachePartition();
        } catch (DiskArrayException ex) {
            msgDialog.waitStop();
            MessageDialog.display(this, ex);
            return;
        }
        // The table is modified in place; the returned object is the same one that was read.
        LuCachePartition tmpCachePartition = changeCachePartNum(luCachePartition);

        // キャッシュパーティションを設定する。
        try {
            // A failed write returns with the dialog still open, so the user can retry or cancel.
            dfu.setLuCachePartition(tmpCachePartition);
        } catch (DiskArrayException ex) {
            msgDialog.waitStop();
            MessageDialog.display(this, ex);
            return;
        }
        // Diskarrayユニットの情報を再取得する。
        try {
            dfu.regetAllInfo();
        } catch (DiskArrayException ex) {
            msgDialog.waitStop();
            MessageDialog.display(this, ex);
            // If the re-read fails after a successful write, errorClose is called on the frame
            // with this dialog as the owner.
            uFrame.errorClose(this, "ERROR_CLOSE_GET");
            return;
        }
        msgDialog.waitStop();
        MessageDialog.display(this, DiskArrayUtility.getConfirmStr("PAIR_CACHEPART_APPLY_COMPLETE"));

        // dialogを閉じる。
        cdispose();
        return;        
    }
    
    private LuCachePartition changeCachePartNum(LuCachePartition tmpCachePartition){
        // The array is indexed by LU number, so every selected LU number must be below its length.
        int[]  pairCachePartitionNumList = tmpCachePartition.getPairCachePartitionNum();
        int pairCachePrtNum;
        // Index 0 is the automatic entry and is stored as -1.
        if (0 == pairCachePrtCombo.getSelectedIndex()) {
            // プルダウンで「自動選択」を選択している場合
            // -1は、自動選択
            pairCachePrtNum = -1;
        } else {
            CachePartitionDetail pairCachePrtDetail = (CachePartitionDetail)pairCachePrtCombo.getSelectedItem();
            // With no selected item, the value also falls back to -1.
            if (null != pairCachePrtDetail) {
                pairCachePrtNum = pairCachePrtDetail.getPrtNo();
            } else {
                pairCachePrtNum = -1;
            }
        }
        for (int i = 0; i < luNos.length; i++) {
            // Example: for LUs {2, 7} with partition 1 chosen, entries 2 and 7 become 1, and all
            // other entries keep the values read from the unit.
            pairCachePartitionNumList[luNos[i]] = pairCachePrtNum;
        }
        tmpCachePartition.setPairCachePartitionNum(pairCachePartitionNumList);
        return tmpCachePartition;
    }
}
