package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;

/**
 * <p>
 * 「Roles」画面のテーブル用Bean
 * </p>
 */
public class ViewAccountRoleListItemBean extends AbstractBean implements ListItemBean {

	// ロール名
	private String roleName;
	
	// ロール設定可否
	private boolean roleEnable;

	// ビルトインロール
	public static final String BUILT_IN_ROLE = "Account Administrator (View and Modify)";

	/**
	 * コンストラクタ
	 * 
	 * @param locale
	 *            ロケール情報
	 */
	public ViewAccountRoleListItemBean(Locale locale) {
		super(locale);
	}

	/**
	 * ロール名を設定する
	 * 
	 * @param name
	 *            ロール名
	 */
	public void setName(String name) {
		this.roleName = name;
	}

	/**
	 * ロール名を返却する
	 * 
	 * @return roleName ロール名
	 */
	public String getName() {
		return this.roleName;
	}
	
	/**
	 * ロール名を返す(ListItemBeanインタフェースから呼び出す)。
	 * @return ロール名
	 */
	public String getRowID() {
		// The role name is the row key. It stays null until setName is called.
		return this.getName();
	}

	/**
	 * ロール設定可否を設定する
	 * @param roleEnable ロール設定可否
	 */
	public void setRoleEnable(boolean roleEnable) {
		this.roleEnable = roleEnable;
	}
	
	/**
	 * ロール設定可否を返す
	 * @return roleEnable ロール設定可否
	 */
	public boolean isRoleEnable() {
		return this.roleEnable;
	}

	/**
	 * ロール名を比較します。
	 * 
	 * @param target 比較対象
	 * @return 比較結果
	 */
	public int doCompareRoleName(ViewAccountRoleListItemBean target) {
		// Rows are ordered by role name only. roleEnable takes no part in the comparison.
		return super.doCompare(this.getName(), target.getName());
	}
}
