/*
 * Holds the email settings dialog values: domain, mail server, sender and reply-to addresses,
 * extra information text, an int array of send types and a String array of send addresses.
 * sendType can be filled whole through setSendType or one slot at a time through setSendType1 to
 * setSendType4, which each call initSendType first so the array exists before they write to it.
 * Arrays are stored and returned by reference, so a caller that changes an array returned by a
 * getter changes this form's state.
 */
package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * Show Edit eMail Settings Dialog
 * 
 */
public class ShowEditEMailSettingsDialogForm extends ProcedureForm {

    private static final long serialVersionUID = 0L;

    private String            domainName;
    private String            mailServerAddress;
    private String            fromAddress;
    /**
     * Stays null until initSendType, an indexed setter or setSendType runs, so getSendType can
     * return null.
     */
    private int[]             sendType;
    private String[]          sendAddr;
    private String            replyToAddress;
    private String            mailAdditionalInfomation;

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String pDomainName) {
        domainName = pDomainName;
    }

    public String getMailServerAddress() {
        return mailServerAddress;
    }

    public void setMailServerAddress(String pMailServerAddress) {
        mailServerAddress = pMailServerAddress;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public void setFromAddress(String pFromAddress) {
        fromAddress = pFromAddress;
    }

    public int[] getSendType() {
        return sendType;
    }
    
    /**
     * プロパティsendTypeを初期化する
     */
    public void initSendType() {
        // Creating the array only when it is null keeps slots written by earlier indexed setters;
        // for example, setSendType1(5) then setSendType3(2) leaves [5, 0, 2, 0].
        if (sendType == null) {
            sendType = new int[4];
        }
    }

    /**
     * プロパティsendTypeに値を設定する(第1引数)
     * @param pParam1 プロパティsendTypeの第1引数設定値
     */
    public void setSendType1(int pParam1) {
        initSendType();
        sendType[0] = pParam1;
    }

    /**
     * プロパティsendTypeに値を設定する(第2引数)
     * @param pParam2 プロパティsendTypeの第2引数設定値
     */
    public void setSendType2(int pParam2) {
        initSendType();
        sendType[1] = pParam2;
    }

    /**
     * プロパティsendTypeに値を設定する(第3引数)
     * @param pParam3 プロパティsendTypeの第3引数設定値
     */
    public void setSendType3(int pParam3) {
        initSendType();
        sendType[2] = pParam3;
    }

    /**
     * プロパティsendTypeに値を設定する(第4引数)
     * @param pParam4 プロパティsendTypeの第4引数設定値
     */
    public void setSendType4(int pParam4) {
        initSendType();
        sendType[3] = pParam4;
    }

    /**
     * @param pSendType the sendType to set
     */
    public void setSendType(int[] pSendType) {
        // The indexed setters expect an array of at least four elements after this call, because
        // initSendType leaves any non-null array as it is.
        sendType = pSendType;
    }

    public String[] getSendAddr() {
        return sendAddr;
    }

    public void setSendAddr(String[] pSendAddr) {
        sendAddr = pSendAddr;
    }

    public String getReplyToAddress() {
        return replyToAddress;
    }

    public void setReplyToAddress(String pReplyToAddress) {
        replyToAddress = pReplyToAddress;
    }

    public String getMailAdditionalInfomation() {
        return mailAdditionalInfomation;
    }

    public void setMailAdditionalInfomation(String pMailAdditionalInfomation) {
        mailAdditionalInfomation = pMailAdditionalInfomation;
    }
}
