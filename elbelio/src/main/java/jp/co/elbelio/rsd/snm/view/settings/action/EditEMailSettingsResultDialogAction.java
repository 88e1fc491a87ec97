/*
 * Validates and saves the e-mail alert settings submitted from the edit dialog. checkParam checks
 * each form field and, when any check fails, stores the collected SNMInputErrorBean list on the
 * request with setInputErrorBean. doAction reads that list back with getInputErrorBean; if it is
 * present, the parent action rebuilds the dialog and the request forwards to "redraw". Otherwise
 * doAction loads the unit's current alert settings through EMailAlertController, overwrites them
 * with the form values, writes them back and forwards to the completion screen. The form's
 * maintenance flag raises the destination slots from three to four and adds the
 * additional-information field to both validation and saving.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.EMailAlertBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.EMailAlertController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.controller.UtilityController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.EditEMailSettingsResultDialogForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class EditEMailSettingsResultDialogAction extends ShowEditEMailSettingsDialogAction
{
    /**
     * Runtime class name used as the logging tag, so a subclass logs under its own name.
     */
    private final String CLASS_NM = this.getClass().getName();
    /**
     * Character class for address-like fields: printable ASCII from 0x21 to 0x7E except double
     * quote (0x22), apostrophe (0x27) and backslash (0x5C), with space not allowed. The '|' signs
     * inside the brackets are literal characters and already fall in the 0x5D-0x7E range. The
     * trailing '*' also matches an empty string, so emptiness is checked separately by
     * isValidLength.
     */
    private static final String MATCHER_CONDITION = "[\\x21|\\x23-\\x26|\\x28-\\x5b|\\x5d-\\x7e]*";
    /**
     * Per-slot format error codes: entry i is reported for destination address i+1, so the array
     * needs as many entries as the four maintenance slots.
     */
    private final String [] errMsg = new String []{
       "DMEG450013",
       "DMEG450014",
       "DMEG450015",
       "DMEG450016"
    };

    @Override
    protected void checkParam(HttpServletRequest request, BaseForm bean)
            throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[] { request, bean });

        List<SNMInputErrorBean> list = new ArrayList<SNMInputErrorBean>();

        EditEMailSettingsResultDialogForm form = (EditEMailSettingsResultDialogForm) bean;

        // The model is fetched here only to learn whether the unit reports IPv6 support, which is
        // passed to checkIPv4_v6 for the mail server address.
        SubsystemModel model = SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(),
                                                                                   form.getUnitName(),
                                                                                   getLocale(request));
        boolean support = model.getUnitInformationController(getLocale(request))
                               .getCurrentUnitCondition().isSupportIPv6_DF800();

        boolean maintenance = form.isMaintenance();

        /* ドメイン名入力チェック */
        String domainName = form.getDomainName();
        // Required field of at most 255 allowed characters; an empty value and a badly formed one
        // give the same message.
        if (isValidLength(domainName) == false || isValidParam(domainName, 255) == false)
        {
            list.add(new SNMInputErrorBean(getLocale(request),
                                           "DMEG450010",
                                           null,
                                           "EditEmailSettingsDialog.label.domainName"));
        }
        
        /* メールサーバアドレス入力チェック */
        String mailServerAddress = form.getMailServerAddress();
        // Besides being non-empty and within 63 allowed characters, the server address must pass
        // the IPv4/IPv6 check; the || chain stops at the first failure, so at most one error is
        // added for this field.
        if (isValidLength(mailServerAddress) == false || isValidParam(mailServerAddress, 63) == false
             || UtilityController.checkIPv4_v6(mailServerAddress,support) == false)
        {
            list.add(new SNMInputErrorBean(getLocale(request),
                                           "DMEG450011",
                                           null,
                                           "EditEmailSettingsDialog.label.mailServerAddress"));
        }
        
        /* 送信元アドレス入力チェック */
        String fromAddress = form.getFromAddress();
        if (isValidLength(fromAddress) == false || isValidParam(fromAddress,63) == false)
        {
            list.add(new SNMInputErrorBean(getLocale(request),
                                           "DMEG450012",
                                           null,
                                           "EditEmailSettingsDialog.label.fromAddress"));
        }

        /* E-mailアラート送信先 */
        int arrayCount = 3;
        // Number of destination slots checked: three normally, four in maintenance mode; sendAddr
        // must hold at least that many non-null entries.
        if (maintenance) {
            arrayCount = 4;
        }
        // Stays true only while every checked slot is empty, which triggers the "at least one
        // destination" error after the loop.
        boolean isLengthFlg = true;
        // True until the first duplicate is reported; after that errCode becomes null, so the
        // duplicate code is attached only to the first offending slot.
        boolean isOverlapped = true;
        String errCode = "DMEG450022";
        String  [] sendAddr = form.getSendAddr();
        for (int i = 0; i < arrayCount; i++)
        {
            boolean isInputErr = false;
            /* E-mailアラート送信先[i+1] */
            String subject = "EditEmailSettingsDialog.label.SendToAddress.sendAddr" + Integer.toString(i + 1);
            // Despite the variable name, true here means the slot is non-empty; empty slots are
            // skipped, so blank destinations are allowed as long as one is filled.
            isInputErr = isValidLength(sendAddr[i]);
            if (isInputErr)
            {
                isLengthFlg = false;
                if (isValidParam(sendAddr[i],63))
                {
                    // Each filled, well-formed slot is compared with every other slot, and the
                    // break limits this to one error per slot. Example with a, b, a: slot 1
                    // matches slot 3 and gets DMEG450022, then slot 3 matches slot 1 and gets an
                    // error with a null code.
                    for (int j = 0; j < arrayCount; j++)
                    {
                        if (i != j)
                        {
                            if (sendAddr[i].equals(sendAddr[j]))
                            {
                                if (!isOverlapped)
                                {
                                    errCode = null;
                                }
                                list.add(new SNMInputErrorBean(getLocale(request),
                                                               errCode,
                                                               null,
                                                               subject));
                                isOverlapped = false;
                                break;
                            }
                        }
                    }
                }
                else
                {
                    // A non-empty value with a forbidden character or more than 63 characters gets
                    // its own slot's code from errMsg.
                    list.add(new SNMInputErrorBean(getLocale(request),
                                               errMsg[i],
                                               null,
                                               subject));
                }
            }
        }
        // Every slot was empty, so the error is attached to the first slot using that slot's code.
        if (isLengthFlg)
        {
            list.add(new SNMInputErrorBean(getLocale(request),
                                       errMsg[0],
                                       null,
                                       "EditEmailSettingsDialog.label.SendToAddress.sendAddr1"));
        }
        
        /* リプライ先アドレス */
        String replyToAddress = form.getReplyToAddress();
        // The reply-to address is optional: an empty value passes, and only a filled value is
        // checked for characters and the 63-character limit.
        if (isValidLength(replyToAddress) && isValidParam(replyToAddress,63) == false)
        {
            list.add(new SNMInputErrorBean(getLocale(request),
                                           "DMEG450017",
                                           null,
                                           "EditEmailSettingsDialog.label.replyToAddress"));
        }

        /* 追加情報 */
        if (maintenance) 
        {
            String mailAdditionalInfomation = form.getMailAdditionalInfomation();
            // Maintenance-only optional field: a filled value must contain no multibyte characters
            // and be at most 63 characters; spaces and other single-byte characters are not
            // restricted here.
            if (isValidLength(mailAdditionalInfomation) && isValidParamMultiByte(mailAdditionalInfomation,63) == false)
            {
                list.add(new SNMInputErrorBean(getLocale(request),
                                               "DMEG450018",
                                               null,
                                               "EditEmailSettingsDialog.label.mailAdditionalInfomation"));
            }
        }

        // Errors are stored rather than thrown, so doAction still runs and uses their presence to
        // choose the redraw path.
        if (!list.isEmpty())
        {
            // エラーがある場合
            setInputErrorBean(request, list);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
    }

    @Override
    protected void checkPermission(BaseForm bean) 
    {
        // Performs no permission check; it only logs entry and exit.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[] { bean });

        // nop

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
    }

    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm bean, HttpServletRequest request,
                                     HttpServletResponse response, Locale locale) 
        throws SNMException
    {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[] { mapping, bean, request, response, locale });

        /* 入力内容が確定状態にない場合、再表示処理へ進む */
        if (getInputErrorBean(request) != null)
        {
            // 親クラスのdoActionを実行し再描画
            super.doAction(mapping, bean, request, response, locale);
            // The parent's doAction repopulates the dialog's display data first; its return value
            // is ignored in favour of the "redraw" forward.
            ActionForward af = mapping.findForward("redraw");
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doAction()", af);
            return af;
        }

        /* 画面情報のフォームを取得 */
        EditEMailSettingsResultDialogForm form = (EditEMailSettingsResultDialogForm) bean;

        boolean maintenance = form.isMaintenance();

        /* ストレージ名を取得 */
        String unitName = form.getUnitName();

        SubsystemModel model = SubsystemController.getInstance().getSubsystemModel(bean.getHssoToken(),
                                                                                   unitName,
                                                                                   locale);

        EMailAlertController controller = model.getEMailAlertController(locale);
        // Starts from the settings currently on the unit, so values the dialog does not edit keep
        // their loaded contents.
        EMailAlertBean result = controller.getEMailAlertInfo();

        /* E-mailアラート送信先 */
        String [] toAddress = result.getToAddress();
        // Form values are written into the array returned by getToAddress; slot 3 is written only
        // in maintenance mode, otherwise the fourth destination keeps its loaded value.
        toAddress[0] = form.getSendAddr()[0];
        toAddress[1] = form.getSendAddr()[1];
        toAddress[2] = form.getSendAddr()[2];
        if (maintenance) {
            toAddress[3] = form.getSendAddr()[3];
        }

        /* E-mailアラート送信タイプ */
        if (model.getCurrentUnitCondition().isSupportEmailAlertSendType_DF800()) 
        {
            // Send types are copied only when the unit condition reports support for them, using
            // the same three-or-four slot rule as the addresses; otherwise the loaded values stay.
            int[] sendType = result.getSendType();
            sendType[0] = form.getSendType()[0];
            sendType[1] = form.getSendType()[1];
            sendType[2] = form.getSendType()[2];
            if (maintenance) {
                sendType[3] = form.getSendType()[3];
            }
        }

        /* 画面情報でE-mailアラート情報を更新 */
        result.setDomain(form.getDomainName());
        result.setSmtp(form.getMailServerAddress());
        result.setFromAddress(form.getFromAddress());
        result.setReplyAddress(form.getReplyToAddress());

        if (maintenance) 
        {
            // Written only in maintenance mode, the only case in which checkParam validates this
            // field.
            result.setAdditionalInfo(form.getMailAdditionalInfomation());
        }

        /* E-mailアラート内容のセット */
        controller.setEMailAlertInfo(result);

        /* 完了画面表示のためのアクションを返す */
        ActionForward forward = resultCompleteAction(mapping, request,
                                                     SNMMessageUtil.getMessage("MSG450019", getLocale(request)));

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);
        return forward;
    }

    /**
     * パラメータが有効かどうかチェックします。(入力必須チェック)
     *
     * @param param
     *            パラメータ
     * @return 無効の場合:false / 有効の場合:true
     */
    private boolean isValidLength(String param) 
    {
        // Only the empty string fails; the argument must not be null because length() is called on
        // it. A string of spaces passes here and is rejected later by the character check where
        // one applies.
        boolean valid = true;

        // 入力必須チェック
        if (param.length() == 0) 
        {
            valid = false;
        }

        return valid;
    }

    /**
     * パラメータが有効かどうかチェックします。(入力形式チェック)
     *
     * @param param
     *            パラメータ
     * @param
     *            maxLength パラメータの最大長
     * @return 無効の場合:false / 有効の場合:true
     */
    private boolean isValidParam(String param, int maxLength) 
    {
        boolean valid = true;

        // Both checks must pass: a 64-character string of letters fails only the length limit,
        // while "a b" fails on the space.
        if (!isValidChar(param)) 
        {
            return false;
        }

        // 最大文字数を越えている場合
        if (maxLength < param.length()) 
        {
            return false;
        }

        return valid;
    }

    // 使用可能な文字のみで構成されているかチェック
    private boolean isValidChar(String param) 
    {
        boolean valid = true;

        // The pattern is compiled on each call, and matches() requires the whole string, not just
        // a substring, to fit the class.
        Pattern p = Pattern.compile(MATCHER_CONDITION);
        Matcher m = p.matcher(param);
        
        if (!m.matches()) 
        {
            valid = false;
        }

        return valid;
    }

    /**
     * マルチバイトを考慮したパラメータが有効かどうかチェックします。(入力形式チェック)
     *
     * @param param
     * @param
     *            maxLength パラメータの最大長
     * @return 無効の場合:false / 有効の場合:true
     */
    private boolean isValidParamMultiByte(String param, int maxLength) {
        boolean valid = true;

        // Any multibyte character rejects the value; the length limit then counts Java chars.
        if (StringTools.isMultiByteContained(param)) 
        {
            return false;
        }

        // パラメータの最大文字数を越えている場合
        if (maxLength < param.length()) 
        {
            return false;
        }

        return valid;
    }

}
