/*
 * Builds and runs the prefetch settings panel, whose three table rows hold the staging sizes per
 * RAID level, a next-staging percentage and a host count. createCenterPanel and its helpers create
 * the labels and number fields kept in instance fields, so they must run before reset,
 * checkParameter or apply. reset fills the fields from the unit's prefetch information and keeps
 * that object, checkParameter range-checks the field values, and apply writes them into a new
 * object made from the kept one and stores it in the unit's information. The panel is offered only
 * for DF700 units and only when the mode check in isSupport passes.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.PrefetchInformation;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MaintePanel;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.NumberField;

/////////////////////////////////////////////////////////////////////////////
/**
 * GUIパネル ステージングサイズ . <br>
 *
 *
 */
@SuppressWarnings("serial")
public class PrefetchStagingPanel2  extends MaintePanel {
/////////////////////////////////////////////////////////////////////////////

	/////////////////////////////////////////////////////////////////////////////
	// privateインスタンス変数
	/////////////////////////////////////////////////////////////////////////////
	/**	内部パラメータ. <br> */
    private JLabel					radi0lab;
    
    /**	内部パラメータ. <br> */
    private JLabel					radi1lab;
    
    /**	内部パラメータ. <br> */
    private JLabel					radi5lab;
    
    /**	内部パラメータ. <br> */
    private NumberField				radi0txt;
    
    /**	内部パラメータ. <br> */
    private NumberField				radi1txt;
    
    /**	内部パラメータ. <br> */
    private NumberField				radi5txt;
    
    /**	内部パラメータ. <br> */
    private NumberField				nexttxt;
    
    /**	内部パラメータ. <br> */
    private NumberField				hosttxt;
    
    /**	内部パラメータ. <br> */
    private PrefetchInformation prefetchinfo;

    /**	内部パラメータ. <br> */
    private PrefetchInformation newPrefetchinfo;
    
	/////////////////////////////////////////////////////////////////////////////
	// メソッド
	/////////////////////////////////////////////////////////////////////////////
    public JPanel createCenterPanel()
    {
    	/**	内部パラメータ. <br> */
        JPanel panel = new JPanel();

        /**	内部パラメータ. <br> */
        JPanel stagingPanel = new JPanel();

        /**	内部パラメータ. <br> */
        JPanel nextPrefetchPanel = new JPanel();

        /**	内部パラメータ. <br> */
        JPanel hostPanel = new JPanel();

        /**	内部パラメータ. <br> */
        GridBagLayout gbl = new GridBagLayout();

        // One constraints object is reused for every add. GridBagLayout.setConstraints stores a
        // clone, so each later change to gbc affects only components added after it.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.NONE;								// 全体の計

    	gbc.anchor = GridBagConstraints.WEST;							// 左寄せ
    	gbc.weightx = 1.0d;
    	gbc.weighty = 1.0d;
    	gbc.insets = new Insets( 2, 4, 2, 4 );							// 各パネルの色塗り部分調節
        panel.setLayout(gbl);
        
        // Each helper also assigns the instance labels and number fields that reset and
        // checkParameter use, so the panel can't be filled until this has run.
        stagingPanel = createStagingPanel();
        nextPrefetchPanel = createNextPrefetchPanel();
        hostPanel = createHostPanel();

        /**	内部パラメータ. <br> */
        String[] itemName3 = {
        		DiskArrayUtility.getLabelStr("PREFETCH_STG_SUB"),
        		DiskArrayUtility.getLabelStr("NEXT_STG"),
        		DiskArrayUtility.getLabelStr("NUMBER_HOST_SUB")
        };
    
        //全体
        JPanel makeTable3 = (
                new MakeTablePanel().makeTable( itemName3, new Component[] { stagingPanel, nextPrefetchPanel, hostPanel } )
                );

        // The table gets its own settings: anchored top-left, filling both ways with no insets.
        // Its weightx and weighty stay at 1.0, so it takes all spare room in the outer panel.
        gbc.anchor = GridBagConstraints.NORTHWEST;						// 左上基準
    	gbc.fill = GridBagConstraints.BOTH;								// 縦横に広げる
    	gbc.insets = new Insets( 0, 0, 0, 0 );							// 各パネルの色塗り部分調節
        gbl.setConstraints( makeTable3, gbc );
        panel.add( makeTable3 );

        return( panel );

    }

	/////////////////////////////////////////////////////////////////////////////
	   /**
	    *　内部メソッド. <br>
	    */
    public JPanel createStagingPanel() {


    	/**	内部パラメータ. <br> */
        JLabel												clab;
        
        /**	内部パラメータ. <br> */
        JPanel												clab0;
        
        /**	内部パラメータ. <br> */
        JPanel												clab1;
        
        /**	内部パラメータ. <br> */
        JPanel panel = new JPanel();

        // Only the RAID0 label gets text here. The RAID1 and RAID5 labels start empty because
        // reset picks their text from the unit's RAID support.
        radi0lab = new CLabel(DiskArrayUtility.getLabelStr("RAID0_C"));
        radi1lab = new CLabel();
        radi5lab = new CLabel();
        clab = new CLabel(DiskArrayUtility.getLabelStr("CORON"));
        radi0txt = new NumberField(1);
        radi1txt = new NumberField(1);
        radi5txt = new NumberField(1);
        clab0 = new JPanel();
        clab1 = new JPanel();
        
        GridBagLayout gbl = new GridBagLayout();
        
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.NONE;								// 全体の計
        gbc.anchor = GridBagConstraints.WEST;							// 左寄せ
        gbc.insets = new Insets( 10, 5, 5, 5 );							// 各パネルの色塗り部分調節
        gbc.weightx = 1.0d;
        gbc.weighty = 1.0d;
        panel.setLayout(gbl);
    	
    	// The three RAID labels and the two filler panels get the same right-side background
    	// colour, while the colon labels and number fields keep their defaults.
    	radi0lab.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
    	radi1lab.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
    	radi5lab.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
    	clab0.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
    	clab1.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
    	
//	Row 1
        gbc.weightx = 0.0d;
	    // Each row is label, colon, number field, then a filler. The label and colon have weightx
	    // 0, so spare width goes to the field and filler, which have weightx 1.
	    gbc.fill = GridBagConstraints.NONE;						//各パネルの計
        gbl.setConstraints(radi0lab, gbc);
        panel.add(radi0lab);
        
        gbc.insets = new Insets( 10, 10, 5, 10 );				// 各パネルの色塗り部分調節
    	gbl.setConstraints(clab, gbc);
    	panel.add(clab);
    	
        gbc.fill = GridBagConstraints.HORIZONTAL;				// 横に広げる
        gbc.insets = new Insets( 10, 15, 5, 5 );				// 各パネルの色塗り部分調節
        gbc.weightx = 1.0d;
    	gbl.setConstraints( radi0txt, gbc );
    	panel.add(radi0txt);
    	
        gbc.insets = new Insets( 10, 5, 5, 5 );					// 各パネルの色塗り部分調節
        // REMAINDER makes the filler the last cell of the row, so the next add starts row 2.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbl.setConstraints( clab0, gbc );
        panel.add(clab0);
        
//	Row 2
    	gbc.weightx = 0.0d;
    	// gridwidth must return to 1 here; if it were left at REMAINDER, the RAID1 label would
    	// fill a row of its own.
    	gbc.gridwidth = 1;
    	gbc.fill = GridBagConstraints.NONE;						//各パネルの計
        gbl.setConstraints(radi1lab, gbc);
        panel.add(radi1lab);
        
        // Each row needs a new colon label because adding a component that already has a parent
        // removes it from its old place.
        JLabel clab01 = new CLabel(DiskArrayUtility.getLabelStr("CORON"));
        gbc.insets = new Insets( 10, 10, 5, 10 );				// 各パネルの色塗り部分調節
    	gbl.setConstraints(clab01, gbc);
    	panel.add(clab01);
    	
        gbc.insets = new Insets( 10, 15, 5, 5 );				// 各パネルの色塗り部分調節
        gbc.weightx = 1.0d;
        gbc.fill = GridBagConstraints.HORIZONTAL;				// 横に広げる
    	gbl.setConstraints( radi1txt, gbc );
    	panel.add(radi1txt);
    	
        gbc.insets = new Insets( 10, 5, 5, 5 );					// 各パネルの色塗り部分調節
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbl.setConstraints( clab1, gbc );
        panel.add(clab1);
        
//	Row 3
        gbc.insets = new Insets( 10, 5, 10, 5 );					// 各パネルの色塗り部分調節
        // Row 3 is laid out like the others but ends at the number field with no filler, since
        // nothing follows it. As the last row, its label and field use a bottom inset of 10.
        gbc.weightx = 0.0d;
    	gbc.gridwidth = 1;
        gbc.fill = GridBagConstraints.NONE;						//各パネルの計
        gbl.setConstraints(radi5lab, gbc);
        panel.add(radi5lab);
        
        JLabel clab02 = new CLabel(DiskArrayUtility.getLabelStr("CORON"));
        gbc.insets = new Insets( 10, 10, 5, 10 );				// 各パネルの色塗り部分調節
    	gbl.setConstraints(clab02, gbc);
    	panel.add(clab02);
    	
        gbc.insets = new Insets( 10, 15, 10, 5 );				// 各パネルの色塗り部分調節
        gbc.weightx = 1.0d;
        gbc.fill = GridBagConstraints.HORIZONTAL;				// 横に広げる
    	gbl.setConstraints( radi5txt, gbc );
    	panel.add(radi5txt);
        
        return( panel );
    
    }

	/////////////////////////////////////////////////////////////////////////////
	   /**
	    *　内部メソッド. <br>
	    */
    public JPanel createNextPrefetchPanel() {

    	/**	内部パラメータ. <br> */
        JPanel panel = new JPanel();

        GridBagLayout gbl = new GridBagLayout();

        GridBagConstraints gbc = new GridBagConstraints();
        // The field, percent label and filler share one row, each filling horizontally with
        // weightx 1, so spare width is split evenly among the three.
        gbc.fill = GridBagConstraints.HORIZONTAL;							// 全体の計

    	gbc.anchor = GridBagConstraints.WEST;							// 左寄せ
    	gbc.weightx = 1.0d;
    	gbc.weighty = 1.0d;
        panel.setLayout(gbl);
        
        nexttxt = new NumberField(1);
        JLabel label = new CLabel(DiskArrayUtility.getLabelStr("PERSENT"));
        
        gbc.insets = new Insets( 4, 5, 4, 5 );				// 各パネルの色塗り部分調節
        gbl.setConstraints( nexttxt, gbc );
        panel.add(nexttxt);
        
        gbc.insets = new Insets( 10, 5, 4, 5 );				// 各パネルの色塗り部分調節
        gbl.setConstraints( label, gbc );
        panel.add(label);
        
        JPanel clab = new JPanel();
        
        gbc.insets = new Insets( 10, 5, 4, 5 );				// 各パネルの色塗り部分調節
        gbl.setConstraints( clab, gbc );
        panel.add(clab);
        
        clab.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        return( panel );

    }
    /////////////////////////////////////////////////////////////////////////////
    /**
     *　内部メソッド. <br>
     **/
    public JPanel createHostPanel() {
        
     	/**	内部パラメータ. <br> */
    	JPanel panel = new JPanel();

        hosttxt = new NumberField(1);

        GridBagLayout gbl = new GridBagLayout();

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.HORIZONTAL;							// 全体の計

    	gbc.anchor = GridBagConstraints.WEST;							// 左寄せ
    	gbc.weightx = 1.0d;
    	gbc.weighty = 1.0d;
        panel.setLayout(gbl);
        
        gbc.insets = new Insets( 4, 5, 4, 5 );				// 各パネルの色塗り部分調節
        gbl.setConstraints(hosttxt, gbc);
        panel.add(hosttxt);
        
        JPanel clab = new JPanel();
        
        gbc.insets = new Insets( 10, 5, 4, 5 );				// 各パネルの色塗り部分調節
        // The filler's weightx of 2.1 against the field's 1.0 gives it most of the spare width:
        // for 310 spare pixels the field gets about 100 and the filler about 210.
        gbc.weightx = 2.1d;
        gbl.setConstraints( clab, gbc );
        panel.add(clab);
        
        clab.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        return( panel );
        
    }
    
	/////////////////////////////////////////////////////////////////////////////
	/**
	 * このオブジェクトを現在のＤＦ装置で表示したときの状態にリセットする。<br>
	 *
	 * Reset the object. <br>
	 *
	 */
	public void reset() {
		// The RAID1 label text follows the unit's support flags in priority order: RaidC support
		// wins over RaidA, and with neither the plain RAID1 key is used.
		if( dfu.isRaidCSupport() ) {
			radi1lab.setText (DiskArrayUtility.getLabelStr("RAID1_AC"));
		}
		else if( dfu.isRaidASupport() ) {
			radi1lab.setText (DiskArrayUtility.getLabelStr("RAID1_A"));
		}
		else {
			radi1lab.setText (DiskArrayUtility.getLabelStr("RAID1"));
		}
		
		// The RAID5 label uses the RAID5_B key only with RaidB support and the RAID5_6 key
		// otherwise.
		if( dfu.isRaidBSupport() ) {
			radi5lab.setText (DiskArrayUtility.getLabelStr("RAID5_B"));
		}
		else {
			radi5lab.setText (DiskArrayUtility.getLabelStr("RAID5_6"));
		}
        // The fetched object is kept as the baseline that apply builds from, so reset must run
        // before apply; otherwise prefetchinfo is still null there.
        prefetchinfo = this.dfu.getAllInfo().getPrefetchInformation();
        this.radi0txt.setNumber( prefetchinfo.getRaid0Size() );
        this.radi1txt.setNumber( prefetchinfo.getRaid1Size() );
        this.radi5txt.setNumber( prefetchinfo.getRaid5Size() );
        this.nexttxt.setNumber( prefetchinfo.getNext() );
        this.hosttxt.setNumber( prefetchinfo.getHeadSize() );
	}

	/////////////////////////////////////////////////////////////////////////////
	/**
	 * パネルをサポートしているかを返す 
	 *
	 * @param	mode	... 動作しているモード
	 * @return  true	 サポート   
	 * @return  false	 サポートしていない
	 */
	 public boolean isSupport(ConmanMode mode){
		 
		 // The mode test comes first, so that mode rejects the panel even for a DF700 unit.
		 if( mode.isFujitsuMode() ) {
			 return false;
		 }
		 
		 // Every unit type other than DFUnit.DF700 is rejected.
		 if (this.dfu.getDFType() == DFUnit.DF700) {
			 return true;
		 }
		 return false;
	 }
	
	/////////////////////////////////////////////////////////////////////////////
	/**
	 * タイトルを返す 
	 *
	 * @return  タイトル   
	 */
	public String getTitle() {
		// The title is a fixed string and is not looked up through DiskArrayUtility like the
		// labels.
		return( "Prefetch Information" );
	}
	
	/////////////////////////////////////////////////////////////////////////////
	/**
	 * このパネルの入力値をチェックする。<br> 
	 * <ul>
	 * <li>パネルが表示している値に問題が無いかを確認する。</li>
	 * <li>問題があったらエラーメッセージのキー文字列を返す。</li>
	 * <li>問題が無かったらnullを返す。</li>
	 * </ul>
	 *
	 * @return エラーが有った場合は、エラーメッセージのキーを文字列を返す
	 *         エラーが無かった場合、nullを返す
	 */
	public String checkParameter() {
		/**	内部パラメータ. <br> */
	    int raid0Size = 0;
	    
	    /**	内部パラメータ. <br> */
	    int raid1Size = 0;
	    
	    /**	内部パラメータ. <br> */
	    int raid5Size = 0;
	    
	    /**	内部パラメータ. <br> */
	    int nextValue = 0;
	    
	    /**	内部パラメータ. <br> */
	    int hostValue = 0;

	    // A non-numeric field yields the same INVALID_DATA key as an out-of-range value, so the
	    // key doesn't tell which field failed. Reading stops at the first bad field.
	    try {
	        raid0Size = radi0txt.getNumber();
	        raid1Size = radi1txt.getNumber();
	        raid5Size = radi5txt.getNumber();
	        nextValue = nexttxt.getNumber();
	        hostValue = hosttxt.getNumber();
	    }catch(NumberFormatException e){
	        return( "INVALID_DATA" );
	    }

        // RAID0範囲 0 ～ 65535
        if( raid0Size < 0 || raid0Size > 65535 ) {
            return( "INVALID_DATA" );
        }
        // RAID1範囲 0 ～ 65535
        if( raid1Size < 0 || raid1Size > 65535 ) {
            return( "INVALID_DATA" );
        }
        // RAID5範囲 0 ～ 65535
        if( raid5Size < 0 || raid5Size > 65535 ) {
            return( "INVALID_DATA" );
        }
        // 次回選択LBA値 0 ～ 100
        if( nextValue < 0 || nextValue > 100 ) {
            return( "INVALID_DATA" );
        }
        // ホスト数 0 ～ 255
        if( hostValue < 0 || hostValue > 255 ) {
            return( "INVALID_DATA" );
        }
		// null means all five values passed. For example, sizes of 0 and 65535, next 100 and hosts
		// 255 all pass, while next 101 returns INVALID_DATA at the fourth range check.
		return( null );
	}

	/////////////////////////////////////////////////////////////////////////////
	/**
	 * このパネルの状態をAllInformationに反映し、
	 * そのAllInformationをDFUnitにセットする。<br>
	 *
	 * @return publicな操作が完了した場合はtrue
     *         途中でエラーが発生し、いままでの操作に関してundoを
	 *         実行した場合は、falseを返す。
	 *
	 * @exception DiskArrayException
	 *            DiskArrayに関する板例外。
	 *            主にDFUnitとの通信に関する例外を投げる。
	 */
	public boolean apply() throws DiskArrayException {
		// Builds on the object returned by prefetchinfo.copy() and fills it from the fields below.
		// prefetchinfo points at the new object only after it has been set into the unit's
		// information.
		newPrefetchinfo = prefetchinfo.copy();
		
		
		/**	内部パラメータ. <br> */
 	    int raid0Size = 0;
 	    
 	    /**	内部パラメータ. <br> */
 	    int raid1Size = 0;
 	    
 	    /**	内部パラメータ. <br> */
 	    int raid5Size = 0;
 	    
 	    /**	内部パラメータ. <br> */
 	    int nextValue = 0;
 	    
 	    /**	内部パラメータ. <br> */
 	    int hostValue = 0;

 	    // Unlike checkParameter, these reads catch no NumberFormatException, so it propagates out
 	    // of apply before the unit's information is changed.
 	    raid0Size = this.radi0txt.getNumber();
        raid1Size = this.radi1txt.getNumber();
        raid5Size = this.radi5txt.getNumber();
        nextValue = this.nexttxt.getNumber();
        hostValue = this.hosttxt.getNumber();
        
        newPrefetchinfo.setRaid0Size(raid0Size);
        newPrefetchinfo.setRaid1Size(raid1Size);
        newPrefetchinfo.setRaid5Size(raid5Size);
        newPrefetchinfo.setNexe(nextValue);
        newPrefetchinfo.setHeadSize(hostValue);
        
        dfu.getAllInfo().setPrefetchInformation(newPrefetchinfo);
        
        // Becomes the baseline for the next apply, so repeated applies build on the last written
        // values.
        this.prefetchinfo = newPrefetchinfo;
		// This method has no false path; it always returns true.
		return true;
	}

	/////////////////////////////////////////////////////////////////////////////
	/**
	 * 現在開いているDFUnit,ControlNoから得られる情報を書き込み、
	 * パネルの表示を装置の状態と等しくするようにする。<br>
	 * 何も装置から読みだすものがないパネルの場合は、単純に何もしない。<br>
	 *
	 * @exception DiskArrayException
	 *            DiskArrayに関する板例外。
	 *            主にDFUnitとの通信に関する例外を投げる。
	 */
	public void refresh()throws DiskArrayException{
	}
}
