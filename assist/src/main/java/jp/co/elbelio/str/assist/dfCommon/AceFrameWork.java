/*
 * Base class for the assistant's dialogs that also drives the wizard sequence. The beans, the
 * resource, the pending next dialog and the owner window are all static fields, so every subclass
 * instance reads and writes the same state. An execAce entry method stores the resource and the
 * common bean, creates a fresh UnitBean, picks the first dialog and runs it. execute(AceFrameWork)
 * lays that dialog out by calling initialize, pack, dispInit with the content size, and pack
 * again. execute() does the same and then shows the dialog.
 */
package jp.co.elbelio.str.assist.dfCommon;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.JDialog;

import jp.co.elbelio.str.assist.AceFrame;
import jp.co.elbelio.str.assist.dfConstruction.DfConstructionBean;
import jp.co.elbelio.str.assist.dfConstruction.DfConstructionConst;
import jp.co.elbelio.str.assist.dfModelSelect.ModelSelect;
import jp.co.elbelio.str.assist.dfWiring.DfWiring;
import jp.co.elbelio.str.assist.dfWiring.DfWiringBean;
import jp.co.elbelio.str.assist.dfWiring.DfWiringConst;

/**
 *  Ace アシスタントの共通フレームクラス
 */
public abstract class AceFrameWork extends JDialog implements
	                         CommonConst, DfWiringConst, DfConstructionConst {

// フィールド
	private static CommonResource resCmn = null;	//共通リソース
	private static CommonBean cmnBean = null;	//共通ビーン
	private static UnitBean unitBean = null;	//ユニット情報保持ビーン
	private static DfWiringBean dfWirBean = null;	//結線ウィザードビーン
	private static DfConstructionBean dfConstBean = null;//構築ウィザードビーン

	private static CommonUtility cmnUtil = null;
	private static AceFrameWork nextFrame = null;	//次に表示されるダイアログ
	private static Window window = null;

	public AceFrameWork() {
		// The owner is whatever Window the static field holds when a subclass is built, so
		// setWindow must run before any dialog that needs that owner is created; a Window that is
		// not a Frame fails this cast.
		super( (Frame)window );
	}

//==========================================================================
//	abstract
//--------------------------------------------------------------------------
//==========================================================================
	public abstract boolean initialize();
	public abstract boolean dispInit( Dimension size );

//==========================================================================
//	get/set
//--------------------------------------------------------------------------
//==========================================================================
	public static CommonResource getResCmn() {
		return resCmn;
	}

	public CommonBean getCmnBean() {
		return cmnBean;
	}

	public UnitBean getUnitBean() {
		return unitBean;
	}

	public DfWiringBean getDfWirBean() {
		return dfWirBean;
	}

	public void setDfWirBean( DfWiringBean aBean ) {
		dfWirBean = aBean;
	}

	public DfConstructionBean getDfConstBean() {
		return dfConstBean;
	}

	public void setDfConstBean( DfConstructionBean aBean ) {
		dfConstBean = aBean;
	}

	//インセットをのぞくコンテンツサイズを返します
	private Dimension getContentSize( Dimension size, Insets insets ) {
		// Example: a 400 x 300 size with insets left 4, right 4, top 23 and bottom 4 gives 392 x
		// 273.
		int xSize = size.width - (insets.left + insets.right);
		int ySize = size.height - (insets.top + insets.bottom);
		return ( new Dimension( xSize, ySize ) );
	}

	public AceFrameWork getNextFrame() {
		return nextFrame;
	}

	public void setNextFrame( AceFrameWork next ) {
		nextFrame = next;
	}

	public void setWindow( Window window ) {
		this.window = window;
	}

//==========================================================================
//	execute method
//--------------------------------------------------------------------------
//==========================================================================
	public void execAceDamp( CommonResource resCmn, CommonBean cmnBean ) {
		this.resCmn = resCmn;
		this.cmnBean = cmnBean;
		this.unitBean = new UnitBean();

		// Online runs read the array type from AceFrame and take the unit name from the resource
		// table at that type's index.
		if (AceFrame.isOnline()) {
			//アレイユニットの情報をセット
			this.cmnBean.setArrayUnitType(AceFrame.getArrayUnitType());
			this.cmnBean.setArrayUnitName(resCmn.ARRAY_UNIT_TYPE_NAME[AceFrame.getArrayUnitType()]);
			//ユニット構成情報を取得する
			cmnUtil = new CommonUtility(this, this.resCmn, this.cmnBean, this.unitBean);
			// If loading the online unit configuration returns true, the wiring dialog comes next;
			// otherwise model selection comes next.
			if (cmnUtil.initUnitOnLine(AceFrame.getUnitsType(), AceFrame.getUnitsKind()) == true) {
				setNextFrame(new DfWiring()); // 更新処理
			} else {
				setNextFrame(new ModelSelect()); // 新規モデル選択処理
			}
		} else {
			setNextFrame(new ModelSelect());
		}

		execute();
	}

	public void execAceOffline( CommonResource resCmn, CommonBean cmnBean ) {
		this.resCmn = resCmn;
		this.cmnBean = cmnBean;
		this.unitBean = new UnitBean();
		setNextFrame( new ModelSelect() );
		execute();
	}

	public void execAceApplet( CommonResource resCmn, CommonBean cmnBean,
				   		 JApplet aceAssist ) {
		this.resCmn = resCmn;
		this.cmnBean = cmnBean;
		this.unitBean = new UnitBean();
		// This first dialog is laid out but never shown; its size and content pane are handed to
		// the applet, so the applet page displays the model selection screen.
		AceFrameWork initEntry = new ModelSelect();
		execute( initEntry );
		aceAssist.setSize( initEntry.getSize() );
		aceAssist.setContentPane( initEntry.getContentPane() );
	}

	public void execute() {
		AceFrameWork nextFrm = getNextFrame();

		String x = "";

		if ( nextFrm != null ) {
			execute( nextFrm );
			// Passing null centers the dialog on the screen, and this happens only when the common
			// bean asks for it.
			if ( cmnBean.isRelativeTo() ) {
				nextFrm.setLocationRelativeTo(null);
			}
			nextFrm.setResizable( false );
			nextFrm.show();
		}
	}

	public void execute( AceFrameWork nextFrame ) {
		String osName	// OS 名
			= null;
		String javaVersion	// Java バージョン
			= null;
		String lineSeparator	// 改行コード
			= null;

		// The pending dialog is cleared before setup, so a later execute() cannot show a stale
		// value again.
		setNextFrame( null );

		nextFrame.initialize();
		// The size is read before pack, so dispInit receives the preset size minus insets rather
		// than the packed size; the second pack then fits the dialog after dispInit's changes.
		Dimension frameSize =  nextFrame.getSize();
		nextFrame.pack();
		nextFrame.dispInit( getContentSize( frameSize, nextFrame.getInsets() ) );
		nextFrame.pack();

		// OS 依存の補正
		if ( cmnBean.isIRIX() ) {
			nextFrame.setSize( nextFrame.getWidth(), nextFrame.getHeight() + 0 );
		}
	}

}
