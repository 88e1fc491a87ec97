/*
 * Builds a detail-view panel that lists Hi-Copy entries under a dark title strip, with a
 * right-aligned split-pair button below the list. layoutInit must run first, because it creates
 * hcPanel and splitButton, which reset, getSelectedObject and the list callbacks all use. The
 * panel registers itself as the list's listener, so each selection change refreshes the frame menu
 * and re-evaluates whether the button is enabled. Pressing the button runs a split procedure on
 * the selected Hi-Copy LU and resets the whole frame when that procedure ends normally.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DFViewObjHiCopyLU;
import jp.co.elbelio.str.diskarray.gui.SplitHiCopyPairProc;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * AnATy Unit─c[─y詳細パネルのContentPanel。
 * Hi‐Copyパネル。
 * 
 */
public class ArrayUnitHiCopyPanel2 extends ArrayUnitContentPanel implements ArrayUnitListPanelListener{

    private ArrayUnitListHiCopyPanel2 hcPanel;
    
    private JButton splitButton;

    /**
     * Lock held while the button handler runs splitPairAction; no other shown code synchronizes on
     * it.
     */
    private Object syncObject = new Object();
    
    public ArrayUnitHiCopyPanel2(ArrayUnitPanelBase arrayUnitPanel){
        super(arrayUnitPanel);
    }
    
    public void layoutInit(){
        
        
        /** 情報パネルの描画 */
        JPanel labelPanel = new JPanel(new BorderLayout());
        JLabel label = new CLabel("Hi-Copy");
        label.setForeground(Color.white);
        labelPanel.add(label, BorderLayout.CENTER);
        labelPanel.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);

        // The list is built from the unit object dfUnit inherited from ArrayUnitContentPanel.
        hcPanel = new ArrayUnitListHiCopyPanel2(dfUnit);
        
        JPanel buttonPanel = createSplitPairButtonPanel();

        setLayout(new BorderLayout());
        setBackground(Color.white);
        add(labelPanel, BorderLayout.NORTH);
        add(hcPanel, BorderLayout.CENTER);
        add(buttonPanel, BorderLayout.SOUTH);
        
        // From here on, selection, double-click, focus and popup events from the list arrive at
        // this panel's listener methods.
        hcPanel.setListPanelListener(this);
        
    }

    private JPanel createSplitPairButtonPanel(){
        JPanel splitPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        splitButton = new CButton(DiskArrayUtility.getLabelStr("HICOPY_SPLIT_PAIR"));
        splitButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                synchronized(syncObject){
                    splitPairAction();
                }
            }
        });
        splitPanel.add(splitButton);
        return splitPanel;
    }
    
    /**
     * Does nothing unless the current selection is a DFViewObjHiCopyLU, so an empty selection or
     * any other item type returns before a procedure is created.
     */
    private void splitPairAction(){
        DFViewObjHiCopyLU hcObj = null;
        UnitDetailFrameBase frame = arrayUnitPanel.getUnitDetailFrame();
        if(getSelectedObject() instanceof DFViewObjHiCopyLU){
            hcObj = (DFViewObjHiCopyLU)getSelectedObject();
        }
        if(null == hcObj){
            return;
        }
        // Only the LU number of the selected entry is passed, together with the frame and the
        // unit; no further call is made before isNormalEnd is checked.
        SplitHiCopyPairProc proc = new SplitHiCopyPairProc(frame, dfUnit, hcObj.getLUNo());
        if(proc.isNormalEnd()){
            // The frame is reset only on a normal end, so a failed or abandoned split leaves the
            // current display unchanged.
            frame.reset();
        }
    }

    /**
     * 現在選択されているHi-Copyを返す。
     */
    public DFViewObj getSelectedObject(){
        return hcPanel.getSelectedObject();
    }
    
    public void reset(){
        hcPanel.reset();
        resetSplitButton();
    }
    
    public void listItemSelectChanged(JPanel listPanel) {
        arrayUnitPanel.getUnitDetailFrame().refreshMenu();
        resetSplitButton();
    }

    public void listItemDoubleClicked(JPanel listPanel) {
    }

    public void listFocused(JPanel listPanel) {
    }
    
    /**
     * The button is enabled only when all three checks pass: the mode is not normal mode, a
     * Hi-Copy LU is selected, and the unit is not in the formatting queue. For example, in normal
     * mode with a Hi-Copy LU selected, the button is disabled.
     */
    private void resetSplitButton(){
        ConmanMode mode = arrayUnitPanel.getUnitDetailFrame().getConmanMode();
        boolean enable = true;
        if(mode.isNormalMode()){
            enable = false;
        }
        if(!(getSelectedObject() instanceof DFViewObjHiCopyLU)){
            enable = false;
        }
        if(dfUnit.isFormattingQueue()){
            enable = false;
        }
        splitButton.setEnabled(enable);
    }

    /**
     * ポップアップメニュー表示。 
     * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener#showingPopupMenu(javax.swing.JPanel, java.awt.Point, jp.co.elbelio.str.diskarray.gui.DFViewObj)
     */
    public void showingPopupMenu(JPanel listPanel, Point p, DFViewObj obj) {
        if(null == obj){
            return;
        }
        // The popup is built by the clicked object itself for the frame's current mode and is
        // placed at the click point, relative to the list panel.
        JPopupMenu popup = obj.getPopupMenu(arrayUnitPanel.getUnitDetailFrame(), dfUnit, arrayUnitPanel.getUnitDetailFrame().getConmanMode());
        popup.show(listPanel, p.x, p.y);
    }

    /**
     * リストの選択をクリアする。
     */
    public void clearSelection(){
        hcPanel.clearSelection();
    }
    
}
