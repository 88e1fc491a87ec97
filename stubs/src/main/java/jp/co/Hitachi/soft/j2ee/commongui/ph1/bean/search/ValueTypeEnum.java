/*
 * Stand-in (own code) for the search/filter description part of the outside table library used
 * by the web application; that library can't be had. Written from the calls of
 * jp.co.elbelio.rsd.snm: a filter input chosen from a fixed list (units of a capacity, values of an enumeration).
 */
package jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search;

/**
 * Input chosen from a list: the choices as ids with labels, in display order.
 */
public class ValueTypeEnum extends ValueType {

	private static final long serialVersionUID = 1L;

	private IdAndDisplayName[] idAndDisplayNames = new IdAndDisplayName[0];

	public ValueTypeEnum() {
		super(NAME_ENUM);
	}

	public IdAndDisplayName[] getIdAndDisplayNames() {
		return idAndDisplayNames;
	}

	public void setIdAndDisplayNames(IdAndDisplayName[] idAndDisplayNames) {
		this.idAndDisplayNames = idAndDisplayNames;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer(getName()).append('{');
		for (int i = 0; idAndDisplayNames != null && i < idAndDisplayNames.length; i++) {
			if (i > 0) {
				sb.append(',');
			}
			sb.append(idAndDisplayNames[i].getId()).append('=').append(idAndDisplayNames[i].getDisplayName());
		}
		return sb.append('}').toString();
	}
}
