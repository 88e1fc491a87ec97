/*
 * Validates and carries out the Create VVOL dialog's submission as a Struts action. checkParam
 * checks that the LU number is free and below the controller's maximum, and that the capacity text
 * converts to a positive block count; it stores any errors on the request. When errors were
 * stored, doAction repaints the dialog and forwards to "redraw". Otherwise it sends a VVolInfoBean
 * with the LU number and block count to the replication controller, refreshes the subsystem model
 * and forwards to "success" with a result icon, message and one-row list. getBlockSize and its
 * three unit helpers convert a number given in GB, MB, TB or blocks into 512-byte blocks, capped
 * at 128 TB.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.action;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.ResultBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.bean.VVolInfoBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.setup.form.CreateVVOLResultDialogForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * [LU Add ResultDialog]画面の処理を行うActionです。
 */
public class CreateVVOLResultDialogAction extends ShowCreateVVOLDialogAction {

    /**
     * 単位換算係数(1024)
     */
    private static final long UNIT_BYTE_NEXT = 1024L;
    /**
     * 1blockあたりのbyte数
     */
    private static final long UNIT_BLOCK_BYTE = 512L;
    /**
     * LU容量の最大値(TB)
     */
    private static final long LU_CAPACITY_MAX_TB = 128L;
    /**
     * 結果メッセージキー
     */
    private static final String KEY_RESULT_MSG = "resultMesssage";

    /**
     * 結果リストキー
     */
    private static final String KEY_RESULT_LIST = "resultList";

    /**
     * 結果アイコンキー
     */
    private static final String KEY_RESULT_ICON = "resultIcon";

    /**
     * 容量(block)
     */
    private long capacityBlock;
    
    /**
     * 入力チェック処理をおこないます。
     * @param request リクエスト
     * @param form フォーム
     * @throws SNMException システム異常によるJavaランタイム例外を通知します。
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {

        // デバッグログを出力
        SNMMgrLogger.printMethodStartDebugLevelLog(
            this.getClass().getName(), "checkParam", new Object[] {request, form});

        // Errors are collected here so that a duplicate LU number, a range error and a capacity
        // error can all be reported in one pass.
        List<SNMInputErrorBean> inputErrorBeans = new ArrayList<SNMInputErrorBean>();
        CreateVVOLResultDialogForm createVVolResultDialogForm = (CreateVVOLResultDialogForm)form;

        String unitname =  form.getUnitName();
        
        // パラメータ取得     
        LogicalUnitController logicalUnitController =
            SubsystemController.getInstance().getSubsystemModel(
                form.getHssoToken(), unitname, getLocale(request)
            ).getLogicalUnitController(getLocale(request));

        List list = logicalUnitController.getLogicalUnits();  
        // 既存LUとのLU番号重複チェック
        
        if (logicalUnitController.getLogicalUnits() != null) {
            // Each existing LU is compared with the form's LU number. The first match adds
            // DMEG914008 and breaks out of the loop, so a duplicate is reported only once.
            for (Iterator i = list.iterator(); i.hasNext();) {
                LogicalUnitBean obj = (LogicalUnitBean)i.next();
                if (StringTools.convertStringToUIntValue(createVVolResultDialogForm.getLuNo()) ==
                    obj.getLuNumberValue()) {
                    inputErrorBeans.add(new SNMInputErrorBean(
                                        getLocale(request), "DMEG914008", null, "CreateVVOLDialog.label.luNo"));
                    break;
                }
            }
        }     
    
        // LU番号のチェック
        int vLUN = StringTools.convertStringToUIntValue(createVVolResultDialogForm.getLuNo());

        // Valid LU numbers run from 0 to one less than getMaxLU(); a number equal to getMaxLU()
        // fails with DMEG914004. A number that is both taken and out of range gets both errors.
        if (vLUN < 0 || logicalUnitController.getMaxLU() <= vLUN) {
            inputErrorBeans.add(
                new SNMInputErrorBean(getLocale(request), 
                "DMEG914004", null, "CreateVVOLDialog.label.luNo"));
        }

        String capacityText = createVVolResultDialogForm.getCapacityNumber();// テキストボックスのチェック
        // The block count is held per request. doAction computes it again from the same form.
        long capacityBlock = getBlockSize(capacityText, createVVolResultDialogForm.getCapacityType());

        // getBlockSize returns -1 for any rejected value and maps a zero-block result to -1. This
        // test therefore rejects empty, non-numeric, multibyte, zero and over-limit input with
        // DMEG914005, and also catches the negative counts that negative input produces.
        if (capacityBlock < 0 || capacityText.equals("")) {
            inputErrorBeans.add(new SNMInputErrorBean(getLocale(request), 
            "DMEG914005", null, "CreateVVOLDialog.label.luCapacity"));
        }
        // Errors reach the request only when present, which is what doAction tests to choose the
        // redraw path.
        if (!inputErrorBeans.isEmpty()) {
            // エラーがある場合
            // エラー情報を設定
            setInputErrorBean(request, inputErrorBeans);
        }

        // デバッグログを出力
        SNMMgrLogger.printMethodEndDebugLevelLog(
            this.getClass().getName(), "checkParam", void.class);
    }


    /**
     * 権限チェックを行います。
     * @param form アクションフォーム
     * @see BaseAction
     */
    @Override
    protected void checkPermission(BaseForm form) {

        // デバッグログを出力
        SNMMgrLogger.printMethodStartDebugLevelLog(
            this.getClass().getName(), "checkPermission", new Object[] {form});

        // 何もしない

        // デバッグログを出力
        SNMMgrLogger.printMethodEndDebugLevelLog(
            this.getClass().getName(), "checkPermission", void.class);
    }

    /**
     * アクションを実行します。
     * @param mapping マッピング
     * @param form フォーム
     * @param request リクエスト
     * @param response レスポンス
     * @param locale ロケール
     * @return アクションフォームと転送先とのマッピング
     * @see BaseAction
     * @throws SNMException システム異常によるJavaランタイム例外を通知します。
     */
    @Override
    protected ActionForward doAction(
        ActionMapping mapping, BaseForm form, HttpServletRequest request,
        HttpServletResponse response, Locale locale) throws SNMException {

        // メッセージログを出力
        SNMMgrLogger.printMethodStartMsgLevelLog(
            this.getClass().getName(), "doAction",
            new Object[] {mapping, form, request, response, locale});

        // 入力チェックエラー時の処理分岐
        if (getInputErrorBean(request) != null) {
            // エラーあり
            // 再描画
            super.doAction(mapping, form, request, response, locale);

            // 正常にレスポンスを返す
            ActionForward actionForward = mapping.findForward("redraw");

            // デバッグログを出力
            SNMMgrLogger.printMethodEndDebugLevelLog(
                this.getClass().getName(), "doAction", actionForward);
            // The redraw path returns before createVVolInfo, so rejected input never reaches the
            // controller.
            return actionForward;
        }
        CreateVVOLResultDialogForm createVVolResultDialogForm = (CreateVVOLResultDialogForm)form;
        // パラメータ取得
        String unitname = form.getUnitName();
        // Only the replication controller is needed here, because the duplicate and range checks
        // against the LU list were already done in checkParam.
        ReplicationController replicationController =
            SubsystemController.getInstance().getSubsystemModel(
                form.getHssoToken(), unitname, locale
            ).getReplicationController(getLocale(request));
        String msg = "";
        String errorMessage = "";
        String imagePath = (SNMUrlResolver.getInstance()).getImagePath();
        // The info icon is the default; it is replaced only if the controller call throws.
        String icon = imagePath + "/" + "icn_info32.gif";

        // make vvol info
        boolean capaSpecify = true;
        // LUNの設定する
        int vLUN = StringTools.convertStringToUIntValue(createVVolResultDialogForm.getLuNo());
        String capacityText = createVVolResultDialogForm.getCapacityNumber();// テキストボックスのチェック
        VVolInfoBean vvolInfo = new VVolInfoBean(locale);

        // Empty capacity text sends the volume with capaSpecify false and no capacity. Otherwise
        // the block count computed from this request's form is sent.
        if (capacityText.equals("")) {
            capaSpecify = false;
            vvolInfo.setVvolLUN(vLUN);
            vvolInfo.setCapaSpecify(capaSpecify);
        } else {
            vvolInfo.setVvolLUN(vLUN);
            vvolInfo.setCapaSpecify(capaSpecify);
            // For example "10" with the GB type gives 10 * 1024^3 = 10737418240 bytes, which is
            // 20971520 blocks.
            vvolInfo.setCapacity(getBlockSize(capacityText, createVVolResultDialogForm.getCapacityType()));
        }

        List<ResultBean> list = new ArrayList<ResultBean>();
        boolean result = true;
        // The result row starts with the not-set label and the volume bean, so a failed call still
        // yields one row showing the volume as not set.
        ResultBean result2 = new ResultBean(SNMMessageUtil.getLabel("CreateVVOLDialog.result.nonset", locale),
                                            vvolInfo);
        // エラー無しの場合
        if (result) {
            try{
                // 設定変更
                replicationController.createVVolInfo(vvolInfo, false);
                

            }catch(SNMException se) {
                
                // The localized exception text replaces the success message further down.
                errorMessage = se.getMessage(locale);
                
                result = false;
            }
            // 結果を設定
            if (result) {
                // The set label is applied only when createVVolInfo returned without throwing.
                result2.setResult(SNMMessageUtil.getLabel("CreateVVOLDialog.result.set", locale));
            }
        }
        // The list always holds exactly one row.
        list.add(result2);
        // MSG914001 is assigned after the call and is kept only when the call succeeded.
        msg = SNMMessageUtil.getMessage("MSG914001", locale);
        if (!result) {// エラー
            msg = errorMessage;
            // Failure switches to the error icon under the same image path.
            icon = imagePath + "/" + "icn_err32.gif";
        }

        // 情報更新
        SubsystemController.getInstance().getSubsystemModel(
            form.getHssoToken(), unitname, locale).refreshAll();

        // 値をリクエストに設定
        request.setAttribute(KEY_RESULT_ICON, icon);
        // The subsystem model was refreshed on both outcomes before the result list and message
        // are handed to the forwarded page.
        request.setAttribute(KEY_RESULT_LIST, list);
        request.setAttribute(KEY_RESULT_MSG, msg);

        // "success" is returned on both outcomes; the icon and message tell the page which one
        // happened.
        return mapping.findForward("success");
    }

    /**
     * <p>指定された単位注意
     * 単位指定値と容量の値の組み合わせの容量値をLBAサイズで取得します。<br>
     * @param memoryCapacitySource 容量
     * @param type 単位指定値
     * @return 容量の値をLBAサイズで取得
     */
    private long getBlockSize(String memoryCapacitySource, int type) {

        // デバッグログを出力
        SNMMgrLogger.printMethodStartDebugLevelLog(
            this.getClass().getName(), "getBlockSize",
            new Object[] {memoryCapacitySource, new Integer(type)});

        // The value starts at -1, so an over-limit value, which skips the assignment, or a type
        // matching none of the four constants is returned as rejected.
        long luCapacitySize = -1;

        // Any multibyte character rejects the text before parsing is tried.
        if (StringTools.isMultiByteContained(memoryCapacitySource)) {

            // デバッグログを出力
            SNMMgrLogger.printMethodEndDebugLevelLog(
                this.getClass().getName(), "getBlockSize", new Long(-1));
            return -1;
        }

        long inputValue = 0L;
        // Each unit's upper limit is the same 128 TB: 131072 GB, 134217728 MB, 128 TB and
        // 274877906944 blocks all come to 140737488355328 bytes.
        if (CAPACITY_TYPE_GB_NUM == type) {
            try {
                // Long.parseLong accepts a leading minus sign, so negative input passes the
                // upper-limit test and yields a negative block count, which checkParam rejects as
                // below zero.
                inputValue = Long.parseLong(memoryCapacitySource);
                // 131072  = 128 * 1024
                if (131072L >= inputValue) {
                    // Verified the input value.
                    luCapacitySize = gByteToBlock(inputValue); // transfer to the block
                }
            } catch (NumberFormatException nfe) {
                // Empty or non-numeric text, or a number beyond the long range, leaves the result
                // at -1.
                luCapacitySize = -1;
            }

        } else if (CAPACITY_TYPE_MB_NUM == type) {
            try {
                inputValue = Long.parseLong(memoryCapacitySource);
                // 134217728  = 128 * 1024 * 1024
                if (134217728L >= inputValue) {
                    // Verified the input value.
                    luCapacitySize = mByteToBlock(inputValue); // transfer to the block
                }
            } catch (NumberFormatException nfe) {
                luCapacitySize = -1;
            }
        } else if (CAPACITY_TYPE_TB_NUM == type) {
            try {
                inputValue = Long.parseLong(memoryCapacitySource);
                if (LU_CAPACITY_MAX_TB >= inputValue) {
                    // Verified the input value.
                    luCapacitySize = tByteToBlock(inputValue); // transfer to the block
                }
            } catch (NumberFormatException nfe) {
                luCapacitySize = -1;
            }
        } else if (CAPACITY_TYPE_BLOCK_NUM == type) {
            try {
                inputValue = Long.parseLong(memoryCapacitySource);
                // 274877906944  = 128 * 1024 * 1024 * 1024 * 2
                if (274877906944L >= inputValue) {
                    // Verified the input value.
                    luCapacitySize = inputValue;
                }
            } catch (NumberFormatException nfe) {
                luCapacitySize = -1;
            }
        }

        // Zero in any unit converts to zero blocks. It is mapped to -1 here so that callers treat
        // it as rejected.
        if (luCapacitySize == 0) {
            luCapacitySize = -1;
        }

        // デバッグログを出力
        SNMMgrLogger.printMethodEndDebugLevelLog(
            this.getClass().getName(), "getBlockSize", new Long(luCapacitySize));
        return luCapacitySize;
    }

    /**
     * <p>TB(binary:1TB=1024*1024*1024*1024)で示される数値を
     * block単位で返却します。<br>
     *
     * @param luCapacity 容量値(TB)
     * @return block単位の容量値
     */
    private long tByteToBlock(long luCapacity) {

        // デバッグログを出力
        SNMMgrLogger.printMethodStartDebugLevelLog(
            this.getClass().getName(), "tByteToBlock", new Object[] {new Long(luCapacity)});

        // At the 128 TB limit this product is 140737488355328 bytes, well inside the long range.
        long byteCapacity = luCapacity * UNIT_BYTE_NEXT * UNIT_BYTE_NEXT
        * UNIT_BYTE_NEXT * UNIT_BYTE_NEXT;
        // Divides by 512 to get blocks; for example 1 TB is 1099511627776 bytes, exactly
        // 2147483648 blocks.
        long blockSize = byteCapacity / UNIT_BLOCK_BYTE;
        // The remainder test rounds a partial block up. Because 1024^4 is a multiple of 512, a
        // whole number of TB always divides evenly.
        if ((byteCapacity % UNIT_BLOCK_BYTE) > 0) {
            ++blockSize;

        }

        // デバッグログを出力
        SNMMgrLogger.printMethodEndDebugLevelLog(
            this.getClass().getName(), "tByteToBlock", new Long(blockSize));
        return (blockSize);
    }

    /**
     * <p>MB(binary:1MB=1024*1024)で示される数値を
     * block単位で返却します。<br>
     *
     * @param luCapacity 容量値(MB)
     * @return block単位の容量値
     */
    private long mByteToBlock(long luCapacity) {

        // デバッグログを出力
        SNMMgrLogger.printMethodStartDebugLevelLog(
            this.getClass().getName(), "mByteToBlock", new Object[] {new Long(luCapacity)});

        // 1 MB is 1048576 bytes, which is 2048 blocks, so the 134217728 MB limit gives
        // 274877906944 blocks.
        long byteCapacity = luCapacity * UNIT_BYTE_NEXT * UNIT_BYTE_NEXT;
        long blockSize = byteCapacity / UNIT_BLOCK_BYTE;
        if ((byteCapacity % UNIT_BLOCK_BYTE) > 0) {
            ++blockSize;
        }

        // デバッグログを出力
        SNMMgrLogger.printMethodEndDebugLevelLog(
            this.getClass().getName(), "mByteToBlock", new Long(blockSize));
        return (blockSize);
    }

    /**
     * <p>GB(binary:1GB=1024*1024*1024)で示される数値を
     * block単位で返却します。<br>
     * @param luCapacity 容量値(GB)
     * @return block単位の容量値
     */
    private long gByteToBlock(long luCapacity) {

        // デバッグログを出力
        SNMMgrLogger.printMethodStartDebugLevelLog(
            this.getClass().getName(), "gByteToBlock", new Object[] {new Long(luCapacity)});
        // 1 GB is 1073741824 bytes, which is 2097152 blocks; at the 131072 GB limit the product is
        // 140737488355328 bytes.
        long byteCapacity = luCapacity * UNIT_BYTE_NEXT * UNIT_BYTE_NEXT * UNIT_BYTE_NEXT;
        long blockSize = byteCapacity / UNIT_BLOCK_BYTE;
        if ((byteCapacity % UNIT_BLOCK_BYTE) > 0) {
            ++blockSize;

        }

        // デバッグログを出力
        SNMMgrLogger.printMethodEndDebugLevelLog(
            this.getClass().getName(), "gByteToBlock", new Long(blockSize));
        return (blockSize);
    }
}
