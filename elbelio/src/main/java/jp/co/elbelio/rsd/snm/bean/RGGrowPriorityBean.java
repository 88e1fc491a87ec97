package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.RGGrowPriority;

/**
 * <p>RGドライブ拡張PriorityBean。</p>
 */
public class RGGrowPriorityBean extends AbstractBean {

	private RGGrowPriority priority;
	
	/**
	 * コンストラクタ。
	 * @param p_priority ＲＧドライブ拡張Priority
	 * @param p_locale ロケール
	 */
	public RGGrowPriorityBean(RGGrowPriority p_priority, Locale p_locale) {
		super(p_locale);
		// The bean keeps the object returned by copy(), not p_priority. setGrowPriorityGrow and
		// getRGGrowPriority both act on that object.
		priority = p_priority.copy();
	}
	
	/**
	 * コンストラクタ。
	 * @param p_locale ロケール
	 */
	public RGGrowPriorityBean(Locale p_locale) {
		super(p_locale);
		// This starts from a default-constructed RGGrowPriority, so nothing has to be passed in
		// before the priority is set.
		this.priority = new RGGrowPriority();
	}
	
	  
	/**
	 * ドライブ拡張優先設定
	 * @param p_isGrow true...RG拡張優先 false...ホストＩＯ優先
	 */
	public void setGrowPriorityGrow(boolean p_isGrow) {
		priority.setGrowPriorityGrow(p_isGrow);
	}
	
	/**
	 * ドライブ拡張優先設定
	 * @return true...RG拡張優先 false...ホストＩＯ優先
	 */
	public boolean isGrowPriorityGrow() {
		return priority.isGrowPriorityGrow();
	}
	
	/**
	 * RGドライブ拡張Priority
	 * @return RGドライブ拡張Priority
	 */
	public RGGrowPriority getRGGrowPriority() {
		return priority;
	}
}
