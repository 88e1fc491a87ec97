package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.ReqRGGrowInfo;

/**
 * RG拡張情報を入れるBeanです
 *
 */
public class ReqRGGrowInfoBean extends AbstractBean {

    private ReqRGGrowInfo req;

    /**
     * コンストラクタ
     * @param req リクエスト
     * @param locale ロケール
     */
    public ReqRGGrowInfoBean(ReqRGGrowInfo req,Locale locale) {

        super(locale);

        // req is kept by reference. Every setter below writes straight into it, so any other
        // holder of the same object sees the change.
        this.req    = req;

    }

    /**
     * RGNOのセッターです
     * @param rgnum RGNO
     */
    public void setRgnum(int rgnum){
        this.req.setRgNum(rgnum);
    }

    /**
     * ドライブ本数のセッターです
     * @param hddnum ドライブ本数
     */
    public void setHddNum(int hddnum){
        this.req.setHddNum(hddnum);
    }

    /**
     * 拡張ドライブユニット開始番号のセッターです
     * @param unitno ドライブユニット番号
     */
    public void setGrowStartUnitNo(int unitno){
        this.req.setGrowStartUnitNo(unitno);
    }

    /**
     * 拡張ドライブHDU位置のセッターです
     * @param hduno HDU位置
     */
    public void setGrowStartHDUNo(int hduno){
        this.req.setGrowStartHduNo(hduno);
    }

    /**
     * リクエストのゲッターです
     * @return req リクエスト
     */
    public ReqRGGrowInfo getReqRGGrowInfo(){
        // Returns the object passed to the constructor, with the setters' changes applied.
        return req;
    }
}
