/*
 * Modal Swing dialog that gathers the settings for a new logical unit on one RAID group and asks
 * the DFUnit to create it. The constructor builds every widget in layoutInit, then fills them in
 * resetInit; resetInit must come second because it writes into those widgets and attaches their
 * listeners. The choices feed into each other through item listeners. The default controller
 * decides which cache partitions are listed, and the chosen partition decides the pair candidates.
 * The chosen free area fixes maxSize and the block step, and the size unit sets the slider range.
 * On OK the form becomes a LogicalUnit, which is sent to the array before the array information is
 * reloaded; the caller then reads isNormalEnd and getCreatedLUNo.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import jp.co.elbelio.str.diskarray.AreaInfo;
import jp.co.elbelio.str.diskarray.CachePartition;
import jp.co.elbelio.str.diskarray.CachePartitionDetail;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.RGFreeAreaInformation;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CComboBox;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.NumberField;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * Listens to its own buttons. OK, Cancel, mode toggle and area selection each carry a distinct
 * action command, and actionPerformed dispatches on that command.
 */
public class LUCreateDialog extends CDialog implements ActionListener
{
    private UnitDetailFrameBase uFrame;
    private DFUnit dfu;
    /**
     * Largest LU size in blocks that may be requested for the current area. resetAreaField sets it
     * to the smaller of the area's free capacity and the array's maximum LU capacity.
     */
    private long maxSize;
    private int rgNo;
    private RGFreeAreaInformation freeAreaInfo;
    private CachePartition cachePrtInfo;

    /**
     * Free-area number currently chosen. It starts at the area with the most free capacity and
     * changes only through the area selection dialog.
     */
    private int areaNo;
    /**
     * Unit the size field is read in, one of the SIZE_UNIT_ constants. It is -1 while the unit
     * list is being rebuilt, so getBlockSize falls through every branch and reports -1.
     */
    private int selectedSizeUnit=-1;
    private static final int SIZE_UNIT_GB=0;
    private static final int SIZE_UNIT_MB=1;
    private static final int SIZE_UNIT_BLOCK=2;
    /**
     * Blocks per slider step in block mode: 1, 2 or 3. recalcSizeBlockIncreased chooses it so the
     * block range fits the slider's int range.
     */
    private int sizeBlockIncreased=1;
    private static final int MODE_SIMPLE=0;
    private static final int MODE_DETAIL=1;
    /**
     * Starts simple, matching the visibility flags passed to the grid panel in createMainPanel;
     * changeModeAction flips it.
     */
    private int currentMode=MODE_SIMPLE;

    private JTextField luNoField;
    private JComboBox defCTLCombo;
    private NumberField rgNoField;
    private JLabel rgLevelField;
    private JLabel rgTypeField;
    private JTextField areaField;
    private JTextField sizeField;
    private JSlider sizeSlider;
    private JComboBox sizeUnitCombo;
    private JLabel sizeMinLabel;
    private JLabel sizeMaxLabel;
    private JComboBox cachePrtCombo;
    private JLabel cachePrtSizeField;
    private JLabel cacheSegSizeField;
    private JComboBox pairCachePrtCombo;
    private JLabel pairCachePrtSizeField;
    private JLabel pairCacheSegSizeField;
    private LUStripeSizeCMBox stripeSizeCombo;


    private JButton okButton;
    private JButton cancelButton;
    private JButton modeButton;
    private JButton selectAreaButton;

    /**
     * Grid of labeled rows built in createMainPanel. Its row order must match the visibility
     * arrays used in changeModeAction.
     */
    private CDynamicGridPanel tblpanel;

    private static final int  DIALOG_SIZE_SIMPLE_WIDTH    =450;
    private static final int  DIALOG_SIZE_SIMPLE_HEIGHT   =370;
    private static final int  DIALOG_SIZE_DETAIL_WIDTH    =450;
    private static final int  DIALOG_SIZE_DETAIL_HEIGHT   =550;
    private static final String  DIALOG_TITLE       ="Create Logical Unit";
    private static final String  DIALOG_SUB_TITLE   ="Logical Unit";
    private static final String LABEL_PARAM_SPACE   ="  :  ";

    /**
     * Extra height added to both nominal dialog heights. It stays 0 here, but layoutInit and
     * changeDialogSize both add it, so resize deltas are measured against the same base.
     */
    private int adjustHeight=0;

    private static final int DIALOG_PANEL_UNDER_SPACE=2;
    private static final int DIALOG_PANEL_RIGHT_SPACE=4;


    private static final String ACTION_OK="ACT_OK";
    private static final String ACTION_CANCEL="ACT_CANCEL";
    private static final String ACTION_MODE="ACT_MODE";
    private static final String ACTION_SELAREA="ACT_SELAREA";


    /**
     * Localized unit names, indexed by the SIZE_UNIT_ constants. sizeUnitChanged identifies the
     * chosen unit by comparing the combo text with these entries, because the combo may list only
     * some of the three.
     */
    private static final String SIZE_UNIT_ITEMS[]={
        DiskArrayUtility.getLabelStr("LUCREATE_DLG_SIZE_GB"),
        DiskArrayUtility.getLabelStr("LUCREATE_DLG_SIZE_MB"),
        DiskArrayUtility.getLabelStr("LUCREATE_DLG_SIZE_BLOCK")};


    /**
     * Monitor that actionPerformed holds while a button handler runs.
     */
    private Object lockObject=new Object();


    /**
     * Becomes true only after both the creation and the follow-up reload succeed.
     */
    private boolean normalEnd=false;
    /**
     * Number reported by the created LogicalUnit. It stays 0 unless creation succeeded.
     */
    private int createdLUNo;

    public LUCreateDialog(
        UnitDetailFrameBase  uFrame,
        DFUnit dfu,
        int rgNo,
        RGFreeAreaInformation freeAreaInfo,
        CachePartition cachePrtInfo
    )
    {
        // Modal dialog owned by the detail frame.
        super(uFrame, true);
        this.uFrame=uFrame;
        this.dfu=dfu;
        this.rgNo=rgNo;
        this.freeAreaInfo=freeAreaInfo;
        this.cachePrtInfo=cachePrtInfo;

        DFViewObj dfViewObj=uFrame.getArrayViewerListener().getDFViewObj();
        if(dfViewObj instanceof DFViewObjRG2){
            int selRgNos[]=((DFViewObjRG2)dfViewObj).getRGNos();
            int selRgNo=selRgNos[0];
        }

        // The widgets must exist before resetInit fills them and attaches listeners to them.
        layoutInit();
        resetInit();
    }

    private void resetInit()
    {
        // The suggested LU number is the array's next one, shown zero-padded to four digits. The
        // user may overwrite it, and okAction validates the result.
        int nextLUNo=dfu.getNextLu();
        luNoField.setText(StringTools.toNumberString(nextLUNo, 4));


        // Each controller entry is built by putting the controller number into a localized
        // template. The combo index serves as the controller number everywhere else, so controller
        // 0 must be added first.
        String itemDctl=StringTools.replace(
            DiskArrayUtility.getLabelStr("LUCREATE_DLG_DCTL_ITEM"),
            "XXX", "0");
        defCTLCombo.addItem(itemDctl);
        // A second controller entry is added only when the unit is not single. Otherwise the combo
        // is made non-editable with controller 0 alone.
        if(!dfu.isSingle()){
            itemDctl=StringTools.replace(
                DiskArrayUtility.getLabelStr("LUCREATE_DLG_DCTL_ITEM"),
                "XXX", "1");
            defCTLCombo.addItem(itemDctl);
        }else{
            defCTLCombo.setEditable(false);
        }
        defCTLCombo.setSelectedIndex(0);


        // Changing the default controller re-filters the cache partition list, which in turn
        // rebuilds the pair list.
        defCTLCombo.addItemListener(
            new ItemListener(){
			    public void itemStateChanged(ItemEvent event) {
			    	initCachePrtPanel();
			    }
	        }
        );

        // The area with the most free capacity is the default. resetAreaField derives maxSize from
        // it, and initSizePanel needs maxSize next.
        areaNo=freeAreaInfo.getMaxCapaFreeAreaNo();
        resetAreaField(areaNo);

        initSizePanel();
        // The RAID group row is display only: number padded to two digits, then level and unit
        // type after the separator.
        RgDetail rgDetail=dfu.getRaidGroupInformation().getRGInfo(rgNo);
        rgNoField.setText(StringTools.toNumberString(rgDetail.getNo(), 2));
        rgLevelField.setText(LABEL_PARAM_SPACE+rgDetail.getLevelCombiString());
        rgTypeField.setText(LABEL_PARAM_SPACE+rgDetail.getUnitTypeString());

        // Order matters, because the pair list is filtered by the segment size of the default
        // partition selected here.
        initCachePrtPanel();
        initPairCachePrtPanel();

        // Preselects a stripe size of 64 in the stripe combo.
        stripeSizeCombo.setSelectedStripeSize(64);
    }
    private void resetAreaField(int sAreaNo){
        areaNo=sAreaNo;

        // Example: an area of 5,000,000 blocks with a maximum LU capacity of 4,000,000 gives
        // maxSize 4,000,000.
        AreaInfo areaInfo=freeAreaInfo.getFreeAreaInfo(areaNo);
        long areaCapa=areaInfo.getCapacity();
        long maxLUCapa=freeAreaInfo.getMaxLUCapacity();
        if(areaCapa>maxLUCapa){
            maxSize=maxLUCapa;
        }else{
            maxSize=areaCapa;
        }
        // Shows the area number padded to four digits, followed by its capacity formatted for the
        // unit's current mode.
        areaField.setText(
            StringTools.toNumberString(areaNo, 4)+"("+
            areaInfo.getCapacityString(dfu.getConmanMode())+")");
        // The block step depends on maxSize, so it is recomputed whenever the area changes.
        recalcSizeBlockIncreased();

    }

    private void initCachePrtPanel()
    {
        // All item listeners are removed first, for two reasons. Refilling and reselecting the
        // combo then does not fire cachePrtChanged for each intermediate change. Repeated calls
        // from the controller listener also do not pile up listeners, since exactly one is added
        // back at the end.
        ItemListener elist[]=cachePrtCombo.getItemListeners();
        if(null!=elist){
            for(int li=0;li<elist.length;li++){
                cachePrtCombo.removeItemListener(elist[li]);
            }
        }
        // When the cache partition option is off the combo is still filled, only disabled, so
        // okAction can still read its selected partition.
        if(dfu.getAllInfo().getCachePartition().isEnableOption()){
            cachePrtCombo.setEnabled(true);
        }else{
            cachePrtCombo.setEnabled(false);
        }

        setSelCtlCachePartDetail();

        // Guarded because the controller may own no valid partition. The selection then stays
        // empty, and okAction sends partition number 0.
        if(cachePrtCombo.getItemCount()>0)
            cachePrtCombo.setSelectedIndex(0);

        cachePrtCombo.addItemListener(
            new ItemListener(){
			    public void itemStateChanged(ItemEvent event) {
			    	cachePrtChanged();
			    }
	        }
        );
        // Called directly because the listener was detached while the selection was set. This
        // refreshes the size labels and rebuilds the pair list.
        cachePrtChanged();
    }

    private void initPairCachePrtPanel()
    {
        // Listeners are detached for the same reason as in initCachePrtPanel: refilling must not
        // trigger pairCachePrtChanged repeatedly or stack listeners.
        ItemListener elist[]=pairCachePrtCombo.getItemListeners();
        if(null!=elist){
            for(int li=0;li<elist.length;li++){
                pairCachePrtCombo.removeItemListener(elist[li]);
            }
        }
        // Enabled only when the cache partition option is on and the unit also supports pair cache
        // partitions.
        if(   dfu.getAllInfo().getCachePartition().isEnableOption()
           && dfu.isSupportPairCachePartition()){
            pairCachePrtCombo.setEnabled(true);
        }else{
            pairCachePrtCombo.setEnabled(false);
        }

        setSelCtlPairCachePartDetail();
        // Index 0 is always the automatic entry added just before, so this selection has an item
        // to pick even when no pair candidate exists.
        pairCachePrtCombo.setSelectedIndex(0);

        pairCachePrtCombo.addItemListener(
            new ItemListener(){
			    public void itemStateChanged(ItemEvent event) {
			    	pairCachePrtChanged();
			    }
	        }
        );
        // Refreshes the pair labels once, since the listener was not attached when index 0 was
        // selected.
        pairCachePrtChanged();
    }

    private void setSelCtlCachePartDetail(){
        cachePrtCombo.removeAllItems();

        // The controller combo index is used as the controller number.
        int ctl=defCTLCombo.getSelectedIndex();
        CachePartitionDetail details[]=cachePrtInfo.getCurrentCacheDetail();
        // Lists only valid partitions owned by the default controller. The loop bound is the
        // partition count reported by the cache information.
        for(int di=0;di<cachePrtInfo.getPartitionCount();di++){
            if(details[di].isPartitionValid()
               &&details[di].getCtl()==ctl){
                cachePrtCombo.addItem(details[di]);
            }
        }
    }

    /***
       ペアキャッシュパーティションの初期化(キャッシュパーティションのコンボボックスが変更されたとき)
    */
    private void setSelCtlPairCachePartDetail(){
        pairCachePrtCombo.removeAllItems();
        // Index 0 is a plain string, not a CachePartitionDetail. pairCachePrtChanged and okAction
        // check the index before casting.
        pairCachePrtCombo.addItem(
                DiskArrayUtility.getLabelStr("LUCREATE_DLG_PAIR_CACHEPRT_AUTO"));

        int ctl=defCTLCombo.getSelectedIndex();
        CachePartitionDetail details[]=cachePrtInfo.getCurrentCacheDetail();

        for(int di=0;di<cachePrtInfo.getPartitionCount();di++){
            // A pair candidate must be valid, belong to a different controller, and have the same
            // segment size as the selected default partition. With no default selected, only the
            // automatic entry remains.
            if(  details[di].isPartitionValid()
              && details[di].getCtl()!=ctl
              && null!=cachePrtCombo.getSelectedItem()
              && details[di].getSegmentSize()==
                    ((CachePartitionDetail)cachePrtCombo.getSelectedItem()).getSegmentSize()
               ){
                pairCachePrtCombo.addItem(details[di]);
            }
        }
    }

    private void cachePrtChanged(){
        CachePartitionDetail selDetail
            =(CachePartitionDetail)cachePrtCombo.getSelectedItem();

        // With no selection, the size and segment labels keep their previous text.
        if(null!=selDetail){
            cachePrtSizeField.setText(LABEL_PARAM_SPACE
                +selDetail.getPartitionSizeString());
            cacheSegSizeField.setText(LABEL_PARAM_SPACE
                +selDetail.getSegmentSizeString());
        }

        //デフォルトのCacheを変更したら、PairCacheの情報も変更する
        initPairCachePrtPanel();

    }

    private void pairCachePrtChanged(){
        // The automatic entry has no size of its own, so both labels show a placeholder.
        if(pairCachePrtCombo.getSelectedIndex()==0){
            pairCachePrtSizeField.setText(LABEL_PARAM_SPACE
                    +"---");
            pairCacheSegSizeField.setText(LABEL_PARAM_SPACE
                    +"---");
        } else {
            CachePartitionDetail selDetail
                =(CachePartitionDetail)pairCachePrtCombo.getSelectedItem();

            if(null!=selDetail){
                pairCachePrtSizeField.setText(LABEL_PARAM_SPACE
                    +selDetail.getPartitionSizeString());
                pairCacheSegSizeField.setText(LABEL_PARAM_SPACE
                    +selDetail.getSegmentSizeString());
            }
        }
    }


    private void initSizePanel()
    {
        // The unit is reset to -1 so that getBlockSize returns -1 in the sizeUnitChanged call at
        // the end. The new range then starts at its minimum, with the field showing 1.
        selectedSizeUnit=-1;
        sizeField.setText("1");

        // Listeners are detached so that replacing the model and selecting index 0 do not run
        // sizeUnitChanged before the list is complete.
        ItemListener elist[]=sizeUnitCombo.getItemListeners();
        if(null!=elist){
            for(int li=0;li<elist.length;li++){
                sizeUnitCombo.removeItemListener(elist[li]);
            }
        }
        Vector choiceList=new Vector();
        // Only units in which maxSize amounts to at least one unit are offered, largest first. For
        // example, a maxSize under one GB but at least one MB offers MB and blocks only.
        if(dfu.getUtility().blockToGByte(maxSize)>=1){
            choiceList.addElement(SIZE_UNIT_ITEMS[SIZE_UNIT_GB]);
            choiceList.addElement(SIZE_UNIT_ITEMS[SIZE_UNIT_MB]);
            choiceList.addElement(SIZE_UNIT_ITEMS[SIZE_UNIT_BLOCK]);
        }else if(dfu.getUtility().blockToMByte(maxSize)>=1){
            choiceList.addElement(SIZE_UNIT_ITEMS[SIZE_UNIT_MB]);
            choiceList.addElement(SIZE_UNIT_ITEMS[SIZE_UNIT_BLOCK]);
        }else{
            choiceList.addElement(SIZE_UNIT_ITEMS[SIZE_UNIT_BLOCK]);
        }

        DefaultComboBoxModel model = new DefaultComboBoxModel(choiceList);
        sizeUnitCombo.setModel(model);
        // The largest offered unit becomes the initial selection.
        sizeUnitCombo.setSelectedIndex(0);


        sizeUnitCombo.addItemListener(
            new ItemListener(){
			    public void itemStateChanged(ItemEvent event) {
                    // Only the SELECTED event is handled, because a unit change also fires a
                    // DESELECTED event for the old item.
                    if(event.getStateChange()==ItemEvent.SELECTED){
                        sizeUnitChanged();
                    }
			    }
	        }
        );

        sizeUnitChanged();
    }

    private void sizeUnitChanged(){

        long sizeValue;
        String sizeUnitItem;

        // Read before selectedSizeUnit is updated, so the current text is converted to blocks in
        // the previous unit and then re-expressed in the new one. A result of 0 means the full
        // maxSize; -1 means there is no usable value.
        long blmCapa=getBlockSize();
        long targ=0;

        sizeUnitItem=(String)sizeUnitCombo.getSelectedItem();

        if(sizeUnitItem.equals(SIZE_UNIT_ITEMS[SIZE_UNIT_GB])){
            sizeMinLabel.setText("1"
                +DiskArrayUtility.getLabelStr("LUCREATE_DLG_SIZE_GB"));
            sizeMaxLabel.setText(
                 dfu.getUtility().blockToFloatedGByteString(maxSize)
                +DiskArrayUtility.getLabelStr("LUCREATE_DLG_SIZE_GB"));
            // The slider runs from 1 to the GB count of maxSize plus one, and the extra top
            // position stands for all of maxSize. Example: if blockToGByte gives 10, the range is
            // 1 to 11.
            sizeValue=dfu.getUtility().blockToGByte(maxSize);
            sizeSlider.setMinimum(1);
            sizeSlider.setMaximum((int)sizeValue+1);
            selectedSizeUnit=SIZE_UNIT_GB;

            // A full-size request stays at the top position, and an unusable value falls back to
            // 1. Otherwise the block count is converted to GB and shown.
            if(0==blmCapa){
                sizeSlider.setValue(sizeSlider.getMaximum());
                targ=0;
            }else if(-1==blmCapa){
                sizeSlider.setValue(sizeSlider.getMinimum());
                targ=1;
            }else{
                sizeValue=(int)dfu.getUtility().blockToGByte(blmCapa);
                targ=sizeValue;
                sizeSlider.setValue((int)targ);
            }

        }else if(sizeUnitItem.equals(SIZE_UNIT_ITEMS[SIZE_UNIT_MB])){
            sizeMinLabel.setText("1"
                +DiskArrayUtility.getLabelStr("LUCREATE_DLG_SIZE_MB"));
            sizeMaxLabel.setText(
                 dfu.getUtility().blockToFloatedMByteString(maxSize)
                +DiskArrayUtility.getLabelStr("LUCREATE_DLG_SIZE_MB"));
            // Same scheme as GB: the range is 1 to the MB count plus one, and the top position
            // means all of maxSize.
            sizeValue=dfu.getUtility().blockToMByte(maxSize);
            sizeSlider.setMinimum(1);
            sizeSlider.setMaximum((int)sizeValue+1);
            selectedSizeUnit=SIZE_UNIT_MB;

            if(0==blmCapa){
                sizeSlider.setValue(sizeSlider.getMaximum());
                targ=0;
            }else if(-1==blmCapa){
                sizeSlider.setValue(sizeSlider.getMinimum());
                targ=1;
            }else{
                sizeValue=(int)dfu.getUtility().blockToMByte(blmCapa);
                targ=sizeValue;
                sizeSlider.setValue((int)targ);
            }
        }else if(sizeUnitItem.equals(SIZE_UNIT_ITEMS[SIZE_UNIT_BLOCK])){
            sizeMinLabel.setText("1"
                +DiskArrayUtility.getLabelStr("LUCREATE_DLG_SIZE_BLOCK"));
            sizeMaxLabel.setText(
                 maxSize
                +DiskArrayUtility.getLabelStr("LUCREATE_DLG_SIZE_BLOCK"));
            selectedSizeUnit=SIZE_UNIT_BLOCK;
            // one slider step covers sizeBlockIncreased blocks
            sizeValue=((maxSize-1)/sizeBlockIncreased
                +(((maxSize-1)%sizeBlockIncreased)==0?0:1));
            // Block mode starts at 0 because slider value v stands for v*sizeBlockIncreased+1
            // blocks.
            sizeSlider.setMinimum(0);
            sizeSlider.setMaximum((int)sizeValue);

            // In block mode a full-size request also goes to the top. The exact block count is
            // kept in targ for the field, while the slider only approximates it.
            if(0==blmCapa){
                sizeSlider.setValue(sizeSlider.getMaximum());
                targ=0;
            }else if(-1==blmCapa){
                sizeSlider.setValue(sizeSlider.getMinimum());
                targ=1;
            }else{
                // The slider is placed at the step that covers the request, while the field keeps
                // the exact block count. Example: step 2 and 11 blocks give slider value 5.
                sizeValue=((blmCapa-1)/sizeBlockIncreased);
                targ=blmCapa;
                sizeSlider.setValue((int)sizeValue);
            }
        }
        // Refreshes the field and its enabled state for the new slider position. A nonzero target
        // then replaces the text, so the converted or exact value is shown instead of the
        // slider's.
        sizeSliderChanged();
        if(0!=targ){
            sizeField.setText(String.valueOf(targ));
        }
    }

    private void sizeSliderChanged(){

        long sliderValue;
        long targ;

        // At the top position in GB mode, the field shows maxSize as a fractional GB string and is
        // disabled, since that position means all remaining capacity. Any other position shows the
        // slider value itself and enables the field.
        if(SIZE_UNIT_GB==selectedSizeUnit){
            sliderValue=sizeSlider.getValue();
            if(sliderValue==sizeSlider.getMaximum()){
                sizeField.setText(
                    dfu.getUtility().blockToFloatedGByteString(maxSize));
                if(sizeField.isEnabled())
                    sizeField.setEnabled(false);
            }else{
                sizeField.setText(String.valueOf(sliderValue));
                if(!sizeField.isEnabled())
                    sizeField.setEnabled(true);
            }
        }else if(SIZE_UNIT_MB==selectedSizeUnit){
            sliderValue=sizeSlider.getValue();
            if(sliderValue==sizeSlider.getMaximum()){
                sizeField.setText(
                    dfu.getUtility().blockToFloatedMByteString(maxSize));
                if(sizeField.isEnabled())
                    sizeField.setEnabled(false);
            }else{
                sizeField.setText(String.valueOf(sliderValue));
                if(!sizeField.isEnabled())
                    sizeField.setEnabled(true);
            }
        }else if(SIZE_UNIT_BLOCK==selectedSizeUnit){
            // Example: step 2 and slider value 5 give 11 blocks. Casting to long before
            // multiplying keeps the product from overflowing int.
            targ=(long)sizeSlider.getValue()*
                sizeBlockIncreased+1;
            // The top step can overshoot when the range does not divide evenly, so the value is
            // capped at maxSize.
            if(maxSize<targ){
                targ=maxSize;
            }
            sizeField.setText(String.valueOf(targ));
            // In block mode the field stays editable even at the top position, because an exact
            // block count can be typed.
            if(!sizeField.isEnabled())
                sizeField.setEnabled(true);
        }
    }

    private void recalcSizeBlockIncreased(){
        // Each step is one block up to the int maximum, two blocks up to 3,900,000,000, and three
        // blocks above that.
        if(maxSize<=0x7fffffff){
            sizeBlockIncreased=1;
        }else if(maxSize<=3900000000L){
            sizeBlockIncreased=2;
        }else{
            sizeBlockIncreased=3;

        }
    }


    private void layoutInit(){

        // Opens at the simple-mode size; changeDialogSize later moves between the two nominal
        // sizes.
        setSize(DIALOG_SIZE_SIMPLE_WIDTH,
            DIALOG_SIZE_SIMPLE_HEIGHT+adjustHeight);
        setTitle(DIALOG_TITLE);

	    Container contentPane = getContentPane();
	    contentPane.setLayout(new GridBagLayout());


        int posY=0;

        // The content pane is one column of four rows: subtitle, form, filler and buttons.
        JPanel subTitlePanel=createSubTitlePanel();
        contentPane.add(subTitlePanel,
            new GridBagConstraints(0, posY++, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                new Insets(
                    DIALOG_PANEL_UNDER_SPACE, DIALOG_PANEL_UNDER_SPACE,
                    DIALOG_PANEL_UNDER_SPACE, DIALOG_PANEL_RIGHT_SPACE),
                0, 0));


        JPanel mainPanel=createMainPanel();
        contentPane.add(mainPanel,
	        new GridBagConstraints(0, posY++, 1, 1, 1, 0,
	            GridBagConstraints.NORTHWEST,
	            GridBagConstraints.BOTH,
	            new Insets(
	                DIALOG_PANEL_UNDER_SPACE, DIALOG_PANEL_UNDER_SPACE,
	                0, DIALOG_PANEL_UNDER_SPACE), 0, 0));


        // Empty filler row with vertical weight 1. It takes any extra height, keeping the form at
        // the top and the buttons at the bottom.
        JPanel blankPanel=new JPanel();
        contentPane.add(blankPanel,
	        new GridBagConstraints(0, posY++, 1, 1, 1, 1,
	            GridBagConstraints.NORTHWEST,
	            GridBagConstraints.BOTH,
	            new Insets(
	                DIALOG_PANEL_UNDER_SPACE, 0, 0, DIALOG_PANEL_UNDER_SPACE), 0, 0));



        // The buttons are centered and do not stretch.
        JPanel buttonPanel=createButtonPanel();
        contentPane.add(buttonPanel,
            new GridBagConstraints(0, posY++, 1, 1, 1, 0,
                GridBagConstraints.CENTER,
                GridBagConstraints.NONE,
                new Insets(
                    0, DIALOG_PANEL_UNDER_SPACE,
                    DIALOG_PANEL_UNDER_SPACE, DIALOG_PANEL_UNDER_SPACE),
                0, 0));


    }
    private JPanel createSubTitlePanel(){
        return new SubTitlePanel(DIALOG_SUB_TITLE);
    }



    private JPanel createMainPanel(){
        String headerLabel[];
        Component tblComponents[];



        // headerLabel, tblComponents and tviews are parallel arrays: entry i of each describes the
        // same row.
        headerLabel=new String[]{
            DiskArrayUtility.getLabelStr("LUCREATE_DLG_LUNO"),
            DiskArrayUtility.getLabelStr("LUCREATE_DLG_DCTL"),
            DiskArrayUtility.getLabelStr("LUCREATE_DLG_RG"),
            DiskArrayUtility.getLabelStr("LUCREATE_DLG_AREA"),
            DiskArrayUtility.getLabelStr("LUCREATE_DLG_SIZE"),
            DiskArrayUtility.getLabelStr("LUCREATE_DLG_STRIPESIZE"),
            DiskArrayUtility.getLabelStr("LUCREATE_DLG_CACHEPRT"),
            DiskArrayUtility.getLabelStr("LUCREATE_DLG_PAIR_CACHEPRT")
        };

        // Each create method also stores its widgets in fields, so resetInit and the handlers can
        // use them only after this array is built.
        tblComponents=new Component[]{
            createLUNoPanel(),
            createDCTLPanel(),
            createRGPanel(),
            createAreaPanel(),
            createSizePanel(),
            createStripeSizePanel(),
            createCachePrtPanel(),
            createPairCachePrtPanel()
        };

        // Simple mode shows the LU number, controller, RAID group and size rows. The area, stripe
        // size and both cache partition rows stay hidden until detail mode.
        boolean tviews[]=new boolean[]{
            true,
            true,
            true,
            false,
            true,
            false,
            false,
            false
        };


        JPanel mainPanel=new JPanel(new GridBagLayout());
        tblpanel=new CDynamicGridPanel(headerLabel, tblComponents, -1, tviews,
            DIALOG_PANEL_UNDER_SPACE, DIALOG_PANEL_RIGHT_SPACE);


        // The toggle starts with the show-detail label, and changeModeAction swaps its text with
        // each mode change.
        modeButton=new CButton(
            DiskArrayUtility.getLabelStr("LUCREATE_DLG_SHOWDETAIL"));
        modeButton.addActionListener(this);
        modeButton.setActionCommand(ACTION_MODE);

        mainPanel.add(tblpanel,
            new GridBagConstraints(0, 0, 1, 1, 1, 1,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0),
                0, 0));

        mainPanel.add(modeButton,
            new GridBagConstraints(0, 1, 1, 1, 1, 0,
                GridBagConstraints.NORTHEAST,
                GridBagConstraints.NONE,
                new Insets(0, 0, 0, 0),
                0, 0));
        return mainPanel;
    }
    private JPanel createLUNoPanel(){
        JPanel luNoPanel=new JPanel(new GridBagLayout());
        luNoField=new CTextField();
        luNoField.setName(DiskArrayUtility.getLabelStr("LUCREATE_DLG_LUNO"));

        luNoPanel.add(luNoField,
            new GridBagConstraints(0, 0, 1, 1,
                1, 1,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0),
                0, 0));

        return luNoPanel;
    }
    private JPanel createDCTLPanel(){
        JPanel dctlPanel=new JPanel(new GridBagLayout());
        defCTLCombo=new CComboBox();
        defCTLCombo.setName(DiskArrayUtility.getLabelStr("LUCREATE_DLG_LUNO"));


        dctlPanel.add(defCTLCombo,
            new GridBagConstraints(0, 0, 1, 1,
                1, 1,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0),
                0, 0));

        return dctlPanel;
    }

    private JPanel createRGPanel(){
        JPanel rgPanel=new JPanel(new GridBagLayout());
        rgPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        // Display only, filled by resetInit.
        rgNoField=new NumberField();
        rgNoField.setEnabled(false);
        CLabel rgLevelLabel=new CLabel(DiskArrayUtility.getLabelStr("LUCREATE_DLG_RG_LV"));
        rgLevelField=new CLabel();
        CLabel rgTypeLabel=new CLabel(DiskArrayUtility.getLabelStr("LUCREATE_DLG_RG_TYPE"));
        rgTypeField=new CLabel();


        rgPanel.add(rgNoField,
            new GridBagConstraints(0, 0, 2, 1, 1, 0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 2, 0),
                0, 0));

        rgPanel.add(rgLevelLabel,
            new GridBagConstraints(0, 1, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                new Insets(2, 2, 2, 2),
                0, 0));

        rgPanel.add(rgLevelField,
            new GridBagConstraints(1, 1, 1, 1, 1, 0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(2, 2, 2, 0),
                0, 0));

        rgPanel.add(rgTypeLabel,
            new GridBagConstraints(0, 2, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                new Insets(2, 2, 2, 2),
                0, 0));

        rgPanel.add(rgTypeField,
            new GridBagConstraints(1, 2, 1, 1, 1, 0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(2, 2, 0, 0),
                0, 0));

        return rgPanel;
    }

    private JPanel createAreaPanel(){
        JPanel areaPanel=new JPanel(new GridBagLayout());
        areaPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);


        areaField=new CTextField();
        // Read-only; the area changes only through the selection button, which leads to
        // selectAreaAction.
        areaField.setEnabled(false);
        selectAreaButton=new CButton(DiskArrayUtility.getLabelStr("LUCREATE_DLG_AREA_SEL"));
        selectAreaButton.setActionCommand(ACTION_SELAREA);
        selectAreaButton.addActionListener(this);


        areaPanel.add(areaField,
            new GridBagConstraints(0, 0, 1, 1,
                1, 0,
                GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 0, DIALOG_PANEL_RIGHT_SPACE),
                0, 0));

        areaPanel.add(selectAreaButton,
            new GridBagConstraints(1, 0, 1, 1,
                0, 0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                new Insets(0, 0, 0, 0),
                0, 0));


        return areaPanel;
    }
    private JPanel createSizePanel(){

        JPanel sizePanel=new JPanel(new GridBagLayout());
        sizePanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        sizePanel.add(createSizeNorthPanel(),
            new GridBagConstraints(0, 0, 1, 1,
                1, 1,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH,
                new Insets(0, 0, 1, 0),
                0, 0));

        sizePanel.add(createSizeSouthPanel(),
            new GridBagConstraints(0, 1, 1, 1,
                1, 1,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0),
                0, 0));


        return sizePanel;
    }
    private JPanel createSizeNorthPanel(){
        JPanel sizeNorthPanel=new JPanel(new GridBagLayout());
        sizeNorthPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        sizeField=new CTextField();
        sizeField.setName(DiskArrayUtility.getLabelStr("LUCREATE_DLG_SIZE"));
        sizeUnitCombo=new CComboBox();

        sizeNorthPanel.add(sizeField,
            new GridBagConstraints(0, 0, 1, 1,
                1, 0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 0, DIALOG_PANEL_RIGHT_SPACE),
                0, 0));
        sizeNorthPanel.add(sizeUnitCombo,
            new GridBagConstraints(1, 0, 1, 1,
                0, 0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                new Insets(0, 0, 0, 0),
                0, 0));

        return sizeNorthPanel;

    }
    private JPanel createSizeSouthPanel(){

        JPanel sizeSouthPanel=new JPanel(new GridBagLayout());
        sizeSouthPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        // Created with an empty range. sizeUnitChanged sets the real minimum, maximum and value.
        sizeSlider=new JSlider(0, 0, 0, 0);
        // Every slider move rewrites the size field, including moves caused by setMinimum,
        // setMaximum and setValue in sizeUnitChanged.
        sizeSlider.addChangeListener(new ChangeListener(){
            public void stateChanged(ChangeEvent event){
                sizeSliderChanged();
            }
        });
        sizeSlider.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        sizeSlider.setPaintTicks(true);

        sizeMinLabel=new CLabel(" ");
        sizeMaxLabel=new CLabel(" ");

        // Transparent spacer that takes the spare width, so the minimum label sits at the left and
        // the maximum label at the right.
        JPanel adjustPanel=new JPanel();
        adjustPanel.setOpaque(false);


        sizeSouthPanel.add(sizeSlider,
            new GridBagConstraints(0, 0, 3, 1,
                1, 1,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 0, 0),
                0, 0));
        sizeSouthPanel.add(sizeMinLabel,
            new GridBagConstraints(0, 1, 1, 1,
                0, 1,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                new Insets(0, 0, 0, 0),
                0, 0));

        sizeSouthPanel.add(adjustPanel,
            new GridBagConstraints(1, 1, 1, 1,
                1, 1,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 0, 0),
                0, 0));

        sizeSouthPanel.add(sizeMaxLabel,
            new GridBagConstraints(2, 1, 1, 1,
                0, 1,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                new Insets(0, 0, 0, 0),
                0, 0));
        return sizeSouthPanel;

    }

    private JPanel createCachePrtPanel(){

        JPanel cachePanel=new JPanel(new GridBagLayout());
        cachePanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        cachePrtCombo=new CComboBox();
        CLabel cachePrtSizeLabel=new CLabel(
            DiskArrayUtility.getLabelStr("LUCREATE_DLG_CACHEPRT_PRTSIZE"));
        cachePrtSizeField=new CLabel();
        CLabel cacheSegSizeLabel=new CLabel(
            DiskArrayUtility.getLabelStr("LUCREATE_DLG_CACHEPRT_SEGSIZE"));
        cacheSegSizeField=new CLabel();


        cachePanel.add(cachePrtCombo,
            new GridBagConstraints(0, 0, 2, 1,
                1, 0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 2, 0),
                0, 0));

        cachePanel.add(cachePrtSizeLabel,
            new GridBagConstraints(0, 1, 1, 1,
                0, 0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                new Insets(2, 2, 2, 2),
                0, 0));
        cachePanel.add(cachePrtSizeField,
            new GridBagConstraints(1, 1, 1, 1,
                1, 0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(2, 2, 2, 0),
                0, 0));

        cachePanel.add(cacheSegSizeLabel,
            new GridBagConstraints(0, 2, 1, 1,
                0, 0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                new Insets(2, 2, 2, 2),
                0, 0));
        cachePanel.add(cacheSegSizeField,
            new GridBagConstraints(1, 2, 1, 1,
                1, 0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(2, 2, 0, 0),
                0, 0));

        return cachePanel;
    }

    private JPanel createPairCachePrtPanel(){

        JPanel pairCachePanel=new JPanel(new GridBagLayout());
        pairCachePanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        pairCachePrtCombo=new CComboBox();
        CLabel pairCachePrtSizeLabel=new CLabel(
            DiskArrayUtility.getLabelStr("LUCREATE_DLG_CACHEPRT_PRTSIZE"));
        pairCachePrtSizeField=new CLabel();
        CLabel pairCacheSegSizeLabel=new CLabel(
            DiskArrayUtility.getLabelStr("LUCREATE_DLG_CACHEPRT_SEGSIZE"));
        pairCacheSegSizeField=new CLabel();


        pairCachePanel.add(pairCachePrtCombo,
            new GridBagConstraints(0, 0, 2, 1,
                1, 0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 2, 0),
                0, 0));

        pairCachePanel.add(pairCachePrtSizeLabel,
            new GridBagConstraints(0, 1, 1, 1,
                0, 0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                new Insets(2, 2, 2, 2),
                0, 0));
        pairCachePanel.add(pairCachePrtSizeField,
            new GridBagConstraints(1, 1, 1, 1,
                1, 0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(2, 2, 2, 0),
                0, 0));

        pairCachePanel.add(pairCacheSegSizeLabel,
            new GridBagConstraints(0, 2, 1, 1,
                0, 0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                new Insets(2, 2, 2, 2),
                0, 0));
        pairCachePanel.add(pairCacheSegSizeField,
            new GridBagConstraints(1, 2, 1, 1,
                1, 0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(2, 2, 0, 0),
                0, 0));

        return pairCachePanel;
    }

    private JPanel createStripeSizePanel(){

        JPanel stripeSizePanel=new JPanel(new GridBagLayout());
        stripeSizePanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        // The stripe size choices are built from the unit object.
        stripeSizeCombo=new LUStripeSizeCMBox(dfu);

        stripeSizePanel.add(stripeSizeCombo,
            new GridBagConstraints(0, 0, 1, 1,
                1, 1,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0),
                0, 0));
        return stripeSizePanel;
    }

    private JPanel createButtonPanel(){
        // One row holds the OK and Cancel buttons with equal widths.
        JPanel buttonPanel=new JPanel(new GridLayout(1,3,10,4));
        okButton=new CButton(DiskArrayUtility.getLabelStr("OK"));
        okButton.setActionCommand(ACTION_OK);
        okButton.addActionListener(this);
        cancelButton=new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
        cancelButton.setActionCommand(ACTION_CANCEL);
        cancelButton.addActionListener(this);

        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);

        return buttonPanel;

    }

    public void actionPerformed(ActionEvent event){

        // Handlers run while holding lockObject, so two button handlers never run at the same
        // time.
        synchronized(lockObject){
            String command=event.getActionCommand();
            if(command.equals(ACTION_OK)){
                okAction();
            }else if(command.equals(ACTION_CANCEL)){
                cancelAction();
            }else if(command.equals(ACTION_MODE)){
                // The mode change is queued on the event thread. It runs after this handler
                // returns, outside the lock.
                SwingUtilities.invokeLater(
                    new Runnable(){
                        public void run(){
                            changeModeAction();
                        }
                    }
                );
            }else if(command.equals(ACTION_SELAREA)){
                selectAreaAction();
            }
        }
    }
    private long getBlockSize(){
        long value=-1;
        String sizeStr=sizeField.getText();
        // Text containing multibyte characters is rejected before any parsing.
        if(StringTools.isMultiByteContained(sizeStr)){
            value=-1;
        }else if(SIZE_UNIT_GB==selectedSizeUnit){

            // The top slider position means all remaining capacity and is reported as 0.
            if(sizeSlider.getValue()==sizeSlider.getMaximum()){
                value=0;
            }else{
                long gbValue=0;
                try{
                    gbValue=Long.parseLong(sizeStr);
                    // A typed GB value must lie between 1 and the slider maximum minus 1, which is
                    // the GB count of maxSize. Anything else, including text that does not parse,
                    // gives -1.
                    if(gbValue<=0||gbValue>sizeSlider.getMaximum()-1){
                        value=-1;
                    }else{
                        value=DiskArrayUtility.gByteToBlock(gbValue);
                    }

                }catch(NumberFormatException ne){
                    value=-1;
                }
            }
        }else if(SIZE_UNIT_MB==selectedSizeUnit){

            if(sizeSlider.getValue()==sizeSlider.getMaximum()){
                value=0;
            }else{
                long mbValue=0;
                try{
                    mbValue=Long.parseLong(sizeStr);
                    // Same bounds for MB: 1 up to the MB count of maxSize.
                    if(mbValue<=0||mbValue>sizeSlider.getMaximum()-1){
                        value=-1;
                    }else{
                        value=DiskArrayUtility.mByteToBlock(mbValue);
                    }
                }catch(NumberFormatException ne){
                    value=-1;
                    }
            }
        }else if(SIZE_UNIT_BLOCK==selectedSizeUnit){

            // In block mode the text itself is the value. It must be 1 to maxSize, and exactly
            // maxSize is reported as 0. Example: with maxSize 1000, the text 1000 gives 0, 999
            // gives 999 and 1001 gives -1.
            try{
                value=Long.parseLong(sizeStr);
                if(value<=0||value>maxSize){
                    value=-1;
                }
                if(value==maxSize){
                    value=0;
                }
            }catch(NumberFormatException ne){
                value=-1;
            }
        }
        return value;
    }

    private void okAction(){

        long sizeValue;
        // The LU number must lie in 0 to getMaxLU()-1. Otherwise the invalid-input message names
        // the field and the dialog stays open.
        int luNo=StringTools.convertStringToUIntValue(luNoField.getText());
        if(luNo<0||dfu.getMaxLU()<=luNo){
            ConmanCommon.showInvalidInputMessage(this, luNoField);
            return;
        }
        int dctl=defCTLCombo.getSelectedIndex();
        // The preceding LU number recorded for the chosen free area is passed to the new unit.
        int beforeLUN=freeAreaInfo.getFreeAreaInfo(areaNo).getBeforeLUN();

        // -1 rejects the input. 0, meaning the full maxSize, is passed on unchanged as the size.
        sizeValue=getBlockSize();
        if(-1==sizeValue){
            ConmanCommon.showInvalidInputMessage(this, sizeField);
            return;
        }

        CachePartitionDetail cachePrtDetail=null;

        cachePrtDetail = (CachePartitionDetail) cachePrtCombo.getSelectedItem();

        // Partition number 0 is sent when no default partition is listed.
        int cachePrtNo=0;
        if(null!=cachePrtDetail){
            cachePrtNo=cachePrtDetail.getPrtNo();
        }

        // The pair flag is 1 only when the unit supports pair partitions and a real partition, not
        // the automatic entry at index 0, is selected. Otherwise flag 0 is sent with partition
        // number 0.
        int pairCachePrtNo=0;
        boolean enables = dfu.isSupportPairCachePartition();
        if (enables) {
            if ( pairCachePrtCombo.getSelectedIndex() == 0 ) {
                enables = false;
            } else {
                CachePartitionDetail pairDetail = (CachePartitionDetail) pairCachePrtCombo.getSelectedItem();
                if ( null != pairDetail ) {
                    pairCachePrtNo = pairDetail.getPrtNo();
                } else {
                    enables = false;
                }
            }
        }

        int stripeSize=stripeSizeCombo.getSelectedStripeSize();
        // Only a result of 1 from the confirmation proceeds; anything else leaves the dialog open
        // and unchanged.
        int confirmCode=MessageDialog.inquiry(this,
            DiskArrayUtility.getConfirmStr("LU_CREATE_CONFIRM"));
        if(1!=confirmCode)
            return;

        // Every parameter is written to the application log before the request is sent.
        DiskArrayUtility.putAppLog("[LUCreate] LUN        :"+luNo);
        DiskArrayUtility.putAppLog("[LUCreate] RG NO.     :"+rgNo);
        DiskArrayUtility.putAppLog("[LUCreate] SIZE       :"+sizeValue);
        DiskArrayUtility.putAppLog("[LUCreate] DCTL       :"+dctl);
        DiskArrayUtility.putAppLog("[LUCreate] BEFORE LUN :"+beforeLUN);
        DiskArrayUtility.putAppLog("[LUCreate] STRIPE SIZE:"+stripeSize);
        DiskArrayUtility.putAppLog("[LUCreate] CACHE PRT  :"+cachePrtNo);
        DiskArrayUtility.putAppLog("[LUCreate] PCACHE VAL :"+(enables?1:0));
        DiskArrayUtility.putAppLog("[LUCreate] PCACHE PRT :"+pairCachePrtNo);

        LogicalUnit lu=new LogicalUnit(
            luNo, rgNo, sizeValue, dctl, beforeLUN, cachePrtNo,enables?1:0,pairCachePrtNo,stripeSize);

        // A wait indicator is shown around the array calls. Every exit path stops it before
        // another message is displayed.
        MessageDialog mView=MessageDialog.waitStart2(this);

        try{
            // If creation fails, the error is shown and the dialog stays open so the input can be
            // corrected.
            dfu.addLogicalUnit(lu);
            createdLUNo=lu.getNo();
        }catch(DiskArrayException de){
            mView.waitStop();
            MessageDialog.display(this, de);
            return;
        }

        try{
            // Reloads the array information so the frame reflects the new LU. If that fails, the
            // frame's error-close path is taken with ERROR_CLOSE_GET, because the LU was created
            // but the information could not be reloaded.
            dfu.regetAllInfo();
        }catch(DiskArrayException de){
            mView.waitStop();
            MessageDialog.display(this, de);
            uFrame.errorClose(this, "ERROR_CLOSE_GET");
            return;
        }

        mView.waitStop();
        // Set before disposing, so the caller sees success once the modal dialog returns.
        normalEnd=true;
        MessageDialog.display(this, DiskArrayUtility.getConfirmStr("LU_CREATE_COMPLETE"));
        cdispose();
    }
    /**
     * Lets the caller tell a completed creation apart from a cancel or failure.
     */
    public boolean isNormalEnd(){
        return normalEnd;
    }

    private void cancelAction(){
        // Closes without creating anything; normalEnd stays false.
        cdispose();
    }
    private void changeModeAction(){
        // Resizing comes first because changeDialogSize reads currentMode before it flips.
        changeDialogSize();
        if(MODE_SIMPLE==currentMode){
            // Detail mode shows all eight rows. The simple-mode array repeats the flags from
            // createMainPanel and must keep the same row order.
            boolean tviews[]=new boolean[]{true,true,true,true,true,true,true,true};
            tblpanel.setVisibles(tviews);
            modeButton.setText(DiskArrayUtility.getLabelStr("LUCREATE_DLG_SHOWSIMPLE"));
            currentMode=MODE_DETAIL;
        }else{
            boolean tviews[]=new boolean[]{true,true,true,false,true,false,false,false};
            tblpanel.setVisibles(tviews);
            modeButton.setText(DiskArrayUtility.getLabelStr("LUCREATE_DLG_SHOWDETAIL"));
            currentMode=MODE_SIMPLE;
        }
        // Lays out the content again after rows were shown or hidden.
        doLayout();
    }
    private void changeDialogSize(){
        Dimension nSize=null;
        Dimension dSize=null;
        Dimension oldSize=getSize();

        if(MODE_SIMPLE==currentMode){
            // Any size change the user made is kept: the gap between the current size and the
            // current mode's nominal size is added to the other mode's nominal size. Example: a
            // simple dialog stretched to 500 by 400 gives a gap of 50 by 30, so detail mode opens
            // at 500 by 580.
            dSize=new Dimension(
                oldSize.width-DIALOG_SIZE_SIMPLE_WIDTH,
                oldSize.height-(DIALOG_SIZE_SIMPLE_HEIGHT+adjustHeight));
            nSize=new Dimension(
                DIALOG_SIZE_DETAIL_WIDTH,
                DIALOG_SIZE_DETAIL_HEIGHT+adjustHeight);
        }else{
            dSize=new Dimension(
                oldSize.width-DIALOG_SIZE_DETAIL_WIDTH,
                oldSize.height-(DIALOG_SIZE_DETAIL_HEIGHT+adjustHeight));
            nSize=new Dimension(
                DIALOG_SIZE_SIMPLE_WIDTH,
                DIALOG_SIZE_SIMPLE_HEIGHT+adjustHeight);
        }

        nSize.width+=dSize.width;
        nSize.height+=dSize.height;
        setSize(nSize);

    }
    private void selectAreaAction(){
        // The selection dialog opens on the current area.
        LUSelectAreaDialog selecter=
            new LUSelectAreaDialog(this, dfu, freeAreaInfo, areaNo);

        selecter.setLockMode(true);
        selecter.setVisible(true);
        // The result is read after setVisible returns. On OK the new area resets maxSize and the
        // step, and the size panel is rebuilt because the unit list and slider range depend on
        // maxSize, so the typed size is discarded.
        if(selecter.isOKPressed()){
            resetAreaField(selecter.getSelectedAreaNo());
            initSizePanel();
        }
    }

    /**
     * Meaningful only when isNormalEnd is true; otherwise it returns 0.
     */
    public int getCreatedLUNo(){
        return createdLUNo;
    }

}
