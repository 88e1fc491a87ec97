/*
 * Port accessors for security list items, with PORT_FC (0) and PORT_ISCSI (1) as the port type
 * codes.
 */
package jp.co.elbelio.rsd.snm.bean;

public interface PortSecurityBean extends ListItemBean
{
	public abstract int getPortType();
	public abstract int getCtlNo();
	public abstract int getPortNo();
	public abstract boolean isSecurityValid();

	public static final int PORT_FC = 0;
	public static final int PORT_ISCSI = 1;
}
