/*
 * Deletes the remote copy pairs chosen in the form and prepares the result dialog for them.
 * doAction gets a replication controller from the form's token and unit name and looks up pair
 * info and a property bean for each id. It sorts the pair info, then deletes pairs in that order
 * until one fails. A failure on the first pair is thrown out of doAction; a failure on a later
 * pair stops the loop and becomes the dialog's error message. The message and icon path go into
 * request attributes, and the form title is extended before forwarding to "success".
 */
package jp.co.elbelio.rsd.snm.view.replication.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.DeleteTrueCopyBean;
import jp.co.elbelio.rsd.snm.bean.DeleteTrueCopyExtendedDistanceBean;
import jp.co.elbelio.rsd.snm.bean.RemoteReplicationBaseInfoBean;
import jp.co.elbelio.rsd.snm.bean.RemoteReplicationPropertyBean;
import jp.co.elbelio.rsd.snm.bean.ViewRemoteReplicationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.RemoteReplicationUtility;
import jp.co.elbelio.rsd.snm.view.replication.form.ShowDeleteRemotePairResultDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *------------------------------------------------------------------------------
 * 機能        ：　リモートコピーペア削除結果ダイアログ表示制御
 *
 *------------------------------------------------------------------------------
 */
public class ShowDeleteRemotePairResultDialogAction extends ProcedureAction {

    // クラス名
    private final String CLASS_NAME = this.getClass().getName();

    // 		タイトル
    private static final String  KEY_TITLE		  = "DeleteRemotePairResultDialog.title";
	//// 親ウィンドウであるかどうかフラグ
	private static final boolean MAIN_WINDOW      = false;
    //// ダイアログへ受け渡すパラメータ
	private static final String KEY_RESULT_MSG  = "resultMesssage";
	/**
	 * Request attribute names under which doAction stores the result icon path and the message
	 * text.
	 */
	private static final String KEY_RESULT_ICON  = "resultIcon";
	//// ラベルキー
	private static final String LABEL_RESULT_MSG = "DeleteRemotePairResultDialog.Message";

//	リモートコピーのタイプ定数
	/**
	 * Simple または Volume Migration
	 */
	private static final int	SIMPLE_VOL_PS		= 0;
	/**
	 * Volume Migration(Secondary)
	 */
	private static final int	SIMPLE_VOL_S		= 1;

    /**
     *------------------------------------------------------------------------------
     * 　機能　：　パラメータチェックを行う
     *
     * 　概要　：　チェック対象なし
     *
     *
     * 　引数　：　@param request
     * 　引数　：　@param form
     *
     * 　戻り値　：
     *------------------------------------------------------------------------------
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) {

    	// No request parameter is validated here; the method only logs its start and end.
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam", new Object[] {form, request});

    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam", void.class);
    }

    /**
     *------------------------------------------------------------------------------
     * 機能    ：　権限チェックを行う
     *
     * 概要    ：　プロシージャアクションのため、権限チェックは行わない
     *
     *
     * 引数    ：　@param form
     *
     * 戻り値    　：
     *------------------------------------------------------------------------------
     */
    @Override
    protected void checkPermission(BaseForm form) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission", new Object[] {form});

        // プロシージャアクションの為、権限チェック不要！

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission", void.class);
      }


    /**
     *------------------------------------------------------------------------------
     * 機能    ：　リモートコピーペア削除結果ダイアログ表示制御
     *
     * 概要    ：　選択されたペアを削除し、処理結果を設定する
     *
     *
     * 引数    ：　@param mapping
     * 引数    ：　@param form
     * 引数    ：　@param request
     * 引数  　：　@param response
     * 引数    ：　@param locale
     *
     * 戻り値    　：
     *------------------------------------------------------------------------------
     */
    @Override
    protected ActionForward doAction(
            ActionMapping mapping,
            BaseForm form,
            HttpServletRequest request,
            HttpServletResponse response,
            Locale locale) throws SNMException {
        // Pairs are deleted one at a time, so pairs deleted before a failure stay deleted.
        SNMMgrLogger.printMethodStartMsgLevelLog(
        		CLASS_NAME, "doAction", new Object[] {mapping, form, request, response, locale});

        // レプリケーションコントローラーの取得
     	ReplicationController rc =
            SubsystemController.getInstance()
                                      .getSubsystemModel(form.getHssoToken(),
                                                    		 form.getUnitName(),
                                                             locale)
                                      .getReplicationController(locale);

 		// The cast requires the form to be a ShowDeleteRemotePairResultDialogForm; any other form
 		// type raises ClassCastException here.
 		ShowDeleteRemotePairResultDialogForm deleteForm =
		                (ShowDeleteRemotePairResultDialogForm)form;
 		// ペアID
 		String[] ids = deleteForm.getIds();
 		// ペア情報格納用リスト
 		List pairInfoList = new ArrayList();
 		// ペアプロパティビーン格納用リスト
 		List propertyList = new ArrayList();

 		// タイトルに付け足す文字列を取得
 		String titleStr =	deleteForm.getTitleStr();

 		// ペア情報取得
		for(int i=0; i<ids.length; i++)
		{
	 		// ペアID指定でペア情報を取得
	 		Object[] pairInfo = ViewRemoteReplicationBean.getRemoteReplicationInfo(ids[i], rc);
	 		// 対応するプロパティも取得
	 		RemoteReplicationPropertyBean propBean =
	 			ViewRemoteReplicationBean.getRemoteReplicationPropetyBean(ids[i], rc);

	 		// All lookups finish before any deletion, so one unknown id aborts the whole request
	 		// with nothing deleted.
	 		if (pairInfo==null || propBean==null) {
	 			 throw new SNMException("DMEG916009");
	 		}

	 	 	pairInfoList.add(pairInfo);
	 	 	propertyList.add(propBean);
		}

		// ペア情報がひとつも取得できなければエラー
		if (pairInfoList.size()<1) {
			// Only reachable when ids has length zero, because every pass of the loop above either
			// adds an entry or throws.
			throw new SNMException("DMEG916009");
		}

		//	ペア情報をソートする
		List unsortedPairInfoList = new ArrayList(pairInfoList);
		// The copy keeps the original order, which matches propertyList, so each sorted entry can
		// find its property bean by position. For example, with ids [A, B] sorted to [B, A], entry
		// B has index 1 in the copy and so gets B's bean.
		RemoteReplicationUtility.sortPairInfo(pairInfoList);

		// Set to true after the first failed deletion so that later pairs are not attempted.
		boolean endFlag = false;
		// 削除処理失敗の場合ture
		boolean errFlag = false;

		// エラーメッセージ
		String msg = "";

	 	for( int idx=0; idx<pairInfoList.size() && endFlag==false; idx++) {
 			Object[]  pair = (Object[])pairInfoList.get(idx);
 			// indexOf compares arrays by identity, which works because the sorted list holds the
 			// same array objects as the copy.
 			RemoteReplicationPropertyBean bean = (RemoteReplicationPropertyBean)propertyList.get(unsortedPairInfoList.indexOf(pair));

//	リモートコピーのタイプ(0はTrueCopy、1はTrueCopy Extended Distance)
			int kind = ((Integer)pair[0]).intValue();
// リモートコピーペア情報を取得
			int normalLUN = ((Integer)pair[1]).intValue();
			// Each pair array holds Integers: the copy kind at 0, the local LUN at 1 and the
			// remote LUN at 2.
			int remoteLUN = ((Integer)pair[2]).intValue();

			// 削除ペアRANGEをPVOLに設定
			// ペア属性が1の場合はSVOL側として削除し、PVOLとペアのLUNを入れ替える
     		int deleteRange = 0;
			int pvolLUN = normalLUN;
			int pairLUN = remoteLUN;
			// A pair attribute of 1 deletes from the secondary side: range becomes 1 and the two
			// LUNs swap. For example, normal 5 and remote 9 give pvolLUN 9 and pairLUN 5.
			if(bean.getPairAttr() == 1) {
			    deleteRange = 1;
			    pvolLUN = remoteLUN;
			    pairLUN = normalLUN;
			}

			// ペアを削除
			// ベースの構成情報を作成
 			RemoteReplicationBaseInfoBean baseInfo =
				new RemoteReplicationBaseInfoBean(locale);
			baseInfo.setSetDivision(1);
			baseInfo.setPairSetFlag(1);

			// ペアの指定
 			baseInfo.setPairName("");		// ペア名に名前は指定しない
 			baseInfo.setPvolLUN(pvolLUN);
 			baseInfo.setPairLUN(pairLUN);

			// The property lookup uses the unswapped LUN order, while baseInfo above may carry the
			// swapped order.
			try{
				// リモートコピーのタイプを元にペアプロパティー情報を取得
	 			// ペア削除に必要なリモートシリアルNoを取得するため
				RemoteReplicationPropertyBean propertyBean =
					rc.getRemoteReplicationProperty(kind, normalLUN, remoteLUN);

				// 対応するペアプロパティが見つからなければエラー
				if (propertyBean == null) {
					// Thrown inside the try, so it is handled like a failed deletion: rethrown on
					// the first pair, turned into a message on later ones.
					throw new SNMException("DMEG916009");
				}

			// ペアを削除する
				if (kind == 0) {
					// Kind 0 uses the TrueCopy delete and kind 1 the extended-distance delete; any
					// other kind deletes nothing and counts as a success.
					DeleteTrueCopyBean deleteBean = new DeleteTrueCopyBean(locale);
					deleteBean.setRange(deleteRange);
					deleteBean.setRemoteSerial(propertyBean.getRemoteSerial());
					rc.deleteTrueCopyPair(baseInfo, deleteBean, true);
				} else if (kind == 1) {
					DeleteTrueCopyExtendedDistanceBean deleteBean = new DeleteTrueCopyExtendedDistanceBean(locale);
					deleteBean.setRange(deleteRange);
					deleteBean.setRemoteSerial(propertyBean.getRemoteSerial());
					rc.deleteTrueCopyExtendedDistancePair(baseInfo, deleteBean, true);
				}

				// Keeps the loop running after a successful deletion.
				endFlag = false;
			}catch(SNMException e) {
//		 		この場合はエラーなのでループ抜ける
				endFlag = true;
				errFlag = true;
//		 		最初の削除が失敗なら例外を投げる
				if (idx==0) {
	 				// A failure on the first pair leaves doAction without setting any request
	 				// attribute or the title.
	 				throw e;
				// 2つ目以降の削除失敗の場合、エラーメッセージを表示
				} else {
	 				// The message joins the localized error label, a blank line and the
	 				// exception's localized text.
	 				StringBuffer buf = new StringBuffer();
	 				buf.append(SNMMessageUtil.getLabel("DeleteRemotePairResultDialog.ErrMsg", locale));
	 				buf.append("\n\n");
	 				buf.append(e.getMessage(locale));
	 				msg = buf.toString();
				}
			}
 		 }

	 	// エラーがあればアイコンを変更する
	 	String icon = "";
	 	String imgPath = SNMUrlResolver.getInstance().getImagePath(); // イメージパス取得

	 	// errFlag can only be true here after a later pair failed, because a first-pair failure
	 	// has already been thrown.
	 	if (errFlag) {
	 		icon = imgPath + "/" + "icn_err32.gif";
		// エラーがなければ、結果メッセージを表示
	 	} else {
	 		// On success the fixed result label replaces the empty message.
	 		msg = SNMMessageUtil.getLabel(LABEL_RESULT_MSG, locale);
	 		icon = imgPath + "/" + "icn_info32.gif";
	 	}

	 	//処理結果表示ダイアログへ受け渡すパラメータを設定
	    request.setAttribute(KEY_RESULT_ICON, icon);
	    request.setAttribute(KEY_RESULT_MSG, msg);
	    
	    // タイトルにペア名を付け足す
        form.setTitle(form.getTitle() + titleStr);


        // Forwards to "success" even after a partial failure; the error appears only through the
        // icon and message.
        ActionForward actionForward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction", actionForward);
        return actionForward;

    }


	/*------------------------------------------------------------------------------*/
    /* 概要    ： タイトル取得                                                         */
    /*                                                                              */
    /* 引数開始                                                                     */
    /* 引数    ： @param locale ロケールオブジェクト                                */
    /* 引数終了                                                                     */
    /*                                                                              */
    /* 戻り値  ： 取得したタイトル文字列                                            */
    /*------------------------------------------------------------------------------*/
    @Override
    protected String getTitle(BaseForm form, Locale locale)
        throws SNMException {
    	// Returns only the localized label; doAction appends the pair-name string to the form
    	// title separately.
    	String METHOD_NAME = "getTitle";
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, METHOD_NAME, new Object[] {form, locale});

        StringBuffer buf = new StringBuffer();

        buf.append(SNMMessageUtil.getLabel(KEY_TITLE, locale)); // タイトル文字列連結

        String titleStr = buf.toString();
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NAME, titleStr);
        return(titleStr);
    }

	/*------------------------------------------------------------------------------*/
	/* 概要    ： 親ウィンドウかどうかを判定するメソッド                             */
	/*                                                                              */
	/*                                                                              */
	/* 引数１  ： なし                                                              */
	/*                                                                              */
	/* 戻り値  ： boolean 親ウィンドウ:true、 子ウィンドウ:false                    */
	/*------------------------------------------------------------------------------*/

	@Override
	protected boolean isMainWindowFlg(){
	//抽象メソッドのオーバーライド
		String METHOD_NAME = "isMainWindowFlg";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, METHOD_NAME, new Object[0]);

		// Always false, so this action is treated as a child dialog window.
		boolean returnBool = MAIN_WINDOW;
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NAME, Boolean.toString(returnBool));
		return returnBool;
	}
}
