/*
 * Checks the e-mail settings entered on step 1 of the initial setup wizard and, when they pass,
 * prepares step 2, the management port page, as request attributes. checkParam validates the step
 * 1 fields only when the form's error-recovery flag is "true", and stores any errors with
 * setInputErrorBean. doAction reads that stored result: with errors it rebuilds step 1 through
 * ShowSAInitialSetupWizardStep1EmailAction and forwards "redraw"; otherwise doActionHelper fills
 * the step 2 attributes and it forwards "success". doActionHelper takes each controller's port
 * values from the form and falls back to the LAN information read from the subsystem controller.
 */
package jp.co.elbelio.rsd.snm.view.wizard.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.LANInformationBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.datatype.DTLANInformation;
import jp.co.elbelio.rsd.snm.view.common.ActionUtility;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.form.ShowSAInitialSetupWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * SNMView SA初期設定ウィザード STEP2管理ポート設定ページの表示と、
 * STEP1の入力情報検証(次ページへ移るためのチェック)を実施するAction。
 *
 */
public class ShowSAInitialSetupWizardStep2MngPortAction
	extends AbstractSAInitialSetupWizardAction {

    /**
     * Holds the runtime class name, which is passed to the start and end log messages in doAction.
     */
    private final String CLASS_NAME = this.getClass().getName();

    /** 自Actionが所属するSTEP番号 */
    private static final int STEP_NO = 2;

    /** マッチング条件 */
    private static final String MATCHER_CONDITION = "[\\x21|\\x23-\\x26|\\x28-\\x5b|\\x5d-\\x7e]*";

    /**
     * 受け取った文字列が使用可能な文字のみで構成されるかをチェック。
     * @param string チェック対象文字列
     * @return true=無効な文字無し、false=無効な文字有
     */
    public static boolean isValidChar(String string, Locale locale) {

        boolean valid = true;
        if (!Pattern.compile(MATCHER_CONDITION).matcher(string).matches()) {
            valid = false;
        }
        return valid;
    }

    /**
     * Domain name is required: null, an empty string or more than 255 characters is an error, as
     * is any character outside MATCHER_CONDITION. At most one DMEG510000 entry is added, even when
     * both conditions fail.
     */
    private void domainNameCheck(String domainName,
    	List errorList, Locale locale) {

		boolean error = false;
		if( domainName == null
				|| domainName.length() == 0
				|| domainName.length() > 255 ) {
			error = true;
		}
		if( domainName != null && !isValidChar(domainName, locale) ) {
			error = true;
		}
		if( error ) {
			errorList.add( new SNMInputErrorBean( locale, "DMEG510000", null,
					 "SAInitialSetupWizardStep1Email_Label_DomainName" ) );
		}
    }

    /**
     * Mail server address is required and may have at most 63 characters. An error is also
     * recorded whenever ActionUtility.chkIPv4 returns true for the value. All failures add a
     * single DMEG510001 entry.
     */
    private void mailServerAddressCheck(String mailServerAddress,
    	List errorList, Locale locale) {

		boolean error = false;
		if( mailServerAddress == null
				|| mailServerAddress.length() == 0
				|| mailServerAddress.length() > 63 ) {
			error = true;
		}
		if( ActionUtility.chkIPv4(mailServerAddress) ) {
			error = true;
		}
		if( error ) {
			errorList.add( new SNMInputErrorBean( locale, "DMEG510001", null,
					 "SAInitialSetupWizardStep1Email_Label_MailServerAddress" ) );
		}
    }

    /**
     * From address follows the same rules as the mail server length check: required, 1 to 63
     * characters. It must also use only MATCHER_CONDITION characters. Failures add a single
     * DMEG510002 entry.
     */
    private void fromAddressCheck(String fromAddress, List errorList,
    	Locale locale) {

		boolean error = false;
		if( fromAddress == null
				|| fromAddress.length() == 0
				|| fromAddress.length() > 63 ) {
			error = true;
		}
		if( fromAddress != null && !isValidChar(fromAddress, locale) ) {
			error = true;
		}
		if( error ) {
			errorList.add( new SNMInputErrorBean( locale, "DMEG510002", null,
					"SAInitialSetupWizardStep1Email_Label_FromAddress" ) );
		}
    }

    /**
     * Reads indexes 0, 1 and 2 unguarded, so the array needs at least three elements; checkParam
     * always passes exactly three.
     */
    private void sendToAddressCheck(String[] sendToAddress,
    	List errorList, Locale locale) {

    	String addressFormatMsgNo = "DMEG510003";

    	// Per-address format check: a null or empty address passes, because the empty string
    	// matches the pattern. Only the first failing address gets message DMEG510003; later
    	// failing addresses are added with a null message number and their own numbered label,
    	// e.g. failures in 1 and 3 give (DMEG510003, Label1) then (null, Label3).
    	for( int i = 0; i < sendToAddress.length; i ++ ) {
			boolean error = false;
			if( sendToAddress[i] != null
					&& sendToAddress[i].length() > 63 ) {
				error = true;
			}
			if( sendToAddress[i] != null && !isValidChar(sendToAddress[i], locale) ) {
				error = true;
			}
			if( error ) {
				errorList.add( new SNMInputErrorBean( locale, addressFormatMsgNo, null,
						"SAInitialSetupWizardStep1Email_Label_SendToAddress" + (i+1) ) );
	    		addressFormatMsgNo = null;
			}
    	}

    	// 送信先アドレスは最低1つは記入されているか。
    	boolean addressInputFlag = false;
    	// Null and empty entries both count as not entered; if all three are, DMEG510004 is
    	// attached to the first address label.
    	for( int i = 0; i < sendToAddress.length; i ++ ) {
    		if( sendToAddress[i] != null
    				&& sendToAddress[i].length() != 0 ) {
    			addressInputFlag = true;
    		}
    	}
    	if( addressInputFlag == false ) {
    		errorList.add( new SNMInputErrorBean( locale, "DMEG510004", null,
    				"SAInitialSetupWizardStep1Email_Label_SendToAddress1" ) );
    		// 1つ目の送信先アドレスの欄を選択状態にしてエラーを伝える。
    	}

    	// 送信先アドレス相互が重複するかをチェック。実施条件：それぞれ未入力ではない。
    	String addressDuplicateMsgNo = "DMEG510027";
    	// 送信先アドレス1が入力されていれば、未入力の相手とは一致しない
    	if( sendToAddress[0] != null
    			&& sendToAddress[0].length() != 0 ) {
    		// 送信先アドレス1・2の比較
    		if( sendToAddress[0].equals( sendToAddress[1] )) {
    			// 送信先アドレス1と2がぶつかった
    			errorList.add( new SNMInputErrorBean( locale, addressDuplicateMsgNo, null,
        				"SAInitialSetupWizardStep1Email_Label_SendToAddress1" ) );
    			addressDuplicateMsgNo = null;
    			errorList.add( new SNMInputErrorBean( locale, addressDuplicateMsgNo, null,
        				"SAInitialSetupWizardStep1Email_Label_SendToAddress2" ) );
    		}
    		// 送信先アドレス1・3の比較
        	if( sendToAddress[0].equals( sendToAddress[2] )) {
        		// 送信先アドレス1と3がぶつかった
    			errorList.add( new SNMInputErrorBean( locale, addressDuplicateMsgNo, null,
        				"SAInitialSetupWizardStep1Email_Label_SendToAddress1" ) );
    			addressDuplicateMsgNo = null;
    			errorList.add( new SNMInputErrorBean( locale, addressDuplicateMsgNo, null,
        				"SAInitialSetupWizardStep1Email_Label_SendToAddress3" ) );
        	}
    	}
    	// Addresses 2 and 3 are compared only when both are non-empty. The first entry still
    	// carries DMEG510027 if neither comparison with address 1 matched.
    	if( sendToAddress[1] != null
    		&& sendToAddress[1].length() != 0
    		&& sendToAddress[2] != null
    		&& sendToAddress[2].length() != 0) {
    		// 送信先アドレス2と3の比較
    		if( sendToAddress[1].equals( sendToAddress[2] )) {
    			// 送信先アドレス2と3がぶつかった
    			errorList.add( new SNMInputErrorBean( locale, addressDuplicateMsgNo, null,
        				"SAInitialSetupWizardStep1Email_Label_SendToAddress2" ) );
    			errorList.add( new SNMInputErrorBean( locale, null, null,
        				"SAInitialSetupWizardStep1Email_Label_SendToAddress3" ) );
    		}
    	}
    }

    /**
     * ReplyTo is optional: null or empty passes. More than 63 characters or a character outside
     * MATCHER_CONDITION adds DMEG510005.
     */
    private void replyToAddressCheck(String replyToAddress,
    	List errorList, Locale locale) {

    	boolean error = false;
    	if( replyToAddress != null
    			&& replyToAddress.length() > 63 ) {
    		error = true;
    	}
    	if( replyToAddress != null && !isValidChar(replyToAddress, locale) ) {
    		error = true;
    	}
		if( error ) {
			errorList.add( new SNMInputErrorBean( locale, "DMEG510005", null,
					"SAInitialSetupWizardStep1Email_Label_ReplyToAddress" ) );
		}
    }

    /**
     * 入力値検証する。
     * <p>エラー復旧フラグが立っている場合、STEP1の以下の項目を検証する。
     * <ul>
     * <li>1 ドメイン名</li>
     * <li>2 メールサーバアドレス</li>
     * <li>3 送信元アドレス</li>
     * <li>4 送信先アドレス(1～3)</li>
     * <li>5 ReplyToアドレス</li>
     * </ul>
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form)
        throws SNMException {

        // The parent's checks run first. Errors found below go into a fresh list, separate from
        // anything the parent recorded.
        super.checkParam(request, form);

        ShowSAInitialSetupWizardForm wizardStep2Form
        	= (ShowSAInitialSetupWizardForm)form;
        List errorList = new ArrayList();

        // エラー復旧フラグを確認。
        boolean isErrorRepair = Boolean.valueOf(wizardStep2Form.getErrRepFlg()).booleanValue();
        Locale locale = getLocale(wizardStep2Form.getRequest());

        if( isErrorRepair ) { // エラー復旧時のみ入力値チェックをする。
        	domainNameCheck(wizardStep2Form.getDomainName(), errorList, locale);
        	mailServerAddressCheck(wizardStep2Form.getMailServerAddress(), errorList, locale);
        	fromAddressCheck(wizardStep2Form.getFromAddress(), errorList, locale);
        	// The three send-to fields are gathered in label order so that index i matches label
        	// SendToAddress(i+1).
        	String[] sendToAddress = new String[3];
        	sendToAddress[0] = wizardStep2Form.getSendToAddress1();
        	sendToAddress[1] = wizardStep2Form.getSendToAddress2();
        	sendToAddress[2] = wizardStep2Form.getSendToAddress3();
        	sendToAddressCheck(sendToAddress, errorList, locale);
        	replyToAddressCheck(wizardStep2Form.getReplyToAddress(), errorList, locale);
        }

        // The bean is stored only for a non-empty list, so a request without errors has no input
        // error bean when doAction looks for one.
        if( errorList.size() > 0 ) {
            // エラーが1件以上発生した場合、Jspのエラー出力メソッドで
            // エラー表示する為に格納しておく。
        	setInputErrorBean(request, errorList);
        }
    }

    /**
     * 処理を実行する。（メイン処理）
     * <p>
     * 入力エラーがある場合はSTEP1画面を再表示し、
     * それ以外は{@link #doActionHelper(boolean, ActionMapping, BaseForm, HttpServletRequest, HttpServletResponse, Locale)
     * doActionHelper}でSTEP2画面を表示する。
     *
     * @param mapping マッピングオブジェクト
     * @param form アクションフォーム
     * @param request 要求
     * @param response 応答
     * @param locale ロケール
     * @return 遷移先
     * @exception SNMException
     */
    @Override
    protected ActionForward doAction(
    	ActionMapping mapping,
        BaseForm form,
        HttpServletRequest request,
        HttpServletResponse response,
        Locale locale)
        throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction",
        		new Object[] {mapping, form, request, response, locale});

        // A stored input error bean means checkParam rejected step 1. The step 1 action's helper
        // puts the entered values back on the request so the page can be redrawn with them.
        if (getInputErrorBean(request) != null) {
            // エラーがある場合、入力値を復旧して画面を再表示する

        	ShowSAInitialSetupWizardStep1EmailAction action
        		= new ShowSAInitialSetupWizardStep1EmailAction();
        	action.doActionHelper(mapping, form, request, response, locale);
            return mapping.findForward("redraw");
		}

        // The flag is passed as doActionHelper's first argument, which that method does not read.
        boolean javaScriptMode = true;

        doActionHelper(javaScriptMode,
        		mapping, form, request, response, locale );

        ActionForward af = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction", af);
        return af;
    }

    /**
     * サブシステムコントローラからLANInformationBeanを取得します。
     *
     * @param form フォーム
     * @return LANInformationBean
     * @exception SNMException
     */
    private LANInformationBean getLANInfoBean( BaseForm form )
        throws SNMException {

    	// Walks subsystem model, then LAN information controller, then LAN information, using the
    	// form's token, unit name and request locale. A null result becomes an SNMException with
    	// DMEG000008, so callers never receive null.
    	LANInformationBean b = SubsystemController
    		.getInstance().getSubsystemModel(
    				form.getHssoToken(),
    				form.getUnitName(), getLocale( form.getRequest() ))
    		.getLANInformationController(getLocale(form.getRequest())).getLANInformation();

    	if (b == null) {
    		throw new SNMException("DMEG000008");
    	}
    	return b;
    }

    /**
     * 入力値を表示するメソッド。
     *
     * @param needs 呼び出し元の指定（本メソッドでは参照しない）
     * @param mapping マッピングオブジェクト
     * @param form フォーム
     * @param request 要求
     * @param response 応答
     * @param locale ロケール
     * @exception SNMException
     */
    protected void doActionHelper( boolean needs,
    	ActionMapping mapping,
        BaseForm form, HttpServletRequest request,
        HttpServletResponse response, Locale locale)
        throws SNMException {

    	ShowSAInitialSetupWizardForm wizardStep2Form
        	= (ShowSAInitialSetupWizardForm)form;

    	String ipaddress;
		String subnet;
		String gateway;
		String negotiation;
		String dhcpFlg;

		// デフォルト値を設定するかのフラグ（コントローラ間で引き継がれる）
		boolean isDefaltSetRequired = false;
		// The LAN information is read once and serves as the fallback source for both controllers
		// and for setNegotiationValue.
		LANInformationBean lanInfoBean = getLANInfoBean(form);

		// Index 0 and index 1 each say whether that controller's block below runs; its ctlN
		// attributes are set only when it is true.
		boolean[] availableController = getAvailableController(wizardStep2Form);

		if( availableController[0] ) {

			int id = 0;

        	// 値が無しのときにはデフォルト値を設定する。
			if( wizardStep2Form.getCtl0DhcpFlg() == null
					|| wizardStep2Form.getCtl0DhcpFlg().length() == 0 ) {
				dhcpFlg = Boolean.toString( lanInfoBean.isDhcpON(id) );
			    isDefaltSetRequired = true;
			} else {
				dhcpFlg = wizardStep2Form.getCtl0DhcpFlg();
			}

        	// When the DHCP flag came from the form, an empty IP address stays an empty string
        	// rather than the device value. Subnet mask and gateway below follow the same rule.
        	if( wizardStep2Form.getCtl0MngIpAddress() == null
        			|| wizardStep2Form.getCtl0MngIpAddress().length() == 0 ) {
        		if( isDefaltSetRequired ) {
        			ipaddress = lanInfoBean.getIpaddress(id);
        		} else {
        			ipaddress = new String();
        		}
        	} else {
        		ipaddress = wizardStep2Form.getCtl0MngIpAddress();
        	}

        	if( wizardStep2Form.getCtl0MngSubnetMask() == null
					|| wizardStep2Form.getCtl0MngSubnetMask().length() == 0 ) {
        		if( isDefaltSetRequired ) {
        			subnet = lanInfoBean.getSubnet(id);
        		} else {
        			subnet = new String();
        		}
        	} else {
        		subnet = wizardStep2Form.getCtl0MngSubnetMask();
        	}

        	if( wizardStep2Form.getCtl0MngGateway() == null
					|| wizardStep2Form.getCtl0MngGateway().length() == 0 ) {
        		if( isDefaltSetRequired ) {
        			gateway = lanInfoBean.getGateway(id);
        		} else {
        			gateway = new String();
        		}
        	} else {
        		gateway = wizardStep2Form.getCtl0MngGateway();
        	}

        	// Negotiation falls back to the device's link speed and duplex value whenever the form
        	// field is empty, whatever isDefaltSetRequired holds.
        	if( wizardStep2Form.getCtl0Negotiation() == null
        			|| wizardStep2Form.getCtl0Negotiation().length() == 0 ) {
        		negotiation = Integer.toString( lanInfoBean.getLinkspeedDuplexValue(id) );
        	} else {
        		negotiation = wizardStep2Form.getCtl0Negotiation();
        	}

        	request.setAttribute( "ctl0DhcpFlg", dhcpFlg );
        	request.setAttribute( "ctl0MngIpAddress", ipaddress );
        	request.setAttribute( "ctl0MngSubnetMask", subnet );
        	request.setAttribute( "ctl0MngGateway", gateway );
        	request.setAttribute( "ctl0Negotiation", negotiation );
		}
		if( availableController[1] ) {

			int id = 1;

        	// 値が無しのときにはデフォルト値を設定する。
			if( wizardStep2Form.getCtl1DhcpFlg() == null
					|| wizardStep2Form.getCtl1DhcpFlg().length() == 0 ) {
				lanInfoBean.isDhcpON(id);
				dhcpFlg = Boolean.toString( lanInfoBean.isDhcpON(id) );
				isDefaltSetRequired = true;
			} else {
				dhcpFlg = wizardStep2Form.getCtl1DhcpFlg();
			}

        	if( wizardStep2Form.getCtl1MngIpAddress() == null
        			|| wizardStep2Form.getCtl1MngIpAddress().length() == 0 ) {
        		if( isDefaltSetRequired ) {
        			ipaddress = lanInfoBean.getIpaddress(id);
        		} else {
        			ipaddress = new String();
        		}
        	} else {
        		ipaddress = wizardStep2Form.getCtl1MngIpAddress();
        	}

        	if( wizardStep2Form.getCtl1MngSubnetMask() == null
					|| wizardStep2Form.getCtl1MngSubnetMask().length() == 0 ) {
        		if( isDefaltSetRequired ) {
        			subnet = lanInfoBean.getSubnet(id);
        		} else {
        			subnet = new String();
        		}
        	} else {
        		subnet = wizardStep2Form.getCtl1MngSubnetMask();
        	}

        	if( wizardStep2Form.getCtl1MngGateway() == null
					|| wizardStep2Form.getCtl1MngGateway().length() == 0 ) {
        		if( isDefaltSetRequired ) {
        			gateway = lanInfoBean.getGateway(id);
        		} else {
        			gateway = new String();
        		}
        	} else {
        		gateway = wizardStep2Form.getCtl1MngGateway();
        	}

        	if( wizardStep2Form.getCtl1Negotiation() == null
        			|| wizardStep2Form.getCtl1Negotiation().length() == 0 ) {
        		negotiation = Integer.toString( lanInfoBean.getLinkspeedDuplexValue(id) );
        	} else {
        		negotiation = wizardStep2Form.getCtl1Negotiation();
        	}

        	request.setAttribute( "ctl1DhcpFlg", dhcpFlg );
        	request.setAttribute( "ctl1MngIpAddress", ipaddress );
        	request.setAttribute( "ctl1MngSubnetMask", subnet );
        	request.setAttribute( "ctl1MngGateway", gateway );
        	request.setAttribute( "ctl1Negotiation", negotiation );
		}

    	// 各コントローラが実装済みかを表す文字列を画面に送る
    	request.setAttribute("ctl0Valid", Boolean.toString(availableController[0]));
    	request.setAttribute("ctl1Valid", Boolean.toString(availableController[1]));
    	// 実装済みコントローラ数
    	int rowSize = 0;
    	if( availableController[0] ) {
    		rowSize ++;
    	}
    	if( availableController[1] ) {
    		rowSize ++;
    	}
    	request.setAttribute("rowSize", Integer.toString(rowSize));

    	request.setAttribute( "stepNo", Integer.toString(STEP_NO) );
    	// Step 1 and step 3 values are also published, so moving between steps keeps what was
    	// entered elsewhere.
    	setAttributeStep1Input( wizardStep2Form, request );
    	setAttributeStep3Input( wizardStep2Form, request );
    	// Page-level radio defaults, set on every display apart from the per-controller
    	// ctlNDhcpFlg values.
    	request.setAttribute( "dhcpFlg", Boolean.TRUE );
    	// 初期表示は自動のみonとしておく。
    	request.setAttribute( "manualFlg", Boolean.FALSE );
		// The lanInfoBean argument is not read by setNegotiationValue; only the request of the
		// form is used.
		setNegotiationValue(wizardStep2Form, lanInfoBean);

    	// Both sizes go to the page as strings.
    	request.setAttribute("addressSize", Integer.toString(39));
    	request.setAttribute("tcpTextSize", Integer.toString(5));
    }

	/**
	 * Publishes each negotiation option as a pair of attributes: a numeric value, and the label
	 * that DTLANInformation.getLinkSpeedString returns for that same number in the request locale.
	 * If a value here changes, its matching _str call must change with it.
	 */
	private void setNegotiationValue(BaseForm form, LANInformationBean lanInfoBean) {

		form.getRequest().setAttribute( "nego_auto_val",
				Integer.toString( 0 ) );
		form.getRequest().setAttribute( "nego_10half_val",
				Integer.toString( 208 ) );
		form.getRequest().setAttribute( "nego_10full_val",
				Integer.toString( 144 ) );
		form.getRequest().setAttribute( "nego_100half_val",
				Integer.toString( 192 ) );
		form.getRequest().setAttribute( "nego_100full_val",
				Integer.toString( 128 ) );
		form.getRequest().setAttribute( "nego_1000full_val",
				Integer.toString( 160 ) );
		// The locale is taken from the form's request, not from doAction's locale parameter.
		Locale locale = getLocale( form.getRequest() );
		form.getRequest().setAttribute( "nego_auto_str",
				DTLANInformation.getLinkSpeedString( 0, locale ) );
		form.getRequest().setAttribute( "nego_10half_str",
				DTLANInformation.getLinkSpeedString( 208, locale ) );
		form.getRequest().setAttribute( "nego_10full_str",
				DTLANInformation.getLinkSpeedString( 144, locale ) );
		form.getRequest().setAttribute( "nego_100half_str",
				DTLANInformation.getLinkSpeedString( 192, locale ) );
		form.getRequest().setAttribute( "nego_100full_str",
				DTLANInformation.getLinkSpeedString( 128, locale ) );
		form.getRequest().setAttribute( "nego_1000full_str",
				DTLANInformation.getLinkSpeedString( 160, locale ) );
	}
}
