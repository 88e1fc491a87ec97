/*
 * Stacks two option lists vertically and refreshes both from one option record. The public
 * constructor builds both lists from the unit and view object and lays them out. The protected
 * constructor builds neither, leaving a subclass to create its own lists and pass them to
 * layoutPanels; in that case option1Panel, option2Panel and dfViewObj stay null. reset forwards
 * the record to each list, and the first list also receives the view object.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.HGOptionInfo;

/******************************************************************************/
/**
 * オプションパネル
 *
 */
public class HGSoptOptionPanel2 extends JPanel implements HGSoptOptionView {
    protected DFUnit dfUnit;

    /**
     * Set only by layoutInit, which runs only from the public constructor.
     */
    private ArrayUnitListOption1Panel2    option1Panel;
    private ArrayUnitListSoptOption2Panel2 option2Panel;

    private DFViewObjHGOption2 dfViewObj;

    //---------------------------------------
	/**
	 * コンストラクタ。
	 *
	 */
	public HGSoptOptionPanel2(DFUnit dfUnit, DFViewObjHGOption2 dfViewObj) {
		super();
		this.dfUnit = dfUnit;
        this.dfViewObj = dfViewObj;
		layoutInit();
	}

	/** For a subclass with option lists of its own: it lays them out with layoutPanels. */
	protected HGSoptOptionPanel2(DFUnit dfUnit) {
		super();
		this.dfUnit = dfUnit;
	}

    //---------------------------------------
    /**
     * GUIのレイアウト初期化メソッド。
     *
     */
    public void layoutInit() {
        option1Panel = new ArrayUnitListOption1Panel2(dfUnit);
		option2Panel = new ArrayUnitListSoptOption2Panel2(dfUnit, dfViewObj);
		layoutPanels(option1Panel, option2Panel);
    }

    /** Lays the two option lists out, the first over the second. */
    protected void layoutPanels(JPanel option1Panel, JPanel option2Panel) {
		final GridBagLayout gbl = new GridBagLayout();
		setLayout(gbl);

		// Row weights 0.2 and 0.8 give the first list one fifth and the second four fifths of any
		// spare height; both fill their cells.
		add(option1Panel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.2,
												 GridBagConstraints.CENTER,
												 GridBagConstraints.BOTH,
												 new Insets(0, 0, 0, 0),
												 0, 0));
		// Setting constraints on the layout and then calling add without constraints places the
		// component the same way as passing the constraints to add.
		gbl.setConstraints(option2Panel, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.8,
												 GridBagConstraints.CENTER,
												 GridBagConstraints.BOTH,
												 new Insets(0, 0, 0, 0),
												 0, 0));
        add(option2Panel);

    }

    //---------------------------------------
	/**
	 * コンポーネントの状態初期化メソッド。
	 *
	 */
	public void reset(HGOptionInfo hginfo) {

        // Reads the fields that layoutInit sets; after the protected constructor these are null.
        option1Panel.reset(hginfo, dfViewObj);
        option2Panel.reset(hginfo);
	}


}
